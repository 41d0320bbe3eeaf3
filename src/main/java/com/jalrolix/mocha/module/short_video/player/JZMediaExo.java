/*
 * Adapts an ExoPlayer SimpleExoPlayer to the JZMediaInterface contract used by a Jzvd view, and
 * measures each viewing for a log listener. prepare() builds the player, load control and
 * data-source chain in a task posted to mMediaHandler. ExoPlayer callbacks (state, errors, seeks,
 * video size) are then forwarded to jzvd through posts on handler. Alongside this, updateLog()
 * turns state transitions into buffering (lag) and playing intervals, kept in string and long
 * fields. logStart() and logEnd() pack those fields into a LogModel, hand it to
 * jzvd.logActionListener through callApiLogView(), and clear them. currentState holds the previous
 * player state until onPlayerStateChanged overwrites it, and updateLog() depends on reading it
 * first.
 */
package com.jalrolix.mocha.module.short_video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.player.CustomBandwidthMeter;
import com.jalrolix.mocha.helper.NetworkHelper;

/**
 * The same instance serves as both the player event listener and the video listener, so prepare()
 * registers it twice on each new player.
 */
public class JZMediaExo extends JZMediaInterface implements Player.EventListener, VideoListener {

    private String TAG = "JZMediaExo";
    /**
     * Null until the task posted by prepare() runs, and null again right after release(); every
     * public method checks it before use.
     */
    private SimpleExoPlayer simpleExoPlayer;
    private CustomBandwidthMeter bandwidthMeter;
    private DefaultTrackSelector trackSelector;
    /**
     * Captured from the player in prepare() or replaced by setPlaybackParameters(); setSpeed()
     * changes the player without touching this field.
     */
    private PlaybackParameters playbackParameters;
    /**
     * The buffering poller is created in prepare(); onBufferingUpdate reposts and removes this
     * same reference.
     */
    private Runnable callback;
    /**
     * Position of a seek that was requested but not yet processed, or C.TIME_UNSET when none is
     * pending; onSeekProcessed() and prepare() reset it.
     */
    private long previousSeek = C.TIME_UNSET;
    /**
     * Starts at 0, which matches none of the Player.STATE_ constants, so logEnd() before any state
     * change closes no interval.
     */
    private int currentState = 0;
    /**
     * Milliseconds from logStart() to the first READY; 0 means not measured yet, and logEnd() then
     * fills it from the lag it closes.
     */
    private long timeBufferFirst = 0;

    // param log
    private LogModel currentLog; // class du lieu

    /**
     * Wall-clock millisecond marks; timeLagStart and timePlayStart are 0 when no buffering or
     * playing interval is open, and every interval computation requires them to be positive.
     */
    private long timeStart = 0;
    private long timeLagStart = 0;
    private long timePlayStart = 0;
    private long totalTimePlay = 0;
    /**
     * True when a seek discontinuity arrives after the first READY; the next lag entry is then
     * tagged ":1" instead of ":0".
     */
    private boolean isSeekBeforeBuffering;

    /**
     * lagArr holds entries like "800:0|", playArr holds play durations in ms separated by "|", and
     * bandwidthArr and networkArr hold one bitrate estimate and one network subtype per closed
     * play interval.
     */
    private String lagArr = "";
    private String playArr = "";
    private String bandwidthArr = "";
    private String networkArr = "";
    private String errorDesc = "";

    /**
     * isStartVideo stays true from logStart() until the first transition into READY; isVideoPlayed
     * becomes the last field of the time log.
     */
    private boolean isStartVideo = false;
    private boolean isVideoPlayed = false;

    // last playWhenReady value reported to autoPlayListener
    private boolean isPlaying = false;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    /**
     * Does nothing before the task posted by prepare() has created the player.
     */
    @Override
    public void start() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void prepare() {
        // The log fields are cleared and a fresh LogModel is made before logStart() at the end of
        // setup sends its START entry.
        resetParamLog();
        currentLog = new LogModel();
        LogUtils.iTag(TAG, "prepare");
        final Context context = jzvd.getContext();
        // release() must come before mMediaHandler and mMediaHandlerThread are replaced, because
        // it reads them to schedule release of the old player and quitting of the old thread.
        release();
        previousSeek = C.TIME_UNSET;
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // The handler is bound to the main looper, so the setup task below runs on the main
        // thread.
        mMediaHandler = new Handler(Looper.getMainLooper());
        // Bound to the looper of the calling thread, which therefore must have one; all jzvd
        // callbacks are posted here.
        handler = new Handler();

        mMediaHandler.post(() -> {
            // The bandwidth meter is not cleared by release(), so one meter and its estimate carry
            // over across prepares.
            if (bandwidthMeter == null) {
                bandwidthMeter = new CustomBandwidthMeter.Builder(context).build();
            }
            // release() above normally leaves the player null, so a new player, track selector and
            // load control are built here.
            if (simpleExoPlayer == null) {
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();

                trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

                DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
                // Trims memory on reset and allocates in 2 MiB segments.
                loadControlBuilder.setAllocator(new DefaultAllocator(true, 2 * 1024 * 1024));
                // setBufferDurationsMs takes min buffer, max buffer, buffer needed to start, and
                // buffer needed after a rebuffer. Type 1 starts at 1 s and resumes at 5 s, type 2
                // starts and resumes at 0.5 s, and any other type keeps 10 s to 600 s. A target of
                // -1 lets DefaultLoadControl size the buffer from the selected tracks, and back
                // buffer 0 keeps no played media.
                if (playerType == 1) {
                    loadControlBuilder.setTargetBufferBytes(-1);
                    loadControlBuilder.setPrioritizeTimeOverSizeThresholds(false);
                    loadControlBuilder.setBufferDurationsMs(5000, 60000, 1000, 5_000);
                    loadControlBuilder.setBackBuffer(0, false);
                } else if (playerType == 2) {
                    loadControlBuilder.setTargetBufferBytes(-1);
                    loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true);
                    loadControlBuilder.setBufferDurationsMs(5000, 60_000, 500, 500);
                    loadControlBuilder.setBackBuffer(0, false);
                } else {
                    loadControlBuilder.setTargetBufferBytes(-1);
                    loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true);
                    loadControlBuilder.setBufferDurationsMs(10_000, 600_000, 1_000, 5_000);
                    loadControlBuilder.setBackBuffer(0, false);
                }

                DefaultLoadControl loadControl = loadControlBuilder.createDefaultLoadControl();
                // No limit
                trackSelector.setParameters(trackSelector.buildUponParameters().clearVideoSizeConstraints());

                SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(context)
                        .setTrackSelector(trackSelector)
                        .setBandwidthMeter(bandwidthMeter)
                        .setLoadControl(loadControl);

                simpleExoPlayer = playerBuilder
                        .build();
            }
            playbackParameters = simpleExoPlayer.getPlaybackParameters();
            // Requests use a user agent built from the package name, 8000 ms connect and read
            // timeouts, and follow cross-protocol redirects; the msisdn header is added only when
            // msisdn is set.
            String defaultUserAgent = Util.getUserAgent(context, AppUtils.getAppPackageName());
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(defaultUserAgent, bandwidthMeter, 8000, 8000, true);
            if (msisdn != null)
                dataSourceFactory.getDefaultRequestProperties().set("msisdn", msisdn);

            // DefaultDataSourceFactory wraps the HTTP factory so local and content URIs load too,
            // with both sharing the bandwidth meter.
            DefaultDataSourceFactory defaultDataSourceFactory =
                    new DefaultDataSourceFactory(context, bandwidthMeter, dataSourceFactory);
            DataSource.Factory mediaDataSourceFactory = defaultDataSourceFactory;
            // When caching is on, the factory returned by ExoPlayerUtils.enableCache for
            // cacheMedia replaces the plain one.
            if (enableCache) {
                mediaDataSourceFactory = cn.jzvd.utils.ExoPlayerUtils.enableCache(cacheMedia, defaultDataSourceFactory, bandwidthMeter);
            }

            MediaSource mediaSource = cn.jzvd.utils.ExoPlayerUtils.buildMediaSource(jzvd.jzDataSource.getCurrentUrl(), mediaDataSourceFactory);
            if (simpleExoPlayer == null) {
                LogUtils.eTag(TAG, "ExoPlayer is null");
                return;
            }
            try {
                simpleExoPlayer.addVideoListener(this);
                simpleExoPlayer.addListener(this);
                // A looping data source repeats the single item forever; otherwise playback
                // reaches STATE_ENDED.
                if (jzvd.jzDataSource.looping) {
                    simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                } else {
                    simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                }
                simpleExoPlayer.prepare(mediaSource);
                simpleExoPlayer.setPlayWhenReady(true);
                // The buffering poller must exist before the first BUFFERING state, which posts
                // it.
                callback = new onBufferingUpdate();
                // Attaches the view's existing texture if there is one; otherwise the surface
                // arrives later through setSurface() or onSurfaceTextureAvailable().
                if (jzvd.textureView != null) {
                    SurfaceTexture surfaceTexture = jzvd.textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        simpleExoPlayer.setVideoSurface(new Surface(surfaceTexture));
                    }
                }
                isSeekBeforeBuffering = false;
                logStart(currentLog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onVideoSizeChanged(
            int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Rotation and pixel ratio are dropped; jzvd receives only width and height, on handler's
        // thread.
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }

    @Override
    public void onRenderedFirstFrame() {
        LogUtils.iTag(TAG, "onRenderedFirstFrame");
    }

    @Override
    public void pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports the play-when-ready intent, so it is also true while buffering.
        return simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        LogUtils.iTag(TAG, "seekTo: " + time);
        if (simpleExoPlayer == null) {
            return;
        }
        // Only a time different from the pending requested seek reaches the player. The seek flag
        // on the log is set either way.
        if (time != previousSeek) {
            // Example: seekTo(5000) twice before onSeekProcessed() sends only one seek; after
            // processing clears previousSeek, the same time goes through again. The progress
            // indicator shows only when the target is at or beyond the buffered position.
            if(time >= simpleExoPlayer.getBufferedPosition()) {
                jzvd.showProgress();
            }
            simpleExoPlayer.seekTo(time);
            previousSeek = time;
            jzvd.seekToInAdvance = time;
        }
        onHaveSeek(true);
    }

    @Override
    public void release() {
        // Acts only when the handler, thread and player all exist; otherwise nothing is released
        // and the fields stay as they are.
        if (mMediaHandler != null && mMediaHandlerThread != null && simpleExoPlayer != null) {
            // Local copies let the posted task release this player and quit this thread even after
            // a following prepare() reassigns the fields.
            HandlerThread tmpHandlerThread = mMediaHandlerThread;
            SimpleExoPlayer tmpMediaPlayer = simpleExoPlayer;
            // Clearing the saved texture makes the next onSurfaceTextureAvailable() run prepare()
            // again.
            JZMediaInterface.SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                tmpMediaPlayer.release();
                tmpHandlerThread.quit();
            });
            // Nulled at once so other methods become no-ops before the posted release runs.
            simpleExoPlayer = null;
            trackSelector = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (simpleExoPlayer != null) {
            return simpleExoPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (simpleExoPlayer != null) {
            // ExoPlayer reports C.TIME_UNSET while the duration is unknown; 0 is returned only
            // when there is no player.
            return simpleExoPlayer.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        LogUtils.iTag(TAG, "leftVolume: " + leftVolume + " rightVolume: " + rightVolume);
        if (simpleExoPlayer != null) {
            // SimpleExoPlayer takes one volume for all channels, so the player ends at
            // rightVolume.
            simpleExoPlayer.setVolume(leftVolume);
            simpleExoPlayer.setVolume(rightVolume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (simpleExoPlayer != null) {
            // Pitch stays at 1 so speech is not shifted.
            PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
            simpleExoPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void onTimelineChanged(
            Timeline timeline,
            Object manifest,
            int reason) {
    }

    @Override
    public void onTracksChanged(
            TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        LogUtils.dTag(TAG, "onLoadingChanged: " + isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        LogUtils.dTag(TAG, "onPlayerStateChanged state: " + state + ", ready: " + String.valueOf(playWhenReady));

        // The auto-play listener hears only flips of playWhenReady, not every state change.
        if (isPlaying != playWhenReady) {
            isPlaying = playWhenReady;
            if (jzvd.autoPlayListener != null) {
                jzvd.autoPlayListener.onPlayerStateChanged(isPlaying);
            }
        }
        // updateLog() reads this.currentState as the previous state, so it must run before the
        // next line overwrites it.
        updateLog(state);
        currentState = state;
        handler.post(() -> {
            switch (state) {
                case Player.STATE_BUFFERING:
                    jzvd.showProgress();
                    // Starts the 300 ms buffered-percentage poll, which stops itself at 100
                    // percent.
                    handler.post(callback);
                    isVideoPlayed = true;
                    break;
                case Player.STATE_ENDED:
                    jzvd.onCompletion();
                    logEnd(currentLog);
                    break;
                case Player.STATE_READY:
                    // READY while paused leaves the progress indicator and play state untouched.
                    if (playWhenReady) {
                        jzvd.hideProgress();
                        jzvd.onStatePlaying();
                        if (jzvd.autoPlayListener != null) {
                            jzvd.autoPlayListener.onPrepared();
                        }
                    }
                    isVideoPlayed = true;

                    break;
                case Player.STATE_IDLE:
                default:
                    break;
            }
        });
    }

    // get error when stream video error
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        LogUtils.eTag(TAG, "onPlayerError: " + error);
        Throwable cause;
        try {
            // A null cause throws here and falls to the catch, giving "Error media"; otherwise the
            // description is the cause plus its top stack frame.
            cause = error.getCause();
            String errorStringDesc = cause.toString();
            if (cause.getStackTrace() != null && cause.getStackTrace().length > 0) {
                // error index 0 : package Clazz Name
                errorStringDesc += (" , " + cause.getStackTrace()[0].toString());
            }
            errorDesc = errorStringDesc;
        } catch (Exception e) {
            e.printStackTrace();
            errorDesc = "Error media";
        }

        // Closes whatever interval currentState has open, then sends END, before the view is told
        // of the error.
        logEnd(currentLog);

        handler.post(() -> {
            jzvd.onError(1000, 1000);
        });
    }

    /**
     * Seek (reason 1/2) sau khi video da bat dau -> danh dau seek truoc lan buffer tiep theo
     * set sau vao ham updatelog()
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        LogUtils.iTag(TAG, "onPositionDiscontinuity reason: " + reason);
        // Seeks before the first READY are not flagged, and any discontinuity other than a seek
        // clears the flag.
        if (reason == Player.DISCONTINUITY_REASON_SEEK || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
            if (!isStartVideo) {
                isSeekBeforeBuffering = true;
            }
        } else {
            isSeekBeforeBuffering = false;
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
        // Clearing the pending seek lets the next seekTo() to the same time reach the player.
        previousSeek = C.TIME_UNSET;
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void setSurface(Surface surface) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVideoSurface(surface);
        } else {
            LogUtils.eTag(TAG, "simpleExoPlayer is null");
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The first available texture is saved and starts preparation; later ones, such as from a
        // recreated view, get the saved texture reattached, so the running player keeps drawing
        // into it.
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surfaceTexture;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface.SAVED_SURFACE);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the texture, so it can be reattached
        // later.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void logViewEnd() {
        // logViewEnd() and logViewStart() let the view close and reopen the log without preparing
        // again; both reuse currentLog.
        logEnd(currentLog);
    }

    @Override
    public void logViewStart() {
        logStart(currentLog);
    }

    @Override
    public void restartVideo() {

    }

    @Override
    public boolean isHasTrackSelection() {
        // False after release(), since release() nulls the track selector.
        return trackSelector != null && cn.jzvd.utils.ExoPlayerUtils.willHaveContent(trackSelector);
    }

    @Override
    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void retry() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.retry();
            simpleExoPlayer.setPlayWhenReady(true);
            Log.d(TAG, "retry");
        }
    }

    /**
     * Example: at 40 percent it posts setBufferProgress(40) and runs again 300 ms later; at 100
     * percent it removes itself. It stops without rescheduling once the player is null.
     */
    private class onBufferingUpdate implements Runnable {
        @Override
        public void run() {
            if (simpleExoPlayer != null) {
                int percent = simpleExoPlayer.getBufferedPercentage();
                handler.post(() -> jzvd.setBufferProgress(percent));
                if (percent < 100) {
                    handler.postDelayed(callback, 300);
                } else {
                    handler.removeCallbacks(callback);
                }
            }
        }
    }

    /**
     * Update when start play stream (init ExoPlayer)
     *
     * @param logModel
     */
    private void logStart(LogModel logModel) {
        // Resets the start markers so that the first transition into READY measures time to first
        // play from timeStart.
        timeStart = System.currentTimeMillis();
        isSeekBeforeBuffering = false;
        isStartVideo = true;
        isVideoPlayed = false;
        if (logModel == null) {
            logModel = new LogModel();
        }
        logModel.setState("START");
        // For START, callApiLogView() clears the accumulated arrays and play time before sending,
        // then resets every log field.
        callApiLogView(logModel);
    }

    /**
     * End Stream, reset value, call api log view
     *
     * @param logModel
     */
    private void logEnd(LogModel logModel) {
        // Example: with currentState READY, timePlayStart 10000 and now 14500, playArr gains
        // "4500" without a separator, totalTimePlay grows by 4500, and the final bitrate has no
        // separator. In BUFFERING or IDLE the open lag is closed with its seek flag instead.
        if (logModel == null) {
            return;
        }
        long timeEnd = System.currentTimeMillis();
        long timeTriger = 0;
        logModel.setState("END");
        switch (currentState) {
            case Player.STATE_READY:
            case Player.STATE_ENDED:
                timeTriger = timeEnd - timePlayStart;
                if (timeTriger > 0 && timePlayStart > 0) {
                    playArr += (timeTriger + "");
                    totalTimePlay += timeTriger;
                    LogUtils.eTag(TAG, "totalTimePlay: " + totalTimePlay + ", playArr: " + playArr);
                    updateBandwidthArr(true);
                }
                break;
            case Player.STATE_BUFFERING:
            case Player.STATE_IDLE:
                timeTriger = timeEnd - timeLagStart;
                if (timeTriger > 0 && timeLagStart > 0) {
                    lagArr += (timeTriger + "" + ":" + (isSeekBeforeBuffering ? 1 : 0));
                    LogUtils.eTag(TAG, "lagArr: " + lagArr + ", timeLagStart: " + timeLagStart);
                    if (timeBufferFirst == 0) {
                        timeBufferFirst = timeTriger;
                    }
                }
                isSeekBeforeBuffering = false;
                break;
        }
        callApiLogView(logModel);
    }

    private void callApiLogView(LogModel logModel) {
        // START entries always carry this all-zero time log.
        String timeLog = "0|0|0|0|0|0|0";
        if (logModel.getState().equals("END")) {
            // Whole seconds, truncated. Example: 16800 ms gives 16 s, setting the 5 s and 15 s
            // flags and clearing the 30 s flag; under 5 s all three are cleared.
            long totalTimePlaySeconds = (totalTimePlay / 1000);
            if (totalTimePlaySeconds >= 5 && totalTimePlaySeconds < 15) {
                if (!logModel.isLog5()) {
                    logModel.setLog5(true);
                    logModel.setLog15(false);
                    logModel.setLog30(false);
                }
            } else if (totalTimePlaySeconds >= 15 && totalTimePlaySeconds < 30) {
                if (!logModel.isLog15()) {
                    logModel.setLog5(true);
                    logModel.setLog15(true);
                    logModel.setLog30(false);
                }
            } else if (totalTimePlaySeconds >= 30) {
                if (!logModel.isLog30()) {
                    logModel.setLog5(true);
                    logModel.setLog15(true);
                    logModel.setLog30(true);
                }
            } else {
                logModel.setLog5(false);
                logModel.setLog15(false);
                logModel.setLog30(false);
            }
            // The clamp runs after the threshold flags are chosen, so it changes only the reported
            // total.
            if (totalTimePlay < 0) {
                totalTimePlay = 0;
            }
            // Fields are first-buffer ms, total play ms, the 5/15/30 s flags, seek, and played,
            // for example "1500|16800|1|1|0|0|1".
            timeLog = timeBufferFirst + "|" +
                    totalTimePlay + "|" + (logModel.isLog5() ? 1 : 0) + "|" + (logModel.isLog15() ? 1 : 0) + "|" +
                    (logModel.isLog30() ? 1 : 0) + "|" + (logModel.isSeek() ? 1 : 0) + "|" + (isVideoPlayed ? 1 : 0);
        } else {
            lagArr = "";
            playArr = "";
            errorDesc = "";
            totalTimePlay = 0;
        }
        LogUtils.eTag(TAG, logModel.getState() + "| TimeBuffer: " + timeBufferFirst + "| TimePlay: " + totalTimePlay + "| TimeLog: " + timeLog + "| PlayArr: " + playArr + "| LagArr: " + lagArr);
        logModel.setTimeLog(timeLog);
        logModel.setLagArray(lagArr);
        logModel.setBandwidthArray(bandwidthArr);
        logModel.setNetworkArray(networkArr);
        logModel.setPlayArray(playArr);
        logModel.setErrorDesc(errorDesc);
        logModel.setTotalTimePlay(totalTimePlay);
        if (jzvd != null && jzvd.logActionListener != null) {
            jzvd.logActionListener.logView(logModel);
        }
        // Resetting after each send zeroes the open interval marks, so time already reported is
        // not counted again by a later END.
        resetParamLog();
    }

    /**
     * timeStart, isStartVideo, isSeekBeforeBuffering and the seek flag on the LogModel are left as
     * they are.
     */
    private void resetParamLog() {
        timeBufferFirst = 0;
        lagArr = "";
        bandwidthArr = "";
        networkArr = "";
        playArr = "";
        errorDesc = "";
        timeLagStart = 0;
        timePlayStart = 0;
        totalTimePlay = 0;
        isVideoPlayed = false;
    }

    /**
     * Append current bitrate estimate and network sub type
     */
    private void updateBandwidthArr(boolean isEndVideo) {
        if (isEndVideo) {
            bandwidthArr += (bandwidthMeter.getBitrateEstimate());
        } else {
            bandwidthArr += (bandwidthMeter.getBitrateEstimate() + "|");
        }
        networkArr += (NetworkHelper.getNetworkSubType(ApplicationController.self()) + "|");
        LogUtils.iTag(TAG, "bandwidthArr: " + bandwidthArr + ", networkArr: " + networkArr);

    }

    /**
     * Track buffering (lag) and playing intervals on player state changes
     */
    private void updateLog(int currentState) {
        long nowTime = System.currentTimeMillis();
        if (currentState == Player.STATE_BUFFERING) {// dang buffering
            LogUtils.dTag(TAG, "updateLog STATE_BUFFERING");
            timeLagStart = nowTime;
            LogUtils.eTag(TAG, "timeStart: " + timeStart
                    + ", timeLagStart: " + timeLagStart + ", timePlayStart: " + timePlayStart
                    + " -> STATE_BUFFERING " + ", currentState: " + this.currentState);
            // BUFFERING after READY or ENDED closes the open play interval and records the bitrate
            // and network for it.
            if (this.currentState == Player.STATE_READY || this.currentState == Player.STATE_ENDED) {
                long timeTriger = timeLagStart - timePlayStart;
                if (timeTriger > 0 && timePlayStart > 0) {
                    playArr += (timeTriger + "|");
                    totalTimePlay += timeTriger;
                    LogUtils.eTag(TAG, "totalTimePlay: " + totalTimePlay + ", playArr: " + playArr);
                    updateBandwidthArr(false);
                }
                timePlayStart = 0;
            }

        } else if (currentState == Player.STATE_READY) { // play
            LogUtils.dTag(TAG, "updateLog STATE_READY");
            // Only entry into READY from IDLE or BUFFERING opens a play interval; a pause keeps
            // the state READY, so it neither closes nor reopens one.
            if (this.currentState == Player.STATE_IDLE || this.currentState == Player.STATE_BUFFERING) {
                timePlayStart = nowTime;
                LogUtils.eTag(TAG, "timeStart: " + timeStart
                        + ", timeLagStart: " + timeLagStart + ", timePlayStart: " + timePlayStart
                        + " -> STATE_READY " + ", currentState: " + this.currentState);
                if (isStartVideo) {
                    timeBufferFirst = timePlayStart - timeStart;
                    LogUtils.eTag(TAG, "timeBufferFirst: " + timeBufferFirst);
                    updateBandwidthArr(false);
                    isStartVideo = false;
                    // The first READY replaces lagArr instead of appending, so any lag gathered
                    // before it is dropped.
                    lagArr = (timeBufferFirst + "" + ":" + (isSeekBeforeBuffering ? 1 : 0) + "|");
                } else {
                    long timeTriger = timePlayStart - timeLagStart;
                    if (timeTriger > 0 && timeLagStart > 0) {
                        lagArr += (timeTriger + "" + ":" + (isSeekBeforeBuffering ? 1 : 0) + "|");
                    }
                }
                timeLagStart = 0;
                isSeekBeforeBuffering = false;
                LogUtils.eTag(TAG, "lagArr: " + lagArr);
            }

        } else if (currentState == Player.STATE_IDLE) {
            LogUtils.dTag(TAG, "updateLog STATE_IDLE");

        } else if (currentState == Player.STATE_ENDED) { // end
            LogUtils.dTag(TAG, "updateLog STATE_ENDED");

        } else {
            LogUtils.dTag(TAG, "updateLog STATE_OTHER ...");

        }
    }

    /**
     * Mark whether the current log has a seek
     *
     * @param haveSeek
     */
    public void onHaveSeek(boolean haveSeek) {
        // Before the first prepare() there is no log model, so the call does nothing;
        // resetParamLog() does not clear this flag.
        if (currentLog != null) {
            currentLog.setSeek(haveSeek);
        }
    }

}
