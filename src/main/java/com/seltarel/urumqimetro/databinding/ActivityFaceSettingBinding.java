/*
 * Exposes the two RelativeLayout children closeFace and updateFace, a plain View named line and
 * the nested toolbar binding of activity_face_setting. Static factories either inflate that layout
 * or bind a view already holding it. The non-deprecated factories only add
 * DataBindingUtil.getDefaultComponent() and delegate, so changing how the layout is created means
 * touching the deprecated overloads.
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

/**
 * Left abstract; a concrete subclass fills these fields once in the constructor, and they stay
 * fixed for the binding's life.
 */
public abstract class ActivityFaceSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closeFace;

  @NonNull
  public final View line;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final RelativeLayout updateFace;

  protected ActivityFaceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout closeFace, View line,
      ActivityToolbarLayoutBinding toolbar, RelativeLayout updateFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFace = closeFace;
    this.line = line;
    this.toolbar = toolbar;
    this.updateFace = updateFace;
  }

  @NonNull
  public static ActivityFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceSettingBinding>inflateInternal(inflater, R.layout.activity_face_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere; the caller adds it, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceSettingBinding>inflateInternal(inflater, R.layout.activity_face_setting, null, false, component);
  }

  public static ActivityFaceSettingBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere; it reuses that view instead of
    // creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceSettingBinding)bind(component, view, R.layout.activity_face_setting);
  }
}
