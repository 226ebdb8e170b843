/*
 * Binds the item_qrtyeinfo_layout resource, whose top view must be a RelativeLayout, to fields for
 * two ImageViews and three TextViews, plus the top view itself. Both inflate methods inflate the
 * layout and hand it to bind. bind checks the five ids in order and throws with the name of the
 * first id that is missing.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemQrtyeinfoLayoutBinding implements ViewBinding {
  /**
   * This holds the top view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView right;

  /**
   * This field is the same object as rootView. It is set by casting the top view in bind, not by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView subTitle;

  private ItemQrtyeinfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull TextView mainTitle, @NonNull ImageView right, @NonNull RelativeLayout root,
      @NonNull TextView sign, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.logo = logo;
    this.mainTitle = mainTitle;
    this.right = right;
    this.root = root;
    this.sign = sign;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrtyeinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrtyeinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams are taken from parent, but the view is added only by the addView call below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qrtyeinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrtyeinfoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The ids are checked in order: logo, main_title, right, sign, sub_title. When several ids are
    // absent, the one earliest in this order is the one reported.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // This cast runs after the first three lookups have passed. A top view of another type
      // therefore throws ClassCastException here, not the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      return new ItemQrtyeinfoLayoutBinding((RelativeLayout) rootView, logo, mainTitle, right, root,
          sign, subTitle);
    }
    // The numeric id is turned into its resource name so the thrown message shows the id as it is
    // named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
