/*
 * Data-binding base for the fragment_buy_tickets_record layout that exposes its RecyclerView,
 * SmartRefreshLayout and warning image as fields. The static factories do no view lookup
 * themselves. Each inflate ends in ViewDataBinding.inflateInternal and each bind in
 * ViewDataBinding's bind, both keyed by this layout id, and the library returns the binding
 * instance for that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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

import com.seltarel.urumqimetro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBuyTicketsRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView warningImage;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields with
   * it. The three views are stored as given, with no null check here.
   */
  protected FragmentBuyTicketsRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefresh,
      ImageView warningImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.warningImage = warningImage;
  }

  @NonNull
  public static FragmentBuyTicketsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTicketsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload is where the three-argument inflate ends up; attachToRoot is passed
    // through, so the root stays detached when it is false.
    return ViewDataBinding.<FragmentBuyTicketsRecordBinding>inflateInternal(inflater, R.layout.fragment_buy_tickets_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyTicketsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTicketsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment, so the inflated root
    // gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentBuyTicketsRecordBinding>inflateInternal(inflater, R.layout.fragment_buy_tickets_record, null, false, component);
  }

  public static FragmentBuyTicketsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyTicketsRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library creating this type for this layout id.
    return (FragmentBuyTicketsRecordBinding)bind(component, view, R.layout.fragment_buy_tickets_record);
  }
}
