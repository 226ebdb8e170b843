/*
 * Holds the views of the activity_trade_record layout, among them a RecyclerView, a
 * SmartRefreshLayout and the included toolbar's own binding. inflate delegates to bind, which
 * looks up each id in turn inside a labeled block. The first missing view breaks out with id still
 * naming it, and the code after the block turns that id into a NullPointerException. The binding
 * is built only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTradeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView filter;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The included toolbar is held as its own binding, so its title bar is reached as
   * toolbar.commonToolbar.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  private ActivityTradeRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView filter, @NonNull RelativeLayout head, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ActivityToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.head = head;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind throws on its own if common_toolbar is missing inside the toolbar,
      // reporting that inner id instead.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      return new ActivityTradeRecordBinding((RelativeLayout) rootView, back, filter, head,
          recyclerView, smartRefresh, binding_toolbar);
    }
    // Reached only by break: if filter is absent, id is R.id.filter and the message ends with a
    // resource name ending in :id/filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
