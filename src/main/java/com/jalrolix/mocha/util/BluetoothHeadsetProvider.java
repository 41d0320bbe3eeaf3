/*
 * Listens for Bluetooth headset connection broadcasts from construction until release() and passes
 * each connect or disconnect to the Event listener. The receiver is registered on the application
 * context in the constructor. release() unregisters it once, and later calls do nothing.
 */
package com.jalrolix.mocha.util;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Tells its listener when a Bluetooth headset connects or disconnects, until release().
 */
public class BluetoothHeadsetProvider {
    private static final String TAG = BluetoothHeadsetProvider.class.getSimpleName();

    public interface Event {
        void onBluetoothChange(boolean isConnect);

        /**
         * The headset's connection state, reported on every connect and disconnect.
         */
        void bluetoothConnectState(boolean isConnected);
    }

    private final Context mContext;
    private final Event mEvent;
    private boolean isRegistered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are dropped, and with no listener there is nobody to tell.
            if (!BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction()) || mEvent == null) {
                return;
            }
            // A broadcast without the state extra counts as a disconnect.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            // Connecting and disconnecting states pass neither check, so they call no callback;
            // for a connect or disconnect both callbacks get the same value, bluetoothConnectState
            // first.
            if (state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_DISCONNECTED) {
                mEvent.bluetoothConnectState(state == BluetoothProfile.STATE_CONNECTED);
            }
            if (state == BluetoothProfile.STATE_CONNECTED) {
                mEvent.onBluetoothChange(true);
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                mEvent.onBluetoothChange(false);
            }
        }
    };

    public BluetoothHeadsetProvider(Context context, AudioManager audioManager, Event event) {
        // The application context outlives any activity, and release() must unregister on the same
        // context that registered.
        mContext = context.getApplicationContext();
        mEvent = event;
        Utilities.registerReceiver(mContext, mReceiver,
                new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED));
        isRegistered = true;
    }

    public void release() {
        if (isRegistered) {
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "release", e);
            }
            isRegistered = false;
        }
    }
}
