/*
 * Gives typed access to the views of item_card_manager_layout: a CheckBox, two nested
 * RelativeLayouts, three TextViews, and the root RelativeLayout, which is exposed both through
 * getRoot and as rlRoot. inflate creates the tree from the resource, and bind walks the required
 * IDs in order. It returns a binding only when all six are present; otherwise it throws with the
 * name of the first one missing.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemCardManagerLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final CheckBox checkbox;

  public final RelativeLayout rlCard;

  public final RelativeLayout rlDefault;

  /**
   * Holds the root itself, set by a cast in bind rather than by a lookup.
   */
  public final RelativeLayout rlRoot;

  public final TextView tvBankNo;

  public final TextView tvSign;

  public final TextView tvUnbind;

  private ItemCardManagerLayoutBinding(RelativeLayout rootView, CheckBox checkbox,
      RelativeLayout rlCard, RelativeLayout rlDefault, RelativeLayout rlRoot,
      TextView tvBankNo, TextView tvSign, TextView tvUnbind) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rlCard = rlCard;
    this.rlDefault = rlDefault;
    this.rlRoot = rlRoot;
    this.tvBankNo = tvBankNo;
    this.tvSign = tvSign;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardManagerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findViewById returns its result already typed. If a view with this ID exists but is not a
      // CheckBox, the assignment fails with ClassCastException rather than reaching the null
      // check.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = rootView.findViewById(id);
      if (rlDefault == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing checkbox, rl_card or rl_default is reported
      // before a wrong root type is detected.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_bank_no;
      TextView tvBankNo = rootView.findViewById(id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new ItemCardManagerLayoutBinding((RelativeLayout) rootView, checkbox, rlCard,
          rlDefault, rlRoot, tvBankNo, tvSign, tvUnbind);
    }
    // Reached only through a break, so id is the ID of the first view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
