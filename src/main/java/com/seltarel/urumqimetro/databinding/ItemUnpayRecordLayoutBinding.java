/*
 * Gives typed, final references to the views of the item_unpay_record_layout layout: a
 * RelativeLayout top, two ImageViews, seven nested RelativeLayouts and seventeen TextViews.
 * Instances come only from bind: inflate builds the tree and passes it to bind, which looks up
 * each child by id and hands the results to the private constructor. bind stops at the first id it
 * cannot find and throws a NullPointerException naming that id, so a returned binding always has
 * every field set. All fields point into the one tree that getRoot returns, and the root field
 * holds that same top view.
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

public final class ItemUnpayRecordLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. The public root field is set from the same
   * object, so both refer to one view and a change made through either shows in the other.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dot;

  /**
   * Bound from R.id.dot_01, separate from dot, which is bound from R.id.dot; both are ImageViews,
   * so the compiler cannot catch a swap between them.
   */
  @NonNull
  public final ImageView dot01;

  @NonNull
  public final TextView inTitle;

  @NonNull
  public final TextView inTitle01;

  @NonNull
  public final TextView mileCost;

  @NonNull
  public final TextView overTimeCost;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView ridingInTime;

  @NonNull
  public final TextView ridingOutTime;

  @NonNull
  public final TextView ridingTime;

  @NonNull
  public final TextView ridingType;

  @NonNull
  public final RelativeLayout rlMilecost;

  @NonNull
  public final RelativeLayout rlOverTimeCost;

  @NonNull
  public final RelativeLayout rlRidingPrice;

  @NonNull
  public final RelativeLayout rlRidingTime;

  @NonNull
  public final RelativeLayout rlRidingType;

  @NonNull
  public final RelativeLayout rlStationIn;

  @NonNull
  public final RelativeLayout rlStationOut;

  /**
   * Not looked up by id: bind stores rootView itself here after casting it, so root == getRoot()
   * always holds for an instance built by bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView stationOut;

  @NonNull
  public final TextView stationStart;

  @NonNull
  public final TextView tvRidingTitle01;

  @NonNull
  public final TextView tvRidingTitle03;

  @NonNull
  public final TextView tvRidingTitle04;

  @NonNull
  public final TextView tvRidingTitle05;

  /**
   * Distinct from ridingType: this one comes from R.id.tv_ridingType, while ridingType comes from
   * R.id.ridingType.
   */
  @NonNull
  public final TextView tvRidingType;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself stores references and checks nothing.
   */
  private ItemUnpayRecordLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot,
      @NonNull ImageView dot01, @NonNull TextView inTitle, @NonNull TextView inTitle01,
      @NonNull TextView mileCost, @NonNull TextView overTimeCost, @NonNull TextView payButton,
      @NonNull TextView payPrice, @NonNull TextView ridingInTime, @NonNull TextView ridingOutTime,
      @NonNull TextView ridingTime, @NonNull TextView ridingType, @NonNull RelativeLayout rlMilecost,
      @NonNull RelativeLayout rlOverTimeCost, @NonNull RelativeLayout rlRidingPrice,
      @NonNull RelativeLayout rlRidingTime, @NonNull RelativeLayout rlRidingType,
      @NonNull RelativeLayout rlStationIn, @NonNull RelativeLayout rlStationOut,
      @NonNull RelativeLayout root, @NonNull TextView stationOut, @NonNull TextView stationStart,
      @NonNull TextView tvRidingTitle01, @NonNull TextView tvRidingTitle03,
      @NonNull TextView tvRidingTitle04, @NonNull TextView tvRidingTitle05,
      @NonNull TextView tvRidingType) {
    this.rootView = rootView;
    this.dot = dot;
    this.dot01 = dot01;
    this.inTitle = inTitle;
    this.inTitle01 = inTitle01;
    this.mileCost = mileCost;
    this.overTimeCost = overTimeCost;
    this.payButton = payButton;
    this.payPrice = payPrice;
    this.ridingInTime = ridingInTime;
    this.ridingOutTime = ridingOutTime;
    this.ridingTime = ridingTime;
    this.ridingType = ridingType;
    this.rlMilecost = rlMilecost;
    this.rlOverTimeCost = rlOverTimeCost;
    this.rlRidingPrice = rlRidingPrice;
    this.rlRidingTime = rlRidingTime;
    this.rlRidingType = rlRidingType;
    this.rlStationIn = rlStationIn;
    this.rlStationOut = rlStationOut;
    this.root = root;
    this.stationOut = stationOut;
    this.stationStart = stationStart;
    this.tvRidingTitle01 = tvRidingTitle01;
    this.tvRidingTitle03 = tvRidingTitle03;
    this.tvRidingTitle04 = tvRidingTitle04;
    this.tvRidingTitle05 = tvRidingTitle05;
    this.tvRidingType = tvRidingType;
  }

  /**
   * Returns the top of the wrapped tree, the one view a caller must place in a parent or window;
   * it is the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes from the XML are not turned into
   * LayoutParams, and nothing is attached; the caller adds getRoot() wherever it belongs.
   */
  @NonNull
  public static ItemUnpayRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpayRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. With true, the inflater would return parent rather
    // than the layout's top, and bind would then search and cast the wrong view. Here parent only
    // supplies LayoutParams for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_unpay_record_layout, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view turns out to be missing, the root is already in
      // parent when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every id below, whether it came from inflate or from a
   * layout inflated elsewhere. findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ItemUnpayRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still names the view that was not found.
      // For example, if dot exists but dot_01 does not, id holds R.id.dot_01 when control reaches
      // the throw.
      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot_01;
      ImageView dot01 = rootView.findViewById(id);
      if (dot01 == null) {
        break missingId;
      }

      id = R.id.in_title;
      TextView inTitle = rootView.findViewById(id);
      if (inTitle == null) {
        break missingId;
      }

      id = R.id.in_title_01;
      TextView inTitle01 = rootView.findViewById(id);
      if (inTitle01 == null) {
        break missingId;
      }

      id = R.id.mileCost;
      TextView mileCost = rootView.findViewById(id);
      if (mileCost == null) {
        break missingId;
      }

      id = R.id.overTimeCost;
      TextView overTimeCost = rootView.findViewById(id);
      if (overTimeCost == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.ridingInTime;
      TextView ridingInTime = rootView.findViewById(id);
      if (ridingInTime == null) {
        break missingId;
      }

      id = R.id.ridingOutTime;
      TextView ridingOutTime = rootView.findViewById(id);
      if (ridingOutTime == null) {
        break missingId;
      }

      id = R.id.ridingTime;
      TextView ridingTime = rootView.findViewById(id);
      if (ridingTime == null) {
        break missingId;
      }

      id = R.id.ridingType;
      TextView ridingType = rootView.findViewById(id);
      if (ridingType == null) {
        break missingId;
      }

      id = R.id.rl_milecost;
      RelativeLayout rlMilecost = rootView.findViewById(id);
      if (rlMilecost == null) {
        break missingId;
      }

      id = R.id.rl_over_time_cost;
      RelativeLayout rlOverTimeCost = rootView.findViewById(id);
      if (rlOverTimeCost == null) {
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

      id = R.id.rl_ridingType;
      RelativeLayout rlRidingType = rootView.findViewById(id);
      if (rlRidingType == null) {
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

      // The top view is used directly, with no lookup. This cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout, but only after all seven RelativeLayout
      // lookups above have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.stationOut;
      TextView stationOut = rootView.findViewById(id);
      if (stationOut == null) {
        break missingId;
      }

      id = R.id.stationStart;
      TextView stationStart = rootView.findViewById(id);
      if (stationStart == null) {
        break missingId;
      }

      id = R.id.tv_ridingTitle01;
      TextView tvRidingTitle01 = rootView.findViewById(id);
      if (tvRidingTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_ridingTitle03;
      TextView tvRidingTitle03 = rootView.findViewById(id);
      if (tvRidingTitle03 == null) {
        break missingId;
      }

      id = R.id.tv_ridingTitle04;
      TextView tvRidingTitle04 = rootView.findViewById(id);
      if (tvRidingTitle04 == null) {
        break missingId;
      }

      id = R.id.tv_ridingTitle05;
      TextView tvRidingTitle05 = rootView.findViewById(id);
      if (tvRidingTitle05 == null) {
        break missingId;
      }

      id = R.id.tv_ridingType;
      TextView tvRidingType = rootView.findViewById(id);
      if (tvRidingType == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. Many arguments share the type TextView, so
      // swapping two of them here or in the constructor would still compile and silently wire the
      // wrong views.
      return new ItemUnpayRecordLayoutBinding((RelativeLayout) rootView, dot, dot01, inTitle,
          inTitle01, mileCost, overTimeCost, payButton, payPrice, ridingInTime, ridingOutTime,
          ridingTime, ridingType, rlMilecost, rlOverTimeCost, rlRidingPrice, rlRidingTime,
          rlRidingType, rlStationIn, rlStationOut, root, stationOut, stationStart, tvRidingTitle01,
          tvRidingTitle03, tvRidingTitle04, tvRidingTitle05, tvRidingType);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing id in lookup order is reported, so a layout lacking several views
    // needs one run per missing view to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
