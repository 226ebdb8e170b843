/*
 * Holds the views of the activity_trade_record_detail layout: two CardViews, many TextViews and
 * RelativeLayouts, one LinearLayout, one ImageView and the included toolbar's binding. inflate
 * inflates the layout unattached, optionally adds the root to the parent, and calls bind. bind
 * looks up every id in sequence inside the labeled block missingId and binds the toolbar as soon
 * as it is found. On the first null it breaks out so the trailing code can throw a
 * NullPointerException naming that id; otherwise it passes all thirty views and the root to the
 * private constructor.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

/**
 * Every view field is final and set once by the private constructor, so the binding never changes
 * after bind returns it.
 */
public final class ActivityTradeRecordDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView contentOne;

  @NonNull
  public final CardView contentTwo;

  @NonNull
  public final TextView inStation;

  @NonNull
  public final TextView inStationTime;

  @NonNull
  public final TextView mileageCost;

  /**
   * miles and milesTitle differ in type: the first is a RelativeLayout, the second a TextView.
   */
  @NonNull
  public final RelativeLayout miles;

  @NonNull
  public final TextView milesTitle;

  /**
   * A RelativeLayout, while payWay below is the TextView.
   */
  @NonNull
  public final RelativeLayout modeOfPayment;

  @NonNull
  public final RelativeLayout orderNo;

  @NonNull
  public final TextView outStation;

  @NonNull
  public final TextView outStationTime;

  @NonNull
  public final TextView overdue;

  @NonNull
  public final RelativeLayout overtime;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payWay;

  /**
   * The only ImageView in this layout.
   */
  @NonNull
  public final ImageView recordIcon;

  /**
   * Unlike rlMark, rlOrderNo, rlOutStation and rlPayWay, this is a LinearLayout, and bind looks it
   * up as one.
   */
  @NonNull
  public final LinearLayout rlLastTimes;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final RelativeLayout rlOutStation;

  @NonNull
  public final RelativeLayout rlPayWay;

  /**
   * A RelativeLayout, not a TextView like payTime, inStationTime and outStationTime.
   */
  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final TextView title;

  /**
   * Binding of the included toolbar layout rather than a View; its root view is toolbar.getRoot().
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView valueOverdue;

  @NonNull
  public final TextView valueRecordPrice;

  @NonNull
  public final TextView valueRecordPriceLast;

  @NonNull
  public final TextView valueRecordStatus;

  @NonNull
  public final TextView valueRecordType;

  /**
   * Reached only from bind, after each view has been found. Many parameters share the TextView or
   * RelativeLayout type, so a swapped argument in the call still compiles but fills the wrong
   * field.
   */
  private ActivityTradeRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView contentOne, @NonNull CardView contentTwo, @NonNull TextView inStation,
      @NonNull TextView inStationTime, @NonNull TextView mileageCost, @NonNull RelativeLayout miles,
      @NonNull TextView milesTitle, @NonNull RelativeLayout modeOfPayment,
      @NonNull RelativeLayout orderNo, @NonNull TextView outStation,
      @NonNull TextView outStationTime, @NonNull TextView overdue,
      @NonNull RelativeLayout overtime, @NonNull TextView payTime, @NonNull TextView payWay,
      @NonNull ImageView recordIcon, @NonNull LinearLayout rlLastTimes,
      @NonNull RelativeLayout rlMark, @NonNull RelativeLayout rlOrderNo,
      @NonNull RelativeLayout rlOutStation, @NonNull RelativeLayout rlPayWay,
      @NonNull RelativeLayout time, @NonNull TextView title, @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull TextView tvOrderNo, @NonNull TextView valueOverdue,
      @NonNull TextView valueRecordPrice, @NonNull TextView valueRecordPriceLast,
      @NonNull TextView valueRecordStatus, @NonNull TextView valueRecordType) {
    this.rootView = rootView;
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.inStation = inStation;
    this.inStationTime = inStationTime;
    this.mileageCost = mileageCost;
    this.miles = miles;
    this.milesTitle = milesTitle;
    this.modeOfPayment = modeOfPayment;
    this.orderNo = orderNo;
    this.outStation = outStation;
    this.outStationTime = outStationTime;
    this.overdue = overdue;
    this.overtime = overtime;
    this.payTime = payTime;
    this.payWay = payWay;
    this.recordIcon = recordIcon;
    this.rlLastTimes = rlLastTimes;
    this.rlMark = rlMark;
    this.rlOrderNo = rlOrderNo;
    this.rlOutStation = rlOutStation;
    this.rlPayWay = rlPayWay;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.tvOrderNo = tvOrderNo;
    this.valueOverdue = valueOverdue;
    this.valueRecordPrice = valueRecordPrice;
    this.valueRecordPriceLast = valueRecordPriceLast;
    this.valueRecordStatus = valueRecordStatus;
    this.valueRecordType = valueRecordType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so addView below decides attachment; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_trade_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so at most one id is ever reported and the views
      // after it are not checked.
      id = R.id.contentOne;
      CardView contentOne = rootView.findViewById(id);
      if (contentOne == null) {
        break missingId;
      }

      id = R.id.contentTwo;
      CardView contentTwo = rootView.findViewById(id);
      if (contentTwo == null) {
        break missingId;
      }

      id = R.id.inStation;
      TextView inStation = rootView.findViewById(id);
      if (inStation == null) {
        break missingId;
      }

      id = R.id.inStationTime;
      TextView inStationTime = rootView.findViewById(id);
      if (inStationTime == null) {
        break missingId;
      }

      id = R.id.mileageCost;
      TextView mileageCost = rootView.findViewById(id);
      if (mileageCost == null) {
        break missingId;
      }

      id = R.id.miles;
      RelativeLayout miles = rootView.findViewById(id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.milesTitle;
      TextView milesTitle = rootView.findViewById(id);
      if (milesTitle == null) {
        break missingId;
      }

      id = R.id.modeOfPayment;
      RelativeLayout modeOfPayment = rootView.findViewById(id);
      if (modeOfPayment == null) {
        break missingId;
      }

      id = R.id.orderNo;
      RelativeLayout orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.outStation;
      TextView outStation = rootView.findViewById(id);
      if (outStation == null) {
        break missingId;
      }

      id = R.id.outStationTime;
      TextView outStationTime = rootView.findViewById(id);
      if (outStationTime == null) {
        break missingId;
      }

      id = R.id.overdue;
      TextView overdue = rootView.findViewById(id);
      if (overdue == null) {
        break missingId;
      }

      id = R.id.overtime;
      RelativeLayout overtime = rootView.findViewById(id);
      if (overtime == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.recordIcon;
      ImageView recordIcon = rootView.findViewById(id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.rl_last_times;
      // findViewById's generic result is cast on assignment, so a view of another type under this
      // id throws ClassCastException here rather than reaching the null check.
      LinearLayout rlLastTimes = rootView.findViewById(id);
      if (rlLastTimes == null) {
        break missingId;
      }

      id = R.id.rl_mark;
      RelativeLayout rlMark = rootView.findViewById(id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = rootView.findViewById(id);
      if (rlOrderNo == null) {
        break missingId;
      }

      id = R.id.rl_outStation;
      RelativeLayout rlOutStation = rootView.findViewById(id);
      if (rlOutStation == null) {
        break missingId;
      }

      id = R.id.rl_pay_way;
      RelativeLayout rlPayWay = rootView.findViewById(id);
      if (rlPayWay == null) {
        break missingId;
      }

      id = R.id.time;
      RelativeLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // A TextView of this layout, separate from the toolbar's TitleBarView.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View; ActivityToolbarLayoutBinding.bind then casts it to RelativeLayout.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so a toolbar without common_toolbar throws from the
      // nested bind even when later views such as tv_order_no are also missing.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.valueOverdue;
      TextView valueOverdue = rootView.findViewById(id);
      if (valueOverdue == null) {
        break missingId;
      }

      id = R.id.valueRecordPrice;
      TextView valueRecordPrice = rootView.findViewById(id);
      if (valueRecordPrice == null) {
        break missingId;
      }

      id = R.id.valueRecordPriceLast;
      TextView valueRecordPriceLast = rootView.findViewById(id);
      if (valueRecordPriceLast == null) {
        break missingId;
      }

      id = R.id.valueRecordStatus;
      TextView valueRecordStatus = rootView.findViewById(id);
      if (valueRecordStatus == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.valueRecordType;
      TextView valueRecordType = rootView.findViewById(id);
      if (valueRecordType == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order exactly; thirty views plus
      // the root make thirty-one arguments.
      return new ActivityTradeRecordDetailBinding((RelativeLayout) rootView, contentOne, contentTwo,
          inStation, inStationTime, mileageCost, miles, milesTitle, modeOfPayment, orderNo,
          outStation, outStationTime, overdue, overtime, payTime, payWay, recordIcon, rlLastTimes,
          rlMark, rlOrderNo, rlOutStation, rlPayWay, time, title, binding_toolbar, tvOrderNo,
          valueOverdue, valueRecordPrice, valueRecordPriceLast, valueRecordStatus, valueRecordType);
    }
    // Example: if only valueRecordType is missing, the twenty-nine earlier lookups succeed, id
    // stays R.id.valueRecordType, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
