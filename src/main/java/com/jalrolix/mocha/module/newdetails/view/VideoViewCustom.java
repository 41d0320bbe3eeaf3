/*
 * Plays one video into this TextureView's surface and keeps its own state code next to the
 * MediaPlayer. Each change goes through setState, which also reports it to the listener. start()
 * may come before the surface or the player exists: it then sets mStartWhenPrepared, and the
 * player is opened once both a uri and a surface are ready. It starts playing when preparation
 * finishes. A new uri, stop() and detaching from the window all release the player. The drawing
 * matrix is recomputed whenever the video size, the view size or the scale type changes.
 */
package com.jalrolix.mocha.module.newdetails.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.jalrolix.mocha.util.Log;

/**
 * Inline video player of a news article: a TextureView that plays one uri with MediaPlayer and
 * reports its states (0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 ended, -1 error) to
 * a listener. The player is released when the view leaves the window or on stop().
 */
public class VideoViewCustom extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "VideoViewCustom";

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_END = 5;

    public enum ScaleType {
        CENTER_CROP, FIT_CENTER
    }

    public interface MediaPlayerListener {
        void onVideoPrepared();

        void onVideoEnd();

        void onError();

        void onBufferStart();

        void onBufferEnd();

        void onVideoStatusChanged(int status);

        void onDetachedFromWindow();
    }

    /**
     * Null until openVideo runs and again after release; most calls check it before touching the
     * player.
     */
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private Uri mUri;
    private MediaPlayerListener mListener;
    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    private int mState = STATE_IDLE;
    /**
     * Where playback begins once the player is prepared; seekTo also stores here while the player
     * is not ready.
     */
    private int mStartPosition;
    /**
     * Set by start() while the player cannot play yet; pause() and release() clear it, so a
     * pending preparation then does not start playback.
     */
    private boolean mStartWhenPrepared;
    private boolean mSound = true;
    /**
     * Reported by the player; while either is 0, updateTransform leaves the view untransformed.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    public VideoViewCustom(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public VideoViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public VideoViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setListener(MediaPlayerListener listener) {
        mListener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        updateTransform();
    }

    /**
     * true plays with sound, false mutes the video.
     */
    public void setSound(boolean sound) {
        mSound = sound;
        if (mMediaPlayer != null) {
            float volume = sound ? 1f : 0f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Position in milliseconds where the next opened video starts.
     */
    public void setCurrentPosition(int position) {
        mStartPosition = position;
    }

    public void setVideoURI(Uri uri) {
        // The old player is dropped at once; the new uri is only opened by a later start().
        release();
        mUri = uri;
    }

    public int getCurrentState() {
        return mState;
    }

    public boolean isPlaying() {
        // Checks the player as well as the state code, so a player that stopped by itself does not
        // count as playing.
        return mMediaPlayer != null && mState == STATE_PLAYING && mMediaPlayer.isPlaying();
    }

    public void start() {
        // A player in one of these states can start directly; ending counts, so start() after the
        // end replays the video.
        if (mMediaPlayer != null && (mState == STATE_PREPARED || mState == STATE_PAUSED || mState == STATE_END)) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        } else {
            mStartWhenPrepared = true;
            // While the player is still preparing, only the flag is set and onPrepared starts it.
            if (mMediaPlayer == null) openVideo();
        }
    }

    public void pause() {
        // Clearing the flag stops a video that is still preparing from starting when it becomes
        // ready.
        mStartWhenPrepared = false;
        if (mMediaPlayer != null && mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    /**
     * Stops and releases the player; the view goes back to idle.
     */
    public void stop() {
        release();
    }

    public void seekTo(int position) {
        // The comparison relies on the order of the codes. Prepared (2), playing (3), paused (4)
        // and ended (5) pass. Error (-1), idle (0) and preparing (1) only store the position for
        // onPrepared.
        if (mMediaPlayer != null && mState >= STATE_PREPARED) {
            mMediaPlayer.seekTo(position);
        } else {
            mStartPosition = position;
        }
    }

    public int getDuration() {
        if (mMediaPlayer != null && mState >= STATE_PREPARED) return mMediaPlayer.getDuration();
        return 0;
    }

    public int getCurrentPosition() {
        if (mMediaPlayer != null && mState >= STATE_PREPARED) return mMediaPlayer.getCurrentPosition();
        // Before preparation this reports the position that will be used, so a caller gets back
        // what it passed to setCurrentPosition or seekTo.
        return mStartPosition;
    }

    private void setState(int state) {
        mState = state;
        if (mListener != null) mListener.onVideoStatusChanged(state);
    }

    private void openVideo() {
        // When the surface is missing, start() leaves mStartWhenPrepared set, and
        // onSurfaceTextureAvailable calls this again.
        if (mUri == null || mSurface == null) {
            // Opened again once the surface is ready.
            return;
        }
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(getContext(), mUri);
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    setState(STATE_PREPARED);
                    // Applies the stored sound choice to the new player, because setSound before
                    // this point had no player to change.
                    setSound(mSound);
                    if (mStartPosition > 0) mp.seekTo(mStartPosition);
                    if (mListener != null) {
                        mListener.onBufferEnd();
                        mListener.onVideoPrepared();
                    }
                    if (mStartWhenPrepared) {
                        mp.start();
                        setState(STATE_PLAYING);
                    }
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Resets the stored start so that the next player opened for this view starts
                    // from the beginning.
                    mStartPosition = 0;
                    setState(STATE_END);
                    if (mListener != null) mListener.onVideoEnd();
                }
            });
            mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if (mListener == null) return false;
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        mListener.onBufferStart();
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        mListener.onBufferEnd();
                    }
                    // Returning false lets the player treat the info event as unhandled; only the
                    // buffering notices are passed on.
                    return false;
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.e(TAG, "onError " + what + " " + extra);
                    setState(STATE_ERROR);
                    if (mListener != null) mListener.onError();
                    // Returning true marks the error as handled, which keeps MediaPlayer from
                    // calling the completion listener after it.
                    return true;
                }
            });
            mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    mVideoWidth = width;
                    mVideoHeight = height;
                    updateTransform();
                }
            });
            setState(STATE_PREPARING);
            // Reports buffering here because preparing may take a while; onPrepared reports its
            // end.
            if (mListener != null) mListener.onBufferStart();
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, e);
            // A failure while setting up goes to the same error state and listener call as a
            // player error.
            setState(STATE_ERROR);
            if (mListener != null) mListener.onError();
        }
    }

    private void release() {
        // Also cancels a pending start, so a released view stays stopped until start() is called
        // again.
        mStartWhenPrepared = false;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.reset();
                mMediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, e);
            }
            mMediaPlayer = null;
            // The listener hears idle only when a player was actually released.
            setState(STATE_IDLE);
        }
    }

    /**
     * CENTER_CROP fills the view and cuts the overflow; FIT_CENTER shows the whole frame.
     */
    private void updateTransform() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Nothing is computed until both the video size and the view size are known, which also
        // avoids dividing by zero.
        if (mVideoWidth == 0 || mVideoHeight == 0 || viewWidth == 0 || viewHeight == 0) return;
        float scaleX = (float) viewWidth / mVideoWidth;
        float scaleY = (float) viewHeight / mVideoHeight;
        float scale = mScaleType == ScaleType.CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        Matrix matrix = new Matrix();
        // TextureView stretches the frame to fill the view, so the matrix scales it back around
        // the centre. For a 1920x1080 video in a 1080x1080 view, FIT_CENTER uses 0.5625 and gives
        // (1, 0.5625), a letterboxed frame. CENTER_CROP uses 1 and gives (1.78, 1), so the sides
        // are cut.
        matrix.setScale(mVideoWidth * scale / viewWidth, mVideoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTransform();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is told before release, so it can read the state and position before they
        // are reset to idle.
        if (mListener != null) mListener.onDetachedFromWindow();
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new surface arrives each time the texture is created again, for example after the view
        // is reattached.
        mSurface = new Surface(surfaceTexture);
        if (mStartWhenPrepared && mMediaPlayer == null) {
            openVideo();
        } else if (mMediaPlayer != null) {
            // A player that outlived the previous surface is moved onto the new one.
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is detached before the surface is released so that it never draws into a
        // released surface.
        if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
