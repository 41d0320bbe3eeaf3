/*
 * Stand-in for the Google Mobile Ads API of version 20 and later, which the served
 * play-services-ads-lite 19.0.1 lacks: only the members this app calls. No ad is ever served:
 * every load fails with a "no fill" error through the caller's callback.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts a load's "no fill" answer to the main thread, as the real SDK answers asynchronously.
 */
public final class NoFill {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public interface Receiver {
        void onFailed(LoadAdError error);
    }

    public static void post(final Receiver receiver) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                receiver.onFailed(LoadAdError.noFill());
            }
        });
    }
}
