/*
 * Turns the notification's decline broadcast into a call decline through the application's call
 * business, and does nothing when that business has not been created.
 */
package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

/**
 * "Decline" pressed on the incoming call notification: ends the call.
 */
public class DeclineCallReceiver extends BroadcastReceiver {
    private static final String TAG = DeclineCallReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "decline call from notification");
        // The application context is cast to ApplicationController, so this receiver relies on
        // running inside this app's process.
        ApplicationController application = (ApplicationController) context.getApplicationContext();
        if (application.getCallBusiness() != null) {
            application.getCallBusiness().handleDeclineCall(false);
        }
    }
}
