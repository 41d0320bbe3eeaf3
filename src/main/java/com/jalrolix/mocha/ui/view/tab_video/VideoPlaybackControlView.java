/*
 * Binds a Player to the inflated control layout and keeps the two in step. setPlayer moves a
 * Player.Listener to the new player, so state changes refresh play/pause, the loading spinner and
 * the progress. A self-reposting Runnable refreshes duration, position and buffered position on
 * both time bars once a second while a player is set and the view is attached. Scrubbing stops
 * those refreshes through mDragging and seeks on release. Play/pause and replay act on the player
 * directly; the other buttons only call the CallBackListener and do nothing when none is set.
 */
package com.jalrolix.mocha.ui.view.tab_video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TimeBar;
import com.jalrolix.mocha.app.databinding.ExoPlaybackControlViewBinding;
import com.jalrolix.mocha.ui.easyvideoplayer.Util;

/**
 * Controls drawn over the video player: play / pause, replay, position and duration, a seek bar,
 * full screen, quality, subtitles and a more button, a loading indicator and the campaign text.
 * Button taps go to the CallBackListener; play / pause and seeking also drive the player.
 */
public class VideoPlaybackControlView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = VideoPlaybackControlView.class.getSimpleName();
    /**
     * Refresh period in milliseconds; onTimeChange is reported at this pace, so the same second
     * can be reported more than once.
     */
    private static final long PROGRESS_INTERVAL = 1000L;

    private ExoPlaybackControlViewBinding mBinding;
    private Player mPlayer;
    private CallBackListener mCallBackListener;
    /**
     * True from scrub start to scrub stop; updateProgress returns early while it is set, so the
     * periodic refresh cannot overwrite the position the user is dragging to.
     */
    private boolean mDragging;

    /**
     * Events of the controls.
     */
    public interface CallBackListener {
        /**
         * Receives the new playWhenReady value after a tap on the play button: true means it will
         * now play.
         */
        void onPlayPause(boolean isPlay);

        void onFullScreen();

        void onMoreClick();

        void onQuality();

        void clickSubTitle();

        void onClickViewFrame();

        /**
         * Called with true only after a scrub that was not cancelled while a player is set.
         */
        void onHaveSeek(boolean haveSeek);

        /**
         * Whole seconds, truncated from milliseconds, sent only while the player is actually
         * playing.
         */
        void onTimeChange(long currentSecond);

        void autoSwitchPlayer();

        void onShowAd();

        void onHideAd();

        default void onPlayNextVideo() {
        }

        default void onPlayPreviousVideo() {
        }

        default void onReplay() {
        }

        default void onRequestAds(String urlAds) {
        }

        default void onMute(boolean isMute) {
        }

        default void onPlayerError(String msg) {
        }

        default void onPlayerStateChanged(int state) {
        }

        default void onShowController() {
        }

        default void onHideController() {
        }

        default void onVisibilityChange(int visibility) {
        }
    }

    /**
     * CallBackListener that ignores everything; override what you need.
     */
    public static class DefaultCallbackListener implements CallBackListener {
        @Override
        public void onPlayPause(boolean isPlay) {
        }

        @Override
        public void onFullScreen() {
        }

        @Override
        public void onMoreClick() {
        }

        @Override
        public void onQuality() {
        }

        @Override
        public void clickSubTitle() {
        }

        @Override
        public void onClickViewFrame() {
        }

        @Override
        public void onHaveSeek(boolean haveSeek) {
        }

        @Override
        public void onTimeChange(long currentSecond) {
        }

        @Override
        public void autoSwitchPlayer() {
        }

        @Override
        public void onShowAd() {
        }

        @Override
        public void onHideAd() {
        }
    }

    /**
     * Each run refreshes once, then reschedules itself only while a player is set and the view is
     * attached; setPlayer and onAttachedToWindow start the chain again.
     */
    private final Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // The check comes after updateProgress, so a last refresh still happens on the run
            // that ends the chain.
            if (mPlayer != null && isAttachedToWindow()) {
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Registered only on the current player: setPlayer removes it from the old one before adding
     * it to the new one.
     */
    private final Player.Listener mPlayerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            updatePlayPause();
            // The spinner shows only in STATE_BUFFERING; every other state hides it and brings the
            // play button back.
            showLoadingMedia(state == Player.STATE_BUFFERING);
            updateProgress();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updatePlayPause();
        }
    };

    public VideoPlaybackControlView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attached to this FrameLayout, so the layout's root becomes its child and mBinding owns
        // every control.
        mBinding = ExoPlaybackControlViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.exoPlay.setOnClickListener(this);
        mBinding.exoReplay.setOnClickListener(this);
        mBinding.exoFullscreenIcon.setOnClickListener(this);
        mBinding.exoMoreView.setOnClickListener(this);
        mBinding.exoQuality.setOnClickListener(this);
        mBinding.icSubtitle.setOnClickListener(this);
        mBinding.layoutVideo.setOnClickListener(this);
        mBinding.exoProgress.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(@NonNull TimeBar timeBar, long position) {
                mDragging = true;
            }

            @Override
            public void onScrubMove(@NonNull TimeBar timeBar, long position) {
                // While dragging, only the position text follows the thumb; the player is not
                // sought until the scrub stops.
                mBinding.exoPosition.setText(Util.getDurationString(position, false));
            }

            @Override
            public void onScrubStop(@NonNull TimeBar timeBar, long position, boolean canceled) {
                mDragging = false;
                // A cancelled scrub leaves the player where it was; the updateProgress below then
                // redraws the real position, because mDragging is already false.
                if (!canceled && mPlayer != null) {
                    mPlayer.seekTo(position);
                    if (mCallBackListener != null) {
                        mCallBackListener.onHaveSeek(true);
                    }
                }
                updateProgress();
            }
        });
    }

    public void setCallBackListener(CallBackListener listener) {
        mCallBackListener = listener;
    }

    /**
     * The player these controls drive.
     */
    public void setPlayer(Player player) {
        // Rebinding the same player returns early, so the listener is not added twice.
        if (mPlayer == player) {
            return;
        }
        if (mPlayer != null) {
            mPlayer.removeListener(mPlayerListener);
        }
        mPlayer = player;
        if (mPlayer != null) {
            mPlayer.addListener(mPlayerListener);
        }
        updatePlayPause();
        // Removing before posting leaves one pending refresh from this call, and that refresh
        // already reads the new player.
        removeCallbacks(mUpdateProgress);
        post(mUpdateProgress);
    }

    /**
     * The quality button (callers anchor the quality menu on it).
     */
    public View getQualityView() {
        return mBinding.exoQuality;
    }

    public CampaignLayout getCampaignLayout() {
        return mBinding.campaignLayout;
    }

    /**
     * While full screen the small-screen button shows in the full-screen button's place and a tap
     * on it runs the given listener; null shows the full-screen button again.
     */
    public void showSmallScreen(View.OnClickListener onSmallScreen) {
        // With a listener, the small-screen button shows and the full-screen button goes; with
        // null, the reverse, and the old listener is cleared.
        mBinding.exoSmallScreen.setOnClickListener(onSmallScreen);
        mBinding.exoSmallScreen.setVisibility(onSmallScreen != null ? VISIBLE : GONE);
        mBinding.exoFullscreenIcon.setVisibility(onSmallScreen != null ? GONE : VISIBLE);
    }

    public void showLoadingMedia(boolean show) {
        mBinding.exoLoading.setVisibility(show ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the play button's space, so the other controls do not
        // shift while loading.
        mBinding.exoPlay.setVisibility(show ? INVISIBLE : VISIBLE);
    }

    private void updatePlayPause() {
        // An ended player shows replay, and the play button is then unselected even if
        // playWhenReady is still true; without a player both are off.
        boolean ended = mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_ENDED;
        mBinding.exoReplay.setVisibility(ended ? VISIBLE : GONE);
        mBinding.exoPlay.setSelected(mPlayer != null && mPlayer.getPlayWhenReady() && !ended);
    }

    private void updateProgress() {
        if (mPlayer == null || mDragging) {
            return;
        }
        // Negative values, such as the unknown-duration marker the player gives before media is
        // ready, become 0 for both the text and the bars.
        long duration = Math.max(0, mPlayer.getDuration());
        long position = Math.max(0, mPlayer.getCurrentPosition());
        long buffered = Math.max(0, mPlayer.getBufferedPosition());
        mBinding.exoDuration.setText(Util.getDurationString(duration, false));
        mBinding.exoPosition.setText(Util.getDurationString(position, false));
        // The seek bar and the bottom bar get the same three values on each refresh.
        mBinding.exoProgress.setDuration(duration);
        mBinding.exoProgress.setPosition(position);
        mBinding.exoProgress.setBufferedPosition(buffered);
        mBinding.progressBarBottom.setDuration(duration);
        mBinding.progressBarBottom.setPosition(position);
        mBinding.progressBarBottom.setBufferedPosition(buffered);
        if (mCallBackListener != null && mPlayer.isPlaying()) {
            // Example: a position of 65 400 ms is reported as 65.
            mCallBackListener.onTimeChange(position / 1000);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.exoPlay) {
            if (mPlayer != null) {
                // The tap flips playWhenReady (true pauses, false plays) and redraws at once
                // rather than waiting for the player's listener.
                boolean play = !mPlayer.getPlayWhenReady();
                mPlayer.setPlayWhenReady(play);
                updatePlayPause();
                if (mCallBackListener != null) {
                    mCallBackListener.onPlayPause(play);
                }
            }
        } else if (v == mBinding.exoReplay) {
            if (mPlayer != null) {
                // Replay restarts from the beginning and plays; no callback is made for it.
                mPlayer.seekTo(0);
                mPlayer.setPlayWhenReady(true);
                updatePlayPause();
            }
        } else if (mCallBackListener == null) {
            return;
        } else if (v == mBinding.exoFullscreenIcon) {
            mCallBackListener.onFullScreen();
        } else if (v == mBinding.exoMoreView) {
            mCallBackListener.onMoreClick();
        } else if (v == mBinding.exoQuality) {
            mCallBackListener.onQuality();
        } else if (v == mBinding.icSubtitle) {
            mCallBackListener.clickSubTitle();
        } else if (v == mBinding.layoutVideo) {
            mCallBackListener.onClickViewFrame();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The refresh chain stops while detached, so reattaching has to start it again.
        post(mUpdateProgress);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the detach, so no queued refresh runs on a detached view.
        removeCallbacks(mUpdateProgress);
        super.onDetachedFromWindow();
    }
}
