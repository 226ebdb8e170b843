/*
 * Exposes the classify TextView, the RecyclerView, the SwipeRefreshLayout and the nested toolbar
 * binding from the activity_day_card_trans_records_main layout. inflate builds the layout and
 * passes its RelativeLayout root to bind. bind checks the four required ids in order and throws a
 * NullPointerException naming the first one absent, so every field of a returned instance is
 * non-null.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityDayCardTransRecordsMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView classify;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only a reference; the binding sets no OnRefreshListener on it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ActivityToolbarLayoutBinding toolbar;

    private ActivityDayCardTransRecordsMainBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView classify,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ActivityToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.classify = classify;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDayCardTransRecordsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDayCardTransRecordsMainBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies LayoutParams. Attaching, when
        // requested, is a separate addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_day_card_trans_records_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDayCardTransRecordsMainBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        // Each break jumps to the exception below with id left on the failed lookup. A layout
        // without refreshLayout yields a message naming refreshLayout, even if toolbar is also
        // missing.
        missingId: {
            id = R.id.classify;
            TextView classify = rootView.findViewById(id);
            if (classify == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // This nested bind runs only after the toolbar view is confirmed present.
            ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

            // Throws ClassCastException if the layout's root is not a RelativeLayout. The
            // arguments follow the constructor's parameter order.
            return new ActivityDayCardTransRecordsMainBinding((RelativeLayout) rootView, classify,
                    recyclerView, refreshLayout, binding_toolbar);
        }
        // Resolves the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
