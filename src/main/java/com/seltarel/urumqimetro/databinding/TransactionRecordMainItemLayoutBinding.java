/*
 * Binds the four text views of transaction_record_main_item_layout (station line, ticket type,
 * trade money and trade time) under its RelativeLayout root. inflate builds the tree detached,
 * adds it to parent only when asked, and passes it to bind. bind looks the four ids up in order
 * and either constructs the binding or throws NullPointerException naming the first id it could
 * not find.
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

public final class TransactionRecordMainItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStationLine;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvTradeMoney;

  @NonNull
  public final TextView tvTradeTime;

  private TransactionRecordMainItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStationLine, @NonNull TextView tvTicketType,
      @NonNull TextView tvTradeMoney, @NonNull TextView tvTradeTime) {
    this.rootView = rootView;
    this.tvStationLine = tvStationLine;
    this.tvTicketType = tvTicketType;
    this.tvTradeMoney = tvTradeMoney;
    this.tvTradeTime = tvTradeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordMainItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordMainItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps the returned View as this layout's root and not parent. With
    // true, bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.transaction_record_main_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordMainItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; on a miss it names the missing view.
    int id;
    missingId: {
      // If tv_trade_money is absent, id is left at that value when the break fires. The lookup for
      // tv_trade_time is then never attempted.
      id = R.id.tv_station_line;
      TextView tvStationLine = rootView.findViewById(id);
      if (tvStationLine == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_trade_money;
      TextView tvTradeMoney = rootView.findViewById(id);
      if (tvTradeMoney == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = rootView.findViewById(id);
      if (tvTradeTime == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout. A view of another type passes the
      // lookups but fails this cast.
      return new TransactionRecordMainItemLayoutBinding((RelativeLayout) rootView, tvStationLine,
          tvTicketType, tvTradeMoney, tvTradeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
