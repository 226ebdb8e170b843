/*
 * Wraps the inflated fragment_buy_tickets_record_base layout, whose root must be a FrameLayout, so
 * callers can reach that root without an id lookup. Both inflate overloads end in bind, which only
 * rejects null and casts the root, since no child views are bound.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentBuyTicketsRecordBaseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentBuyTicketsRecordBaseBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyTicketsRecordBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyTicketsRecordBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply the root's layout
        // parameters while the flag below decides attachment. In that case parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_buy_tickets_record_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyTicketsRecordBaseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentBuyTicketsRecordBaseBinding((FrameLayout) rootView);
    }
}
