/*
 * Declares the abstract data-binding type for the scan-QR-code order layout, which exposes a
 * RecyclerView, a SwipeRefreshLayout, a warning ImageView and the included toolbar binding. Each
 * static inflate or bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_scan_qrcode_order, and the forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltarel.urumqimetro.R;

/**
 * Abstract because view lookup and the rebinding cycle belong to the subclass that the helpers
 * instantiate.
 */
public abstract class ActivityScanQrcodeOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the androidx SwipeRefreshLayout even though the field is named smartRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final ImageView warningImage;

  /**
   * Subclasses pass the located views here, along with the number of observable fields that
   * ViewDataBinding should track.
   */
  protected ActivityScanQrcodeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout smartRefresh,
      ActivityToolbarLayoutBinding toolbar, ImageView warningImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.warningImage = warningImage;
  }

  @NonNull
  public static ActivityScanQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityScanQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding it created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityScanQrcodeOrderBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityScanQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached.
    return ViewDataBinding.<ActivityScanQrcodeOrderBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode_order, null, false, component);
  }

  @NonNull
  public static ActivityScanQrcodeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityScanQrcodeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityScanQrcodeOrderBinding)bind(component, view, R.layout.activity_scan_qrcode_order);
  }
}
