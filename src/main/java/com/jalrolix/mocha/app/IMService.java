package com.jalrolix.mocha.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jalrolix.mocha.util.Log;

/**
 * Receives the music player's notification actions (next, play/pause, previous, close), sent as
 * service intents with action "com.jalrolix.mocha.keeng", and hands them to the play music
 * controller. The chat core runs in IMServiceNew.
 */
public class IMService extends Service {
    private static final String TAG = "IMService";

    public static void stop(Context context) {
        Log.i(TAG, "stop");
        try {
            context.stopService(new Intent(context, IMService.class));
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        ApplicationController application = (ApplicationController) getApplication();
        if (application.getPlayMusicController() != null) {
            application.getPlayMusicController().actionNotification(intent);
        }
        return START_NOT_STICKY;
    }
}
