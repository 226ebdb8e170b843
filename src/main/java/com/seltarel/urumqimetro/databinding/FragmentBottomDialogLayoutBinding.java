/*
 * Binds the fragment_bottom_dialog_layout views to fields under a RelativeLayout root: three text
 * views, a plain View named line and a RelativeLayout named relation. Both inflate methods end in
 * bind, which checks each id in order and throws, naming the first one it cannot find.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Held as a plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relation;

  @NonNull
  public final TextView setDefault;

  @NonNull
  public final TextView unPaySign;

  private FragmentBottomDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull View line, @NonNull RelativeLayout relation,
      @NonNull TextView setDefault, @NonNull TextView unPaySign) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.relation = relation;
    this.setDefault = setDefault;
    this.unPaySign = unPaySign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; attaching happens through addView, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as cancel, line, relation, setDefault, unPaySign; if setDefault is absent, the
   * three before it were found, id is left at R.id.setDefault, and the message names it.
   */
  @NonNull
  public static FragmentBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.relation;
      RelativeLayout relation = rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.setDefault;
      TextView setDefault = rootView.findViewById(id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.unPaySign;
      TextView unPaySign = rootView.findViewById(id);
      if (unPaySign == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every view was found.
      return new FragmentBottomDialogLayoutBinding((RelativeLayout) rootView, cancel, line,
          relation, setDefault, unPaySign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
