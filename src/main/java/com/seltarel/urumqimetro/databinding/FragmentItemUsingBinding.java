/*
 * Holds typed references to the views of the fragment_item_using layout, whose root is a
 * ScrollView, so callers reach each view without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up all 30 views by id in a fixed
 * order and fails on the first one that is absent. An instance is built only inside bind, so every
 * public field refers to a view that was found, and each field is final and set once.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout.
 */
public final class FragmentItemUsingBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; getRoot is its only accessor, and it is the same view
   * that was passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed TextView, so bind accepts any view with this id that is a TextView or a subclass of it,
   * while btnTakeCar below must be a Button.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final Button btnTakeCar;

  @NonNull
  public final TextView cardTypeDetail;

  @NonNull
  public final TextView cardTypeTitle;

  @NonNull
  public final TextView divideLine01;

  @NonNull
  public final TextView divideLine02;

  @NonNull
  public final TextView divideLine03;

  @NonNull
  public final TextView divideLine04;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView lastNumberDetail;

  @NonNull
  public final TextView lastNumberTitle;

  @NonNull
  public final TextView lineBottom;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlLastNumber;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlRightCorner;

  @NonNull
  public final RelativeLayout rlValidity;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView validityDetail;

  @NonNull
  public final TextView validityTitle;

  /**
   * Private so that bind is the only way in; it just stores its arguments, whose order must match
   * the call at the end of bind.
   */
  private FragmentItemUsingBinding(@NonNull ScrollView rootView, @NonNull TextView btn,
      @NonNull Button btnTakeCar, @NonNull TextView cardTypeDetail, @NonNull TextView cardTypeTitle,
      @NonNull TextView divideLine01, @NonNull TextView divideLine02,
      @NonNull TextView divideLine03, @NonNull TextView divideLine04, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView ivCard, @NonNull TextView lastNumberDetail,
      @NonNull TextView lastNumberTitle, @NonNull TextView lineBottom,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlCardType, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHistory, @NonNull RelativeLayout rlLastNumber,
      @NonNull RelativeLayout rlNormal, @NonNull RelativeLayout rlRightCorner,
      @NonNull RelativeLayout rlValidity, @NonNull TextView tvEnglishName,
      @NonNull TextView tvHistory, @NonNull TextView tvName, @NonNull TextView tvTimes,
      @NonNull TextView tvTitle, @NonNull TextView validityDetail,
      @NonNull TextView validityTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnTakeCar = btnTakeCar;
    this.cardTypeDetail = cardTypeDetail;
    this.cardTypeTitle = cardTypeTitle;
    this.divideLine01 = divideLine01;
    this.divideLine02 = divideLine02;
    this.divideLine03 = divideLine03;
    this.divideLine04 = divideLine04;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivCard = ivCard;
    this.lastNumberDetail = lastNumberDetail;
    this.lastNumberTitle = lastNumberTitle;
    this.lineBottom = lineBottom;
    this.rlAdd = rlAdd;
    this.rlCard = rlCard;
    this.rlCardType = rlCardType;
    this.rlContent = rlContent;
    this.rlHistory = rlHistory;
    this.rlLastNumber = rlLastNumber;
    this.rlNormal = rlNormal;
    this.rlRightCorner = rlRightCorner;
    this.rlValidity = rlValidity;
    this.tvEnglishName = tvEnglishName;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.validityDetail = validityDetail;
    this.validityTitle = validityTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the root are not
   * turned into layout params and the caller must add the view to a container itself.
   */
  @NonNull
  public static FragmentItemUsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemUsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the inflated root itself; with true it would return parent, and
    // bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_item_using, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the view
    // goes to the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces here, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the ScrollView root of this layout and to contain all 30 ids;
   * findViewById searches rootView and all its descendants, so the root itself also counts as a
   * match for an id.
   */
  @NonNull
  public static FragmentItemUsingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before calling findViewById, so the first null breaks out with
    // that id still set and the remaining ids are never looked up.
    missingId: {
      id = R.id.btn;
      // findViewById infers its type from the variable, so a view with this id of another class
      // throws ClassCastException here instead of taking the missing-view path.
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_take_car;
      // The only lookup typed Button; a plain TextView with this id would fail the cast.
      Button btnTakeCar = rootView.findViewById(id);
      if (btnTakeCar == null) {
        break missingId;
      }

      id = R.id.card_type_detail;
      TextView cardTypeDetail = rootView.findViewById(id);
      if (cardTypeDetail == null) {
        break missingId;
      }

      id = R.id.card_type_title;
      TextView cardTypeTitle = rootView.findViewById(id);
      if (cardTypeTitle == null) {
        break missingId;
      }

      id = R.id.divide_line_01;
      TextView divideLine01 = rootView.findViewById(id);
      if (divideLine01 == null) {
        break missingId;
      }

      id = R.id.divide_line_02;
      TextView divideLine02 = rootView.findViewById(id);
      if (divideLine02 == null) {
        break missingId;
      }

      id = R.id.divide_line_03;
      TextView divideLine03 = rootView.findViewById(id);
      if (divideLine03 == null) {
        break missingId;
      }

      id = R.id.divide_line_04;
      TextView divideLine04 = rootView.findViewById(id);
      if (divideLine04 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.lastNumber_detail;
      TextView lastNumberDetail = rootView.findViewById(id);
      if (lastNumberDetail == null) {
        break missingId;
      }

      id = R.id.lastNumber_title;
      TextView lastNumberTitle = rootView.findViewById(id);
      if (lastNumberTitle == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      TextView lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_card_type;
      RelativeLayout rlCardType = rootView.findViewById(id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_lastNumber;
      RelativeLayout rlLastNumber = rootView.findViewById(id);
      if (rlLastNumber == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = rootView.findViewById(id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.rl_right_corner;
      RelativeLayout rlRightCorner = rootView.findViewById(id);
      if (rlRightCorner == null) {
        break missingId;
      }

      id = R.id.rl_validity;
      RelativeLayout rlValidity = rootView.findViewById(id);
      if (rlValidity == null) {
        break missingId;
      }

      id = R.id.tv_english_name;
      TextView tvEnglishName = rootView.findViewById(id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.validity_detail;
      TextView validityDetail = rootView.findViewById(id);
      if (validityDetail == null) {
        break missingId;
      }

      id = R.id.validity_title;
      TextView validityTitle = rootView.findViewById(id);
      if (validityTitle == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ScrollView, and adding a view means adding a field, a constructor parameter, a
      // lookup and an argument here, all in the same order.
      return new FragmentItemUsingBinding((ScrollView) rootView, btn, btnTakeCar, cardTypeDetail,
          cardTypeTitle, divideLine01, divideLine02, divideLine03, divideLine04, imageView2,
          imageView3, ivCard, lastNumberDetail, lastNumberTitle, lineBottom, rlAdd, rlCard,
          rlCardType, rlContent, rlHistory, rlLastNumber, rlNormal, rlRightCorner, rlValidity,
          tvEnglishName, tvHistory, tvName, tvTimes, tvTitle, validityDetail, validityTitle);
    }
    // getResourceName gives the full package:id/entry name; for example, if only tv_times is
    // absent, the 26 lookups before it succeed, id still holds the tv_times id, and the message
    // ends in :id/tv_times.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
