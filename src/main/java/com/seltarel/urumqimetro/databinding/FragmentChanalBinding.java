/*
 * Binds the fragment_chanal layout: a RelativeLayout root holding two text views, a button and a
 * RecyclerView, all required. inflate creates the view tree and hands it to bind. bind looks up
 * each child by id and builds the binding only when every lookup succeeds; otherwise it throws
 * with the name of the first missing id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentChanalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnToMore;

    @NonNull
    public final Button btnToPay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private FragmentChanalBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnToMore,
            @NonNull Button btnToPay, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnToMore = btnToMore;
        this.btnToPay = btnToPay;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChanalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChanalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout parameters from parent while
        // leaving attachment to the flag. Parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chanal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChanalBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a break leaves the labeled block it
        // identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_toMore;
            TextView btnToMore = rootView.findViewById(id);
            if (btnToMore == null) {
                break missingId;
            }

            id = R.id.btn_toPay;
            Button btnToPay = rootView.findViewById(id);
            if (btnToPay == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new FragmentChanalBinding((RelativeLayout) rootView, btnToMore, btnToPay,
                    recyclerView, title);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // message says which view is missing. Lookups run in a fixed order, so when several views
        // are missing only the first is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
