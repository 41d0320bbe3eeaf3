/*
 * Plays a video into a TextureView. setDataSource builds a fresh MediaPlayer with its callbacks
 * and prepares it asynchronously, and onSurfaceTextureAvailable wraps the texture in a Surface;
 * whichever of the two happens second connects player and surface. play before preparation only
 * sets mPlayWhenPrepared, so the prepared callback starts playback, and pause and stop clear that
 * flag. updateTransform rescales the texture when the video size, view size or scale type changes,
 * once the player is prepared and both sizes are known.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.jalrolix.mocha.util.Log;

import java.io.IOException;

/**
 * Video played on a TextureView (so it can sit in scrolling layouts and be transformed): a data
 * source, play / pause / stop / seek, looping, centre-crop or fit scaling, and player events for a
 * MediaPlayerListener.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = TextureVideoView.class.getSimpleName();

    public enum ScaleType {
        CENTER_CROP,
        FIT_CENTER
    }

    /**
     * Player events.
     */
    public interface MediaPlayerListener {
        void onVideoPrepared();

        void onVideoEnd();

        void onBufferStart();

        void onBufferEnd();

        void onError();
    }

    /**
     * Replaced on every setDataSource and released by stop, which leaves it null.
     */
    private MediaPlayer mMediaPlayer;
    private String mDataSource;
    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    private MediaPlayerListener mListener;
    private boolean mLooping;
    /**
     * Guards start, seek, isPlaying and transforms, because MediaPlayer throws
     * IllegalStateException for several calls made before preparation.
     */
    private boolean mPrepared;
    private boolean mPlayWhenPrepared;
    /**
     * Null until the texture is available and again after it is destroyed.
     */
    private Surface mSurface;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * A non-null player keeps the current mPrepared value; only null clears it.
     */
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
        if (mediaPlayer == null) {
            mPrepared = false;
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        // Applied to the current player here; players built later get mLooping in setDataSource.
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    /**
     * The video to play (a URL or a file path); playback starts with play().
     */
    public void setDataSource(String path) {
        mDataSource = path;
        // The previous player is reset and released before the new one replaces it.
        releasePlayer();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setLooping(mLooping);
        mMediaPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            updateTransform();
            if (mListener != null) {
                mListener.onVideoPrepared();
            }
            // A play() call made during preparation starts playback here.
            if (mPlayWhenPrepared) {
                mp.start();
            }
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            if (mListener != null) {
                mListener.onVideoEnd();
            }
        });
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (mListener != null) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    mListener.onBufferStart();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    mListener.onBufferEnd();
                }
            }
            // Returns false, so the event is reported as not handled.
            return false;
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> updateTransform());
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "player error " + what + "/" + extra);
            if (mListener != null) {
                mListener.onError();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and onVideoEnd does not fire.
            return true;
        });
        try {
            mMediaPlayer.setDataSource(path);
            // If the surface is not ready yet, onSurfaceTextureAvailable attaches it later.
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            Log.e(TAG, "setDataSource", e);
            // After a failed setup the player is null, so play, pause and seekTo return without
            // doing anything.
            releasePlayer();
            if (mListener != null) {
                mListener.onError();
            }
        }
    }

    public void play() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mPrepared) {
            mMediaPlayer.start();
        } else {
            // Deferred until the prepared callback runs.
            mPlayWhenPrepared = true;
        }
    }

    public void pause() {
        mPlayWhenPrepared = false;
        // isPlaying is asked only once prepared, which keeps pause from touching an unprepared
        // player.
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Stops and releases the player; setDataSource starts again.
     */
    public void stop() {
        mPlayWhenPrepared = false;
        releasePlayer();
    }

    public void seekTo(int position) {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.seekTo(position);
        }
    }

    public boolean isPlaying() {
        try {
            return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            try {
                // On an IllegalStateException the error is logged, and the field is still cleared
                // and mPrepared reset.
                mMediaPlayer.reset();
                mMediaPlayer.release();
            } catch (IllegalStateException e) {
                Log.e(TAG, "releasePlayer", e);
            }
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    private void updateTransform() {
        if (mMediaPlayer == null || !mPrepared || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // The texture is first stretched to fill the view; these factors undo that stretch.
        // Example: a 1080 x 1080 view with 1920 x 1080 video gives 1.778 and 1. FIT_CENTER picks
        // 0.5625, so the result is full width and 608 px high; CENTER_CROP picks 1, so the video
        // fills the height and its sides are cut off.
        float scaleX = videoWidth / viewWidth;
        float scaleY = videoHeight / viewHeight;
        // the texture is stretched to the view; scale back to the video's aspect, then crop or fit
        float scale = mScaleType == ScaleType.CENTER_CROP
                ? Math.max(viewWidth / videoWidth, viewHeight / videoHeight)
                : Math.min(viewWidth / videoWidth, viewHeight / videoHeight);
        Matrix matrix = new Matrix();
        // The pivot at the view's centre keeps the scaled video centred.
        matrix.setScale(scaleX * scale, scaleY * scale, viewWidth / 2, viewHeight / 2);
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new Surface is made each time the texture becomes available and handed to any current
        // player.
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        updateTransform();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
