/*
 * Declares the abstract data-binding class for the activity_station_infoweb layout. It exposes the
 * layout's ProgressBar, nested toolbar binding and WebView as final fields, each set once in the
 * constructor. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching overload that takes one. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public abstract class ActivityStationInfowebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it; the concrete subclass passes 0.
   */
  protected ActivityStationInfowebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pb, ActivityToolbarLayoutBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityStationInfowebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationInfowebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root comes back unattached, and root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ActivityStationInfowebBinding>inflateInternal(inflater, R.layout.activity_station_infoweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationInfowebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationInfowebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached and without parent layout params.
    return ViewDataBinding.<ActivityStationInfowebBinding>inflateInternal(inflater, R.layout.activity_station_infoweb, null, false, component);
  }

  public static ActivityStationInfowebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationInfowebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, hence the cast.
    return (ActivityStationInfowebBinding)bind(component, view, R.layout.activity_station_infoweb);
  }
}
