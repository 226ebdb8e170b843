/*
 * Binds the fragment_chanal_item_layout view tree, a RelativeLayout holding a check box, an icon
 * and a title. bind finds the three children by id and builds the binding only if all are present;
 * otherwise it throws with the missing id's resource name. The root is stored twice, as rootView
 * and as the checkbox field. inflate creates the tree from the layout and passes it to bind.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentChanalItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final RelativeLayout checkbox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private FragmentChanalItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox check, @NonNull RelativeLayout checkbox, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.check = check;
        this.checkbox = checkbox;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChanalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChanalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The root is added to it below just when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chanal_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChanalItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check;
            // findViewById tests the root itself first, then its descendants, and returns null
            // when nothing matches, which is what the break below reacts to.
            CheckBox check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            // The root view itself is the "checkbox" container.
            RelativeLayout checkbox = (RelativeLayout) rootView;

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView and checkbox receive the same object, so changes made through either field
            // affect one view.
            return new FragmentChanalItemLayoutBinding((RelativeLayout) rootView, check, checkbox,
                    icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
