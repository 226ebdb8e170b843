/*
 * Binds the fragment_change_channel layout, whose ConstraintLayout root must contain a warning
 * text, an image and a text view, each found by id. inflate builds the tree and calls bind. bind
 * checks the three ids in turn and either returns a binding holding all of them or throws with the
 * resource name of the first id not found.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentChangeChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView channeWarning;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView toRegister;

    private FragmentChangeChannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView channeWarning, @NonNull ImageView imageView5,
            @NonNull TextView toRegister) {
        this.rootView = rootView;
        this.channeWarning = channeWarning;
        this.imageView5 = imageView5;
        this.toRegister = toRegister;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent set the root's layout parameters.
        // attachToParent then adds the root itself, so parent may be null only when that flag is
        // false.
        View root = inflater.inflate(R.layout.fragment_change_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeChannelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits by break on the first null lookup, leaving id set to that view's
        // id for the message after the block. Reaching the return means all three views were
        // found.
        missingId: {
            id = R.id.channe_warning;
            TextView channeWarning = rootView.findViewById(id);
            if (channeWarning == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.toRegister;
            TextView toRegister = rootView.findViewById(id);
            if (toRegister == null) {
                break missingId;
            }

            return new FragmentChangeChannelBinding((ConstraintLayout) rootView, channeWarning,
                    imageView5, toRegister);
        }
        // The resource name replaces the bare integer id in the exception text, so a layout
        // without one of these ids fails with a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
