/*
 * Binds the item_riddingcode_record_layout resource, whose top view must be a RelativeLayout, to
 * twelve TextViews. Most of them come in value and title pairs, such as cost and costTitle, and
 * endStation and endStationTitle. Callers reach an instance through inflate, which inflates the
 * layout and calls bind, or through bind on a view they already have. bind finds each id in a
 * fixed order and builds the object only when all twelve are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ItemRiddingcodeRecordLayoutBinding implements ViewBinding {
  /**
   * This is the top view passed to bind. No public field duplicates it, so getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView endStation;

  @NonNull
  public final TextView endStationTitle;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView riddingTime;

  @NonNull
  public final TextView riddingTimeTitle;

  @NonNull
  public final TextView riddingType;

  @NonNull
  public final TextView riddingTypeTitle;

  @NonNull
  public final TextView startStation;

  @NonNull
  public final TextView startStationTitle;

  /**
   * The constructor is private and called only from bind, after every argument has been checked
   * for null.
   */
  private ItemRiddingcodeRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cost, @NonNull TextView costTitle, @NonNull TextView endStation,
      @NonNull TextView endStationTitle, @NonNull TextView payStatus, @NonNull TextView payTime,
      @NonNull TextView riddingTime, @NonNull TextView riddingTimeTitle,
      @NonNull TextView riddingType, @NonNull TextView riddingTypeTitle,
      @NonNull TextView startStation, @NonNull TextView startStationTitle) {
    this.rootView = rootView;
    this.cost = cost;
    this.costTitle = costTitle;
    this.endStation = endStation;
    this.endStationTitle = endStationTitle;
    this.payStatus = payStatus;
    this.payTime = payTime;
    this.riddingTime = riddingTime;
    this.riddingTimeTitle = riddingTimeTitle;
    this.riddingType = riddingType;
    this.riddingTypeTitle = riddingTypeTitle;
    this.startStation = startStation;
    this.startStationTitle = startStationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the top view as a RelativeLayout, so callers do not cast it again.
    return rootView;
  }

  @NonNull
  public static ItemRiddingcodeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent, so the view stays detached, and layout attributes
    // that need a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiddingcodeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps control of attaching here. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_riddingcode_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiddingcodeRecordLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The lookups follow the order of the constructor's parameters. Because id is written before
    // each findViewById, a break leaves id set to the view that failed. For example, if payStatus
    // and startStation are both missing, the error names payStatus, because it is checked fifth
    // and startStation eleventh.
    missingId: {
      id = R.id.cost;
      // findViewById walks rootView and all of its descendants, so each view may sit at any depth
      // inside the layout.
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.costTitle;
      TextView costTitle = rootView.findViewById(id);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.endStation;
      TextView endStation = rootView.findViewById(id);
      if (endStation == null) {
        break missingId;
      }

      id = R.id.endStationTitle;
      TextView endStationTitle = rootView.findViewById(id);
      if (endStationTitle == null) {
        break missingId;
      }

      id = R.id.payStatus;
      TextView payStatus = rootView.findViewById(id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.riddingTime;
      TextView riddingTime = rootView.findViewById(id);
      if (riddingTime == null) {
        break missingId;
      }

      id = R.id.riddingTimeTitle;
      TextView riddingTimeTitle = rootView.findViewById(id);
      if (riddingTimeTitle == null) {
        break missingId;
      }

      id = R.id.riddingType;
      TextView riddingType = rootView.findViewById(id);
      if (riddingType == null) {
        break missingId;
      }

      id = R.id.riddingTypeTitle;
      TextView riddingTypeTitle = rootView.findViewById(id);
      if (riddingTypeTitle == null) {
        break missingId;
      }

      id = R.id.startStation;
      TextView startStation = rootView.findViewById(id);
      if (startStation == null) {
        break missingId;
      }

      id = R.id.startStationTitle;
      TextView startStationTitle = rootView.findViewById(id);
      if (startStationTitle == null) {
        break missingId;
      }

      // The top view is cast only now, after all twelve lookups have passed. A top view that is
      // not a RelativeLayout surfaces here as a ClassCastException.
      return new ItemRiddingcodeRecordLayoutBinding((RelativeLayout) rootView, cost, costTitle,
          endStation, endStationTitle, payStatus, payTime, riddingTime, riddingTimeTitle,
          riddingType, riddingTypeTitle, startStation, startStationTitle);
    }
    // The failed id is converted to its package:type/name string. If the id has no resource entry,
    // this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
