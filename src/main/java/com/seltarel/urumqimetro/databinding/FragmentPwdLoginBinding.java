/*
 * Binds the seven child views of the fragment_pwd_login layout to typed, non-null fields, with a
 * RelativeLayout as the root. Both inflate methods inflate that layout and pass the result to
 * bind. bind can also be called on a root that was inflated elsewhere. bind looks up each child by
 * id and fails on the first one it cannot find. Otherwise it builds an instance that holds the
 * children together with the root, which getRoot later returns.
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

public final class FragmentPwdLoginBinding implements ViewBinding {
  /**
   * Holds the top of the inflated hierarchy. bind casts the passed view to RelativeLayout, so a
   * layout whose root has another type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final RelativeLayout rlLoginPhone;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  private FragmentPwdLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnRegister, @NonNull TextView btnReset,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginPhone,
      @NonNull RelativeLayout rlLoginPhone, @NonNull RelativeLayout rlLoginPwd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnReset = btnReset;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.rlLoginPhone = rlLoginPhone;
    this.rlLoginPwd = rlLoginPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout parameters for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root rather than
    // parent, and bind needs that root. parent is still passed so the root gets layout parameters
    // that suit it, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdLoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. The lookups run in a fixed order and stop at the first miss. If btn_login exists but
    // btn_register does not, the block breaks at btn_register, the remaining five ids are never
    // checked, and the Button already found is dropped.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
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

      return new FragmentPwdLoginBinding((RelativeLayout) rootView, btnLogin, btnRegister, btnReset,
          etLoginPassword, etLoginPhone, rlLoginPhone, rlLoginPwd);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // com.seltarel.urumqimetro:id/btn_reset, so the exception text names the exact id that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
