/*
 * Binds activity_invoice without data binding, keeping the root RelativeLayout, the nested toolbar
 * binding and a DWebView. bind is the single place that checks the views, and both inflate
 * overloads route through it.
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
import com.seltarel.urumqimetro.activity.web.lib.DWebView;

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final DWebView webview;

  private ActivityInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull DWebView webview) {
    this.rootView = rootView;
    this.main = main;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main is the root view itself rather than a looked-up child, so it cannot be missing, and
      // main and getRoot() return the same object; a root that is not a RelativeLayout throws
      // ClassCastException here, before any id is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the toolbar view is found; an exception from this nested bind leaves the
      // block before webview is looked up.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.webview;
      DWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityInvoiceBinding((RelativeLayout) rootView, main, binding_toolbar, webview);
    }
    // Only toolbar or webview can reach this point, so the message names one of those two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
