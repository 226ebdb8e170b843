/*
 * Wraps the item_qrcode_consume_record_layout resource, whose top view must be a RelativeLayout,
 * and keeps typed references to that top view and to twenty-three views inside it. Callers either
 * inflate the layout with one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each view by id in a fixed order and
 * builds the instance only when every lookup succeeds. If a lookup fails, it throws with the
 * resource name of the first id that was not found. All fields are final, so the references never
 * change after construction.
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

public final class ItemQrcodeConsumeRecordLayoutBinding implements ViewBinding {
  /**
   * This is the inflated top view and the value getRoot returns. bind passes this same object in a
   * second time as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView dot01;

  @NonNull
  public final TextView inTitle;

  @NonNull
  public final TextView inTitle01;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView ridingInTime;

  @NonNull
  public final TextView ridingOutTime;

  @NonNull
  public final TextView ridingTime;

  @NonNull
  public final TextView ridingType;

  @NonNull
  public final RelativeLayout rlPayTime;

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
   * This field is not filled by a child lookup: bind casts the top view itself into it. So root
   * and getRoot() always refer to one object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView stationOut;

  @NonNull
  public final TextView stationStart;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvRidingTitle01;

  @NonNull
  public final TextView tvRidingTitle02;

  @NonNull
  public final TextView tvRidingTitle03;

  @NonNull
  public final TextView tvRidingType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument for null.
   */
  private ItemQrcodeConsumeRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dot, @NonNull ImageView dot01, @NonNull TextView inTitle,
      @NonNull TextView inTitle01, @NonNull TextView payPrice, @NonNull TextView payTime,
      @NonNull TextView ridingInTime, @NonNull TextView ridingOutTime,
      @NonNull TextView ridingTime, @NonNull TextView ridingType,
      @NonNull RelativeLayout rlPayTime, @NonNull RelativeLayout rlRidingPrice,
      @NonNull RelativeLayout rlRidingTime, @NonNull RelativeLayout rlRidingType,
      @NonNull RelativeLayout rlStationIn, @NonNull RelativeLayout rlStationOut,
      @NonNull RelativeLayout root, @NonNull TextView stationOut,
      @NonNull TextView stationStart, @NonNull TextView status,
      @NonNull TextView tvRidingTitle01, @NonNull TextView tvRidingTitle02,
      @NonNull TextView tvRidingTitle03, @NonNull TextView tvRidingType) {
    this.rootView = rootView;
    this.dot = dot;
    this.dot01 = dot01;
    this.inTitle = inTitle;
    this.inTitle01 = inTitle01;
    this.payPrice = payPrice;
    this.payTime = payTime;
    this.ridingInTime = ridingInTime;
    this.ridingOutTime = ridingOutTime;
    this.ridingTime = ridingTime;
    this.ridingType = ridingType;
    this.rlPayTime = rlPayTime;
    this.rlRidingPrice = rlRidingPrice;
    this.rlRidingTime = rlRidingTime;
    this.rlRidingType = rlRidingType;
    this.rlStationIn = rlStationIn;
    this.rlStationOut = rlStationOut;
    this.root = root;
    this.stationOut = stationOut;
    this.stationStart = stationStart;
    this.status = status;
    this.tvRidingTitle01 = tvRidingTitle01;
    this.tvRidingTitle02 = tvRidingTitle02;
    this.tvRidingTitle03 = tvRidingTitle03;
    this.tvRidingType = tvRidingType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the view that bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemQrcodeConsumeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view detached, and layout attributes that need a
    // parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrcodeConsumeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build LayoutParams that suit
    // parent, while the attach step is left to the next line. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_qrcode_consume_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here. An inflated layout that lacks a required id therefore fails the
    // same way as a bad view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemQrcodeConsumeRecordLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id before calling findViewById, so at a break, id still holds the id
    // that failed. For example, if both dot_01 and payTime are absent, the break happens at dot_01
    // and only that name is reported, because dot_01 is checked first.
    missingId: {
      id = R.id.dot;
      // findViewById searches rootView itself and all of its descendants, so a view nested at any
      // depth is still found.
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

      id = R.id.payPrice;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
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

      // The cast comes before the remaining lookups. If the top view is not a RelativeLayout, this
      // throws ClassCastException once the earlier ids are found, instead of the missing-view
      // error.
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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      id = R.id.tv_ridingType;
      TextView tvRidingType = rootView.findViewById(id);
      if (tvRidingType == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned a view. That is why all of the
      // constructor's view parameters can be non-null.
      return new ItemQrcodeConsumeRecordLayoutBinding((RelativeLayout) rootView, dot, dot01,
          inTitle, inTitle01, payPrice, payTime, ridingInTime, ridingOutTime, ridingTime,
          ridingType, rlPayTime, rlRidingPrice, rlRidingTime, rlRidingType, rlStationIn,
          rlStationOut, root, stationOut, stationStart, status, tvRidingTitle01, tvRidingTitle02,
          tvRidingTitle03, tvRidingType);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message shows
    // the id as it is named in resources. If the id has no resource entry, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
