/*
 * Wraps the item_buy_ticket_record_layout view tree, giving typed access to its root
 * RelativeLayout, two LinearLayout groups and four TextViews. inflate builds the tree from the
 * resource and passes it to bind, and bind may also be called directly on a tree inflated
 * elsewhere. bind resolves each ID in a fixed order and either returns a fully populated binding
 * or throws a NullPointerException naming the first ID it failed to find.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class ItemBuyTicketRecordLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, not to a child found by ID.
   */
  public final RelativeLayout root;

  public final TextView stationStartAndEnd;

  public final TextView status;

  public final LinearLayout subTitle;

  public final TextView ticketCount;

  public final TextView time;

  public final LinearLayout title;

  private ItemBuyTicketRecordLayoutBinding(RelativeLayout rootView, RelativeLayout root,
      TextView stationStartAndEnd, TextView status, LinearLayout subTitle, TextView ticketCount,
      TextView time, LinearLayout title) {
    this.rootView = rootView;
    this.root = root;
    this.stationStartAndEnd = stationStartAndEnd;
    this.status = status;
    this.subTitle = subTitle;
    this.ticketCount = ticketCount;
    this.time = time;
    this.title = title;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyTicketRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyTicketRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; whether the view is attached is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_buy_ticket_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyTicketRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a tree whose root is not a RelativeLayout fails with
      // ClassCastException even if child views are missing too.
      RelativeLayout root = (RelativeLayout) rootView;

      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree satisfies this check.
      id = R.id.stationStartAndEnd;
      TextView stationStartAndEnd = rootView.findViewById(id);
      if (stationStartAndEnd == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sub_title;
      LinearLayout subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.ticketCount;
      TextView ticketCount = rootView.findViewById(id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemBuyTicketRecordLayoutBinding((RelativeLayout) rootView, root,
          stationStartAndEnd, status, subTitle, ticketCount, time, title);
    }
    // id holds whichever ID was set just before the failed check, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
