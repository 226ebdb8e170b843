/*
 * Gives typed access to the nine required children of the activity_police_certification layout,
 * whose root is a RelativeLayout. The inflate overloads inflate that layout and delegate to bind.
 * bind finds each child by id, wraps the included toolbar in its nested binding, and throws on the
 * first missing id. The two EditText fields and btnCommit are the input and submit views exposed
 * to callers.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ActivityPoliceCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * This is a child RelativeLayout with id content, separate from the root stored in rootView.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText editTextIdNo;

  @NonNull
  public final EditText editTextUserName;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  /**
   * Typed only as View, so callers need a cast for any subclass-specific calls.
   */
  @NonNull
  public final View view3;

  private ActivityPoliceCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull RelativeLayout content, @NonNull EditText editTextIdNo,
      @NonNull EditText editTextUserName, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.content = content;
    this.editTextIdNo = editTextIdNo;
    this.editTextUserName = editTextUserName;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliceCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliceCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment is deferred to the explicit addView,
    // so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_police_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliceCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so the first null leaves the offending id in
    // place. The order is btnCommit, content, editTextIdNo, editTextUserName, textView4,
    // textView5, textView7, toolbar, view3.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editTextIdNo;
      EditText editTextIdNo = rootView.findViewById(id);
      if (editTextIdNo == null) {
        break missingId;
      }

      id = R.id.editTextUserName;
      EditText editTextUserName = rootView.findViewById(id);
      if (editTextUserName == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar sub-binding is built as soon as the toolbar view is found. Its own lookups
      // therefore run before view3 is checked.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which assumes the layout's root element is one.
      return new ActivityPoliceCertificationBinding((RelativeLayout) rootView, btnCommit, content,
          editTextIdNo, editTextUserName, textView4, textView5, textView7, binding_toolbar, view3);
    }
    // The id is converted to its full resource name for the message. A missing view3 would give
    // "Missing required view with ID: <package>:id/view3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
