/*
 * Binds the item_transaction_record_layout resource, whose top view must be a RelativeLayout, to
 * three TextViews for price, time and type. The top view is also exposed as rlTransaction.
 * Instances are built only by bind, which both inflate methods call after inflating. bind looks up
 * the three ids in order and throws with the name of the first one not found.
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

public final class ItemTransactionRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView and getRoot(). bind fills it by casting the top view, not
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionType;

  private ItemTransactionRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTransaction, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.rlTransaction = rlTransaction;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_transaction_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionRecordLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup. A top view that is not a RelativeLayout fails at once
      // with ClassCastException, and rl_transaction can never be the id named in the missing-view
      // error.
      RelativeLayout rlTransaction = (RelativeLayout) rootView;

      // The lookups run in the order price, time, type. The first of these that is absent is the
      // one reported.
      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      TextView tvTransactionType = rootView.findViewById(id);
      if (tvTransactionType == null) {
        break missingId;
      }

      return new ItemTransactionRecordLayoutBinding((RelativeLayout) rootView, rlTransaction,
          tvTransactionPrice, tvTransactionTime, tvTransactionType);
    }
    // The failed id is converted to its resource name, so the thrown message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
