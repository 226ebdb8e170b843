/*
 * Wraps a LinearLayout row made of a location icon, a point image, two line views and a time
 * label, exposing each as a typed field. inflate builds the row and hands it to bind, which checks
 * the children in a fixed order and constructs the binding only once all five are found. The
 * public root field and getRoot return the same LinearLayout.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ImageView point;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView showTime;

  private ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLocation,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull ImageView point,
      @NonNull LinearLayout root, @NonNull TextView showTime) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.point = point;
    this.root = root;
    this.showTime = showTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the row is attached by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run iconLocation, line_left, line_right, point, show_time; the first null breaks out
    // with id still set, so if both point and show_time are missing the message names point.
    missingId: {
      id = R.id.iconLocation;
      ImageView iconLocation = (ImageView) rootView.findViewById(id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.line_left;
      // Both line views are kept as plain View, so any view type under these ids is accepted
      // without a cast.
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = (ImageView) rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // root needs no lookup or null check because it is rootView itself, cast once, so it and
      // getRoot refer to one object.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.show_time;
      TextView showTime = (TextView) rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      return new ItemLayoutBinding((LinearLayout) rootView, iconLocation, lineLeft, lineRight,
          point, root, showTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
