/*
 * Binds activity_index without data binding, keeping the root RelativeLayout, a bottom bar item, a
 * FrameLayout, a bottom bar layout from the chaychan library and a ViewPager. inflate creates the
 * views and hands the root to bind. bind finds each child by id in order and either builds the
 * binding or throws, naming the first absent id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.seltarel.urumqimetro.R;

public final class ActivityIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBarItem bottomIntem;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BottomBarLayout navBottom;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only way to get an instance, and every field is checked non-null
   * before this runs.
   */
  private ActivityIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarItem bottomIntem, @NonNull FrameLayout frame,
      @NonNull BottomBarLayout navBottom, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.bottomIntem = bottomIntem;
    this.frame = frame;
    this.navBottom = navBottom;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    // Passing false to the inflater and adding by hand keeps root as the inflated layout, since
    // inflate with attach true returns the parent instead; a null parent with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was not found; for example, a layout lacking frame stops with id equal to
    // R.id.frame, and nav_bottom is never checked.
    missingId: {
      id = R.id.bottomIntem;
      BottomBarItem bottomIntem = rootView.findViewById(id);
      if (bottomIntem == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.nav_bottom;
      BottomBarLayout navBottom = rootView.findViewById(id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityIndexBinding((RelativeLayout) rootView, bottomIntem, frame, navBottom,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For an absent vp_content the message ends with com.seltarel.urumqimetro:id/vp_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
