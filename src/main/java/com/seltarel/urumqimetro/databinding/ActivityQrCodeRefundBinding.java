/*
 * Binds the QR-code ticket refund screen: order number, order and refund times, pay way, price,
 * ticket state, the refund and take-error rows, four divider lines and an included toolbar.
 * inflate loads activity_qr_code_refund and passes the root to bind. bind looks up every required
 * view by id in a fixed order and builds the holder only when all of them are found. A missing
 * view makes bind throw a NullPointerException naming the first absent id, so a layout edit that
 * drops or renames an id shows up at bind time rather than on first use.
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

/**
 * Instances are created only through bind, since the constructor is private; each field is final
 * and set once.
 */
public final class ActivityQrCodeRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout rlGetTicket;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlPayWay;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final RelativeLayout rlRefundTime;

  @NonNull
  public final RelativeLayout rlTakeError;

  /**
   * Holds a nested binding for the included toolbar layout rather than the toolbar view itself.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOrdernoTitle;

  @NonNull
  public final TextView tvOrdertimeTitle;

  @NonNull
  public final TextView tvPayway;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvTicketState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txRefundButton;

  /**
   * Takes every view already resolved by bind and performs no lookups or null checks of its own.
   */
  private ActivityQrCodeRefundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivLogo, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull RelativeLayout rlGetTicket, @NonNull RelativeLayout rlOrderNo,
      @NonNull RelativeLayout rlOrderTime, @NonNull RelativeLayout rlPayWay,
      @NonNull RelativeLayout rlRefund, @NonNull RelativeLayout rlRefundTime,
      @NonNull RelativeLayout rlTakeError, @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull TextView tvOrderno, @NonNull TextView tvOrdernoTitle,
      @NonNull TextView tvOrdertimeTitle, @NonNull TextView tvPayway, @NonNull TextView tvPrice,
      @NonNull TextView tvRefundTime, @NonNull TextView tvRefundTitle,
      @NonNull TextView tvTicketState, @NonNull TextView tvTime, @NonNull TextView txRefundButton) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rlGetTicket = rlGetTicket;
    this.rlOrderNo = rlOrderNo;
    this.rlOrderTime = rlOrderTime;
    this.rlPayWay = rlPayWay;
    this.rlRefund = rlRefund;
    this.rlRefundTime = rlRefundTime;
    this.rlTakeError = rlTakeError;
    this.toolbar = toolbar;
    this.tvOrderno = tvOrderno;
    this.tvOrdernoTitle = tvOrdernoTitle;
    this.tvOrdertimeTitle = tvOrdertimeTitle;
    this.tvPayway = tvPayway;
    this.tvPrice = tvPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTitle = tvRefundTitle;
    this.tvTicketState = tvTicketState;
    this.tvTime = tvTime;
    this.txRefundButton = txRefundButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root held since bind; no inflation or lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent, when given, still supplies the
    // layout params; the add happens below, so when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_qr_code_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeRefundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so the code after
    // the block sees exactly the id that failed; reaching the return inside means every view was
    // found.
    missingId: {
      // Lookups search the whole subtree under rootView; if an id appears twice, the first match
      // in the tree is used.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.rl_get_ticket;
      RelativeLayout rlGetTicket = rootView.findViewById(id);
      if (rlGetTicket == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = rootView.findViewById(id);
      if (rlOrderNo == null) {
        break missingId;
      }

      id = R.id.rl_order_time;
      RelativeLayout rlOrderTime = rootView.findViewById(id);
      if (rlOrderTime == null) {
        break missingId;
      }

      id = R.id.rl_pay_way;
      RelativeLayout rlPayWay = rootView.findViewById(id);
      if (rlPayWay == null) {
        break missingId;
      }

      id = R.id.rl_refund;
      RelativeLayout rlRefund = rootView.findViewById(id);
      if (rlRefund == null) {
        break missingId;
      }

      id = R.id.rl_refund_time;
      RelativeLayout rlRefundTime = rootView.findViewById(id);
      if (rlRefundTime == null) {
        break missingId;
      }

      id = R.id.rl_take_error;
      RelativeLayout rlTakeError = rootView.findViewById(id);
      if (rlTakeError == null) {
        break missingId;
      }

      // The toolbar is an include, so its root is found by the include's id and then wrapped in
      // its own binding.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Resolves the toolbar's own child views from the include root found above.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_orderno;
      TextView tvOrderno = rootView.findViewById(id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_orderno_title;
      TextView tvOrdernoTitle = rootView.findViewById(id);
      if (tvOrdernoTitle == null) {
        break missingId;
      }

      id = R.id.tv_ordertime_title;
      TextView tvOrdertimeTitle = rootView.findViewById(id);
      if (tvOrdertimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_payway;
      TextView tvPayway = rootView.findViewById(id);
      if (tvPayway == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_ticket_state;
      TextView tvTicketState = rootView.findViewById(id);
      if (tvTicketState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tx_refund_button;
      TextView txRefundButton = rootView.findViewById(id);
      if (txRefundButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityQrCodeRefundBinding((RelativeLayout) rootView, ivArrow, ivArrow2, ivLogo,
          line1, line2, line3, line4, rlGetTicket, rlOrderNo, rlOrderTime, rlPayWay, rlRefund,
          rlRefundTime, rlTakeError, binding_toolbar, tvOrderno, tvOrdernoTitle, tvOrdertimeTitle,
          tvPayway, tvPrice, tvRefundTime, tvRefundTitle, tvTicketState, tvTime, txRefundButton);
    }
    // Turns the failing id into its full resource name, such as
    // "com.seltarel.urumqimetro:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view through tv_orderno_title is present but tv_ordertime_title is
    // absent, id still holds R.id.tv_ordertime_title and the message names it, while the later ids
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
