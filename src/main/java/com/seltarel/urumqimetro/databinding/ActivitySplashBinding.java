/*
 * Binds the activity_splash layout to two required views, a Button and an ImageView, under a
 * RelativeLayout root. inflate leads to bind, which checks btn_splash_force_finish before
 * iv_splash_image. If both are missing, only the button's ID is reported in the
 * NullPointerException, because the first failed lookup ends the search.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

@SuppressWarnings("ALL")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSplashForceFinish;

  @NonNull
  public final ImageView ivSplashImage;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSplashForceFinish, @NonNull ImageView ivSplashImage) {
    this.rootView = rootView;
    this.btnSplashForceFinish = btnSplashForceFinish;
    this.ivSplashImage = ivSplashImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root that bind expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_splash_force_finish;
      Button btnSplashForceFinish = rootView.findViewById(id);
      if (btnSplashForceFinish == null) {
        break missingId;
      }

      id = R.id.iv_splash_image;
      ImageView ivSplashImage = rootView.findViewById(id);
      if (ivSplashImage == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout,
      // even when both child views were found.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnSplashForceFinish,
          ivSplashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
