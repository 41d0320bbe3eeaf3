/*
 * Lazily created process-wide singleton holding one Volley RequestQueue built on the application
 * context. getRequestQueue creates the queue on first use under a lock on Volley.class and turns
 * off Volley debug logging. cancelPendingRequests cancels all requests carrying a tag and does
 * nothing before the queue exists.
 */
package com.jalrolix.mocha.module.keeng;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

public class App {
    private static final String TAG = "Keeng App";
    private static App mInstance;
    private RequestQueue mRequestQueue;

    public static App getInstance() {
        if (mInstance == null) {
            synchronized (App.class) {
                if (mInstance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from creating two instances.
                    mInstance = new App();
                }
            }
        }
        return mInstance;
    }

    public Context getBaseContext() {
        return ApplicationController.self().getApplicationContext();
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            synchronized (Volley.class) {
                if (mRequestQueue == null) {
                    mRequestQueue = Volley.newRequestQueue(ApplicationController.self().getApplicationContext());
                }
                // Runs only on the path where the queue was null on entry, so debug logging is
                // switched off at first creation.
                VolleyLog.DEBUG = false;
            }
        }
        return mRequestQueue;
    }

    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            // tag must not be null, since toString is called on it for the log line before
            // cancelling.
            Log.i(TAG, "cancelPendingRequests: " + tag.toString());
            mRequestQueue.cancelAll(tag);
        }
    }
}
