/*
 * Gathers the views of the activity_login layout into one object, so callers use typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds each required view
 * by id, stops at the first one that is absent, and only then calls the private constructor. The
 * instance holds no state beyond the references it was built with.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView qrcodeTitlebar;

  @NonNull
  public final RadioGroup rgLoginStyle;

  @NonNull
  public final RadioButton rgLoginStyle1;

  @NonNull
  public final RadioButton rgLoginStyle2;

  @NonNull
  public final ViewPager vpLoginStyle;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the view
   * tree.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView qrcodeTitlebar, @NonNull RadioGroup rgLoginStyle,
      @NonNull RadioButton rgLoginStyle1, @NonNull RadioButton rgLoginStyle2,
      @NonNull ViewPager vpLoginStyle) {
    this.rootView = rootView;
    this.qrcodeTitlebar = qrcodeTitlebar;
    this.rgLoginStyle = rgLoginStyle;
    this.rgLoginStyle1 = rgLoginStyle1;
    this.rgLoginStyle2 = rgLoginStyle2;
    this.vpLoginStyle = vpLoginStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attach set to false, so it can use the parent for layout
    // parameters while attaching stays under the flag's control. When the flag is true, parent
    // must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id of the view
    // that was not found, and later views are not checked. For example, if rg_login_style is
    // absent, id still equals R.id.rg_login_style when control reaches the throw.
    missingId: {
      id = R.id.qrcode_titlebar;
      TitleBarView qrcodeTitlebar = rootView.findViewById(id);
      if (qrcodeTitlebar == null) {
        break missingId;
      }

      id = R.id.rg_login_style;
      RadioGroup rgLoginStyle = rootView.findViewById(id);
      if (rgLoginStyle == null) {
        break missingId;
      }

      id = R.id.rg_login_style_1;
      RadioButton rgLoginStyle1 = rootView.findViewById(id);
      if (rgLoginStyle1 == null) {
        break missingId;
      }

      id = R.id.rg_login_style_2;
      RadioButton rgLoginStyle2 = rootView.findViewById(id);
      if (rgLoginStyle2 == null) {
        break missingId;
      }

      id = R.id.vp_login_style;
      ViewPager vpLoginStyle = rootView.findViewById(id);
      if (vpLoginStyle == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, qrcodeTitlebar, rgLoginStyle,
          rgLoginStyle1, rgLoginStyle2, vpLoginStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
