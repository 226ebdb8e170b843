/*
 * Collects the required views of the activity_pay_password_modify layout into final typed fields,
 * with the included toolbar held as its own nested binding. A caller gets an instance by inflating
 * the layout through either inflate overload or by passing an existing tree to bind. Every path
 * ends in bind, which searches for ten ids in a fixed order and constructs the object only when
 * all are found. It throws, naming the first id it could not find, otherwise.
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

public final class ActivityPayPasswordModifyBinding implements ViewBinding {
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
   * Reached only from bind after all ten lookups have succeeded, so every public field is non-null
   * from the start.
   */
  private ActivityPayPasswordModifyBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPayPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment, leaving the root without
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; the flag below decides, and when it
    // is true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pay_password_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each search and only read after a break, the thrown message
    // always names the first view that was not found. Example: with check_eye_new present and
    // check_eye_old absent, control leaves the block with id equal to R.id.check_eye_old, and none
    // of the later ids are searched.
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
      // Looked up as a generic View because it is handed to the nested binding's bind rather than
      // stored as is.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the two label lookups, so an exception raised inside it comes
      // before tv_password_new and tv_password_old are checked.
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

      // The cast expects a RelativeLayout root and throws ClassCastException if the layout's root
      // element is another type.
      return new ActivityPayPasswordModifyBinding((RelativeLayout) rootView, btConfirm,
          checkEyeNew, checkEyeOld, etPasswordNew, etPasswordOld, rlPasswordNew, rlPasswordOld,
          binding_toolbar, tvPasswordNew, tvPasswordOld);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
