/*
 * Binds the icon ImageView and the warnMessage TextView of warning_message_layout, whose
 * RelativeLayout root is returned by getRoot. inflate builds the tree without attaching it, adds
 * it to parent only when attachToParent is true, and passes it to bind. bind looks up icon and
 * then warnMessage, and throws NullPointerException naming the first one missing, so a returned
 * binding holds both views.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class WarningMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView warnMessage;

  private WarningMessageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView warnMessage) {
    this.rootView = rootView;
    this.icon = icon;
    this.warnMessage = warnMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which is what
    // bind and the RelativeLayout cast below expect.
    View root = inflater.inflate(R.layout.warning_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningMessageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; on a miss it names the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Runs only if icon was found, so when both views are missing the error names icon alone.
      id = R.id.warnMessage;
      TextView warnMessage = rootView.findViewById(id);
      if (warnMessage == null) {
        break missingId;
      }

      return new WarningMessageLayoutBinding((RelativeLayout) rootView, icon, warnMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
