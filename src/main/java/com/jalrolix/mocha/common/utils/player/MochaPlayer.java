/*
 * Owns one ExoPlayer with its track selector and a VideoPlayerView. The constructor fills that
 * view with a video surface at index 0 and a subtitle view at index 1. The view's controls send
 * their callbacks to a single fan-out listener, which repeats each one to every listener added
 * with addControllerListener. Media is set through the prepare methods, which build a MediaItem
 * with an optional side-loaded subtitle, and subtitles are switched both in the track selector and
 * on the view. A player listener adds up playing time between logStart and logEnd or
 * resetEventLogger, and release must be the last call.
 */
package com.jalrolix.mocha.common.utils.player;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.jalrolix.mocha.model.tab_video.Resolution;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.view.tab_video.VideoPlaybackControlView;
import com.jalrolix.mocha.ui.view.tab_video.VideoPlayerView;
import com.jalrolix.mocha.util.Log;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The video player of the video and movie screens: an ExoPlayer shown in a VideoPlayerView with
 * its controls. One instance can move between screens (addPlayerViewTo), which is how the mini
 * player keeps playing. It also counts how long the current video was watched.
 * This build carries no video ads SDK, so there is never an ad (getAdsManager gives null).
 */
public class MochaPlayer {
    private static final String TAG = MochaPlayer.class.getSimpleName();

    /** Controls of a playing ad. */
    public interface AdsManager {
        void pause();

        void resume();
    }

    /**
     * The one ExoPlayer behind every screen that uses this instance; it is freed only in release.
     */
    private final SimpleExoPlayer mPlayer;
    /**
     * Kept so subtitle switching can change renderer settings after the player is built.
     */
    private final DefaultTrackSelector mTrackSelector;
    private final VideoPlayerView mPlayerView;
    private final SubtitleView mSubtitleView;
    /**
     * Screens that want control callbacks; filled by addControllerListener and emptied by release.
     */
    private final CopyOnWriteArrayList<VideoPlaybackControlView.CallBackListener> mControllerListeners =
            new CopyOnWriteArrayList<>();
    private Video mVideo;
    /**
     * isMini and isPaused are only stored and returned for callers; nothing in this class reads
     * them to change playback.
     */
    private boolean isMini;
    private boolean isPaused;
    private boolean isShowReplay;
    /**
     * Sticky for one logged video: set by onHaveSeek and cleared by logStart and resetEventLogger.
     */
    private boolean haveSeek;

    // watch time of the current video
    private Video mLogVideo;
    /**
     * Milliseconds of finished playing stretches since logStart or resetEventLogger.
     */
    private long mTotalPlayMs;
    /**
     * Start of the current playing stretch in elapsedRealtime milliseconds, or -1 when not
     * playing; -1 stops addPlayedTime from counting a stretch twice.
     */
    private long mPlayStartedAt = -1;

    private final Player.EventListener mLogListener = new Player.EventListener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                // elapsedRealtime keeps counting through device sleep and is not moved by
                // wall-clock changes.
                mPlayStartedAt = SystemClock.elapsedRealtime();
            } else {
                addPlayedTime();
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Every state change refreshes the loading sign, so buffering shows without the
            // screens asking.
            updatePlaybackState();
        }
    };

    /**
     * The control view takes one callback, so this listener is the one set on it. It repeats each
     * event to every screen in mControllerListeners, in the order they were added.
     */
    private final VideoPlaybackControlView.CallBackListener mControllerFanOut = new VideoPlaybackControlView.CallBackListener() {
        @Override
        public void onPlayPause(boolean isPlay) {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onPlayPause(isPlay);
        }

        @Override
        public void onFullScreen() {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onFullScreen();
        }

        @Override
        public void onMoreClick() {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onMoreClick();
        }

        @Override
        public void onQuality() {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onQuality();
        }

        @Override
        public void clickSubTitle() {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.clickSubTitle();
        }

        @Override
        public void onClickViewFrame() {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onClickViewFrame();
        }

        @Override
        public void onHaveSeek(boolean have) {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onHaveSeek(have);
        }

        @Override
        public void onTimeChange(long currentSecond) {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onTimeChange(currentSecond);
        }

        @Override
        public void autoSwitchPlayer() {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.autoSwitchPlayer();
        }

        @Override
        public void onShowAd() {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onShowAd();
        }

        @Override
        public void onHideAd() {
            for (VideoPlaybackControlView.CallBackListener l : mControllerListeners) l.onHideAd();
        }
    };

    public MochaPlayer(Context context) {
        // The application context keeps the long-lived player and its views from holding an
        // activity alive.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mTrackSelector = new DefaultTrackSelector(app);
        mPlayer = new SimpleExoPlayer.Builder(app).setTrackSelector(mTrackSelector).build();
        mPlayer.addListener(mLogListener);
        mPlayerView = new VideoPlayerView(app);
        SurfaceView surfaceView = new SurfaceView(app);
        // The surface goes in at index 0 and the subtitles at index 1, so the subtitle text is
        // drawn over the picture.
        mPlayerView.addView(surfaceView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPlayer.setVideoSurfaceView(surfaceView);
        mSubtitleView = new SubtitleView(app);
        mPlayerView.addView(mSubtitleView, 1, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Subtitle cues from the player go straight to the view.
        mPlayer.addTextOutput(mSubtitleView);
        VideoPlaybackControlView controlView = mPlayerView.getControlView();
        // Controls are wired only if the player view has them; otherwise control callbacks never
        // reach the listeners.
        if (controlView != null) {
            controlView.setPlayer(mPlayer);
            controlView.setCallBackListener(mControllerFanOut);
        }
    }

    // ------------------------------------------------------------------ views

    public VideoPlayerView getPlayerView() {
        return mPlayerView;
    }

    public VideoPlaybackControlView getControlView() {
        return mPlayerView.getControlView();
    }

    /** Moves the player's view into the container, filling it. */
    public void addPlayerViewTo(ViewGroup container) {
        if (container == null) return;
        // Already in this container, so there is no need to remove and re-add it.
        if (mPlayerView.getParent() == container) return;
        // A view can have only one parent, so it is taken out of the old screen first; addView
        // would throw otherwise.
        if (mPlayerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        }
        container.addView(mPlayerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addControllerListener(VideoPlaybackControlView.CallBackListener listener) {
        // Duplicates are ignored, so one screen hears each event once.
        if (listener != null && !mControllerListeners.contains(listener)) mControllerListeners.add(listener);
    }

    public void removeControllerListener(VideoPlaybackControlView.CallBackListener listener) {
        mControllerListeners.remove(listener);
    }

    @SuppressWarnings("deprecation")
    public void addListener(Player.EventListener listener) {
        // Listeners added here go straight to ExoPlayer, alongside the watch-time listener added
        // in the constructor.
        mPlayer.addListener(listener);
    }

    @SuppressWarnings("deprecation")
    public void removeListener(Player.EventListener listener) {
        mPlayer.removeListener(listener);
    }

    // ------------------------------------------------------------------ media

    public Video getVideo() {
        return mVideo;
    }

    public void setVideo(Video video) {
        mVideo = video;
    }

    /** Plays the link from the start. */
    public void prepare(String url) {
        prepare(url, null);
    }

    /** Plays the link with the subtitle file (WebVTT or SubRip, by its extension) when given. */
    public void prepare(String url, String subtitleUrl) {
        // An empty link leaves the current media untouched.
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "prepare: no link");
            return;
        }
        MediaItem.Builder builder = new MediaItem.Builder().setUri(url);
        if (!TextUtils.isEmpty(subtitleUrl)) {
            // The extension decides the format after lower-casing: a link ending in .SRT becomes
            // SubRip, and any other link is taken as WebVTT.
            String mime = subtitleUrl.toLowerCase().endsWith(".srt") ? MimeTypes.APPLICATION_SUBRIP : MimeTypes.TEXT_VTT;
            builder.setSubtitles(Collections.singletonList(
                    new MediaItem.Subtitle(Uri.parse(subtitleUrl), mime, null, C.SELECTION_FLAG_DEFAULT)));
        }
        mPlayer.setMediaItem(builder.build());
        // prepare starts loading; playback begins only if playWhenReady is already true.
        mPlayer.prepare();
    }

    /** Plays the video's own link. */
    public void prepare(Video video) {
        setVideo(video);
        if (video != null) prepare(video.getOriginalPath());
    }

    /**
     * Plays the video in its chosen quality (its original link when it has no qualities), with
     * its subtitle when subtitles are on.
     */
    public void prepareV2(Video video) {
        setVideo(video);
        if (video == null) return;
        String url = video.getOriginalPath();
        if (video.getListResolution() != null && !video.getListResolution().isEmpty()) {
            // The index is clamped into the list: with 3 qualities, 5 becomes 2 and -1 becomes 0.
            int index = Math.max(0, Math.min(video.getIndexQuality(), video.getListResolution().size() - 1));
            Resolution resolution = video.getListResolution().get(index);
            // A quality with no link falls back to the original link.
            if (resolution != null && !TextUtils.isEmpty(resolution.getVideoPath())) url = resolution.getVideoPath();
        }
        // With subtitles off, no subtitle is attached even if the video has one.
        prepare(url, video.isEnableSub() ? video.getCurrentSubtitle() : null);
    }

    // ------------------------------------------------------------------ subtitles

    private void setTextRendererDisabled(boolean disabled) {
        // Starts from the current parameters, so other track settings are kept.
        DefaultTrackSelector.ParametersBuilder builder = mTrackSelector.buildUponParameters();
        for (int i = 0; i < mPlayer.getRendererCount(); i++) {
            // Every text renderer is switched, so no text track is chosen while subtitles are off.
            if (mPlayer.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                builder.setRendererDisabled(i, disabled);
            }
        }
        mTrackSelector.setParameters(builder);
    }

    /** Shows subtitles or hides them. */
    public void enableSub(boolean enable) {
        setTextRendererDisabled(!enable);
        // Hiding the view as well means no stale cue stays visible.
        mSubtitleView.setVisibility(enable ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Shows subtitles when the current video has them turned on. */
    public void checkShowButtonSubtitle() {
        // Subtitles need all three: a current video, subtitles turned on and a subtitle link.
        boolean show = mVideo != null && mVideo.isEnableSub() && !TextUtils.isEmpty(mVideo.getCurrentSubtitle());
        enableSub(show);
    }

    /** The video's subtitle changed: reloads the media at the same place with the new one. */
    public void onChangeSub() {
        if (mVideo == null) return;
        // Position and play state are read first, because setting a new media item moves playback
        // back to the start.
        long position = mPlayer.getCurrentPosition();
        boolean play = mPlayer.getPlayWhenReady();
        MediaItem current = mPlayer.getCurrentMediaItem();
        // Reuses the link now playing, so the chosen quality survives; the original link is only a
        // fallback.
        String url = current != null && current.playbackProperties != null
                ? current.playbackProperties.uri.toString() : mVideo.getOriginalPath();
        prepare(url, mVideo.getCurrentSubtitle());
        mPlayer.seekTo(position);
        mPlayer.setPlayWhenReady(play);
    }

    // ------------------------------------------------------------------ playback

    public boolean getPlayWhenReady() {
        return mPlayer.getPlayWhenReady();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        mPlayer.setPlayWhenReady(playWhenReady);
    }

    public void pause() {
        mPlayer.setPlayWhenReady(false);
    }

    public int getPlaybackState() {
        return mPlayer.getPlaybackState();
    }

    public PlaybackParameters getPlaybackParameters() {
        return mPlayer.getPlaybackParameters();
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        mPlayer.setPlaybackParameters(parameters);
    }

    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    public int getCurrentWindowIndex() {
        return mPlayer.getCurrentWindowIndex();
    }

    public void seekTo(long positionMs) {
        // A negative position such as -500 seeks to the start.
        mPlayer.seekTo(Math.max(0, positionMs));
    }

    /** Seeks to a position in milliseconds given as text; text that is not a number is ignored. */
    public void seekTo(String positionMs) {
        if (TextUtils.isEmpty(positionMs)) return;
        try {
            // Spaces are trimmed first, so " 1500 " seeks to 1.5 seconds.
            seekTo(Long.parseLong(positionMs.trim()));
        } catch (NumberFormatException e) {
            Log.e(TAG, "seekTo " + positionMs, e);
        }
    }

    public void setMini(boolean mini) {
        isMini = mini;
    }

    public boolean isMini() {
        return isMini;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public boolean isPaused() {
        return isPaused;
    }

    /** Whether the controls offer replay once the video ended. */
    public void showReplay(boolean show) {
        isShowReplay = show;
        // Refreshes the controls right away rather than waiting for the next state change.
        updatePlaybackState();
    }

    /** Shows the loading sign while the player buffers. */
    public void updatePlaybackState() {
        VideoPlaybackControlView controlView = getControlView();
        if (controlView != null) {
            // Only the buffering state shows the loading sign; ready, ended and idle all hide it.
            controlView.showLoadingMedia(mPlayer.getPlaybackState() == Player.STATE_BUFFERING);
        }
    }

    public boolean isAdDisplayed() {
        return false;
    }

    public AdsManager getAdsManager() {
        return null;
    }

    // ------------------------------------------------------------------ watch time

    private void addPlayedTime() {
        if (mPlayStartedAt >= 0) {
            // For example, a stretch from 10,000 to 13,500 ms adds 3,500 ms; resetting the start
            // to -1 keeps it from being added again.
            mTotalPlayMs += SystemClock.elapsedRealtime() - mPlayStartedAt;
            mPlayStartedAt = -1;
        }
    }

    /** Starts counting the watch time of the video. */
    public void logStart(Video video) {
        mLogVideo = video;
        mTotalPlayMs = 0;
        haveSeek = false;
        // If the player is already playing, counting starts now, since no onIsPlayingChanged(true)
        // will come.
        mPlayStartedAt = mPlayer.isPlaying() ? SystemClock.elapsedRealtime() : -1;
    }

    /** Stops counting; getTotalTimePlay then gives the whole watch time. */
    public void logEnd() {
        addPlayedTime();
        // addPlayedTime has already closed the stretch, so this reads the finished total.
        Log.d(TAG, "logEnd " + (mLogVideo == null ? "" : mLogVideo.getId()) + " played " + getTotalTimePlay()
                + "s seek " + haveSeek);
    }

    /** Clears the count for the next video. */
    public void resetEventLogger() {
        mLogVideo = null;
        mTotalPlayMs = 0;
        haveSeek = false;
        // The same reset as logStart, but with no video to log.
        mPlayStartedAt = mPlayer.isPlaying() ? SystemClock.elapsedRealtime() : -1;
    }

    /** Seconds of the video watched so far. */
    public long getTotalTimePlay() {
        long total = mTotalPlayMs;
        // A stretch still running is added up to now without closing it.
        if (mPlayStartedAt >= 0) total += SystemClock.elapsedRealtime() - mPlayStartedAt;
        // Whole seconds, rounded down: 2,999 ms gives 2.
        return total / 1000;
    }

    /** Notes that the user moved the position while watching. */
    public void onHaveSeek(boolean seek) {
        // Once true it stays true until the next logStart or resetEventLogger.
        haveSeek = haveSeek || seek;
    }

    /** Stops and frees the player. */
    public void release() {
        // The view is detached and the screens dropped before the player is freed; after release
        // this instance cannot play again.
        if (mPlayerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        }
        mControllerListeners.clear();
        mPlayer.release();
    }
}
