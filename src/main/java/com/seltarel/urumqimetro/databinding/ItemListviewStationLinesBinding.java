/*
 * Wraps a LinearLayout row whose one tracked child is a text view, exposing that view as a typed
 * field. inflate builds the row from its layout and passes it to bind, which also serves rows
 * inflated elsewhere. bind refuses to build the binding when the text view is absent, so a
 * returned binding always has it set.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemListviewStationLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStationLine;

  private ItemListviewStationLinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStationLine) {
    this.rootView = rootView;
    this.tvStationLine = tvStationLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewStationLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewStationLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the row the parent's layout params while
    // leaving attachment to the caller; a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_listview_station_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewStationLinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing tv_station_line breaks to the throw, whose message carries that id's resource
    // name; a root that isn't a LinearLayout fails earlier at the cast with ClassCastException.
    missingId: {
      id = R.id.tv_station_line;
      TextView tvStationLine = (TextView) rootView.findViewById(id);
      if (tvStationLine == null) {
        break missingId;
      }

      return new ItemListviewStationLinesBinding((LinearLayout) rootView, tvStationLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
