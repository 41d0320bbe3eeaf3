/*
 * Plays one short video through ExoPlayer behind the JZMediaInterface contract, sends player
 * events to the Jzvd view, and collects viewing metrics. prepare() posts a setup task to
 * mMediaHandler. That task builds the bandwidth meter, track selector, load control, player, data
 * source chain and media source. release() posts its teardown to the same handler, so it runs
 * after any setup still pending. Player callbacks post UI work through `handler`. logStart and
 * logEnd bracket a view. Between them, updateLog turns each state change into startup, lag and
 * play timings, and callApiLogView hands the LogModel to jzvd.logActionListener and then clears
 * the counters.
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
import com.jalrolix.mocha.common.utils.player.CustomBandwidthMeter;
import com.jalrolix.mocha.helper.NetworkHelper;

public class JZShortMediaExo extends JZMediaInterface implements Player.EventListener, VideoListener {
    private String TAG = "JZMediaExo";

    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Last seek target sent to the player that has not yet been processed. C.TIME_UNSET means none
     * is pending; prepare and onSeekProcessed reset it.
     */
    private long previousSeek = C.TIME_UNSET;
    /**
     * Last ExoPlayer playback state seen by onPlayerStateChanged. It starts at 0, which matches
     * none of the four Player.STATE_* values, so logEnd records no interval before the first
     * callback.
     */
    private int currentState = 0;
    /**
     * Buffering poller created in prepare. Once posted, it reposts itself every 300 ms while the
     * buffered percentage is below 100.
     */
    private Runnable callback;
    /**
     * Shared by the player, the HTTP factory, the cache and updateBandwidthArr. It is created only
     * when null, so it survives repeated prepare calls.
     */
    private CustomBandwidthMeter bandwidthMeter;
    private DefaultTrackSelector trackSelector;
    /**
     * Captured from the player during setup and replaced by setPlaybackParameters. setSpeed
     * changes the player without touching this field.
     */
    private PlaybackParameters playbackParameters;

    // ===== Param log
    private long timeStart = 0;
    /**
     * Wall-clock ms when the current buffering began; 0 means no lag is open.
     */
    private long timeLagStart = 0;
    /**
     * Wall-clock ms when the current playing stretch began; 0 means there is no open stretch, or
     * it has already been counted.
     */
    private long timePlayStart = 0;
    /**
     * Ms from logStart to the first READY state.
     */
    private long timeBufferFirst = 0;
    private long totalTimePlay = 0;
    /**
     * Lag entries of the form "ms:seekFlag", separated by "|", for example "850:0|120:1|". logEnd
     * appends a final entry without a trailing separator.
     */
    private String lagArr = "";
    /**
     * Lengths in ms of the playing stretches, separated by "|". The closing entry from logEnd has
     * no separator.
     */
    private String playArr = "";
    private String bandwidthArr = "";
    private String networkArr = "";
    private String errorDesc = "";
    /**
     * Marks the next lag entry with 1 when a seek discontinuity happened before the first READY of
     * the view.
     */
    private boolean isSeekBeforeBuffering;
    /**
     * True from logStart until the first READY. The READY that clears it yields timeBufferFirst
     * instead of a normal lag entry.
     */
    private boolean isStartVideo = false;
    /**
     * Set once READY or BUFFERING has been seen. It becomes the last field of the END timeLog.
     */
    private boolean isVideoPlayed = false;
    /**
     * Last playWhenReady value, so autoPlayListener is told only when it changes.
     */
    private boolean isPlaying = false;
    private LogModel currentLog;
    // ===== End param


    public JZShortMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    /**
     * Does nothing until the posted setup task has created the player. The numeric state is the
     * Jzvd state code this class writes.
     */
    @Override
    public void start() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
            jzvd.state = 5;
        }
    }

    @Override
    public void prepare() {
        // A fresh LogModel for each prepare, so the seek and milestone flags of the previous video
        // do not carry over.
        currentLog = new LogModel();
        previousSeek = C.TIME_UNSET;
        LogUtils.iTag(TAG, "prepare");
        final Context context = jzvd.getContext();
        // release() returns early unless both mMediaHandler and this thread are set, and it quits
        // this thread during teardown.
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // Runs on the main looper, so this setup task and release's teardown execute in posting
        // order on the main thread.
        mMediaHandler = new Handler(Looper.getMainLooper());
        // Bound to the looper of the calling thread; the player callbacks post view updates
        // through it.
        handler = new Handler();
        mMediaHandler.post(() -> {
            if (bandwidthMeter == null)
                bandwidthMeter = new CustomBandwidthMeter.Builder(context).build();

            // An existing player is reused; a new one is built only after release has cleared the
            // field.
            if (simpleExoPlayer == null) {
                // Create an instance of DefaultTrackSelector
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
                trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

                // Create an instance of DefaultLoadControl with its allocator
                DefaultLoadControl.Builder loadControl = new DefaultLoadControl.Builder();
                // trimOnReset is true, and each allocation is 2097152 bytes (2 MiB).
                DefaultAllocator allocator = new DefaultAllocator(true, 2097152);
                loadControl.setAllocator(allocator);

                // playerType picks the buffer profile. The arguments are minBuffer, maxBuffer,
                // bufferForPlayback and bufferForPlaybackAfterRebuffer, in ms. Type 1 keeps 5 to
                // 60 s, starts after 1 s and resumes after 5 s, and does not let time thresholds
                // override size. Type 2 uses 500 ms for both start and resume. The default profile
                // keeps 10 to 600 s.
                if (playerType == 1) {
                    loadControl.setTargetBufferBytes(-1);
                    loadControl.setPrioritizeTimeOverSizeThresholds(false);
                    loadControl.setBufferDurationsMs(
                            5000,
                            60000,
                            1000,
                            5000
                    );
                    // No back buffer is kept, so seeking backwards loads the media again.
                    loadControl.setBackBuffer(0, false);
                } else if (playerType == 2) {
                    loadControl.setTargetBufferBytes(-1);
                    loadControl.setPrioritizeTimeOverSizeThresholds(true);
                    loadControl.setBufferDurationsMs(
                            5000,
                            60000,
                            500,
                            500
                    );
                    loadControl.setBackBuffer(0, false);
                } else {
                    loadControl.setTargetBufferBytes(-1);
                    loadControl.setPrioritizeTimeOverSizeThresholds(true);
                    loadControl.setBufferDurationsMs(
                            10000,
                            600000,
                            1000,
                            5000
                    );
                    loadControl.setBackBuffer(0, false);
                }

                DefaultLoadControl loadControlDefault = loadControl.createDefaultLoadControl();

                // Clear video size constraints on track selectors.
                trackSelector.setParameters(trackSelector.buildUponParameters().clearVideoSizeConstraints());

                simpleExoPlayer = new SimpleExoPlayer.Builder(context)
                        .setTrackSelector(trackSelector)
                        .setBandwidthMeter(bandwidthMeter)
                        .setLoadControl(loadControlDefault)
                        .build();

            }

            playbackParameters = simpleExoPlayer.getPlaybackParameters();

            // Produces DataSource instances through which media data is loaded
            String userAgent = Util.getUserAgent(context, AppUtils.getAppPackageName());

            // Connect and read timeouts of 8000 ms; true allows redirects that switch between http
            // and https.
            DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(
                    userAgent, bandwidthMeter,
                    8000,
                    8000, true);
            // When set, the msisdn header goes on every HTTP request made by this factory.
            if (msisdn != null)
                defaultHttpDataSourceFactory.getDefaultRequestProperties().set("msisdn", msisdn);
            DataSource.Factory dataSourceFactory;
            // Wraps the HTTP factory so that non-http URIs, such as files or content URIs, are
            // read by the matching local source.
            dataSourceFactory = new DefaultDataSourceFactory(
                    context,
                    bandwidthMeter,
                    defaultHttpDataSourceFactory);

            // The cache layer wraps the whole chain, so both cache hits and network reads go
            // through it.
            if (enableCache) {
                dataSourceFactory = ExoPlayerUtils.enableCache(cacheMedia, dataSourceFactory, bandwidthMeter);
            }

            String url = jzvd.jzDataSource.getCurrentUrl();
            // This is the MediaSource representing the media to be played
            MediaSource videoSource = ExoPlayerUtils.buildMediaSource(url, dataSourceFactory);
            // Prepare the player with the source
            if (simpleExoPlayer == null) {
                LogUtils.eTag(TAG, "ExoPlayer is null");
                return;
            }

            try {
                simpleExoPlayer.addVideoListener(this);
                simpleExoPlayer.addListener(this);
                if (jzvd.jzDataSource.looping) {
                    simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                } else {
                    simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                }
                // The item is prepared paused, so it buffers without playing. Only the item Jzvd
                // reports as first gets the view's surface and starts at once.
                simpleExoPlayer.prepare(videoSource);
                jzvd.state = 4;
                simpleExoPlayer.setPlayWhenReady(false);
                callback = new onBufferingUpdate();
                if (jzvd.isFirst()) {
                    if (jzvd.textureView != null) {
                        SurfaceTexture surfaceTexture = jzvd.textureView.getSurfaceTexture();
                        if (surfaceTexture != null) {
                            // A new Surface is wrapped around the view's current texture each
                            // time.
                            Surface surface = new Surface(surfaceTexture);
                            simpleExoPlayer.setVideoSurface(surface);
                        }
                    }
                    simpleExoPlayer.setPlayWhenReady(true);
                    Log.i("JZMediaExo", "Prepare first");
                }
                isSeekBeforeBuffering = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Moved onto handler's thread, because Jzvd view changes belong there and not on the
        // player callback thread.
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
            jzvd.state = 6;
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports playWhenReady, so it is true while buffering with intent to play.
        return simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady();
    }

    /**
     * Shows the progress indicator when the target lies beyond the buffered position, because data
     * must load first. For example, seekTo(30000) with 12000 ms buffered shows it; a second
     * seekTo(30000) before onSeekProcessed sends nothing. seekToInAdvance keeps the target for the
     * view.
     */
    @Override
    public void seekTo(long time) {
        LogUtils.iTag(TAG, "seekTo: " + time);
        if (simpleExoPlayer == null) return;
        // A repeat of the pending seek is not sent to the player again, but it is still recorded
        // as a seek in the log.
        if (time != previousSeek) {
            if (time >= simpleExoPlayer.getBufferedPosition()) {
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
        if (mMediaHandler == null || mMediaHandlerThread == null)
            return; //not prepared
        // The current objects are captured now, because the fields are cleared below before the
        // posted task runs.
        final HandlerThread tmpHandlerThread = mMediaHandlerThread;
        final SimpleExoPlayer tmpMediaPlayer = simpleExoPlayer;
        SAVED_SURFACE = null;
        mMediaHandler.post(() -> {
            SimpleExoPlayer player = tmpMediaPlayer;
            if (player == null) {
                // The setup task was still pending, so it has run just before this one.
                player = simpleExoPlayer;
                simpleExoPlayer = null;
                trackSelector = null;
            }
            if (player != null) {
                player.stop();
                player.release();
            }
            tmpHandlerThread.quit();
        });
        // Cleared at once, so getters return 0 or null right away while the player is stopped
        // later on the handler.
        simpleExoPlayer = null;
        trackSelector = null;
        jzvd.resetProgressAndTime();
        jzvd.state = 0;
    }

    @Override
    public long getCurrentPosition() {
        if (simpleExoPlayer != null)
            return simpleExoPlayer.getCurrentPosition();
        return 0;
    }

    @Override
    public long getDuration() {
        // Without a player this returns 0; ExoPlayer itself returns C.TIME_UNSET while the
        // duration is unknown.
        if (simpleExoPlayer != null)
            return simpleExoPlayer.getDuration();
        return 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        LogUtils.iTag(TAG, "leftVolume: " + leftVolume +
                " rightVolume: " + rightVolume);
        if (simpleExoPlayer != null) {
            // ExoPlayer takes one volume, so the second call decides the level and the player ends
            // up at rightVolume.
            simpleExoPlayer.setVolume(leftVolume);
            simpleExoPlayer.setVolume(rightVolume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (simpleExoPlayer != null) {
            // Pitch stays at 1, so only speed changes.
            PlaybackParameters p = new PlaybackParameters(speed, 1f);
            simpleExoPlayer.setPlaybackParameters(p);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        LogUtils.dTag(TAG, "onLoadingChanged: " + isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        LogUtils.dTag(TAG, "onPlayerStateChanged state: " + state
                + ", ready: " + playWhenReady);
        // autoPlayListener hears only real changes of play intent, not every state callback.
        if (this.isPlaying != playWhenReady) {
            this.isPlaying = playWhenReady;
            if (jzvd.autoPlayListener != null) {
                jzvd.autoPlayListener.onPlayerStateChanged(isPlaying);
            }
        }
        // Update ping log
        updateLog(state);
        currentState = state;
        handler.post(() -> {
            switch (state) {
                case Player.STATE_READY:
                    // A preloaded item that is ready but paused is not reported as playing and
                    // keeps its current indicator.
                    if (playWhenReady) {
                        jzvd.hideProgress();
                        jzvd.onStatePlaying();
                        if (jzvd.autoPlayListener != null) {
                            jzvd.autoPlayListener.onPrepared();
                        }
                    }
                    isVideoPlayed = true;
                    break;
                case Player.STATE_BUFFERING:
                    jzvd.showProgress();
                    // Starts the buffered-percentage poller, which stops itself at 100%.
                    handler.post(callback);
                    isVideoPlayed = true;
                    break;
                // With REPEAT_MODE_ONE, ExoPlayer does not reach ENDED, so looping items never
                // close their log here.
                case Player.STATE_ENDED:
                    jzvd.onCompletion();
                    logEnd(currentLog);
                    break;
            }
        });
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        LogUtils.eTag(TAG, "onPlayerError: " + error);
        try {
            // A null cause throws inside the try, and the catch stores "Error media" instead.
            String errorDesc = error.getCause().toString();
            if (error.getCause().getStackTrace() != null && error.getCause().getStackTrace().length > 0)
                errorDesc += " , " + error.getCause().getStackTrace()[0].toString();
            // Set log error and trace
            this.errorDesc = errorDesc;
        } catch (Exception e) {
            e.printStackTrace();
            errorDesc = "Error media";
        }
        // Closes the view log with the error description before the view learns of the error.
        logEnd(currentLog);
        handler.post(() -> jzvd.onError(1000, 1000));
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        LogUtils.iTag(TAG, "onPositionDiscontinuity reason: " + reason);
        // A seek before the first READY marks the startup lag as seek-caused. Any other
        // discontinuity, such as a loop restart, clears the mark.
        if (reason == Player.DISCONTINUITY_REASON_SEEK
                || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
            if (!isStartVideo) {
                isSeekBeforeBuffering = true;
            }
        } else {
            isSeekBeforeBuffering = false;
        }
    }

    @Override
    public void onSeekProcessed() {
        // Clearing the pending target lets seekTo send the same position again.
        previousSeek = C.TIME_UNSET;
        handler.post(() -> jzvd.onSeekComplete());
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
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The texture is saved, then a new Surface from the view's texture is attached when the
        // player exists. Otherwise, prepare attaches it for the first item.
        SAVED_SURFACE = surfaceTexture;
        if (jzvd.textureView != null) {
            SurfaceTexture surfaceTextureNew = jzvd.textureView.getSurfaceTexture();
            if (surfaceTextureNew != null) {
                Surface surface = new Surface(surfaceTextureNew);
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setVideoSurface(surface);
                }
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture itself, leaving that to the
        // app.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void logViewEnd() {
        logEnd(currentLog);
    }

    @Override
    public void logViewStart
            () {
        logStart(currentLog);
    }

    @Override
    public boolean isHasTrackSelection() {
        // True only when a track selector exists and ExoPlayerUtils finds content it can offer.
        return trackSelector != null && ExoPlayerUtils.willHaveContent(trackSelector);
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
        if (simpleExoPlayer != null)
            simpleExoPlayer.setPlaybackParameters(playbackParameters);
    }

    @Override
    public void restartVideo() {
        if (simpleExoPlayer != null) {
            // Seeks to the start and plays regardless of the current state.
            simpleExoPlayer.seekTo(0);
            simpleExoPlayer.setPlayWhenReady(true);
            Log.d(TAG, "restartVideo");
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void retry() {
        if (simpleExoPlayer != null) {
            // Re-prepares a player left idle by an error, then resumes playback.
            simpleExoPlayer.retry();
            simpleExoPlayer.setPlayWhenReady(true);
            Log.d(TAG, "retry");
        }
    }

    /**
     * Polls the buffered percentage and forwards it to the view. Example: at 40% it posts 40 and
     * runs again in 300 ms; at 100% it removes any pending copies of itself.
     */
    private class onBufferingUpdate implements Runnable {

        @Override
        public void run() {
            if (simpleExoPlayer != null) {
                final int percent = simpleExoPlayer.getBufferedPercentage();
                handler.post(() -> jzvd.setBufferProgress(percent));
                if (percent < 100) {
                    handler.postDelayed(callback, 300);
                } else {
                    handler.removeCallbacks(callback);
                }
            }
        }
    }

    // ================ Ping log view =================
    public void logStart(LogModel log) {
        timeStart = System.currentTimeMillis();
        timePlayStart = System.currentTimeMillis();
        isSeekBeforeBuffering = false;
        isStartVideo = true;
        isVideoPlayed = false;
        if (log == null) log = new LogModel();
        log.setState("START");
        callApiLogView(log);
    }

    /**
     * Closes whichever interval is open according to currentState. Example: buffering since 10000
     * and ending at 10600 appends "600:0" to lagArr, and sets timeBufferFirst if it is still 0.
     * Ready since 5000 and ending at 12000 appends "7000" to playArr, adds 7000 to totalTimePlay
     * and records the bandwidth.
     */
    private void logEnd(LogModel log) {
        if (log == null) return;
        long timeEnd = System.currentTimeMillis();
        log.setState("END");
        if (currentState == Player.STATE_BUFFERING || currentState == Player.STATE_IDLE) {
            long lag = timeEnd - timeLagStart;
            if (lag > 0 && timeLagStart > 0) {
                lagArr += lag + ":" + (isSeekBeforeBuffering ? 1 : 0);
                LogUtils.eTag(TAG, "lagArr: " + lagArr + ", timeLagStart: " + timeLagStart);
                if (timeBufferFirst == 0) {
                    timeBufferFirst = lag;
                }
            }
            isSeekBeforeBuffering = false;
        } else if (currentState == Player.STATE_READY || currentState == Player.STATE_ENDED) {
            long playDuration = timeEnd - timePlayStart;
            if (playDuration > 0 && timePlayStart > 0) {
                playArr += playDuration;
                totalTimePlay += playDuration;
                LogUtils.eTag(TAG, "totalTimePlay: " + totalTimePlay
                        + ", playArr: " + playArr);
                updateBandwidthArr(true);
            }
        }
        callApiLogView(log);
    }

    /**
     * END derives the milestone flags from whole seconds of play. For example, 17400 ms gives 17
     * s, which sets log5 and log15 and clears log30. The timeLog is then
     * "first|17400|1|1|0|seek|played". Under 5 s all flags are cleared. START clears the arrays
     * and sends all zeros.
     */
    private void callApiLogView(LogModel logModelV2) {
        String timeLog;
        if (logModelV2.getState().equals("END")) {
            long time = totalTimePlay / 1000;
            if (time >= 5 && time < 15) {
                if (!logModelV2.isLog5()) {
                    logModelV2.setLog5(true);
                    logModelV2.setLog15(false);
                    logModelV2.setLog30(false);
                }
            } else if (time >= 15 && time < 30) {
                if (!logModelV2.isLog15()) {
                    logModelV2.setLog5(true);
                    logModelV2.setLog15(true);
                    logModelV2.setLog30(false);
                }
            } else if (time >= 30) {
                if (!logModelV2.isLog30()) {
                    logModelV2.setLog5(true);
                    logModelV2.setLog15(true);
                    logModelV2.setLog30(true);
                }
            } else {
                logModelV2.setLog5(false);
                logModelV2.setLog15(false);
                logModelV2.setLog30(false);
            }
            if (totalTimePlay < 0) totalTimePlay = 0;
            timeLog = timeBufferFirst + "|" + totalTimePlay
                    + "|" + (logModelV2.isLog5() ? 1 : 0)
                    + "|" + (logModelV2.isLog15() ? 1 : 0)
                    + "|" + (logModelV2.isLog30() ? 1 : 0)
                    + "|" + (logModelV2.isSeek() ? 1 : 0)
                    + "|" + (isVideoPlayed ? 1 : 0);

        } else {
            lagArr = "";
            playArr = "";
            errorDesc = "";
            totalTimePlay = 0;
            timeLog = "0|0|0|0|0|0|0";
        }

        LogUtils.eTag(TAG, logModelV2.getState() + "|"
                + " TimeBuffer: " + timeBufferFirst + "|"
                + " TimePlay: " + totalTimePlay + "|"
                + " TimeLog: " + timeLog + "|"
                + " PlayArr: " + playArr + "|"
                + " LagArr: " + lagArr);

        logModelV2.setTimeLog(timeLog);
        logModelV2.setLagArray(lagArr);
        logModelV2.setBandwidthArray(bandwidthArr);
        logModelV2.setNetworkArray(networkArr);
        logModelV2.setPlayArray(playArr);
        logModelV2.setErrorDesc(errorDesc);
        logModelV2.setTotalTimePlay(totalTimePlay);

        if (jzvd != null && jzvd.logActionListener != null) {
            jzvd.logActionListener.logView(logModelV2);
        }
        // Counters are cleared after every report, so each END covers only the time since the
        // previous report. Zeroing timePlayStart keeps a later logEnd from counting the same
        // stretch again.
        resetParamLog();
        if (logModelV2.getState().equals("END"))
            timePlayStart = 0;

    }

    /**
     * timeStart, timePlayStart, isStartVideo and isSeekBeforeBuffering are left as they are;
     * logStart and updateLog manage those.
     */
    private void resetParamLog() {
        timeBufferFirst = 0;
        lagArr = "";
        bandwidthArr = "";
        networkArr = "";
        playArr = "";
        errorDesc = "";
        timeLagStart = 0;
        totalTimePlay = 0;
        isVideoPlayed = false;
    }

    /**
     * With isPlay true, the call comes from logEnd and the final bitrate entry gets no separator;
     * otherwise "|" follows. The network subtype always gets "|".
     */
    private void updateBandwidthArr(boolean isPlay) {
        if (isPlay)
            bandwidthArr += bandwidthMeter.getBitrateEstimate();
        else bandwidthArr += bandwidthMeter.getBitrateEstimate() + "|";

        networkArr += NetworkHelper.getNetworkSubType(jzvd.getContext()) + "|";
        LogUtils.iTag(TAG, "bandwidthArr: "
                + bandwidthArr + ", networkArr: " + networkArr);
    }

    /**
     * Turns each state change into log timings by comparing it with the previous state. READY to
     * BUFFERING at 9000, with play since 3000, appends "6000|" to playArr. BUFFERING to READY at
     * 9400, with lag since 9000, appends "400:0|" to lagArr.
     */
    private void updateLog(int state) {
        long currentTime = System.currentTimeMillis();
        if (state == Player.STATE_BUFFERING) {
            LogUtils.dTag(TAG, "updateLog STATE_BUFFERING");
            timeLagStart = currentTime;
            LogUtils.eTag(TAG, "timeStart: " + timeStart
                    + ", timeLagStart: " + timeLagStart + ", timePlayStart: " + timePlayStart
                    + " -> STATE_BUFFERING , currentState: " + currentState);
            if (currentState == Player.STATE_READY || currentState == Player.STATE_ENDED) {
                long lagDuration = timeLagStart - timePlayStart;
                if (lagDuration > 0 && timePlayStart > 0) {
                    playArr += lagDuration + "|";
                    totalTimePlay += lagDuration;
                    LogUtils.eTag(TAG, "totalTimePlay: " + totalTimePlay
                            + ", playArr: " + playArr);
                    updateBandwidthArr(false);
                }
                timePlayStart = 0;
            }
        } else if (state == Player.STATE_READY) {
            LogUtils.dTag(TAG, "updateLog STATE_READY");
            if (currentState == Player.STATE_BUFFERING
                    || currentState == Player.STATE_IDLE) {
                timePlayStart = currentTime;
                LogUtils.eTag(TAG, "timeStart: " + timeStart
                        + ", timeLagStart: " + timeLagStart + ", timePlayStart: " + timePlayStart
                        + " -> STATE_READY , currentState: " + currentState);
                if (isStartVideo) {
                    timeBufferFirst = timePlayStart - timeStart;
                    LogUtils.eTag(TAG, "timeBufferFirst: " + timeBufferFirst);
                    updateBandwidthArr(false);
                    isStartVideo = false;
                    // The first READY of a view replaces lagArr with the startup time, discarding
                    // any lag recorded before it.
                    lagArr = timeBufferFirst + ":" + (isSeekBeforeBuffering ? 1 : 0) + "|";
                } else {
                    long lagDuration = timePlayStart - timeLagStart;
                    if (lagDuration > 0 && timeLagStart > 0) {
                        lagArr += lagDuration + ":" + (isSeekBeforeBuffering ? 1 : 0) + "|";
                    }
                }
                timeLagStart = 0;
                isSeekBeforeBuffering = false;
                LogUtils.eTag(TAG, "lagArr: " + lagArr);
            }
        } else if (state == Player.STATE_IDLE) {
            LogUtils.dTag(TAG, "updateLog STATE_IDLE");
        } else if (state == Player.STATE_ENDED) {
            LogUtils.dTag(TAG, "updateLog STATE_ENDED");
        } else {
            LogUtils.dTag(TAG, "updateLog STATE_OTHER ...");
        }
    }

    /**
     * Marks the current view as containing a seek. That becomes the sixth field of the END
     * timeLog.
     */
    public void onHaveSeek(boolean isSeek) {
        if (currentLog != null)
            currentLog.setSeek(isSeek);
    }
}
