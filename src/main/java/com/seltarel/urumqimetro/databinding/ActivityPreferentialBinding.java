/*
 * Gives typed access to the child views of the activity_preferential layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and hand its root to bind. bind checks
 * twelve ids, builds a nested binding for the included toolbar, and exposes the root a second time
 * as the main field. Any absent id ends binding with an exception naming that id. Callers get two
 * image slots, each with a container and an image, plus two text fields, a RecyclerView and a
 * commit button.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityPreferentialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView cameraView;

  @NonNull
  public final ImageView cameraViewBack;

  @NonNull
  public final RelativeLayout cameraViewContainer;

  @NonNull
  public final RelativeLayout cameraViewContainerBack;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCardType;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFront;

  @NonNull
  public final LinearLayout llContentArea;

  /**
   * This refers to the same RelativeLayout object as rootView, because bind assigns it from the
   * root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only the view reference is held here. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  private ActivityPreferentialBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull ImageView cameraView, @NonNull ImageView cameraViewBack,
      @NonNull RelativeLayout cameraViewContainer,
      @NonNull RelativeLayout cameraViewContainerBack, @NonNull EditText etCardNumber,
      @NonNull EditText etCardType, @NonNull ImageView imageBack, @NonNull ImageView imageFront,
      @NonNull LinearLayout llContentArea, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull ActivityToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.cameraView = cameraView;
    this.cameraViewBack = cameraViewBack;
    this.cameraViewContainer = cameraViewContainer;
    this.cameraViewContainerBack = cameraViewContainerBack;
    this.etCardNumber = etCardNumber;
    this.etCardType = etCardType;
    this.imageBack = imageBack;
    this.imageFront = imageFront;
    this.llContentArea = llContentArea;
    this.main = main;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params. The view is attached
    // manually below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferentialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id. With checks in the
    // order shown, if both et_card_type and recyclerView are missing, only et_card_type is
    // reported.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.camera_view;
      ImageView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.camera_view_back;
      ImageView cameraViewBack = rootView.findViewById(id);
      if (cameraViewBack == null) {
        break missingId;
      }

      id = R.id.camera_view_container;
      RelativeLayout cameraViewContainer = rootView.findViewById(id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.camera_view_container_back;
      RelativeLayout cameraViewContainerBack = rootView.findViewById(id);
      if (cameraViewContainerBack == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_card_type;
      EditText etCardType = rootView.findViewById(id);
      if (etCardType == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_front;
      ImageView imageFront = rootView.findViewById(id);
      if (imageFront == null) {
        break missingId;
      }

      id = R.id.ll_content_area;
      LinearLayout llContentArea = rootView.findViewById(id);
      if (llContentArea == null) {
        break missingId;
      }

      // main has no lookup or null check, because it is the root itself, whose id is main.
      // Checking it would be redundant, since rootView is already non-null.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // toolbar is the last id checked. Its nested binding is built only after every other lookup
      // has succeeded.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      // rootView is cast to RelativeLayout twice, once as the root and once as main. Both casts
      // need a RelativeLayout root.
      return new ActivityPreferentialBinding((RelativeLayout) rootView, btCommit, cameraView,
          cameraViewBack, cameraViewContainer, cameraViewContainerBack, etCardNumber, etCardType,
          imageBack, imageFront, llContentArea, main, recyclerView, binding_toolbar);
    }
    // getResourceName turns the stored id into package:type/entry form. A missing et_card_type
    // produces "Missing required view with ID: <package>:id/et_card_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
