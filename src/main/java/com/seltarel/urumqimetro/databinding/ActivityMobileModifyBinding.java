/*
 * Exposes the required views of the activity_mobile_modify layout as final typed fields: text
 * inputs, labels, containers, a VerificationCodeView and a nested toolbar binding. The two inflate
 * overloads create the view tree from the layout and pass it to bind, while bind alone also
 * accepts a tree inflated elsewhere. bind resolves twelve ids in a fixed order and hands the
 * results to the private constructor only when all are found. A missing id raises an exception
 * that names it.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.widget.verification.VerificationCodeView;

public final class ActivityMobileModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserPassword;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final VerificationCodeView getVerification;

  @NonNull
  public final LinearLayout rlLoginIdentify;

  @NonNull
  public final RelativeLayout rlNewMobile;

  @NonNull
  public final RelativeLayout rlUserPassword;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called only from bind once every one of the twelve lookups has returned a view, so no field is
   * ever left null.
   */
  private ActivityMobileModifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etPhone, @NonNull EditText etUserPassword, @NonNull EditText etVerification,
      @NonNull VerificationCodeView getVerification, @NonNull LinearLayout rlLoginIdentify,
      @NonNull RelativeLayout rlNewMobile, @NonNull RelativeLayout rlUserPassword,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull TextView tvCode,
      @NonNull TextView tvPassword, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPhone = etPhone;
    this.etUserPassword = etUserPassword;
    this.etVerification = etVerification;
    this.getVerification = getVerification;
    this.rlLoginIdentify = rlLoginIdentify;
    this.rlNewMobile = rlNewMobile;
    this.rlUserPassword = rlUserPassword;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: parent is null and attachToParent is false, so
    // the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters at this point. Attaching happens
    // in the next step and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mobile_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and read only after a break, so it always holds the id
    // that failed. As a trace: if bt_confirm, et_phone and et_user_password are found but
    // et_verification is not, the break happens with id equal to R.id.et_verification and none of
    // the later views are searched.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_password;
      EditText etUserPassword = rootView.findViewById(id);
      if (etUserPassword == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.get_verification;
      // findViewById infers the target type here, so a view with this id that is not a
      // VerificationCodeView fails with ClassCastException rather than the missing-view exception.
      VerificationCodeView getVerification = rootView.findViewById(id);
      if (getVerification == null) {
        break missingId;
      }

      id = R.id.rl_login_identify;
      LinearLayout rlLoginIdentify = rootView.findViewById(id);
      if (rlLoginIdentify == null) {
        break missingId;
      }

      id = R.id.rl_new_mobile;
      RelativeLayout rlNewMobile = rootView.findViewById(id);
      if (rlNewMobile == null) {
        break missingId;
      }

      id = R.id.rl_user_password;
      RelativeLayout rlUserPassword = rootView.findViewById(id);
      if (rlUserPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then wrapped, because the field holds a binding for the
      // included toolbar rather than the view itself.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_code, tv_password and tv_phone are searched. Any failure
      // inside it is raised before those three ids are checked.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast ties the binding to a RelativeLayout root; a layout whose root is another type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityMobileModifyBinding((RelativeLayout) rootView, btConfirm, etPhone,
          etUserPassword, etVerification, getVerification, rlLoginIdentify, rlNewMobile,
          rlUserPassword, binding_toolbar, tvCode, tvPassword, tvPhone);
    }
    // Converts the failed id into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
