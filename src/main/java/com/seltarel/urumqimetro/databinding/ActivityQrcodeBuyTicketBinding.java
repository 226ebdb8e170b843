/*
 * Binds the QR-code ticket purchase screen, whose layout is a LinearLayout root holding a single
 * TitleBarView. inflate loads activity_qrcode_buy_ticket, adds the root to a parent when asked,
 * and passes it to bind. bind finds the title bar by id and either builds the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;

public final class ActivityQrcodeBuyTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView qrcodeTitlebar;

  private ActivityQrcodeBuyTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView qrcodeTitlebar) {
    this.rootView = rootView;
    this.qrcodeTitlebar = qrcodeTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_qrcode_buy_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBuyTicketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qrcode_titlebar;
      TitleBarView qrcodeTitlebar = rootView.findViewById(id);
      if (qrcodeTitlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityQrcodeBuyTicketBinding((LinearLayout) rootView, qrcodeTitlebar);
    }
    // Reached only when the title bar lookup returned null, so id is R.id.qrcode_titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
