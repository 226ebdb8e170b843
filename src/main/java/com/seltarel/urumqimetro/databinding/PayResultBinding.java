/*
 * Wraps the pay_result layout in a binding that holds just its RelativeLayout top, with no child
 * fields. inflate builds the tree and passes it to bind, which null-checks it, casts it and stores
 * it. getRoot returns that view.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PayResultBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // A null argument is stopped here with the message rootView. Without the check it would pass
    // the cast, since casting null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No view is looked up by id. Any RelativeLayout is accepted, and any other type fails with
    // ClassCastException.
    return new PayResultBinding((RelativeLayout) rootView);
  }
}
