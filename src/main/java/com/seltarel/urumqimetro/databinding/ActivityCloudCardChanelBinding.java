/*
 * Builds the activity_cloud_card_chanel view tree and holds typed references to a divider, logo,
 * two titles, a right-hand image, an inner layout, a sign label and the included toolbar. inflate
 * creates the views and passes the root to bind. bind finds each one by id and returns a complete
 * binding, or throws a NullPointerException naming the first id that is absent.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityCloudCardChanelBinding implements ViewBinding {
    /**
     * This is the top-level view returned by getRoot. bind casts the incoming root to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The divider is typed as a plain View, so any widget carrying the line1 id satisfies the
     * lookup.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final ImageView right;
    /**
     * This is the view found by R.id.root, a field separate from rootView. Code that wants the
     * layout's top-level view should call getRoot rather than read this field.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final ActivityToolbarLayoutBinding toolbar;

    private ActivityCloudCardChanelBinding(@NonNull RelativeLayout rootView, @NonNull View line1, @NonNull ImageView logo, @NonNull TextView mainTitle, @NonNull ImageView right, @NonNull RelativeLayout root, @NonNull TextView sign, @NonNull TextView subTitle, @NonNull ActivityToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.line1 = line1;
        this.logo = logo;
        this.mainTitle = mainTitle;
        this.right = right;
        this.root = root;
        this.sign = sign;
        this.subTitle = subTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudCardChanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudCardChanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, using parent only for layout params, and is
        // then added with addView. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cloud_card_chanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudCardChanelBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The lookups run in the order line1, logo, main_title, right, root, sign, sub_title,
        // toolbar, and the first null breaks out with id still set. For example, if only sign is
        // missing, five views are found, id holds R.id.sign, and sub_title and toolbar are never
        // searched.
        missingId:
        {
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.main_title;
            TextView mainTitle = rootView.findViewById(id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.right;
            // findViewById returns the declared type, so a view with this id that is not an
            // ImageView throws a ClassCastException rather than breaking out.
            ImageView right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            id = R.id.root;
            RelativeLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.sign;
            TextView sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is bound last, after every other view has been found, and its inner
            // views come from its own binding.
            ActivityToolbarLayoutBinding binding = ActivityToolbarLayoutBinding.bind(toolbar);
            return new ActivityCloudCardChanelBinding((RelativeLayout) rootView, line1, logo, mainTitle, right, root, sign, subTitle, binding);
        }
        // Only the break path reaches here, so id names the missing view, and getResourceName
        // gives its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
