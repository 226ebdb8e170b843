/*
 * Typed access to the alert_dialog_view layout, a LinearLayout root holding a title, content text,
 * a checkbox row with a protocol text, and confirm and cancel buttons. inflate inflates the layout
 * detached, attaches it to the parent only when asked, and calls bind. bind finds the children in
 * a fixed order, and the first missing one makes it throw a NullPointerException naming that id.
 * Otherwise it builds one immutable instance.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class AlertDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout llCheckbox;

  /**
   * Refers to the root itself rather than to a child found by id.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvProtocol;

  private AlertDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull CheckBox checkbox, @NonNull Button confirmButton, @NonNull TextView contentText,
      @NonNull LinearLayout llCheckbox, @NonNull LinearLayout loading, @NonNull TextView titleText,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.llCheckbox = llCheckbox;
    this.loading = loading;
    this.titleText = titleText;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent only supplies layout params here.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.alert_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogViewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and can be reported.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      // The root is taken directly and never null-checked, but the cast fails if the root is some
      // other view type.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // rootView and loading are the same object.
      return new AlertDialogViewBinding((LinearLayout) rootView, cancelButton, checkbox,
          confirmButton, contentText, llCheckbox, loading, titleText, tvProtocol);
    }
    // For example, if tv_protocol is absent, the message ends with id/tv_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
