/*
 * Gives typed access to a Material TabLayout, a ViewPager2 and the nested toolbar binding of
 * activity_hot_promotion, with static factories that inflate that layout or bind a view already
 * holding it. The overloads without a component resolve DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass the activity_hot_promotion layout id to the
 * ViewDataBinding helpers.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seltarel.urumqimetro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHotPromotionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores what it receives; this class makes no link between tabs and viewpager.
   */
  protected ActivityHotPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, ActivityToolbarLayoutBinding toolbar,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityHotPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with attachToRoot passed through, so a true value adds the inflated
    // root to root and needs root to be non-null.
    return ViewDataBinding.<ActivityHotPromotionBinding>inflateInternal(inflater, R.layout.activity_hot_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotPromotionBinding>inflateInternal(inflater, R.layout.activity_hot_promotion, null, false, component);
  }

  public static ActivityHotPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view hierarchy; the cast narrows the result to this binding type.
    return (ActivityHotPromotionBinding)bind(component, view, R.layout.activity_hot_promotion);
  }
}
