/*
 * Typed access to the business_layout views: a RelativeLayout root with a RecyclerView, a
 * SmartRefreshLayout, and an included toolbar. inflate inflates the layout detached, attaches it
 * on request, and calls bind. bind checks the three ids in order and exits through the labelled
 * block at the first missing one. For the toolbar, the view it finds is wrapped in that layout's
 * own binding, so the toolbar field holds a binding object rather than a view.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BusinessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView businessRecycleView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * A nested binding; the toolbar's views are reached through it.
   */
  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  private BusinessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView businessRecycleView, @NonNull SmartRefreshLayout refreshView,
      @NonNull ActivityToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.businessRecycleView = businessRecycleView;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the addView below does
    // it, and parent must not be null.
    View root = inflater.inflate(R.layout.business_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutBinding bind(@NonNull View rootView) {
    // Survives the break so the failing id can be turned into a name.
    int id;
    missingId: {
      id = R.id.business_recycle_view;
      RecyclerView businessRecycleView = rootView.findViewById(id);
      if (businessRecycleView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its existence is checked here;
      // ActivityToolbarLayoutBinding.bind then works on it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      return new BusinessLayoutBinding((RelativeLayout) rootView, businessRecycleView, refreshView,
          binding_toolbar);
    }
    // The message names the first missing id, for example id/refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
