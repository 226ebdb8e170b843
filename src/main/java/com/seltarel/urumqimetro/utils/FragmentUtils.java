package com.seltarel.urumqimetro.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment 查找
 */
public class FragmentUtils {

    /**
     * Returns the first fragment held by the manager whose class is exactly the given one, or null
     * when there is none. Used after recreation, when the manager has restored the fragments.
     */
    public static Fragment findFragment(FragmentManager fm, Class<? extends Fragment> findClass) {
        if (fm == null || findClass == null) {
            return null;
        }
        Fragment byTag = fm.findFragmentByTag(findClass.getName());
        if (byTag != null) {
            return byTag;
        }
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment.getClass() == findClass) {
                return fragment;
            }
        }
        return null;
    }
}
