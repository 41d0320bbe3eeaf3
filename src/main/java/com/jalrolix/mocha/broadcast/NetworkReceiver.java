/*
 * On every connectivity broadcast it reads the current internet state and passes the change to
 * NetworkHelper's listeners. When the device is connected, the app data is loaded and the account
 * is valid, it asks the application to reconnect by token.
 */
package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.util.Log;

/**
 * Connectivity changed: the listeners of NetworkHelper are told, and once the network is back
 * the chat connects again.
 */
public class NetworkReceiver extends BroadcastReceiver {
    private static final String TAG = NetworkReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = NetworkHelper.isConnectInternet(context);
        Log.i(TAG, "onReceive connected: " + isConnected);
        NetworkHelper.getInstance().onNetworkConnectivityChanged(context);
        ApplicationController application = (ApplicationController) context.getApplicationContext();
        // isDataReady is checked first, so the account business is read only after the app data
        // has loaded.
        if (isConnected && application.isDataReady() && application.getReengAccountBusiness().isValidAccount()) {
            application.connectByToken();
        }
    }
}
