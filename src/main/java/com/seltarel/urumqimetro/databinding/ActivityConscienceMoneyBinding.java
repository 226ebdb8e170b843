/*
 * Wraps the activity_conscience_money layout, whose root is a ConstraintLayout. The binding
 * exposes no child views and holds only that root, which bind receives either directly or from
 * either inflate method.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityConscienceMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityConscienceMoneyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConscienceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConscienceMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_conscience_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConscienceMoneyBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, the only check is on rootView itself. A null
        // argument throws here with the message rootView, instead of producing a binding whose
        // root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new ActivityConscienceMoneyBinding((ConstraintLayout) rootView);
    }
}
