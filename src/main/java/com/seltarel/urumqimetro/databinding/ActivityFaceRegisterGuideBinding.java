/*
 * Gives typed access to the button, the text view and the nested toolbar binding of the
 * activity_face_register_guide layout, plus static factories that inflate that layout or attach to
 * a view already built from it. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to its deprecated twin. Every path therefore
 * reaches a ViewDataBinding helper keyed by the same layout id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public abstract class ActivityFaceRegisterGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  /**
   * The first three arguments go straight to ViewDataBinding, whose local field count sizes its
   * tracking of observable variables; the views are then stored in final fields that never change.
   */
  protected ActivityFaceRegisterGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView textView10,
      ActivityToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView10 = textView10;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFaceRegisterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceRegisterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with it true the inflated view is
    // added to root, which must then be non-null.
    return ViewDataBinding.<ActivityFaceRegisterGuideBinding>inflateInternal(inflater, R.layout.activity_face_register_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRegisterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceRegisterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRegisterGuideBinding>inflateInternal(inflater, R.layout.activity_face_register_guide, null, false, component);
  }

  public static ActivityFaceRegisterGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRegisterGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFaceRegisterGuideBinding)bind(component, view, R.layout.activity_face_register_guide);
  }
}
