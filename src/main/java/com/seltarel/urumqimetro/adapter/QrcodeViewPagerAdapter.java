/*
 * Supplies a ViewPager2 with three fixed pages and builds a new fragment for each position: 0 is
 * RidingCodeFragment, 1 is ElecTimeCodeFragment and 2 is QrcodeFragment. FragmentStateAdapter may
 * destroy pages and call createFragment again later, so each call returns a fresh instance.
 */
package com.seltarel.urumqimetro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.seltarel.urumqimetro.fragment.ElecTimeCodeFragment;
import com.seltarel.urumqimetro.fragment.QrcodeFragment;
import com.seltarel.urumqimetro.fragment.RidingCodeFragment;

public class QrcodeViewPagerAdapter extends FragmentStateAdapter {

    public QrcodeViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position){
            case 0:
                return new RidingCodeFragment();
            case 1:
                return new ElecTimeCodeFragment();
            case 2:
                return new QrcodeFragment();
            // Positions outside 0 to 2 fall back to the first page's fragment.
            default:
                return new RidingCodeFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }


}
