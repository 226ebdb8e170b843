package com.seltarel.urumqimetro.utils;

import android.content.Context;

/**
 * dp/px 转换
 */
public class DisplayUtil {

    /**
     * Converts dp to whole pixels for the screen density of the context, rounding to nearest.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
