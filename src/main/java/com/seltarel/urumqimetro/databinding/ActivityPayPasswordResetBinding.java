/*
 * Gives typed access to the child views of the activity_pay_password_reset layout, whose root must
 * be a RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up six required children by id, wraps the included toolbar in its own binding, and throws
 * if any id is absent. Objects are built only through bind, so every public field is non-null once
 * an instance exists.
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
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

public final class ActivityPayPasswordResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmsCodeView etVerificationInput;

  @NonNull
  public final VerificationCodeView getVerification;

  /**
   * Holds the nested binding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvGetVerificationError;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPayPasswordResetBinding(@NonNull RelativeLayout rootView,
      @NonNull SmsCodeView etVerificationInput, @NonNull VerificationCodeView getVerification,
      @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull TextView tvGetVerificationError, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etVerificationInput = etVerificationInput;
    this.getVerification = getVerification;
    this.toolbar = toolbar;
    this.tvGetVerificationError = tvGetVerificationError;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attachment always happens in the explicit addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordResetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. The check
    // order decides which id gets reported: if both et_verification_input and tv_title are
    // missing, only et_verification_input is named.
    missingId: {
      id = R.id.et_verification_input;
      SmsCodeView etVerificationInput = rootView.findViewById(id);
      if (etVerificationInput == null) {
        break missingId;
      }

      id = R.id.get_verification;
      VerificationCodeView getVerification = rootView.findViewById(id);
      if (getVerification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar sub-binding is built as soon as its root view is found, before the remaining
      // ids are checked.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_get_verification_error;
      TextView tvGetVerificationError = rootView.findViewById(id);
      if (tvGetVerificationError == null) {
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

      // The cast relies on the layout root being a RelativeLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityPayPasswordResetBinding((RelativeLayout) rootView, etVerificationInput,
          getVerification, binding_toolbar, tvGetVerificationError, tvSubtitle, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message reads "Missing
    // required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
