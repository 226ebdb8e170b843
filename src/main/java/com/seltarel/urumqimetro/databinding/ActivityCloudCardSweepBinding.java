/*
 * Gives typed field access to the views of the activity_cloud_card_sweep layout, whose root is a
 * LinearLayout. The inflate methods build that layout and hand its root to bind. bind looks up
 * each required id in turn, wraps the included toolbar in its own ActivityToolbarLayoutBinding,
 * and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityCloudCardSweepBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final RelativeLayout rlCardFace;

    @NonNull
    public final RelativeLayout rlSweepDetail;

    /**
     * Holds a nested binding, so views inside the toolbar are reached through this field's members
     * rather than directly here.
     */
    @NonNull
    public final ActivityToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTradeMoney;

    @NonNull
    public final TextView tvTradeTime;

    /**
     * Only bind calls this, and only after every argument has passed its null check. Parameters of
     * equal type (three TextViews, two ImageViews, two RelativeLayouts) must stay in step with the
     * call in bind.
     */
    private ActivityCloudCardSweepBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView ivPhone, @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlCardFace,
            @NonNull RelativeLayout rlSweepDetail, @NonNull ActivityToolbarLayoutBinding toolbar,
            @NonNull TextView tvTitle, @NonNull TextView tvTradeMoney, @NonNull TextView tvTradeTime) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivPhone = ivPhone;
        this.llDetail = llDetail;
        this.rlCardFace = rlCardFace;
        this.rlSweepDetail = rlSweepDetail;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvTradeMoney = tvTradeMoney;
        this.tvTradeTime = tvTradeTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudCardSweepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudCardSweepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false in this call, so parent only lends LayoutParams. A true
        // attachToParent then adds the root by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cloud_card_sweep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudCardSweepBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        // Any break skips the return and lands on the exception below, with id still holding the
        // failed lookup. For example, a layout lacking iv_phone reports iv_phone even though
        // imageView was found.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = rootView.findViewById(id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.rl_card_face;
            RelativeLayout rlCardFace = rootView.findViewById(id);
            if (rlCardFace == null) {
                break missingId;
            }

            id = R.id.rl_sweep_detail;
            RelativeLayout rlSweepDetail = rootView.findViewById(id);
            if (rlSweepDetail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when the toolbar view exists; the remaining lookups wait until this
            // nested bind returns.
            ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_trade_money;
            TextView tvTradeMoney = rootView.findViewById(id);
            if (tvTradeMoney == null) {
                break missingId;
            }

            id = R.id.tv_trade_time;
            TextView tvTradeTime = rootView.findViewById(id);
            if (tvTradeTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's outer view is not a LinearLayout.
            return new ActivityCloudCardSweepBinding((LinearLayout) rootView, imageView, ivPhone, llDetail,
                    rlCardFace, rlSweepDetail, binding_toolbar, tvTitle, tvTradeMoney, tvTradeTime);
        }
        // Converts the numeric id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
