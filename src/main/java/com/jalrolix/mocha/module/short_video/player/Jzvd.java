/*
 * Jzvd is a video player view that drives one engine object and draws its picture on a TextureView
 * inside textureViewContainer. The engine is built by reflection from mediaInterfaceClass, so
 * setUp must come before prepare or startVideo, which do nothing without a class and a data
 * source. startVideo makes the view current, gives it a new surface and prepares it; the engine
 * then reports back through the onState and onVideoSize callbacks, which set state. CURRENT_JZVD
 * is static and shared by every instance, and only that player is left running when another
 * becomes current.
 */
package com.jalrolix.mocha.module.short_video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.jalrolix.mocha.module.short_video.listener.AutoPlayListener;
import com.jalrolix.mocha.module.short_video.listener.LogActionVideoPlayerListener;
import com.jalrolix.mocha.util.Log;

/**
 * A video player view: it draws the video of its media interface (the engine, see
 * JZMediaInterface) on a TextureView. One player at a time is the current one; making another
 * current pauses the previous one.
 */
public class Jzvd extends FrameLayout {
    private static final String TAG = "Jzvd";

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;

    /**
     * Shared by all instances: setCurrentJzvd replaces it, and releaseAllVideos and release clear
     * it.
     */
    public static Jzvd CURRENT_JZVD;

    /**
     * This class writes NORMAL on setUp with a new url and on reset, PREPARING in prepare,
     * PLAYING, AUTO_COMPLETE and ERROR in the callbacks; isPlaying and startVideoAfterPreloading
     * read it.
     */
    public int state = STATE_NORMAL;
    public int screen;
    public JZDataSource jzDataSource;
    public JZMediaInterface mediaInterface;
    /**
     * With no class set, ensureMediaInterface builds nothing and every engine call is skipped.
     */
    public Class<? extends JZMediaInterface> mediaInterfaceClass;
    public TextureView textureView;
    public FrameLayout textureViewContainer;
    public long seekToInAdvance = 0;
    public AutoPlayListener autoPlayListener;
    public LogActionVideoPlayerListener logActionListener;

    // engine settings copied into each media interface this view creates
    public int playerType = 0;
    /**
     * The settings below are read only when an engine is created, so changing them later does not
     * reach an engine that already exists.
     */
    public boolean isEnableCache = false;
    public boolean preloading = false;
    public String msisdn;
    /**
     * Handed to the engine only if isEnableCache is true at creation time.
     */
    public SimpleCache cacheMedia;

    /**
     * startVideo sets this back to true before each prepare; setIsFirst lets callers clear it.
     */
    protected boolean isFirst = true;
    /**
     * Hold the last positive size passed to onVideoSizeChanged, even when the view was not yet
     * measured.
     */
    protected int videoWidth;
    protected int videoHeight;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from the superclass constructor, before any subclass field initializers.
     */
    protected void init(Context context) {
        textureViewContainer = new FrameLayout(context);
        // Index 0 keeps the video below every view added later, such as a subclass cover image or
        // spinner.
        addView(textureViewContainer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the current player is reset; others keep their engines.
     */
    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /**
     * Makes the player current; the one that was current before is paused.
     */
    public static void setCurrentJzvd(Jzvd jzvd) {
        // A player made current a second time is not paused. Passing null pauses the current
        // player and leaves none current.
        if (CURRENT_JZVD != null && CURRENT_JZVD != jzvd && CURRENT_JZVD.mediaInterface != null) {
            CURRENT_JZVD.mediaInterface.pause();
            CURRENT_JZVD.mediaInterface.logViewEnd();
        }
        CURRENT_JZVD = jzvd;
    }

    public void setUp(JZDataSource dataSource, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        // Same url means same video: for example, calling setUp twice with the same url keeps the
        // engine and state, so a video loaded in advance is not thrown away. A null source or url
        // on either side counts as a change.
        boolean sameUrl = jzDataSource != null && dataSource != null && jzDataSource.getCurrentUrl() != null
                && jzDataSource.getCurrentUrl().equals(dataSource.getCurrentUrl());
        if (!sameUrl && mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
            state = STATE_NORMAL;
        }
        this.jzDataSource = dataSource;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    public void setIsFirst(boolean first) {
        this.isFirst = first;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setAutoPlayListener(AutoPlayListener autoPlayListener) {
        this.autoPlayListener = autoPlayListener;
    }

    public void setLogActionListener(LogActionVideoPlayerListener logActionListener) {
        this.logActionListener = logActionListener;
    }

    protected void ensureMediaInterface() {
        if (mediaInterface != null || mediaInterfaceClass == null) return;
        try {
            // Needs a public constructor taking just a Jzvd. Any failure is logged and leaves
            // mediaInterface null, which every caller checks.
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
            mediaInterface.msisdn = msisdn;
            mediaInterface.playerType = playerType;
            mediaInterface.enableCache = isEnableCache;
            if (isEnableCache) mediaInterface.cacheMedia = cacheMedia;
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Puts a new drawing surface for the video in the view.
     */
    public void addTextureView() {
        // The engine must exist first so the new TextureView can get it as its surface listener.
        ensureMediaInterface();
        // Keeps at most one TextureView in the container.
        if (textureView != null) textureViewContainer.removeView(textureView);
        textureView = new TextureView(getContext().getApplicationContext());
        if (mediaInterface != null) textureView.setSurfaceTextureListener(mediaInterface);
        textureViewContainer.addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Loads the video; the engine starts it only when this player is the first one shown.
     */
    public void prepare() {
        ensureMediaInterface();
        // Returns without changing state when no engine could be built or setUp was not called.
        if (mediaInterface == null || jzDataSource == null) return;
        state = STATE_PREPARING;
        mediaInterface.prepare();
    }

    /**
     * Plays from the start: a new surface, then prepare.
     */
    public void startVideo() {
        // Order matters: the previous player is paused first, and the surface listener is in place
        // before the engine prepares.
        setCurrentJzvd(this);
        isFirst = true;
        addTextureView();
        prepare();
    }

    /**
     * Plays a video that may have been loaded in advance: a loaded one only gets the surface and
     * starts; any other is prepared now.
     */
    public void startVideoAfterPreloading() {
        setCurrentJzvd(this);
        // The fast path needs both a loaded state and a live engine; otherwise the video is loaded
        // from scratch.
        if (state == STATE_PREPARED && mediaInterface != null) {
            attachSurface();
            mediaInterface.start();
            mediaInterface.logViewStart();
        } else {
            startVideo();
        }
    }

    /**
     * Does nothing until the TextureView's SurfaceTexture exists, which is after the view is laid
     * out.
     */
    protected void attachSurface() {
        if (textureView == null || mediaInterface == null) return;
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture != null) {
            mediaInterface.setSurface(new Surface(surfaceTexture));
        }
    }

    public boolean isPlaying() {
        // Both this view's state and the engine must agree that it is playing.
        return mediaInterface != null && state == STATE_PLAYING && mediaInterface.isPlaying();
    }

    public PlaybackParameters getPlaybackParameters() {
        return mediaInterface != null ? mediaInterface.getPlaybackParameters() : PlaybackParameters.DEFAULT;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // Not stored, so a later engine starts with its own parameters.
        if (mediaInterface != null) mediaInterface.setPlaybackParameters(playbackParameters);
    }

    /**
     * Stops and frees the engine; the view can be set up again.
     */
    public void reset() {
        // Unlike release, this keeps CURRENT_JZVD and jzDataSource, so the same video can be
        // started again.
        if (mediaInterface != null) {
            mediaInterface.logViewEnd();
            mediaInterface.release();
            mediaInterface = null;
        }
        state = STATE_NORMAL;
        // A hook that is empty here; subclasses clear their progress UI.
        resetProgressAndTime();
    }

    public void release() {
        // Clears the shared pointer only if this view holds it.
        if (CURRENT_JZVD == this) CURRENT_JZVD = null;
        reset();
    }

    // ---- engine callbacks

    public void onStatePlaying() {
        state = STATE_PLAYING;
        if (seekToInAdvance > 0 && mediaInterface != null) {
            seekToInAdvance = 0;
        }
    }

    public void onCompletion() {
        state = STATE_AUTO_COMPLETE;
        // The state is set first, so the listener already sees AUTO_COMPLETE.
        if (autoPlayListener != null) autoPlayListener.onComplete();
    }

    public void onError(int what, int extra) {
        Log.e(TAG, "onError " + what + " - " + extra);
        state = STATE_ERROR;
        if (autoPlayListener != null) autoPlayListener.onError();
    }

    public void onSeekComplete() {
        hideProgress();
    }

    /**
     * Fits the video in the view, keeping its proportions.
     */
    public void onVideoSizeChanged(int width, int height) {
        // Sizes that are zero or negative, and calls made before a texture view exists, are
        // ignored.
        if (width <= 0 || height <= 0 || textureView == null) return;
        videoWidth = width;
        videoHeight = height;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Before layout the view is 0 wide and nothing is resized; the stored size stays.
        if (viewWidth <= 0 || viewHeight <= 0) return;
        // Example: a 1080x1920 view and a 1280x720 video give min(0.84375, 2.667) = 0.84375, so
        // the video is shown at 1080x607, centred with bands above and below.
        float scale = Math.min((float) viewWidth / width, (float) viewHeight / height);
        // The cast holds because addTextureView adds the view with FrameLayout params.
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        params.width = (int) (width * scale);
        params.height = (int) (height * scale);
        params.gravity = Gravity.CENTER;
        textureView.setLayoutParams(params);
    }

    /**
     * The empty methods below are hooks that subclasses fill in.
     */
    public void setBufferProgress(int bufferProgress) {
    }

    public void resetProgressAndTime() {
    }

    public void showProgress() {
    }

    public void hideProgress() {
    }
}
