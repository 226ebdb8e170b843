/*
 * Binds the activity_buy_ticket_detail layout, giving typed access to its app bar, collapsing
 * toolbar, toolbar, station and ticket text views, QR code image and other views under the root.
 * inflate turns the layout resource into a view tree, optionally adds it to a parent, and passes
 * the root to bind. bind resolves twenty ids in a fixed order and either builds the object or
 * throws for the first one absent. Unlike ActivityBindBankCardBinding it holds no nested binding:
 * toolbar is the Toolbar widget itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Fields are fixed at construction and never reassigned, so they keep pointing at the views bind
 * found even if the tree later changes.
 */
public final class ActivityBuyTicketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final ImageView backArrowIamge;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivQrcodeForGetticket;

  @NonNull
  public final TextView refund;

  @NonNull
  public final RelativeLayout rlQrcodeShow;

  @NonNull
  public final RelativeLayout rlStation;

  @NonNull
  public final TextView stationEnd;

  @NonNull
  public final TextView stationStart;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final RelativeLayout ticketDetail;

  @NonNull
  public final TextView ticketUsed;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvTakeError;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityBuyTicketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout back, @NonNull TextView backArrow,
      @NonNull ImageView backArrowIamge, @NonNull ImageView ivArrow,
      @NonNull ImageView ivQrcodeForGetticket, @NonNull TextView refund,
      @NonNull RelativeLayout rlQrcodeShow, @NonNull RelativeLayout rlStation,
      @NonNull TextView stationEnd, @NonNull TextView stationStart, @NonNull TextView ticketCount,
      @NonNull RelativeLayout ticketDetail, @NonNull TextView ticketUsed, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvInfoTip, @NonNull TextView tvTakeError, @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backArrow = backArrow;
    this.backArrowIamge = backArrowIamge;
    this.ivArrow = ivArrow;
    this.ivQrcodeForGetticket = ivQrcodeForGetticket;
    this.refund = refund;
    this.rlQrcodeShow = rlQrcodeShow;
    this.rlStation = rlStation;
    this.stationEnd = stationEnd;
    this.stationStart = stationStart;
    this.ticketCount = ticketCount;
    this.ticketDetail = ticketDetail;
    this.ticketUsed = ticketUsed;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvInfoTip = tvInfoTip;
    this.tvTakeError = tvTakeError;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the returned view is the layout root; addView then
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_buy_ticket_detail, parent, false);
    if (attachToParent) {
      // parent is nullable in general but must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTicketDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id held for the error below.
    int id;
    // Only the first missing id in this order is reported; if both back and title were absent, the
    // message would name back.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backArrow;
      TextView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backArrowIamge;
      ImageView backArrowIamge = rootView.findViewById(id);
      if (backArrowIamge == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_for_getticket;
      ImageView ivQrcodeForGetticket = rootView.findViewById(id);
      if (ivQrcodeForGetticket == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.rl_qrcode_show;
      RelativeLayout rlQrcodeShow = rootView.findViewById(id);
      if (rlQrcodeShow == null) {
        break missingId;
      }

      id = R.id.rl_station;
      RelativeLayout rlStation = rootView.findViewById(id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.stationEnd;
      TextView stationEnd = rootView.findViewById(id);
      if (stationEnd == null) {
        break missingId;
      }

      id = R.id.stationStart;
      TextView stationStart = rootView.findViewById(id);
      if (stationStart == null) {
        break missingId;
      }

      id = R.id.ticketCount;
      TextView ticketCount = rootView.findViewById(id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.ticketDetail;
      RelativeLayout ticketDetail = rootView.findViewById(id);
      if (ticketDetail == null) {
        break missingId;
      }

      id = R.id.ticketUsed;
      TextView ticketUsed = rootView.findViewById(id);
      if (ticketUsed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is a different view from the toolbar in ActivityBindBankCardBinding despite the same
      // id name, because each layout resolves R.id.toolbar within its own tree.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_info_tip;
      TextView tvInfoTip = rootView.findViewById(id);
      if (tvInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_take_error;
      TextView tvTakeError = rootView.findViewById(id);
      if (tvTakeError == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a root of another type passes all the lookups
      // and only then fails here with ClassCastException.
      return new ActivityBuyTicketDetailBinding((RelativeLayout) rootView, appBarLayout, back,
          backArrow, backArrowIamge, ivArrow, ivQrcodeForGetticket, refund, rlQrcodeShow,
          rlStation, stationEnd, stationStart, ticketCount, ticketDetail, ticketUsed, title,
          toolbar, toolbarLayout, tvInfoTip, tvTakeError, view);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
