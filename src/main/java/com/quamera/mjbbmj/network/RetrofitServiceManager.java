/*
 * Builds three Retrofit clients that differ only in base URL, each taken from NetConfigUrl, and
 * exposes factory methods that turn an annotated interface into a callable service. All three
 * share the same OkHttpClient settings (30-second timeouts, no automatic retry on connection
 * failure and a common interceptor), RxJava call adapters and Gson conversion. getInstance hands
 * out one lazily created shared instance through a holder class, and the constructor does all
 * setup, so the create methods can be called right away.
 */
package com.quamera.mjbbmj.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能：Retrofit 客户端封装 Api
 */

public class RetrofitServiceManager {

    private static class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, and class initialization
         * runs only once, so INSTANCE is created one time.
         */
        private static RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    /**
     * 获取RetrofitServiceManager
     */
    public static RetrofitServiceManager getInstance() {
        return RetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    private Retrofit mRetrofitYs;
    private Retrofit mRetrofitYsV3;
    private Retrofit mRetrofitXbyx;
    /**
     * Used for both the connect and write timeouts, in seconds.
     */
    private final int DEFAULT_TIME_OUT = 30; //超时时间 30s
    private final int DEFAULT_READ_TIME_OUT = 30;

    public RetrofitServiceManager() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        // A failed connection is reported to the caller instead of being silently retried.
        builder.retryOnConnectionFailure(false);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT,TimeUnit.SECONDS);

        // Added as an application interceptor, so it runs on every request from all three clients.
        HttpCommonInterceptor commonInterceptor = new HttpCommonInterceptor.Builder()
                .build();
        builder.addInterceptor(commonInterceptor);


        // Each builder.build() call makes a separate OkHttpClient with the same settings; the
        // RxJava adapter lets service methods return Observables, and Gson maps the bodies.
        mRetrofitYs = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetConfigUrl.INSTANCE.getBaseUrlYs())
                .build();
        mRetrofitYsV3 = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetConfigUrl.INSTANCE.getBaseUrlYsV3())
                .build();
        mRetrofitXbyx = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetConfigUrl.INSTANCE.getBaseUrlXbyx())
                .build();
    }

    /**
     * 创建 retrofit service
     */
    public <T>  T createYs(Class<T> service) {
        // Returns a proxy whose methods send requests relative to the Ys base URL; the other two
        // methods differ only in the base URL they use.
        return mRetrofitYs.create(service);
    }

    public <T>  T createYsV3(Class<T> service) {
        return mRetrofitYsV3.create(service);
    }

    public <T>  T createXbyx(Class<T> service) {
        return mRetrofitXbyx.create(service);
    }
}
