/*
 * Declares the data-binding base type for the activity_user_cancel layout. It exposes one
 * TextView, four LinearLayouts and an included toolbar binding as public final fields, while a
 * subclass supplies the binding logic. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with this layout's id, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

/**
 * The class is abstract with a protected constructor, so only a subclass can build an instance;
 * the superclass receives the component, root and observed-field count.
 */
public abstract class ActivityUserCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final LinearLayout warning01;

  @NonNull
  public final LinearLayout warning02;

  @NonNull
  public final LinearLayout warning03;

  @NonNull
  public final LinearLayout warning04;

  protected ActivityUserCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ActivityToolbarLayoutBinding toolbar, LinearLayout warning01,
      LinearLayout warning02, LinearLayout warning03, LinearLayout warning04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
    this.warning01 = warning01;
    this.warning02 = warning02;
    this.warning03 = warning03;
    this.warning04 = warning04;
  }

  @NonNull
  public static ActivityUserCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, then delegates to the overload that inflates without a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserCancelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here root is non-null and lends layout params; attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCancelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ActivityUserCancelBinding>inflateInternal(inflater, R.layout.activity_user_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCancelBinding>inflateInternal(inflater, R.layout.activity_user_cancel, null, false, component);
  }

  @NonNull
  public static ActivityUserCancelBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding made for the view is the one for
    // activity_user_cancel; the result is cast down from ViewDataBinding.
    return (ActivityUserCancelBinding)bind(component, view, R.layout.activity_user_cancel);
  }
}
