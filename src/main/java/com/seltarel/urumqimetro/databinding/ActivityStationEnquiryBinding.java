/*
 * Binds the activity_station_enquiry layout, whose root is a LinearLayout, to a FrameLayout
 * container, a ListView and a TitleBarView from an outside UI library. Both inflate overloads end
 * in bind. bind looks up the three IDs in that order and throws a NullPointerException naming the
 * first one not found; otherwise the private constructor stores all three.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;

@SuppressWarnings("ALL")
public final class ActivityStationEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the container is kept, and this class places nothing inside it.
   */
  @NonNull
  public final FrameLayout flStationContainer;

  @NonNull
  public final ListView lvLines;

  /**
   * Unlike the toolbar in the other bindings here, the title bar is stored as the view itself,
   * with no nested binding object.
   */
  @NonNull
  public final TitleBarView titlebar;

  private ActivityStationEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStationContainer, @NonNull ListView lvLines,
      @NonNull TitleBarView titlebar) {
    this.rootView = rootView;
    this.flStationContainer = flStationContainer;
    this.lvLines = lvLines;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationEnquiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_station_container;
      FrameLayout flStationContainer = rootView.findViewById(id);
      if (flStationContainer == null) {
        break missingId;
      }

      id = R.id.lv_lines;
      ListView lvLines = rootView.findViewById(id);
      if (lvLines == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type, so a root of a different
      // class fails with a ClassCastException.
      return new ActivityStationEnquiryBinding((LinearLayout) rootView, flStationContainer, lvLines,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
