/*
 * Stand-in for the Insider SDK, which no registry serves: only the members this app calls. A plain
 * stand-in: no Insider session or notification is handled.
 */
package com.useinsider.insider;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class Insider {
    public static final Insider Instance = new Insider();

    private Insider() {
    }

    public void start(Activity activity) {
    }

    public void stop(Activity activity) {
    }

    public void handleFCMNotification(Context context, RemoteMessage remoteMessage) {
    }
}
