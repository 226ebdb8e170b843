/*
 * Finds the wallet result warning screen's toolbar and ride button in an inflated tree and keeps
 * them. inflate inflates the layout, optionally adds it to the parent and calls bind. bind looks
 * up the toolbar first, wraps it in its own binding, then looks up the button, and builds the
 * binding only when both exist.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

/**
 * View binding for activity_wallet_result_warning: toolbar include above the result, the reminder
 * and the ride button. Its root must be a LinearLayout.
 */
public final class ActivityWalletResultWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final Button btnRide;

  private ActivityWalletResultWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull Button btnRide) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnRide = btnRide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletResultWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletResultWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_result_warning, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletResultWarningBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips construction and leaves id at the view that was missing.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.btn_ride;
      Button btnRide = rootView.findViewById(id);
      if (btnRide == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityWalletResultWarningBinding((LinearLayout) rootView, binding_toolbar, btnRide);
    }
    // For example, if btn_ride is absent, id still equals R.id.btn_ride and the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
