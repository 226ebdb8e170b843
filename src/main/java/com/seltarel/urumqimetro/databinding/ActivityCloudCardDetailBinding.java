/*
 * Builds the activity_cloud_card_detail view tree and holds typed references to a confirm button,
 * card and trade containers, the included toolbar, a more-records image and four text views.
 * inflate creates the views and passes the root to bind. bind looks up all nine ids in field order
 * and returns a complete binding, or throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityCloudCardDetailBinding implements ViewBinding {
    /**
     * This is the top-level view returned by getRoot. bind casts the incoming root to
     * RelativeLayout, so the layout's root must be that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btConfirm;
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final RelativeLayout rlTrade;
    @NonNull
    public final ActivityToolbarLayoutBinding toolbar;
    /**
     * This field is typed as ImageView, so the view with the tv_more_trade_record id must be an
     * ImageView or the lookup throws a ClassCastException.
     */
    @NonNull
    public final ImageView tvMoreTradeRecord;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTickPrice;
    @NonNull
    public final TextView tvTradeTime;

    private ActivityCloudCardDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm, @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlTrade, @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull ImageView tvMoreTradeRecord, @NonNull TextView tvNotice, @NonNull TextView tvPrice, @NonNull TextView tvTickPrice, @NonNull TextView tvTradeTime) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.rlCard = rlCard;
        this.rlTrade = rlTrade;
        this.toolbar = toolbar;
        this.tvMoreTradeRecord = tvMoreTradeRecord;
        this.tvNotice = tvNotice;
        this.tvPrice = tvPrice;
        this.tvTickPrice = tvTickPrice;
        this.tvTradeTime = tvTradeTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, with parent giving only layout params, and is then
        // added by hand. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cloud_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudCardDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first lookup that returns null breaks out with id still holding that view's id, and
        // every later lookup is skipped.
        missingId:
        {
            id = R.id.bt_confirm;
            Button btConfirm = rootView.findViewById(id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.rl_card;
            RelativeLayout rlCard = rootView.findViewById(id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.rl_trade;
            RelativeLayout rlTrade = rootView.findViewById(id);
            if (rlTrade == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is bound in the middle of the sequence, so its binding is built before
            // tv_more_trade_record and the four text views are searched. If tv_price is missing,
            // for instance, the toolbar binding has already been built when the break happens and
            // is then discarded.
            ActivityToolbarLayoutBinding binding = ActivityToolbarLayoutBinding.bind(toolbar);

            id = R.id.tv_more_trade_record;
            ImageView tvMoreTradeRecord = rootView.findViewById(id);
            if (tvMoreTradeRecord == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_tick_price;
            TextView tvTickPrice = rootView.findViewById(id);
            if (tvTickPrice == null) {
                break missingId;
            }

            id = R.id.tv_trade_time;
            TextView tvTradeTime = rootView.findViewById(id);
            if (tvTradeTime == null) {
                break missingId;
            }

            // This point is reached only when all nine lookups succeed, so every field of the new
            // binding is non-null.
            return new ActivityCloudCardDetailBinding((RelativeLayout) rootView, btConfirm, rlCard, rlTrade, binding, tvMoreTradeRecord, tvNotice, tvPrice, tvTickPrice, tvTradeTime);
        }
        // id names the view that broke the block, and getResourceName gives its package:type/entry
        // form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
