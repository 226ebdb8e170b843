/*
 * Keeps the wallet settings screen's toolbar binding and its unsign and close-wallet text views,
 * found in an inflated tree. The inflate variants inflate the layout, optionally attach it and
 * delegate to bind, which checks the three ids in order. The first missing one ends the lookup
 * with a NullPointerException naming that id. Otherwise the root is cast to LinearLayout and the
 * binding is built.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

/**
 * View binding for activity_wallet_setting: toolbar include above the unsign and close-wallet rows.
 * Its root must be a LinearLayout.
 */
public final class ActivityWalletSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvUnsign;

  @NonNull
  public final TextView tvCloseWallet;

  private ActivityWalletSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull TextView tvUnsign,
      @NonNull TextView tvCloseWallet) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvUnsign = tvUnsign;
    this.tvCloseWallet = tvCloseWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without adding the view yet.
    View root = inflater.inflate(R.layout.activity_wallet_setting, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the search with id holding the view id that was not found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested binding for the included toolbar before the text views are looked up.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_unsign;
      TextView tvUnsign = rootView.findViewById(id);
      if (tvUnsign == null) {
        break missingId;
      }

      id = R.id.tv_close_wallet;
      TextView tvCloseWallet = rootView.findViewById(id);
      if (tvCloseWallet == null) {
        break missingId;
      }

      return new ActivityWalletSettingBinding((LinearLayout) rootView, binding_toolbar, tvUnsign, tvCloseWallet);
    }
    // For example, if tv_close_wallet is missing, both earlier lookups succeed and the message
    // names tv_close_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
