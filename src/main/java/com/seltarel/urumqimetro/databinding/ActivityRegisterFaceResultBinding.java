/*
 * Declares the abstract data-binding type for the face-registration result layout, which exposes a
 * fragment container and the included toolbar binding. Every static inflate and bind overload ends
 * in a ViewDataBinding helper called with R.layout.activity_register_face_result, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the views and passes them to the protected constructor.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

/**
 * Abstract because field wiring and the rebinding cycle live in the subclass that the data-binding
 * helpers create.
 */
public abstract class ActivityRegisterFaceResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  /**
   * Called by the subclass once the views are located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ActivityRegisterFaceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ActivityToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRegisterFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRegisterFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding it created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityRegisterFaceResultBinding>inflateInternal(inflater, R.layout.activity_register_face_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRegisterFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityRegisterFaceResultBinding>inflateInternal(inflater, R.layout.activity_register_face_result, null, false, component);
  }

  @NonNull
  public static ActivityRegisterFaceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRegisterFaceResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the protected ViewDataBinding.bind, which returns the base type, hence the cast.
    return (ActivityRegisterFaceResultBinding)bind(component, view, R.layout.activity_register_face_result);
  }
}
