/*
 * Typed access to the classify_layout views: a ConstraintLayout root with a title and three
 * TextViews with the ids all, single and dayticket. inflate inflates the layout detached, attaches
 * it to a parent if requested, and hands the root to bind. bind looks the four ids up in order and
 * returns an immutable binding. At the first id that is missing, it throws a NullPointerException
 * carrying that id's resource name.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ClassifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView dayticket;

  @NonNull
  public final TextView single;

  @NonNull
  public final TextView title;

  private ClassifyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull TextView dayticket, @NonNull TextView single, @NonNull TextView title) {
    this.rootView = rootView;
    this.all = all;
    this.dayticket = dayticket;
    this.single = single;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The addView below does the attaching and fails with a null
    // parent.
    View root = inflater.inflate(R.layout.classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it identifies the missing view.
    int id;
    missingId: {
      // Order matters only for reporting: if both all and title are missing, all is the one named.
      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.dayticket;
      TextView dayticket = rootView.findViewById(id);
      if (dayticket == null) {
        break missingId;
      }

      id = R.id.single;
      TextView single = rootView.findViewById(id);
      if (single == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ClassifyLayoutBinding((ConstraintLayout) rootView, all, dayticket, single, title);
    }
    // For example, a missing dayticket gives a message ending in id/dayticket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
