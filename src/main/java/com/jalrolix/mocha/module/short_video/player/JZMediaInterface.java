/*
 * Abstract base for a media player behind a Jzvd view: subclasses implement playback, track
 * selection and view logging, while this class holds the view reference, handler fields and cache
 * settings. As a TextureView.SurfaceTextureListener it leaves the texture callbacks to subclasses
 * too, and SAVED_SURFACE is static, so one texture outlives any single instance.
 */
package com.jalrolix.mocha.module.short_video.player;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public abstract class JZMediaInterface implements TextureView.SurfaceTextureListener {

    /**
     * The view this player serves, set by the constructor.
     */
    public Jzvd jzvd = null;

    /**
     * Surface texture shared across player instances.
     */
    public static SurfaceTexture SAVED_SURFACE;

    /**
     * Cache
     */
    public SimpleCache cacheMedia;

    /**
     * Left null here; nothing in this class starts or stops the thread, so whoever assigns these
     * owns their lifecycle.
     */
    public HandlerThread mMediaHandlerThread;
    public Handler mMediaHandler;
    public Handler handler;

    public String msisdn;

    public int playerType = 0;

    /**
     * Caching is off unless a caller sets this to true.
     */
    public boolean enableCache = false;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public abstract void start();

    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSurface(Surface surface);

    public abstract void retry();

    public abstract void restartVideo();

    public abstract void setSpeed(float speed);

    public abstract void setPlaybackParameters(PlaybackParameters playbackParameters);

    public abstract PlaybackParameters getPlaybackParameters();

    public abstract boolean isHasTrackSelection();

    public abstract DefaultTrackSelector getTrackSelector();

    /**
     * Paired with logViewEnd, which closes the view this call opens.
     */
    public abstract void logViewStart();

    public abstract void logViewEnd();

}
