/*
 * Process-wide holder of Retrofit instances. The base URLs are stored statically, and each
 * Retrofit is built lazily on the first createRs or createReportRs call and then reused. Both
 * instances share one OkHttpClient that adds the stored token to every request.
 */
package com.fentebex.core.base;

import com.fentebex.core.utils.SharePreferenceUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 配置：主地址与报修地址各一个实例，首次使用时创建；每个请求带上 Authorization 头(token)
 */
public class BaseRetrofitConfig {
    /**
     * Must be set before the first createRs call; the Retrofit built then keeps that URL, and
     * later setBaseUrl calls do not change it.
     */
    private static String baseUrl;
    private static String reportBaseUrl;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile BaseRetrofitConfig instance;

    private Retrofit retrofit;
    private Retrofit reportRetrofit;
    private OkHttpClient client;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void setReportBaseUrl(String url) {
        reportBaseUrl = url;
    }

    public static String getReportBaseUrl() {
        return reportBaseUrl;
    }

    public static BaseRetrofitConfig getInstance() {
        if (instance == null) {
            synchronized (BaseRetrofitConfig.class) {
                if (instance == null) instance = new BaseRetrofitConfig();
            }
        }
        return instance;
    }

    public <S> S createRs(Class<S> api) {
        // Locking on the instance stops two threads from building two Retrofits; build also runs
        // only under this lock, which guards the shared client.
        synchronized (this) {
            if (retrofit == null) retrofit = build(baseUrl);
        }
        return retrofit.create(api);
    }

    public <S> S createReportRs(Class<S> api) {
        synchronized (this) {
            if (reportRetrofit == null) reportRetrofit = build(reportBaseUrl);
        }
        return reportRetrofit.create(api);
    }

    private Retrofit build(String url) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", SharePreferenceUtil.getString("token"))
                            .build()))
                    .build();
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
