/*
 * Holds typed references to every required view of the activity_login_password_modify layout,
 * including a nested binding for the included toolbar. Callers either inflate the layout through
 * one of the inflate methods or pass an existing tree to bind. Both paths end in bind, which
 * checks the ids in a fixed order and throws on the first one it cannot find, so a returned
 * instance always has all ten fields set. Nothing in the class changes after construction.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityLoginPasswordModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CheckBox checkEyeNew;

  @NonNull
  public final CheckBox checkEyeOld;

  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final EditText etPasswordOld;

  @NonNull
  public final RelativeLayout rlPasswordNew;

  @NonNull
  public final RelativeLayout rlPasswordOld;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvPasswordNew;

  @NonNull
  public final TextView tvPasswordOld;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, which is what the NonNull
   * markers on the fields depend on.
   */
  private ActivityLoginPasswordModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btConfirm, @NonNull CheckBox checkEyeNew, @NonNull CheckBox checkEyeOld,
      @NonNull EditText etPasswordNew, @NonNull EditText etPasswordOld,
      @NonNull RelativeLayout rlPasswordNew, @NonNull RelativeLayout rlPasswordOld,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull TextView tvPasswordNew,
      @NonNull TextView tvPasswordOld) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.checkEyeNew = checkEyeNew;
    this.checkEyeOld = checkEyeOld;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordOld = etPasswordOld;
    this.rlPasswordNew = rlPasswordNew;
    this.rlPasswordOld = rlPasswordOld;
    this.toolbar = toolbar;
    this.tvPasswordNew = tvPasswordNew;
    this.tvPasswordOld = tvPasswordOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent and no layout
    // parameters from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by hand below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_login_password_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is updated before each one, so when the labeled
    // block is exited the exception names the first view that was not found. For instance, if
    // check_eye_old and tv_password_old are both absent, only check_eye_old is reported.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.check_eye_new;
      CheckBox checkEyeNew = rootView.findViewById(id);
      if (checkEyeNew == null) {
        break missingId;
      }

      id = R.id.check_eye_old;
      CheckBox checkEyeOld = rootView.findViewById(id);
      if (checkEyeOld == null) {
        break missingId;
      }

      id = R.id.et_password_new;
      EditText etPasswordNew = rootView.findViewById(id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_password_old;
      EditText etPasswordOld = rootView.findViewById(id);
      if (etPasswordOld == null) {
        break missingId;
      }

      id = R.id.rl_password_new;
      RelativeLayout rlPasswordNew = rootView.findViewById(id);
      if (rlPasswordNew == null) {
        break missingId;
      }

      id = R.id.rl_password_old;
      RelativeLayout rlPasswordOld = rootView.findViewById(id);
      if (rlPasswordOld == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View, because it is wrapped in its own binding rather
      // than stored directly.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_password_new and tv_password_old are looked up. Any
      // exception it throws therefore comes out before those two ids are checked.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_password_new;
      TextView tvPasswordNew = rootView.findViewById(id);
      if (tvPasswordNew == null) {
        break missingId;
      }

      id = R.id.tv_password_old;
      TextView tvPasswordOld = rootView.findViewById(id);
      if (tvPasswordOld == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException if the layout's root
      // is another type.
      return new ActivityLoginPasswordModifyBinding((RelativeLayout) rootView, btConfirm,
          checkEyeNew, checkEyeOld, etPasswordNew, etPasswordOld, rlPasswordNew, rlPasswordOld,
          binding_toolbar, tvPasswordNew, tvPasswordOld);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
