/*
 * Holds the views of the activity_trade_record_tab layout: a TabLayout, a ViewPager2 and the
 * included toolbar's binding, under a RelativeLayout root. inflate inflates the layout unattached,
 * adds the root to the parent when asked, and calls bind. bind looks up tabs, toolbar and
 * viewpager in that order and throws a NullPointerException naming the first missing id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seltarel.urumqimetro.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTradeRecordTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityTradeRecordTabBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabs,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attachment to addView below, so parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_trade_record_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before viewpager is looked up, so a toolbar missing common_toolbar throws from the
      // nested bind first.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityTradeRecordTabBinding((RelativeLayout) rootView, tabs, binding_toolbar,
          viewpager);
    }
    // Reached only by break; for example, with tabs and toolbar present but viewpager absent, id
    // is R.id.viewpager and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
