/*
 * Gives typed access to the fragment_pay_keyboard views under a RelativeLayout root: a Keyboard
 * and a PayEditText from the app's widget.keyboard package, plus two TextViews. Callers inflate
 * through inflate or pass an existing tree to bind. bind checks the four ids in a fixed order and
 * throws on the first one not found, so every field of a returned binding is non-null.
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
import com.seltarel.urumqimetro.widget.keyboard.Keyboard;
import com.seltarel.urumqimetro.widget.keyboard.PayEditText;

public final class FragmentPayKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Keyboard KeyboardViewPay;

  @NonNull
  public final PayEditText PayEditTextPay;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvTitle;

  private FragmentPayKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull Keyboard KeyboardViewPay, @NonNull PayEditText PayEditTextPay,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.KeyboardViewPay = KeyboardViewPay;
    this.PayEditTextPay = PayEditTextPay;
    this.tvForgetPassword = tvForgetPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own RelativeLayout and not the
    // parent. Attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayKeyboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.KeyboardView_pay;
      // The cast needs the view with this id to be the app's Keyboard class or a subclass.
      // Otherwise a ClassCastException is thrown instead of the missing-view error.
      Keyboard KeyboardViewPay = (Keyboard) rootView.findViewById(id);
      if (KeyboardViewPay == null) {
        break missingId;
      }

      id = R.id.PayEditText_pay;
      PayEditText PayEditTextPay = (PayEditText) rootView.findViewById(id);
      if (PayEditTextPay == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = (TextView) rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPayKeyboardBinding((RelativeLayout) rootView, KeyboardViewPay,
          PayEditTextPay, tvForgetPassword, tvTitle);
    }
    // id is left at the failed lookup. A tree lacking tv_forget_password yields a message ending
    // in that id's full resource name, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
