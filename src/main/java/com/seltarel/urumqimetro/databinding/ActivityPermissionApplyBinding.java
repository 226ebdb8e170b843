/*
 * Gives typed access to the twelve required child views of the activity_permission_apply layout,
 * whose root is a RelativeLayout. The inflate methods inflate that layout and pass the result to
 * bind. bind resolves each child by id in a fixed order, and the object is only built if all
 * twelve are present. Unlike the other screens, this layout has no nested toolbar binding: its
 * title bar is a TitleBarView from the com.aries.ui library, held directly as a field.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;

public final class ActivityPermissionApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout button;

  /**
   * This field holds the title bar view itself rather than a sub-binding, so callers configure it
   * through the TitleBarView API.
   */
  @NonNull
  public final TitleBarView commonToolbar;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView policy01;

  @NonNull
  public final TextView policy02;

  @NonNull
  public final TextView policy03;

  @NonNull
  public final TextView policysub01;

  @NonNull
  public final TextView policysub02;

  @NonNull
  public final TextView policysub03;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView11;

  private ActivityPermissionApplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull LinearLayout button, @NonNull TitleBarView commonToolbar,
      @NonNull ImageView imageView7, @NonNull TextView policy01, @NonNull TextView policy02,
      @NonNull TextView policy03, @NonNull TextView policysub01, @NonNull TextView policysub02,
      @NonNull TextView policysub03, @NonNull TextView textTitle, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.agree = agree;
    this.button = button;
    this.commonToolbar = commonToolbar;
    this.imageView7 = imageView7;
    this.policy01 = policy01;
    this.policy02 = policy02;
    this.policy03 = policy03;
    this.policysub01 = policysub01;
    this.policysub02 = policysub02;
    this.policysub03 = policysub03;
    this.textTitle = textTitle;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attachment is
    // done afterwards through addView only when attachToParent is true, in which case parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_permission_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The id variable is updated before each lookup so that, on any null, it names the view that
    // failed. The checks run in declaration order, from agree to textView11. For example, if
    // policy02 and policysub03 are both missing, only policy02 is reported, because its check
    // comes first.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The common_toolbar lookup returns the TitleBarView directly. No sub-binding is built for
      // it.
      id = R.id.common_toolbar;
      TitleBarView commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.policy01;
      TextView policy01 = rootView.findViewById(id);
      if (policy01 == null) {
        break missingId;
      }

      id = R.id.policy02;
      TextView policy02 = rootView.findViewById(id);
      if (policy02 == null) {
        break missingId;
      }

      id = R.id.policy03;
      TextView policy03 = rootView.findViewById(id);
      if (policy03 == null) {
        break missingId;
      }

      id = R.id.policysub01;
      TextView policysub01 = rootView.findViewById(id);
      if (policysub01 == null) {
        break missingId;
      }

      id = R.id.policysub02;
      TextView policysub02 = rootView.findViewById(id);
      if (policysub02 == null) {
        break missingId;
      }

      id = R.id.policysub03;
      TextView policysub03 = rootView.findViewById(id);
      if (policysub03 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The root cast assumes a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new ActivityPermissionApplyBinding((RelativeLayout) rootView, agree, button,
          commonToolbar, imageView7, policy01, policy02, policy03, policysub01, policysub02,
          policysub03, textTitle, textView11);
    }
    // getResourceName expands the numeric id to its package:type/entry form. A missing policy02
    // therefore produces "Missing required view with ID: <package>:id/policy02".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
