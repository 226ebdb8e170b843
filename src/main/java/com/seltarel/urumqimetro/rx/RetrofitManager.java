/*
 * Lazily builds one shared Retrofit client and creates API service proxies from it. getApiService
 * gets the singleton, runs init, then asks getRetrofit for the client. init builds an OkHttp
 * client with fixed timeouts, two interceptors and a custom SSL socket factory, then wraps it in
 * Retrofit with a response converter and an RxJava2 call adapter. The build runs only while
 * mRetrofit is still null, so the settings from the first call stay in force for the life of the
 * process.
 */
package com.seltarel.urumqimetro.rx;

import com.seltarel.urumqimetro.application.MetroApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 单例模式
 */
public class RetrofitManager {

    private static RetrofitManager sInstance;

    private Retrofit mRetrofit;

    /**
     * Checks for null both outside and inside the class lock, so callers only lock before the
     * instance exists, and only one instance is created.
     */
    private static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    public void init() {
        // The host URL is read on every call, but it is used only on the first build. A later
        // change to the environment's host URL does not change the base URL.
        String hostUrl = MetroApplication.getMetroApplication().getEnvironment().gethostUrl();
        if (mRetrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(20000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000, TimeUnit.MILLISECONDS);
            //公共请求参数
            builder.addInterceptor(new BaseParamsInterceptor());
            builder.addInterceptor(new LoggingInterceptor());
            // If building the SSL socket factory throws, the stack trace is printed and the client
            // keeps OkHttp's default TLS setup.
            try {
                builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(MetroApplication.getMetroApplication()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            OkHttpClient client = builder.build();
            mRetrofit = new Retrofit.Builder()
                    .addConverterFactory(ResponseConvertFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .baseUrl(hostUrl.replace("/service","")+"/")
                    .build();
        }
    }

    /**
     * Throws if init has not run; getApiService always calls init first, so this only fails for
     * callers who skip it.
     */
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            throw new IllegalStateException("Retrofit instance hasn't init!");
        }

        return mRetrofit;
    }

    /***
     * 获取请求api接口构造实例
     */
    public static <T> T getApiService(Class<T> clazz) {
        getInstance().init();
        return getInstance().getRetrofit().create(clazz);
    }
}
