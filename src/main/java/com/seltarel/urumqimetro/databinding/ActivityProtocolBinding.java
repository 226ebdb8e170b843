/*
 * Declares the data-binding base for the activity_protocol layout, holding three RelativeLayout
 * children and the nested toolbar binding as final fields. Unlike the ViewBinding classes,
 * inflation and binding go through ViewDataBinding's static helpers with
 * R.layout.activity_protocol. The runtime then returns the binding instance mapped to that layout,
 * cast to this abstract type.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout faceProtocol;

  @NonNull
  public final RelativeLayout freeProtocol;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final RelativeLayout walletProtocol;

  /**
   * The three leading arguments are passed unchanged to ViewDataBinding, and the remaining view
   * references are stored as given.
   */
  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout faceProtocol, RelativeLayout freeProtocol, ActivityToolbarLayoutBinding toolbar,
      RelativeLayout walletProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceProtocol = faceProtocol;
    this.freeProtocol = freeProtocol;
    this.toolbar = toolbar;
    this.walletProtocol = walletProtocol;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to the
    // deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_protocol into root, honouring attachToRoot, and returns
    // the binding the data-binding runtime maps to that layout.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind with this layout id produces the mapped binding for an already inflated
    // view. Its result is cast to this class.
    return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }
}
