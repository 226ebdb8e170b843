/*
 * Binds the views of the activity_certification layout: two buttons, two text inputs, three
 * labels, a container, a plain view and the included toolbar. Both inflate overloads end in bind,
 * which checks the required ids one after another in the same order as the fields. If an id is not
 * found, bind throws NullPointerException with that resource's name. The constructor is private,
 * so a binding always holds all ten references.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityCertificationBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final Button button2;

	@NonNull
	public final Button button3;

	@NonNull
	public final RelativeLayout content;

	/**
	 * Input fields; the binding only holds them and does not read or check their text.
	 */
	@NonNull
	public final EditText editTextIdNo;

	@NonNull
	public final EditText editTextUserName;

	@NonNull
	public final TextView textView4;

	@NonNull
	public final TextView textView5;

	@NonNull
	public final TextView textView7;

	@NonNull
	public final ActivityToolbarLayoutBinding toolbar;

	/**
	 * Typed only as View, so callers get no widget-specific methods without a cast.
	 */
	@NonNull
	public final View view3;

	private ActivityCertificationBinding(@NonNull RelativeLayout rootView, @NonNull Button button2,
			@NonNull Button button3, @NonNull RelativeLayout content,
			@NonNull EditText editTextIdNo, @NonNull EditText editTextUserName,
			@NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
			@NonNull ActivityToolbarLayoutBinding toolbar, @NonNull View view3) {
		this.rootView = rootView;
		this.button2 = button2;
		this.button3 = button3;
		this.content = content;
		this.editTextIdNo = editTextIdNo;
		this.editTextUserName = editTextUserName;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.textView7 = textView7;
		this.toolbar = toolbar;
		this.view3 = view3;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches directly; the parent only supplies layout parameters. addView
		// below attaches when asked, which requires a non-null parent.
		View root = inflater.inflate(R.layout.activity_certification, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCertificationBinding bind(@NonNull View rootView) {
		// Records the id being checked, so the error after the labeled block can name it.
		int id;
		missingId: {
			id = R.id.button2;
			Button button2 = rootView.findViewById(id);
			if (button2 == null) {
				break missingId;
			}

			id = R.id.button3;
			Button button3 = rootView.findViewById(id);
			if (button3 == null) {
				break missingId;
			}

			id = R.id.content;
			RelativeLayout content = rootView.findViewById(id);
			if (content == null) {
				break missingId;
			}

			id = R.id.editTextIdNo;
			EditText editTextIdNo = rootView.findViewById(id);
			if (editTextIdNo == null) {
				break missingId;
			}

			id = R.id.editTextUserName;
			EditText editTextUserName = rootView.findViewById(id);
			if (editTextUserName == null) {
				break missingId;
			}

			id = R.id.textView4;
			TextView textView4 = rootView.findViewById(id);
			if (textView4 == null) {
				break missingId;
			}

			id = R.id.textView5;
			TextView textView5 = rootView.findViewById(id);
			if (textView5 == null) {
				break missingId;
			}

			id = R.id.textView7;
			TextView textView7 = rootView.findViewById(id);
			if (textView7 == null) {
				break missingId;
			}

			id = R.id.toolbar;
			View toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}
			// The toolbar binding is created before view3 is checked, so when view3 is missing
			// this nested binding is built and then dropped as the exception is thrown.
			ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

			id = R.id.view3;
			View view3 = rootView.findViewById(id);
			if (view3 == null) {
				break missingId;
			}

			// Reached only when every lookup above returned a view; the root is cast to
			// RelativeLayout here.
			return new ActivityCertificationBinding((RelativeLayout) rootView, button2, button3,
					content, editTextIdNo, editTextUserName, textView4, textView5, textView7,
					binding_toolbar, view3);
		}
		// For example, if editTextIdNo is absent, the search stops there and the message carries
		// that id's resource name; later ids are never looked up.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
