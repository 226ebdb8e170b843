/*
 * Binds the fragment_vertificate_login layout, a RelativeLayout root with a login button, phone
 * and verification EditTexts, a VerificationCodeView, two container layouts and a register
 * TextView. Inflation always goes through bind, which resolves seven ids one after another and
 * stops at the first that findViewById cannot find. Every public field of a returned instance
 * therefore refers to a view that was found.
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

public final class FragmentVertificateLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginVerification;

  /**
   * getVerification is a view field, not a method, and holds the VerificationCodeView found under
   * get_verification.
   */
  @NonNull
  public final VerificationCodeView getVerification;

  @NonNull
  public final RelativeLayout rlLoginPhone;

  @NonNull
  public final LinearLayout rlLoginPwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * The constructor is private, so instances come only from bind, after each view has been checked
   * for null.
   */
  private FragmentVertificateLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLogin, @NonNull EditText etLoginPhone,
      @NonNull EditText etLoginVerification, @NonNull VerificationCodeView getVerification,
      @NonNull RelativeLayout rlLoginPhone, @NonNull LinearLayout rlLoginPwd,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginPhone = etLoginPhone;
    this.etLoginVerification = etLoginVerification;
    this.getVerification = getVerification;
    this.rlLoginPhone = rlLoginPhone;
    this.rlLoginPwd = rlLoginPwd;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVertificateLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVertificateLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, and addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vertificate_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVertificateLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the failing id.
    // For example, a layout lacking et_login_verification reaches the throw with id set to
    // R.id.et_login_verification, and the later four ids are never checked.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_verification;
      EditText etLoginVerification = rootView.findViewById(id);
      if (etLoginVerification == null) {
        break missingId;
      }

      id = R.id.get_verification;
      VerificationCodeView getVerification = rootView.findViewById(id);
      if (getVerification == null) {
        break missingId;
      }

      id = R.id.rl_login_phone;
      RelativeLayout rlLoginPhone = rootView.findViewById(id);
      if (rlLoginPhone == null) {
        break missingId;
      }

      id = R.id.rl_login_pwd;
      LinearLayout rlLoginPwd = rootView.findViewById(id);
      if (rlLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view with another root type fails with
      // ClassCastException even when all seven children exist.
      return new FragmentVertificateLoginBinding((RelativeLayout) rootView, btnLogin, etLoginPhone,
          etLoginVerification, getVerification, rlLoginPhone, rlLoginPwd, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
