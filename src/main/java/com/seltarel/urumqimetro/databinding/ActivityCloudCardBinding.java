/*
 * Builds the activity_cloud_card view tree and holds typed references to its add image, card
 * container and included toolbar. The inflate overloads create the views and pass the root to
 * bind. bind either returns a complete binding or throws a NullPointerException that names the
 * first view it could not find by id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityCloudCardBinding implements ViewBinding {
    /**
     * This is the layout's top-level view and is reached only through getRoot. bind casts whatever
     * root it receives to LinearLayout, so a root of another type throws a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivCloudcardAdd;
    @NonNull
    public final RelativeLayout rlCloudCard;
    @NonNull
    public final ActivityToolbarLayoutBinding toolbar;

    private ActivityCloudCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloudcardAdd, @NonNull RelativeLayout rlCloudCard, @NonNull ActivityToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.ivCloudcardAdd = ivCloudcardAdd;
        this.rlCloudCard = rlCloudCard;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, with parent supplying only layout params, and is
        // added by hand afterwards. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_cloud_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudCardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The lookups run in field order, and the first null breaks out with id still naming that
        // view. For example, if rl_cloud_card is absent, the image is found, id becomes
        // R.id.rl_cloud_card, and the toolbar is never looked up.
        missingId:
        {
            id = R.id.iv_cloudcard_add;
            ImageView ivCloudcardAdd = rootView.findViewById(id);
            if (ivCloudcardAdd == null) {
                break missingId;
            }

            id = R.id.rl_cloud_card;
            RelativeLayout rlCloudCard = rootView.findViewById(id);
            if (rlCloudCard == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The included toolbar is wrapped by its own binding, so its inner views are reached
            // through the toolbar field.
            ActivityToolbarLayoutBinding binding = ActivityToolbarLayoutBinding.bind(toolbar);
            return new ActivityCloudCardBinding((LinearLayout) rootView, ivCloudcardAdd, rlCloudCard, binding);
        }
        // This is reached only through a break. getResourceName turns the integer id into its
        // package:type/entry name, so the example above ends in id/rl_cloud_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
