/*
 * getReplyMessageIntent builds the explicit intent that a notification's reply action fires,
 * carrying the thread id and the notification id. onReceive checks that action, reads the typed
 * text through MessageNotificationManager and finds the thread. It then sends the text, clears
 * that thread's stored notification messages and cancels the notification. All of this happens
 * only when the text is not empty, a thread id is present and the app data is ready.
 */
package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.notification.MessageNotificationManager;
import com.jalrolix.mocha.util.Log;

/**
 * Reply typed into a message notification (Android N and later): sends it as a text message in
 * that thread and clears the notification.
 */
public class ReplyNotificationReceiver extends BroadcastReceiver {
    private static final String TAG = ReplyNotificationReceiver.class.getSimpleName();
    private static final String ACTION_REPLY = "com.jalrolix.mocha.broadcast.REPLY_MESSAGE";
    private static final String EXTRA_THREAD_ID = "thread_id";
    private static final String EXTRA_NOTIFY_ID = "notify_id";

    public static Intent getReplyMessageIntent(Context context, int threadId, int notifyId) {
        Intent intent = new Intent(context, ReplyNotificationReceiver.class);
        intent.setAction(ACTION_REPLY);
        intent.putExtra(EXTRA_THREAD_ID, threadId);
        intent.putExtra(EXTRA_NOTIFY_ID, notifyId);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_REPLY.equals(intent.getAction())) return;
        CharSequence reply = MessageNotificationManager.getReplyMessage(intent);
        int threadId = intent.getIntExtra(EXTRA_THREAD_ID, -1);
        // If no notification id was passed, it falls back to the thread id, so the notification
        // with that number is the one cancelled.
        int notifyId = intent.getIntExtra(EXTRA_NOTIFY_ID, threadId);
        ApplicationController application = (ApplicationController) context.getApplicationContext();
        // When any of these checks fails the method returns without a word, and the notification
        // stays as it was.
        if (TextUtils.isEmpty(reply) || threadId == -1 || !application.isDataReady()) return;
        // If the thread has been deleted since the notification appeared, the method only logs a
        // line and sends nothing.
        ThreadMessage thread = application.getMessageBusiness().findThreadByThreadId(threadId);
        if (thread == null) {
            Log.i(TAG, "thread not found: " + threadId);
            return;
        }
        application.getMessageBusiness().sendMessageText(null, thread, reply.toString(), null, null, false);
        MessageNotificationManager.getInstance(application).clearNotifyThreadMessage(thread);
        application.cancelNotification(notifyId);
    }
}
