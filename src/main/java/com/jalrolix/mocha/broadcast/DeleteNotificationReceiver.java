package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.notification.MessageNotificationManager;

/**
 * A message notification was swiped away: the messages it held for that thread are forgotten, so
 * the next notification starts afresh.
 */
public class DeleteNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int threadId = intent.getIntExtra("id", -1);
        if (threadId == -1) return;
        ApplicationController application = (ApplicationController) context.getApplicationContext();
        if (!application.isDataReady()) return;
        MessageNotificationManager.getInstance(application).deleteNotifyMessage(threadId);
    }
}
