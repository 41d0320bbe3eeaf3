/*
 * Reports wired headset plugging to the Event listener from construction until release().
 * ACTION_HEADSET_PLUG is a sticky broadcast, so right after registering, the receiver also hears
 * the current plug state.
 */
package com.jalrolix.mocha.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Tells its listener when a wired headset is plugged in or out.
 */
public class HeadsetStateProvider {
    private static final String TAG = HeadsetStateProvider.class.getSimpleName();

    public interface Event {
        void onPlugHeadsetWired(boolean isWired);
    }

    private final Context mContext;
    private final Event mEvent;
    private boolean isRegistered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction()) && mEvent != null) {
                // The "state" extra is 1 when plugged and 0 when unplugged; a missing extra reads
                // as 0 and so counts as unplugged.
                mEvent.onPlugHeadsetWired(intent.getIntExtra("state", 0) == 1);
            }
        }
    };

    public HeadsetStateProvider(Context context, AudioManager audioManager, Event event) {
        mContext = context.getApplicationContext();
        mEvent = event;
        Utilities.registerReceiver(mContext, mReceiver, new IntentFilter(AudioManager.ACTION_HEADSET_PLUG));
        isRegistered = true;
    }

    public void release() {
        // The flag makes a second release() do nothing instead of unregistering twice.
        if (isRegistered) {
            mContext.unregisterReceiver(mReceiver);
            isRegistered = false;
        }
    }
}
