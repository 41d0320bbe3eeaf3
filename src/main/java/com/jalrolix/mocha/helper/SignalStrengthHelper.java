/*
 * Tracks the device's GSM signal strength and exposes the latest reading. The constructor builds
 * one listener for the running Android version: a TelephonyCallback on API 31 (S) and above,
 * otherwise a PhoneStateListener. startListener registers that listener with the TelephonyManager,
 * and stopListener unregisters the same object. Each signal update writes signalSupport, and
 * getSignalStrength returns it. getInstant hands out one shared instance, created on its first
 * call.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.jalrolix.mocha.app.ApplicationController;

public class SignalStrengthHelper
{
    private static final String TAG = SignalStrengthHelper.class.getSimpleName();
    private static SignalStrengthHelper mInstant;
    /**
     * Starts at 99, so getSignalStrength returns 99 until the first update arrives after
     * startListener.
     */
    private int signalSupport= 99;
    private ApplicationController mApp;
    MyPhoneStateListener mPhoneStatelistener;
    TelephonyManager mTelephonyManager;
    public static synchronized SignalStrengthHelper getInstant(ApplicationController mApplication) {
        if (mInstant == null) {
            mInstant = new SignalStrengthHelper(mApplication);
        }
        return mInstant;
    }

    private CallStrengthStateListener callStrengthStateListener;

    public SignalStrengthHelper(ApplicationController mAppication) {
        mApp = mAppication;
        mTelephonyManager = (TelephonyManager) mApp.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The base CallStrengthStateListener has an empty callback, so this anonymous subclass
            // is what stores the reading on API 31+.
            callStrengthStateListener = new CallStrengthStateListener() {
                @Override
                public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                    super.onSignalStrengthsChanged(signalStrength);
                    signalSupport = signalStrength.getGsmSignalStrength();
                }
            };
        } else {
            mPhoneStatelistener = new MyPhoneStateListener();
        }
    }

    // Signal strength callback for API 31+
    public class CallStrengthStateListener extends TelephonyCallback
            implements TelephonyCallback.SignalStrengthsListener{


        /**
         * Left empty because the instance built in the constructor overrides it.
         */
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {

        }
    }
    class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            signalSupport = signalStrength.getGsmSignalStrength();
            Log.d(TAG, "------ gsm signal --> " + signalSupport);
        }
    }

    /**
     * Updates arrive only after this is called; building the helper alone registers nothing.
     */
    public void startListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Callbacks run on the application's main executor, so signalSupport is written on the
            // main thread.
            mTelephonyManager.registerTelephonyCallback(mApp.getMainExecutor(), callStrengthStateListener);
        } else {
            mTelephonyManager.listen(mPhoneStatelistener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }
    public void stopListener(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mTelephonyManager.unregisterTelephonyCallback(callStrengthStateListener);
        } else {
            // LISTEN_NONE stops updates for the listener passed in, which is the same object
            // registered in startListener.
            mTelephonyManager.listen(mPhoneStatelistener, PhoneStateListener.LISTEN_NONE);
        }
    }



    /**
     *
     * lay ra muc do song gsm[0-31] [0 - 99] 99: k co song
     */
    public int getSignalStrength() {
        return signalSupport;
    }

}
