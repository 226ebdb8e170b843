/*
 * Binds the twelve named views of item_buytickets_record_layout: eleven children found by ID, plus
 * the root RelativeLayout itself, also exposed as rlRoot. The two inflate methods create the tree
 * and delegate to bind, so every instance comes through the same lookup path. bind checks each
 * child in field order and leaves through the labelled block on the first null. Otherwise it
 * builds a holder whose final fields cannot be reassigned.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemBuyticketsRecordLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView cost;

  public final TextView costTitle;

  public final TextView orderNoTitle;

  public final TextView orderNoView;

  public final TextView payStatusView;

  public final TextView payTime;

  public final TextView payTimeTitle;

  public final RelativeLayout rlRefundTime;

  /**
   * Always the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  public final RelativeLayout rlRoot;

  public final TextView tvRefundTime;

  public final TextView tvRefundTitle;

  public final TextView type;

  private ItemBuyticketsRecordLayoutBinding(RelativeLayout rootView, TextView cost,
      TextView costTitle, TextView orderNoTitle, TextView orderNoView, TextView payStatusView,
      TextView payTime, TextView payTimeTitle, RelativeLayout rlRefundTime,
      RelativeLayout rlRoot, TextView tvRefundTime, TextView tvRefundTitle, TextView type) {
    this.rootView = rootView;
    this.cost = cost;
    this.costTitle = costTitle;
    this.orderNoTitle = orderNoTitle;
    this.orderNoView = orderNoView;
    this.payStatusView = payStatusView;
    this.payTime = payTime;
    this.payTimeTitle = payTimeTitle;
    this.rlRefundTime = rlRefundTime;
    this.rlRoot = rlRoot;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTitle = tvRefundTitle;
    this.type = type;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyticketsRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyticketsRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buytickets_record_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyticketsRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.costTitle;
      TextView costTitle = rootView.findViewById(id);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.orderNoTitle;
      TextView orderNoTitle = rootView.findViewById(id);
      if (orderNoTitle == null) {
        break missingId;
      }

      id = R.id.orderNoView;
      TextView orderNoView = rootView.findViewById(id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.payStatusView;
      TextView payStatusView = rootView.findViewById(id);
      if (payStatusView == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payTimeTitle;
      TextView payTimeTitle = rootView.findViewById(id);
      if (payTimeTitle == null) {
        break missingId;
      }

      id = R.id.rl_refund_time;
      RelativeLayout rlRefundTime = rootView.findViewById(id);
      if (rlRefundTime == null) {
        break missingId;
      }

      // Taken only after the first eight lookups pass. If the root is not a RelativeLayout, a
      // missing earlier view is therefore reported first; otherwise the cast throws
      // ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups resume after the cast, and id is reassigned before each one, so the thrown message
      // always names the view being checked.
      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = rootView.findViewById(id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemBuyticketsRecordLayoutBinding((RelativeLayout) rootView, cost, costTitle,
          orderNoTitle, orderNoView, payStatusView, payTime, payTimeTitle, rlRefundTime, rlRoot,
          tvRefundTime, tvRefundTitle, type);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // statement labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
