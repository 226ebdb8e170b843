/*
 * Wraps the litemt_payway_choose_layout layout, whose RelativeLayout top holds an ImageView, a
 * CheckBox, a nested RelativeLayout and a TextView. Calls run from inflate to bind to the private
 * constructor. bind checks iv_pay_logo, pay_check_box, rl_pay_way and tv_pay_content in that order
 * and throws a NullPointerException naming the first one absent. The fields are final and point
 * into the single tree returned by getRoot.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class LitemtPaywayChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final CheckBox payCheckBox;

  /**
   * A child found by R.id.rl_pay_way, not the top view; getRoot() returns the outer
   * RelativeLayout, which is a different object.
   */
  @NonNull
  public final RelativeLayout rlPayWay;

  @NonNull
  public final TextView tvPayContent;

  private LitemtPaywayChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPayLogo, @NonNull CheckBox payCheckBox, @NonNull RelativeLayout rlPayWay,
      @NonNull TextView tvPayContent) {
    this.rootView = rootView;
    this.ivPayLogo = ivPayLogo;
    this.payCheckBox = payCheckBox;
    this.rlPayWay = rlPayWay;
    this.tvPayContent = tvPayContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LitemtPaywayChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitemtPaywayChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to give the root matching LayoutParams. Attaching is left to the next
    // line so that the view handed to bind is this layout's root, not parent.
    View root = inflater.inflate(R.layout.litemt_payway_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LitemtPaywayChooseLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.iv_pay_logo;
      ImageView ivPayLogo = rootView.findViewById(id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.pay_check_box;
      CheckBox payCheckBox = rootView.findViewById(id);
      if (payCheckBox == null) {
        break missingId;
      }

      id = R.id.rl_pay_way;
      RelativeLayout rlPayWay = rootView.findViewById(id);
      if (rlPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView tvPayContent = rootView.findViewById(id);
      if (tvPayContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast fails with ClassCastException if the
      // tree's top is not a RelativeLayout.
      return new LitemtPaywayChooseLayoutBinding((RelativeLayout) rootView, ivPayLogo, payCheckBox,
          rlPayWay, tvPayContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
