/*
 * Connects the registration layout R.layout.activity_register to typed view fields. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up each required child by
 * id and constructs the binding only after every lookup succeeds. The toolbar child is wrapped in
 * its own ActivityToolbarLayoutBinding rather than held as a plain View. A missing child stops
 * binding with a NullPointerException that names the resource, so a caller never receives a
 * half-filled instance.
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

/**
 * Instances come only from bind, so every public field already refers to a view found under the
 * same root.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etVerification;

  /**
   * Holds a VerificationCodeView widget; despite the "get" prefix this is a field, not an
   * accessor.
   */
  @NonNull
  public final VerificationCodeView getVerification;

  @NonNull
  public final TextView privateProtocol;

  @NonNull
  public final LinearLayout protocol;

  @NonNull
  public final TextView registerProtocol;

  @NonNull
  public final LinearLayout rlLoginIdentify;

  @NonNull
  public final RelativeLayout rlLoginPhone;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final RelativeLayout rlLoginStyle;

  /**
   * A nested binding, not a View; the toolbar's own children are read through its fields.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  /**
   * Private so that bind, which has checked each view for null first, is the only caller.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etRegisterPassword, @NonNull EditText etRegisterPhone,
      @NonNull EditText etVerification, @NonNull VerificationCodeView getVerification,
      @NonNull TextView privateProtocol, @NonNull LinearLayout protocol,
      @NonNull TextView registerProtocol, @NonNull LinearLayout rlLoginIdentify,
      @NonNull RelativeLayout rlLoginPhone, @NonNull RelativeLayout rlLoginPwd,
      @NonNull RelativeLayout rlLoginStyle, @NonNull ActivityToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.etVerification = etVerification;
    this.getVerification = getVerification;
    this.privateProtocol = privateProtocol;
    this.protocol = protocol;
    this.registerProtocol = registerProtocol;
    this.rlLoginIdentify = rlLoginIdentify;
    this.rlLoginPhone = rlLoginPhone;
    this.rlLoginPwd = rlLoginPwd;
    this.rlLoginStyle = rlLoginStyle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root stays detached and its layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given; the parent only supplies
    // layout params here, and attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching happens before bind, so the lookups see the same tree whether or not the root was
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing id is
    // reported. For example, if et_verification is absent, the first three lookups succeed, id
    // ends as R.id.et_verification, and the exception names that entry.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = rootView.findViewById(id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = rootView.findViewById(id);
      if (etRegisterPhone == null) {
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

      id = R.id.private_Protocol;
      TextView privateProtocol = rootView.findViewById(id);
      if (privateProtocol == null) {
        break missingId;
      }

      id = R.id.protocol;
      LinearLayout protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.register_Protocol;
      TextView registerProtocol = rootView.findViewById(id);
      if (registerProtocol == null) {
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

      id = R.id.rl_login_style;
      RelativeLayout rlLoginStyle = rootView.findViewById(id);
      if (rlLoginStyle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are resolved by the nested bind call.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, etRegisterPassword,
          etRegisterPhone, etVerification, getVerification, privateProtocol, protocol,
          registerProtocol, rlLoginIdentify, rlLoginPhone, rlLoginPwd, rlLoginStyle,
          binding_toolbar);
    }
    // Reached only through a break, with id holding the first id that findViewById could not
    // resolve; getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
