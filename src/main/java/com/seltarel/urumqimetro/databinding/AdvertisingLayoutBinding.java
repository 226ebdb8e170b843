/*
 * Gives typed access to the views of the advertising_layout resource through the data binding
 * library, with one final field per view. A concrete subclass passes those views to the protected
 * constructor. Both inflate paths end in ViewDataBinding.inflateInternal with the
 * advertising_layout id, and the bind overloads cast whatever binding the library returns for an
 * already inflated view. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public abstract class AdvertisingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageContent;

  @NonNull
  public final RelativeLayout NoticeContent;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView title;

  /**
   * The nine widgets arrive in parameter order and are stored as they are. _localFieldCount goes
   * with the root to the ViewDataBinding base, which uses it to size its tracking of observable
   * fields.
   */
  protected AdvertisingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageContent, RelativeLayout NoticeContent, TextView button, ImageView close,
      RelativeLayout content, TextView countDownTime, ScrollView scroll, TextView textContent,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageContent = ImageContent;
    this.NoticeContent = NoticeContent;
    this.button = button;
    this.close = close;
    this.content = content;
    this.countDownTime = countDownTime;
    this.scroll = scroll;
    this.textContent = textContent;
    this.title = title;
  }

  @NonNull
  public static AdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate, and the result is returned typed as
    // this binding. root may be null, and attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<AdvertisingLayoutBinding>inflateInternal(inflater, R.layout.advertising_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is inflated detached, so it has no
    // parent to supply layout params.
    return ViewDataBinding.<AdvertisingLayoutBinding>inflateInternal(inflater, R.layout.advertising_layout, null, false, component);
  }

  public static AdvertisingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertisingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from advertising_layout, because the
    // library looks the binding up by that layout id.
    return (AdvertisingLayoutBinding)bind(component, view, R.layout.advertising_layout);
  }
}
