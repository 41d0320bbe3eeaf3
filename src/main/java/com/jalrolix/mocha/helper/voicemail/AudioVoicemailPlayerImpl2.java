package com.jalrolix.mocha.helper.voicemail;

import android.media.MediaPlayer;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

/**
 * Player of voice messages on the message search screen.
 */
public class AudioVoicemailPlayerImpl2 {
    private static final String TAG = AudioVoicemailPlayerImpl2.class.getSimpleName();
    private final ApplicationController mApplication;
    private MediaPlayer mMediaPlayer;

    public AudioVoicemailPlayerImpl2(ApplicationController application) {
        mApplication = application;
    }

    /** Stops the voice message that is playing; release also frees the player. */
    public void stopVoicemail(boolean release) {
        if (mMediaPlayer == null) return;
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "stopVoicemail", e);
        }
        if (release) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
