package com.jalrolix.mocha.helper;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.jalrolix.mocha.util.Log;

/**
 * The app's one Volley queue. Requests go in with a tag so that a screen can cancel its own.
 */
public class VolleyHelper {
    private static final String TAG = VolleyHelper.class.getSimpleName();
    private static VolleyHelper mInstance;
    private final RequestQueue mRequestQueue;

    private VolleyHelper(Context context) {
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleyHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleyHelper(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    /**
     * Queues the request with the tag (TAG when empty); shouldCache says whether Volley may answer
     * it from its cache.
     */
    public <T> void addRequestToQueue(Request<T> request, String tag, boolean shouldCache) {
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        request.setShouldCache(shouldCache);
        Log.d(TAG, "addRequestToQueue: " + request.getUrl());
        mRequestQueue.add(request);
    }

    public void cancelPendingRequests(Object tag) {
        if (tag != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
