/*
 * Typed access to the app_update_layout views: a RelativeLayout root with a top image, a title, a
 * content text, and update and delay buttons. inflate inflates the layout detached, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the five children in order and
 * returns a binding holding them. If one is absent, it throws a NullPointerException whose message
 * carries the resource name of the first missing id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class AppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelay;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AppUpdateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelay,
      @NonNull Button btnUpdate, @NonNull ImageView ivTopImg, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelay = btnDelay;
    this.btnUpdate = btnUpdate;
    this.ivTopImg = ivTopImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only provides layout params. Attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateLayoutBinding bind(@NonNull View rootView) {
    // The current id is kept outside the labelled block so that the throw after it knows which
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order, so btn_delay is reported first if several views are missing.
      id = R.id.btn_delay;
      Button btnDelay = rootView.findViewById(id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // instead.
      return new AppUpdateLayoutBinding((RelativeLayout) rootView, btnDelay, btnUpdate, ivTopImg,
          tvContent, tvTitle);
    }
    // Builds a message such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
