/*
 * JzvdStdTikTok adds a cover image, a loading spinner and seek bar updates to the base player.
 * Once the engine reports playing, the cover is hidden and progressRunnable starts polling the
 * position. Completion, error, pause by tap, reset and detaching from the window each stop the
 * polling. releasePrepare and removePrepareView take down a page that was loaded in advance but
 * not played, without touching the current player. bottomProgressBar and viewBottom are not
 * created here and stay null until a caller assigns them.
 */
package com.jalrolix.mocha.module.short_video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

/**
 * Full-screen short video player: the blurred cover shows until the video plays, a spinner
 * while loading, and the seek bar given in bottomProgressBar follows the playback (in percent).
 * A tap plays or pauses.
 */
public class JzvdStdTikTok extends Jzvd {
    private static final String TAG = "JzvdStdTikTok";
    /**
     * Time in milliseconds between seek bar updates.
     */
    private static final long PROGRESS_INTERVAL = 300;

    public ImageView ivBgTikTok;
    public ProgressBar loadingProgressBar;
    public SeekBar bottomProgressBar;
    public View viewBottom;

    /**
     * Reposts itself while playing and stops once the engine is gone or the state leaves PLAYING.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaInterface == null || state != STATE_PLAYING) return;
            long duration = mediaInterface.getDuration();
            if (bottomProgressBar != null && duration > 0) {
                // The multiply happens in long, so there is no overflow. Example: position 45000
                // and duration 60000 give 4500000 / 60000 = 75.
                int progress = (int) (mediaInterface.getCurrentPosition() * 100 / duration);
                bottomProgressBar.setProgress(progress);
            }
            // Also reposts while the duration is still unknown (0 or less), so the bar starts
            // moving once it is known.
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // Runs from the superclass constructor. The views set here survive only because these
        // fields have no initializers; an initializer such as "= null" would overwrite them. Added
        // after the container, so the cover and spinner sit above the video.
        super.init(context);
        ivBgTikTok = new ImageView(context);
        ivBgTikTok.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivBgTikTok, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingProgressBar = new ProgressBar(context);
        loadingProgressBar.setVisibility(GONE);
        addView(loadingProgressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> clickStartBtn());
    }

    /**
     * Plays when paused, pauses when playing.
     */
    public void clickStartBtn() {
        // With no engine yet, a tap runs a full start. State is not changed on pause here, and
        // taps in other states, such as PREPARING, do nothing.
        if (mediaInterface == null) {
            startVideo();
        } else if (state == STATE_PLAYING) {
            mediaInterface.pause();
            removeCallbacks(progressRunnable);
            if (autoPlayListener != null) autoPlayListener.onPlayerStateChanged(false);
        } else if (state == STATE_PAUSE || state == STATE_PREPARED) {
            // The surface is attached again before start in case the engine lost it while paused.
            attachSurface();
            mediaInterface.start();
            hideThumbProgressBar();
        } else if (state == STATE_AUTO_COMPLETE || state == STATE_ERROR) {
            // Used for both a finished and a failed video.
            mediaInterface.restartVideo();
        }
    }

    /**
     * Undoes a preload of a page that is not playing: the engine is freed and the cover shows
     * again; the data source stays, so prepare can load it again.
     */
    public void releasePrepare() {
        // The current player is never undone here. Unlike reset, no view end is logged and
        // CURRENT_JZVD is not touched.
        if (CURRENT_JZVD == this) return;
        removeCallbacks(progressRunnable);
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
        }
        state = STATE_NORMAL;
        resetProgressAndTime();
        showThumbProgressBar();
    }

    /**
     * Takes out the drawing surface of a page that left the screen.
     */
    public void removePrepareView() {
        // The engine and state stay as they are; the next addTextureView creates a fresh view.
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
            textureView = null;
        }
    }

    public void showThumbProgressBar() {
        if (ivBgTikTok != null) ivBgTikTok.setVisibility(VISIBLE);
    }

    public void hideThumbProgressBar() {
        if (ivBgTikTok != null) ivBgTikTok.setVisibility(GONE);
        // The spinner is hidden together with the cover.
        hideProgress();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        hideThumbProgressBar();
        // Removing before posting keeps a single polling chain when this callback repeats.
        removeCallbacks(progressRunnable);
        post(progressRunnable);
    }

    @Override
    public void onCompletion() {
        removeCallbacks(progressRunnable);
        super.onCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        removeCallbacks(progressRunnable);
        hideProgress();
        super.onError(what, extra);
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        // Negative buffer values are ignored.
        if (bottomProgressBar != null && bufferProgress >= 0) {
            bottomProgressBar.setSecondaryProgress(bufferProgress);
        }
    }

    @Override
    public void resetProgressAndTime() {
        // Stopping the polling first keeps the bar from being refilled after it is cleared.
        removeCallbacks(progressRunnable);
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgress(0);
            bottomProgressBar.setSecondaryProgress(0);
        }
    }

    @Override
    public void showProgress() {
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No update runs on a view that has left the window.
        removeCallbacks(progressRunnable);
        super.onDetachedFromWindow();
    }
}
