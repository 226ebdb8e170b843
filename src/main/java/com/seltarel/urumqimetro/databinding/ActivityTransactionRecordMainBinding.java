/*
 * Wraps the activity_transaction_record_main layout in an object with one typed field per view:
 * two TextViews, a RecyclerView, a SwipeRefreshLayout and an included toolbar held as its own
 * binding, all under a RelativeLayout root. inflate creates the view tree and optionally adds it
 * to a parent, then hands the root to bind. bind resolves the five views by id in a fixed order
 * and either returns a complete binding or throws.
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
 * Every public field is non-null once construction finishes, because bind refuses to construct the
 * object while any lookup has failed.
 */
public final class ActivityTransactionRecordMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classify;

  @NonNull
  public final TextView divide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  private ActivityTransactionRecordMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classify, @NonNull TextView divide, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ActivityToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.classify = classify;
    this.divide = divide;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a container and attaching is impossible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. When attachToParent is true, it is added
    // explicitly below, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_transaction_record_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declared order, so if classify and recyclerView were both absent, the
      // exception would name classify only.
      id = R.id.classify;
      TextView classify = rootView.findViewById(id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.divide;
      TextView divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      // The root must be a RelativeLayout for this cast to succeed. The toolbar field receives the
      // nested binding made above, not the raw view.
      return new ActivityTransactionRecordMainBinding((RelativeLayout) rootView, classify, divide,
          recyclerView, refreshLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
