/*
 * Holds typed references to the seven views of the fragment_ridding_code layout and offers static
 * factories that build them through the data-binding runtime. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding, which creates the
 * concrete instance and fills these fields through the protected constructor.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRiddingCodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout datePickView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RelativeLayout typePickView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final ImageView warningImage;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores each view as given, so the
   * fields hold exactly the views the subclass looked up.
   */
  protected FragmentRiddingCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout datePickView, TextView dateTextView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, RelativeLayout typePickView, TextView typeTextView,
      ImageView warningImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickView = datePickView;
    this.dateTextView = dateTextView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.typePickView = typePickView;
    this.typeTextView = typeTextView;
    this.warningImage = warningImage;
  }

  @NonNull
  public static FragmentRiddingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiddingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the fragment_ridding_code layout id, and root
    // and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentRiddingCodeBinding>inflateInternal(inflater, R.layout.fragment_ridding_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRiddingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiddingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentRiddingCodeBinding>inflateInternal(inflater, R.layout.fragment_ridding_code, null, false, component);
  }

  public static FragmentRiddingCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiddingCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for this layout id and casts the result, which assumes the view
    // was inflated from fragment_ridding_code.
    return (FragmentRiddingCodeBinding)bind(component, view, R.layout.fragment_ridding_code);
  }
}
