/*
 * Wraps the include_blue_block_layout, which exposes no child views, so the binding holds only its
 * root as a plain View. The inflate overloads inflate unattached, optionally add the root to the
 * parent, and hand it to bind.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class IncludeBlueBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeBlueBlockLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBlueBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBlueBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_blue_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBlueBlockLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is on the root itself, and a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBlueBlockLayoutBinding(rootView);
  }
}
