/*
 * Base screen for playing one video on a shared player looked up by playerName. onCreate fetches
 * or creates that player, attaches the state and controller listeners, and reads the video from
 * the arguments. Controller callbacks lead to the more menu, the quality picker, the full-screen
 * dialog and play/pause bookkeeping. Player state changes drive keep-screen-on and the handlerEnd
 * hook. Lifecycle methods pause and release the player, but skip that once isMini is set, since
 * miniScreen has passed the same player name to VideoService.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.player.MochaPlayer;
import com.jalrolix.mocha.common.utils.player.MochaPlayerUtil;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.helper.BackStackHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.model.tab_video.Resolution;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.FullPlayerDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.QualityVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.ReportVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.SpeedVideoDialogV2;
import com.jalrolix.mocha.ui.tabvideo.service.VideoService;
import com.jalrolix.mocha.ui.view.tab_video.VideoPlaybackControlView;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public abstract class MediaBaseFragment extends BaseFragment
        implements FullPlayerDialog.ProviderFullScreen, FullPlayerDialog.OnActionFullScreenListener, FullPlayerDialog.OnFullScreenListener {
    /**
     * Player taken from the MochaPlayerUtil registry under playerName; it stays null if the
     * fragment was created without arguments.
     */
    protected MochaPlayer mPlayer;
    protected Video currentVideo;
    /**
     * Set by miniScreen; after that, onPause leaves playback running and onDestroyView keeps the
     * player registered.
     */
    protected boolean isMini = false;
    protected boolean isPause = false;
    /**
     * True while the full-screen dialog is open; it suppresses handlerEnd in eventListener.
     */
    protected boolean isFullScreen = false;
    protected String playerName;
    /**
     * True when this fragment made a fresh player name, otherwise taken from the "initPlayer"
     * argument.
     */
    protected boolean isCanSetMediaSource = false;
    protected FullPlayerDialog fullPlayerDialog;
    /**
     * Set by the pop-out menu entry; it makes miniScreen finish the activity rather than go home.
     */
    protected boolean popOut = false;
    private ClickListener.IconListener mIconListener = new ClickListener.IconListener() {
        @Override
        public void onIconClickListener(View origin, Object entry, int menuId) {
            // 219 is the id that registerVideo gives its confirm dialog, so only that dialog's
            // confirmation starts the subscription request.
            if (menuId == 219) {
                handleRegisterVip(application.getConfigBusiness().getSubscriptionConfig().getCmd());
            }
        }
    };
    private VideoPlaybackControlView.CallBackListener callBackListener = new VideoPlaybackControlView.DefaultCallbackListener() {

        @Override
        public void onPlayPause(boolean isPlay) {
            // Only records pause state and refreshes keep-screen-on; the player itself is toggled
            // elsewhere.
            handlerChangeStatusPlayer(isPlay);
        }

        @Override
        public void onMoreClick() {
            super.onMoreClick();
            handlerMore();
        }

        @Override
        public void onQuality() {
            super.onQuality();
            handlerQuality();
        }

        @Override
        public void autoSwitchPlayer() {

        }

        @Override
        public void clickSubTitle() {

        }

        @Override
        public void onFullScreen() {
            handlerFullScreen();
        }

        @Override
        public void onClickViewFrame() {

        }

        @Override
        public void onHaveSeek(boolean haveSeek) {
            super.onHaveSeek(haveSeek);
            // Forwards the controller's seek flag to the player.
            if (mPlayer != null) {
                mPlayer.onHaveSeek(haveSeek);
            }
        }


        @Override
        public void onShowAd() {

        }

        @Override
        public void onHideAd() {

        }
    };
    private Player.EventListener eventListener = new Player.EventListener() {
        // Previous playback state, kept so that reaching STATE_ENDED is reported once per
        // transition rather than on every later callback.
        private int currentState;

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // End handling is skipped while full screen and fires only on the change into ENDED.
            if (!isFullScreen && currentState != Player.STATE_ENDED && playbackState == Player.STATE_ENDED) {
                handlerEnd();
            }
            hanlderKeepScreenOn();
            currentState = playbackState;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            //init play
            playerName = bundle.getString("PLAYER_TAG");
            // With no PLAYER_TAG, a nanoTime-based name gives this fragment its own new player,
            // which it may load. With a tag, an existing player is reused and loading follows the
            // "initPlayer" flag.
            if (Utilities.isEmpty(playerName)) {
                isCanSetMediaSource = true;
                playerName = String.valueOf(System.nanoTime());
            } else {
                isCanSetMediaSource = bundle.getBoolean("initPlayer", false);
            }
            mPlayer = MochaPlayerUtil.getInstance().providePlayerBy(playerName);
            //init controller
            mPlayer.addListener(eventListener);
            mPlayer.addControllerListener(callBackListener);
            // Enables the on-screen controller and turns fast mode off for this player view.
            mPlayer.getPlayerView().setUseController(true);
            mPlayer.getPlayerView().setEnabled(true);
            mPlayer.getPlayerView().enableFast(false);
            mPlayer.getPlayerView().getController().setVisibility(View.VISIBLE);

            //init data
            currentVideo = (Video) bundle.getSerializable("VIDEO");
        }
    }

    @Override
    public void onResume() {
        // With an ad showing, only the ad resumes. Otherwise the controller is shown for a paused
        // player that is neither idle nor buffering, so the user sees it can be resumed.
        if (mPlayer.getAdsManager() != null && mPlayer.isAdDisplayed()) {
            mPlayer.getAdsManager().resume();
        } else {
            isPause = false;
            if (mPlayer != null && !mPlayer.getPlayWhenReady() && mPlayer.getPlayerView() != null && mPlayer.getPlaybackState() != Player.STATE_IDLE && mPlayer.getPlaybackState() != Player.STATE_BUFFERING) {
                mPlayer.getPlayerView().showController();
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // In mini mode neither the ad nor playback is paused, because the floating service keeps
        // using the same player.
        if (mPlayer.getAdsManager() != null && mPlayer.isAdDisplayed() && !isMini) {
            mPlayer.getAdsManager().pause();
        } else {
            isPause = true;
            if (mPlayer != null && !isMini) {
                mPlayer.setPlayWhenReady(false);
            }
        }
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        // The registry entry is removed only when not mini, so VideoService can still find the
        // player by name. Both listeners are always detached from it.
        if (mPlayer != null && !isMini) {
            MochaPlayerUtil.getInstance().removerPlayerBy(playerName);
        }
        if (mPlayer != null && callBackListener != null) {
            mPlayer.removeControllerListener(callBackListener);
        }
        if (mPlayer != null && eventListener != null) {
            mPlayer.removeListener(eventListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss() {
        handlerCloseFullScreen();
    }

    /**
     * Falls back to finishing the activity when overlays aren't allowed.
     */
    public void handlerMini(String screen) {
        if (isOpenMini()) {
            miniScreen(screen);
        } else {
            activity.finish();
        }
    }

    public boolean isOpenMini() {
        // Needs API 23 or later, where Settings.canDrawOverlays exists, and the overlay permission
        // granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(activity);
    }

    public void miniScreen() {
        miniScreen("");
    }

    public void miniScreen(String screen) {
        if (!isOpenMini() || activity == null) {
            return;
        }
        // isMini must be set before the activity finishes, so the onPause and onDestroyView that
        // follow neither stop nor release the player.
        isMini = true;
        if (fullPlayerDialog != null) {
            fullPlayerDialog.dismiss();
        }
        VideoService.start(application, currentVideo, playerName, screen);
        // Pop-out finishes the activity. If VideoPlayerActivity isn't last in the stack, it also
        // sends the user to the device home screen after 300 ms. FLAG_ACTIVITY_NEW_TASK is
        // required because the start comes from the application context.
        if (popOut) {
            activity.finish();
            if (!BackStackHelper.getInstance().checkIsLastInStack(application, VideoPlayerActivity.class.getName())) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (application != null) {
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            application.startActivity(startMain);
                        }
                    }
                }, 300);
            }
        } else if (BackStackHelper.getInstance().checkIsLastInStack(application, VideoPlayerActivity.class.getName())) {
            activity.goToHome();
        } else {
            activity.finish();
        }
    }

    public void handlerMore() {
        if (activity == null || activity.isFinishing()) return;
        new BottomSheetMenu(activity, true)
                .setListItem(providerContextMenus(activity))
                .setListener(new BottomSheetListener() {
                    @Override
                    public void onItemClick(int menuId, Object o) {
                        // Ids match those set in providerContextMenus; anonymous users are sent to
                        // login instead of the report dialog.
                        switch (menuId) {
                            case 639:
                                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                                    activity.showDialogLogin();
                                } else {
                                    reportVideo();
                                }
                                break;
                            case 640:
                                popOut = true;
                                miniScreen();
                                break;
                            case 642:
                                speedVideo();
                                break;
                            case 641:
                                registerVideo();
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    private ArrayList<ItemContextMenu> providerContextMenus(BaseSlidingFragmentActivity activity) {
        // Report and speed entries are always listed. Pop-out appears only when overlays are
        // allowed. The subscription entry needs a non-VIP, non-anonymous account for which
        // isVietnam() is true, and takes its title from the subscription config.
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        list.add(providerContextMenu(activity, R.string.report_video, com.jalrolix.mocha.app.R.drawable.ic_report_video, 639));
        list.add(providerContextMenu(activity, R.string.speed_video, com.jalrolix.mocha.app.R.drawable.ic_speed_video, 642));
        if (isOpenMini()) {
            list.add(providerContextMenu(activity, R.string.pop_out, com.jalrolix.mocha.app.R.drawable.ic_pop_out, 640));
        }
        if (ApplicationController.self() != null && !ApplicationController.self().getReengAccountBusiness().isVip() && ApplicationController.self().getReengAccountBusiness().isVietnam() && !ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            list.add(providerContextMenu(activity, this.application.getConfigBusiness().getSubscriptionConfig().getTitle(), com.jalrolix.mocha.app.R.drawable.ic_video_vip, 641));
        }
        return list;
    }

    private ItemContextMenu providerContextMenu(BaseSlidingFragmentActivity activity, int title, int iconId, int menuId) {
        // Resolves the string resource, then defers to the String overload.
        return providerContextMenu(activity, activity.getString(title), iconId, menuId);
    }

    private ItemContextMenu providerContextMenu(BaseSlidingFragmentActivity activity, String title, int iconId, int menuId) {
        return new ItemContextMenu(activity, title, iconId, null, menuId);
    }

    public void handlerQuality() {
        if (activity == null || activity.isFinishing()) return;
        QualityVideoDialog dialog = new QualityVideoDialog(activity);
        dialog.setCurrentVideo(currentVideo);
        dialog.setOnQualityVideoListener(new QualityVideoDialog.OnQualityVideoListener() {
            @Override
            public void onQualityVideo(int index, Video video, Resolution resolution) {
                // The selection is ignored unless it belongs to the current video by id, and
                // ignored again when the index is unchanged.
                if (currentVideo == null || video == null || TextUtils.isEmpty(currentVideo.getId()) || TextUtils.isEmpty(video.getId()) || !currentVideo.getId().equals(video.getId())) {
                    return;
                }
                if (currentVideo.getIndexQuality() == index) {
                    return;
                }
                currentVideo.setIndexQuality(index);
                if (mPlayer != null) {
                    // Re-preparing with the new resolution path restarts the stream, so the old
                    // position is restored and clamped to the duration. At 65000 ms with a 60000
                    // ms duration, it seeks to 60000.
                    long currentPosition = mPlayer.getCurrentPosition();
                    long duration = mPlayer.getDuration();
                    mPlayer.prepare(resolution.getVideoPath());
                    mPlayer.seekTo(Math.min(currentPosition, duration));
                }
            }
        });
        dialog.show();
    }

    private void speedVideo() {
        if (activity == null || activity.isFinishing()) return;
        SpeedVideoDialogV2 speedDialog = SpeedVideoDialogV2.newInstance();
        // The dialog starts at the player's current speed, and the pick is applied as new
        // PlaybackParameters.
        speedDialog.setSpeed(mPlayer.getPlaybackParameters().speed);
        speedDialog.setOnSpeedVideoListener(new SpeedVideoDialogV2.OnSpeedVideoListener() {
            @Override
            public void onSpeedVideo(float speed) {
                PlaybackParameters playbackParameters = new PlaybackParameters(speed);
                mPlayer.setPlaybackParameters(playbackParameters);
            }
        });
        speedDialog.show(activity.getSupportFragmentManager(), "SpeedVideoDialogV2");
    }

    private void registerVideo() {
        if (activity == null || activity.isFinishing()) return;
        String register = getResources().getString(R.string.register);
        String closeVideo = getResources().getString(R.string.cancel);
        String title = this.application.getConfigBusiness().getSubscriptionConfig().getTitle();
        String content = this.application.getConfigBusiness().getSubscriptionConfig().getConfirm();
        // The confirm dialog carries id 219, which mIconListener maps to handleRegisterVip.
        PopupHelper.getInstance().showDialogConfirm(
                activity, title, content, register, closeVideo,
                mIconListener, null, 219
        );
    }

    private void handleRegisterVip(String cmd) {
        // Does nothing for an empty command; otherwise passes the reconfirm text and the
        // "home_menu" source to ReportHelper.
        if (!TextUtils.isEmpty(cmd)) {
            ReportHelper.checkShowConfirmOrRequestFakeMo(
                    application, activity, application.getConfigBusiness().getSubscriptionConfig().getReconfirm(),
                    cmd, "home_menu"
            );
        }
    }

    private void reportVideo() {
        new ReportVideoDialog(activity)
                .setCurrentVideo(currentVideo)
                .show();
    }

    private void handlerChangeStatusPlayer(boolean play) {
        if (currentVideo != null) {
            // Keeps the video's pause flag in step with the controller's play/pause.
            currentVideo.setPause(!play);
        }
        hanlderKeepScreenOn();
    }

    public void hanlderKeepScreenOn() {
        if (mPlayer != null && mPlayer.getPlayerView() != null) {
            // Keeps the screen on while playWhenReady is true, or while paused with an ad
            // displayed; otherwise it lets the screen sleep.
            if (!mPlayer.getPlayWhenReady()) {
                if (mPlayer.getAdsManager() != null && mPlayer.isAdDisplayed()) {
                    mPlayer.getPlayerView().setKeepScreenOn(true);
                } else {
                    mPlayer.getPlayerView().setKeepScreenOn(mPlayer.getPlayWhenReady());
                }
            } else {
                mPlayer.getPlayerView().setKeepScreenOn(mPlayer.getPlayWhenReady());
            }
        }

    }

    protected void handlerFullScreen() {
        if (activity == null || activity.isFinishing()) return;
        // Only videos wider than tall (ratio above 1) force landscape. isFullScreen is set before
        // show, so ENDED events are ignored while the dialog is up.
        if (currentVideo.getAspectRatio() > 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        isFullScreen = true;
        fullPlayerDialog = new FullPlayerDialog(activity);
        // The fragment is the dialog's provider and both listeners, and the dialog shares the
        // player through playerName.
        fullPlayerDialog.setVideoDetailFragment(this);
        fullPlayerDialog.setOnActionFullScreenListener(this);
        fullPlayerDialog.setOnFullScreenListener(this);
        fullPlayerDialog.setProviderFullScreen(this);
        fullPlayerDialog.setCurrentVideo(currentVideo);
        fullPlayerDialog.setPlayerName(playerName);
        fullPlayerDialog.setFullScreen(true);
        fullPlayerDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        fullPlayerDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        fullPlayerDialog.show();
    }

    protected void handlerCloseFullScreen() {
        // Reverts to portrait under the same aspect-ratio test used on opening; it expects
        // currentVideo to be set.
        if (currentVideo.getAspectRatio() > 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        isFullScreen = false;
    }

    /**
     * Descriptions over 100 characters are cut to 100, then "...  " and more are appended, with
     * more coloured white. For 150 characters and a 4-character more, the result is 109 characters
     * with the span covering 105..109.
     */
    protected SpannableStringBuilder provideDescription(String description, String more) {
        if (TextUtils.isEmpty(description)) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder result;
        if (100 < description.length()) {
            result = new SpannableStringBuilder(description, 0, 100)
                    .append("...  ").append(more);
            result.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), result.length() - more.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            result = new SpannableStringBuilder().append(description);
        }
        return result;
    }
    /**
     * Hook called by eventListener when playback ends outside full screen; empty here for
     * subclasses to override.
     */
    public void handlerEnd(){

    }
}
