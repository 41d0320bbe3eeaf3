/*
 * Accepts only SMS retriever broadcasts and reads their status from the extras. On success it
 * takes the first standalone run of 4 to 8 digits from the message and offers it to the listeners
 * in the order they registered, until one returns true. On timeout the listeners are offered the
 * timeout the same way. The listener list is static, so it is shared by every receiver instance
 * and kept between registrations. Screens add and remove themselves.
 */
package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.jalrolix.mocha.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the OTP message that the SMS retriever (started by ApplicationController
 * .startSMSListener) hands over, takes the code out of it and gives it to the screens waiting for
 * it; tells them when the retriever timed out.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = MySMSBroadcastReceiver.class.getSimpleName();
    /**
     * The lookarounds stop a run from touching other digits. In "code 12345 sent" the match is
     * 12345, while a run of 10 digits matches nothing, because every 4 to 8 digit slice of it
     * borders another digit.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)(\\d{4,8})(?!\\d)");
    private static final CopyOnWriteArrayList<OTPReceiveListener> mListeners = new CopyOnWriteArrayList<>();

    public static void addSMSReceivedListener(OTPReceiveListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public static void removeSMSReceivedListener(OTPReceiveListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                String otp = getOtpFromMessage(message);
                Log.i(TAG, "sms retrieved, otp found: " + (otp != null));
                // A message with no such run reaches no listener.
                if (otp == null) return;
                for (OTPReceiveListener listener : mListeners) {
                    if (listener.onOTPReceived(otp)) break;
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                Log.i(TAG, "sms retriever time out");
                for (OTPReceiveListener listener : mListeners) {
                    if (listener.onOTPTimeOut()) break;
                }
                break;
            // Any other status code is ignored, and no listener is called.
            default:
                break;
        }
    }

    private static String getOtpFromMessage(String message) {
        if (message == null) return null;
        Matcher matcher = OTP_PATTERN.matcher(message);
        // find() scans from the start of the message, so when several runs qualify the earliest
        // one is used.
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Returning true stops the code from going to the next listener.
     */
    public interface OTPReceiveListener {
        boolean onOTPReceived(String otp);

        boolean onOTPTimeOut();
    }
}
