/*
 * Handles the SMS retriever broadcast for the user-consent flow. On success it passes the consent
 * intent from the extras to the single listener; on any other status, or a missing status, it
 * calls onFailure. Nothing is called when the extras or the listener are missing.
 */
package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receiver of the SMS user-consent flow: hands over the system's consent screen for the message,
 * or tells that the wait ended.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    private SmsBroadcastReceiverListener mListener;

    public void setListener(SmsBroadcastReceiverListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        if (extras == null || mListener == null) return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // The consent intent is passed on as found, so it is null when the extra is absent,
            // and the listener must handle that.
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            mListener.onSuccess(consentIntent);
        } else {
            mListener.onFailure();
        }
    }

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent consentIntent);

        void onFailure();
    }
}
