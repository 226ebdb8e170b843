/*
 * Holds typed references to the views of the item_bankcard_default_chanel_layout resource: a
 * RelativeLayout root, three TextViews and a nested RelativeLayout. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each child by ID and either returns a binding
 * whose fields are all non-null or throws, naming the first absent view.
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

public final class ItemBankcardDefaultChanelLayoutBinding implements ViewBinding {

  /**
   * Same object as the view passed to bind, and reachable only through getRoot.
   */
  private final RelativeLayout rootView;

  public final TextView relation;

  public final RelativeLayout rlCard;

  public final TextView tvBankNo;

  public final TextView tvSign;

  private ItemBankcardDefaultChanelLayoutBinding(RelativeLayout rootView,
      TextView relation, RelativeLayout rlCard, TextView tvBankNo, TextView tvSign) {
    this.rootView = rootView;
    this.relation = relation;
    this.rlCard = rlCard;
    this.tvBankNo = tvBankNo;
    this.tvSign = tvSign;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankcardDefaultChanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankcardDefaultChanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens just below, so the binding wraps the same tree
    // either way.
    View root = inflater.inflate(R.layout.item_bankcard_default_chanel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankcardDefaultChanelLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If this lookup fails, id still holds R.id.relation, so the break leads the throw below to
      // report exactly this ID.
      id = R.id.relation;
      TextView relation = rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it is reached
      // only after all four lookups succeed.
      return new ItemBankcardDefaultChanelLayoutBinding((RelativeLayout) rootView, relation,
          rlCard, tvBankNo, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
