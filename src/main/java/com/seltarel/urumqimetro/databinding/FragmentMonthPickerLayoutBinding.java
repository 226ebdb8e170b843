/*
 * Wraps the fragment_month_picker_layout tree, a RelativeLayout holding a confirm Button and a
 * DateWheelLayout. inflate creates the tree and passes it to bind. bind looks up both views by id
 * in order and either returns a binding with both set or throws an error naming the first id not
 * found.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.seltarel.urumqimetro.R;

public final class FragmentMonthPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DateWheelLayout dateWheel;

  private FragmentMonthPickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull DateWheelLayout dateWheel) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dateWheel = dateWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthPickerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = (Button) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.date_wheel;
      // The cast requires the view with id date_wheel to be a DateWheelLayout from the wheelpicker
      // library. Any other class fails with a ClassCastException rather than the missing-view
      // error.
      DateWheelLayout dateWheel = (DateWheelLayout) rootView.findViewById(id);
      if (dateWheel == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must also be a RelativeLayout for this
      // cast to hold.
      return new FragmentMonthPickerLayoutBinding((RelativeLayout) rootView, confirmButton,
          dateWheel);
    }
    // id still holds the failed lookup. If confirm_button is found and date_wheel is not, the
    // message ends with the date_wheel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
