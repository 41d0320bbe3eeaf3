/*
 * The receiver registers itself on the application context as soon as it is built. It then
 * forwards each connectivity broadcast to the listener as an online or offline flag, read through
 * NetworkHelper. unregister() must be called to stop the broadcasts.
 */
package com.jalrolix.mocha.module.newdetails.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.util.Log;

/**
 * Registers itself for connectivity changes on creation and tells the listener whether the
 * phone is online after each change, until unregister().
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkChangeReceiver";

    public interface NetworkStateListener {
        void onNetworkStateChange(boolean isConnected);
    }

    private final Context mContext;
    private NetworkStateListener mListener;

    public NetworkChangeReceiver(Context context) {
        // Registering on the application context keeps the registration valid until unregister(),
        // whichever screen created the receiver.
        mContext = context.getApplicationContext();
        // Only a context that itself implements NetworkStateListener is wired in. With any other
        // context, broadcasts still arrive but nobody is told.
        if (context instanceof NetworkStateListener) {
            mListener = (NetworkStateListener) context;
        }
        mContext.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            mListener.onNetworkStateChange(NetworkHelper.isConnectInternet(context));
        }
    }

    public void unregister() {
        // The listener is cleared before unregistering, so a broadcast that is already queued
        // reaches no one.
        mListener = null;
        try {
            mContext.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        }
    }
}
