/*
 * Binds the activity_set_pay_password layout. Both inflate overloads inflate it without attaching,
 * optionally add it to the parent, then call bind. bind looks up the title container, then the
 * SmsCodeView, then the included toolbar. It either returns an object holding all three or throws
 * a NullPointerException naming the first ID that was not found.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.widget.smsinput.SmsCodeView;

@SuppressWarnings("ALL")
public final class ActivitySetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSetupPayTitle;

  /**
   * Held as the SmsCodeView type from the widget.smsinput package. bind assigns the lookup result
   * to it, so a different view class at scv_password fails with a ClassCastException.
   */
  @NonNull
  public final SmsCodeView scvPassword;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  private ActivitySetPayPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSetupPayTitle, @NonNull SmsCodeView scvPassword,
      @NonNull ActivityToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.llSetupPayTitle = llSetupPayTitle;
    this.scvPassword = scvPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pay_password, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The one-argument inflate always passes false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_setup_pay_title;
      LinearLayout llSetupPayTitle = rootView.findViewById(id);
      if (llSetupPayTitle == null) {
        break missingId;
      }

      id = R.id.scv_password;
      SmsCodeView scvPassword = rootView.findViewById(id);
      if (scvPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before the object is built, so callers use
      // that binding's fields rather than a raw view.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      return new ActivitySetPayPasswordBinding((RelativeLayout) rootView, llSetupPayTitle,
          scvPassword, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
