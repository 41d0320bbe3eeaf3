/*
 * Plays a queue of MediaModel songs through one MediaPlayer. Callers load a queue with setPlayList
 * or getPlayingListDetail. playSong then resets the player, adds an msisdn parameter to the song
 * URL and prepares asynchronously, and the MediaPlayer callbacks start, pause, advance, retry or
 * give up. Every state event passes through updateStatePlayMusic, which informs the music business
 * object and a static listener list. A one-second handler loop pushes progress. A notification,
 * rebuilt on start, pause and song change, sends its button taps back as intents that
 * actionNotification decodes.
 */
package com.jalrolix.mocha.controllers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.IMService;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.LuckyWheelHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.MusicRequestHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.module.keeng.KeengPlayerActivity;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.ui.easyvideoplayer.Util;
import com.jalrolix.mocha.ui.tabvideo.service.VideoService;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Random;

/**
 * Implements the player and audio-focus listener interfaces itself. initMedia registers it with
 * the player, and startMusic registers it with the audio manager.
 */
public class PlayMusicController implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, AudioManager.OnAudioFocusChangeListener {

    private static final String TAG = "PlayMusicController";
    private static final long TIMER_UPDATE_STATE = 1000L;
    /**
     * Event codes for updateStatePlayMusic. That method writes only NONE, GET_DATA and PREPARING
     * into mStatePlaying. Elsewhere mStatePlaying is given PLAYING or the bare values 2, 4, 6 and
     * 7; of these, the file's own comments name 4 prepared, 6 paused and 7 closed.
     */
    private static final int UPDATE_STATE_NONE = 0;
    private static final int UPDATE_STATE_GET_DATA = 1;
    private static final int UPDATE_STATE_PREPARING = 3;
    private static final int UPDATE_STATE_PLAYING = 5; // la state vua pause vua play pause xoay
    private static final int UPDATE_STATE_REPEAT = 51;
    private static final int UPDATE_CLOSE_MUSIC = 52;
    private static final int UPDATE_LOAD_FAIL = 54;
    private static final int UPDATE_ACTION_CLICK_PLAY = 55;
    private static final int UPDATE_ACTION_USER = 53;
    private static final int UPDATE_SONG_DATA = 56;
    /**
     * The progress and buffer codes go only to listeners, from the timer loop and from
     * onBufferingUpdate, and never change mStatePlaying.
     */
    private static final int UPDATE_PROGRESS = 40;
    private static final int UPDATE_BUFFER = 41;

    /**
     * Static, so listeners registered through any instance see the events of every instance, and
     * they stay referenced until removed. The add and remove helpers keep each listener in the
     * list at most once.
     */
    private static ArrayList<OnPlayMusicStateChange> mPlayMusicStateChanges = new ArrayList<>();
    private ApplicationController mApplication;
    private MediaPlayer mMediaPlayer;
    /**
     * The queue that every index refers to. setPlayList copies into this list, setDataSong
     * replaces the reference with the caller's list, and getPlayingListDetail refills it from one
     * song or a fetched album.
     */
    private ArrayList<MediaModel> mDataSong = new ArrayList<>();
    private String mCurrentPlaylistName;
    /**
     * Text passed to onCallLoadDataFail. It starts empty and is set only by the detail-loading
     * paths, so player errors report whatever message was set last.
     */
    private String mMessageError = "";
    private Handler mHandler;
    private AudioManager mAudioManager;
    /**
     * True while the progress loop is not scheduled. startTimerUpdate uses it to avoid posting
     * mRunnable twice, and the runnable checks it before reposting itself.
     */
    private boolean isStopTimer = true;
    private int currentProgress = 0;
    private int currentBuffer = 0;
    /**
     * Playback position in milliseconds, refreshed on each timer tick while playing and zeroed on
     * close.
     */
    private int currentMediaPosition;
    /**
     * isPlaying, isPaused and isPrepareForPlaying all read this field, and most control paths
     * branch on it. Any new value must be checked against those three tests and against the guard
     * on 3 and 2 in startMusic.
     */
    private int mStatePlaying = UPDATE_STATE_NONE;
    private int mStateRepeat = 0; // 0 : not lap lai , 1 lap lai 1
    private int mStateShuffle = 0; // 0 : sap x bth , 1: shuffle
    /**
     * When set, the next onPrepared leaves the new song paused instead of starting it. A play tap
     * from the notification clears it through UPDATE_ACTION_CLICK_PLAY.
     */
    private boolean statePauseChangeSong = false;
    /**
     * Marks a pause made on someone else's behalf, either other audio at prepare time or a call,
     * so that checkAndResumeMusic knows it may restart playback.
     */
    private boolean stateResumePlaying = false;
    private boolean otherAudioPlaying = false;
    private boolean isPlayFromFeed = false;
    /**
     * The song last handed to the player by playSong, kept for the start and end log marks.
     * getCurrentSong reads the list by index instead, so the two can differ after the list is
     * replaced.
     */
    private MediaModel currentSong;
    private int mCurrentSongIndex = 0;
    private int mLoadDetailErrorCount = 0;
    /**
     * Skip budget for error retries. Each next or previous tap adds 2, onPrepared sets it to 0,
     * and each non-IO player error decrements it. An error is retried only when the budget is 0 or
     * below. Example: two next taps give 4; an error then sees 4, schedules no retry and leaves 3.
     */
    private int clickNext = 0;
    /**
     * Counts same-index retries after non-IO errors. When it reaches 5, the next error is reported
     * as a load failure and the counter returns to 0. Explicit skips and new playlists also set it
     * to 0.
     */
    private int mMediaErrorCount = 0;
    /**
     * Counts exceptions thrown inside playSong. Once it reaches 5, the next playSong call reports
     * a load failure instead of loading. The counter is set to 0 at that point and in
     * getPlayingListDetail.
     */
    private int mPlaySongErrorCount = 0;
    /**
     * The song whose URL forceGetSongDetail is refreshing. The response writes the new URL into
     * this object.
     */
    private MediaModel forceSongDetail;
    /**
     * Set when a transient focus loss paused music that was playing. Only then does a later focus
     * gain restart playback.
     */
    private boolean mIsHuman = false;
    /**
     * Set by pauseForCall only when it actually paused music. checkAndResume resumes only when
     * this is set.
     */
    private boolean pauseForCalling;
    private boolean isRunningKeengPlayerActivity;
    private MediaSessionCompat mSession;
    /**
     * Set by onError so that the following onCompletion retries the same index after two seconds
     * instead of advancing.
     */
    private boolean isRetryWhenError = false;
    /**
     * Counts IO errors answered by refetching the song's URL. At 5 the error is reported and the
     * counter starts over.
     */
    private int countErrorIo = 0;
    /**
     * True from onPrepared until the next playSong or stopMusic, that is, while the prepared
     * stream may be started or queried.
     */
    private boolean isPrepared = false;
    /**
     * Stays true until the player first reports MEDIA_INFO_BUFFERING_END for the current song.
     */
    private boolean isBufferFirst = true;
    /**
     * The time playSong began preparing. logKQIBuffer uses it to measure the time taken to reach
     * prepared.
     */
    private long timeBufferStart = 0L;
    private boolean isCompletion = false;
    /**
     * Device identity joined with hyphens. It is the first pipe-separated field of every error
     * report built in this class.
     */
    String USER_AGENT = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL;
    /**
     * Progress loop. It reposts itself every second until stopTimerUpdate sets isStopTimer, and
     * while playing it sends listeners the position plus a progress value derived from position
     * and duration. Because it reposts before reading the player, the loop keeps running through
     * pauses and only skips the listener update.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isStopTimer) {
                if (mHandler == null) mHandler = new Handler();
                mHandler.postDelayed(this, TIMER_UPDATE_STATE);
            }
            if (mMediaPlayer != null && isPlaying()) {
                currentMediaPosition = mMediaPlayer.getCurrentPosition();
                currentProgress = TimeHelper.getProgressPercentage(currentMediaPosition, mMediaPlayer
                        .getDuration());
                updateStatePlayMusic(UPDATE_PROGRESS);
            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the constructing thread. Timer ticks, the
     * error-retry delay and the call pause/resume work all run there.
     */
    public PlayMusicController(ApplicationController application) {
        this.mApplication = application;
        mHandler = new Handler();
        mAudioManager = (AudioManager) mApplication.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Creates the player once and keeps it across songs. The other listeners are reattached, and a
     * new media session is set up, on every call, even when the player already exists.
     * releaseMusic nulls the player, so the next call builds a fresh one.
     */
    public void initMedia() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnBufferingUpdateListener(this);
        }
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnInfoListener(this);
        setUpMediaSession();
    }

    /**
     * Membership uses equals, so adding the same listener twice is ignored.
     */
    public static void addPlayMusicStateChange(OnPlayMusicStateChange playMusicStateChange) {
        if (!mPlayMusicStateChanges.contains(playMusicStateChange)) {
            mPlayMusicStateChanges.add(playMusicStateChange);
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public static void removePlayMusicStateChange(OnPlayMusicStateChange playMusicStateChange) {
        if (mPlayMusicStateChanges.contains(playMusicStateChange)) {
            mPlayMusicStateChanges.remove(playMusicStateChange);
        }
    }

    public void setDataSong(ArrayList<MediaModel> dataSong) {
        this.mDataSong = dataSong;
    }

    public int getStatePlaying() {
        return mStatePlaying;
    }

    /**
     * Returns a placeholder until a player exists. Otherwise it formats whatever duration the
     * player reports, which is only meaningful once the player is prepared.
     */
    public String getDurationString() {
        if (mMediaPlayer == null) return "--:--";
        return Util.getDurationString(mMediaPlayer.getDuration(), false);
    }

    /**
     * True from the moment playSong sets PREPARING, through playback, until a pause or close
     * changes the state.
     */
    public boolean isPrepareForPlaying() {
        return mStatePlaying == UPDATE_STATE_PLAYING || mStatePlaying == UPDATE_STATE_PREPARING;
    }

    public boolean isPlaying() {
        return mStatePlaying == UPDATE_STATE_PLAYING;
    }

    // 6: paused
    public boolean isPaused() {
        return mStatePlaying == 6;
    }

    public void setStateRepeat(int stateRepeat) {
        mStateRepeat = stateRepeat;
    }

    public int getStateRepeat() {
        return mStateRepeat;
    }

    public int getStateShuffle() {
        return mStateShuffle;
    }

    public void setStateShuffle(int mStateShuffle) {
        this.mStateShuffle = mStateShuffle;
    }

    public void setStatePauseChangeSong(boolean statePauseChangeSong) {
        this.statePauseChangeSong = statePauseChangeSong;
    }

    public void setStateResumePlaying(boolean stateResumePlaying) {
        this.stateResumePlaying = stateResumePlaying;
    }

    public void setOtherAudioPlaying(boolean otherAudioPlaying) {
        this.otherAudioPlaying = otherAudioPlaying;
    }

    public boolean isPlayFromFeed() {
        return isPlayFromFeed;
    }

    public void setIsPlayFromFeed(boolean isPlayFromFeed) {
        this.isPlayFromFeed = isPlayFromFeed;
    }

    /**
     * Returns null when the list is null or the index is past its end, for example index 3 in a
     * two-song list.
     */
    public MediaModel getCurrentSong() {
        if (mDataSong != null && mCurrentSongIndex < mDataSong.size()) {
            return mDataSong.get(mCurrentSongIndex);
        }
        return null;
    }

    public int getCurrentSongIndex() {
        return mCurrentSongIndex;
    }

    public void setCurrentSongIndex(int mCurrentSongIndex) {
        this.mCurrentSongIndex = mCurrentSongIndex;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public ArrayList<MediaModel> getDataSong() {
        return mDataSong;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getCurrentMediaPosition() {
        return currentMediaPosition;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public boolean isBufferFirst() {
        return isBufferFirst;
    }

    /**
     * Only the gain, loss and transient-loss cases act. Other focus changes, such as may-duck
     * losses, fall to default and leave playback untouched.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d(TAG, "onAudioFocusChange: " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mMediaPlayer != null && mIsHuman) {
                    try {
                        // Playback resumes only if a transient loss paused it. The flag is cleared
                        // first, so a later gain will not restart music that the user has paused
                        // since.
                        mIsHuman = false;
                        startMusic();
                        mMediaPlayer.setVolume(1.0f, 1.0f);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                } else if (mMediaPlayer == null) {
                    // With no player, a gain only recreates the player and starts nothing.
                    initMedia();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // Lose audio focus for an unbounded amount of time: pause playback
                if (mMediaPlayer != null && isPlaying()) {
                    // A permanent loss does not set mIsHuman, so a later gain will not resume
                    // playback.
                    pauseAutoMusic();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //Loss audio focus for a short time, but we have to stop playback.
                //We don't release the media player because playback is likely to resume
                if (mMediaPlayer != null && isPlaying()) {
                    // Must run before pauseAutoMusic, because the flag is set only while the state
                    // still reads playing.
                    checkSetIsHuman();
                    pauseAutoMusic();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Every successful prepare reports to the lucky wheel helper before the state logic runs.
        LuckyWheelHelper.getInstance(ApplicationController.self()).doMission(30);
        Log.d(TAG, "onPrepared mStatePlaying: " + mStatePlaying + ", statePauseChangeSong: "
                + statePauseChangeSong);
        isPrepared = true;
        // A prepared song ends the skip streak, so the next error can be retried again.
        clickNext = 0;
        // 7: closed, 6: paused, 4: prepared
        if (mStatePlaying == 7) {
            // The controller was closed while preparing, so the freshly prepared stream is stopped
            // rather than played.
            mMediaPlayer.stop();
        } else {
            // Three outcomes are possible. The song is held paused at the user's request; or it is
            // held paused because other audio is active, which is recorded for
            // checkAndResumeMusic; or it is started.
            if (statePauseChangeSong) {
                statePauseChangeSong = false;
                mStatePlaying = 6;
                Log.d(TAG, "state: PLAYING_PAUSED");
                // pauseMusic finds the state already at 6 and skips player.pause(). It only
                // notifies listeners and cancels the notification.
                pauseMusic();
            } else if (otherAudioPlaying) {
                mStatePlaying = 6;
                Log.d(TAG, "state: PLAYING_PAUSED");
                stateResumePlaying = true;
                pauseMusic();
            } else {
                // The state must leave PREPARING before startMusic runs, because startMusic skips
                // player.start() while the state is 3 or 2.
                mStatePlaying = 4;
                Log.d(TAG, "state: PLAYING_PREPARED");
                startMusic();
            }
        }
        // Logged for every prepare, including ones that end paused or stopped.
        logKQIBuffer();
    }

    /**
     * Logs the milliseconds from playSong to prepared. It uses one key when the current song's
     * source is 1 and another key otherwise. For example, a prepare finishing 850 ms after
     * playSong logs "850". Any exception, such as an index past the list end, is dropped.
     */
    private void logKQIBuffer() {
        try {
            if (mDataSong.get(mCurrentSongIndex).getFromSource() == 1) {
                LogKQIHelper.getInstance(mApplication).saveLogKQI("MUSIC_GET_SONG_BUFFER", "" + (System.currentTimeMillis() - timeBufferStart), "" + System.currentTimeMillis(), Constants.LogKQI.StateKQI.SUCCESS.getValue());
            } else {
                LogKQIHelper.getInstance(mApplication).saveLogKQI("MOCHA_SONG_BUFFER", "" + (System.currentTimeMillis() - timeBufferStart), "" + System.currentTimeMillis(), Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * percent is the share of the stream downloaded so far. It is stored for the repeat check in
     * onCompletion and pushed to listeners.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Log.d(TAG, "onBufferingUpdate percent: " + percent);
        currentBuffer = percent;
        updateStatePlayMusic(UPDATE_BUFFER);
    }

    /**
     * Also reached after onError returns false, which is how error retries and final failures get
     * here. The branches are tested in order: closed; no listen-music or album context; a
     * non-empty, unpaused list; otherwise only a log line.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "onCompletion mStatePlaying: " + mStatePlaying);
        if (mStatePlaying == 7) {
            mApplication.getMusicBusiness().resetSessionMusic();
            logEnd(currentSong);
        } else if (!mApplication.getMusicBusiness().isExistListenMusic() && !mApplication
                .getMusicBusiness().isListenAlbum()) {
            // Neither listen-music nor album mode is active, so the end of one song ends the whole
            // session and empties the queue.
            mApplication.getMusicBusiness().resetSessionMusic();
            closeNotifyMusicAndClearDataSong();
            logEnd(currentSong);
        } else if (mDataSong.size() != 0 && !isPaused()) {
            // Error retry: the same index is played again after two seconds and counted toward the
            // cap of five checked in onError. The retry passes isRetry, so the end of the song is
            // not logged.
            if (isRetryWhenError) {
                isRetryWhenError = false;
                if (mHandler == null) mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playSong(true, mCurrentSongIndex);
                        mMediaErrorCount++;
                    }
                }, 2 * 1000);
            } else {
                isCompletion = true;
                Log.d(TAG, "onCompletion : mStateRepeat :> " + mStateRepeat);
                // Repeat-one restarts the finished song unless buffering was partial. A completion
                // with any buffer value from 1 to 98, such as 60, is treated as a cut stream;
                // playback stops instead and the buffer is reset.
                if (mStateRepeat == 1) {
                    if (currentBuffer > 0 && currentBuffer < 99) {
                        stopAutoMusic();
                        currentBuffer = 0;
                    } else {
                        startMusic();
                    }
                    logEnd(currentSong);
                } else if (mStateShuffle == 1) {
                    // Shuffle picks any other index. Otherwise the next index is used, and
                    // playSong wraps an index past the end back to 0.
                    mCurrentSongIndex = getRandom(mCurrentSongIndex);
                    playSong(false, mCurrentSongIndex);
                } else {
                    playSong(false, mCurrentSongIndex + 1);
                }
            }
        } else {
            Log.i(TAG, "dataSong empty || isPaused");
        }
    }

    /**
     * Uses two retry ladders. IO errors on a known song refetch its URL up to five times and
     * return true, so no completion callback follows. Other errors return false, so MediaPlayer
     * calls onCompletion, which replays the same index when isRetryWhenError was set here.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError MediaPlayer what: " + what + ", extra: " + extra);
        MediaModel mediaModel = getCurrentSong();
        if (mediaModel != null && extra == MediaPlayer.MEDIA_ERROR_IO) {
            Log.i(TAG, "getPlayingListDetail go go go!!!!! mMediaErrorCount: " + mMediaErrorCount);
            // Example: the sixth IO error since the last reset finds the count at 5. It resets the
            // count, reports the failure and falls through to return false.
            if (countErrorIo < 5) {
                forceGetSongDetail(mediaModel);
                countErrorIo++;
                return true;
            } else {
                countErrorIo = 0;
                logErrorPlayMusic(" extra-> " + extra);
                updateStatePlayMusic(UPDATE_LOAD_FAIL);
                String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                        + "|" + mediaModel.getMedia_url() + "|" + extra;
                ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
            }
        } else {
            Log.d(TAG, " onError mErrorCount: " + mMediaErrorCount + " clickNext: " + clickNext);
            // Evaluated before the decrement. With clickNext at 0 the error is retried and
            // clickNext drops to -1, so later errors keep being retried until the cap of five.
            isRetryWhenError = clickNext <= 0;
            clickNext--;
            // The cap overrides any retry chosen just above, so the following onCompletion
            // advances or stops instead of retrying.
            if (mMediaErrorCount >= 5) {
                isRetryWhenError = false;
                mMediaErrorCount = 0;
                logErrorPlayMusic(" extra-> " + extra);
                updateStatePlayMusic(UPDATE_LOAD_FAIL);
                String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                        + "|" + (mediaModel != null ? mediaModel.getMedia_url() : null) + "|" + extra;
                ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
            }
        }
        return false;
    }

    /**
     * Buffering start and end are forwarded to listeners as codes 8 and 9. All other info codes
     * are only logged, and returning true marks every one of them as handled.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                // A media player receiving streamed media data has detected poor interleaving
                // of media data. As a result, the player must temporarily pause playing until
                // it has buffered up enough data to decode without frame drops.
                Log.i(TAG, "MEDIA_INFO_BAD_INTERLEAVING extra: " + extra);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Playback resumes after buffering.
                isBufferFirst = false;
                Log.i(TAG, "state: MEDIA_INFO_BUFFERING_END extra: " + extra);
                for (OnPlayMusicStateChange playMusicStateChange : mPlayMusicStateChanges) {
                    playMusicStateChange.onChangeStateInfo(9);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Playback is paused to buffer more data.
                Log.i(TAG, "state: MEDIA_INFO_BUFFERING_START extra: " + extra);
                for (OnPlayMusicStateChange playMusicStateChange : mPlayMusicStateChanges) {
                    playMusicStateChange.onChangeStateInfo(8);
                }
                break;
            case 703:
                // MEDIA_INFO_NETWORK_BANDWIDTH: information about the network bandwidth of
                // the currently playing content.
                Log.i(TAG, "MEDIA_INFO_NETWORK_BANDWIDTH extra: " + extra);
                break;
            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                // The currently playing content is not seekable.
                Log.i(TAG, "MEDIA_INFO_NOT_SEEKABLE extra: " + extra);
                break;
            case MediaPlayer.MEDIA_INFO_UNKNOWN:
                // A message with no specific information about the reason behind it.
                Log.i(TAG, "MEDIA_INFO_UNKNOWN extra: " + extra);
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                // Video is too complex for the decoder: it can't decode frames fast
                // enough. Possibly only the audio plays fine at this stage.
                Log.i(TAG, "MEDIA_INFO_VIDEO_TRACK_LAGGING extra: " + extra);
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                // The player just pushed the very first video frame for rendering.
                Log.i(TAG, "MEDIA_INFO_VIDEO_RENDERING_START extra: " + extra);
                break;
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                Log.i(TAG, "MEDIA_INFO_METADATA_UPDATE extra: " + extra);
                break;
            case MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                Log.i(TAG, "MEDIA_INFO_SUBTITLE_TIMED_OUT extra: " + extra);
                break;
            case MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                Log.i(TAG, "MEDIA_INFO_UNSUPPORTED_SUBTITLE extra: " + extra);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Idempotent: a second call while the loop runs returns early, so mRunnable is never queued
     * twice. The first tick arrives one second after the call.
     */
    private void startTimerUpdate() {
        if (mHandler == null) mHandler = new Handler();
        if (!isStopTimer) return;
        isStopTimer = false;
        mHandler.postDelayed(mRunnable, TIMER_UPDATE_STATE);
    }

    /**
     * Removes any pending tick and marks the loop stopped, so a tick that is already running will
     * not repost.
     */
    private void stopTimerUpdate() {
        if (mHandler != null) mHandler.removeCallbacks(mRunnable);
        isStopTimer = true;
    }

    /**
     * Returns 0 for lists of zero or one song. Otherwise it draws until the result differs from
     * currentIndex; with three songs and current index 1, it returns 0 or 2. If currentIndex lies
     * outside the list, the first draw is returned.
     */
    private int getRandom(int currentIndex) {
        if (mDataSong.size() == 0 || mDataSong.size() == 1) {
            return 0;
        } else {
            Random random = new Random();
            int randomIndex = random.nextInt(mDataSong.size());
            if (randomIndex != currentIndex) {
                return randomIndex;
            } else {
                return getRandom(currentIndex);
            }
        }
    }

    /**
     * Records that music was playing at the moment of a transient focus loss.
     */
    private void checkSetIsHuman() {
        if (isPlaying()) {
            mIsHuman = true;
        }
    }

    public void setIsHuman(boolean isHuman) {
        this.mIsHuman = isHuman;
    }

    /**
     * Requests permanent music focus on every call. It starts the player and stops the video
     * service unless the state is PREPARING or 2; in that case only the notification is refreshed,
     * and onPrepared starts playback later. Any exception becomes a load failure plus an error
     * report.
     */
    public void startMusic() {
        Log.d(TAG, "startMusic() ");
        if (mDataSong.size() == 0) return;
        try {
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (mStatePlaying != UPDATE_STATE_PREPARING && mStatePlaying != 2) {
                mMediaPlayer.start();
                mStatePlaying = UPDATE_STATE_PLAYING;
                updateStatePlayMusic(UPDATE_STATE_PLAYING);
                VideoService.stop(mApplication);
            }
            updateNotification();
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            logErrorPlayMusic(e.getMessage());
            updateStatePlayMusic(UPDATE_LOAD_FAIL);
            String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                    + "|" + null + "|" + "startMusic exeption: " + e.getMessage();
            ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
        }
    }

    /**
     * User pause. The notification is cancelled rather than redrawn, so a song paused this way
     * shows no notification. Listeners get the playing-state event whether or not anything was
     * paused.
     */
    public void pauseMusic() {
        Log.d(TAG, "pauseMusic");
        if (mDataSong.size() == 0) return;
        if (isPlaying()) {
            mMediaPlayer.pause();
            mStatePlaying = 6;
        }
        updateStatePlayMusic(UPDATE_STATE_PLAYING);
        if (mApplication.isReady()) {
            mApplication.cancelNotification(2147483646);
        }
    }

    /**
     * Pause used for focus loss, calls and the toggle. Unlike pauseMusic, it keeps the
     * notification and redraws it with the play icon.
     */
    private void pauseAutoMusic() {
        Log.d(TAG, "pauseAutoMusic: " + mDataSong.size());
        if (mDataSong.size() == 0) return;
        if (isPlaying()) {
            mMediaPlayer.pause();
            mStatePlaying = 6;
            updateStatePlayMusic(UPDATE_STATE_PLAYING);
        }
        updateNotification();
    }

    /**
     * Resets the prepared, first-buffer and feed flags even when the player was not playing. It
     * does not change mStatePlaying.
     */
    private void stopMusic() {
        Log.i(TAG, "stopMusic ");
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        isPlayFromFeed = false;
        isPrepared = false;
        isBufferFirst = true;
    }

    /**
     * After this call mMediaPlayer is null, so initMedia or playSong must run before the next
     * start.
     */
    private void releaseMusic() {
        Log.i(TAG, "releaseMusic ");
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (mSession != null) {
            mSession.setActive(false);
        }
        if (mSession != null) {
            mSession.release();
        }
    }

    // khi pause thi khong giu tien trinh
    public void stopAutoMusic() {
        // Stops and resets the player only if it is playing, so the next play needs a new
        // playSong. The timer stops even for an empty list. The NONE event at the end sets the
        // state to 0 when listeners exist, replacing the 6 set here.
        stopTimerUpdate();
        Log.i(TAG, "stopAutoMusic ");
        if (mDataSong.size() == 0) return;
        if (isPlaying()) {
            stopMusic();
            mMediaPlayer.reset();
            mStatePlaying = 6;
        }
        updateStatePlayMusic(UPDATE_STATE_NONE);
    }

    /**
     * The timer is started before toggling so that progress resumes. Pausing here keeps the
     * notification because it goes through pauseAutoMusic.
     */
    public void toggleMusic() {
        Log.d(TAG, "toggleMusic() ");

        if (mDataSong.size() == 0) return;
        startTimerUpdate();
        if (isPlaying()) {
            pauseAutoMusic();
        } else {
            startMusic();
        }
    }

    /**
     * Each manual skip adds 2 to clickNext and clears the retry counter. With shuffle on, another
     * random index is chosen. From the last index, playback wraps to 0. Repeat-one does not hold
     * the song: both remaining branches move to the next index.
     */
    public void playNextMusic() {
        if (mDataSong.size() == 0) return;
        clickNext += 2;
        Log.d(TAG, "playNextMusic  clickNext-> " + clickNext);
        mMediaErrorCount = 0;
        if (mStateShuffle == 1) {
            Log.d(TAG, "playNextMusic-> Random ");
            mCurrentSongIndex = getRandom(mCurrentSongIndex);
            playSong(false, mCurrentSongIndex);
        } else if (mCurrentSongIndex == mDataSong.size() - 1) {
            Log.d(TAG, "playNextMusic-> lastIndex");
            mCurrentSongIndex = 0;
            playSong(false, 0);
        } else if (mStateRepeat == 1) {
            Log.d(TAG, "playNextMusic-> lap lai 1 bai hat ");
            playSong(false, mCurrentSongIndex + 1);
        } else {
            Log.d(TAG, "playNextMusic-> index+1)");
            playSong(false, mCurrentSongIndex + 1);
        }
    }

    /**
     * Steps to the previous song. Index 0 wraps to the last index, for example 4 in a five-song
     * list; otherwise the index drops by one. With shuffle on, another random index is taken.
     */
    public void playForwardMusic() {
        if (mDataSong.size() == 0) return;
        clickNext += 2;
        mMediaErrorCount = 0;
        if (mStateShuffle == 1) {
            Log.d(TAG, "playNextMusic-> Random ");
            mCurrentSongIndex = getRandom(mCurrentSongIndex);
            playSong(false, mCurrentSongIndex);
        } else if (mCurrentSongIndex == 0) {
            mCurrentSongIndex = mDataSong.size() - 1;
            Log.d(TAG, " playForwardMusic-> firstIndex");
            playSong(false, mCurrentSongIndex);
        } else if (mStateRepeat == 1) {
            Log.d(TAG, "playNextMusic-> lap lai 1 bai hat ");
            playSong(false, mCurrentSongIndex - 1);
        } else {
            Log.d(TAG, " playForwardMusic-> index-1");
            playSong(false, mCurrentSongIndex - 1);
        }
    }

    /**
     * Always clears the other-audio flag. It resumes through toggleMusic only if a resumable pause
     * was recorded and the state is still 6, and the record is used up either way.
     */
    public void checkAndResumeMusic() {
        otherAudioPlaying = false;
        if (stateResumePlaying) {
            stateResumePlaying = false;
            if (isPaused()) {
                Log.d(TAG, "resume music");
                toggleMusic();
            }
        }
    }

    /**
     * Main entry for loading a song. It logs the end of the previous song unless retrying, cancels
     * pending detail requests, and refuses to run while closed or with an empty list. After five
     * accumulated exceptions it gives up. Otherwise it stops and resets the player, stores the
     * index, sets the URL with the msisdn parameter and calls prepareAsync; onPrepared finishes
     * the job.
     */
    public void playSong(boolean isRetry, int songIndex) {
        Log.i(TAG, "playSong retryError: " + isRetry + ", songIndex: " + songIndex);
        if (!isRetry) {
            logEnd(currentSong);
        }
        isCompletion = false;
        VideoService.stop(mApplication);
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("GET_ALBUM");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("GET_SONG");
        try {
            // Closed (7) blocks all playback until setPlayList or getPlayingListDetail sets the
            // state back to NONE.
            if (mStatePlaying == 7) {
                Log.i(TAG, "mStatePlaying CLOSED");
                return;
            }
            if (mDataSong == null || mDataSong.size() == 0) return;
            if (mMediaPlayer == null) {
                initMedia();
            }
            if (mPlaySongErrorCount >= 5) {
                Log.i(TAG, "playSong  error > mExceptionCount: " + mPlaySongErrorCount);
                mPlaySongErrorCount = 0;
                updateStatePlayMusic(UPDATE_LOAD_FAIL);
                MediaModel errorMedia = mDataSong.get(mCurrentSongIndex);
                if (errorMedia != null) {
                    String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                            + "|" + errorMedia.getMedia_url() + "|" + "MUSIC_RETRY_MAX_COUNT";
                    ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
                }
                return;
            }
            startTimerUpdate();
            Log.i(TAG, "playSong : startCountdownUpdate");
            // An out-of-range index, such as the last index plus one coming from onCompletion,
            // wraps to the first song.
            if (songIndex >= mDataSong.size()) {
                songIndex = 0;
            }
            isPrepared = false;
            isBufferFirst = true;
            timeBufferStart = System.currentTimeMillis();
            mMediaPlayer.stop();
            // reset returns the player to the idle state, which setDataSource requires.
            mMediaPlayer.reset();
            mCurrentSongIndex = songIndex;
            currentSong = mDataSong.get(mCurrentSongIndex);
            String mediaUrl = currentSong.getMedia_url();
            // A song without a URL stops here with the player reset and the state unchanged, and
            // no error is raised.
            if (TextUtils.isEmpty(mediaUrl)) return;
            Log.i(TAG, "media_url: " + mediaUrl);
            mediaUrl = getParamMsisdn(mediaUrl);
            Log.i(TAG, "media_url after add param msisdn: " + mediaUrl);
            currentBuffer = 0;
            mMediaPlayer.setDataSource(mediaUrl);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mStatePlaying = UPDATE_STATE_PREPARING;
            // Listeners receive the repeat mode, then the preparing state, then, after
            // prepareAsync, the song data.
            updateStatePlayMusic(UPDATE_STATE_REPEAT);
            updateStatePlayMusic(UPDATE_STATE_PREPARING);
            mMediaPlayer.prepareAsync();
            Log.d(TAG, "mMediaPlayer.prepareAsync(): " + mediaUrl);
            logStart(currentSong);
            updateStatePlayMusic(UPDATE_SONG_DATA);
            updateNotification();
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            mPlaySongErrorCount++;
            Log.d(TAG, " playNextWhenError mExceptionCount: " + mPlaySongErrorCount);
            if (!isPaused()) {
                playSong(false, songIndex + 1);
            }
        }
    }

    public int getCurrentBuffer() {
        return currentBuffer;
    }

    /**
     * Appends the account's encoded jid number as an msisdn parameter. A URL without a query gets
     * "?msisdn=" plus the number, and a URL with a query gets "&msisdn=" plus the number. A
     * malformed URL leaves the query null, so it gets the "?" form.
     */
    private String getParamMsisdn(String oldUrl) {
        URL url = null;
        StringBuilder stringBuilder = new StringBuilder();
        String query = null;
        try {
            url = new URL(oldUrl);
            query = url.getQuery();
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException", e);
        }
        if (TextUtils.isEmpty(query)) {
            stringBuilder.append(oldUrl);
            stringBuilder.append("?msisdn=");
            stringBuilder.append(Uri.encode(mApplication.getReengAccountBusiness().getJidNumber()));
        } else {
            stringBuilder.append(oldUrl);
            stringBuilder.append("&msisdn=");
            stringBuilder.append(Uri.encode(mApplication.getReengAccountBusiness().getJidNumber()));
        }
        return stringBuilder.toString();
    }

    /**
     * Full teardown: cancels requests, stops the timer, stops and releases the player and session,
     * and sets state 7, so later playSong and onCompletion calls do nothing. Listeners and the
     * music business receive the close event, then the notification is cleared and the service is
     * stopped.
     */
    public void closeMusic() {
        Log.i(TAG, "closeMusic ");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("GET_ALBUM");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("GET_SONG");
        stopTimerUpdate();
        stopMusic();
        releaseMusic();
        mStatePlaying = 7;
        if (mApplication.isReady()) {
            mApplication.cancelNotification(2147483646);
        }
        updateStatePlayMusic(UPDATE_CLOSE_MUSIC);
        clearMusicNotification();
    }

    /**
     * Copies the given songs into the existing list, so callers holding the list from getDataSong
     * see the change. Moving the state out of closed lets playSong run.
     */
    public void setPlayList(ArrayList<MediaModel> dataSong, int index) {
        mDataSong.clear();
        mDataSong.addAll(dataSong);
        mMediaErrorCount = 0;
        mStatePlaying = UPDATE_STATE_NONE;
        playSong(false, index);
    }

    /**
     * With songs present it empties the list and sets NONE; with none it marks the controller
     * closed. The NONE event then sets the state to 0 if any listener is registered.
     */
    public void closeNotifyMusicAndClearDataSong() {
        Log.d(TAG, "closeNotifyMusicAndClearDataSong");
        if (mDataSong != null && !mDataSong.isEmpty()) {
            mDataSong.clear();
            mStatePlaying = UPDATE_STATE_NONE;
        } else {
            mStatePlaying = 7;
        }
        stopTimerUpdate();
        stopMusic();
        releaseMusic();
        if (mApplication.isReady()) {
            mApplication.cancelNotification(2147483646);
        }
        updateStatePlayMusic(UPDATE_STATE_NONE);
        clearMusicNotification();
    }

    /**
     * Decodes taps from the notification intents built in createNotification and
     * retrievePlaybackAction, keyed by the action extra. A missing extra reads as -10 and is
     * ignored. Any other intent only restarts the progress loop, and tears everything down when
     * there is nothing to play.
     */
    public void actionNotification(Intent intent) {
        if (intent != null && "com.jalrolix.mocha.keeng".equals(intent.getAction())) {
            Log.d(TAG, "actionNotification ");
            int actionKey = intent.getIntExtra("com.jalrolix.mocha.action", -10);
            switch (actionKey) {
                case 2: // play / pause
                    toggleMusic();
                    // Clears statePauseChangeSong, so the next prepared song is started rather
                    // than held paused.
                    updateStatePlayMusic(UPDATE_ACTION_CLICK_PLAY);
                    break;
                case 1: // next
                    playNextMusic();
                    break;
                case 3: // previous
                    playForwardMusic();
                    break;
                case 4: // close
                case 5: // notification dismissed
                    updateStatePlayMusic(UPDATE_CLOSE_MUSIC);
                    closeMusic();
                    break;
                default:
                    break;
            }
        } else {
            startTimerUpdate();
            if (mDataSong == null || mDataSong.isEmpty()) {
                closeNotifyMusicAndClearDataSong();
            }
        }
    }

    /**
     * Resets all error counters and the state, then resolves the song. A model that already has a
     * URL is played alone. An upload song without a URL fails at once. Otherwise the detail
     * request returns either one song (type 1) or an album whose song list replaces the queue.
     */
    public void getPlayingListDetail(final MediaModel object) {
        mMediaErrorCount = 0;
        mLoadDetailErrorCount = 0;
        mPlaySongErrorCount = 0;
        mStatePlaying = UPDATE_STATE_NONE;
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("GET_ALBUM");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("GET_SONG");
        updateStatePlayMusic(UPDATE_STATE_GET_DATA);
        if (!TextUtils.isEmpty(object.getMedia_url())) {
            Log.i(TAG, "link found");
            mDataSong.clear();
            mDataSong.add(object);
            playSong(false, 0);
        } else if (object.getSongType() == 1) {
            Log.i(TAG, "song upload -> link not found");
            mMessageError = mApplication.getString(R.string.e601_error_but_undefined);
            updateStatePlayMusic(UPDATE_LOAD_FAIL);
            String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                    + "|" + object.getMedia_url() + "|" + "MediaModel.SONG_TYPE_UPLOAD";
            ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
        } else {
            Log.i(TAG, "link not found");
            // This tag matches the ones cancelled at the start of playSong, closeMusic and this
            // method, so a newer request drops an older one.
            String requestName = (object.getType() == 1) ? "GET_SONG" : "GET_ALBUM";
            MusicRequestHelper.getInstance(mApplication).getMediaDetail(object.getIdInt(),
                    object.getIdentify(), new MusicRequestHelper.GetSongListener() {
                        @Override
                        public void onResponse(MediaModel response) {
                            mDataSong.clear();
                            if (object.getType() == 1) {
                                mDataSong.add(response);
                            } else {
                                mDataSong.addAll(response.getSong_list());
                            }
                            playSong(false, 0);
                        }

                        @Override
                        public void onError(String error) {
                            mMessageError = mApplication.getString(R.string.e601_error_but_undefined);
                            updateStatePlayMusic(UPDATE_LOAD_FAIL);
                            String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                                    + "|" + object.getMedia_url() + "|" + "Get detail fail " + "MediaModel.SONG_TYPE_UPLOAD";
                            ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
                        }
                    }, requestName);
        }
    }

    /**
     * Recovery path for IO errors from onError. Albums (type 2) and upload songs fail immediately.
     * Other songs have their detail refetched and, if the response is valid, the current index is
     * replayed with the new URL. Each IO retry passes through here, so countErrorIo bounds the
     * number of refetches.
     */
    public void forceGetSongDetail(final MediaModel object) {
        if (object.getType() == 2) {
            mMessageError = mApplication.getString(R.string.e601_error_but_undefined);
            updateStatePlayMusic(UPDATE_LOAD_FAIL);
            String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                    + "|" + object.getMedia_url() + "|" + "MediaModel.TYPE_ALBUM";
            ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
            return;
        }
        if (object.getSongType() == 1) {
            Log.i(TAG, "song upload -> link not found");
            mMessageError = mApplication.getString(R.string.e601_error_but_undefined);
            updateStatePlayMusic(UPDATE_LOAD_FAIL);
            String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                    + "|" + object.getMedia_url() + "|" + "MediaModel.SONG_TYPE_UPLOAD";
            ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
            return;
        }
        forceSongDetail = object;
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("GET_ALBUM");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("GET_SONG");
        updateStatePlayMusic(UPDATE_STATE_GET_DATA);
        MusicRequestHelper.getInstance(mApplication).getMediaDetail(object.getIdInt(),
                object.getIdentify(), new MusicRequestHelper.GetSongListener() {
                    @Override
                    public void onResponse(MediaModel response) {
                        if (response.isValid()) {
                            forceSongDetail.setMedia_url(response.getMedia_url());
                            Log.d(TAG, " forceGetPlayingListDetail() ");
                            // The current index is played again. The URL is written
                            // into forceSongDetail, which is the song passed in and lives in the
                            // list.
                            playSong(false, mCurrentSongIndex);
                        } else {
                            mMessageError = mApplication.getString(R.string.e601_error_but_undefined);
                            updateStatePlayMusic(UPDATE_LOAD_FAIL);
                            String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                                    + "|" + object.getMedia_url() + "|" + "!object.isValid";
                            ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mMessageError = mApplication.getString(R.string.e601_error_but_undefined);
                        logErrorPlayMusic(error);
                        updateStatePlayMusic(UPDATE_LOAD_FAIL);
                        String msgReport = USER_AGENT + "|" + NetworkHelper.getTextTypeConnectionForLog(mApplication)
                                + "|" + object.getMedia_url() + "|" + "forceGetSongDetail fail " + "MediaModel.SONG_TYPE_UPLOAD";
                        ReportHelper.reportError(mApplication, "TOGHETHER_MUSIC", msgReport);
                    }
                }, "GET_SONG");
    }


    /**
     * Single dispatch point for state events. Side effects run first, even with no listeners:
     * close tells the music business to close, a failure reports a timeout, and a play tap clears
     * the pause-on-change flag. The listener loop writes mStatePlaying only for NONE, GET_DATA and
     * PREPARING.
     */
    private void updateStatePlayMusic(int media_state) {
        switch (media_state) {
            case UPDATE_STATE_NONE:
                Log.d(TAG, "state: UPDATE_STATE_NONE");
                break;
            case UPDATE_STATE_GET_DATA:
                Log.d(TAG, "state: UPDATE_STATE_GET_DATA");
                break;
            case UPDATE_STATE_PREPARING:
                Log.d(TAG, "state: UPDATE_STATE_PREPARING");
                break;
            case UPDATE_STATE_PLAYING:
                Log.d(TAG, "state: UPDATE_STATE_PLAYING");
                break;
            case UPDATE_CLOSE_MUSIC:
                Log.d(TAG, "state: UPDATE_CLOSE_MUSIC");
                break;
            case UPDATE_LOAD_FAIL:
                Log.d(TAG, "state: UPDATE_LOAD_FAIL");
                break;
            case UPDATE_STATE_REPEAT:
                Log.d(TAG, "state: UPDATE_STATE_REPEAT");
                break;
            case UPDATE_SONG_DATA:
                Log.d(TAG, "state: UPDATE_SONG_DATA");
                break;
            default:
                break;
        }
        if (media_state == UPDATE_CLOSE_MUSIC) {
            mApplication.getMusicBusiness().closeMusic();
        } else if (media_state == UPDATE_LOAD_FAIL) {
            mApplication.getMusicBusiness().onMediaPlayerTimeOut();
        } else if (media_state == UPDATE_ACTION_CLICK_PLAY) {
            setStatePauseChangeSong(false);
        }
        // With no listener the method returns here, so mStatePlaying is not written for any event.
        if (mPlayMusicStateChanges == null || mPlayMusicStateChanges.isEmpty()) {
            Log.d(TAG, "updateStatePlayMusic no listener mStatePlaying: " + mStatePlaying);
            return;
        }
        try {
            for (OnPlayMusicStateChange playMusicStateChange : mPlayMusicStateChanges) {
                switch (media_state) {
                    case UPDATE_STATE_NONE:
                        mStatePlaying = media_state;
                        playMusicStateChange.onChangeStateNone();
                        break;

                    case UPDATE_STATE_GET_DATA:
                        mStatePlaying = media_state;
                        playMusicStateChange.onChangeStateGetData();
                        break;

                    case UPDATE_STATE_PREPARING:
                        mStatePlaying = media_state;
                        playMusicStateChange.onChangeStatePreparing(getCurrentSong());
                        break;

                    // Sent for both play and pause, so listeners must check isPlaying to tell them
                    // apart. The pause-video broadcast goes out once per listener.
                    case UPDATE_STATE_PLAYING:
                        if (mApplication != null) {
                            mApplication.sendBroadcast(new Intent("com.jalrolix.mocha.ui.tabvideo.service.PAUSE_VIDEO_SERVICE"));
                        }
                        playMusicStateChange.onChangeStatePlaying(getCurrentSong());
                        break;

                    // Position and progress are reset inside the listener loop, so they keep their
                    // old values when no listener is registered.
                    case UPDATE_CLOSE_MUSIC:
                        playMusicStateChange.onCloseMusic();
                        currentProgress = 0;
                        currentMediaPosition = 0;
                        break;

                    case UPDATE_ACTION_USER:
                        playMusicStateChange.onActionFromUser(getCurrentSong());
                        break;

                    case UPDATE_LOAD_FAIL:
                        Log.d(TAG, "onCallLoadDataFail playmusicService");
                        playMusicStateChange.onCallLoadDataFail(mMessageError);
                        break;

                    case UPDATE_STATE_REPEAT:
                        playMusicStateChange.onChangeStateRepeat(mStateRepeat);
                        break;

                    case UPDATE_SONG_DATA:
                        playMusicStateChange.onUpdateData(getCurrentSong());
                        break;

                    case UPDATE_PROGRESS:
                        playMusicStateChange.onUpdateSeekBarProgress(currentProgress, currentMediaPosition);
                        break;

                    case UPDATE_BUFFER:
                        playMusicStateChange.onUpdateSeekBarBuffering(currentBuffer);
                        break;

                    default:
                        break;
                }
            }
        } catch (ConcurrentModificationException e) {
        }
    }

    /**
     * Also resets the post time, so the next media-style notification takes a fresh timestamp, and
     * stops the service.
     */
    private void clearMusicNotification() {
        Log.i(TAG, "clearMusicNotification");
        if (mApplication.isReady()) {
            mApplication.cancelNotification(2147483646);
        }
        mNotificationPostTime = 0;
        IMService.stop(mApplication);
    }

    /**
     * Two styles. The media-style notification loads the cover first and posts asynchronously. The
     * other style builds custom views and posts at once, with the cover filled in later.
     */
    private void updateNotification() {
        if (mDataSong.size() == 0) return;
        if (mApplication.getMusicBusiness().isPlayFromKeengMusic()) {
            buildNotification();
        } else {
            Notification notification = createNotification(getCurrentSong());
            if (mApplication.isReady()) {
                mApplication.notifyWrapper(2147483646,
                        notification, 2147483646);
            }
        }
    }

    /**
     * Builds the custom-view notification. Both layouts share the action intents, whose request
     * codes 1, 2 and 4 equal the action codes that actionNotification reads. The cover is loaded
     * into both views through Glide notification targets after the notification is built, and the
     * tap target is chosen from the active listening context.
     */
    private Notification createNotification(MediaModel mediaModel) {
        String songName = mediaModel.getName();
        NotificationCompat.Builder builder = null;
        Notification notification = null;
        String channelId = Utilities.getChannelIdMusicPlayer(mApplication);
        builder = new NotificationCompat.Builder(mApplication, channelId);

        /* Create remote view */
        RemoteViews normalView = new RemoteViews(mApplication.getPackageName(), R.layout
                .notification_keeng_normal);
        RemoteViews bigView = new RemoteViews(mApplication.getPackageName(), R.layout
                .notification_keeng);

        /* Set action */
        ComponentName service = new ComponentName(mApplication, IMService.class);

        Intent next = new Intent(mApplication, IMService.class);
        next.setAction("com.jalrolix.mocha.keeng");
        next.putExtra("com.jalrolix.mocha.action", 1);
        next.setComponent(service);

        Intent play = new Intent(mApplication, IMService.class);
        play.setAction("com.jalrolix.mocha.keeng");
        play.putExtra("com.jalrolix.mocha.action", 2);
        play.setComponent(service);

        Intent close = new Intent(mApplication, IMService.class);
        close.setAction("com.jalrolix.mocha.keeng");
        close.putExtra("com.jalrolix.mocha.action", 4);
        close.setComponent(service);

        // The big view's intents use the cancel-current flags and the normal view's intents use
        // the update-current flags, with the same request codes.
        bigView.setOnClickPendingIntent(R.id.play_next, PendingIntent.getService(mApplication,
                1, next, Utilities.getFlagCancelCurrentNew()));
        bigView.setOnClickPendingIntent(R.id.play_pause, PendingIntent.getService(mApplication,
                2, play, Utilities.getFlagCancelCurrentNew
                        ()));
        bigView.setOnClickPendingIntent(R.id.play_close, PendingIntent.getService(mApplication,
                4, close, Utilities.getFlagCancelCurrentNew
                        ()));
        normalView.setOnClickPendingIntent(R.id.play_next, PendingIntent.getService
                (mApplication, 1, next, Utilities
                        .getFlagUpdateCurrentNew()));
        normalView.setOnClickPendingIntent(R.id.play_pause, PendingIntent.getService
                (mApplication, 2, play, Utilities
                        .getFlagUpdateCurrentNew()));
        normalView.setOnClickPendingIntent(R.id.play_close, PendingIntent.getService
                (mApplication, 4, close, Utilities
                        .getFlagUpdateCurrentNew()));

        bigView.setImageViewResource(R.id.cover, com.jalrolix.mocha.app.R.drawable.ic_keeng);
        normalView.setImageViewResource(R.id.cover, com.jalrolix.mocha.app.R.drawable.ic_keeng);
        // The icon shows the action a tap performs: pause while playing, play otherwise.
        int icResource = isPlaying()
                ? R.drawable.ic_player_notify_pause
                : R.drawable.ic_player_notify_play;
        bigView.setImageViewResource(R.id.play_pause, icResource);
        normalView.setImageViewResource(R.id.play_pause, icResource);

        // Next is shown only in a room playing a playlist or when listening to an album. The big
        // view hides it as INVISIBLE, which keeps its space, and the normal view hides it as GONE.
        if (mApplication.getMusicBusiness().isExistListenerRoom()) {
            if (mApplication.getMusicBusiness().isPlayList()) {
                bigView.setViewVisibility(R.id.play_next, View.VISIBLE);
                normalView.setViewVisibility(R.id.play_next, View.VISIBLE);
            } else {
                bigView.setViewVisibility(R.id.play_next, View.INVISIBLE);
                normalView.setViewVisibility(R.id.play_next, View.GONE);
            }
        } else if (mApplication.getMusicBusiness().isListenAlbum()) {
            bigView.setViewVisibility(R.id.play_next, View.VISIBLE);
            normalView.setViewVisibility(R.id.play_next, View.VISIBLE);
        } else {
            bigView.setViewVisibility(R.id.play_next, View.INVISIBLE);
            normalView.setViewVisibility(R.id.play_next, View.GONE);
        }
        bigView.setTextViewText(butterknife.R.id.title, songName);
        bigView.setTextViewText(R.id.artist, mediaModel.getSinger());
        normalView.setTextViewText(butterknife.R.id.title, songName);
        normalView.setTextViewText(R.id.artist, mediaModel.getSinger());
        notification = builder.setContentTitle(songName)
                .setSmallIcon(com.jalrolix.mocha.app.R.drawable.ic_stat_notify_listen)
                .setCustomContentView(normalView)
                .setCustomBigContentView(bigView).build();
        NotificationTarget target = new NotificationTarget(mApplication, R.id.cover,
                bigView, notification, 2147483646);
        ImageBusiness.setNotification(mApplication, mediaModel.getImage(), com.jalrolix.mocha.app.R.drawable
                .ic_keeng, target);
        target = new NotificationTarget(mApplication, R.id.cover,
                normalView, notification, 2147483646);
        ImageBusiness.setNotification(mApplication, mediaModel.getImage(), com.jalrolix.mocha.app.R.drawable
                .ic_keeng, target);

        // Ongoing whether playing or paused, so it cannot be swiped away; it closes through the
        // close button.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.tickerText = songName;
        Intent targetIntent = null;
        Bundle args = null;
        // Tap target, checked in this order: a group thread (flag 1), a room thread (3), a
        // one-to-one thread by number with id -1 (0), or the feed screen. With args present, feed
        // playback wins and opens the media screen; otherwise the chat screen opens. Without args,
        // the player or home screen opens.
        if (mApplication.getMusicBusiness().isExistListenerGroup()) {
            ThreadMessage threadMessage = mApplication.getMessageBusiness().
                    findGroupThreadByServerId(mApplication.getMusicBusiness().getCurrentGroupId());
            if (threadMessage != null) {
                args = new Bundle();
                args.putInt("id", threadMessage.getId());
                args.putInt("THREAD_IS_GROUP", 1);
            }
        } else if (mApplication.getMusicBusiness().isExistListenerRoom()) {
            ThreadMessage threadMessage = mApplication.getMessageBusiness().
                    findRoomThreadByRoomId(mApplication.getMusicBusiness().getCurrentRoomId());
            if (threadMessage != null) {
                args = new Bundle();
                args.putInt("id", threadMessage.getId());
                args.putInt("THREAD_IS_GROUP", 3);
            }
        } else if (!TextUtils.isEmpty(mApplication.getMusicBusiness().getCurrentNumberFriend())) {
            String number = mApplication.getMusicBusiness().getCurrentNumberFriend();
            args = new Bundle();
            args.putInt("id", -1);
            args.putString("number_new_user", number);
            args.putInt("THREAD_IS_GROUP", 0);
        } else if (isPlayFromFeed()) {
            args = new Bundle();
            args.putInt("type_fragment", 8);
        }
        if (args != null) {
            if (isPlayFromFeed()) {
                targetIntent = new Intent(mApplication, OnMediaActivityNew.class);
                targetIntent.putExtras(args);
            } else {
                targetIntent = new Intent(mApplication, ChatActivity.class);
                targetIntent.putExtras(args);
            }
        } else if (mApplication.getMusicBusiness().isPlayFromKeengMusic()) {
            targetIntent = new Intent(mApplication, KeengPlayerActivity.class);
        } else {
            targetIntent = new Intent(mApplication, HomeActivity.class);
        }
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notification.contentIntent = PendingIntent.getActivity(mApplication, 2147483646, targetIntent,
                Utilities.getFlagUpdateCurrentNew());
        return notification;
    }

    /**
     * Matches by id, so a different instance of a listed song counts as contained.
     */
    public boolean checkContainMediaModel(MediaModel media) {
        for (MediaModel mediaModel : mDataSong) {
            if (mediaModel.getId().equals(media.getId())) {
                return true;
            }
        }
        return false;
    }

    public void setPlayListName(String playListName) {
        mCurrentPlaylistName = playListName;
    }

    /**
     * Falls back to the localized now-playing label when no name was set or the name is empty.
     */
    public String getCurrentPlayListName() {
        return TextUtils.isEmpty(mCurrentPlaylistName) ? mApplication.getString(R.string
                .now_playing) : mCurrentPlaylistName;
    }

    /**
     * Called from each initMedia. The session is flagged to handle media buttons and transport
     * controls and then activated. Any failure is logged, and playback continues without a new
     * session.
     */
    private void setUpMediaSession() {
        try {
            ComponentName mediaButtonReceiver = new ComponentName(mApplication, MediaButtonReceiver.class);
            mSession = new MediaSessionCompat(mApplication, "Mocha", mediaButtonReceiver, null);
            mSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public void onPause() {
                    Log.i(TAG, "MediaSessionCompat Callback onPause");
                }

                @Override
                public void onPlay() {
                    Log.i(TAG, "MediaSessionCompat Callback onPlay");
                }

                @Override
                public void onSeekTo(long pos) {
                    Log.i(TAG, "MediaSessionCompat Callback onSeekTo: " + pos);
                }

                @Override
                public void onSkipToNext() {
                    Log.i(TAG, "MediaSessionCompat Callback onSkipToNext");
                }

                @Override
                public void onSkipToPrevious() {
                    Log.i(TAG, "MediaSessionCompat Callback onSkipToPrevious");
                }

                @Override
                public void onStop() {
                    Log.i(TAG, "MediaSessionCompat Callback onStop");
                }
            });
            mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mSession.setActive(true);
        } catch (IllegalStateException e) {
            Log.e(TAG, "MediaSessionCompat IllegalStateException", e);
        } catch (RuntimeException e) {
            Log.e(TAG, "MediaSessionCompat RuntimeException", e);
        } catch (Exception e) {
            Log.e(TAG, "MediaSessionCompat Exception", e);
        }
    }

    /**
     * Loads the cover, with a default image as placeholder, and posts the notification only from
     * onResourceReady, so this style appears after the image load completes.
     */
    private void buildNotification() {
        MediaModel media = getCurrentSong();
        ImageBusiness.setNotification(mApplication, media.getImage(), R.drawable
                .default_player, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap bitmap,
                                        Transition<? super Bitmap> glideAnimation) {
                Notification notification = getNotification(bitmap);
                if (mApplication.isReady() && notification != null) {
                    mApplication.notifyWrapper(2147483646,
                            notification, 2147483646);
                }
                FirebaseCrashlytics.getInstance().log(TAG + "done show notify");
            }
        });
    }

    /**
     * The time the current media-style notification was first built. It is kept across rebuilds so
     * updates do not move the notification, and clearMusicNotification sets it back to 0.
     */
    private long mNotificationPostTime = 0;

    @Nullable
    private Notification getNotification(final Bitmap bitmap) {
        FirebaseCrashlytics.getInstance().log(TAG + "getNotification");
        MediaModel mediaModel = getCurrentSong();
        if (mediaModel == null) return null;
        boolean isPlaying = isPlaying();
        int playButtonResId = isPlaying ? R.drawable.exo_controls_pause : R.drawable
                .exo_controls_play;
        if (mNotificationPostTime == 0) {
            mNotificationPostTime = System.currentTimeMillis();
        }
        Intent openUI = new Intent(mApplication, KeengPlayerActivity.class);
        openUI.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent intent = PendingIntent.getActivity(mApplication,
                2147483646,
                openUI, Utilities.getFlagUpdateCurrentNew());
        String channelId = mApplication.getChannelIdFromCache(2147483646);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mApplication, channelId)
                .setSmallIcon(com.jalrolix.mocha.app.R.drawable.ic_stat_notify_listen)
                .setLargeIcon(bitmap)
                .setContentIntent(intent)
                .setContentTitle(mediaModel.getName())
                .setContentText(mediaModel.getSinger())
                .setWhen(mNotificationPostTime)
                .addAction(com.jalrolix.mocha.app.R.drawable.exo_icon_previous, "",
                        PendingIntent.getService(mApplication, 3, retrievePlaybackAction(3), Utilities.getFlagCancelCurrentNew()))
                .addAction(playButtonResId, "",
                        PendingIntent.getService(mApplication, 2, retrievePlaybackAction(2),
                                Utilities.getFlagCancelCurrentNew()))
                .addAction(com.jalrolix.mocha.app.R.drawable.exo_icon_next, "",
                        PendingIntent.getService(mApplication, 1, retrievePlaybackAction(1),
                                Utilities.getFlagCancelCurrentNew()))
                .addAction(R.drawable.ic_close_black_18dp, "",
                        PendingIntent.getService(mApplication, 4, retrievePlaybackAction(4),
                                Utilities.getFlagCancelCurrentNew()))
                .setDeleteIntent(PendingIntent.getService(mApplication, 5, retrievePlaybackAction(5),
                        Utilities.getFlagCancelCurrentNew()))
                .setOngoing(isPlaying);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setShowWhen(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app
                    .NotificationCompat.MediaStyle();
            // The session token is attached only below Android 10 and only if a session exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && mSession != null) {
                mediaStyle.setMediaSession(mSession.getSessionToken());
            }
            mediaStyle.setShowActionsInCompactView(0, 1, 2, 3);
            builder.setStyle(mediaStyle);
        }
        // The accent color is the cover's vibrant color, or a fixed fallback color when the
        // palette finds none.
        if (bitmap != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Palette p = Palette.from(bitmap).generate();
            builder.setColor(p.getVibrantColor(Color.parseColor("#403f4d")));
        }
        Notification notification = builder.build();
        notification.tickerText = mediaModel.getName();
        return notification;
    }

    /**
     * Posted to the handler so that it runs on the handler's thread. Only a pause that actually
     * happened is marked resumable and call-related. The video service is paused regardless.
     */
    public void pauseForCall() {
        mHandler.post(() -> {
            if (mMediaPlayer != null && isPlaying()) {
                pauseAutoMusic();
                this.stateResumePlaying = true;
                pauseForCalling = true;
            }
            if (VideoService.self() != null) {
                VideoService.self().pauseVideo();
            }
        });
    }

    /**
     * Undoes only a pause made by pauseForCall, then clears the call flag. Resuming also requires
     * the state to still be paused.
     */
    public void checkAndResume() {
        mHandler.post(() -> {
            if (pauseForCalling) {
                checkAndResumeMusic();
                pauseForCalling = false;
            }
        });
    }

    /**
     * Uses the same action string, extra key and target service as the custom-view buttons, so
     * actionNotification handles both notification styles alike.
     */
    private Intent retrievePlaybackAction(int action) {
        final ComponentName serviceName = new ComponentName(mApplication, IMService.class);
        Intent intent = new Intent(mApplication, IMService.class);
        intent.setAction("com.jalrolix.mocha.keeng");
        intent.putExtra("com.jalrolix.mocha.action", action);
        intent.setComponent(serviceName);
        return intent;
    }

    public boolean isRunningKeengPlayerActivity() {
        return isRunningKeengPlayerActivity;
    }

    public void setRunningKeengPlayerActivity(boolean runningKeengPlayerActivity) {
        isRunningKeengPlayerActivity = runningKeengPlayerActivity;
    }

    /**
     * Marks the song as started and re-arms logEnd. playSong calls it after prepareAsync.
     */
    public void logStart(MediaModel currentSong) {
        if (mApplication != null && currentSong != null) {
            currentSong.setStateLog("START");
            currentSong.setCallLogEnd(false);

            int fromSource = currentSong.getFromSource();
        }
    }

    /**
     * Runs once per start. The call-log-end flag turns repeated calls into no-ops, for example
     * onCompletion followed by the next playSong.
     */
    public void logEnd(MediaModel currentSong) {
        if (mApplication != null && currentSong != null && !currentSong.isCallLogEnd()) {
            currentSong.setStateLog("END");
            currentSong.setCallLogEnd(true);
        }
    }

    private void logErrorPlayMusic(String error) {
    }

    /**
     * Callbacks raised from updateStatePlayMusic and onInfo, invoked for each registered listener
     * on whatever thread produced the event.
     */
    public interface OnPlayMusicStateChange {
        // khong lam gi het
        void onChangeStateNone();

        // load data
        void onChangeStateGetData();

        void onChangeStatePreparing(MediaModel model);

        void onChangeStatePlaying(MediaModel model);

        void onCloseMusic();

        void onCallLoadDataFail(String msg);

        void onUpdateData(MediaModel mediaModel);

        void onActionFromUser(MediaModel mediaModel);

        /**
         * Receives mStateRepeat each time playSong begins preparing.
         */
        void onChangeStateRepeat(int state);

        /**
         * Receives currentProgress, and as the second argument the playback position in
         * milliseconds.
         */
        void onUpdateSeekBarProgress(int progress, int duration);

        void onUpdateSeekBarBuffering(int progress);

        /**
         * Receives 8 when buffering starts and 9 when it ends.
         */
        void onChangeStateInfo(int mediaPlayerExtraState);
    }
}
