/*
 * String names for the news, banner, splash-ad and app-wide caches. Because they are static, the
 * Serializable marker does not affect them.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

public class CacheConstants implements Serializable {

    public final static String NEWS_CACHE = "newscache";

    public final static String BANNER_CACHE = "bannercache";

    public final static String SPLASH_AD_CACHE = "splashadcache";

    public final static String METRO_APP_CACHE = "MetroAppCache";

}
