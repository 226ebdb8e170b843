/*
 * Declares the data-binding base type for activity_wallet, exposing seventeen views as public
 * final fields: TextViews, ImageViews, RelativeLayouts, a LinearLayout, a WebView and a
 * TitleBarView from the aries UI library. A subclass supplies the constructor arguments, since
 * this class is abstract. All inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with the activity_wallet layout id. The overloads without a component
 * use DataBindingUtil's default one.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;

/**
 * Only a subclass can instantiate this type; the protected constructor takes every view already
 * cast to its field type.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBalanceTitle;

  /**
   * commonToolbar is a plain view field of the library's TitleBarView type, not a nested binding
   * like the toolbars in the other layouts.
   */
  @NonNull
  public final TitleBarView commonToolbar;

  @NonNull
  public final TextView getRecharge;

  @NonNull
  public final TextView getWallet;

  @NonNull
  public final ImageView icon01;

  @NonNull
  public final ImageView icon02;

  @NonNull
  public final ImageView icon03;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final RelativeLayout rlBankcardManager;

  @NonNull
  public final RelativeLayout rlGetChage;

  @NonNull
  public final RelativeLayout rlGetDetail;

  @NonNull
  public final RelativeLayout rlWalletPart;

  @NonNull
  public final TextView sum;

  @NonNull
  public final LinearLayout unLl;

  @NonNull
  public final RelativeLayout unRl;

  @NonNull
  public final RelativeLayout walletRl;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass views in
   * that order rather than in layout order.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountBalanceTitle, TitleBarView commonToolbar, TextView getRecharge,
      TextView getWallet, ImageView icon01, ImageView icon02, ImageView icon03, ImageView imageTitle,
      RelativeLayout rlBankcardManager, RelativeLayout rlGetChage, RelativeLayout rlGetDetail,
      RelativeLayout rlWalletPart, TextView sum, LinearLayout unLl, RelativeLayout unRl,
      RelativeLayout walletRl, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceTitle = accountBalanceTitle;
    this.commonToolbar = commonToolbar;
    this.getRecharge = getRecharge;
    this.getWallet = getWallet;
    this.icon01 = icon01;
    this.icon02 = icon02;
    this.icon03 = icon03;
    this.imageTitle = imageTitle;
    this.rlBankcardManager = rlBankcardManager;
    this.rlGetChage = rlGetChage;
    this.rlGetDetail = rlGetDetail;
    this.rlWalletPart = rlWalletPart;
    this.sum = sum;
    this.unLl = unLl;
    this.unRl = unRl;
    this.walletRl = walletRl;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here and supplies layout params; attachToRoot controls whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the inflated
    // activity_wallet tree.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view; the result is then
    // cast to this type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
