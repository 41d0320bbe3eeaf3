/*
 * Tracks the Bluetooth headset profile for calls and moves call audio onto or off a headset.
 * start() asks the adapter for a headset proxy, and the listener stores it when the service
 * connects and clears it on disconnect, so mBluetoothHeadset stays null until then. The readiness
 * and name checks read the first connected device through that proxy, and selectOutput turns SCO
 * audio on only when such a device exists. stop() turns SCO off, closes the proxy and clears it,
 * after which start() can ask again. One instance is shared through getInstance.
 */
package com.jalrolix.mocha.helper.call;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

import java.util.List;

/**
 * Bluetooth headset for calls: watches the headset profile between start() and stop(), and
 * routes call audio to the headset (SCO) or back.
 */
public class CallBluetoothHelper {
    private static final String TAG = CallBluetoothHelper.class.getSimpleName();
    private static CallBluetoothHelper mInstance;

    private final ApplicationController mApplication;
    private final AudioManager mAudioManager;
    private BluetoothHeadset mBluetoothHeadset;

    /**
     * The system calls this back asynchronously after getProfileProxy; only the HEADSET profile is
     * handled, and the proxy is kept until disconnect or stop().
     */
    private final BluetoothProfile.ServiceListener mProfileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.HEADSET) {
                mBluetoothHeadset = (BluetoothHeadset) proxy;
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            if (profile == BluetoothProfile.HEADSET) {
                mBluetoothHeadset = null;
            }
        }
    };

    private CallBluetoothHelper(ApplicationController application) {
        mApplication = application;
        mAudioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized CallBluetoothHelper getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new CallBluetoothHelper(application);
        }
        return mInstance;
    }

    /** Starts watching the headset profile. */
    public void start() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter means the device has no Bluetooth; a stored proxy means the profile is
        // already watched, so a second request is skipped.
        if (adapter == null || mBluetoothHeadset != null) return;
        try {
            adapter.getProfileProxy(mApplication, mProfileListener, BluetoothProfile.HEADSET);
        } catch (SecurityException e) {
            Log.e(TAG, "start", e);
        }
    }

    /** Stops routing audio to the headset and stops watching. */
    public void stop() {
        // SCO is switched off first, since it does not need the proxy and audio would otherwise
        // stay on the headset after the proxy is closed.
        selectOutput(false);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && mBluetoothHeadset != null) {
            adapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
        }
        mBluetoothHeadset = null;
    }

    /** Bluetooth is switched on. */
    public boolean isBluetoothAvailable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressLint("MissingPermission")
    private BluetoothDevice getConnectedDevice() {
        if (mBluetoothHeadset == null) return null;
        try {
            List<BluetoothDevice> devices = mBluetoothHeadset.getConnectedDevices();
            // Only the first connected headset is used; a null or empty list, or a missing
            // permission, gives null, which isBluetoothReady and getCurrentName treat as no
            // headset.
            return devices == null || devices.isEmpty() ? null : devices.get(0);
        } catch (SecurityException e) {
            Log.e(TAG, "getConnectedDevice", e);
            return null;
        }
    }

    /** A headset is connected. */
    public boolean isBluetoothReady() {
        return getConnectedDevice() != null;
    }

    /** Name of the connected headset; "" when none. */
    @SuppressLint("MissingPermission")
    public String getCurrentName() {
        BluetoothDevice device = getConnectedDevice();
        if (device == null) return "";
        try {
            String name = device.getName();
            return name == null ? "" : name;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** Sends call audio to the headset (true) or takes it back (false). */
    @SuppressWarnings("deprecation")
    public void selectOutput(boolean useBluetooth) {
        if (mAudioManager == null) return;
        if (useBluetooth) {
            // Without a connected headset nothing happens and the audio mode is left as it was.
            if (!isBluetoothReady()) return;
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            mAudioManager.startBluetoothSco();
            mAudioManager.setBluetoothScoOn(true);
        } else if (mAudioManager.isBluetoothScoOn()) {
            mAudioManager.setBluetoothScoOn(false);
            mAudioManager.stopBluetoothSco();
        }
    }
}
