/*
 * Posts JSON bodies asynchronously through one shared OkHttp client.
 */
package com.symetor.facelib.util;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * JSON 报文的异步 POST
 */
public class OkHttp3Util {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    /**
     * Built lazily once under the class lock, with 30-second connect and read timeouts, and reused
     * by every post.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static void doPostJson(String url, String json, Callback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        // enqueue returns at once; OkHttp calls back on its own worker thread, not on the
        // caller's.
        client().newCall(request).enqueue(callback);
    }
}
