/*
 * Binds the filtrate_fragment layout to typed fields under a RelativeLayout root: five radio
 * buttons, a content container, a mask view and a FlowRadioGroup. Both inflate methods end in
 * bind, which resolves each id in field order. It then either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.widget.FlowRadioGroup;

public final class FiltrateFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton buy01;

  @NonNull
  public final RadioButton buy02;

  @NonNull
  public final RadioButton buy03;

  @NonNull
  public final RadioButton buy04;

  @NonNull
  public final RadioButton buy05;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View mask;

  /**
   * Typed as the app's FlowRadioGroup, so the view with this id must be that class; findViewById's
   * generic result is cast on assignment, and a mismatch surfaces as ClassCastException.
   */
  @NonNull
  public final FlowRadioGroup radioGroupOne;

  private FiltrateFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton buy01,
      @NonNull RadioButton buy02, @NonNull RadioButton buy03, @NonNull RadioButton buy04,
      @NonNull RadioButton buy05, @NonNull RelativeLayout content, @NonNull View mask,
      @NonNull FlowRadioGroup radioGroupOne) {
    this.rootView = rootView;
    this.buy01 = buy01;
    this.buy02 = buy02;
    this.buy03 = buy03;
    this.buy04 = buy04;
    this.buy05 = buy05;
    this.content = content;
    this.mask = mask;
    this.radioGroupOne = radioGroupOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done by addView afterwards,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FiltrateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filtrate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if buy03 is absent, buy01 and buy02 are found, the break leaves id equal to
   * R.id.buy03, and the message names buy03; buy04 through radioGroupOne are not searched.
   */
  @NonNull
  public static FiltrateFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.buy01;
      RadioButton buy01 = rootView.findViewById(id);
      if (buy01 == null) {
        break missingId;
      }

      id = R.id.buy02;
      RadioButton buy02 = rootView.findViewById(id);
      if (buy02 == null) {
        break missingId;
      }

      id = R.id.buy03;
      RadioButton buy03 = rootView.findViewById(id);
      if (buy03 == null) {
        break missingId;
      }

      id = R.id.buy04;
      RadioButton buy04 = rootView.findViewById(id);
      if (buy04 == null) {
        break missingId;
      }

      id = R.id.buy05;
      RadioButton buy05 = rootView.findViewById(id);
      if (buy05 == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.radioGroupOne;
      FlowRadioGroup radioGroupOne = rootView.findViewById(id);
      if (radioGroupOne == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // passes every lookup and then fails with ClassCastException.
      return new FiltrateFragmentBinding((RelativeLayout) rootView, buy01, buy02, buy03, buy04,
          buy05, content, mask, radioGroupOne);
    }
    // getResourceName converts the id of the failed lookup into its full name, so the exception
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
