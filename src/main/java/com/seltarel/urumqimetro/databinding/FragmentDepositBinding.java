/*
 * Binds the fragment_deposit layout to final references to seventeen of its views plus its
 * RelativeLayout root, so callers reach widgets through fields instead of repeated lookups.
 * Control runs from either inflate overload into inflate(inflater, parent, attachToParent), which
 * builds the view tree and hands it to bind. bind resolves every id in a fixed order and then
 * either constructs the instance or throws for the first id it cannot find. Once built, the
 * instance holds nothing but these references and never reassigns them.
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

public final class FragmentDepositBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnDepositComfirm;
    @NonNull
    public final CheckBox cbAli;
    @NonNull
    public final CheckBox cbUnion;
    @NonNull
    public final ImageView ivAli;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivUnion;
    @NonNull
    public final LinearLayout llDepositTitle;
    /**
     * Held as a plain View because its lookup in bind asks for no narrower type, so only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View llDivideLineGray;
    @NonNull
    public final LinearLayout llPaytypeTitle;
    @NonNull
    public final RecyclerView rcv;
    @NonNull
    public final RelativeLayout rlAliPay;
    @NonNull
    public final RelativeLayout rlDepositeNum;
    @NonNull
    public final RelativeLayout rlUnionPay;
    @NonNull
    public final TextView tvAliTitle;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already tested every argument against
     * null; the constructor itself does no checking.
     */
    private FragmentDepositBinding(@NonNull RelativeLayout rootView,
                                   @NonNull Button btnDepositComfirm,
                                   @NonNull CheckBox cbAli,
                                   @NonNull CheckBox cbUnion,
                                   @NonNull ImageView ivAli,
                                   @NonNull ImageView ivArrow,
                                   @NonNull ImageView ivUnion,
                                   @NonNull LinearLayout llDepositTitle,
                                   @NonNull View llDivideLineGray,
                                   @NonNull LinearLayout llPaytypeTitle,
                                   @NonNull RecyclerView rcv,
                                   @NonNull RelativeLayout rlAliPay,
                                   @NonNull RelativeLayout rlDepositeNum,
                                   @NonNull RelativeLayout rlUnionPay,
                                   @NonNull TextView tvAliTitle,
                                   @NonNull TextView tvBankName,
                                   @NonNull TextView tvPrice,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDepositComfirm = btnDepositComfirm;
        this.cbAli = cbAli;
        this.cbUnion = cbUnion;
        this.ivAli = ivAli;
        this.ivArrow = ivArrow;
        this.ivUnion = ivUnion;
        this.llDepositTitle = llDepositTitle;
        this.llDivideLineGray = llDivideLineGray;
        this.llPaytypeTitle = llPaytypeTitle;
        this.rcv = rcv;
        this.rlAliPay = rlAliPay;
        this.rlDepositeNum = rlDepositeNum;
        this.rlUnionPay = rlUnionPay;
        this.tvAliTitle = tvAliTitle;
        this.tvBankName = tvBankName;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent layout params and left
        // detached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is given. The parent then
        // only supplies layout params, and the inflater returns the inflated root rather than the
        // parent, which bind needs for its RelativeLayout cast.
        View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with a null parent this line
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepositBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.btn_deposit_comfirm;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // to Button at this assignment. A view of another class under this id therefore throws
            // ClassCastException instead of taking the missing-view path.
            Button btnDepositComfirm = rootView.findViewById(id);
            if (btnDepositComfirm == null) {
                // Leaves the labeled block, skipping every later lookup and the constructor call,
                // and falls through to the throw with id still set to R.id.btn_deposit_comfirm.
                break missingId;
            }

            id = R.id.cb_ali;
            CheckBox cbAli = rootView.findViewById(id);
            if (cbAli == null) {
                break missingId;
            }

            id = R.id.cb_union;
            CheckBox cbUnion = rootView.findViewById(id);
            if (cbUnion == null) {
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

            id = R.id.iv_union;
            ImageView ivUnion = rootView.findViewById(id);
            if (ivUnion == null) {
                break missingId;
            }

            id = R.id.ll_deposit_title;
            LinearLayout llDepositTitle = rootView.findViewById(id);
            if (llDepositTitle == null) {
                break missingId;
            }

            id = R.id.ll_divide_line_gray;
            View llDivideLineGray = rootView.findViewById(id);
            if (llDivideLineGray == null) {
                break missingId;
            }

            id = R.id.ll_paytype_title;
            LinearLayout llPaytypeTitle = rootView.findViewById(id);
            if (llPaytypeTitle == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = rootView.findViewById(id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.rl_ali_pay;
            RelativeLayout rlAliPay = rootView.findViewById(id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.id.rl_deposite_num;
            RelativeLayout rlDepositeNum = rootView.findViewById(id);
            if (rlDepositeNum == null) {
                break missingId;
            }

            id = R.id.rl_union_pay;
            RelativeLayout rlUnionPay = rootView.findViewById(id);
            if (rlUnionPay == null) {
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

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view. The cast throws
            // ClassCastException if the view passed to bind is not a RelativeLayout, for example a
            // child instead of the layout root.
            return new FragmentDepositBinding((RelativeLayout) rootView, btnDepositComfirm, cbAli,
                    cbUnion, ivAli, ivArrow, ivUnion, llDepositTitle, llDivideLineGray,
                    llPaytypeTitle, rcv, rlAliPay, rlDepositeNum, rlUnionPay, tvAliTitle,
                    tvBankName, tvPrice, tvTitle);
        }
        // Example: if the layout lacked cb_union, the first two lookups succeed and id holds
        // R.id.cb_union at the break. getResourceName then yields the package:type/entry form, so
        // the message ends in id/cb_union.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
