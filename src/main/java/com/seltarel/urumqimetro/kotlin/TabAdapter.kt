/*
 * Feeds ViewPager2 from a public fragment list, with the page count equal to the list size.
 */
package com.seltarel.urumqimetro.kotlin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle):FragmentStateAdapter(fragmentManager, lifecycle) {
    var fragmentList:ArrayList<Fragment> = ArrayList()
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance instead of creating one, and throws if position is outside the
     * list.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
