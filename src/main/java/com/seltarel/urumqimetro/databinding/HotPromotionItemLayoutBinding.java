/*
 * Binds the hot_promotion_item_layout, a RelativeLayout root with an image and a status TextView.
 * The inflate overloads create the view unattached, add it to the parent on request, and delegate
 * to bind. bind resolves both ids and throws a NullPointerException naming the first that is
 * absent.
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

public final class HotPromotionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView promotionImg;

  @NonNull
  public final TextView promotionStatus;

  private HotPromotionItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView promotionImg, @NonNull TextView promotionStatus) {
    this.rootView = rootView;
    this.promotionImg = promotionImg;
    this.promotionStatus = promotionStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotPromotionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotPromotionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by addView below
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.hot_promotion_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotPromotionItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // promotion_img is checked before promotion_status, so when both are absent the message names
    // promotion_img.
    missingId: {
      id = R.id.promotion_img;
      ImageView promotionImg = rootView.findViewById(id);
      if (promotionImg == null) {
        break missingId;
      }

      id = R.id.promotion_status;
      TextView promotionStatus = rootView.findViewById(id);
      if (promotionStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout.
      return new HotPromotionItemLayoutBinding((RelativeLayout) rootView, promotionImg,
          promotionStatus);
    }
    // Converts the int id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
