/*
 * Finds the welfare screen's toolbar and DWebView in an inflated tree and keeps them as final
 * fields. inflate inflates the layout, optionally attaches it and calls bind. bind looks up the
 * toolbar, wraps it in its own binding, then looks up the web view, and throws a
 * NullPointerException naming the first id not found.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.web.lib.DWebView;

/**
 * View binding for activity_welfare: toolbar include above the bridge web view. Its root must be a
 * LinearLayout.
 */
public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final DWebView webview;

  private ActivityWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.webview;
      // findViewById is generic, so the result is typed as DWebView, and a view of another type
      // under this id fails with ClassCastException.
      DWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ActivityWelfareBinding((LinearLayout) rootView, binding_toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
