/*
 * Adapts the platform's call-state callback into an abstract class, so subclasses need only
 * implement onCallStateChanged.
 */
package com.jalrolix.mocha.listeners;

import android.telephony.TelephonyCallback;

public abstract class CallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    @Override
    public abstract void onCallStateChanged(int i);
}
