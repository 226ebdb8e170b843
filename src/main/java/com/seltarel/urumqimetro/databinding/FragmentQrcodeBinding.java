/*
 * Binds the twenty-five child views of the fragment_qrcode layout to typed fields, with a
 * NestedScrollView as the root. Both inflate methods end in bind, which can also take a root
 * inflated by other means. bind resolves every child by id in a fixed sequence. It either returns
 * an instance in which none of the fields is null or throws an exception naming the first id it
 * could not resolve. Callers then reach the widgets through the public fields and reach the whole
 * hierarchy through getRoot.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

public final class FragmentQrcodeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to NestedScrollView. A layout whose root is any
   * other class makes bind throw a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivQrcodeForGetticket;

  @NonNull
  public final RelativeLayout llDestination;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout net;

  @NonNull
  public final ImageView netImage;

  @NonNull
  public final RelativeLayout rlHaveTickets;

  @NonNull
  public final RelativeLayout rlNoTickets;

  @NonNull
  public final RelativeLayout rlQrcodeShow;

  @NonNull
  public final RelativeLayout rlTicketInfo;

  @NonNull
  public final TextView stationEnd;

  @NonNull
  public final TextView stationStart;

  @NonNull
  public final RelativeLayout ticketTitlebar;

  @NonNull
  public final TextView tvHasGotTicketCount;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvMutiply;

  @NonNull
  public final TextView tvTakeError;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketHasGot;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvTicketUnitprice;

  /**
   * Typed only as View, so the lookup of R.id.view accepts whatever widget carries that id. Every
   * other field requires its declared class, and a view of the wrong class fails with a
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentQrcodeBinding(@NonNull NestedScrollView rootView, @NonNull Button btCommit,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull ImageView ivArrow,
      @NonNull ImageView ivQrcodeForGetticket, @NonNull RelativeLayout llDestination,
      @NonNull TextView message, @NonNull RelativeLayout net, @NonNull ImageView netImage,
      @NonNull RelativeLayout rlHaveTickets, @NonNull RelativeLayout rlNoTickets,
      @NonNull RelativeLayout rlQrcodeShow, @NonNull RelativeLayout rlTicketInfo,
      @NonNull TextView stationEnd, @NonNull TextView stationStart,
      @NonNull RelativeLayout ticketTitlebar, @NonNull TextView tvHasGotTicketCount,
      @NonNull TextView tvInfoTip, @NonNull TextView tvMutiply, @NonNull TextView tvTakeError,
      @NonNull TextView tvTicketCount, @NonNull TextView tvTicketHasGot,
      @NonNull TextView tvTicketType, @NonNull TextView tvTicketUnitprice, @NonNull View view) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.icon = icon;
    this.image = image;
    this.ivArrow = ivArrow;
    this.ivQrcodeForGetticket = ivQrcodeForGetticket;
    this.llDestination = llDestination;
    this.message = message;
    this.net = net;
    this.netImage = netImage;
    this.rlHaveTickets = rlHaveTickets;
    this.rlNoTickets = rlNoTickets;
    this.rlQrcodeShow = rlQrcodeShow;
    this.rlTicketInfo = rlTicketInfo;
    this.stationEnd = stationEnd;
    this.stationStart = stationStart;
    this.ticketTitlebar = ticketTitlebar;
    this.tvHasGotTicketCount = tvHasGotTicketCount;
    this.tvInfoTip = tvInfoTip;
    this.tvMutiply = tvMutiply;
    this.tvTakeError = tvTakeError;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketHasGot = tvTicketHasGot;
    this.tvTicketType = tvTicketType;
    this.tvTicketUnitprice = tvTicketUnitprice;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root is returned detached, and the
    // inflater has no container from which to derive its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root itself, which
    // bind requires. When attachToParent is true the root is added to parent afterwards, which
    // gives the same tree while still handing bind the right view.
    View root = inflater.inflate(R.layout.fragment_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup. A break therefore leaves id naming the failing
    // view, and the code after the block can report it without tracking which step failed.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. A null result means no view in that
      // subtree has the id.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_for_getticket;
      ImageView ivQrcodeForGetticket = rootView.findViewById(id);
      if (ivQrcodeForGetticket == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      RelativeLayout llDestination = rootView.findViewById(id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.net;
      RelativeLayout net = rootView.findViewById(id);
      if (net == null) {
        break missingId;
      }

      id = R.id.net_image;
      ImageView netImage = rootView.findViewById(id);
      if (netImage == null) {
        break missingId;
      }

      // These ids mix upper and lower case, and the lookup matches the exact resource name, so
      // rl_haveTickets and rl_NoTickets must keep that spelling in the layout.
      id = R.id.rl_haveTickets;
      RelativeLayout rlHaveTickets = rootView.findViewById(id);
      if (rlHaveTickets == null) {
        break missingId;
      }

      id = R.id.rl_NoTickets;
      RelativeLayout rlNoTickets = rootView.findViewById(id);
      if (rlNoTickets == null) {
        break missingId;
      }

      id = R.id.rl_qrcode_show;
      RelativeLayout rlQrcodeShow = rootView.findViewById(id);
      if (rlQrcodeShow == null) {
        break missingId;
      }

      id = R.id.rl_ticket_info;
      RelativeLayout rlTicketInfo = rootView.findViewById(id);
      if (rlTicketInfo == null) {
        break missingId;
      }

      id = R.id.station_end;
      TextView stationEnd = rootView.findViewById(id);
      if (stationEnd == null) {
        break missingId;
      }

      id = R.id.station_start;
      TextView stationStart = rootView.findViewById(id);
      if (stationStart == null) {
        break missingId;
      }

      id = R.id.ticket_titlebar;
      RelativeLayout ticketTitlebar = rootView.findViewById(id);
      if (ticketTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_has_got_ticket_count;
      TextView tvHasGotTicketCount = rootView.findViewById(id);
      if (tvHasGotTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_info_tip;
      TextView tvInfoTip = rootView.findViewById(id);
      if (tvInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_mutiply;
      TextView tvMutiply = rootView.findViewById(id);
      if (tvMutiply == null) {
        break missingId;
      }

      id = R.id.tv_take_error;
      TextView tvTakeError = rootView.findViewById(id);
      if (tvTakeError == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = rootView.findViewById(id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_has_got;
      TextView tvTicketHasGot = rootView.findViewById(id);
      if (tvTicketHasGot == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_unitprice;
      TextView tvTicketUnitprice = rootView.findViewById(id);
      if (tvTicketUnitprice == null) {
        break missingId;
      }

      // This is the last of the twenty-five lookups. Reaching the return below means each one
      // produced a view of its declared class.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The constructor takes its arguments in the same order as the lookups. Inserting a view
      // means adding a field, a constructor parameter, an assignment and a lookup step
      // consistently.
      return new FragmentQrcodeBinding((NestedScrollView) rootView, btCommit, icon, image, ivArrow,
          ivQrcodeForGetticket, llDestination, message, net, netImage, rlHaveTickets, rlNoTickets,
          rlQrcodeShow, rlTicketInfo, stationEnd, stationStart, ticketTitlebar,
          tvHasGotTicketCount, tvInfoTip, tvMutiply, tvTakeError, tvTicketCount, tvTicketHasGot,
          tvTicketType, tvTicketUnitprice, view);
    }
    // Reached only through a break. If, for example, tv_take_error were absent, id would hold
    // R.id.tv_take_error, and the message would end with that id's full resource name. The
    // nineteen views found before it would be discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
