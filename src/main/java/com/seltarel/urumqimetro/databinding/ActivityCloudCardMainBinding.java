/*
 * Builds the activity_cloud_card_main view tree and holds a sliding tab strip, a ViewPager and the
 * included toolbar. inflate creates the views and passes the root to bind. bind finds the three by
 * id in the order tab, toolbar, viewpager and returns a complete binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.seltarel.urumqimetro.R;

public final class ActivityCloudCardMainBinding implements ViewBinding {
    /**
     * This is the top-level view returned by getRoot. bind casts the incoming root to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final ActivityToolbarLayoutBinding toolbar;
    @NonNull
    public final ViewPager viewpager;

    private ActivityCloudCardMainBinding(@NonNull RelativeLayout rootView, @NonNull SlidingTabLayout tab, @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tab = tab;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudCardMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudCardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, with parent supplying layout params, and is then
        // added manually. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cloud_card_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudCardMainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first null breaks out with id still set to that view. If viewpager is missing, for
        // example, the tab and the toolbar binding are built first, and the message then names
        // viewpager.
        missingId:
        {
            id = R.id.tab;
            SlidingTabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped by its own binding before viewpager is looked up, so its
            // inner views are reached through the toolbar field.
            ActivityToolbarLayoutBinding binding = ActivityToolbarLayoutBinding.bind(toolbar);

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityCloudCardMainBinding((RelativeLayout) rootView, tab, binding, viewpager);
        }
        // This is reached only through a break, so getResourceName reports the id of the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
