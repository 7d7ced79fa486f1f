package com.valsano.truckbroker.net;

import com.valsano.truckbroker.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services the screens call. Answers are read with Gson and returned as
 * RxJava 2 Observables, which run when subscribed (RxHelper / RxProgress choose the threads).
 * The server is the one named by the system property "truckbroker.baseUrl", or
 * Constant.BaseUrl when that property is not set.
 */
public final class RetrofitProvider {

    /** The setting that points the app at a server other than Constant.BaseUrl. */
    private static final String BASE_URL_PROPERTY = "truckbroker.baseUrl";

    private static Retrofit retrofit;

    private RetrofitProvider() {
    }

    /**
     * The server's base URL, always ending in "/".
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, Constant.BaseUrl);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * An implementation of the given Retrofit interface (MainService) on the current server.
     */
    public static <T> T getService(Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * Builds Retrofit once per server; a changed base URL setting gives a new instance.
     */
    private static synchronized Retrofit retrofit() {
        String baseUrl = baseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
