/*
 * Binds the activity_password_setting layout by looking up its exit text view, six RelativeLayout
 * rows and the included toolbar, and holding them as final fields. Both inflate overloads create
 * the tree and delegate to bind. bind checks the ids one by one and builds an instance only when
 * every one is present. Otherwise it throws with the name of the first id it failed to find.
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

public final class ActivityPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btExit;

  @NonNull
  public final RelativeLayout loginPasswordModify;

  @NonNull
  public final RelativeLayout payMobileModify;

  @NonNull
  public final RelativeLayout payPasswordModify;

  @NonNull
  public final RelativeLayout payPasswordReset;

  @NonNull
  public final RelativeLayout settingChoose;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final RelativeLayout userCancel;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked there.
   */
  private ActivityPasswordSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btExit, @NonNull RelativeLayout loginPasswordModify,
      @NonNull RelativeLayout payMobileModify, @NonNull RelativeLayout payPasswordModify,
      @NonNull RelativeLayout payPasswordReset, @NonNull RelativeLayout settingChoose,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull RelativeLayout userCancel) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.loginPasswordModify = loginPasswordModify;
    this.payMobileModify = payMobileModify;
    this.payPasswordModify = payPasswordModify;
    this.payPasswordReset = payPasswordReset;
    this.settingChoose = settingChoose;
    this.toolbar = toolbar;
    this.userCancel = userCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides later where the root view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below, so the view is added to parent only on request.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the throw,
    // with id still set to the lookup that failed. If, say, pay_password_modify is missing,
    // bt_exit, login_password_modify and pay_mobile_modify have been found, and the message names
    // pay_password_modify.
    missingId: {
      id = R.id.bt_exit;
      TextView btExit = rootView.findViewById(id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.login_password_modify;
      RelativeLayout loginPasswordModify = rootView.findViewById(id);
      if (loginPasswordModify == null) {
        break missingId;
      }

      id = R.id.pay_mobile_modify;
      RelativeLayout payMobileModify = rootView.findViewById(id);
      if (payMobileModify == null) {
        break missingId;
      }

      id = R.id.pay_password_modify;
      RelativeLayout payPasswordModify = rootView.findViewById(id);
      if (payPasswordModify == null) {
        break missingId;
      }

      id = R.id.pay_password_reset;
      RelativeLayout payPasswordReset = rootView.findViewById(id);
      if (payPasswordReset == null) {
        break missingId;
      }

      id = R.id.setting_choose;
      RelativeLayout settingChoose = rootView.findViewById(id);
      if (settingChoose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View only long enough to be wrapped in its own binding on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before user_cancel is searched, so an exception from the nested bind is raised before
      // that id is checked.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.user_cancel;
      RelativeLayout userCancel = rootView.findViewById(id);
      if (userCancel == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityPasswordSettingBinding((RelativeLayout) rootView, btExit,
          loginPasswordModify, payMobileModify, payPasswordModify, payPasswordReset, settingChoose,
          binding_toolbar, userCancel);
    }
    // Turns the failed id into its package:type/entry name, so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
