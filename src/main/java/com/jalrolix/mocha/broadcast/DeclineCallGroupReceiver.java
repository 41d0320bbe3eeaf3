package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

/**
 * "Decline" pressed on the incoming group call notification: stops the ringing and the
 * notification and ends the call for the screens listening.
 */
public class DeclineCallGroupReceiver extends BroadcastReceiver {
    private static final String TAG = DeclineCallGroupReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "decline group call from notification");
        ApplicationController application = (ApplicationController) context.getApplicationContext();
        if (application.getCallGroupBusiness() != null) {
            application.getCallGroupBusiness().declineCallGroupToNotify();
            application.getCallGroupBusiness().resetCall();
        }
    }
}
