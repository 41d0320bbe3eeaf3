package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.jalrolix.mocha.listeners.SmsReceiverListener;
import com.jalrolix.mocha.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads incoming SMS for the screens that wait for one: a chat screen may take a message from its
 * friend; otherwise the text goes on as a log-in code, or as a lucky money code when it names it.
 */
public class SmsReceiver extends BroadcastReceiver {
    private static final String TAG = SmsReceiver.class.getSimpleName();
    private static final CopyOnWriteArrayList<SmsReceiverListener> mListeners = new CopyOnWriteArrayList<>();

    public static void addSMSReceivedListener(SmsReceiverListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public static void removeSMSReceivedListener(SmsReceiverListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) return;
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) return;
        // parts of one long message come one after another from the same sender
        LinkedHashMap<String, StringBuilder> bodies = new LinkedHashMap<>();
        for (SmsMessage message : messages) {
            if (message == null) continue;
            String sender = message.getOriginatingAddress();
            StringBuilder body = bodies.get(sender);
            if (body == null) {
                body = new StringBuilder();
                bodies.put(sender, body);
            }
            body.append(message.getMessageBody());
        }
        for (Map.Entry<String, StringBuilder> entry : bodies.entrySet()) {
            dispatch(entry.getKey(), entry.getValue().toString());
        }
    }

    private void dispatch(String sender, String content) {
        Log.i(TAG, "sms from " + sender);
        for (SmsReceiverListener listener : mListeners) {
            if (listener.onSmsChatReceived(sender, content)) return;
        }
        boolean isLixi = content.toLowerCase().contains("lixi");
        for (SmsReceiverListener listener : mListeners) {
            if (isLixi) {
                listener.onSmsPasswordLixiReceived(content);
            } else {
                listener.onSmsPasswordReceived(content);
            }
        }
    }
}
