/*
 * Plays a raw audio resource through one MediaPlayer held in mPlayer. Each start creates a new
 * player, and completion, error, stop or destroy release it and set mPlayer to null. pauseMusic
 * saves the position in length for resumeMusic, so resume works only on a player that still
 * exists, after a start and before a stop.
 */
package com.jalrolix.mocha.helper;

import android.media.MediaPlayer;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

public class MusicBackgroundHelper implements MediaPlayer.OnErrorListener {
    private static final String TAG = "MusicBackgroundHelper";
    private ApplicationController mApp;
    MediaPlayer mPlayer;
    /**
     * Playback position in milliseconds saved by pauseMusic and sought to by resumeMusic.
     */
    private int length = 0;

    public MusicBackgroundHelper(ApplicationController app) {
        mApp = app;
    }

    public void initMusic(int idRes) {
        initMusic(idRes, true);
    }

    public void initMusic(int idRes, boolean isLoop) {
        mPlayer = MediaPlayer.create(mApp, idRes);
        mPlayer.setOnErrorListener(this);
        // Ends a non-looping track by releasing the player; a looping player does not report
        // completion.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopMusic();
            }
        });
        if (mPlayer != null) {
            mPlayer.setLooping(isLoop); // Set looping
            mPlayer.setVolume(100, 100);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "music player failed");
        if (mPlayer != null) {
            try {
                mPlayer.stop();
                mPlayer.release();
            } finally {
                mPlayer = null;
            }
        }
        // Returning false makes MediaPlayer also call the completion listener, whose stopMusic
        // then finds mPlayer null and does nothing.
        return false;
    }

    /**
     * MediaPlayer.create returns a prepared player, so start can follow at once.
     */
    public void startMusic(int idRes) {
        initMusic(idRes);
        mPlayer.start();
    }

    public void startMusic(int idRes, boolean isLoop) {
        initMusic(idRes, isLoop);
        mPlayer.start();
    }

    public void pauseMusic() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            length = mPlayer.getCurrentPosition();
        }
    }

    public void resumeMusic() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.seekTo(length);
            mPlayer.start();
        }
    }

    public void stopMusic() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Like stopMusic, but the finally block clears the reference even if stop or release throws.
     */
    public void onDestroyMusic() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
                mPlayer.release();
            } finally {
                mPlayer = null;
            }
        }
    }
}
