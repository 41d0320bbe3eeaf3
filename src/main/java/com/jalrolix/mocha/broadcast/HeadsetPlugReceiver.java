package com.jalrolix.mocha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

/**
 * Wired headset plugged or unplugged: the call in progress moves its audio; when the audio is
 * about to become noisy (headset pulled out) the music pauses.
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {
    private static final String TAG = HeadsetPlugReceiver.class.getSimpleName();

    public static String[] getHeadphoneActions() {
        return new String[]{AudioManager.ACTION_HEADSET_PLUG, AudioManager.ACTION_AUDIO_BECOMING_NOISY};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        ApplicationController application = (ApplicationController) context.getApplicationContext();
        if (AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // a sticky broadcast: the current state comes again on every registration
            if (isInitialStickyBroadcast()) return;
            boolean isConnect = intent.getIntExtra("state", 0) == 1;
            Log.i(TAG, "headset plug: " + isConnect);
            if (application.getCallBusiness() != null) {
                application.getCallBusiness().headsetPlug(isConnect);
            }
        } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            if (application.getPlayMusicController() != null && application.getPlayMusicController().isPlaying()) {
                application.getPlayMusicController().pauseMusic();
            }
        }
    }
}
