/*
 * Binds the item_sub_station resource, whose top view must be a LinearLayout, to two TextViews,
 * tv_substation_name and tv_transfer_flag. Both inflate methods inflate the layout and pass the
 * result to bind. bind checks the two ids in that order and throws with the first missing id's
 * name.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemSubStationBinding implements ViewBinding {
  /**
   * This is the LinearLayout given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubstationName;

  @NonNull
  public final TextView tvTransferFlag;

  private ItemSubStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubstationName, @NonNull TextView tvTransferFlag) {
    this.rootView = rootView;
    this.tvSubstationName = tvSubstationName;
    this.tvTransferFlag = tvTransferFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. The view joins parent only through the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubStationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // tv_substation_name is looked up first, so if both ids are missing, the exception names it
    // and not tv_transfer_flag.
    missingId: {
      id = R.id.tv_substation_name;
      TextView tvSubstationName = rootView.findViewById(id);
      if (tvSubstationName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_flag;
      TextView tvTransferFlag = rootView.findViewById(id);
      if (tvTransferFlag == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups succeed. Any other type of top view
      // throws ClassCastException here.
      return new ItemSubStationBinding((LinearLayout) rootView, tvSubstationName, tvTransferFlag);
    }
    // The int id is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
