/*
 * Shows the full-screen player for the song list held by the shared PlayMusicController: a
 * ViewPager with one HomePlayerFragment per song, transport buttons, a seek bar, and like,
 * comment, save and share counters. onCreate registers the activity as a state listener, and the
 * controller's callbacks then drive the play button, the loading spinner and the progress bar.
 * Swiping to a page calls playSong for that index, and onUpdateData moves the pager back in step
 * when the controller changes song. Like and save change the local MediaModel flags and counts at
 * once and report the action to the server without waiting; updateSongInfo later overwrites the
 * counts from the server for the still-current URL. Each of onBack, onCloseMusic, stopMusic and
 * onDestroy removes the state listener.
 */
package com.jalrolix.mocha.module.keeng;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.controllers.PlayMusicController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.ads.AdsUtils;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseActivity;
import com.jalrolix.mocha.module.keeng.event.CommentEvent;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.keeng.event.LikeEvent;
import com.jalrolix.mocha.module.keeng.fragment.player.HomePlayerFragment;
import com.jalrolix.mocha.module.keeng.fragment.player.LyricPlayerFragment;
import com.jalrolix.mocha.module.keeng.fragment.player.RelatePlayerFragment;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.utils.DateTimeUtils;
import com.jalrolix.mocha.module.keeng.widget.floatingView.MusicFloatingView;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.video.dialog.DialogCommentVideo;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.ui.easyvideoplayer.Util;
import com.jalrolix.mocha.ui.tabvideo.service.VideoService;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the controller's state listener, the click listener for its own views and the option
 * sheet rows, the pager's page listener and the lyric sheet's button callback, so all of these
 * reach the same private handlers.
 */
public class KeengPlayerActivity extends BaseActivity
        implements PlayMusicController.OnPlayMusicStateChange
        , View.OnClickListener
        , ViewPager.OnPageChangeListener
        , LyricPlayerFragment.ClickItemListener {
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;
    private final String TAG = getClass().getSimpleName();
    /**
     * Fraction by which a side page's artwork is shrunk. The centred page draws at scale 1.0 and
     * its neighbours at 1.0 - 0.28 = 0.72, and onPageScrolled interpolates between the two during
     * a swipe.
     */
    public static final float RATIO_SCALE = 0.28f;
    /**
     * btnPlayLoading spins inside layoutPlayLoading, and drawStateAction swaps that layout with
     * btnPlay depending on the player state.
     */
    private View btnPlayLoading, layoutPlayLoading;
    private ImageView btnPlayRepeatMode;
    private ImageView btnPlayShuffleMode;
    private TextView tvProcess;
    private AppCompatImageView btnListenTogether;
    private TextView tvDuration;
    private TextView tvSongName, tvSongSinger, tvTitle;
    /**
     * Taken from the application in onCreate. It holds the song list, the current index and the
     * MediaPlayer, so this activity reads playback state from it rather than keeping its own copy.
     */
    private PlayMusicController playMusicController;
    /**
     * Read from the controller in loadData and updateData. The like and save handlers change this
     * object directly, and the counters on screen are drawn from its totals.
     */
    private MediaModel currentSong;
    private ImageView btnNext;
    private ApplicationController mApplication;
    private SeekBar seekBar;
    /**
     * Kept so that queue changes can refresh it, but updates reach it only while isVisible reports
     * true.
     */
    private RelatePlayerFragment relatePlayerFragment;
    private ViewPager viewPager;
    /**
     * Set while the option sheet is open; closeOptionDialog dismisses it and clears the field when
     * it is showing.
     */
    private BottomSheetDialog optionBottomDialog;
    private FrameLayout layout_ads;
    private View viewLineAds;
    private AdsHelper adsHelper;
    /**
     * Replaced with a new instance each time the lyric sheet opens. Progress, state and like
     * changes are forwarded to it only while it is visible.
     */
    private LyricPlayerFragment lyricPlayerFragment;

    /**
     * Counter labels show totals through shortenLongNumber; the like and save labels also carry a
     * state icon on their start side.
     */
    private AppCompatTextView tvLike, tvComment, tvSave, tvShare;
    /**
     * Holds one page per entry in the controller's song list, in the same order, so a page
     * position is also a song index. removeSongPlaying has to keep both lists aligned.
     */
    private ViewPagerDetailAdapter playerAdapter;
    private ImageView btnPrev, btnPlay;

    /**
     * Wires every view, then builds the pager, fills the controls and registers for controller
     * callbacks. The order matters because the callbacks write straight into the views found here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keeng_player);
        mApplication = (ApplicationController) getApplicationContext();
        playMusicController = mApplication.getPlayMusicController();
        // Marks the full player as running in the controller; onDestroy clears the mark again.
        playMusicController.setRunningKeengPlayerActivity(true);
        // Any floating music view and the video service are stopped before the player screen is
        // built.
        MusicFloatingView.stop(this);
        VideoService.stop(this);
        viewPager = findViewById(R.id.view_pager);

        ImageView btnBack = findViewById(R.id.btnBack);
        btnPrev = findViewById(R.id.btnPrev);
        btnPlay = findViewById(R.id.btnPlay);
        layoutPlayLoading = findViewById(R.id.layout_play_loading);
        btnPlayLoading = findViewById(R.id.btnPlayLoading);
        btnNext = findViewById(R.id.btnNext);
        btnPlayRepeatMode = findViewById(R.id.btnPlayRepeatMode);
        btnPlayShuffleMode = findViewById(R.id.btnPlayShuffleMode);
        ImageView btnMoreOption = findViewById(R.id.btnMoreOption);
        tvProcess = findViewById(R.id.tvProcess);
        tvDuration = findViewById(R.id.tvDuration);
        seekBar = findViewById(R.id.seekBar);
        tvSongName = findViewById(R.id.tvSongName);
        tvSongSinger = findViewById(R.id.tvSongSinger);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setOnClickListener(this);
        TextView tvLyric = findViewById(R.id.tvLyric);
        layout_ads = findViewById(R.id.layout_ads);
        viewLineAds = findViewById(R.id.viewLineAds);

        tvLike = findViewById(R.id.tvLike);
        tvComment = findViewById(R.id.tvComment);
        tvSave = findViewById(R.id.tvSave);
        tvShare = findViewById(R.id.tvShare);
        btnListenTogether = findViewById(R.id.btnListenTogether);
        btnBack.setOnClickListener(this);
        btnPrev.setOnClickListener(this);
        btnPlay.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPlayRepeatMode.setOnClickListener(this);
        btnPlayShuffleMode.setOnClickListener(this);
        tvLike.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        btnMoreOption.setOnClickListener(this);
        tvLyric.setOnClickListener(this);
        btnListenTogether.setOnClickListener(this);

        // setupViewPager creates a page per song and moves to the controller's current index;
        // loadData then fills the shared controls for that song.
        setupViewPager();

        loadData();

        // Registered after the views and pager exist, since every callback writes into them.
        PlayMusicController.addPlayMusicStateChange(this);
        loadAds();

        // Only levels 0 and 1 are copied onto the mode buttons. Any other stored value leaves the
        // drawable at its default level, and onClick toggles only between those two levels.
        if (null != playMusicController) {
            int statePlaying = playMusicController.getStateRepeat();
            if (statePlaying == 0 || statePlaying == 1) {
                btnPlayRepeatMode.setImageLevel(statePlaying);
            }
            int stateShuffle = playMusicController.getStateShuffle();
            if (stateShuffle == 1 || stateShuffle == 0) {
                btnPlayShuffleMode.setImageLevel(stateShuffle);
            }
        }
        // Add listener to the seek bar
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Runs for user drags and for setProgress calls alike. It converts the bar position
            // into milliseconds of the current track and shows both labels, without seeking, so
            // dragging previews the time.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Failures are only logged, so an odd player state can't crash a drag.
                try {
                    if (playMusicController == null || !playMusicController.isPrepared()) return;
                    MediaPlayer mediaPlayer = playMusicController.getMediaPlayer();
                    if (mediaPlayer == null) return;
                    int duration = mediaPlayer.getDuration();
                    int currentPosition = DateTimeUtils.progressToTimer(seekBar.getProgress(), duration);
                    tvDuration.setText(DateTimeUtils.milliSecondsToTimer(duration));
                    tvProcess.setText(DateTimeUtils.milliSecondsToTimer(currentPosition));
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The seek is applied once, when the finger lifts, using the same progress-to-time
            // conversion as the labels.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (playMusicController == null || !playMusicController.isPrepared()) return;
                MediaPlayer mediaPlayer = playMusicController.getMediaPlayer();
                if (mediaPlayer == null) return;
                int duration = mediaPlayer.getDuration();
                int currentPosition = DateTimeUtils.progressToTimer(seekBar.getProgress(), duration);
                // forward or backward to certain seconds
                if (duration >= 0 && currentPosition >= 0) {
                    // MediaPlayer reports -1 when no duration is available, and the check above
                    // skips seeking in that case.
                    mediaPlayer.seekTo(currentPosition);
                }
            }
        });

        // From Android 13 the activity asks for the media-playback foreground-service permission
        // under request code 2, which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK}, 2);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * The banner unit id comes from the Firebase Remote Config key BANNER_MUSIC_PLAYER. The banner
     * is attached only after the helper reports an ad through onAdShow.
     */
    private void loadAds() {
        adsHelper = new AdsHelper(this);
        String adsId = FirebaseRemoteConfig.getInstance().getString("BANNER_MUSIC_PLAYER");
        adsHelper.init(adsId, AdSize.BANNER, 1, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView adView) {
                bindAds();
            }
        });
    }

    /**
     * Shows the banner only when AdsUtils allows ads and the helper and both containers exist;
     * otherwise the call does nothing.
     */
    private void bindAds() {
        if (AdsUtils.checkShowAds() && adsHelper != null && layout_ads != null && viewLineAds != null) {
            adsHelper.showAd(layout_ads, viewLineAds);
        }
    }

    /**
     * Clears the running mark set in onCreate and removes the state listener before the activity
     * is torn down.
     */
    @Override
    protected void onDestroy() {
        if (playMusicController != null) {
            playMusicController.setRunningKeengPlayerActivity(false);
        }
        PlayMusicController.removePlayMusicStateChange(this);
        super.onDestroy();
    }

    /**
     * Refreshes the controls from the controller's current song. It starts a server fetch for the
     * counts, copies buffer, progress and duration only when the player is prepared, applies the
     * play state, then fills names, any visible sheets and the counters. Called from onCreate and
     * from onUpdateData when the pager already shows the current index. With no current song every
     * control is left as it was.
     */
    private void loadData() {
        currentSong = playMusicController.getCurrentSong();
        if (currentSong != null) {
            // Started first but finishes later; its callback overwrites the counters set below
            // when the URL still matches.
            updateSongInfo(currentSong.getUrl());
            if (playMusicController != null) {
                if (playMusicController.isPrepared()) {
                    seekBar.setSecondaryProgress(playMusicController.getCurrentBuffer());
                    setProgress(playMusicController.getCurrentProgress(), playMusicController.getCurrentMediaPosition());
                    tvDuration.setText(playMusicController.getDurationString());
                }
                setStateMediaPlayer(playMusicController.getStatePlaying());
            }
            updateSongName();

            if (lyricPlayerFragment != null && lyricPlayerFragment.isVisible()) {
                lyricPlayerFragment.updateAllView(currentSong);
            }

            if (relatePlayerFragment != null && relatePlayerFragment.isVisible()) {
                relatePlayerFragment.updateData(playMusicController);
            }

            tvLike.setText(Utilities.shortenLongNumber(currentSong.getTotalLike()));
            tvComment.setText(Utilities.shortenLongNumber(currentSong.getTotalComment()));
            tvSave.setText(Utilities.shortenLongNumber(currentSong.getTotalSave()));
            tvShare.setText(Utilities.shortenLongNumber(currentSong.getTotalShare()));

            updateLikeSong();
            updateSaveSong();
        }
    }

    /**
     * The labels are written 200 ms later and read currentSong at that moment, so a song change in
     * between shows the newer song.
     */
    private void updateSongName() {
        new Handler().postDelayed(() -> {
            tvSongSinger.setText(currentSong.getSinger());
            tvSongName.setText(currentSong.getName());
            tvTitle.setText(playMusicController.getCurrentPlayListName());
        }, 200);

    }

    /**
     * Lighter refresh used when playback starts: only the cached song and the duration label
     * change, while names and counters stay as loadData left them.
     */
    private void updateData() {
        currentSong = playMusicController.getCurrentSong();
        if (null != currentSong) {
            tvDuration.setText(playMusicController.getDurationString());
        }
    }

    private boolean isOpenMini() {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(this);
        } else {
            return false;
        }
    }

    /**
     * Picks the filled or outline like icon from currentSong's flag; callers must have a current
     * song.
     */
    private void updateLikeSong() {
        tvLike.setCompoundDrawablesWithIntrinsicBounds(currentSong.isLike() ? R.drawable.ic_music_liked : R.drawable.ic_music_like, 0, 0, 0);
    }

    private void updateSaveSong() {
        tvSave.setCompoundDrawablesWithIntrinsicBounds(currentSong.isSave() ? R.drawable.ic_music_saved : R.drawable.ic_music_save, 0, 0, 0);
    }

    @Override
    public void onBackPressed() {
        onBack(true);
    }

    /**
     * The listener is removed first. A prepared song that is paused is closed entirely through
     * stopMusic, which also finishes; a playing or not yet prepared song keeps going and the
     * activity just finishes.
     */
    private void onBack(boolean isBackPress) {
        PlayMusicController.removePlayMusicStateChange(this);
        if (!playMusicController.isPlaying() && playMusicController.isPrepared()) {
            stopMusic();
        } else {
            finish();
        }
    }

    /**
     * Resets both the played and the buffered part of the bar.
     */
    @Override
    public void onChangeStateNone() {
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
    }

    @Override
    public void onChangeStateGetData() {
        runOnUiThread(() -> {
        });

    }

    /**
     * Callbacks may arrive off the UI thread, so view updates are posted with runOnUiThread. The
     * state shown is read back from the controller, not from the argument.
     */
    @Override
    public void onChangeStatePreparing(MediaModel mediaModel) {
        runOnUiThread(() -> {
            setStateMediaPlayer(playMusicController.getStatePlaying());
        });
    }

    @Override
    public void onChangeStatePlaying(MediaModel mediaModel) {
        runOnUiThread(() -> {
            updateData();
            setStateMediaPlayer(playMusicController.getStatePlaying());
        });
    }

    /**
     * The controller has closed playback, so the player drops its listener and finishes.
     */
    @Override
    public void onCloseMusic() {
        PlayMusicController.removePlayMusicStateChange(this);
        finish();
    }

    /**
     * Each tick moves the bar and the elapsed label, and scrolls the lyrics when the lyric sheet
     * is open.
     */
    @Override
    public void onUpdateSeekBarProgress(int currentProgress, int currentMediaPosition) {
        runOnUiThread(() -> {
            setProgress(currentProgress, currentMediaPosition);
            if (lyricPlayerFragment != null && lyricPlayerFragment.isVisible()) {
                lyricPlayerFragment.updateLyricView(currentProgress, currentMediaPosition);
            }
        });

    }

    /**
     * The buffered percentage is drawn as the bar's secondary progress.
     */
    @Override
    public void onUpdateSeekBarBuffering(int percentBuffer) {
        seekBar.setSecondaryProgress(percentBuffer);
    }

    /**
     * While the controller reports isBufferFirst, info states are ignored and the button keeps its
     * current look.
     */
    @Override
    public void onChangeStateInfo(int state) {
        runOnUiThread(() -> {
            if (playMusicController != null && !playMusicController.isBufferFirst())
                setStateMediaPlayer(state);
        });
    }

    @Override
    public void onChangeStateRepeat(int state) {
    }

    @Override
    public void onActionFromUser(MediaModel songAdd) {
    }

    @Override
    public void onCallLoadDataFail(String msg) {
    }

    /**
     * When the controller's index differs from the pager, moving the pager fires onPageSelected
     * and playSong, which does nothing if that song is already playing. Example: the controller
     * moves to index 4 while page 3 shows, so the pager moves to 4 and playSong(4) finds index 4
     * current and playing. When the pager already matches, loadData refreshes the controls.
     */
    @Override
    public void onUpdateData(MediaModel mediaModel) {
        if (viewPager.getCurrentItem() != playMusicController.getCurrentSongIndex()) {
            viewPager.setCurrentItem(playMusicController.getCurrentSongIndex());
        } else {
            loadData();
        }
    }

    /**
     * Handles both the main screen controls and the option sheet rows, which
     * showOptionBottomDialog wires to this listener; each option row also closes the sheet
     * afterwards.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBack(false);
                break;
            case R.id.btnPrev:
                playMusicController.playForwardMusic();
                break;
            case R.id.btnPlay:
                processWhenClickPlay();
                break;
            case R.id.btnNext:
                playMusicController.playNextMusic();
                break;
            case R.id.btnPlayRepeatMode: {
                // The drawable level holds the current mode. Level 0 switches to 1 and 1 switches
                // back to 0, each change copied into the controller and announced by a toast; any
                // other level does nothing.
                int stateRepeat = btnPlayRepeatMode.getDrawable().getLevel();
                if (stateRepeat == 0) {
                    btnPlayRepeatMode.setImageLevel(1);
                    playMusicController.setStateRepeat(1);
                    ToastUtils.makeText(this, getString(R.string.repeat_one), Toast.LENGTH_SHORT);
                } else if (stateRepeat == 1) {
                    btnPlayRepeatMode.setImageLevel(0);
                    playMusicController.setStateRepeat(0);
                    ToastUtils.makeText(this, getString(R.string.repeat_all), Toast.LENGTH_SHORT);
                }
                break;
            }
            case R.id.btnPlayShuffleMode: {
                // Same two-level toggle as repeat, applied to shuffle.
                int stateShuffe = btnPlayShuffleMode.getDrawable().getLevel();
                if (stateShuffe == 0) {
                    btnPlayShuffleMode.setImageLevel(1);
                    playMusicController.setStateShuffle(1);
                    ToastUtils.makeText(this, getString(R.string.repeat_shuffe), Toast.LENGTH_SHORT);
                } else if (stateShuffe == 1) {
                    btnPlayShuffleMode.setImageLevel(0);
                    playMusicController.setStateShuffle(0);
                    ToastUtils.makeText(this, getString(R.string.repeat_shuffe_off), Toast.LENGTH_SHORT);
                }
                break;
            }
            case R.id.tvLike:
                processWhenClickLike();
                break;
            case R.id.tvComment:
                // Opens the comment dialog for the current song converted to a feed model; with no
                // current song nothing happens.
                if (currentSong != null) {
                    new DialogCommentVideo(
                            currentSong.getUrl(),
                            false,
                            "",
                            0,
                            "",
                            FeedModelOnMedia.convertMediaToFeedModelOnMedia(currentSong),
                            7,
                            true,
                            false,
                            false).show(getSupportFragmentManager(), "DialogCommentVideo");
                }

                break;
            case R.id.tvSave:
                processWhenClickSave();
                break;
            case R.id.tvShare:
                // Anonymous users get the login dialog. The main share button passes true to
                // openShareMenu while the option sheet share passes false.
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    showDialogLogin();
                } else ShareUtils.openShareMenu(this, currentSong, true);
                break;
            case R.id.tvTitle:
                showRelatePlayerFragment();
                break;
            case R.id.tvLyric:
                showLyricBottomDialog();
                break;
            case R.id.btnMoreOption:
                showOptionBottomDialog();
                break;
            case R.id.btnListenTogether:
                // Anonymous users are sent to a fixed in-app deep link; signed-in users go to
                // contact selection carrying the current song.
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    DeepLinkHelper.getInstance().openSchemaLink(this, "mytel://intro?ref=61");
                } else {
                    NavigateActivityHelper.navigateToChooseContact(this, 28, null, currentSong, null, false, true, -1, true);
                }
                break;
            // Option rows reuse the main actions and then dismiss the sheet.
            case R.id.llOptionLike:
                processWhenClickLike();
                closeOptionDialog();
                break;
            case R.id.llOptionComment:
                // The option sheet comment opens the detail screen, unlike tvComment, which opens
                // the comment dialog.
                if (currentSong != null) {
                    NavigateActivityHelper.navigateToOnMediaDetail(
                            this,
                            currentSong.getUrl(),
                            9,
                            true,
                            FeedModelOnMedia.convertMediaToFeedModelOnMedia(currentSong),
                            7);
                }
                closeOptionDialog();
                break;
            case R.id.llOptionListen:
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    DeepLinkHelper.getInstance().openSchemaLink(this, "mytel://intro?ref=61");
                } else {
                    NavigateActivityHelper.navigateToChooseContact(this, 28, null, currentSong, null, false, true, -1, true);
                }

                closeOptionDialog();
                break;
            case R.id.llOptionShare:
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    showDialogLogin();
                } else ShareUtils.openShareMenu(this, currentSong, false);
                closeOptionDialog();
                break;
            case R.id.llCloseOptionDialog:
                closeOptionDialog();
                break;
        }
    }

    /**
     * Toggles play or pause, then clears the controller's pause-on-song-change flag. The main
     * button and the lyric sheet both come through here.
     */
    private void processWhenClickPlay() {
        playMusicController.toggleMusic();
        playMusicController.setStatePauseChangeSong(false);
    }

    /**
     * Anonymous users get the login dialog instead. Otherwise the server log call is sent with
     * LIKE or UNLIKE chosen from the flag before it flips, and the flag, icon, lyric sheet and
     * count change at once without waiting for the reply. The local change stays whatever the
     * server answers.
     */
    private void processWhenClickLike() {
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            showDialogLogin();
        } else {
            if (currentSong != null) {
                FeedModelOnMedia feed = FeedModelOnMedia.convertMediaToFeedModelOnMedia(currentSong);
                new WSOnMedia(mApplication).logAppV6(
                        feed.getFeedContent().getUrl(),
                        "",
                        feed.getFeedContent(),
                        !currentSong.isLike() ? FeedModelOnMedia.ActionLogApp.LIKE : FeedModelOnMedia.ActionLogApp.UNLIKE,
                        "",
                        feed.getBase64RowId(),
                        "",
                        FeedModelOnMedia.ActionFrom.mochavideo,
                        response -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code");
                                // Only a reply with code 201 shows its desc as a toast; every
                                // reply is logged, and unparsable replies are ignored.
                                if (code == 201) {
                                    String msg = jsonObject.optString("desc");
                                    showToast(msg);
                                }
                                Log.i(TAG, "onResponse: " + response);
                            } catch (JSONException e) {

                            }
                        },
                        error -> {
                            Log.e(TAG, "onErrorResponse: ");
                        });

                if (currentSong.isLike()) {
                    currentSong.setLike(false);
                    showToast(R.string.music_un_like);
                } else {
                    currentSong.setLike(true);
                    showToast(R.string.music_like);
                }

                if (lyricPlayerFragment != null && lyricPlayerFragment.isVisible()) {
                    lyricPlayerFragment.updateLikeState(currentSong);
                }
                updateLikeSong();
                // The count follows the new flag. Example: liking with a total of 10 shows 11, and
                // unliking with a total of 10 shows 9.
                long likeTotal = currentSong.getTotalLike();
                long newTotal = currentSong.isLike() ? (likeTotal + 1) : (likeTotal - 1);
                currentSong.setTotalLike(newTotal);
                tvLike.setText(Utilities.shortenLongNumber(newTotal));
            }
        }
    }

    /**
     * Same pattern as likes, applied to saves. A 201 reply's desc is logged rather than shown, and
     * only saving, not unsaving, shows the library alert.
     */
    private void processWhenClickSave() {
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            showDialogLogin();
        } else {
            if (currentSong != null) {
                FeedModelOnMedia feed = FeedModelOnMedia.convertMediaToFeedModelOnMedia(currentSong);
                new WSOnMedia(mApplication).logAppV6(
                        feed.getFeedContent().getUrl(),
                        "",
                        feed.getFeedContent(),
                        !currentSong.isSave() ? FeedModelOnMedia.ActionLogApp.SAVE : FeedModelOnMedia.ActionLogApp.UNSAVE,
                        "",
                        feed.getBase64RowId(),
                        "",
                        FeedModelOnMedia.ActionFrom.mochavideo,
                        response -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code");
                                if (code == 201) {
                                    String msg = jsonObject.optString("desc");
                                    Log.e(TAG, "processWhenClickSave: " + msg);
                                }
                                Log.i(TAG, "onResponse: " + response);
                            } catch (JSONException e) {

                            }
                        },
                        error -> {
                            Log.e(TAG, "onErrorResponse: ");
                        });

                if (currentSong.isSave()) {
                    currentSong.setSave(false);
                } else {
                    currentSong.setSave(true);
                    NavigateActivityHelper.showAlertBoxMessageLibrary(this, "Saved", "Library", 3);
                }
                updateSaveSong();
                long saveTotal = currentSong.getTotalSave();
                // Example: saving with a total of 4 shows 5, and unsaving with a total of 4 shows
                // 3.
                long newTotal = currentSong.isSave() ? (saveTotal + 1) : (saveTotal - 1);
                currentSong.setTotalSave(newTotal);
                tvSave.setText(Utilities.shortenLongNumber(newTotal));
            }
        }
    }

    private void closeOptionDialog() {
        if (optionBottomDialog != null && optionBottomDialog.isShowing()) {
            optionBottomDialog.dismiss();
            optionBottomDialog = null;
        }
    }

    private void showOptionBottomDialog() {
        // Any open sheet is closed first, and nothing opens without a current song.
        closeOptionDialog();
        if (currentSong == null) {
            return;
        }
        optionBottomDialog = new BottomSheetDialog(this);
        View realView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_player_option, null, false);
        realView.findViewById(R.id.llOptionLike).setOnClickListener(this);
        (realView.findViewById(R.id.ivOptionLike)).setSelected(currentSong.isLike());
        realView.findViewById(R.id.llOptionComment).setOnClickListener(this);
        (((TextView) realView.findViewById(R.id.tvOptionComment))).setText(R.string.music_option_comment);
        // The plain label is kept for zero comments. The counted label puts the total into the
        // format.
        if (currentSong.getTotalComment() > 0) {
            (((TextView) realView.findViewById(R.id.tvOptionComment)))
                    .setText(getString(R.string.music_option_comment_count, currentSong.getTotalComment()));
        }
        // The share, listen and close rows also route back to onClick by their ids.
        realView.findViewById(R.id.llOptionShare).setOnClickListener(this);
        realView.findViewById(R.id.llOptionListen).setOnClickListener(this);
        realView.findViewById(R.id.llCloseOptionDialog).setOnClickListener(this);

        optionBottomDialog.setContentView(realView);
        if (!optionBottomDialog.isShowing()) {
            optionBottomDialog.show();
        }
    }

    /**
     * Dismisses the lyric sheet if one was created; the field keeps the old instance until
     * showLyricBottomDialog replaces it.
     */
    private void closeLyricDialog() {
        if (lyricPlayerFragment != null) {
            lyricPlayerFragment.dismiss();
        }
    }

    private void showLyricBottomDialog() {
        closeLyricDialog();
        if (currentSong == null) {
            return;
        }

        // The controller-aware factory is used whenever a controller exists; the other form gets
        // only the song.
        if (playMusicController != null)
            lyricPlayerFragment = LyricPlayerFragment.newInstance(currentSong, playMusicController, this);
        else lyricPlayerFragment = LyricPlayerFragment.newInstance(currentSong, this);
        lyricPlayerFragment.show(getSupportFragmentManager(), LyricPlayerFragment.TAG);
    }

    private void showRelatePlayerFragment() {
        // A new fragment each time, filled from the controller before it is shown.
        relatePlayerFragment = RelatePlayerFragment.newInstance();
        relatePlayerFragment.updateData(playMusicController);
        relatePlayerFragment.show(getSupportFragmentManager(), RelatePlayerFragment.TAG);
    }

    /**
     * Removes one song from the queue while keeping adapter pages and the controller list aligned.
     * Removing the current song plays whatever is then at that index, or stops and finishes when
     * the list is empty. Removing an earlier song moves the current index down by one; removing a
     * later song changes nothing else. Any exception is only logged.
     */
    public void removeSongPlaying(int removePos) {
        try {
            if (removePos == playMusicController.getCurrentSongIndex()) {
                playerAdapter.removeFragment(removePos);
                playMusicController.getDataSong().remove(removePos);
                if (playMusicController.getDataSong().size() > 0) {
                    playMusicController.playSong(false, removePos);
                    if (relatePlayerFragment != null && relatePlayerFragment.isVisible()) {
                        relatePlayerFragment.updateData(playMusicController);
                    }
                } else {
                    stopMusic();
                }
            } else if (removePos < playMusicController.getCurrentSongIndex()) {
                // The current index is above removePos here. Example: with current 5 and removePos
                // 2, the index becomes 4 and the pager moves to page 4, so the same song stays
                // selected.
                int currentPos = Math.max(playMusicController.getCurrentSongIndex() - 1, 0);
                playMusicController.getDataSong().remove(removePos);
                playMusicController.setCurrentSongIndex(currentPos);
                playerAdapter.removeFragment(removePos);
                viewPager.setCurrentItem(currentPos);
                if (relatePlayerFragment != null && relatePlayerFragment.isVisible()) {
                    relatePlayerFragment.updateData(playMusicController);
                }
            } else {
                playerAdapter.removeFragment(removePos);
                playMusicController.getDataSong().remove(removePos);
                if (relatePlayerFragment != null && relatePlayerFragment.isVisible()) {
                    relatePlayerFragment.updateData(playMusicController);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    private void showFloatingMusic() {
        Intent intent = new Intent(KeengPlayerActivity.this, MusicFloatingView.class);
        startService(intent);
    }

    /**
     * Maps controller state codes to the control bar. Codes 0 to 3 and any unlisted code show the
     * spinner, disable next and prev and reset progress to 0. Codes 5 and 6 show the button with
     * the stop or play icon. Code 8 only shows the spinner and 9 only hides it, leaving the icon
     * and progress as they were. A visible lyric sheet is then refreshed from the controller.
     */
    public void setStateMediaPlayer(int state) {
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
                drawStateAction(true);
                setProgress(0, 0);
                break;
            case 5:
                drawStateAction(false);
                btnPlay.setImageResource(R.drawable.ic_music_stop);
                break;
            case 6:
                drawStateAction(false);
                btnPlay.setImageResource(R.drawable.ic_music_play);
                break;
            case 8:
                drawStateAction(true);
                break;
            case 9:
                drawStateAction(false);
                break;
            default:
                drawStateAction(true);
                setProgress(0, 0);
                break;
        }
        if (lyricPlayerFragment != null && lyricPlayerFragment.isVisible()) {
            lyricPlayerFragment.updateMediaView(playMusicController);
        }
    }

    /**
     * Swaps between the spinner and the play button and disables next and prev while loading. A
     * rotation starts only when none is attached, so repeated loading states don't restart it from
     * 0 degrees; the other branch clears it so the next load starts a new one.
     */
    private void drawStateAction(boolean isReset) {
        if (isReset) {
            btnNext.setEnabled(false);
            btnPrev.setEnabled(false);
            btnPlay.setVisibility(View.INVISIBLE);
            layoutPlayLoading.setVisibility(View.VISIBLE);
            if (btnPlayLoading.getAnimation() == null) {
                btnPlayLoading.clearAnimation();
                // One full turn per second around the view's centre, at constant speed, repeating
                // without end.
                RotateAnimation rotateLoadingAnim = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateLoadingAnim.setDuration(1000);
                rotateLoadingAnim.setInterpolator(new LinearInterpolator());
                rotateLoadingAnim.setRepeatCount(Animation.INFINITE);
                rotateLoadingAnim.setRepeatMode(Animation.INFINITE);
                btnPlayLoading.startAnimation(rotateLoadingAnim);
            }
        } else {
            layoutPlayLoading.setVisibility(View.INVISIBLE);
            btnPlayLoading.clearAnimation();
            btnPlay.setVisibility(View.VISIBLE);
            btnNext.setEnabled(true);
            btnPrev.setEnabled(true);
        }
    }

    /**
     * Sets the bar to the progress value and formats the second argument as the elapsed-time
     * label; callers pass the current media position, or 0 to reset.
     */
    public void setProgress(int progressMedia, int duration) {
        seekBar.setProgress(progressMedia);
        String text = Util.getDurationString(duration, false);
        tvProcess.setText(text);
    }

    /**
     * For request codes 21, 31 and 39 with an OK result, opens the chat thread whose id came back
     * in thread_id, defaulting to -1, then leaves through onBack, which may also close a paused
     * song.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 21:
                case 31:
                case 39:
                    int threadId = data.getIntExtra("thread_id", -1);
                    NavigateActivityHelper.navigateToChatDetail(this, threadId, 1);
                    onBack(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a page per song, passing each MediaModel in a Bundle under KEY_SONG, then attaches
     * the listener and adapter.
     */
    private void setupViewPager() {
        playerAdapter = new ViewPagerDetailAdapter(getSupportFragmentManager());
        for (MediaModel songModel : playMusicController.getDataSong()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SONG", songModel);
            playerAdapter.addFragment(HomePlayerFragment.newInstance(bundle), getString(R.string.song));
        }
        // Side padding centres a 232 dp page. Example: on a 1080 px wide screen where dpToPx gives
        // 696 px, each side gets (1080 - 696) / 2 = 192 px, and clipToPadding false lets
        // neighbours show in that gap.
        int mHorizontalPadding = (mApplication.getWidthPixels() - Utilities.dpToPx(232f)) / 2;
        viewPager.setPadding(mHorizontalPadding, 0, mHorizontalPadding, 0);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(playerAdapter);
        // Keeps up to three pages on each side attached.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setClipToPadding(false);
        // The listener is attached first, so a move here can reach onPageSelected and playSong,
        // which leaves a song already playing at that index alone.
        viewPager.setCurrentItem(playMusicController.getCurrentSongIndex());
        playerAdapter.notifyDataSetChanged();
    }

    //viewpager change listener
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Shrinks the page being left and grows the next one in proportion to the swipe offset.
        // Example: at offset 0.5 the scale is 0.14, so the left page draws at 0.86 and the right
        // at 0.72 + 0.14 = 0.86; at offset 1 they reach 0.72 and 1.0.
        HomePlayerFragment firstFragment = (HomePlayerFragment) playerAdapter.getItem(position);
        float scale = RATIO_SCALE * positionOffset;
        firstFragment.scaleImage(1.0f - scale);

        if (position + 1 < playerAdapter.getCount()) {
            HomePlayerFragment secondFragment = (HomePlayerFragment) playerAdapter.getItem(position + 1);
            secondFragment.scaleImage(scale + (1.0f - RATIO_SCALE));
        }
    }

    /**
     * Each settled page choice plays the song at that index.
     */
    @Override
    public void onPageSelected(int position) {
        playSong(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When a swipe settles, the centred page snaps to 1.0 and both neighbours to 0.72,
        // replacing any scale left over from a partial swipe.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            HomePlayerFragment firstFragment = (HomePlayerFragment) playerAdapter.getItem(viewPager.getCurrentItem());
            firstFragment.scaleImage(1.0f);
            if (viewPager.getCurrentItem() > 0) {
                HomePlayerFragment secondFragment = (HomePlayerFragment) playerAdapter.getItem(viewPager.getCurrentItem() - 1);
                secondFragment.scaleImage((1.0f - RATIO_SCALE));
            }

            if (viewPager.getCurrentItem() + 1 < playerAdapter.getCount()) {
                HomePlayerFragment secondFragment = (HomePlayerFragment) playerAdapter.getItem(viewPager.getCurrentItem() + 1);
                secondFragment.scaleImage((1.0f - RATIO_SCALE));
            }

        }
    }

    /**
     * Starts the song at position unless it is already the current song and playing; a paused
     * current song also goes through playSong.
     */
    public void playSong(int position) {
        if (!playMusicController.isPlaying() || position != playMusicController.getCurrentSongIndex()) {
            playMusicController.playSong(false, position);
        }
    }

    /**
     * Fetches the song's feed detail through KeengApi, copies the server's like, share and save
     * flags and four totals onto currentSong, then redraws the counters and icons. Used by
     * loadData and after a CommentEvent. Errors and completion are ignored, so a failed fetch
     * keeps the local values.
     */
    private void updateSongInfo(final String url) {
        // Callbacks may arrive after the song has changed. The result is written only when
        // currentSong still has the requested URL.
        new KeengApi().getDetailUrl(url, false, new ApiCallbackV2<RestAllFeedsModel>() {
            @Override
            public void onSuccess(String lastId, RestAllFeedsModel result) {
                if (currentSong != null && TextUtils.equals(url, currentSong.getUrl())
                        && result != null && Utilities.notEmpty(result.getData())) {
                    // Only the first feed item is used. Its flags are copied even when it has no
                    // FeedContent, but totals, counters and icons change only when content exists.
                    FeedModelOnMedia feedModel = result.getData().get(0);
                    if (feedModel != null) {
                        currentSong.setLike(feedModel.isLike());
                        currentSong.setShare(feedModel.isShare());
                        currentSong.setSave(feedModel.isSave());
                        FeedContent feedContent = feedModel.getFeedContent();
                        if (feedContent != null) {
                            currentSong.setTotalLike(feedContent.getCountLike());
                            currentSong.setTotalShare(feedContent.getCountShare());
                            currentSong.setTotalComment(feedContent.getCountComment());
                            currentSong.setTotalSave(feedContent.getCountSave());
                            tvLike.setText(Utilities.shortenLongNumber(currentSong.getTotalLike()));
                            tvComment.setText(Utilities.shortenLongNumber(currentSong.getTotalComment()));
                            tvSave.setText(Utilities.shortenLongNumber(currentSong.getTotalSave()));
                            tvShare.setText(Utilities.shortenLongNumber(currentSong.getTotalShare()));

                            updateLikeSong();
                            updateSaveSong();
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onComplete() {

            }


        });
    }

    /**
     * Closes playback in the application's controller, drops the listener and finishes. Used when
     * a paused song is left and when the last queued song is removed.
     */
    private void stopMusic() {
        mApplication.getPlayMusicController().closeMusic();
        PlayMusicController.removePlayMusicStateChange(this);
        finish();
    }

    //EventBus
    @Override
    public void onStart() {
        // The EventBus subscription lasts from onStart to onStop. Both subscribers below are
        // sticky, so an event posted while stopped is delivered at the next registration and then
        // removed.
        super.onStart();
        EventHelper.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventHelper.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Applies a like change for the same URL made elsewhere; only the flag changes here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LikeEvent event) {
        if (currentSong != null && !TextUtils.isEmpty(event.getUrlAction()) && event.getUrlAction().equals(currentSong.getUrl())) {
            currentSong.setLike(event.isLike());
        }
        // Removed whether or not the URL matched, so a later registration does not receive it
        // again.
        EventHelper.removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        // A comment on the current song triggers a server refetch so the comment counter picks it
        // up.
        if (currentSong != null && !TextUtils.isEmpty(event.getUrlAction()) && event.getUrlAction().equals(currentSong.getUrl())) {
            updateSongInfo(currentSong.getUrl());
        }
        EventHelper.removeStickyEvent(event);
    }

    //End eventBus

    @Override
    public void onClickLyricLike() {
        // The lyric sheet's buttons reach the same handlers as the main screen.
        processWhenClickLike();
    }

    @Override
    public void onClickLyricPlay() {
        processWhenClickPlay();
    }

    @Override
    public void onClickLyricExit() {
        closeLyricDialog();
    }
}
