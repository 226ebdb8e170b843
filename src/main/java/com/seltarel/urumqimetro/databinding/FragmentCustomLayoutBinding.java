/*
 * Binds the fragment_custom_layout view tree: a RelativeLayout root with a date wheel, five radio
 * buttons, two radio groups, a confirm button, a nested RelativeLayout and three text views,
 * thirteen views besides the root. inflate builds the tree from the layout and passes it to bind.
 * bind looks up each view by id in a fixed order and either returns a binding holding all of them
 * or throws naming the first id not found. The constructor only stores the references, so every
 * public field is non-null once a binding exists.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.seltarel.urumqimetro.R;

public final class FragmentCustomLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final DateWheelLayout dateWheel;

    @NonNull
    public final RadioButton endDate;

    @NonNull
    public final RadioButton lastMonth;

    @NonNull
    public final RadioButton lastSevenDay;

    @NonNull
    public final RadioButton lastThreeMoth;

    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final RadioGroup radioGroupOne;

    @NonNull
    public final RadioGroup radioGroupTwo;

    @NonNull
    public final RadioButton startDate;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView tradeTitle;

    @NonNull
    public final TextView warning;

    private FragmentCustomLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button confirmButton, @NonNull DateWheelLayout dateWheel,
            @NonNull RadioButton endDate, @NonNull RadioButton lastMonth,
            @NonNull RadioButton lastSevenDay, @NonNull RadioButton lastThreeMoth,
            @NonNull RelativeLayout ll, @NonNull RadioGroup radioGroupOne,
            @NonNull RadioGroup radioGroupTwo, @NonNull RadioButton startDate,
            @NonNull TextView textViewTitle, @NonNull TextView tradeTitle,
            @NonNull TextView warning) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.dateWheel = dateWheel;
        this.endDate = endDate;
        this.lastMonth = lastMonth;
        this.lastSevenDay = lastSevenDay;
        this.lastThreeMoth = lastThreeMoth;
        this.ll = ll;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.startDate = startDate;
        this.textViewTitle = textViewTitle;
        this.tradeTitle = tradeTitle;
        this.warning = warning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only provides layout parameters. The root is added to it
        // below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomLayoutBinding bind(@NonNull View rootView) {
        // Each lookup first writes its id here, so a break out of the labeled block leaves the
        // failing id behind for the error message.
        int id;
        missingId: {
            id = R.id.confirm_button;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.date_wheel;
            // The generic findViewById casts the found view to DateWheelLayout, so a view of
            // another type with this id throws ClassCastException here instead of breaking out.
            DateWheelLayout dateWheel = rootView.findViewById(id);
            if (dateWheel == null) {
                break missingId;
            }

            id = R.id.endDate;
            RadioButton endDate = rootView.findViewById(id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.lastMonth;
            RadioButton lastMonth = rootView.findViewById(id);
            if (lastMonth == null) {
                break missingId;
            }

            id = R.id.lastSevenDay;
            RadioButton lastSevenDay = rootView.findViewById(id);
            if (lastSevenDay == null) {
                break missingId;
            }

            id = R.id.lastThreeMoth;
            RadioButton lastThreeMoth = rootView.findViewById(id);
            if (lastThreeMoth == null) {
                break missingId;
            }

            // ll is looked up like the others, so the id ll must appear somewhere in the tree. It
            // is typed as RelativeLayout, like the root, but is held as a separate field.
            id = R.id.ll;
            RelativeLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.radio_group_one;
            RadioGroup radioGroupOne = rootView.findViewById(id);
            if (radioGroupOne == null) {
                break missingId;
            }

            id = R.id.radio_group_two;
            RadioGroup radioGroupTwo = rootView.findViewById(id);
            if (radioGroupTwo == null) {
                break missingId;
            }

            id = R.id.startDate;
            RadioButton startDate = rootView.findViewById(id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.trade_title;
            TextView tradeTitle = rootView.findViewById(id);
            if (tradeTitle == null) {
                break missingId;
            }

            id = R.id.warning;
            TextView warning = rootView.findViewById(id);
            if (warning == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is alphabetical by field
            // name. Swapping two views of the same type, such as two RadioButtons, would still
            // compile but bind them to the wrong fields.
            return new FragmentCustomLayoutBinding((RelativeLayout) rootView, confirmButton,
                    dateWheel, endDate, lastMonth, lastSevenDay, lastThreeMoth, ll, radioGroupOne,
                    radioGroupTwo, startDate, textViewTitle, tradeTitle, warning);
        }
        // For example, if lastMonth and warning are both missing, the block breaks at lastMonth,
        // the fourth lookup, and only that name reaches the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
