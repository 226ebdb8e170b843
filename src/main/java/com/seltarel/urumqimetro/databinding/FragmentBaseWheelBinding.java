/*
 * Wraps the fragment_base_wheel layout and exposes only its FrameLayout root; no descendants are
 * looked up, so bind succeeds for any non-null FrameLayout.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

import java.util.Objects;

public final class FragmentBaseWheelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBaseWheelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when asked; parent must then be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static FragmentBaseWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no required views, the only checks are requireNonNull, which throws NullPointerException
   * with the message rootView for a null argument, and the cast, which throws ClassCastException
   * for a view that is not a FrameLayout.
   */
  @NonNull
  public static FragmentBaseWheelBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentBaseWheelBinding((FrameLayout) rootView);
  }
}
