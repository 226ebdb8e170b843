// Stand-in for the company's circlebanner library (not in the repo): only the members this project calls.
package com.seltarel.circlebanner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page switch animations for Banner.setBannerAnimation.
 */
public final class Transformer {

    /** Plain sliding. */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(@NonNull View page, float position) {
        }
    };

    /** Pages shrink as they move away from the middle. */
    public static final ViewPager.PageTransformer Scale = new ViewPager.PageTransformer() {
        private static final float MIN_SCALE = 0.85f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            float distance = Math.min(1f, Math.abs(position));
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - distance);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    };

    private Transformer() {
    }
}
