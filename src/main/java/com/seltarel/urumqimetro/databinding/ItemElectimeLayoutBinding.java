/*
 * Wraps the item_electime_layout tree and exposes its three TextViews plus the RelativeLayout
 * root. inflate creates the tree, and bind resolves the three IDs, returning the binding or
 * throwing with the name of the first absent one.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemElectimeLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with ID button must be a TextView or a subclass for bind
   * to succeed.
   */
  public final TextView button;

  public final TextView mainTitle;

  public final TextView subTitle;

  private ItemElectimeLayoutBinding(RelativeLayout rootView, TextView button, TextView mainTitle,
      TextView subTitle) {
    this.rootView = rootView;
    this.button = button;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_electime_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectimeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A view with this ID but of another type causes ClassCastException on assignment, not the
      // missing-view NullPointerException.
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ItemElectimeLayoutBinding((RelativeLayout) rootView, button, mainTitle, subTitle);
    }
    // getResourceName gives id in its full package:type/entry form, ending in id/subTitle when
    // that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
