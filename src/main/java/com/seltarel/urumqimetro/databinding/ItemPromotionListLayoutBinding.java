/*
 * Wraps a ConstraintLayout-rooted item holding one image view, exposing the image as a typed
 * field. inflate creates the item from its layout and passes it to bind, which also accepts an
 * item inflated elsewhere. bind confirms the image exists before building the binding, so a
 * returned binding always has it.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemPromotionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotImage;

  private ItemPromotionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hotImage) {
    this.rootView = rootView;
    this.hotImage = hotImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; the manual addView
    // afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing hotImage breaks to the throw, which names the id by its resource name; a root that
    // isn't a ConstraintLayout instead throws ClassCastException at the cast.
    missingId: {
      id = R.id.hotImage;
      ImageView hotImage = (ImageView) rootView.findViewById(id);
      if (hotImage == null) {
        break missingId;
      }

      return new ItemPromotionListLayoutBinding((ConstraintLayout) rootView, hotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
