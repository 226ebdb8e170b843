/*
 * Declares the six view fields of the cloud card dialog layout and the static entry points that
 * create or attach a binding for it. Every inflate and bind variant routes through the form that
 * takes a component, with DataBindingUtil.getDefaultComponent() as the default. Those forms call
 * the ViewDataBinding helpers with R.layout.cloudcard_dialog_layout. The concrete subclass
 * supplies the view references through the protected constructor.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

/**
 * Data binding for cloudcard_dialog_layout: the protocol dialog with its title and HTML content,
 * the notice image shown instead of them, the consent checkbox and the read / hidden buttons.
 */
public abstract class CloudcardDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHidden;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned once here, and _localFieldCount tells the parent how many observable
   * fields the subclass tracks.
   */
  protected CloudcardDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHidden, Button btnRead, CheckBox checkbox, TextView content,
      ImageView ivContent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHidden = btnHidden;
    this.btnRead = btnRead;
    this.checkbox = checkbox;
    this.content = content;
    this.ivContent = ivContent;
    this.title = title;
  }

  @NonNull
  public static CloudcardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom one need not supply it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudcardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns its binding, attached to root only if attachToRoot is
    // true.
    return ViewDataBinding.<CloudcardDialogLayoutBinding>inflateInternal(inflater, R.layout.cloudcard_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CloudcardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudcardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent, so the root is not attached and gets no container layout
    // params.
    return ViewDataBinding.<CloudcardDialogLayoutBinding>inflateInternal(inflater, R.layout.cloudcard_dialog_layout, null, false, component);
  }

  public static CloudcardDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudcardDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of cloudcard_dialog_layout, cast to this type.
    return (CloudcardDialogLayoutBinding)bind(component, view, R.layout.cloudcard_dialog_layout);
  }
}
