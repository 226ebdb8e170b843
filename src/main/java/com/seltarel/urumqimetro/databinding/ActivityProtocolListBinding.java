/*
 * Declares the fields for the protocol list screen: an ICP row with its two text views, a
 * private-protocol row and the included toolbar binding. The static factories either inflate the
 * activity_protocol_list layout or bind an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one,
 * and those hand the work to ViewDataBinding. Subclasses supply the concrete views through the
 * protected constructor.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

/**
 * 协议列表界面
 */
public abstract class ActivityProtocolListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlPrivateIcp;

  @NonNull
  public final RelativeLayout rlPrivateProtocol;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvIcpNumber;

  protected ActivityProtocolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlPrivateIcp, RelativeLayout rlPrivateProtocol,
      ActivityToolbarLayoutBinding toolbar, TextView tvIcp, TextView tvIcpNumber) {
    // The base class receives the binding component, the root and the number of observed fields
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPrivateIcp = rlPrivateIcp;
    this.rlPrivateProtocol = rlPrivateProtocol;
    this.toolbar = toolbar;
    this.tvIcp = tvIcp;
    this.tvIcpNumber = tvIcpNumber;
  }

  @NonNull
  public static ActivityProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolListBinding>inflateInternal(inflater, R.layout.activity_protocol_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityProtocolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityProtocolListBinding>inflateInternal(inflater, R.layout.activity_protocol_list, null, false, component);
  }

  public static ActivityProtocolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create, and the result is cast back to
    // this type.
    return (ActivityProtocolListBinding)bind(component, view, R.layout.activity_protocol_list);
  }
}
