/*
 * Holds typed references to every view of the ticket payment screen layout, so callers can reach
 * them without repeated lookups. A caller gets an instance through one of the inflate methods,
 * which build the view tree from R.layout.activity_buy_tickets_pay and hand its root to bind, or
 * calls bind directly on a tree inflated elsewhere. bind looks up each id in turn and stops at the
 * first absent one with a NullPointerException that names it. Only when all ids are found does it
 * call the private constructor, which stores each view once in a final field. The toolbar entry is
 * wrapped in its own ActivityToolbarLayoutBinding rather than kept as a raw view.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityBuyTicketsPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to RelativeLayout,
   * so the layout's outermost element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor; because bind refuses to
   * construct the object when any lookup returns null, none of them is ever null on a built
   * instance, so callers can use them without checks.
   */
  @NonNull
  public final CheckBox aliCheckbox;

  /**
   * Field names follow the layout ids with underscores dropped and camel case applied, for example
   * btn_deposit_comfirm becomes btnDepositComfirm while priceAndCount stays as is, so renaming an
   * id in XML also means changing the matching lookup in bind.
   */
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
  public final TextView priceAndCount;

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

  @NonNull
  public final TextView stationStartAndEnd;

  @NonNull
  public final LinearLayout ticketDetail;

  @NonNull
  public final LinearLayout ticketTotalPrice;

  /**
   * Unlike the other fields this is not a view but a nested binding over the view with id toolbar,
   * giving access to that included layout's own children.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAliTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardType;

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
  public final CheckBox wxCheckbox;

  @NonNull
  public final CheckBox yizhifuCheckbox;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; many
   * parameters share a type, so swapping two arguments at the call site would still compile but
   * wire the wrong views.
   */
  private ActivityBuyTicketsPayBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox aliCheckbox, @NonNull Button btnDepositComfirm,
      @NonNull CheckBox ccbCheckbox, @NonNull View divideLine01, @NonNull View divideLine02,
      @NonNull View divideLine03, @NonNull View divideLine04, @NonNull View divideLine05,
      @NonNull View divideLine06, @NonNull View divideLine07, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAli, @NonNull ImageView ivArrow, @NonNull ImageView ivCcb,
      @NonNull ImageView ivUnionLogo, @NonNull ImageView ivUp, @NonNull ImageView ivWx,
      @NonNull ImageView ivYizhifu, @NonNull TextView priceAndCount, @NonNull RecyclerView rcv,
      @NonNull RelativeLayout rlAddBankcard, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlCardDisplay, @NonNull RelativeLayout rlCcbPay,
      @NonNull RelativeLayout rlChoosePayWay, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlUpPay, @NonNull RelativeLayout rlWxPay,
      @NonNull RelativeLayout rlYizhifuPay, @NonNull TextView stationStartAndEnd,
      @NonNull LinearLayout ticketDetail, @NonNull LinearLayout ticketTotalPrice,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull TextView totalPrice,
      @NonNull TextView tvAdd, @NonNull TextView tvAliTitle, @NonNull TextView tvBankName,
      @NonNull TextView tvCardType, @NonNull TextView tvCcbTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUpTitle, @NonNull TextView tvWxTitle, @NonNull TextView tvYizhifuTitle,
      @NonNull CheckBox unionCheckbox, @NonNull CheckBox upCheckbox, @NonNull CheckBox wxCheckbox,
      @NonNull CheckBox yizhifuCheckbox) {
    // Only assigns; no null check is repeated here because bind has already rejected every missing
    // view.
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
    this.priceAndCount = priceAndCount;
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
    this.stationStartAndEnd = stationStartAndEnd;
    this.ticketDetail = ticketDetail;
    this.ticketTotalPrice = ticketTotalPrice;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.tvAdd = tvAdd;
    this.tvAliTitle = tvAliTitle;
    this.tvBankName = tvBankName;
    this.tvCardType = tvCardType;
    this.tvCcbTitle = tvCcbTitle;
    this.tvTitle = tvTitle;
    this.tvUpTitle = tvUpTitle;
    this.tvWxTitle = tvWxTitle;
    this.tvYizhifuTitle = tvYizhifuTitle;
    this.unionCheckbox = unionCheckbox;
    this.upCheckbox = upCheckbox;
    this.wxCheckbox = wxCheckbox;
    this.yizhifuCheckbox = yizhifuCheckbox;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view to hand to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; with a null parent the root gets no layout
   * parameters from a parent, so the caller decides where it goes.
   */
  @NonNull
  public static ActivityBuyTicketsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityBuyTicketsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are turned into layout parameters of the
    // parent's type, but always with false so the inflater returns the layout root itself rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_buy_tickets_pay, parent, false);
    // Adding here, before bind, means a missing view still throws after the root is already in the
    // parent.
    if (attachToParent) {
      // addView without an index places the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all required ids, whether inflated
   * here or elsewhere; lookups go through findViewById on rootView, so each id may sit at any
   * depth below it.
   */
  @NonNull
  public static ActivityBuyTicketsPayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching so that, on a
    // break, it names exactly the view that failed.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path; a
    // normal exit only happens through the return inside it.
    missingId: {
      // Lookups run in field order, so if several ids are missing only the first in this sequence
      // is reported, for example ali_checkbox before rcv.
      id = R.id.ali_checkbox;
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

      id = R.id.priceAndCount;
      TextView priceAndCount = rootView.findViewById(id);
      if (priceAndCount == null) {
        break missingId;
      }

      id = R.id.rcv;
      // Only the RecyclerView itself is bound; its rows are not part of this layout and get no
      // fields here.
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

      id = R.id.stationStartAndEnd;
      TextView stationStartAndEnd = rootView.findViewById(id);
      if (stationStartAndEnd == null) {
        break missingId;
      }

      id = R.id.ticketDetail;
      LinearLayout ticketDetail = rootView.findViewById(id);
      if (ticketDetail == null) {
        break missingId;
      }

      id = R.id.ticketTotalPrice;
      LinearLayout ticketTotalPrice = rootView.findViewById(id);
      if (ticketTotalPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View since only its presence is checked here; its children are resolved
      // by the nested binding on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built immediately, before the remaining lookups, so a failure inside the nested binding
      // surfaces before the checks from total_price onward run.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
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

      // Reached only when every lookup above succeeded; the argument order must match the
      // constructor's parameter list exactly.
      return new ActivityBuyTicketsPayBinding((RelativeLayout) rootView, aliCheckbox,
          btnDepositComfirm, ccbCheckbox, divideLine01, divideLine02, divideLine03, divideLine04,
          divideLine05, divideLine06, divideLine07, ivAdd, ivAli, ivArrow, ivCcb, ivUnionLogo,
          ivUp, ivWx, ivYizhifu, priceAndCount, rcv, rlAddBankcard, rlAliPay, rlCardDisplay,
          rlCcbPay, rlChoosePayWay, rlPrice, rlUpPay, rlWxPay, rlYizhifuPay, stationStartAndEnd,
          ticketDetail, ticketTotalPrice, binding_toolbar, totalPrice, tvAdd, tvAliTitle,
          tvBankName, tvCardType, tvCcbTitle, tvTitle, tvUpTitle, tvWxTitle, tvYizhifuTitle,
          unionCheckbox, upCheckbox, wxCheckbox, yizhifuCheckbox);
    }
    // Turns the numeric id into its resource name, for example "com.seltarel.urumqimetro:id/rcv",
    // so the message points at the XML entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing layout entry as a NullPointerException rather than returning null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
