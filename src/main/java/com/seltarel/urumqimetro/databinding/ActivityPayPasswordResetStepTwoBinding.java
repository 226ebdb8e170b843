/*
 * Gives typed access to the five required children of the activity_pay_password_reset_step_two
 * layout, whose root is a RelativeLayout. The inflate overloads inflate that layout and delegate
 * to bind. bind finds each child by id, builds the toolbar's nested binding, and either returns a
 * fully populated object or throws naming the first missing id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.widget.smsinput.SmsCodeView;

public final class ActivityPayPasswordResetStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmsCodeView etPasswordNew;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPayPasswordResetStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull SmsCodeView etPasswordNew, @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull TextView tvError, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPasswordNew = etPasswordNew;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordResetStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordResetStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout params. It is
    // attached by hand afterwards when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pay_password_reset_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordResetStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null exits this block. For example, if tv_error is
    // missing, id still equals R.id.tv_error when control reaches the throw below.
    missingId: {
      id = R.id.et_password_new;
      SmsCodeView etPasswordNew = rootView.findViewById(id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created right after the toolbar view is found, before
      // tv_error and the later ids are checked.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and kept as the value getRoot returns.
      return new ActivityPayPasswordResetStepTwoBinding((RelativeLayout) rootView, etPasswordNew,
          binding_toolbar, tvError, tvSubtitle, tvTitle);
    }
    // The stored id is turned into a readable resource name so the exception identifies the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
