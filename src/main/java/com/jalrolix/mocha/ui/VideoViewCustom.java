/*
 * Extends VideoView to track a simple playback state and pass player events to one
 * MediaPlayerListener. Each constructor calls init(), which installs the framework listeners.
 * Those listeners update mCurrentState, record the video's size and notify the listener.
 * setVideoURI, start and pause move the state in their overrides. onMeasure uses the recorded
 * video size to enlarge the view in centre-crop mode.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view with a scale type (centre-crop fills the frame and cuts the overflow), a simple play
 * state and player events for a MediaPlayerListener.
 */
public class VideoViewCustom extends VideoView {
    private static final String TAG = VideoViewCustom.class.getSimpleName();

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_ERROR = -1;

    public enum ScaleType {
        CENTER_CROP,
        FIT_CENTER
    }

    /**
     * Player events.
     */
    public interface MediaPlayerListener {
        void onError();

        void onVideoPrepared();

        void onVideoEnd();

        void onBufferStart();

        void onBufferEnd();
    }

    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    private MediaPlayerListener mListener;
    private int mCurrentState = STATE_IDLE;
    /**
     * Zero until the prepared callback runs; onMeasure uses VideoView's own measuring while either
     * size is 0.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    public VideoViewCustom(Context context) {
        super(context);
        init();
    }

    public VideoViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnPreparedListener(mp -> {
            // The state becomes PLAYING only if the player already plays when this runs, otherwise
            // PREPARED.
            mCurrentState = isPlaying() ? STATE_PLAYING : STATE_PREPARED;
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            // Measures again now that the video size is known, which changes the result in
            // centre-crop mode.
            requestLayout();
            // Attached to the player handed to this callback, so buffering events are reported
            // only from preparation on.
            mp.setOnInfoListener((player, what, extra) -> {
                if (mListener != null) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        mListener.onBufferStart();
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        mListener.onBufferEnd();
                    }
                }
                return false;
            });
            if (mListener != null) {
                mListener.onVideoPrepared();
            }
        });
        super.setOnCompletionListener(mp -> {
            mCurrentState = STATE_COMPLETED;
            if (mListener != null) {
                mListener.onVideoEnd();
            }
        });
        super.setOnErrorListener((mp, what, extra) -> {
            mCurrentState = STATE_ERROR;
            if (mListener != null) {
                mListener.onError();
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
    }

    public void setListener(MediaPlayerListener listener) {
        mListener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        requestLayout();
    }

    /**
     * 0 idle (no video set yet), 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, -1
     * error.
     */
    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    public void setVideoURI(Uri uri) {
        // Set before super, so the state already reads PREPARING while the new source prepares.
        mCurrentState = STATE_PREPARING;
        super.setVideoURI(uri);
    }

    @Override
    public void start() {
        super.start();
        // Before preparation the state is left alone; the prepared callback sets it then.
        if (mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING) {
            mCurrentState = STATE_PLAYING;
        }
    }

    @Override
    public void pause() {
        super.pause();
        // Only a playing state becomes PAUSED; pausing in any other state leaves it unchanged.
        if (mCurrentState == STATE_PLAYING) {
            mCurrentState = STATE_PAUSED;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mScaleType != ScaleType.CENTER_CROP || mVideoWidth <= 0 || mVideoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // grow past the frame on one side so the video covers it; the parent cuts the overflow
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The larger factor makes both sides at least fill the frame: a 1080 by 1920 frame and a
        // 1920 by 1080 video give max(0.5625, 1.78) and a measured size of about 3413 by 1920.
        float scale = Math.max((float) width / mVideoWidth, (float) height / mVideoHeight);
        setMeasuredDimension(Math.round(mVideoWidth * scale), Math.round(mVideoHeight * scale));
    }
}
