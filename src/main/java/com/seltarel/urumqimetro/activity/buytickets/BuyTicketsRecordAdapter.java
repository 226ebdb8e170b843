/*
 * Supplies the two pages of the order history pager, building a new fragment for each position it
 * is asked for.
 */
package com.seltarel.urumqimetro.activity.buytickets;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class BuyTicketsRecordAdapter extends FragmentStateAdapter {

    /**
     * The three constructors tie the adapter to a host's fragment manager and lifecycle;
     * BuyTicketsRecordActivity uses the FragmentActivity one.
     */
    public BuyTicketsRecordAdapter(@NonNull FragmentActivity fragmentActivity) {
        super( fragmentActivity );
    }

    public BuyTicketsRecordAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super( fragmentManager, lifecycle );
    }

    public BuyTicketsRecordAdapter(@NonNull Fragment fragment) {
        super( fragment );
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        // Position 0 gives the unused-ticket list. Any other position falls to AllTicketsFragment,
        // which, with an item count of 2, means only position 1.
        switch (position) {
            case 0:
                fragment = UnusedTicketsFragment.newInstance();
                break;
            default:
                fragment = AllTicketsFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
