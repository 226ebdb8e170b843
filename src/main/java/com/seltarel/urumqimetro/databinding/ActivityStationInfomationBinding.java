/*
 * Binds the activity_station_infomation layout, exposing no child views through this object and
 * only its ConstraintLayout root. bind does no ID lookups: it rejects a null root and casts any
 * other root.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

@SuppressWarnings("ALL")
public final class ActivityStationInfomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStationInfomationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationInfomationBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only step that turns a null root
    // into an error, and the exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout fails here with a ClassCastException.
    return new ActivityStationInfomationBinding((ConstraintLayout) rootView);
  }
}
