/*
 * Wraps the pager_item_four layout, a RelativeLayout top with one Button, btnStart. inflate builds
 * the tree and passes it to bind, which requires R.id.btn_start to be present and otherwise throws
 * a NullPointerException naming it. The resulting object exposes the button, and the whole tree
 * through getRoot.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class PagerItemFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  private PagerItemFourBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets LayoutParams that fit it. Attaching is left to the
    // next line so that the view bound is this layout's root, not parent.
    View root = inflater.inflate(R.layout.pager_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemFourBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    // With a single required view, id can only hold R.id.btn_start when the break is taken.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Otherwise it throws
      // ClassCastException, and only after the button check has passed.
      return new PagerItemFourBinding((RelativeLayout) rootView, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
