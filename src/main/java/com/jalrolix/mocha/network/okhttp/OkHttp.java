package com.jalrolix.mocha.network.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttp client shared by the image downloads.
 */
public class OkHttp {
    private static final String TAG = OkHttp.class.getSimpleName();
    private static OkHttpClient mClient;

    private OkHttp() {
    }

    public static synchronized OkHttpClient getClient() {
        if (mClient == null) {
            mClient = createClient();
        }
        return mClient;
    }

    /**
     * Drops the shared client and builds a new one.
     */
    public static synchronized OkHttpClient reCreateClient() {
        mClient = createClient();
        return mClient;
    }

    private static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
