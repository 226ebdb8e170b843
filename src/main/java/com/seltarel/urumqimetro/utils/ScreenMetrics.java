package com.seltarel.urumqimetro.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes read once from the resources: width and height in pixels, density and the status
 * bar height.
 */
public class ScreenMetrics {

    private static ScreenMetrics instance;

    public int screenWidth;
    public int screenHeight;
    public float density;
    /**
     * 状态栏高度(px), 0 when the system does not define it.
     */
    public int statusHeight;

    private ScreenMetrics(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static synchronized ScreenMetrics instance(Context context) {
        if (instance == null) {
            instance = new ScreenMetrics(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
