/*
 * Lazily builds one Retrofit at the self-care base URL, on an OkHttp client with 30-second
 * timeouts and a Gson converter; callers create ApiService from it.
 */
package com.jalrolix.mocha.module.livestream.network;

import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared Retrofit for ApiService, reading JSON answers with Gson.
 */
public class RetrofitClient2 {
    /**
     * Applied to connect, read and write separately, so each phase may take up to 30 seconds.
     */
    private static final int TIME_OUT_SECONDS = 30;
    private static Retrofit retrofit;

    /**
     * Synchronized so two threads making the first call cannot build two clients; every later call
     * returns the same instance.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(WSSCRestful.BASE_URL_SELF_CARE)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
