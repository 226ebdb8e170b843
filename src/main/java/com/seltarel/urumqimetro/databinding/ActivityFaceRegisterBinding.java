/*
 * Declares the data-binding form of the activity_face_register layout: an abstract ViewDataBinding
 * whose final fields hold the layout's views and a nested toolbar binding. The fields are filled
 * once through the protected constructor by a concrete subclass. The static inflate and bind
 * methods build nothing themselves: they hand the layout id to ViewDataBinding and cast the
 * result. They use DataBindingUtil's default component unless a deprecated overload is given an
 * explicit one.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public abstract class ActivityFaceRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView channeWarning;

  @NonNull
  public final TextView channelSet;

  @NonNull
  public final TextView faceContract;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout registerProtocal;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toRegister;

  /**
   * Binding of the included toolbar layout rather than a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivityFaceRegisterBindingImpl passes 0,
   * matching its onFieldChange that handles no fields.
   */
  protected ActivityFaceRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channeWarning, TextView channelSet, TextView faceContract, ImageView imageView4,
      ImageView imageView5, RelativeLayout registerProtocal, RelativeLayout rlChannel,
      TextView textView2, TextView textView6, TextView title, TextView toRegister,
      ActivityToolbarLayoutBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channeWarning = channeWarning;
    this.channelSet = channelSet;
    this.faceContract = faceContract;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.registerProtocal = registerProtocal;
    this.rlChannel = rlChannel;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.title = title;
    this.toRegister = toRegister;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component all fall back to DataBindingUtil.getDefaultComponent() and
    // then reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityFaceRegisterBinding>inflateInternal(inflater, R.layout.activity_face_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and a false attach flag: the view is inflated detached, and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ActivityFaceRegisterBinding>inflateInternal(inflater, R.layout.activity_face_register, null, false, component);
  }

  public static ActivityFaceRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind resolves the binding for this view and layout id, and the
    // cast expects that binding to be this class or a subclass.
    return (ActivityFaceRegisterBinding)bind(component, view, R.layout.activity_face_register);
  }
}
