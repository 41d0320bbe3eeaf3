package com.jalrolix.mocha.helper.call;

/**
 * Constants of calls.
 */
public class CallConstant {
    private static final String TAG = "CallConstant";
    /** Ringing vibration: wait 0 ms, vibrate 1 s, pause 1 s, repeated from the start. */
    private static final long[] TIME_VIBRATOR_CALLING = {0, 1000, 1000};

    private CallConstant() {
    }

    public static long[] getTimeVibratorCalling() {
        return TIME_VIBRATOR_CALLING.clone();
    }
}
