/*
 * Filters broadcasts down to headset plug events and forwards a plugged or unplugged flag to the
 * listener given at construction.
 */
package com.prisator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives ACTION_HEADSET_PLUG and tells the listener whether a headset is plugged in ("state" 1)
 * or not (0).
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    private static final String TAG = "HeadsetPlugReceiver";

    public interface Listener {
        void onHeadPhonePlugged(boolean isHeadphone);
    }

    private Listener mListener;

    public HeadsetPlugReceiver(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            return;
        }
        // A default of -1 marks a missing extra, so the check below drops such intents rather than
        // reporting an unplug.
        int state = intent.getIntExtra("state", -1);
        if (state < 0) {
            return;
        }
        if (mListener != null) {
            // Any state other than 1, such as 0 or 2, counts as unplugged.
            mListener.onHeadPhonePlugged(state == 1);
        }
    }
}
