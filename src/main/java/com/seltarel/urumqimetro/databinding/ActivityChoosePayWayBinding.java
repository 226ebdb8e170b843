/*
 * Binds the views of the activity_choose_pay_way layout: two RelativeLayout choices, each with its
 * image, plus a RecyclerView, a label, a plain view and the included toolbar. inflate adds the
 * root to a parent only on request and then calls bind. bind looks up the eight ids in field order
 * and returns the binding only if none is missing. A missing id raises NullPointerException with
 * that id's resource name.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityChoosePayWayBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView aliImage;

	@NonNull
	public final RelativeLayout aliPay;

	/**
	 * Only the RecyclerView itself is held here; no adapter or layout manager is set in this
	 * class.
	 */
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView textView3;

	@NonNull
	public final ActivityToolbarLayoutBinding toolbar;

	@NonNull
	public final ImageView unionImage;

	@NonNull
	public final RelativeLayout unionPay;

	@NonNull
	public final View view2;

	private ActivityChoosePayWayBinding(@NonNull RelativeLayout rootView,
			@NonNull ImageView aliImage, @NonNull RelativeLayout aliPay,
			@NonNull RecyclerView recyclerView, @NonNull TextView textView3,
			@NonNull ActivityToolbarLayoutBinding toolbar, @NonNull ImageView unionImage,
			@NonNull RelativeLayout unionPay, @NonNull View view2) {
		this.rootView = rootView;
		this.aliImage = aliImage;
		this.aliPay = aliPay;
		this.recyclerView = recyclerView;
		this.textView3 = textView3;
		this.toolbar = toolbar;
		this.unionImage = unionImage;
		this.unionPay = unionPay;
		this.view2 = view2;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityChoosePayWayBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityChoosePayWayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_choose_pay_way, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityChoosePayWayBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// Resource ids mix naming styles (ali_image, aliPay) while the fields use camel case;
			// each lookup uses the id exactly as named.
			id = R.id.ali_image;
			ImageView aliImage = rootView.findViewById(id);
			if (aliImage == null) {
				break missingId;
			}

			id = R.id.aliPay;
			RelativeLayout aliPay = rootView.findViewById(id);
			if (aliPay == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			RecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.textView3;
			TextView textView3 = rootView.findViewById(id);
			if (textView3 == null) {
				break missingId;
			}

			id = R.id.toolbar;
			View toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}
			// Created as soon as the toolbar is found, before union_image, unionPay and view2 are
			// checked; a later missing id discards it.
			ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

			id = R.id.union_image;
			ImageView unionImage = rootView.findViewById(id);
			if (unionImage == null) {
				break missingId;
			}

			id = R.id.unionPay;
			RelativeLayout unionPay = rootView.findViewById(id);
			if (unionPay == null) {
				break missingId;
			}

			id = R.id.view2;
			View view2 = rootView.findViewById(id);
			if (view2 == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout, so a different root type throws
			// ClassCastException even though every id was found.
			return new ActivityChoosePayWayBinding((RelativeLayout) rootView, aliImage, aliPay,
					recyclerView, textView3, binding_toolbar, unionImage, unionPay, view2);
		}
		// id still holds the last id tried; for example, it is R.id.unionPay if that lookup
		// returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
