/*
 * Binds the item_recycle_news resource, whose top view must be a RelativeLayout, to one
 * RoundedImageView and two TextViews. Instances come only from bind, which both inflate methods
 * call after inflating. Each id is looked up in turn; the first one not found ends the block, and
 * bind throws with that id's resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecycleNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field's type comes from the RoundedImageView library, so the layout must declare
   * iv_news_image as that class. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivNewsImage;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemRecycleNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivNewsImage, @NonNull TextView tvNewsDate,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsImage = ivNewsImage;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams but does not receive the view here; only
    // attachToParent triggers addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The order is iv_news_image, tv_news_date, tv_news_title. If the date and the title are both
    // absent, only tv_news_date is named in the exception.
    missingId: {
      id = R.id.iv_news_image;
      RoundedImageView ivNewsImage = rootView.findViewById(id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = rootView.findViewById(id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The top view is cast only here, after all three lookups have passed, so a top view that is
      // not a RelativeLayout fails at this point.
      return new ItemRecycleNewsBinding((RelativeLayout) rootView, ivNewsImage, tvNewsDate,
          tvNewsTitle);
    }
    // The failed int id is resolved to its full resource name, so the error text identifies the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
