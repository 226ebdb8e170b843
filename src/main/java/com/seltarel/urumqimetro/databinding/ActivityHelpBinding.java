/*
 * Binds the activity_help layout without data binding: it finds a progress bar, a WebView and the
 * toolbar include under the root RelativeLayout and keeps them in final fields. Both inflate
 * overloads end in bind, which looks the views up in a fixed order. It stops at the first absent
 * id with a NullPointerException naming it.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final WebView webView;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
      @NonNull ActivityToolbarLayoutBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pb = pb;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; attaching is done by
    // hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, so any exception it
      // raises escapes before web_view is checked.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-id message.
      return new ActivityHelpBinding((RelativeLayout) rootView, pb, binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
