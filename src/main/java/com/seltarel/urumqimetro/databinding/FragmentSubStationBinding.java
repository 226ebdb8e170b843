/*
 * Binds the fragment_sub_station layout, a LinearLayout root holding a single ListView. Inflation
 * without attaching is followed by an optional manual addView and then bind, which throws if the
 * ListView id cannot be found under the given root.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentSubStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSubstations;

  private FragmentSubStationBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSubstations) {
    this.rootView = rootView;
    this.lvSubstations = lvSubstations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here, and attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_sub_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubStationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.lv_substations;
      ListView lvSubstations = rootView.findViewById(id);
      if (lvSubstations == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only accepts a view whose root is that type.
      return new FragmentSubStationBinding((LinearLayout) rootView, lvSubstations);
    }
    // Here id still names lv_substations, the only lookup that can fail, so the message reports
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
