/*
 * Holds typed, final references to the views of the ticket-buying screen so that callers can reach
 * each view without searching for it again. Control runs from either inflate overload to bind, and
 * then to the private constructor. bind resolves every required view by id, in a fixed order,
 * before any object is built. Callers therefore get either a fully populated binding or a
 * NullPointerException that names the first view id it could not find. Nothing changes after
 * construction, and getRoot hands back the same root view every time.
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
import com.seltarel.urumqimetro.widget.AddReduceView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every public field is the view found for one id under the root. Read them only after bind or
 * inflate has returned.
 */
public final class ActivityBuyTicketsBinding implements ViewBinding {
  /**
   * The root is kept apart from the public view fields and is reached through getRoot. bind casts
   * the view it is given to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All fields below are marked non-null, and bind keeps that true by refusing to construct unless
   * every lookup succeeded. None of them can be reassigned later.
   */
  @NonNull
  public final AddReduceView addReduce;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final ImageView backArrowIamge;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView buyCountText;

  @NonNull
  public final TextView buyLimitText;

  @NonNull
  public final TextView buyRefundText;

  @NonNull
  public final TextView buyRefundTimeText;

  @NonNull
  public final TextView buyRuleText;

  @NonNull
  public final TextView buyUsingRuleText;

  @NonNull
  public final TextView endStation;

  @NonNull
  public final RelativeLayout rlBuyCount;

  @NonNull
  public final RelativeLayout rlBuyLimit;

  @NonNull
  public final RelativeLayout rlBuyRefund;

  @NonNull
  public final RelativeLayout rlBuyRule;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlRefundTime;

  @NonNull
  public final RelativeLayout rlUsingRule;

  @NonNull
  public final TextView ruler01;

  @NonNull
  public final TextView ruler02;

  @NonNull
  public final TextView ruler03;

  @NonNull
  public final TextView ruler04;

  @NonNull
  public final TextView ruler05;

  @NonNull
  public final TextView ruler06;

  @NonNull
  public final TextView startStation;

  @NonNull
  public final LinearLayout stationChoose;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tradeRecord;

  @NonNull
  public final TextView warningTitle;

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional, so
   * adding a view means adding a field, a parameter here, an assignment below and a lookup in
   * bind, all kept in the same order.
   */
  private ActivityBuyTicketsBinding(@NonNull RelativeLayout rootView, @NonNull AddReduceView addReduce,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView backArrow,
      @NonNull ImageView backArrowIamge, @NonNull TextView btConfirm, @NonNull TextView buyCountText,
      @NonNull TextView buyLimitText, @NonNull TextView buyRefundText,
      @NonNull TextView buyRefundTimeText, @NonNull TextView buyRuleText,
      @NonNull TextView buyUsingRuleText, @NonNull TextView endStation,
      @NonNull RelativeLayout rlBuyCount, @NonNull RelativeLayout rlBuyLimit,
      @NonNull RelativeLayout rlBuyRefund, @NonNull RelativeLayout rlBuyRule,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCount,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlRefundTime,
      @NonNull RelativeLayout rlUsingRule, @NonNull TextView ruler01, @NonNull TextView ruler02,
      @NonNull TextView ruler03, @NonNull TextView ruler04, @NonNull TextView ruler05,
      @NonNull TextView ruler06, @NonNull TextView startStation,
      @NonNull LinearLayout stationChoose, @NonNull ImageView switchImage, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView totalPrice, @NonNull TextView tradeRecord,
      @NonNull TextView warningTitle) {
    // Plain copies of the references passed in, with no checks of their own, because bind has
    // already rejected any null lookup result.
    this.rootView = rootView;
    this.addReduce = addReduce;
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.backArrowIamge = backArrowIamge;
    this.btConfirm = btConfirm;
    this.buyCountText = buyCountText;
    this.buyLimitText = buyLimitText;
    this.buyRefundText = buyRefundText;
    this.buyRefundTimeText = buyRefundTimeText;
    this.buyRuleText = buyRuleText;
    this.buyUsingRuleText = buyUsingRuleText;
    this.endStation = endStation;
    this.rlBuyCount = rlBuyCount;
    this.rlBuyLimit = rlBuyLimit;
    this.rlBuyRefund = rlBuyRefund;
    this.rlBuyRule = rlBuyRule;
    this.rlContent = rlContent;
    this.rlCount = rlCount;
    this.rlPrice = rlPrice;
    this.rlRefundTime = rlRefundTime;
    this.rlUsingRule = rlUsingRule;
    this.ruler01 = ruler01;
    this.ruler02 = ruler02;
    this.ruler03 = ruler03;
    this.ruler04 = ruler04;
    this.ruler05 = ruler05;
    this.ruler06 = ruler06;
    this.startStation = startStation;
    this.stationChoose = stationChoose;
    this.switchImage = switchImage;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.totalPrice = totalPrice;
    this.tradeRecord = tradeRecord;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no parent-derived layout params and is not
    // attached anywhere. The caller must add it to a window or view group, for example by passing
    // getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachment off, so the call returns the layout's own root rather
    // than the parent. When a parent is given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_buy_tickets, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Lookups happen after any attaching, so the same bind path is used whether or not a parent
    // took the view.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTicketsBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code,
    // with id still holding the id that failed. For example, if addReduce and appBarLayout are
    // found but backArrow is not, the block breaks with id equal to R.id.backArrow, and the
    // message names that entry.
    missingId: {
      id = R.id.addReduce;
      // findViewById searches the root and its descendants, the root included. The result is cast
      // to the declared local type, so a view that has this id but is of another class fails with
      // a ClassCastException rather than the missing-view error.
      AddReduceView addReduce = rootView.findViewById(id);
      if (addReduce == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      // The resource entry here is bt_confirm while the field is btConfirm. An error message
      // always shows the resource form, because it comes from the id, not the field.
      id = R.id.bt_confirm;
      TextView btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.buyCountText;
      TextView buyCountText = rootView.findViewById(id);
      if (buyCountText == null) {
        break missingId;
      }

      id = R.id.buyLimitText;
      TextView buyLimitText = rootView.findViewById(id);
      if (buyLimitText == null) {
        break missingId;
      }

      id = R.id.buyRefundText;
      TextView buyRefundText = rootView.findViewById(id);
      if (buyRefundText == null) {
        break missingId;
      }

      id = R.id.buyRefundTimeText;
      TextView buyRefundTimeText = rootView.findViewById(id);
      if (buyRefundTimeText == null) {
        break missingId;
      }

      id = R.id.buyRuleText;
      TextView buyRuleText = rootView.findViewById(id);
      if (buyRuleText == null) {
        break missingId;
      }

      id = R.id.buyUsingRuleText;
      TextView buyUsingRuleText = rootView.findViewById(id);
      if (buyUsingRuleText == null) {
        break missingId;
      }

      id = R.id.endStation;
      TextView endStation = rootView.findViewById(id);
      if (endStation == null) {
        break missingId;
      }

      id = R.id.rlBuyCount;
      RelativeLayout rlBuyCount = rootView.findViewById(id);
      if (rlBuyCount == null) {
        break missingId;
      }

      id = R.id.rlBuyLimit;
      RelativeLayout rlBuyLimit = rootView.findViewById(id);
      if (rlBuyLimit == null) {
        break missingId;
      }

      id = R.id.rlBuyRefund;
      RelativeLayout rlBuyRefund = rootView.findViewById(id);
      if (rlBuyRefund == null) {
        break missingId;
      }

      id = R.id.rlBuyRule;
      RelativeLayout rlBuyRule = rootView.findViewById(id);
      if (rlBuyRule == null) {
        break missingId;
      }

      // rl_content, rl_count and rl_price use underscores in the layout, while their sibling ids
      // use camel case. Renaming one in the layout means changing the matching R.id reference
      // here.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = rootView.findViewById(id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlRefundTime;
      RelativeLayout rlRefundTime = rootView.findViewById(id);
      if (rlRefundTime == null) {
        break missingId;
      }

      id = R.id.rlUsingRule;
      RelativeLayout rlUsingRule = rootView.findViewById(id);
      if (rlUsingRule == null) {
        break missingId;
      }

      // The six ruler lookups follow one another, and their order sets which id is reported when
      // more than one of them is absent.
      id = R.id.ruler_01;
      TextView ruler01 = rootView.findViewById(id);
      if (ruler01 == null) {
        break missingId;
      }

      id = R.id.ruler_02;
      TextView ruler02 = rootView.findViewById(id);
      if (ruler02 == null) {
        break missingId;
      }

      id = R.id.ruler_03;
      TextView ruler03 = rootView.findViewById(id);
      if (ruler03 == null) {
        break missingId;
      }

      id = R.id.ruler_04;
      TextView ruler04 = rootView.findViewById(id);
      if (ruler04 == null) {
        break missingId;
      }

      id = R.id.ruler_05;
      TextView ruler05 = rootView.findViewById(id);
      if (ruler05 == null) {
        break missingId;
      }

      id = R.id.ruler_06;
      TextView ruler06 = rootView.findViewById(id);
      if (ruler06 == null) {
        break missingId;
      }

      id = R.id.startStation;
      TextView startStation = rootView.findViewById(id);
      if (startStation == null) {
        break missingId;
      }

      id = R.id.station_choose;
      LinearLayout stationChoose = rootView.findViewById(id);
      if (stationChoose == null) {
        break missingId;
      }

      id = R.id.switchImage;
      ImageView switchImage = rootView.findViewById(id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.trade_record;
      TextView tradeRecord = rootView.findViewById(id);
      if (tradeRecord == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = rootView.findViewById(id);
      if (warningTitle == null) {
        break missingId;
      }

      // This line is reached only when all thirty-six lookups returned non-null. The cast needs
      // the root itself to be a RelativeLayout, and the arguments must follow the constructor's
      // parameter order.
      return new ActivityBuyTicketsBinding((RelativeLayout) rootView, addReduce, appBarLayout,
          backArrow, backArrowIamge, btConfirm, buyCountText, buyLimitText, buyRefundText,
          buyRefundTimeText, buyRuleText, buyUsingRuleText, endStation, rlBuyCount, rlBuyLimit,
          rlBuyRefund, rlBuyRule, rlContent, rlCount, rlPrice, rlRefundTime, rlUsingRule, ruler01,
          ruler02, ruler03, ruler04, ruler05, ruler06, startStation, stationChoose, switchImage,
          title, toolbar, toolbarLayout, totalPrice, tradeRecord, warningTitle);
    }
    // getResourceName gives the qualified form package:type/entry, such as
    // com.seltarel.urumqimetro:id/backArrow, which identifies the failing view more readily than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so no caller can ever hold a partly bound
    // object. The message reports only the first missing view, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
