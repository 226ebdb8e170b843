/*
 * Binds the activity_toolbar_layout tree, a RelativeLayout root holding a TitleBarView with id
 * common_toolbar. inflate always inflates unattached, adds the root to the parent itself when
 * asked, and ends in bind. bind looks the title bar up and throws with its resource name if it is
 * absent.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;

public final class ActivityToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarView commonToolbar;

  private ActivityToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarView commonToolbar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params;
    // attachToParent true with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarLayoutBinding bind(@NonNull View rootView) {
    TitleBarView commonToolbar = rootView.findViewById(R.id.common_toolbar);
    if (commonToolbar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.common_toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given root to be a RelativeLayout; any other view type throws
    // ClassCastException.
    return new ActivityToolbarLayoutBinding((RelativeLayout) rootView, commonToolbar);
  }
}
