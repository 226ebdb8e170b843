/*
 * Supplies the fragments for the three record tabs by position, in the same order as the tab
 * labels set in TradeRecordTabActivity; FragmentStateAdapter creates each one when its page is
 * needed.
 */
package com.seltarel.urumqimetro.activity.traderecord;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

class TradeRecordTabViewPagerAdapter extends FragmentStateAdapter {


    public TradeRecordTabViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return RiddingCodeRecordFragment.newInstance();
        } else if (position == 1) {
            return BuyTicketsRecordFragment.newInstance();
        } else if (position == 2) {
            return CloudCardRecordFragment.newInstance();
        }
        // Positions other than 0 to 2 fall back to the ride-code fragment. With a count of 3, the
        // pager never asks for them.
        return RiddingCodeRecordFragment.newInstance();

    }

    @Override
    public int getItemCount() {
        // This must equal the number of labelled tabs.
        return 3;
    }
}
