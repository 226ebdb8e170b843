/*
 * Gives typed access to the error message text, progress bar and retry button of
 * recycle_loadmore_page3_layout through the data binding library. The inflate overloads build a
 * new view tree and the bind overloads wrap a tree that already exists. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload. That overload hands the layout id to ViewDataBinding. The class is abstract, so the
 * instance returned is whatever ViewDataBinding.inflateInternal or bind produces, cast to this
 * type.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public abstract class RecycleLoadmorePage3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * Takes the three views already located for this layout and stores them in final fields.
   * _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding constructor.
   */
  protected RecycleLoadmorePage3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMsg, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public static RecycleLoadmorePage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static RecycleLoadmorePage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RecycleLoadmorePage3LayoutBinding>inflateInternal(inflater, R.layout.recycle_loadmore_page3_layout, parent, attachToParent, component);
  }

  @NonNull
  public static RecycleLoadmorePage3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static RecycleLoadmorePage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the root is inflated on its own, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<RecycleLoadmorePage3LayoutBinding>inflateInternal(inflater, R.layout.recycle_loadmore_page3_layout, null, false, component);
  }

  @NonNull
  public static RecycleLoadmorePage3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static RecycleLoadmorePage3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for this layout. The result comes
    // back as ViewDataBinding and is cast to this abstract type.
    return (RecycleLoadmorePage3LayoutBinding)bind(component, view, R.layout.recycle_loadmore_page3_layout);
  }
}
