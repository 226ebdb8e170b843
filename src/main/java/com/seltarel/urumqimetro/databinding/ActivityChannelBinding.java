/*
 * Binds the activity_channel layout's two RelativeLayout entries, cloudCard and qrcode, and its
 * included toolbar. inflate always ends in bind, which stops at the first id it cannot find and
 * throws NullPointerException naming that resource.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityChannelBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RelativeLayout cloudCard;

	@NonNull
	public final RelativeLayout qrcode;

	@NonNull
	public final ActivityToolbarLayoutBinding toolbar;

	private ActivityChannelBinding(@NonNull RelativeLayout rootView,
			@NonNull RelativeLayout cloudCard, @NonNull RelativeLayout qrcode,
			@NonNull ActivityToolbarLayoutBinding toolbar) {
		this.rootView = rootView;
		this.cloudCard = cloudCard;
		this.qrcode = qrcode;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the result is unattached and has no parent layout
		// parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// addView, not inflate, carries out attachToParent, so parent must be non-null when it is
		// true.
		View root = inflater.inflate(R.layout.activity_channel, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityChannelBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.cloudCard;
			RelativeLayout cloudCard = rootView.findViewById(id);
			if (cloudCard == null) {
				break missingId;
			}

			id = R.id.qrcode;
			RelativeLayout qrcode = rootView.findViewById(id);
			if (qrcode == null) {
				break missingId;
			}

			id = R.id.toolbar;
			View toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}
			// The toolbar view is wrapped only when it exists; cloudCard and qrcode have already
			// been checked by this point.
			ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

			return new ActivityChannelBinding((RelativeLayout) rootView, cloudCard, qrcode,
					binding_toolbar);
		}
		// Reached only through a break; id then holds the lookup that failed.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
