/*
 * Wraps the inflated activity_scan_qrcode_to_pay layout in an object that holds a typed reference
 * to each required child view, so callers reach the views through fields instead of repeated ID
 * lookups. Both inflate overloads lead into bind. bind looks up every required ID under the root
 * in a fixed order and, at the first one that is absent, throws a NullPointerException naming that
 * ID. The private constructor runs only after all lookups succeed, so every field of a returned
 * object is filled. The object keeps no other state, and getRoot hands back the same root the
 * lookups ran against.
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
 * Scan Qrcode to Pay Binding View
 */
@SuppressWarnings("ALL")
public final class ActivityScanQrcodeToPayBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the root it is given to RelativeLayout, so a layout
     * whose root is another class fails there with a ClassCastException instead of producing an
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is set once by the constructor from bind's lookup. The
     * declared type is the type the lookup result is assigned to, so a view of an incompatible
     * class under the same ID fails with a ClassCastException inside bind.
     */
    @NonNull
    public final CheckBox aliCheckbox;

    @NonNull
    public final Button btnDepositComfirm;

    @NonNull
    public final CheckBox ccbCheckbox;

    /**
     * The seven divide_line views are held as plain View, so any view class at those IDs is
     * accepted.
     */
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

    /**
     * Only the reference is kept. This class attaches no adapter or layout manager, which is left
     * to the caller.
     */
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
     * Holds the binding object for the included toolbar layout rather than the toolbar view
     * itself, so the toolbar's views are reached through this nested binding.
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
    public final TextView tvCcbTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpTitle;

    @NonNull
    public final TextView tvWxTitle;

    @NonNull
    public final TextView tvYizhifuTitle;

    /**
     * These checkbox fields are independent references. This class neither groups them nor keeps
     * their checked states in step with one another.
     */
    @NonNull
    public final CheckBox unionCheckbox;

    @NonNull
    public final CheckBox upCheckbox;

    @NonNull
    public final CheckBox wxCheckbox;

    @NonNull
    public final CheckBox yizhifuCheckbox;

    /**
     * The constructor is private, so bind is the only way an instance is created. It assigns its
     * arguments without any checks and relies on bind having already rejected every missing view.
     */
    private ActivityScanQrcodeToPayBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox aliCheckbox, @NonNull Button btnDepositComfirm,
            @NonNull CheckBox ccbCheckbox, @NonNull View divideLine01, @NonNull View divideLine02,
            @NonNull View divideLine03, @NonNull View divideLine04, @NonNull View divideLine05,
            @NonNull View divideLine06, @NonNull View divideLine07, @NonNull ImageView ivAdd,
            @NonNull ImageView ivAli, @NonNull ImageView ivArrow, @NonNull ImageView ivCcb,
            @NonNull ImageView ivUnionLogo, @NonNull ImageView ivUp, @NonNull ImageView ivWx,
            @NonNull ImageView ivYizhifu, @NonNull RecyclerView rcv,
            @NonNull RelativeLayout rlAddBankcard, @NonNull RelativeLayout rlAliPay,
            @NonNull RelativeLayout rlCardDisplay, @NonNull RelativeLayout rlCcbPay,
            @NonNull RelativeLayout rlChoosePayWay, @NonNull RelativeLayout rlPrice,
            @NonNull RelativeLayout rlUpPay, @NonNull RelativeLayout rlWxPay,
            @NonNull RelativeLayout rlYizhifuPay, @NonNull ActivityToolbarLayoutBinding toolbar,
            @NonNull TextView totalPrice, @NonNull TextView tvAdd, @NonNull TextView tvAliTitle,
            @NonNull TextView tvBankName, @NonNull TextView tvCcbTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvUpTitle, @NonNull TextView tvWxTitle,
            @NonNull TextView tvYizhifuTitle, @NonNull CheckBox unionCheckbox,
            @NonNull CheckBox upCheckbox, @NonNull CheckBox wxCheckbox,
            @NonNull CheckBox yizhifuCheckbox) {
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
        this.totalPrice = totalPrice;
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
        this.wxCheckbox = wxCheckbox;
        this.yizhifuCheckbox = yizhifuCheckbox;
    }

    /**
     * Returns the root that was passed to bind, not a copy. With the one-argument inflate this
     * view has no parent yet, so the caller must attach it somewhere before it can be shown.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against any container until the caller adds the view.
     */
    @NonNull
    public static ActivityScanQrcodeToPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because parent.addView is then
     * called on it. With attachToParent false, parent may be null and is used only by the
     * inflater.
     */
    @NonNull
    public static ActivityScanQrcodeToPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Passing parent still lets the root's layout parameters be built for
        // that parent's type.
        View root = inflater.inflate(R.layout.activity_scan_qrcode_to_pay, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps the returned view as the layout root, and the
            // binding is made from that root either way.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order inside the labeled block missingId. Each step stores
     * the ID in id before the lookup, so a failed step breaks out with id still naming the view
     * that was not found.
     */
    @NonNull
    public static ActivityScanQrcodeToPayBinding bind(@NonNull View rootView) {
        // Declared outside the block so the code after the block can read the last ID tried.
        int id;
        missingId: {
            // findViewById searches the root and all its descendants, so a required view may sit
            // at any depth. Example: if ali_checkbox is found but btn_deposit_comfirm is absent,
            // the break at the second step leaves id equal to R.id.btn_deposit_comfirm, and the
            // exception names that ID. Views later in the order are then never looked up.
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

            // The toolbar is looked up as a plain View because it roots an included layout. This
            // null check only confirms that the include itself is present.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // ActivityToolbarLayoutBinding.bind runs before the remaining lookups, so anything it
            // throws surfaces before any later ID in this method is checked.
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

            // This is the last required ID, so getting past its check means every lookup
            // succeeded.
            id = R.id.yizhifu_checkbox;
            CheckBox yizhifuCheckbox = rootView.findViewById(id);
            if (yizhifuCheckbox == null) {
                break missingId;
            }

            // Reached only when all required views were found. The root cast matches getRoot's
            // return type. Many parameters share a type, so the compiler cannot catch two
            // same-typed arguments given in the wrong order.
            return new ActivityScanQrcodeToPayBinding((RelativeLayout) rootView, aliCheckbox,
                    btnDepositComfirm, ccbCheckbox, divideLine01, divideLine02, divideLine03,
                    divideLine04, divideLine05, divideLine06, divideLine07, ivAdd, ivAli, ivArrow,
                    ivCcb, ivUnionLogo, ivUp, ivWx, ivYizhifu, rcv, rlAddBankcard, rlAliPay,
                    rlCardDisplay, rlCcbPay, rlChoosePayWay, rlPrice, rlUpPay, rlWxPay,
                    rlYizhifuPay, binding_toolbar, totalPrice, tvAdd, tvAliTitle, tvBankName,
                    tvCcbTitle, tvTitle, tvUpTitle, tvWxTitle, tvYizhifuTitle, unionCheckbox,
                    upCheckbox, wxCheckbox, yizhifuCheckbox);
        }
        // Reached only through a break. getResourceName turns the numeric ID into the form
        // package:type/name, for example "com.seltarel.urumqimetro:id/ali_checkbox".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // The only other exit from this method is the return inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
