/*
 * Binds the fragment_bottom_webview_dialog_layout views to fields under a RelativeLayout root,
 * including cancel and confirm text views and a WebView. Callers go through inflate or bind. bind
 * resolves all five ids in order and builds the binding only when each is present. Otherwise it
 * throws with the name of the first missing id.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentBottomWebviewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Only a reference to the WebView found at bind time; no WebView settings are applied here, so
   * any configuration is left to the code using this binding.
   */
  @NonNull
  public final WebView webView;

  private FragmentBottomWebviewDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull View line,
      @NonNull RelativeLayout rlContent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line = line;
    this.rlContent = rlContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomWebviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so bind gets the layout root; when attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentBottomWebviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_webview_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * web_view is searched last; if it alone is absent, cancel, confirm, line and rl_content are all
   * found first, and the message names web_view.
   */
  @NonNull
  public static FragmentBottomWebviewDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded, so a wrong root type shows
      // up as ClassCastException here.
      return new FragmentBottomWebviewDialogLayoutBinding((RelativeLayout) rootView, cancel,
          confirm, line, rlContent, webView);
    }
    // id still holds the lookup that failed; getResourceName gives its full name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
