/*
 * Binds the fragment_item layout, rooted in a RelativeLayout, to five views: a title bar with two
 * texts, a SwipeRefreshLayout and a RecyclerView. The inflate overloads inflate the layout
 * detached and call bind. bind resolves the five ids in order and throws on the first absent one,
 * so a returned binding always has every field set.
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

public final class FragmentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * srlList and list are each looked up from the root, so bind does not check that the
     * RecyclerView sits inside the SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout srlList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleSub;

    private FragmentItemBinding(@NonNull RelativeLayout rootView,
                                @NonNull RecyclerView list,
                                @NonNull RelativeLayout rlTitle,
                                @NonNull SwipeRefreshLayout srlList,
                                @NonNull TextView tvTitle,
                                @NonNull TextView tvTitleSub) {
        this.rootView = rootView;
        this.list = list;
        this.rlTitle = rlTitle;
        this.srlList = srlList;
        this.tvTitle = tvTitle;
        this.tvTitleSub = tvTitleSub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and can be
        // cast in bind; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with a null parent this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.list;
            // If list is missing, the break happens at once with id set to R.id.list, the message
            // names that resource, and no later id is checked.
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.srl_list;
            SwipeRefreshLayout srlList = rootView.findViewById(id);
            if (srlList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_sub;
            TextView tvTitleSub = rootView.findViewById(id);
            if (tvTitleSub == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind receives a view that is not a
            // RelativeLayout.
            return new FragmentItemBinding((RelativeLayout) rootView, list, rlTitle, srlList, tvTitle,
                    tvTitleSub);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
