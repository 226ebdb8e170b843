/*
 * Holds typed references to the views of activity_unpay_list under a RelativeLayout root: an
 * ImageView, a RecyclerView, a nested RelativeLayout, a SmartRefreshLayout from the scwang
 * library, a Button, a warning TextView and an included toolbar wrapped in its own binding.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an existing view to
 * bind. Both paths resolve every view by id in one pass and construct the binding only when none
 * is missing.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Seven public view fields plus the private root, all final and fixed at construction.
 */
public final class ActivityUnpayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoOrder;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Button toRide;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView warning;

  private ActivityUnpayListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNoOrder,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Button toRide,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull TextView warning) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.rlNoOrder = rlNoOrder;
    this.smartRefresh = smartRefresh;
    this.toRide = toRide;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnpayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnpayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params while attachToRoot stays false. Attaching is done by
    // addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_unpay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnpayListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a break always leaves the id of the
      // view that was not found.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_order;
      RelativeLayout rlNoOrder = rootView.findViewById(id);
      if (rlNoOrder == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toRide;
      Button toRide = rootView.findViewById(id);
      if (toRide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before warning is checked. When only warning is missing, this
      // binding object is made and then dropped as the exception is thrown.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters, not the lookup order: toolbar comes
      // before warning in both, though smartRefresh and toRide sit between.
      return new ActivityUnpayListBinding((RelativeLayout) rootView, image, recyclerView,
          rlNoOrder, smartRefresh, toRide, binding_toolbar, warning);
    }
    // The message carries the full resource name of the first missing view, for example the
    // smartRefresh entry if that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
