/*
 * Looks up the wallet contract screen's toolbar, web view, consent checkbox and open button in an
 * inflated tree and keeps them as final fields. Both inflate variants inflate the layout and
 * delegate to bind. bind checks each id in order and returns a binding only when all four are
 * found. The first missing id stops the search and its resource name goes into a
 * NullPointerException, so a layout change that drops or renames one of these ids fails at bind
 * time.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

/**
 * View binding for activity_wallet_contract: toolbar include above the agreement page, the consent
 * box and the open button. Its root must be a LinearLayout.
 */
public final class ActivityWalletContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final Button btnOpen;

  private ActivityWalletContractBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull WebView webView,
      @NonNull CheckBox cbAgree,
      @NonNull Button btnOpen) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.cbAgree = cbAgree;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletContractBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and the attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_wallet_contract, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletContractBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that was not found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding before the next lookup.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWalletContractBinding((LinearLayout) rootView, binding_toolbar, webView, cbAgree, btnOpen);
    }
    // For example, with no cb_agree view, id still holds R.id.cb_agree and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
