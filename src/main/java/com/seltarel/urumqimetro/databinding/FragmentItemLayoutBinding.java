/*
 * Binds the fragment_item_layout layout, whose root is a ConstraintLayout, to a Button, an
 * ImageView and three TextViews. Both inflate overloads end in bind, which finds the five views by
 * id in a fixed order. bind then either builds the binding or throws a NullPointerException naming
 * the first missing id. The instance holds only these references.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final TextView tvCardType;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvSub;

    /**
     * Reachable only through bind, which has already tested every argument against null.
     */
    private FragmentItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button btn,
                                      @NonNull ImageView ivCard,
                                      @NonNull TextView tvCardType,
                                      @NonNull TextView tvDetail,
                                      @NonNull TextView tvSub) {
        this.rootView = rootView;
        this.btn = btn;
        this.ivCard = ivCard;
        this.tvCardType = tvCardType;
        this.tvDetail = tvDetail;
        this.tvSub = tvSub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root itself is returned and reaches bind;
        // attaching, when asked, happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.btn;
            // The generic findViewById result is cast to Button at this assignment, so a view of
            // another class with this id throws ClassCastException.
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv_card;
            ImageView ivCard = rootView.findViewById(id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.tv_card_type;
            TextView tvCardType = rootView.findViewById(id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            // Runs only when all five lookups succeed; a root that is not a ConstraintLayout fails
            // this cast with ClassCastException.
            return new FragmentItemLayoutBinding((ConstraintLayout) rootView, btn, ivCard, tvCardType,
                    tvDetail, tvSub);
        }
        // Example: with tv_detail absent, btn, iv_card and tv_card_type are found and id holds
        // R.id.tv_detail at the break. The message then ends with its id/tv_detail resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
