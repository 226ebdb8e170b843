/*
 * Binds the views of the activity_transaction_record layout to typed fields: a RelativeLayout root
 * holding a divider TextView, a RecyclerView, a SwipeRefreshLayout and an included toolbar that
 * gets its own binding object. Both inflate overloads end in bind. bind looks up each view by id
 * under the root and builds the object only once all four are found; otherwise it throws, naming
 * the first missing id. Instances come only from these static methods, since the constructor is
 * private.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

/**
 * Fields are set once in the constructor and never reassigned, so a binding stays tied to the view
 * tree it was built from.
 */
public final class ActivityTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divide;

  @NonNull
  public final RecyclerView rvTransactionRecord;

  @NonNull
  public final SwipeRefreshLayout srlTransactionRecord;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  private ActivityTransactionRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView divide, @NonNull RecyclerView rvTransactionRecord,
      @NonNull SwipeRefreshLayout srlTransactionRecord,
      @NonNull ActivityToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.divide = divide;
    this.rvTransactionRecord = rvTransactionRecord;
    this.srlTransactionRecord = srlTransactionRecord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is added by hand below, so attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divide;
      TextView divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.rv_transaction_record;
      RecyclerView rvTransactionRecord = rootView.findViewById(id);
      if (rvTransactionRecord == null) {
        break missingId;
      }

      id = R.id.srl_transaction_record;
      SwipeRefreshLayout srlTransactionRecord = rootView.findViewById(id);
      if (srlTransactionRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityTransactionRecordBinding((RelativeLayout) rootView, divide,
          rvTransactionRecord, srlTransactionRecord, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
