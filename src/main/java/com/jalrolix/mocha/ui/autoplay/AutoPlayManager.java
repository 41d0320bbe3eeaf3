/*
 * Keeps one shared record of the auto-playing video: its model and the list holder whose
 * MediaPlayer plays it. This lets a full-screen screen drive that same player. The list side calls
 * setCurrent and reports player events through the notify methods. The screen registers a
 * MediaStateListener, uses toggleVideo and seekVideo, and forwards its lifecycle to onPause,
 * onResume and release. While ticking, a main-thread handler calls updateProgress once a second
 * and stops rescheduling when the player is not playing. The playback methods reach the player
 * only through the current holder, so with no holder they have no player to act on.
 */
package com.jalrolix.mocha.ui.autoplay;

import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.AutoPlayVideoModel;
import com.jalrolix.mocha.holder.onmedia.AutoPlayVideoHolder;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

/**
 * Keeps track of the auto-playing video (its model and its list holder, whose MediaPlayer plays
 * it) so that the full-screen screen can take it over: play / pause, seek, a progress tick every
 * second, and the events of the player for one MediaStateListener.
 */
public class AutoPlayManager {
    private static final String TAG = AutoPlayManager.class.getSimpleName();
    private static final long PROGRESS_INTERVAL = 1000L;
    /**
     * Created by the first getInstance call; the application passed on any later call is ignored.
     */
    private static AutoPlayManager mInstance;

    private final ApplicationController mApplication;
    /**
     * Bound to the main looper, so progress ticks and the listener calls they make run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AutoPlayVideoModel mCurrentModel;
    private AutoPlayVideoHolder mCurrentHolder;
    private MediaStateListener mMediaStateListener;
    /**
     * True only between an onPause that paused a playing video and the next onResume or release.
     */
    private boolean mPausedByLifecycle;

    /**
     * Events of the current video's player.
     */
    public interface MediaStateListener {
        void updateProgress(boolean isFirst);

        void onPrepared(MediaPlayer mediaPlayer);

        void onError();

        void onVideoSizeChanged(int width, int height);
    }

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            // updateProgress is called before the player is checked, so the last tick still
            // reports a paused or ended position; rescheduling only while playing ends the loop by
            // itself.
            if (mMediaStateListener != null) {
                mMediaStateListener.updateProgress(false);
            }
            MediaPlayer player = getMediaPlayer();
            if (player != null && player.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private AutoPlayManager(ApplicationController application) {
        mApplication = application;
    }

    /**
     * Synchronised, so two threads calling at once still share one instance.
     */
    public static synchronized AutoPlayManager getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new AutoPlayManager(application);
        }
        return mInstance;
    }

    /**
     * The video now playing in the list, and the holder that plays it.
     */
    public void setCurrent(AutoPlayVideoModel model, AutoPlayVideoHolder holder) {
        mCurrentModel = model;
        mCurrentHolder = holder;
    }

    public AutoPlayVideoModel getCurrentModel() {
        return mCurrentModel;
    }

    public AutoPlayVideoHolder getCurrentHolder() {
        return mCurrentHolder;
    }

    public void setMediaStateListener(MediaStateListener listener) {
        mMediaStateListener = listener;
        // Setting a listener starts ticking at once; clearing it stops the tick, so no further
        // updateProgress calls go out.
        if (listener != null) {
            startTimer();
        } else {
            stopTimer();
        }
    }

    /**
     * The holder's player is prepared.
     */
    public void notifyPrepared(MediaPlayer mediaPlayer) {
        if (mMediaStateListener != null) {
            mMediaStateListener.onPrepared(mediaPlayer);
            // The first progress call right after onPrepared is flagged true; later ticks pass
            // false.
            mMediaStateListener.updateProgress(true);
        }
        // Runs even with no listener; the tick then only checks whether the player still plays.
        startTimer();
    }

    public void notifyError() {
        // Stopped first, so no tick reaches the listener after its onError.
        stopTimer();
        if (mMediaStateListener != null) {
            mMediaStateListener.onError();
        }
    }

    public void notifyVideoSizeChanged(int width, int height) {
        if (mMediaStateListener != null) {
            mMediaStateListener.onVideoSizeChanged(width, height);
        }
    }

    private MediaPlayer getMediaPlayer() {
        return mCurrentHolder == null ? null : mCurrentHolder.getMediaPlayer();
    }

    /**
     * Pauses a playing video, resumes a paused one.
     */
    public void toggleVideo() {
        MediaPlayer player = getMediaPlayer();
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.pause();
                stopTimer();
            } else {
                player.start();
                startTimer();
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "toggleVideo", e);
        }
    }

    /**
     * Seeks to a position given in percent of the duration.
     */
    public void seekVideo(int percent) {
        MediaPlayer player = getMediaPlayer();
        if (player == null) {
            return;
        }
        try {
            int duration = player.getDuration();
            // The percent is clamped to 0..100 before scaling: 45 percent of a 200000 ms video
            // seeks to 90000 ms.
            player.seekTo(Math.max(0, Math.min(100, percent)) * duration / 100);
        } catch (IllegalStateException e) {
            Log.e(TAG, "seekVideo", e);
        }
        // Ticking restarts even if the seek threw, so the listener gets a progress update right
        // away.
        startTimer();
    }

    public void stopTimer() {
        mHandler.removeCallbacks(mProgressTick);
    }

    private void startTimer() {
        // Removing any pending tick first keeps a single tick chain, however often this is called.
        stopTimer();
        mHandler.post(mProgressTick);
    }

    /**
     * Shows or hides the controls of the full-screen player.
     */
    public void showOrHideControlFull(ImageView buttonPlay, View progressControl, View videoDetail, boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        if (buttonPlay != null) {
            buttonPlay.setVisibility(visibility);
        }
        if (progressControl != null) {
            progressControl.setVisibility(visibility);
        }
        if (videoDetail != null) {
            videoDetail.setVisibility(visibility);
        }
    }

    /**
     * Writes the current time, the duration and the progress (in percent) of the video.
     */
    public void drawTimeAndProgress(AutoPlayVideoModel model, AutoPlayVideoHolder holder, SeekBar seekBar,
                                    TextView currentTime, TextView durationTime) {
        MediaPlayer player = holder == null ? null : holder.getMediaPlayer();
        int position = 0;
        int duration = 0;
        // Position and duration are read only from a prepared holder; otherwise both show 0 and
        // the bar shows 0.
        if (player != null && holder.isPrepared()) {
            try {
                position = player.getCurrentPosition();
                duration = player.getDuration();
            } catch (IllegalStateException e) {
                Log.e(TAG, "drawTimeAndProgress", e);
            }
        }
        if (currentTime != null) {
            currentTime.setText(Utilities.milliSecondsToTimer(position));
        }
        if (durationTime != null) {
            durationTime.setText(Utilities.milliSecondsToTimer(duration));
        }
        if (seekBar != null) {
            // Widened to long so position times 100 cannot overflow an int; 90000 of 200000 ms
            // gives 45.
            seekBar.setProgress(duration > 0 ? (int) ((long) position * 100 / duration) : 0);
        }
    }

    /**
     * Scales the texture so the video keeps its aspect inside viewWidth x viewHeight (centred).
     */
    public void adjustAspectRatio(TextureView textureView, int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        if (textureView == null || viewWidth <= 0 || viewHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        double aspectRatio = (double) videoHeight / videoWidth;
        int newWidth;
        int newHeight;
        // A 1080 by 1920 view with a 1920 by 1080 video gives a ratio of 0.5625 and a fitted
        // height of 607, less than 1920, so the video spans the width, is 607 high and is offset
        // 656 from the top.
        if (viewHeight > (int) (viewWidth * aspectRatio)) {
            newWidth = viewWidth;
            newHeight = (int) (viewWidth * aspectRatio);
        } else {
            newWidth = (int) (viewHeight / aspectRatio);
            newHeight = viewHeight;
        }
        int xoff = (viewWidth - newWidth) / 2;
        int yoff = (viewHeight - newHeight) / 2;
        Matrix transform = new Matrix();
        textureView.getTransform(transform);
        // The scales are fractions of the view's size, 1 and 607/1920 in the example, and the
        // translate then centres the result.
        transform.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
        transform.postTranslate(xoff, yoff);
        textureView.setTransform(transform);
    }

    /**
     * The screen went to the background: a playing video pauses.
     */
    public void onPause() {
        MediaPlayer player = getMediaPlayer();
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
                // Set only when this call paused a playing video, so onResume does not start a
                // video that was already paused.
                mPausedByLifecycle = true;
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "onPause", e);
        }
        stopTimer();
    }

    /**
     * The screen is back: a video paused by onPause plays on (unless the user paused it).
     */
    public void onResume() {
        MediaPlayer player = getMediaPlayer();
        // A video the user paused stays paused; a null model counts as not paused by the user.
        if (mPausedByLifecycle && player != null && (mCurrentModel == null || !mCurrentModel.isUserPause())) {
            try {
                player.start();
                startTimer();
            } catch (IllegalStateException e) {
                Log.e(TAG, "onResume", e);
            }
        }
        // Cleared whether or not the video restarted, so a later onResume does nothing without a
        // new onPause.
        mPausedByLifecycle = false;
    }

    /**
     * The auto-play screen closed: the player is released and nothing is current any more.
     */
    public void release() {
        stopTimer();
        MediaPlayer player = getMediaPlayer();
        if (player != null) {
            try {
                player.release();
            } catch (IllegalStateException e) {
                Log.e(TAG, "release", e);
            }
        }
        // Every reference is cleared, so later calls find no player and no listener until
        // setCurrent and setMediaStateListener run again.
        mCurrentModel = null;
        mCurrentHolder = null;
        mMediaStateListener = null;
        mPausedByLifecycle = false;
    }
}
