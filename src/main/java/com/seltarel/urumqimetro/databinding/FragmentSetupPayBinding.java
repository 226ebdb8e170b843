/*
 * Binds the fragment_setup_pay layout, whose root is a RelativeLayout, to fields for its title row
 * and its SmsCodeView password input. Both inflate overloads inflate without attaching, attach by
 * hand if asked, and then run bind. bind resolves each required view by id and fails fast when one
 * is absent.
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

public final class FragmentSetupPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSetupPayTitle;

  @NonNull
  public final SmsCodeView scvPassword;

  private FragmentSetupPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSetupPayTitle, @NonNull SmsCodeView scvPassword) {
    this.rootView = rootView;
    this.llSetupPayTitle = llSetupPayTitle;
    this.scvPassword = scvPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching happens on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setup_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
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

      // The cast requires the bound root view to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new FragmentSetupPayBinding((RelativeLayout) rootView, llSetupPayTitle, scvPassword);
    }
    // Reached only through a break, with id holding the first id that findViewById could not
    // resolve, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
