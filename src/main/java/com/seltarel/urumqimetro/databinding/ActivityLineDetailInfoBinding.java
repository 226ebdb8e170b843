/*
 * Binds activity_line_detail_info without data binding, holding its root RelativeLayout and twenty
 * named children: eleven text views, five relative layouts, an image view, a RecyclerView and two
 * nested bindings for the rl_marquee and toolbar includes. inflate builds the views and passes the
 * root to bind. bind looks every child up by id in a fixed order and wraps the two includes in
 * their own bindings as it goes. It then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find, so callers can use any child field
 * without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltarel.urumqimetro.R;

/**
 * Instances only come from bind through the private constructor, so a binding never exists with
 * some child view absent.
 */
public final class ActivityLineDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endStation;

  @NonNull
  public final TextView endWarning;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView firstTime;

  @NonNull
  public final ImageView icon02;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView later;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final TextView near;

  /**
   * Holds the binding made from the view with id rl_marquee, not the view itself; code needing
   * that part of the screen goes through this binding.
   */
  @NonNull
  public final WarningMessageLayoutBinding rlMarquee;

  @NonNull
  public final TextView startStation;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final RelativeLayout stationToStation;

  @NonNull
  public final RecyclerView stationsRecycleView;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final RelativeLayout titleContent2;

  @NonNull
  public final ActivityToolbarLayoutBinding toolbar;

  @NonNull
  public final RelativeLayout warning;

  /**
   * All twenty views arrive in the same order as the fields; several share the type TextView or
   * RelativeLayout, so a caller swapping two of them would compile but point fields at the wrong
   * views.
   */
  private ActivityLineDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endStation, @NonNull TextView endWarning, @NonNull TextView exchange,
      @NonNull TextView first, @NonNull TextView firstTime, @NonNull ImageView icon02,
      @NonNull TextView last, @NonNull TextView later, @NonNull RelativeLayout llTime,
      @NonNull TextView near, @NonNull WarningMessageLayoutBinding rlMarquee,
      @NonNull TextView startStation, @NonNull TextView stationName,
      @NonNull RelativeLayout stationToStation, @NonNull RecyclerView stationsRecycleView,
      @NonNull TextView ticketPrice, @NonNull RelativeLayout titleContent,
      @NonNull RelativeLayout titleContent2, @NonNull ActivityToolbarLayoutBinding toolbar,
      @NonNull RelativeLayout warning) {
    this.rootView = rootView;
    this.endStation = endStation;
    this.endWarning = endWarning;
    this.exchange = exchange;
    this.first = first;
    this.firstTime = firstTime;
    this.icon02 = icon02;
    this.last = last;
    this.later = later;
    this.llTime = llTime;
    this.near = near;
    this.rlMarquee = rlMarquee;
    this.startStation = startStation;
    this.stationName = stationName;
    this.stationToStation = stationToStation;
    this.stationsRecycleView = stationsRecycleView;
    this.ticketPrice = ticketPrice;
    this.titleContent = titleContent;
    this.titleContent2 = titleContent2;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater, so the returned view is always the inflated root; the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_line_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order of the constructor arguments, and the first null ends the
    // block; for example, a layout with both endWarning and warning absent is reported for
    // endWarning, because warning is the last id checked.
    missingId: {
      id = R.id.endStation;
      TextView endStation = rootView.findViewById(id);
      if (endStation == null) {
        break missingId;
      }

      id = R.id.endWarning;
      TextView endWarning = rootView.findViewById(id);
      if (endWarning == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstTime;
      TextView firstTime = rootView.findViewById(id);
      if (firstTime == null) {
        break missingId;
      }

      id = R.id.icon_02;
      ImageView icon02 = rootView.findViewById(id);
      if (icon02 == null) {
        break missingId;
      }

      id = R.id.last;
      TextView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.ll_time;
      RelativeLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.near;
      TextView near = rootView.findViewById(id);
      if (near == null) {
        break missingId;
      }

      // rl_marquee is fetched as a plain View because only its binding is kept; the null check
      // comes first so WarningMessageLayoutBinding.bind is never handed null.
      id = R.id.rl_marquee;
      View rlMarquee = rootView.findViewById(id);
      if (rlMarquee == null) {
        break missingId;
      }
      WarningMessageLayoutBinding binding_rlMarquee = WarningMessageLayoutBinding.bind(rlMarquee);

      id = R.id.startStation;
      TextView startStation = rootView.findViewById(id);
      if (startStation == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stationToStation;
      RelativeLayout stationToStation = rootView.findViewById(id);
      if (stationToStation == null) {
        break missingId;
      }

      // This class sets no adapter or layout manager on the RecyclerView; it only finds it.
      id = R.id.stationsRecycleView;
      RecyclerView stationsRecycleView = rootView.findViewById(id);
      if (stationsRecycleView == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
      TextView ticketPrice = rootView.findViewById(id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.titleContent;
      RelativeLayout titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.titleContent2;
      RelativeLayout titleContent2 = rootView.findViewById(id);
      if (titleContent2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Like rl_marquee, toolbar is wrapped at once; an exception from that nested bind escapes
      // the block and skips the warning lookup.
      ActivityToolbarLayoutBinding binding_toolbar = ActivityToolbarLayoutBinding.bind(toolbar);

      id = R.id.warning;
      RelativeLayout warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as the missing-id message.
      return new ActivityLineDetailInfoBinding((RelativeLayout) rootView, endStation, endWarning,
          exchange, first, firstTime, icon02, last, later, llTime, near, binding_rlMarquee,
          startStation, stationName, stationToStation, stationsRecycleView, ticketPrice,
          titleContent, titleContent2, binding_toolbar, warning);
    }
    // For an absent ticketPrice the message ends with com.seltarel.urumqimetro:id/ticketPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into package:type/entry form, and the exception type stays
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
