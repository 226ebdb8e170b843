/*
 * Connects the reset-login-password layout R.layout.activity_reset_login_password to typed view
 * fields. Either inflate overload produces the root view and passes it to bind, which checks each
 * required child in turn and constructs the binding only after all of them are found. The toolbar
 * include is wrapped as its own ActivityToolbarLayoutBinding. A missing child causes a
 * NullPointerException that names the resource.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

/**
 * Construction is possible only through bind, so a caller holding an instance can use every field
 * without a null check.
 */
public final class ActivityResetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etVerification;

  /**
   * A VerificationCodeView widget; the "get" prefix belongs to the view's id, not to a getter
   * method.
   */
  @NonNull
  public final VerificationCodeView getVerification;

  @NonNull
  public final LinearLayout rlLoginIdentify;

  @NonNull
  public final RelativeLayout rlLoginPhone;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  /**
   * A nested binding; the toolbar's child views are reached through its own fields.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null views.
   */
  private ActivityResetLoginPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReset, @NonNull EditText etLoginPassword, @NonNull EditText etLoginPhone,
      @NonNull EditText etVerification, @NonNull VerificationCodeView getVerification,
      @NonNull LinearLayout rlLoginIdentify, @NonNull RelativeLayout rlLoginPhone,
      @NonNull RelativeLayout rlLoginPwd, @NonNull ActivityToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.etVerification = etVerification;
    this.getVerification = getVerification;
    this.rlLoginIdentify = rlLoginIdentify;
    this.rlLoginPhone = rlLoginPhone;
    this.rlLoginPwd = rlLoginPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no layout params
    // resolved from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent exists, so the parent only shapes layout
    // params; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_reset_login_password, parent, false);
    // addView runs before bind, so binding works on the same tree in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    // Stops at the first absent view in this order: btn_reset, et_login_password, et_login_phone,
    // et_verification, get_verification, rl_login_identify, rl_login_phone, rl_login_pwd, toolbar.
    // For example, if only rl_login_pwd is missing, seven lookups succeed and the error names
    // rl_login_pwd.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.get_verification;
      VerificationCodeView getVerification = rootView.findViewById(id);
      if (getVerification == null) {
        break missingId;
      }

      id = R.id.rl_login_identify;
      LinearLayout rlLoginIdentify = rootView.findViewById(id);
      if (rlLoginIdentify == null) {
        break missingId;
      }

      id = R.id.rl_login_phone;
      RelativeLayout rlLoginPhone = rootView.findViewById(id);
      if (rlLoginPhone == null) {
        break missingId;
      }

      id = R.id.rl_login_pwd;
      RelativeLayout rlLoginPwd = rootView.findViewById(id);
      if (rlLoginPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View; its children are resolved by the nested binding below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      // Casting the root throws ClassCastException when it is not a RelativeLayout.
      return new ActivityResetLoginPasswordBinding((RelativeLayout) rootView, btnReset,
          etLoginPassword, etLoginPhone, etVerification, getVerification, rlLoginIdentify,
          rlLoginPhone, rlLoginPwd, binding_toolbar);
    }
    // Runs only after a break, and id still holds the failed lookup's id, which becomes a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
