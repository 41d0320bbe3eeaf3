/*
 * Forwards screen-off and screen-on broadcasts to one listener set by the screen that owns this
 * receiver. With no listener set, or for any other action, nothing happens.
 */
package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrolix.mocha.listeners.ScreenStateListener;

/**
 * Screen turned on or off: the screen that registered it is told.
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * Holds a single listener: setting another replaces it, and setting null makes the receiver
     * silent.
     */
    private ScreenStateListener mStateListener;

    public void setStateListener(ScreenStateListener listener) {
        this.mStateListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || mStateListener == null) return;
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            mStateListener.onScreenOff();
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            mStateListener.onScreenOn();
        }
    }
}
