/*
 * Holds typed references to twenty-nine views found under the NestedScrollView root of
 * riding_code_fragment, so callers reach them without repeated lookups. inflate creates the tree
 * from the layout and then calls bind. bind looks each view up by id under the given root in a
 * fixed order and stops at the first id that yields null. When every lookup succeeds it builds the
 * binding, with the root cast to NestedScrollView. Otherwise it turns the failing id into its
 * resource name and throws NullPointerException. Every field is final and set once in the private
 * constructor, so an instance keeps pointing to the same views.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class RidingCodeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field's declared type must match the view that carries its id in the layout. findViewById
   * returns a generic type, so a mismatch shows up in bind as a ClassCastException at the
   * assignment, not as a null.
   */
  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView button;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contract;

  @NonNull
  public final TextView faceCloseContent;

  @NonNull
  public final TextView faceFreezeContent;

  @NonNull
  public final TextView faceOpenContent;

  @NonNull
  public final ImageView icon02;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TextView qrcodeProtocol;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final RelativeLayout rlFaceEntry;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final RelativeLayout step1;

  @NonNull
  public final RelativeLayout step2;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usedTimes;

  /**
   * Typed only as View, so a view of any kind with this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView warning;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final TextView warningMessage;

  @NonNull
  public final TextView warningTitle;

  /**
   * Private, so instances come only from bind after every view has been checked for null. Many
   * parameters share a type, such as the TextViews, and are tied to their fields only by position,
   * so reordering arguments in the call in bind would silently swap fields.
   */
  private RidingCodeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView adImageView, @NonNull Button btnCommit, @NonNull TextView button,
      @NonNull CheckBox checkbox, @NonNull ImageView codeImage, @NonNull RelativeLayout container,
      @NonNull LinearLayout contract, @NonNull TextView faceCloseContent,
      @NonNull TextView faceFreezeContent, @NonNull TextView faceOpenContent,
      @NonNull ImageView icon02, @NonNull ImageView iconLeft, @NonNull LinearLayout icons,
      @NonNull LinearLayout linearIcon, @NonNull TextView qrcodeProtocol,
      @NonNull TextView refreshBtn, @NonNull RelativeLayout relativeImage,
      @NonNull RelativeLayout rlFaceEntry, @NonNull RelativeLayout rlWarning,
      @NonNull RelativeLayout step1, @NonNull RelativeLayout step2, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView usedTimes, @NonNull View view,
      @NonNull TextView warning, @NonNull ImageView warningImage,
      @NonNull TextView warningMessage, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.btnCommit = btnCommit;
    this.button = button;
    this.checkbox = checkbox;
    this.codeImage = codeImage;
    this.container = container;
    this.contract = contract;
    this.faceCloseContent = faceCloseContent;
    this.faceFreezeContent = faceFreezeContent;
    this.faceOpenContent = faceOpenContent;
    this.icon02 = icon02;
    this.iconLeft = iconLeft;
    this.icons = icons;
    this.linearIcon = linearIcon;
    this.qrcodeProtocol = qrcodeProtocol;
    this.refreshBtn = refreshBtn;
    this.relativeImage = relativeImage;
    this.rlFaceEntry = rlFaceEntry;
    this.rlWarning = rlWarning;
    this.step1 = step1;
    this.step2 = step2;
    this.subTitle = subTitle;
    this.title = title;
    this.usedTimes = usedTimes;
    this.view = view;
    this.warning = warning;
    this.warningImage = warningImage;
    this.warningMessage = warningMessage;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no container to resolve
   * against, and the view is left unattached for the caller to add.
   */
  @NonNull
  public static RidingCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidingCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns this layout's own root and not
    // parent. Attaching is done by hand below, which keeps bind searching and casting the right
    // view.
    View root = inflater.inflate(R.layout.riding_code_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RidingCodeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; on a miss it names the missing view.
    int id;
    // Labelled block used as the single exit for failures. A break skips the return and lands on
    // the throw after the block, so only a fully resolved set of views ever reaches the
    // constructor.
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the first one.
      // For example, if both code_image and title are missing, the message reports code_image.
      id = R.id.adImageView;
      ImageView adImageView = rootView.findViewById(id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code_image;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contract;
      LinearLayout contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.face_close_content;
      TextView faceCloseContent = rootView.findViewById(id);
      if (faceCloseContent == null) {
        break missingId;
      }

      id = R.id.face_freeze_content;
      TextView faceFreezeContent = rootView.findViewById(id);
      if (faceFreezeContent == null) {
        break missingId;
      }

      id = R.id.face_open_content;
      TextView faceOpenContent = rootView.findViewById(id);
      if (faceOpenContent == null) {
        break missingId;
      }

      id = R.id.icon_02;
      ImageView icon02 = rootView.findViewById(id);
      if (icon02 == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = rootView.findViewById(id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.qrcode_protocol;
      TextView qrcodeProtocol = rootView.findViewById(id);
      if (qrcodeProtocol == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      TextView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.relative_image;
      RelativeLayout relativeImage = rootView.findViewById(id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.rl_face_entry;
      RelativeLayout rlFaceEntry = rootView.findViewById(id);
      if (rlFaceEntry == null) {
        break missingId;
      }

      id = R.id.rl_warning;
      RelativeLayout rlWarning = rootView.findViewById(id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.step1;
      RelativeLayout step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      RelativeLayout step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.used_times;
      TextView usedTimes = rootView.findViewById(id);
      if (usedTimes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_image;
      ImageView warningImage = rootView.findViewById(id);
      if (warningImage == null) {
        break missingId;
      }

      id = R.id.warning_message;
      TextView warningMessage = rootView.findViewById(id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = rootView.findViewById(id);
      if (warningTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast assumes rootView is the root of this layout. A view of another
      // type passes the lookups but throws ClassCastException here.
      return new RidingCodeFragmentBinding((NestedScrollView) rootView, adImageView, btnCommit,
          button, checkbox, codeImage, container, contract, faceCloseContent, faceFreezeContent,
          faceOpenContent, icon02, iconLeft, icons, linearIcon, qrcodeProtocol, refreshBtn,
          relativeImage, rlFaceEntry, rlWarning, step1, step2, subTitle, title, usedTimes, view,
          warning, warningImage, warningMessage, warningTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing warning_title is reported
    // with a name ending in id/warning_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, not returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
