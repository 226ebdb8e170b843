/*
 * Holds the twenty views of item_cloud_card_record_layout: nineteen located by ID under a
 * RelativeLayout root, and the root itself, also exposed as root. inflate builds the tree and
 * calls bind, so both entry points share one validation path. bind checks the IDs in field order
 * and stops at the first one absent, naming it in a NullPointerException. When all are present, it
 * passes every reference, plus the root twice, to the private constructor. The fields are final
 * and public, so a caller works on these views directly but cannot swap them for others.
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
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemCloudCardRecordLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView cardType;

  public final ImageView dot01;

  public final TextView inTitle01;

  /**
   * Resolved from R.id.order_no; tvOrderNo below is a distinct view resolved from
   * R.id.tv_order_no.
   */
  public final TextView orderNo;

  public final TextView payAmount;

  public final TextView ridingInTime;

  public final TextView ridingTime;

  public final RelativeLayout rlOrderNo;

  public final RelativeLayout rlPayTime;

  public final RelativeLayout rlRidingPrice;

  public final RelativeLayout rlRidingTime;

  public final RelativeLayout rlStationIn;

  public final RelativeLayout rlStationOut;

  /**
   * Not a child: bind fills it with the same RelativeLayout that rootView holds.
   */
  public final RelativeLayout root;

  public final TextView stationStart;

  public final TextView status;

  public final TextView tvOrderNo;

  public final TextView tvRidingTitle01;

  public final TextView tvRidingTitle02;

  public final TextView tvRidingTitle03;

  private ItemCloudCardRecordLayoutBinding(RelativeLayout rootView, TextView cardType,
      ImageView dot01, TextView inTitle01, TextView orderNo, TextView payAmount,
      TextView ridingInTime, TextView ridingTime, RelativeLayout rlOrderNo,
      RelativeLayout rlPayTime, RelativeLayout rlRidingPrice, RelativeLayout rlRidingTime,
      RelativeLayout rlStationIn, RelativeLayout rlStationOut, RelativeLayout root,
      TextView stationStart, TextView status, TextView tvOrderNo, TextView tvRidingTitle01,
      TextView tvRidingTitle02, TextView tvRidingTitle03) {
    this.rootView = rootView;
    this.cardType = cardType;
    this.dot01 = dot01;
    this.inTitle01 = inTitle01;
    this.orderNo = orderNo;
    this.payAmount = payAmount;
    this.ridingInTime = ridingInTime;
    this.ridingTime = ridingTime;
    this.rlOrderNo = rlOrderNo;
    this.rlPayTime = rlPayTime;
    this.rlRidingPrice = rlRidingPrice;
    this.rlRidingTime = rlRidingTime;
    this.rlStationIn = rlStationIn;
    this.rlStationOut = rlStationOut;
    this.root = root;
    this.stationStart = stationStart;
    this.status = status;
    this.tvOrderNo = tvOrderNo;
    this.tvRidingTitle01 = tvRidingTitle01;
    this.tvRidingTitle02 = tvRidingTitle02;
    this.tvRidingTitle03 = tvRidingTitle03;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params, and the explicit addView
    // then attaches the view only on request. The returned binding wraps the same root in both
    // cases.
    View root = inflater.inflate(R.layout.item_cloud_card_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudCardRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardType;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      // Field names drop the underscores of the resource IDs, so dot_01 maps to dot01 and
      // rl_PayTime to rlPayTime. Search the layout by the ID constant, not by the field name.
      id = R.id.dot_01;
      ImageView dot01 = rootView.findViewById(id);
      if (dot01 == null) {
        break missingId;
      }

      id = R.id.in_title_01;
      TextView inTitle01 = rootView.findViewById(id);
      if (inTitle01 == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.ridingInTime;
      TextView ridingInTime = rootView.findViewById(id);
      if (ridingInTime == null) {
        break missingId;
      }

      id = R.id.ridingTime;
      TextView ridingTime = rootView.findViewById(id);
      if (ridingTime == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = rootView.findViewById(id);
      if (rlOrderNo == null) {
        break missingId;
      }

      // The ID constants keep the mixed case of the layout, so R.id.rl_PayTime differs from a
      // lowercase spelling. Renaming either side breaks this lookup at build time.
      id = R.id.rl_PayTime;
      RelativeLayout rlPayTime = rootView.findViewById(id);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.rl_ridingPrice;
      RelativeLayout rlRidingPrice = rootView.findViewById(id);
      if (rlRidingPrice == null) {
        break missingId;
      }

      id = R.id.rl_ridingTime;
      RelativeLayout rlRidingTime = rootView.findViewById(id);
      if (rlRidingTime == null) {
        break missingId;
      }

      id = R.id.rl_stationIn;
      RelativeLayout rlStationIn = rootView.findViewById(id);
      if (rlStationIn == null) {
        break missingId;
      }

      id = R.id.rl_stationOut;
      RelativeLayout rlStationOut = rootView.findViewById(id);
      if (rlStationOut == null) {
        break missingId;
      }

      // Cast only after the thirteen lookups above succeed; a root that is not a RelativeLayout
      // then fails here with ClassCastException instead of a missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.stationStart;
      TextView stationStart = rootView.findViewById(id);
      if (stationStart == null) {
        break missingId;
      }

      // With nineteen lookups, a layout missing several views reports only the first in this
      // order; each rerun after a repair reveals the next.
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_ridingTitle01;
      TextView tvRidingTitle01 = rootView.findViewById(id);
      if (tvRidingTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_ridingTitle02;
      TextView tvRidingTitle02 = rootView.findViewById(id);
      if (tvRidingTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_ridingTitle03;
      TextView tvRidingTitle03 = rootView.findViewById(id);
      if (tvRidingTitle03 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private backing field for getRoot and once as the
      // public root field, so both refer to one view.
      return new ItemCloudCardRecordLayoutBinding((RelativeLayout) rootView, cardType, dot01,
          inTitle01, orderNo, payAmount, ridingInTime, ridingTime, rlOrderNo, rlPayTime,
          rlRidingPrice, rlRidingTime, rlStationIn, rlStationOut, root, stationStart, status,
          tvOrderNo, tvRidingTitle01, tvRidingTitle02, tvRidingTitle03);
    }
    // For example, if only tv_ridingTitle03 is absent, the eighteen checks before it pass, id ends
    // as R.id.tv_ridingTitle03, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
