// Stand-in for the certificate SDK's repackaged Volley (not served): hands on to com.android.volley 1.2.1; only the members the SDK calls.
package cn.com.brivotia.volley.toolbox;

import android.content.Context;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import cn.com.brivotia.volley.RequestQueue;

import java.io.File;

/**
 * Creates started request queues over the served Volley's network and disk cache. (The served
 * toolbox.Volley is not called: it links the legacy Apache HTTP client, which API 35 lacks.)
 */
public class Volley {

    private static final String CACHE_DIR = "volley";

    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, new HurlStack());
    }

    public static RequestQueue newRequestQueue(Context context, HurlStack stack) {
        return start(context, stack);
    }

    private static RequestQueue start(Context context, BaseHttpStack stack) {
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR);
        com.android.volley.RequestQueue queue =
                new com.android.volley.RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(stack));
        queue.start();
        return new RequestQueue(queue);
    }
}
