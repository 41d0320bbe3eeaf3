/*
 * Shows a vertical feed of videos in which one player, looked up by name, moves to whichever row
 * is most visible when scrolling stops. The presenter delivers rows through updateData, which
 * debounces them into updateDataRunnable; the scroll listener's idle branch then picks the center
 * row and calls playVideo, which saves the old video's progress, attaches the player view to the
 * new row and prepares or resumes the media. Full screen lends the same player to
 * FullPlayerDialog, and pop-out hands its name to VideoService, after which isMini stops the
 * lifecycle methods from pausing or releasing it. Lifecycle callbacks, EventBus events and the
 * option dialogs all act on the shared currentVideo, currentHolder and mPlayer fields.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.DeviceUtils;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.common.utils.player.MochaPlayer;
import com.jalrolix.mocha.common.utils.player.MochaPlayerUtil;
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl;
import com.jalrolix.mocha.database.datasource.ChannelDataSource;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.helper.BackStackHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.model.tab_video.BannerVideo;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Resolution;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.entertainment.event.SaveLibraryEvent;
import com.jalrolix.mocha.module.keeng.event.ShareEvent;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.FullPlayerDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.OptionsVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.QualityVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.ReportVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.SpeedVideoDialogV2;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.adapter.VideoDetailAdapter;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.model.VideoObject;
import com.jalrolix.mocha.ui.tabvideo.service.VideoService;
import com.jalrolix.mocha.ui.view.CenterLayoutManager;
import com.jalrolix.mocha.ui.view.load_more.OnEndlessScrollListener;
import com.jalrolix.mocha.ui.view.tab_video.CampaignLayout;
import com.jalrolix.mocha.ui.view.tab_video.SensorOrientationListener;
import com.jalrolix.mocha.ui.view.tab_video.VideoPlaybackControlView;
import com.jalrolix.mocha.ui.view.tab_video.VideoPlayerView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailFragment extends BaseFragment implements VideoDetailView, VideoDetailAdapter.OnItemVideoClickListener {

    private static final String TAG = "VideoDetailFragment";
    /**
     * Quiet period in milliseconds that must pass without a new updateData call or scroll event
     * before the pending row list is applied to the adapter.
     */
    private static final long DELAY_MILLIS = 300;
    /**
     * Page size passed to the presenter for both the first load and each load-more request.
     */
    private static final int LIMIT_DEFAULT = 20;
    @Inject
    VideoDetailPresenter videoDetailPresenter;
    @BindView(R.id.videoRecyclerView)
    RecyclerView videoRecyclerView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.reHeader)
    View reHeader;
    @BindView(R.id.layout_ads)
    FrameLayout layout_ads;
    @BindView(R.id.viewLineAds)
    View viewLineAds;
    AdsHelper adsHelper;
    String cateName = "";
    /**
     * Footer row of type LOAD_MORE; updateDataRunnable keeps exactly one copy of it at the end of
     * items, and onLoadNextPage removes it once no further page is expected.
     */
    private BaseAdapter.ItemObject itemLoadMore;
    private ArrayList<BaseAdapter.ItemObject> items;
    private VideoDetailAdapter videoDetailAdapter;
    private CenterLayoutManager centerLayoutManager;
    private MochaPlayer mPlayer;
    private String playerName;
    private boolean playWhenReady;
    private boolean isShowSaveMsg = false;
    /**
     * isLoadMore is the presenter's "more pages exist" flag from the last updateData; isUpdate
     * marks a list waiting to be applied; isLoading blocks repeated page requests until that list
     * lands; isFirst lets showView run only once.
     */
    private boolean isLoadMore = false, isUpdate = false, isLoading = false, isFirst = true;
    private boolean isFullScreen = false;
    private boolean isMini = false;
    /**
     * When false, the player is assumed to already hold the right media, so the first playVideo
     * only resumes it instead of calling prepare; that branch then sets it true for every later
     * video.
     */
    private boolean isCanSetMediaSource = false;
    /**
     * Adapter position of the row that owns the player, or -1 before anything has played; compared
     * in playVideo to tell "same row again" from "switch rows".
     */
    private int currentPosition = -1;
    /**
     * Height of the playing row, used by onScrolled as the scroll distance after which playback
     * stops.
     */
    private int heightCurrentVideo = 0;
    private Video currentVideo = null;
    private VideoDetailAdapter.VideoHolder currentHolder = null;
    /**
     * Set only by the pop-out menu entry, so miniScreen can tell a pop-out (finish and go home)
     * from other callers.
     */
    private boolean popOut = false;
    private OrientationEventListener mOrientationListener;
    private FullPlayerDialog fullPlayerDialog;
    private boolean first = false;
    /**
     * True while the fragment is paused or the library is open; playVideo then attaches the player
     * without starting playback.
     */
    private boolean isPause = false;
    private ArrayList<Integer> listPositionShowedAd = new ArrayList<>();
    private BannerVideo bannerVideo;
    private String channelId;

    /**
     * Drives paging, playback switching and image loading from scroll events; its private fields
     * track scroll since the last idle state.
     */
    private OnEndlessScrollListener onEndlessScrollListener = new OnEndlessScrollListener(3) {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // The three null checks cover the window before initView and after onDestroyView, when
            // the presenter may still be alive but the list is not.
            if (videoDetailPresenter != null &&
                    videoDetailAdapter != null && items != null) {
                if (isLoading) return;
                // With no further page expected the footer is dropped instead of asking the
                // presenter again; otherwise isLoading stays set until updateDataRunnable clears
                // it.
                if (!isLoadMore) {
                    items.remove(itemLoadMore);
                    videoDetailAdapter.updateData(items);
                } else {
                    isLoading = true;
                    videoDetailPresenter.getDataLoadMore(LIMIT_DEFAULT);
                }
            }
        }

        private int relocation = 0;
        private int currentState;
        private boolean isPlay = false;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // While a new list is pending, every scroll event pushes its application back by
            // DELAY_MILLIS, so the adapter is only swapped after 300 ms with no scrolling.
            if (isUpdate && videoRecyclerView != null && updateDataRunnable != null) {
                videoRecyclerView.removeCallbacks(updateDataRunnable);
                videoRecyclerView.postDelayed(updateDataRunnable, DELAY_MILLIS);
            }

            if (!isPlay)
                return;

            // relocation sums dy since the last idle state, so scrolling down and back partly
            // cancels out; its absolute value is compared with the playing row's height.
            relocation = relocation + dy;
            int y = relocation >= 0 ? relocation : -relocation;

            // Example: with a 600 px row, scrolling down 400 then 250 gives 650, which passes the
            // height, so playback stops once and isPlay blocks further checks until the next idle
            // state. Full screen is left playing because the player view lives in the dialog.
            if (heightCurrentVideo < y) {
                isPlay = false;
                if (!isFullScreen) {
                    stopVideo();
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (videoDetailAdapter == null || centerLayoutManager == null || videoRecyclerView == null)
                return;
            // Image requests are paused only when a drag starts from rest, and resumed when
            // scrolling settles, to avoid loading thumbnails for rows that fly past.
            if (currentState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                videoDetailAdapter.pauseRequests();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoDetailAdapter.resumeRequests();
                int firstVisibleItemPosition = centerLayoutManager.findFirstVisibleItemPosition();
                // The last visible index is clamped to the adapter size so updateUiImage is not
                // asked for a position past the end.
                int lastVisiblePosition = Math.min(centerLayoutManager.findLastVisibleItemPosition(), videoDetailAdapter.getItemCount() - 1);
                for (int i = firstVisibleItemPosition; i <= lastVisiblePosition; i++) {
                    updateUiImage(i);
                }

                // Reaching rest resets the distance counter and re-arms the stop check before the
                // center row is chosen and played; this branch is the only caller of playVideo.
                relocation = 0;
                isPlay = true;
                VideoDetailAdapter.VideoHolder holder = getViewHolderCenterScreen();
                if (holder != null) {
                    playVideo(holder);
                }
            }
            currentState = newState;
        }

        private void updateUiImage(int position) {
            if (videoRecyclerView != null) {
                RecyclerView.ViewHolder viewHolder = videoRecyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder instanceof VideoDetailAdapter.VideoHolder) {
                    VideoDetailAdapter.VideoHolder holder = (VideoDetailAdapter.VideoHolder) viewHolder;
                    holder.updateUiImageVideo();
                    holder.updateUiImageChannel();
                }
            }
        }

        // Starts with the first visible video row and replaces it with any row at least 50% on
        // screen whose share beats the best so far. Example: rows at 60%, 100% and 30% give the
        // 100% row; rows at 40% and 30% leave the first one. Ties keep the earlier row because the
        // comparison is strict.
        private VideoDetailAdapter.VideoHolder getViewHolderCenterScreen() {
            int firstVisible = centerLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = centerLayoutManager.findLastVisibleItemPosition();
            float percent = 0;
            VideoDetailAdapter.VideoHolder visibleHolder = null;
            for (int index = firstVisible; index <= lastVisible; index++) {
                RecyclerView.ViewHolder viewHolder = videoRecyclerView.findViewHolderForAdapterPosition(index);
                if (viewHolder instanceof VideoDetailAdapter.VideoHolder) {
                    VideoDetailAdapter.VideoHolder temp = (VideoDetailAdapter.VideoHolder) viewHolder;
                    if (index == firstVisible) {
                        visibleHolder = temp;
                    }
                    float percentCurrent = getPercentViewHolderInScreen(temp);
                    if (percentCurrent > percent && percentCurrent >= 50) {
                        visibleHolder = temp;
                        percent = percentCurrent;
                    }
                }
            }
            return visibleHolder;
        }

        // Measures the video frame, not the whole row, against the full screen height. A frame
        // fully on screen, or one taller than the screen covering it, counts as 100.
        private float getPercentViewHolderInScreen(VideoDetailAdapter.VideoHolder holder) {
            if (holder == null) return 0;
            int screenHeight = ScreenUtilsImpl.getScreenHeight(application);
            View videoCurrent = holder.provideVideoFrame();
            int[] location = new int[2];
            videoCurrent.getLocationOnScreen(location);
            int heightCurrent = videoCurrent.getHeight();
            int bottom = location[1] + heightCurrent;
            int top = location[1];
            if (top >= 0 && bottom <= screenHeight) {
                return 100;
            } else if (top < 0 && bottom > screenHeight) {
                return 100;
            } else if (top < 0 && bottom <= screenHeight) {
                // The top is clipped above the screen and bottom is the visible part. With height
                // 400 and top -100, bottom is 300, so 300 / 400 = 75%.
                return ((float) bottom / heightCurrent) * 100;
            } else if (top >= 0 && bottom > screenHeight) {
                // The bottom is clipped below the screen. With screen height 1920, top 1700 and
                // height 400, the visible part is 220, so 220 / 400 = 55%.
                return ((float) (screenHeight - top) / heightCurrent) * 100;
            } else {
                return 0;
            }
        }
    };

    /**
     * Applies the pending list: clears both loading flags, stops any fling so positions don't jump
     * under the user, and moves the footer to the end before handing items to the adapter.
     */
    private Runnable updateDataRunnable = new Runnable() {
        @Override
        public void run() {
            isLoading = false;
            isUpdate = false;
            if (videoRecyclerView == null || videoDetailAdapter == null) return;
            videoRecyclerView.stopScroll();
            // Removing then adding guarantees a single footer even when the presenter's list
            // already contains it.
            items.remove(itemLoadMore);
            items.add(itemLoadMore);
            videoDetailAdapter.updateData(items);
            // The first delivered list also reveals the header and list through showView, which
            // starts the first playback.
            if (isFirst) {
                isFirst = false;
                showView();
            }
        }
    };
    /**
     * Default window in milliseconds (2 s start, 60 s end); handlerMochaAds overwrites both from
     * the stored banner settings when its filters match.
     */
    private long timeStartShowAds = 2 * 1000;
    private long timeEndShowAds = 60 * 1000;
    /**
     * Time of the last accepted miniScreen call, used to turn a second call within one second into
     * a plain finish.
     */
    private long mLastClickTime = 0;
    Unbinder unbinder;
    private ClickListener.IconListener mIconListener = new ClickListener.IconListener() {
        @Override
        public void onIconClickListener(View view, Object entry, int menuId) {
            // 219 is the menu id registerVideo passes to the confirm dialog, so only that dialog's
            // confirm button starts the subscription request.
            if (menuId == 219) {
                handleRegisterVip(application.getConfigBusiness().getSubscriptionConfig().getCmd());
            }
        }
    };
    private FullPlayerDialog.OnActionFullScreenListener onActionFullScreenListener = new FullPlayerDialog.OnActionFullScreenListener() {
        @Override
        public void handlerLikeVideo(Video video) {
            videoDetailPresenter.likeVideo(video);
        }

        @Override
        public void handlerShareVideo(Video video) {
            videoDetailPresenter.shareVideo(activity, video);
        }
    };
    private FullPlayerDialog.ProviderFullScreen onProviderFullScreen = new FullPlayerDialog.ProviderFullScreen() {
        @Override
        public Video provideVideoForward() {
            // Returns the video in the row after the current one, or null when the current row is
            // the last one or the next row is not a video, such as the load-more footer.
            if (currentPosition >= items.size() - 1) {
                return null;
            } else {
                BaseAdapter.ItemObject itemObject = items.get(Math.min(currentPosition + 1, items.size() - 1));
                BaseAdapter.Clone info = itemObject.getInfo();

                if (info instanceof VideoObject) {
                    return ((VideoObject) info).getVideo();
                }
                return null;
            }
        }
    };
    private FullPlayerDialog.OnFullScreenListener onFullScreenListener = new FullPlayerDialog.OnFullScreenListener() {
        @Override
        public void onDismiss() {
            handlerCloseFullScreen();
        }

        @Override
        public void onPlayNextVideoForward(Video video) {
            nextVideoForward();
        }
    };
    private VideoPlaybackControlView.CallBackListener callBackListener =
            new VideoPlaybackControlView.DefaultCallbackListener() {

                @Override
                public void onFullScreen() {
                    handlerFullScreen();
                }

                @Override
                public void onPlayPause(boolean isOn) {
                    // isOn is the new playing state; it is stored inverted as the video's pause
                    // flag so playVideo can restore the same state when the row is revisited.
                    changeStatusPlayer(isOn);
                }

                @Override
                public void onHaveSeek(boolean haveSeek) {
                    super.onHaveSeek(haveSeek);
                    if (mPlayer != null) {
                        mPlayer.onHaveSeek(haveSeek);
                    }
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
                public void onTimeChange(long currentSecond) {
                    Log.e(TAG, "onTimeChange: " + currentSecond);
                    if (currentHolder == null) return;

                    // The value is divided by 1000 before comparing, so it is treated as
                    // milliseconds. Integer division shows the promotion from 2000 ms up to 10999
                    // ms and hides it otherwise.
                    if ((currentSecond / 1000) >= 2 && (currentSecond / 1000) <= 10) {
                        currentHolder.showPromotion();
                    } else {
                        currentHolder.hidePromotion();
                    }
                }

                @Override
                public void autoSwitchPlayer() {

                }

                @Override
                public void clickSubTitle() {

                }

                @Override
                public void onClickViewFrame() {

                }

                @Override
                public void onHideAd() {

                }

                @Override
                public void onShowAd() {

                }
            };

    private Player.EventListener eventListener = new Player.EventListener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // An ended video in the list advances to the next row; in full screen the dialog
            // handles the next video itself through onPlayNextVideoForward.
            if (!isFullScreen && playbackState == Player.STATE_ENDED) {
                handlerEnd();
            }

            // Runs on every state change so the screen-on flag follows the player's play state.
            keepScreenOn();
        }
    };
    CampaignLayout campaignLayout;

    /**
     * Opens the feed around one given video; initPlayer true tells onCreate the named player needs
     * new media instead of reusing what it holds.
     */
    public static VideoDetailFragment newInstance(Video video, String playerName, boolean initPlayer) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PLAYER_TAG", playerName);
        bundle.putSerializable("VIDEO", video);
        bundle.putBoolean("initPlayer", initPlayer);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the feed for a category position; initPlayer is false, so a non-empty playerName means
     * the existing player's media is reused.
     */
    public static VideoDetailFragment newInstance(int position, String cateId, String playerName) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", cateId);
        bundle.putSerializable("position", position);
        bundle.putString("PLAYER_TAG", playerName);
        bundle.putBoolean("initPlayer", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede use of videoDetailPresenter; the EventBus check avoids a second
        // registration if onCreate runs again on the same instance.
        activityComponent.inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        itemLoadMore = new BaseAdapter.ItemObject();
        // nanoTime gives the footer an id unlikely to clash with real item ids.
        itemLoadMore.setId(String.valueOf(System.nanoTime()));
        itemLoadMore.setType(BaseAdapter.Type.LOAD_MORE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            playerName = bundle.getString("PLAYER_TAG");
            boolean isNewPlayer = bundle.getBoolean("initPlayer", false);
            // An empty name means no player exists to reuse, so a fresh unique name is made and
            // new media will be prepared. A given name with initPlayer false keeps
            // isCanSetMediaSource false so the player's current media is picked up.
            if (TextUtils.isEmpty(playerName)) {
                isCanSetMediaSource = true;
                playerName = String.valueOf(System.nanoTime());
            } else if (isNewPlayer) {
                isCanSetMediaSource = true;
            }

            // The player is taken by name from MochaPlayerUtil rather than created here, which
            // lets a player started elsewhere carry on into this screen. Listeners added here are
            // removed in onDestroyView.
            mPlayer = MochaPlayerUtil.getInstance().providePlayerBy(playerName);
            mPlayer.addListener(eventListener);
            mPlayer.addControllerListener(callBackListener);
            mPlayer.getPlayerView().setEnabled(true);
            mPlayer.getPlayerView().setUseController(true);
            mPlayer.getPlayerView().enableFast(false);
            mPlayer.getPlayerView().getController().setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_detail, container, false);
        // An empty click listener makes the root clickable, so taps on blank areas are consumed
        // here instead of reaching views underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        unbinder = ButterKnife.bind(this, view);

        // The list starts transparent and the header sits one action bar height above its place;
        // showView animates both in once the first data arrives.
        videoRecyclerView.setAlpha(0f);
        videoRecyclerView.setVisibility(View.VISIBLE);
        reHeader.setTranslationY(-getResources().getDimensionPixelSize(R.dimen.action_bar_height));
        reHeader.setVisibility(View.VISIBLE);
        loadAds();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While an ad plays, only the ad manager is resumed. Otherwise playback restarts only if
        // onPause or the library event recorded that it was playing; a paused, loaded video gets
        // its controller shown instead.
        if (mPlayer.getAdsManager() != null && mPlayer.isAdDisplayed()) {
            mPlayer.getAdsManager().resume();
        } else {
            isPause = false;
            if (playWhenReady) {
                mPlayer.setPlayWhenReady(true);
            } else {
                if (mPlayer != null && !mPlayer.getPlayWhenReady()
                        && mPlayer.getPlayerView() != null
                        && mPlayer.getPlaybackState() != Player.STATE_IDLE
                        && mPlayer.getPlaybackState() != Player.STATE_BUFFERING) {
                    mPlayer.getPlayerView().showController();
                }
            }
        }
        // The flag is consumed here so a later resume doesn't restart a video the user paused.
        playWhenReady = false;
    }

    @Override
    public void onPause() {
        // In mini mode the ad keeps running because VideoService now owns the player.
        if (mPlayer.getAdsManager() != null && mPlayer.isAdDisplayed() && !isMini) {
            mPlayer.getAdsManager().pause();
        } else {
            // A pause caused by the save alert is skipped once, so the video keeps playing behind
            // it.
            if (isShowSaveMsg) {
                isShowSaveMsg = false;
            } else {
                isPause = true;
                if (mPlayer != null && !isMini) {

                    // Remembers that the player was playing so onResume can restart it.
                    if (mPlayer.getPlayWhenReady()) {
                        playWhenReady = true;
                    }
                    mPlayer.setPlayWhenReady(false);
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The named player is released unless it was handed to VideoService, which received
        // playerName in miniScreen. onDestroy repeats the same check.
        if (mPlayer != null && !isMini) {
            MochaPlayerUtil.getInstance().removerPlayerBy(playerName);
        }

        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }

        if (videoDetailPresenter != null) {
            videoDetailPresenter.dispose();
        }

        if (mPlayer != null && callBackListener != null) {
            mPlayer.removeControllerListener(callBackListener);
        }
        if (mPlayer != null && eventListener != null) {
            mPlayer.removeListener(eventListener);
        }
        if (videoRecyclerView != null && updateDataRunnable != null) {
            videoRecyclerView.removeCallbacks(updateDataRunnable);
        }
        if (videoRecyclerView != null && onEndlessScrollListener != null) {
            videoRecyclerView.removeOnScrollListener(onEndlessScrollListener);
        }

        // Dropping these references keeps the player and dialogs from calling back into a fragment
        // whose views are gone.
        callBackListener = null;
        onProviderFullScreen = null;
        onFullScreenListener = null;

        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The campaign text is left running in mini mode because the player and its controls now
        // live on in VideoService.
        if (campaignLayout != null && !isMini) {
            campaignLayout.hideTextRun();
        }
        if (mPlayer != null && !isMini) {
            MochaPlayerUtil.getInstance().removerPlayerBy(playerName);
        }
        super.onDestroy();
    }

    private void loadAds() {
        adsHelper = new AdsHelper(getActivity());
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The banner unit id comes from remote config under this key and is passed with a repeat
        // count of 2 to AdsHelper.
        String banner = mFirebaseRemoteConfig.getString("BANNER_VIDEO_PLAYER");

        int repeatTime = 2;
        adsHelper.init(banner, AdSize.BANNER, repeatTime, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView adView) {
                // The callback can arrive after the view is gone, so bindAds checks both target
                // views first.
                bindAds();
            }
        });

    }

    private void bindAds() {
        if (adsHelper == null) return;
        if (layout_ads != null && viewLineAds != null) {
            adsHelper.showAd(layout_ads, viewLineAds);
        }
    }


    /**
     * Runs after the activity exists, because the adapter, layout manager and orientation listener
     * all take activity.
     */
    private void initView() {
        initPlayer();
        initRecyclerView();
        setOnOrientationEventListener();
        if (ivClose != null) {
            // The close icon depends on overlay permission, matching whether the pop-out entry
            // appears in the options menu.
            if (isOpenMini()) {
                ivClose.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_tab_video_screen_mini);
            } else {
                ivClose.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_close_video_mini);
            }
        }

        Bundle bundle = getArguments();
        if (bundle != null && videoDetailPresenter != null) {
            Serializable objectVideo = bundle.getSerializable("VIDEO");
            // A passed video is marked playing and its category is later copied onto every row by
            // updateData. Without one, the app's shared video list is used and its media is always
            // prepared fresh.
            if (objectVideo instanceof Video) {
                Video video = (Video) objectVideo;
                video.setPlaying(true);
                cateName = video.getCategory();
                videoDetailPresenter.setVideo(video);
                videoDetailPresenter.getData(LIMIT_DEFAULT);
            } else {
                isCanSetMediaSource = true;
                ArrayList<Video> videos = ApplicationController.self().getVideoList();
                if (Utilities.notEmpty(videos)) {
                    videoDetailPresenter.setupData(videos);
                }
            }
        }
    }

    private void setOnOrientationEventListener() {
        mOrientationListener = new SensorOrientationListener(activity) {
            @Override
            public void onSimpleOrientationChanged(int radius) {
                // The first callback is ignored, so the orientation the device already has when
                // the listener starts does not count as a change.
                if (!first) {
                    first = true;
                    return;
                }
                if (DeviceUtils.isDeviceLockRotate(activity)) return;
                // Rotating back (value 1) while a landscape video is in full screen closes the
                // dialog and turns the listener off; handlerFullScreen turns it on again on the
                // next show.
                if (radius == 1 && mOrientationListener != null && currentVideo.getAspectRatio() > 1) {
                    if (fullPlayerDialog != null) {
                        if (fullPlayerDialog.isShowing()) {
                            fullPlayerDialog.dismiss();
                            mOrientationListener.disable();
                        }
                    }
                }
            }
        };
    }

    private void initRecyclerView() {
        // Without a player view nothing is set up, and the scroll listener that starts playback is
        // never attached.
        if (mPlayer.getPlayerView() != null) {
            videoDetailAdapter = new VideoDetailAdapter(activity);
            videoDetailAdapter.setOnItemListener(this);

            centerLayoutManager = new CenterLayoutManager(activity);
            // Prefetching five rows and caching five views trades memory for smoother scrolling
            // through video rows.
            centerLayoutManager.setInitialPrefetchItemCount(5);

            videoRecyclerView.setLayoutManager(centerLayoutManager);
            videoRecyclerView.setAdapter(videoDetailAdapter);
            videoRecyclerView.setHasFixedSize(true);
            // Animations are off so that updateData swaps don't shift rows while the center row is
            // being measured.
            videoRecyclerView.setItemAnimator(null);
            videoRecyclerView.setLayoutAnimation(null);
            videoRecyclerView.setItemViewCacheSize(5);
            videoRecyclerView.setDrawingCacheEnabled(true);
            videoRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            setOnScroll();
        }
    }

    private void setOnScroll() {
        if (videoRecyclerView != null && onEndlessScrollListener != null) {
            videoRecyclerView.addOnScrollListener(onEndlessScrollListener);
        }
    }

    @Override
    public void updateData(ArrayList<BaseAdapter.ItemObject> data, boolean isLoadMore) {
        // Each call replaces the whole list and restarts the DELAY_MILLIS timer, so rapid
        // deliveries collapse into one adapter update.
        isUpdate = true;
        this.isLoadMore = isLoadMore;
        this.items = data;
        for (BaseAdapter.ItemObject itemObject : data) {
            // Every video row takes the category of the opening video; rows get an empty category
            // when the feed was opened without one.
            if (itemObject.getInfo() instanceof VideoObject) {
                ((VideoObject) itemObject.getInfo()).getVideo().setCategory(cateName);
            }
        }
        if (videoRecyclerView != null && updateDataRunnable != null) {
            videoRecyclerView.removeCallbacks(updateDataRunnable);
            videoRecyclerView.postDelayed(updateDataRunnable, DELAY_MILLIS);
        }
    }

    private void showView() {
        // A fresh source fades in over 300 ms; a reused player fades in over 50 ms since it may
        // already be showing its frame.
        int duration = isCanSetMediaSource ? 300 : 50;
        if (reHeader != null)
            reHeader.animate().translationY(0).setDuration(300).start();
        if (videoRecyclerView != null) {
            videoRecyclerView.animate()
                    .alpha(1f)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (centerLayoutManager == null || videoRecyclerView == null)
                                return;
                            // Scrolling to the top after the fade ends lets the scroll listener's
                            // idle branch pick the first row and call playVideo.
                            centerLayoutManager.smoothScrollToPosition(videoRecyclerView, null, 0);
                        }
                    }).start();
        }
    }

    private void playVideo(VideoDetailAdapter.VideoHolder holder) {
        // In mini mode the player belongs to VideoService, so rows can no longer take it.
        if (holder == null || isMini) return;
        logTimeVideoChannel();
        if (application != null) {
            application.getPref().edit().putLong("watchVideo", System.currentTimeMillis()).apply();
        }
        if (mPlayer.getPlayerView() != null) {
            mPlayer.getPlayerView().setVisibility(View.VISIBLE);
            mPlayer.getPlayerView().showButtonCloseAds(false, 0);
        }
        // The row's frame tag holds the video under key 0 and its adapter position under key 1.
        HashMap<Integer, Object> objectHashMap = (HashMap<Integer, Object>) holder.provideVideoFrame().getTag();
        Video video = (Video) objectHashMap.get(0);
        int position = (int) objectHashMap.get(1);

        // Returning to the playing row re-attaches the player and resumes it only if not in full
        // screen, not paused by the lifecycle, no ad is showing and the user had not paused the
        // video.
        if (currentPosition == position) {
            if (mPlayer != null && !mPlayer.getPlayWhenReady()) {
                addFrame(holder.provideVideoFrame());
                if (!isFullScreen && !isPause && !mPlayer.isAdDisplayed())
                    mPlayer.setPlayWhenReady(!currentVideo.isPause());
                //FULL là đang bật màn full
            }
            keepScreenOn();
            if (currentHolder != null) {
                currentHolder.updateUiHide();
            }
            return;
        }

        if (videoDetailAdapter != null) {
            videoDetailAdapter.setAdsConform(false);
        }
        //set trạng thái cho video pause
        if (currentVideo != null) {
            currentVideo.setTimeCurrent(Math.max(0, mPlayer.getCurrentPosition()));
            currentVideo.setTimeDuration(mPlayer.getDuration());
            currentVideo.setResumeWindow(mPlayer.getCurrentWindowIndex());
            currentVideo.setPlaying(false);
            currentVideo.setPause(false);

            BaseAdapter.ItemObject itemObject = items.get(currentPosition);
            BaseAdapter.Clone info = itemObject.getInfo();
            if (info instanceof VideoObject) {
                VideoObject videoObject = (VideoObject) info;
                videoObject.getVideo().setPlaying(false);
                videoObject.getVideo().setPause(false);
            }

            currentHolder.updateUiHide();

        }

        // From here the new row becomes the owner of the player; heightCurrentVideo feeds the
        // scroll stop distance.
        heightCurrentVideo = holder.itemView.getHeight();
        currentHolder = holder;
        currentVideo = video;
        currentVideo.setPlaying(true);
        currentVideo.setPause(false);
        currentPosition = position;
        android.util.Log.d(TAG, "playVideo: " + currentPosition);

        //Check ad
        if (currentPosition % 2 == 0) {
            currentVideo.setUrlAds("");
        }

        BaseAdapter.ItemObject itemObject = items.get(currentPosition);
        BaseAdapter.Clone info = itemObject.getInfo();
        if (info instanceof VideoObject) {
            VideoObject object = (VideoObject) info;
            object.getVideo().setPlaying(true);
            object.getVideo().setPause(false);
        }

        // The player view is resized for the new video's aspect ratio before being moved into the
        // row's frame.
        mPlayer.getPlayerView().setRefreshMode((float) currentVideo.getAspectRatio());
        addFrame(currentHolder.provideVideoFrame());

        Log.i(TAG, "Url playing: " + currentVideo.getOriginalPath());
        // The cover image shows until the player is ready, hiding the previous video's last frame.
        if (mPlayer.getPlayerView() != null && mPlayer.getPlaybackState() != Player.STATE_READY) {
            mPlayer.getPlayerView().showCover(currentVideo.getImagePath());
        }
        // The campaign text starts only when the player is at position zero, so it is not
        // restarted on a resumed video.
        if (mPlayer.getControlView() != null && mPlayer.getCurrentPosition() == 0) {
            campaignLayout = mPlayer.getControlView().getCampaignLayout();
            campaignLayout.setCampaign(video.getCampaign());
            campaignLayout.setPlayer(mPlayer);
            campaignLayout.showTextRun();
        }
        View btnQuality = mPlayer.getPlayerView().getQualityView();
        if (btnQuality != null) {
            ArrayList<Resolution> listResolution = currentVideo.getListResolution();
            // The quality button only appears when there is more than one resolution to choose
            // from.
            if (listResolution.size() <= 1) {
                btnQuality.setVisibility(View.GONE);
            } else {
                btnQuality.setVisibility(View.VISIBLE);
            }
        }
        if (isCanSetMediaSource) {
            // The source type is compared in lower case, so any casing of "keeng" tags the video
            // as music; every other type is tagged as video.
            if ("keeng".equals(currentVideo.getSourceType().toLowerCase())) {
                currentVideo.setFromSource("MC_KEMUSIC");
            } else {
                currentVideo.setFromSource("MC_VIDEO");
            }
            mPlayer.prepare(currentVideo);
            // A saved window means the video was played before. With duration 120000 ms, a saved
            // time of 119980 is within the last 50 ms and restarts at 0, while 60000 resumes
            // there. Durations of 50 ms or less always restart at 0.
            boolean haveResumePosition = currentVideo.getResumeWindow() != C.INDEX_UNSET;
            if (haveResumePosition) {
                if (currentVideo.getTimeDuration() > 50) {
                    long currentTime = currentVideo.getTimeCurrent() <= currentVideo.getTimeDuration() - 50 ? currentVideo.getTimeCurrent() : 0;
                    mPlayer.seekTo(currentTime);
                } else {
                    mPlayer.seekTo(0);
                }
            }
            if (!isPause) {
                mPlayer.setPlayWhenReady(true);
            }

            //reset playback speed
            PlaybackParameters param = new PlaybackParameters(1f);
            mPlayer.setPlaybackParameters(param);
        } else {
            // First entry with a reused player: its media is kept and playback resumes, rewinding
            // only if it had already ended.
            isCanSetMediaSource = true;
            if (!isPause) {
                mPlayer.setPlayWhenReady(true);
            }
            if (mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_ENDED) {
                mPlayer.seekTo(0);
            }
        }

        // Ad settings are only refreshed in list mode.
        if (!isFullScreen) {
            handlerMochaAds();
        }

        keepScreenOn();
        if (currentHolder != null) {
            currentHolder.updateUiHide();
        }
    }

    /**
     * Checks the stored banner against the current video's channel, the network type, the VIP
     * state and the active time window; a failing check returns early and leaves the previous show
     * times in place.
     */
    private void handlerMochaAds() {
        //add ads Mocha
        bannerVideo = SharedPrefs.getInstance().get("BannerVideo", BannerVideo.class);
        if (bannerVideo == null) return;
        BannerVideo.Filter filter = bannerVideo.getFilter();
        if (filter == null) return;

        //check chanelId
        if (Utilities.notEmpty(filter.getChannelId())) {
            // A non-empty channel filter must contain the current channel id, otherwise no banner
            // applies.
            if (filter.getChannelId().contains(currentVideo.getChannel().getId())) {
                channelId = currentVideo.getChannel().getId();
            } else {
                return;
            }
        } else {
            channelId = "";
        }

        //check networkType
        if (Utilities.notEmpty(filter.getNetworkType())) {
            boolean isMatchNetwork = false;
            for (String type : filter.getNetworkType()) {
                // Network names are compared in upper case on both sides, so the filter's case
                // doesn't matter.
                String networkHandle = NetworkHelper.getTextTypeConnectionForLog(application).toUpperCase();
                if (type.toUpperCase().equals(networkHandle)) {
                    isMatchNetwork = true;
                }
            }
            if (!isMatchNetwork) return;
        }

        //check isVip
        if (Utilities.notEmpty(filter.getIsVip())) {
            boolean isMatchVip = false;
            // VIP state is turned into "1" or "0" to match the filter's string values.
            String handleVip = application.getReengAccountBusiness().isVip() ? "1" : "0";

            for (String type : filter.getIsVip()) {
                if (type.toUpperCase().equals(handleVip)) {
                    isMatchVip = true;
                }
            }
            if (!isMatchVip) return;
        }

        //check time show
        if (bannerVideo.getlStartTime() <= System.currentTimeMillis() &&
                bannerVideo.getlEndTime() >= System.currentTimeMillis()) {
            // Stored values are seconds; for example an interval of 5 and display time of 30 give
            // 5000 and 30000 ms.
            timeStartShowAds = bannerVideo.getIntervalItem() * 1000L;
            timeEndShowAds = bannerVideo.getDisplayTime() * 1000L;
        }
    }

    /**
     * Runs before currentVideo changes, so it records the outgoing video's creation time on its
     * channel.
     */
    private void logTimeVideoChannel() {
        if (currentVideo != null) {
            Channel channel = currentVideo.getChannel();
            if (channel != null) {
                channel.setLastPublishVideo(currentVideo.getTimeCreate());
                ChannelDataSource.getInstance().saveTimeNewChannel(channel);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void addFrame(ViewGroup layout) {
        // In full screen the player view belongs to the dialog and is not pulled back into a row.
        if (mPlayer.getPlayerView() != null && layout != null && !isFullScreen) {
            mPlayer.addPlayerViewTo(layout);
        }
    }

    /**
     * Pauses and hides the player view without releasing it, so playVideo can reuse it for the
     * next row.
     */
    private void stopVideo() {
        if (mPlayer != null) mPlayer.setPlayWhenReady(false);
        if (mPlayer != null && mPlayer.getPlayerView() != null) {
            mPlayer.getPlayerView().setVisibility(View.GONE);
        }
    }

    private void miniScreen() {
        miniScreen("");
    }

    /**
     * Closes full screen, marks the fragment mini so lifecycle methods leave the player alone, and
     * starts VideoService with the current video and the player name.
     */
    private void miniScreen(String source) {
        if (activity == null) return;
        if (fullPlayerDialog != null) {
            fullPlayerDialog.dismiss();
        }
        // A second call within one second just closes the screen without starting the service
        // again.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            activity.finish();
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        isMini = true;
        VideoService.start(application, currentVideo, playerName, source);
        // Pop-out finishes the activity and, unless this player screen was the last in the back
        // stack, opens the home screen after 300 ms so the mini player floats over it.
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

        } else {
            // Otherwise, when this screen is the last in the stack, the activity navigates home
            // instead of finishing into nothing.
            if (BackStackHelper.getInstance().checkIsLastInStack(application, VideoPlayerActivity.class.getName())) {
                activity.goToHome();
            } else {
                activity.finish();
            }
        }
    }

    private boolean isOpenMini() {
        // Pop-out needs API 23 or later and granted overlay permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(activity);
    }

    private void handlerEnd() {
        // The end is logged and the video rewound, so scrolling back to it starts from the
        // beginning.
        if (mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_ENDED) {
            mPlayer.logEnd();
            mPlayer.seekTo(0);
        }
        if (centerLayoutManager == null || videoRecyclerView == null)
            return;
        // Stopping first hides the view so the next row's playVideo attaches it cleanly.
        stopVideo();
        nextVideoForward();
    }

    private void handlerFullScreen() {
        // Only videos wider than tall force landscape; others stay in the current orientation.
        if (currentVideo.getAspectRatio() > 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // isFullScreen must be set before the dialog opens so addFrame and the list's end handling
        // leave the player to the dialog.
        isFullScreen = true;

        fullPlayerDialog = new FullPlayerDialog(activity);

        fullPlayerDialog.setVideoDetailFragment(this);
        fullPlayerDialog.setOnActionFullScreenListener(onActionFullScreenListener);
        fullPlayerDialog.setOnFullScreenListener(onFullScreenListener);
        fullPlayerDialog.setProviderFullScreen(onProviderFullScreen);
        fullPlayerDialog.setCurrentVideo(currentVideo);
        fullPlayerDialog.setPlayerName(playerName);

        fullPlayerDialog.setFullScreen(true);
        fullPlayerDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        fullPlayerDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        fullPlayerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (mOrientationListener != null) {
                    mOrientationListener.enable();
                }
            }
        });
        fullPlayerDialog.show();
    }

    /**
     * Returns to portrait and moves the player view back into the current row's frame.
     */
    private void handlerCloseFullScreen() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isFullScreen = false;
        if (mPlayer != null && currentHolder != null) {
            mPlayer.addPlayerViewTo(currentHolder.provideVideoFrame());
        }
    }

    public void handlerMore() {
        new OptionsVideoDialog(activity, true)
                .setListItem(providerContextMenus(activity))
                .setVideo(true)
                .setListener(new BottomSheetListener() {
                    @Override
                    public void onItemClick(int menuId, Object obj) {
                        // Menu ids match those set in providerContextMenus: 639 report, 640 pop
                        // out, 641 register, 642 speed.
                        switch (menuId) {
                            case 639: {
                                // Anonymous users are asked to log in instead of seeing the report
                                // dialog.
                                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                                    activity.showDialogLogin();
                                } else {
                                    reportVideo();
                                }
                            }
                            break;
                            case 640: {
                                popOut = true;
                                miniScreen();
                            }
                            break;
                            case 641:
                                registerVideo();
                                break;
                            case 642:
                                speedVideo();
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    public void handlerQuality() {
        QualityVideoDialog qualityDialog = new QualityVideoDialog(activity);
        qualityDialog.setCurrentVideo(currentVideo);
        qualityDialog.setOnQualityVideoListener(new QualityVideoDialog.OnQualityVideoListener() {
            @Override
            public void onQualityVideo(int index, Video video, Resolution currentResolution) {
                // The choice applies only if it is for the video still playing and differs from
                // its current quality index.
                if (currentVideo != null &&
                        video != null && !TextUtils.isEmpty(currentVideo.getId()) && !TextUtils.isEmpty(video.getId()) &&
                        currentVideo.getId().equals(video.getId())) {

                    if (currentVideo.getIndexQuality() == index)
                        return;

                    currentVideo.setIndexQuality(index);
                    if (application != null) {
                        // The chosen resolution key is also stored app-wide, where later videos
                        // can pick it up.
                        application.setConfigResolutionVideo(currentResolution.getKey());
                    }
                    if (mPlayer != null) {
                        long currentPosition = mPlayer.getCurrentPosition();
                        long duration = mPlayer.getDuration();
                        // Switching quality re-prepares with the new path and seeks back, clamped
                        // to the old duration so a position past the end can't be requested.
                        mPlayer.prepare(currentResolution.getVideoPath());
                        mPlayer.seekTo(Math.min(currentPosition, duration));
                    }
                }
            }
        });
        qualityDialog.show();
    }

    private void speedVideo() {
        SpeedVideoDialogV2 speedDialog = SpeedVideoDialogV2.newInstance();
        // The dialog opens on the player's current speed; the chosen speed applies until the next
        // video is prepared.
        speedDialog.setSpeed(mPlayer.getPlaybackParameters().speed);
        speedDialog.setOnSpeedVideoListener(new SpeedVideoDialogV2.OnSpeedVideoListener() {
            @Override
            public void onSpeedVideo(float speed) {
                PlaybackParameters param = new PlaybackParameters(speed);
                mPlayer.setPlaybackParameters(param);
            }
        });
        speedDialog.show(activity.getSupportFragmentManager(), "SpeedVideoDialogV2");
    }

    private void registerVideo() {
        String registerStr = getResources().getString(R.string.register);
        String cancelStr = getResources().getString(R.string.cancel);
        String downTitle = application.getConfigBusiness().getSubscriptionConfig().getTitle();
        String downContent = application.getConfigBusiness().getSubscriptionConfig().getConfirm();

        // The confirm dialog reports back with menu id 219, which mIconListener turns into the
        // subscription request.
        PopupHelper.getInstance().showDialogConfirm(activity, downTitle, downContent, registerStr, cancelStr,
                mIconListener, null, 219);
    }

    private void reportVideo() {
        new ReportVideoDialog(activity)
                .setCurrentVideo(currentVideo)
                .show();
    }

    /**
     * Report and speed always appear; pop-out needs overlay permission; register appears only for
     * non-VIP, non-anonymous accounts where isVietnam holds.
     */
    private ArrayList<ItemContextMenu> providerContextMenus(BaseSlidingFragmentActivity activity) {
        ArrayList<ItemContextMenu> list = new ArrayList<>();
        //report
        list.add(providerContextMenu(activity, R.string.report_video, R.drawable.ic_option_short_report, 639));
        //speed
        list.add(providerContextMenu(activity, R.string.speed_video, R.drawable.ic_option_short_playback, 642));
        //pop out
        if (isOpenMini()) {
            list.add(providerContextMenu(activity, R.string.pop_out, com.jalrolix.mocha.app.R.drawable.ic_pop_out, 640));
        }

        if (ApplicationController.self() != null) {
            if (!ApplicationController.self().getReengAccountBusiness().isVip()
                    && ApplicationController.self().getReengAccountBusiness().isVietnam()
                    && !ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                //register
                list.add(providerContextMenu(activity,
                        application.getConfigBusiness().getSubscriptionConfig().getTitle(),
                        com.jalrolix.mocha.app.R.drawable.ic_video_vip,
                        641));
            }
        }
        return list;
    }

    private ItemContextMenu providerContextMenu(BaseSlidingFragmentActivity activity, int stringResTitle, int iconResId, int menuId) {
        return providerContextMenu(activity, activity.getString(stringResTitle), iconResId, menuId);
    }

    private ItemContextMenu providerContextMenu(BaseSlidingFragmentActivity activity, String title, int iconResId, int menuId) {
        return new ItemContextMenu(activity, title, iconResId, null, menuId);
    }

    private void handleRegisterVip(String cmd) {
        // An empty command string sends no request.
        if (!TextUtils.isEmpty(cmd)) {
            ReportHelper.checkShowConfirmOrRequestFakeMo(application, activity,
                    application.getConfigBusiness().getSubscriptionConfig().getReconfirm(),
                    cmd, "mocha_video");
        }
    }

    /**
     * Scrolls to the next row, clamped to the last item; the scroll listener's idle branch then
     * plays whichever row ends up centered.
     */
    private void nextVideoForward() {
        int viewIndex = Math.min(currentPosition + 1, items.size() - 1);
        centerLayoutManager.smoothScrollToPosition(videoRecyclerView, null, viewIndex);
    }

    /**
     * The user's play or pause choice is kept on the video so a later return to its row respects
     * it.
     */
    private void changeStatusPlayer(boolean status) {
        if (currentVideo != null) {
            currentVideo.setPause(!status);
        }
        keepScreenOn();
    }

    private void keepScreenOn() {
        if (mPlayer != null && mPlayer.getPlayerView() != null) {
            // The screen stays on while the player is set to play or while an ad is showing, and
            // is allowed to turn off otherwise.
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

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        activity.finish();
    }

    @Override
    public void onItemClicked(VideoDetailAdapter.VideoHolder holder) {
        // Tapping a row only scrolls it to the center; playback starts from the scroll listener
        // once scrolling stops.
        int positionCurrent = (int) ((HashMap<Integer, Object>) holder.provideVideoFrame().getTag()).get(1);
        centerLayoutManager.smoothScrollToPosition(videoRecyclerView, null, positionCurrent);
    }

    @Override
    public void onBtnLikeClicked(Video video) {
        videoDetailPresenter.likeVideo(video);
    }

    @Override
    public void onBtnCommentClicked(Video video) {
        videoDetailPresenter.openComment(activity, video, false);
    }

    @Override
    public void onBtnCommentClicked(Video video, boolean isOpenComment) {
        // This variant passes true as the last argument, where the single-argument form passes
        // false.
        videoDetailPresenter.openComment(activity, video, true);
    }

    @Override
    public void onBtnShareClicked(Video video) {
        videoDetailPresenter.shareVideo(activity, video);
    }

    @Override
    public void onBtnSaveClicked(Video video) {
        videoDetailPresenter.saveVideo(video);
        // The alert may pause the fragment; isShowSaveMsg makes the next onPause skip pausing
        // once.
        if (video.isSave()) {
            isShowSaveMsg = true;
            NavigateActivityHelper.showAlertBoxMessageLibrary(activity, "Saved", "Library", 1);
        }
    }

    @Override
    public void onBtnSubscriptionClicked(Channel channel) {
        videoDetailPresenter.subscription(channel);
    }

    @Override
    public void onChannelInfoClicked(Channel channel) {
        videoDetailPresenter.openChannel(activity, channel);
    }

    @Override
    public void onBtnPromotionClicked(Video video) {
        if (video != null && video.getVideoPromotion() != null && !Utilities.isEmpty(video.getVideoPromotion().getDeeplink())) {
            DeepLinkHelper.getInstance().openSchemaLink(activity, video.getVideoPromotion().getDeeplink());
        } else {
            activity.showToast(activity.getString(R.string.e601_error_but_undefined));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareEvent shareEvent) {
        // Only a share with an action URL counts; the sticky event is removed either way so it is
        // not delivered again.
        if (shareEvent != null && !TextUtils.isEmpty(shareEvent.getUrlAction())) {
            currentVideo.addShare();
            // The share count is written into the row of the video that is playing.
            View viewItemCurrent = currentHolder.itemView;
            TextView tvShareNumber = viewItemCurrent.findViewById(R.id.tvNumberShare);
            tvShareNumber.setText(Utilities.shortenLongNumber(currentVideo.getTotalShare()));
        }
        EventBus.getDefault().removeStickyEvent(shareEvent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveLibraryEvent event) {
        // Opening the library pauses playback the same way onPause does, remembering whether it
        // was playing for onResume.
        if (event != null && event.isOpenLibrary()) {
            isPause = true;
            if (mPlayer != null && !isMini) {
                if (mPlayer.getPlayWhenReady()) {
                    playWhenReady = true;
                }
                mPlayer.setPlayWhenReady(false);
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void initPlayer() {
    }

    /**
     * Feeds Glide's list preloader: each position maps to its row only when that row is a video,
     * and the row's own loader supplies the request.
     */
    private class PreloadModelProvider implements ListPreloader.PreloadModelProvider<BaseAdapter.ItemObject> {

        @NonNull
        @Override
        public List<BaseAdapter.ItemObject> getPreloadItems(int position) {
            try {
                // Out-of-range positions and any exception yield an empty list, so nothing is
                // preloaded for them.
                if (items != null && !items.isEmpty() && position < items.size()) {
                    BaseAdapter.ItemObject item = items.get(position);
                    BaseAdapter.Clone info = item.getInfo();
                    if (info instanceof VideoObject) {
                        return Collections.singletonList(item);
                    }
                }
            } catch (Exception e) {

            }
            return Collections.emptyList();
        }

        @Nullable
        @Override
        public RequestBuilder getPreloadRequestBuilder(@NonNull BaseAdapter.ItemObject item) {
            BaseAdapter.Clone info = item.getInfo();
            if (info instanceof VideoObject) {
                return ((VideoObject) info).getVideoLoader().getRequestBuilder();
            }
            return null;
        }
    }

}
