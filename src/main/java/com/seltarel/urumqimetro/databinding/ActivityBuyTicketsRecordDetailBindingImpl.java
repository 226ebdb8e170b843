/*
 * Concrete binding for the buy tickets record detail layout. A static table maps each view id to a
 * slot, and mapBindings fills a 21-slot array from the root. The private constructor casts the
 * slots to the parent's view fields. No variables or observable fields are bound, so a binding
 * pass only clears the dirty flag.
 */
package com.seltarel.urumqimetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.R;

public class ActivityBuyTicketsRecordDetailBindingImpl
		extends ActivityBuyTicketsRecordDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	/**
	 * Starts with all bits set, and invalidateAll in the constructor resets it to 1; reads and
	 * writes hold the lock on this.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final RelativeLayout mboundView0;

	static {
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.contentOne, 2);
		sViewsWithIds.put(R.id.recordIcon, 3);
		sViewsWithIds.put(R.id.valueRecordType, 4);
		sViewsWithIds.put(R.id.payAmountView, 5);
		sViewsWithIds.put(R.id.payStatusView, 6);
		sViewsWithIds.put(R.id.contentTwo, 7);
		sViewsWithIds.put(R.id.rl_pay_time, 8);
		sViewsWithIds.put(R.id.payTime, 9);
		sViewsWithIds.put(R.id.rl_pay_way, 10);
		sViewsWithIds.put(R.id.payWay, 11);
		sViewsWithIds.put(R.id.rl_order_no, 12);
		sViewsWithIds.put(R.id.orderNo, 13);
		sViewsWithIds.put(R.id.rl_left_times, 14);
		sViewsWithIds.put(R.id.title, 15);
		sViewsWithIds.put(R.id.leftTimes, 16);
		sViewsWithIds.put(R.id.rl_active_time, 17);
		sViewsWithIds.put(R.id.activeTime, 18);
		sViewsWithIds.put(R.id.rl_arrive_time, 19);
		sViewsWithIds.put(R.id.arriveTime, 20);
	}

	public ActivityBuyTicketsRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 21 is one more than the highest slot (20), so a new view needs both a table entry and a
		// larger count.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private ActivityBuyTicketsRecordDetailBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Argument order follows the parent constructor, not slot order: bindings[18] comes first
		// because R.id.activeTime maps to 18. Slot 1, the toolbar, is wrapped by
		// ActivityToolbarLayoutBinding.bind, or passed as null when absent.
		super(bindingComponent, root, 0, (TextView) bindings[18], (TextView) bindings[20], (CardView) bindings[2],
				(CardView) bindings[7], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[5],
				(TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (ImageView) bindings[3],
				(RelativeLayout) bindings[17], (RelativeLayout) bindings[19], (RelativeLayout) bindings[14],
				(LinearLayout) bindings[12], (RelativeLayout) bindings[8], (RelativeLayout) bindings[10],
				(TextView) bindings[15], bindings[1] != null ? ActivityToolbarLayoutBinding.bind((View) bindings[1]) : null,
				(TextView) bindings[4]);
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports every variable id as set and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return false;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag ends the pending state that hasPendingBindings reports; no view
			// values are written.
			mDirtyFlags = 0;
		}
		// Nothing to do here
	}
}
