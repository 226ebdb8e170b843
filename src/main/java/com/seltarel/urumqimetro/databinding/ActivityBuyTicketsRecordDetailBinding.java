/*
 * Holds typed references to the views of the activity_buy_tickets_record_detail layout for data
 * binding. The class is abstract, and ActivityBuyTicketsRecordDetailBindingImpl supplies the views
 * through the protected constructor. The static inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal with this layout's id. The bind overloads follow
 * the same pattern for a view that is already inflated.
 */
package com.seltarel.urumqimetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public abstract class ActivityBuyTicketsRecordDetailBinding extends ViewDataBinding {

	/**
	 * Each view field is assigned once in the constructor and never changes; the fields are
	 * public, so callers read the views directly.
	 */
	public final TextView activeTime;
	public final TextView arriveTime;
	public final CardView contentOne;
	public final CardView contentTwo;
	public final TextView leftTimes;
	public final TextView orderNo;
	public final TextView payAmountView;
	public final TextView payStatusView;
	public final TextView payTime;
	public final TextView payWay;
	public final ImageView recordIcon;
	public final RelativeLayout rlActiveTime;
	public final RelativeLayout rlArriveTime;
	public final RelativeLayout rlLeftTimes;
	public final LinearLayout rlOrderNo;
	public final RelativeLayout rlPayTime;
	public final RelativeLayout rlPayWay;
	public final TextView title;
	/**
	 * Nested binding for the included toolbar rather than a raw view;
	 * ActivityBuyTicketsRecordDetailBindingImpl passes null here when the toolbar slot was not
	 * found.
	 */
	public final ActivityToolbarLayoutBinding toolbar;
	public final TextView valueRecordType;

	/**
	 * _localFieldCount tells ViewDataBinding how many observable fields to track, and
	 * ActivityBuyTicketsRecordDetailBindingImpl passes 0. Arguments must arrive in this exact
	 * order, because many share a type and the compiler would not catch a swap.
	 */
	protected ActivityBuyTicketsRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activeTime, TextView arriveTime, CardView contentOne, CardView contentTwo, TextView leftTimes, TextView orderNo, TextView payAmountView, TextView payStatusView, TextView payTime, TextView payWay, ImageView recordIcon, RelativeLayout rlActiveTime, RelativeLayout rlArriveTime, RelativeLayout rlLeftTimes, LinearLayout rlOrderNo, RelativeLayout rlPayTime, RelativeLayout rlPayWay, TextView title, ActivityToolbarLayoutBinding toolbar, TextView valueRecordType) {
		super(_bindingComponent, _root, _localFieldCount);
		this.activeTime = activeTime;
		this.arriveTime = arriveTime;
		this.contentOne = contentOne;
		this.contentTwo = contentTwo;
		this.leftTimes = leftTimes;
		this.orderNo = orderNo;
		this.payAmountView = payAmountView;
		this.payStatusView = payStatusView;
		this.payTime = payTime;
		this.payWay = payWay;
		this.recordIcon = recordIcon;
		this.rlActiveTime = rlActiveTime;
		this.rlArriveTime = rlArriveTime;
		this.rlLeftTimes = rlLeftTimes;
		this.rlOrderNo = rlOrderNo;
		this.rlPayTime = rlPayTime;
		this.rlPayWay = rlPayWay;
		this.title = title;
		this.toolbar = toolbar;
		this.valueRecordType = valueRecordType;
	}

	@NonNull
	public static ActivityBuyTicketsRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// root and attachToRoot pass through unchanged to the component-taking overload, which
		// hands them to inflateInternal.
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityBuyTicketsRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityBuyTicketsRecordDetailBinding>inflateInternal(inflater,
				R.layout.activity_buy_tickets_record_detail, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityBuyTicketsRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityBuyTicketsRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and no attachment, so the caller must add getRoot() to a
		// hierarchy itself.
		return ViewDataBinding.<ActivityBuyTicketsRecordDetailBinding>inflateInternal(inflater,
				R.layout.activity_buy_tickets_record_detail, null, false, component);
	}

	public static ActivityBuyTicketsRecordDetailBinding bind(@NonNull View view) {
		// For a view already inflated from this layout; binds through the default component
		// instead of inflating again.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityBuyTicketsRecordDetailBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (ActivityBuyTicketsRecordDetailBinding)bind(component, view, R.layout.activity_buy_tickets_record_detail);
	}
}
