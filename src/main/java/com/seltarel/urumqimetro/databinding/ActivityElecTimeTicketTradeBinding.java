/*
 * Inflates or wraps the activity_elec_time_ticket_trade layout and returns one object holding a
 * typed reference to each of its id-bearing views, plus a nested binding for the included toolbar.
 * Both inflate overloads end in bind. bind looks up every view by id in a fixed order, then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find. The constructor runs only after every lookup has passed, so a half-filled binding is never
 * returned. Each call creates a new instance, and no state is shared between instances.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

/**
 * Implements ViewBinding. Callers get the layout's top view through getRoot and reach single views
 * through the final fields, which are never reassigned after construction.
 */
public final class ActivityElecTimeTicketTradeBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout. It is kept private and exposed only through getRoot,
   * which the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox aliCheckbox;

  @NonNull
  public final Button btnDepositComfirm;

  @NonNull
  public final CheckBox ccbCheckbox;

  @NonNull
  public final View divideLine01;

  @NonNull
  public final View divideLine02;

  @NonNull
  public final View divideLine03;

  @NonNull
  public final View divideLine04;

  @NonNull
  public final View divideLine05;

  @NonNull
  public final View divideLine06;

  @NonNull
  public final View divideLine07;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCcb;

  @NonNull
  public final ImageView ivUnionLogo;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivYizhifu;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlAddBankcard;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlCardDisplay;

  @NonNull
  public final RelativeLayout rlCcbPay;

  @NonNull
  public final RelativeLayout rlChoosePayWay;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlUpPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final RelativeLayout rlYizhifuPay;

  /**
   * Unlike the other fields, this is not a view but the binding of the included toolbar layout.
   * bind builds it from the view found under R.id.toolbar, and the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAliTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCcbTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpTitle;

  @NonNull
  public final TextView tvWxTitle;

  @NonNull
  public final TextView tvYizhifuTitle;

  @NonNull
  public final CheckBox unionCheckbox;

  @NonNull
  public final CheckBox upCheckbox;

  @NonNull
  public final TextView useLimit;

  @NonNull
  public final CheckBox wxCheckbox;

  @NonNull
  public final CheckBox yizhifuCheckbox;

  private ActivityElecTimeTicketTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox aliCheckbox, @NonNull Button btnDepositComfirm,
      @NonNull CheckBox ccbCheckbox, @NonNull View divideLine01, @NonNull View divideLine02,
      @NonNull View divideLine03, @NonNull View divideLine04, @NonNull View divideLine05,
      @NonNull View divideLine06, @NonNull View divideLine07, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAli, @NonNull ImageView ivArrow, @NonNull ImageView ivCcb,
      @NonNull ImageView ivUnionLogo, @NonNull ImageView ivUp, @NonNull ImageView ivWx,
      @NonNull ImageView ivYizhifu, @NonNull TextView mainTitle, @NonNull TextView price,
      @NonNull RecyclerView rcv, @NonNull RelativeLayout rlAddBankcard,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlCardDisplay,
      @NonNull RelativeLayout rlCcbPay, @NonNull RelativeLayout rlChoosePayWay,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlUpPay,
      @NonNull RelativeLayout rlWxPay, @NonNull RelativeLayout rlYizhifuPay,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvAliTitle, @NonNull TextView tvBankName, @NonNull TextView tvCcbTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUpTitle, @NonNull TextView tvWxTitle,
      @NonNull TextView tvYizhifuTitle, @NonNull CheckBox unionCheckbox,
      @NonNull CheckBox upCheckbox, @NonNull TextView useLimit, @NonNull CheckBox wxCheckbox,
      @NonNull CheckBox yizhifuCheckbox) {
    // Only bind calls this constructor, and only after every lookup returned a non-null view, so
    // each view field holds a real view.
    this.rootView = rootView;
    this.aliCheckbox = aliCheckbox;
    this.btnDepositComfirm = btnDepositComfirm;
    this.ccbCheckbox = ccbCheckbox;
    this.divideLine01 = divideLine01;
    this.divideLine02 = divideLine02;
    this.divideLine03 = divideLine03;
    this.divideLine04 = divideLine04;
    this.divideLine05 = divideLine05;
    this.divideLine06 = divideLine06;
    this.divideLine07 = divideLine07;
    this.ivAdd = ivAdd;
    this.ivAli = ivAli;
    this.ivArrow = ivArrow;
    this.ivCcb = ivCcb;
    this.ivUnionLogo = ivUnionLogo;
    this.ivUp = ivUp;
    this.ivWx = ivWx;
    this.ivYizhifu = ivYizhifu;
    this.mainTitle = mainTitle;
    this.price = price;
    this.rcv = rcv;
    this.rlAddBankcard = rlAddBankcard;
    this.rlAliPay = rlAliPay;
    this.rlCardDisplay = rlCardDisplay;
    this.rlCcbPay = rlCcbPay;
    this.rlChoosePayWay = rlChoosePayWay;
    this.rlPrice = rlPrice;
    this.rlUpPay = rlUpPay;
    this.rlWxPay = rlWxPay;
    this.rlYizhifuPay = rlYizhifuPay;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAliTitle = tvAliTitle;
    this.tvBankName = tvBankName;
    this.tvCcbTitle = tvCcbTitle;
    this.tvTitle = tvTitle;
    this.tvUpTitle = tvUpTitle;
    this.tvWxTitle = tvWxTitle;
    this.tvYizhifuTitle = tvYizhifuTitle;
    this.unionCheckbox = unionCheckbox;
    this.upCheckbox = upCheckbox;
    this.useLimit = useLimit;
    this.wxCheckbox = wxCheckbox;
    this.yizhifuCheckbox = yizhifuCheckbox;
  }

  /**
   * Returns the view that bind received, cast to RelativeLayout. Every field points to this view
   * or to one of its descendants, so it is the single view to attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root layout attributes are then not resolved against a
   * parent, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityElecTimeTicketTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityElecTimeTicketTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so that inflate returns the layout's own root
    // rather than the parent. bind needs that root both to search for the views and to cast it to
    // RelativeLayout, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_elec_time_ticket_trade, parent, false);
    // Adding the view by hand after inflation attaches it just as inflating with attach set would,
    // but the returned view stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind throws on any missing view, a layout edit that removes or renames an id fails
    // here, when the layout is inflated, rather than later when the view is used.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Views are searched from rootView downward, and rootView itself
   * must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityElecTimeTicketTradeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in `id`.
    int id;
    // The labeled block lets every failed check jump to the single error path after it; the
    // block's last statement returns, so control reaches that path only through a break.
    missingId: {
      id = R.id.ali_checkbox;
      // findViewById returns null when no view in the tree carries the id. A view of another class
      // found under the id throws ClassCastException on this assignment instead of reaching the
      // null check.
      CheckBox aliCheckbox = rootView.findViewById(id);
      if (aliCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_deposit_comfirm;
      Button btnDepositComfirm = rootView.findViewById(id);
      if (btnDepositComfirm == null) {
        break missingId;
      }

      id = R.id.ccb_checkbox;
      CheckBox ccbCheckbox = rootView.findViewById(id);
      if (ccbCheckbox == null) {
        break missingId;
      }

      id = R.id.divide_line_01;
      View divideLine01 = rootView.findViewById(id);
      if (divideLine01 == null) {
        break missingId;
      }

      id = R.id.divide_line_02;
      View divideLine02 = rootView.findViewById(id);
      if (divideLine02 == null) {
        break missingId;
      }

      id = R.id.divide_line_03;
      View divideLine03 = rootView.findViewById(id);
      if (divideLine03 == null) {
        break missingId;
      }

      id = R.id.divide_line_04;
      View divideLine04 = rootView.findViewById(id);
      if (divideLine04 == null) {
        break missingId;
      }

      id = R.id.divide_line_05;
      View divideLine05 = rootView.findViewById(id);
      if (divideLine05 == null) {
        break missingId;
      }

      id = R.id.divide_line_06;
      View divideLine06 = rootView.findViewById(id);
      if (divideLine06 == null) {
        break missingId;
      }

      id = R.id.divide_line_07;
      View divideLine07 = rootView.findViewById(id);
      if (divideLine07 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent id wins. If iv_arrow and tv_add were both
      // missing, the checks for ali_checkbox through iv_ali would pass, id would hold
      // R.id.iv_arrow at the break, and tv_add would never be looked up.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_ccb;
      ImageView ivCcb = rootView.findViewById(id);
      if (ivCcb == null) {
        break missingId;
      }

      id = R.id.iv_union_logo;
      ImageView ivUnionLogo = rootView.findViewById(id);
      if (ivUnionLogo == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_yizhifu;
      ImageView ivYizhifu = rootView.findViewById(id);
      if (ivYizhifu == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rl_add_bankcard;
      RelativeLayout rlAddBankcard = rootView.findViewById(id);
      if (rlAddBankcard == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_card_display;
      RelativeLayout rlCardDisplay = rootView.findViewById(id);
      if (rlCardDisplay == null) {
        break missingId;
      }

      id = R.id.rl_ccb_pay;
      RelativeLayout rlCcbPay = rootView.findViewById(id);
      if (rlCcbPay == null) {
        break missingId;
      }

      id = R.id.rl_choose_pay_way;
      RelativeLayout rlChoosePayWay = rootView.findViewById(id);
      if (rlChoosePayWay == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_up_pay;
      RelativeLayout rlUpPay = rootView.findViewById(id);
      if (rlUpPay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = rootView.findViewById(id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.rl_yizhifu_pay;
      RelativeLayout rlYizhifuPay = rootView.findViewById(id);
      if (rlYizhifuPay == null) {
        break missingId;
      }

      // The toolbar comes from an included layout, so it is fetched as a plain View and then
      // wrapped in its own binding.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping happens as soon as the toolbar is found, before the lookups from tv_add
      // onward. Anything thrown by the nested bind therefore comes ahead of a missing-view error
      // for those later ids.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_ali_title;
      TextView tvAliTitle = rootView.findViewById(id);
      if (tvAliTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_ccb_title;
      TextView tvCcbTitle = rootView.findViewById(id);
      if (tvCcbTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_title;
      TextView tvUpTitle = rootView.findViewById(id);
      if (tvUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_title;
      TextView tvWxTitle = rootView.findViewById(id);
      if (tvWxTitle == null) {
        break missingId;
      }

      id = R.id.tv_yizhifu_title;
      TextView tvYizhifuTitle = rootView.findViewById(id);
      if (tvYizhifuTitle == null) {
        break missingId;
      }

      id = R.id.union_checkbox;
      CheckBox unionCheckbox = rootView.findViewById(id);
      if (unionCheckbox == null) {
        break missingId;
      }

      id = R.id.up_checkbox;
      CheckBox upCheckbox = rootView.findViewById(id);
      if (upCheckbox == null) {
        break missingId;
      }

      id = R.id.useLimit;
      TextView useLimit = rootView.findViewById(id);
      if (useLimit == null) {
        break missingId;
      }

      id = R.id.wx_checkbox;
      CheckBox wxCheckbox = rootView.findViewById(id);
      if (wxCheckbox == null) {
        break missingId;
      }

      id = R.id.yizhifu_checkbox;
      CheckBox yizhifuCheckbox = rootView.findViewById(id);
      if (yizhifuCheckbox == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many parameters share a
      // type, so a swapped pair would still compile and silently point fields at the wrong views.
      return new ActivityElecTimeTicketTradeBinding((RelativeLayout) rootView, aliCheckbox,
          btnDepositComfirm, ccbCheckbox, divideLine01, divideLine02, divideLine03, divideLine04,
          divideLine05, divideLine06, divideLine07, ivAdd, ivAli, ivArrow, ivCcb, ivUnionLogo, ivUp,
          ivWx, ivYizhifu, mainTitle, price, rcv, rlAddBankcard, rlAliPay, rlCardDisplay, rlCcbPay,
          rlChoosePayWay, rlPrice, rlUpPay, rlWxPay, rlYizhifuPay, binding_toolbar, tvAdd,
          tvAliTitle, tvBankName, tvCcbTitle, tvTitle, tvUpTitle, tvWxTitle, tvYizhifuTitle,
          unionCheckbox, upCheckbox, useLimit, wxCheckbox, yizhifuCheckbox);
    }
    // Turns the numeric id left by the failed check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
