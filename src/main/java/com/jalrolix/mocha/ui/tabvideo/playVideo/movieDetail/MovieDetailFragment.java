/*
 * Runs a movie episode detail screen. It plays the current video in a shared player and binds the
 * title, description, counters and channel info. It lists the film group's episodes in a
 * seven-column grid and loads related videos and films into two horizontal lists. An injected
 * presenter performs like, share, save, subscribe and comment actions, and its results come back
 * through bindData and the updateUi methods. Like, share, comment, save, watch-later and
 * subscription change events from the application's listener hub are copied into every matching
 * item of the three lists. A stored banner config, filtered by channel, network, VIP state and
 * time window, drives a two-stage in-player banner that a 100 ms polling runnable shows between
 * configured playback positions; a separate ad banner loads from a Firebase Remote Config unit id.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.ads.MochaAdsClient;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.BannerVideo;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.tabvideo.listener.OnChannelChangedDataListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnVideoChangedDataListener;
import com.jalrolix.mocha.ui.tabvideo.playVideo.MediaBaseFragment;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.ui.view.tab_video.CampaignLayout;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Serves as view and provider for the presenter contract, as the receiver of hub change events and
 * as the click target for related lists; the ApiCallbackV2 methods for movie lists at the end have
 * empty bodies.
 */
public class MovieDetailFragment extends MediaBaseFragment implements MovieDetailContact.MovieDetailView, OnChannelChangedDataListener,
        OnVideoChangedDataListener, OnInternetChangedListener, MovieDetailContact.MovieDetailProvider, LinkTextView.OnReadMoreListener,
        LinkTextView.OnLinkListener, OnItemVideoRelatedListener, OnItemFilmRelatedListener, ApiCallbackV2<ArrayList<Movie>>{
    private static final String TAG = "MovieDetailFragment";

    /**
     * Injected in onCreate by activityComponent.inject, before the view is created, so initView
     * can already call it.
     */
    @Inject
    MovieDetailContact.MovieDetailPresenter presenter;
    /**
     * Container the shared player view is attached to in initView and again after leaving full
     * screen.
     */
    @BindView(R.id.frVideo)
    FrameLayout frVideo;
    /**
     * Resized in bindDataUiDetail from the screen width and the video's aspect ratio.
     */
    @BindView(R.id.frController)
    FrameLayout frController;
    @BindView(R.id.ivVideo)
    ImageView ivVideo;

    /**
     * Tapping this header opens the channel through the presenter and then shrinks the player.
     */
    @BindView(R.id.reChannelInfo)
    RelativeLayout reChannelInfo;
    @BindView(R.id.reHeader)
    RelativeLayout reHeader;
    @BindView(R.id.root_channel_info)
    RelativeLayout rootChannelInfo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ivChannel)
    CircleImageView ivChannel;
    @BindView(R.id.tvChannelName)
    TextView tvChannelName;
    @BindView(R.id.tvNumberSubscriptionsChannel)
    TextView tvNumberSubscriptionsChannel;
    @BindView(R.id.tvSubscriptionsChannel)
    TextView tvSubscriptionsChannel;
    @BindView(R.id.tvNumberSeen)
    TextView tvNumberSeen;
    @BindView(R.id.iv_dot)
    View ivDot;
    @BindView(R.id.tv_time_publish)
    TextView tvTimePublish;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Reports link taps to onLink and read-more taps to onReadMore; asyncSetText gets true on
     * first binding and false when expanding.
     */
    @BindView(R.id.tvDescription)
    LinkTextView tvDescription;

    /**
     * Like action area; the click handler toggles the like optimistically before the presenter
     * call.
     */
    @BindView(R.id.llControllerHear)
    LinearLayout llControllerHear;
    @BindView(R.id.ivHear)
    ImageView ivHear;
    @BindView(R.id.tvNumberHear)
    TextView tvNumberHear;

    /**
     * Visible only while the channel is not followed, and shifted up by the scroll listener as
     * content scrolls.
     */
    @BindView(R.id.tvNotifySub)
    TextView tvNotifySub;

    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_icon_banner)
    ImageView ivIconBanner;
    @BindView(R.id.iv_icon_banner_conform)
    ImageView ivIconBannerConform;
    @BindView(R.id.tv_content_banner)
    TextView tvContentBanner;
    @BindView(R.id.tv_content_banner_conform)
    TextView tvContentBannerConform;
    @BindView(R.id.btn_banner)
    RoundTextView btnBanner;
    @BindView(R.id.tv_btn_banner_conform)
    RoundTextView tvBtnBannerConform;
    /**
     * Outer container of the two-stage in-player banner; showAds refuses to run while it is
     * already visible.
     */
    @BindView(R.id.root_frame_banner)
    RelativeLayout rootFrameBanner;
    @BindView(R.id.dark)
    View dark;

    @BindView(R.id.llControllerShare)
    LinearLayout llControllerShare;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tvNumberShare)
    TextView tvNumberShare;

    @BindView(R.id.llControllerComment)
    LinearLayout llControllerComment;
    @BindView(R.id.ivComment)
    ImageView ivComment;
    @BindView(R.id.tvNumberComment)
    TextView tvNumberComment;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ivSave)
    ImageView ivSave;

    @BindView(R.id.iv_user_avatar)
    CircleImageView ivUserAvatar;
    @BindView(R.id.root_comment)
    LinearLayout rootComment;
    @BindView(R.id.hide)
    View hide;
    /**
     * First banner stage with content, icon and button; it is swapped for frameBannerConform when
     * btnBanner is tapped.
     */
    @BindView(R.id.frame_banner)
    LinearLayout frameBanner;
    @BindView(R.id.frame_banner_conform)
    LinearLayout frameBannerConform;
    /**
     * Episode grid adapter; handlerLoadMore compares its item count with the size of videos to
     * decide whether the read-more button shows.
     */
    private MovieDetailAdapter movieDetailAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Second list taken from the related-groups response, shown under tvYouCanLike.
     */
    private ArrayList<Video> filmRelated;

    @BindView(R.id.tv_list_episodes)
    TextView tvListEpisodes;
    @BindView(R.id.tv_video_related)
    TextView tvVideoRelated;
    @BindView(R.id.rec_video_related)
    RecyclerView recVideoRelated;
    @BindView(R.id.tv_you_can_like)
    TextView tvYouCanLike;
    @BindView(R.id.rec_you_can_like)
    RecyclerView recYouCanLike;
    @BindView(R.id.rec_suggest)
    RecyclerView recSuggest;
    @BindView(R.id.tv_list_suggest)
    TextView tvListSuggest;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.vLine)
    View vLine;
    /**
     * Its ViewTreeObserver drives mOnScrollChangeListener, which is removed again before the views
     * are unbound.
     */
    @BindView(R.id.nestedScrollView)
    FrameLayout nestedScrollView;


    /**
     * Ids of videos whose counters are known, either because they came with the starting video or
     * were fetched, so tapping them again neither zeroes the counters nor triggers another fetch.
     * Ids are only appended, and membership is tested by String equality.
     */
    private ArrayList<String> listGotTheVideoInformation = new ArrayList<>();

    /**
     * Set when the first banner button is tapped; while true, the schedule no longer hides the
     * banner once the display window ends.
     */
    private boolean isAdsConform = false;
    /**
     * Set when the confirm button is tapped; from then on showAds refuses to show a banner for
     * this fragment instance.
     */
    private boolean isAdsCompleted = false;
    /**
     * Marks that the banner was shown so the schedule shows it only once; nothing in this class
     * resets it, so a later episode played in the same fragment does not show it again.
     */
    private boolean isAdsShow = false;
    /**
     * Set in onDestroyView and onDestroy so that handlerEnd does nothing after teardown.
     */
    private boolean isDestroy = false;
    /**
     * Playback positions in milliseconds bounding the banner window; the 2 s and 60 s defaults are
     * replaced by the config's interval and display time, each in seconds times 1000.
     */
    private long timeStartShowAds = 2 * 1000, timeEndShowAds = 60 * 1000;

    /**
     * Polls the player every 100 ms on the main layout's queue and, by playback position, keeps
     * waiting, shows the banner once, or ends. Example with start 5000 and end 30000 on a
     * ten-minute video: at 3000 ms it reposts; at 5000 ms it shows the banner, stores the count
     * and keeps polling; past 30000 ms it hides the banner unless the confirm stage is up, and
     * stops reposting. A video no longer than the end time never reaches the show branch.
     */
    private Runnable adsSchedule = new Runnable() {
        @Override
        public void run() {
            // main is null after unbinding, so the loop ends once the view is gone.
            if (main == null) {
                return;
            }

            // -1: duration not known yet
            if (mPlayer.getDuration() == -1L) {
                main.postDelayed(this, 100);
            } else if (mPlayer.getCurrentPosition() < timeStartShowAds) {
                main.postDelayed(this, 100);
            } else if (mPlayer.getCurrentPosition() < timeEndShowAds && mPlayer.getDuration() > timeEndShowAds) {
                if (!isAdsShow) {
                    // Per-channel counter key, which is the bare prefix when channelId is empty.
                    // The count defaults to 1 and is incremented only while it is 7 or less, so it
                    // tops out at 8: a stored 7 becomes 8 and a stored 8 stays 8.
                    int countBannerShowed = SharedPrefs.getInstance().get("ChannelBannerVideo" + channelId, Integer.class, 1);
                    showAds(bannerVideo);
                    isAdsShow = true;
                    if (countBannerShowed <= 7) {
                        countBannerShowed += 1;
                    }
                    SharedPrefs.getInstance().put("ChannelBannerVideo" + channelId, countBannerShowed);
                }
                // Keeps polling after the show so that the hide branch runs once the window ends.
                main.postDelayed(this, 100);
            } else if (!isAdsConform) {
                // No repost here, so the schedule stops; handlerMochaAds restarts it for the next
                // video.
                hideAds();
            }
        }
    };

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_read_more)
    TextView tvReadMore;
    @BindView(R.id.viewLineAds)
    View viewLineAds;
    /**
     * Created in loadAds; bindAds uses it to place the loaded banner.
     */
    private AdsHelper adsHelper;
    @BindView(R.id.layout_ads)
    FrameLayout layout_ads;
    @BindView(R.id.btn_subscribe_channel)
    SubscribeChannelLayout subscribeChannelLayout;
    @BindView(R.id.ll_subscription)
    FrameLayout llSubscription;

    /**
     * Event hub from the application; this fragment registers in onCreate and unregisters in
     * onDestroyView.
     */
    private ListenerUtils listenerUtils;
    /**
     * Created anew on each successful related load and null until then; the change handlers check
     * for null before notifying.
     */
    private VideoRelatedAdapter videoRelatedAdapter;
    private FilmRelatedAdapter filmRelatedAdapter;
    Unbinder unbinder;
    /**
     * Config last read from preferences by handlerMochaAds; the schedule passes it to showAds.
     */
    private BannerVideo bannerVideo;
    /**
     * Channel part of the banner counter key; handlerMochaAds sets it to the matched channel id,
     * or to empty when there is no channel filter.
     */
    private String channelId;
    /**
     * First list of the related-groups response; handlerEnd and provideVideoForward fall back to
     * it after the last episode.
     */
    private ArrayList<Video> videoRelated;
    /**
     * Episodes as filtered by bindData; when the current video is among them, this list holds the
     * currentVideo instance itself.
     */
    private ArrayList<Video> videos;
    /**
     * Taken from the player controls when a video starts at position 0; onDestroy stops its
     * running text unless the screen is in mini mode.
     */
    CampaignLayout campaignLayout;
    /**
     * Moves the subscribe hint up by the scroll offset so it stays aligned with the scrolled
     * content. Negative offsets are clamped to 0, and nothing moves until the header has a
     * non-zero height. Example: a scroll of 120 px sets translationY to -120.
     */
    private ViewTreeObserver.OnScrollChangedListener mOnScrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (nestedScrollView != null) {
                if (reHeader != null && reHeader.getHeight() > 0) {
                    int scrollY = Math.max(0, nestedScrollView.getScrollY());
                    tvNotifySub.setTranslationY(-scrollY);
                }
            }
        }
    };
    /**
     * Handles an episode tap. For a video whose counters are not known yet, it zeroes the counters
     * and the like and share flags, then schedules a fetch 300 ms later, cancelling any pending
     * one. A quick run of taps therefore fetches only once, for whichever video is current when
     * infoRunnable runs. The tapped video then becomes current and plays.
     */
    private MovieDetailAdapter.OnItemMovieListener onItemMovieListener = new MovieDetailAdapter.OnItemMovieListener() {
        @Override
        public void onClicked(Video video) {
            if (listGotTheVideoInformation == null) {
                listGotTheVideoInformation = new ArrayList<>();
            }
            if (listGotTheVideoInformation.indexOf(video.getId()) < 0) {
                video.setTotalComment(0);
                video.setTotalShare(0);
                video.setTotalLike(0);
                video.setLike(false);
                video.setShare(false);
                if (recyclerView != null) {
                    recyclerView.removeCallbacks(infoRunnable);
                    recyclerView.postDelayed(infoRunnable, 300);
                }
            }
            currentVideo = video;
            playVideo(video);
        }
    };
    /**
     * Reads currentVideo when it runs, not when it is posted; updateUiVideo(Video) takes the
     * fetched counters and records the id.
     */
    private Runnable infoRunnable = new Runnable() {
        @Override
        public void run() {
            if (presenter != null) {
                presenter.getMoveInfo(currentVideo);
            }
        }
    };
    /**
     * Callbacks from the subscribe button. onOpenApp acts only when the channel equals the current
     * video's channel. onSub sends anonymous users to login; otherwise it rebinds the channel
     * header from the passed channel before asking the presenter to subscribe.
     */
    private SubscribeChannelLayout.SubscribeChannelListener mSubscribeChannelListener = new SubscribeChannelLayout.SubscribeChannelListener() {
        @Override
        public void onOpenApp(Channel channel, boolean isSubscribed) {
            if (currentVideo != null && channel != null && channel.equals(currentVideo.getChannel())) {
                openApp(channel);
            }
        }

        @Override
        public void onSub(Channel channel) {
            if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                activity.showDialogLogin();
            } else {
                bindDataUiChannel(channel);
                presenter.sub(channel);
            }
        }
    };

    /**
     * Any hide broadcast on the ads event bus, including the ones this fragment sends from the
     * confirm and SMS paths, hides the banner container.
     */
    private MochaAdsClient.MochaAdsEvent.OnMochaAdsListener mochaAdsListener = new MochaAdsClient.MochaAdsEvent.OnMochaAdsListener() {
        @Override
        public void onHideAdsBy(String source) {
            if (rootFrameBanner == null) {
                return;
            }

            rootFrameBanner.setVisibility(View.GONE);
        }
    };
    /**
     * Banner actually on screen, set by showAds; the confirm stage and the confirm button read
     * from it.
     */
    private BannerVideo mBannerVideo;


    /**
     * Packs the video, the player type and the init flag into the arguments under literal keys, so
     * any reader of these arguments must use the same spelling.
     */
    public static MovieDetailFragment newInstance(Video video, String playerType, boolean initPlayer) {
        Bundle args = new Bundle();
        args.putSerializable("VIDEO", video);
        args.putString("PLAYER_TAG", playerType);
        args.putBoolean("initPlayer", initPlayer);
        MovieDetailFragment fragment = new MovieDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets isDestroy, injects dependencies and registers with the hub before any view exists;
     * onDestroyView undoes the registration.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestroy = false;
        activityComponent.inject(this);
        listenerUtils = application.getListenerUtils();
        listenerUtils.addListener(this);
    }

    /**
     * Binding must come before initView, which uses the bound views and attaches the player. The
     * ads listener added here is removed in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();

        MochaAdsClient.MochaAdsEvent.getInstance().addListener(mochaAdsListener);
        loadAds();
        return view;
    }

    /**
     * Reads the ad unit id from Firebase Remote Config under BANNER_MOVIE_PLAYER and starts a
     * standard banner load; the ad is placed only once the helper reports onAdShow.
     */
    private void loadAds() {
        adsHelper = new AdsHelper(getActivity());
        String adUnitId = FirebaseRemoteConfig.getInstance().getString("BANNER_MOVIE_PLAYER");

        adsHelper.init(adUnitId, AdSize.BANNER, 2, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView adView) {
                bindAds();
            }
        });

    }

    /**
     * The load callback can arrive after the views are unbound, so the target views are checked
     * first.
     */
    private void bindAds() {
        if (adsHelper != null && layout_ads != null && viewLineAds != null) {
            adsHelper.showAd(layout_ads, viewLineAds);
        }
    }


    /**
     * Flags teardown first so a late end-of-playback callback does nothing, then drops the
     * listeners and disposes the presenter. The scroll listener must be removed before unbind,
     * because ButterKnife's unbind sets nestedScrollView to null.
     */
    @Override
    public void onDestroyView() {
        isDestroy = true;
        listenerUtils.removerListener(this);
        MochaAdsClient.MochaAdsEvent.getInstance().removeListener(mochaAdsListener);
        if (presenter != null) {
            presenter.dispose();
        }
        if (nestedScrollView != null && nestedScrollView.getViewTreeObserver() != null) {
            nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangeListener);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Stops the campaign text only when the screen is not in mini mode.
     */
    @Override
    public void onDestroy() {
        isDestroy = true;
        if (campaignLayout != null) {
            if(!isMini){
                campaignLayout.hideTextRun();
            }
        }
        super.onDestroy();
    }

    /**
     * Sends the subscription change to the episode, related-video and related-film lists.
     */
    @Override
    public void onChannelSubscribeChanged(Channel channel) {
        onChannelSubscribeChanged(videos, movieDetailAdapter, channel);
        onChannelSubscribeChanged(videoRelated, videoRelatedAdapter, channel);
        onChannelSubscribeChanged(filmRelated, filmRelatedAdapter, channel);
    }

    /**
     * Copies the follow state and follower count into the channel of each item whose channel id
     * matches, then notifies that position with the channel as payload. Every matching item is
     * updated, not just the first.
     */
    private void onChannelSubscribeChanged(ArrayList<Video> videos, RecyclerView.Adapter adapter, Channel channelUpdate) {
        if (Utilities.notEmpty(videos)) {
            for (int i = 0; i < videos.size(); i++) {
                Video video = videos.get(i);
                Channel channel = video.getChannel();
                if (Utilities.equals(channel.getId(), channelUpdate.getId())) {
                    channel.setFollow(channelUpdate.isFollow());
                    channel.setNumFollow(channelUpdate.getNumfollow());
                    adapter.notifyItemChanged(i, channel);
                }
            }
        }
    }

    /**
     * Sends the like change to all three lists.
     */
    @Override
    public void onVideoLikeChanged(Video video) {
        onVideoLikeChanged(videos, movieDetailAdapter, video);
        onVideoLikeChanged(videoRelated, videoRelatedAdapter, video);
        onVideoLikeChanged(filmRelated, filmRelatedAdapter, video);
    }

    /**
     * Acts only if the list contains the video by Video.equals. It then copies the like count and
     * flag into each item with the same id and notifies that position; without an adapter the data
     * still changes but nothing is redrawn.
     */
    private void onVideoLikeChanged(ArrayList<Video> videos, RecyclerView.Adapter adapter, Video video) {
        if (Utilities.notEmpty(videos) && videos.contains(video)) {
            for (int i = 0; i < videos.size(); i++) {
                Video videoUpdate = videos.get(i);
                if (Utilities.equals(videoUpdate.getId(), video.getId())) {
                    videoUpdate.setTotalLike(video.getTotalLike());
                    videoUpdate.setLike(video.isLike());
                    if(adapter != null){
                        adapter.notifyItemChanged(i, videoUpdate);
                    }
                }
            }
        }
    }

    /**
     * Sends the share change to all three lists.
     */
    @Override
    public void onVideoShareChanged(Video video) {
        onVideoShareChanged(videos, movieDetailAdapter, video);
        onVideoShareChanged(videoRelated, videoRelatedAdapter, video);
        onVideoShareChanged(filmRelated, filmRelatedAdapter, video);
    }

    /**
     * Same matching as the like helper, copying the share count and flag.
     */
    private void onVideoShareChanged(ArrayList<Video> videos, RecyclerView.Adapter adapter, Video video) {
        if (Utilities.notEmpty(videos) && videos.contains(video)) {
            for (int i = 0; i < videos.size(); i++) {
                Video videoUpdate = videos.get(i);
                if (Utilities.equals(videoUpdate.getId(), video.getId())) {
                    videoUpdate.setTotalShare(video.getTotalShare());
                    videoUpdate.setShare(video.isShare());
                    if(adapter != null){
                        adapter.notifyItemChanged(i, videoUpdate);
                    }
                }
            }
        }
    }

    /**
     * Sends the comment count change to all three lists.
     */
    @Override
    public void onVideoCommentChanged(Video video) {
        onVideoCommentChanged(videos, movieDetailAdapter, video);
        onVideoCommentChanged(videoRelated, videoRelatedAdapter, video);
        onVideoCommentChanged(filmRelated, filmRelatedAdapter, video);
    }

    /**
     * Same matching as the like helper, copying only the comment count.
     */
    private void onVideoCommentChanged(ArrayList<Video> videos, RecyclerView.Adapter adapter, Video video) {
        if (Utilities.notEmpty(videos) && videos.contains(video)) {
            for (int i = 0; i < videos.size(); i++) {
                Video videoUpdate = videos.get(i);
                if (Utilities.equals(videoUpdate.getId(), video.getId())) {
                    videoUpdate.setTotalComment(video.getTotalComment());
                    if(adapter != null){
                        adapter.notifyItemChanged(i, videoUpdate);
                    }
                }
            }
        }
    }

    /**
     * Sends the save change to all three lists.
     */
    @Override
    public void onVideoSaveChanged(Video video) {
        onVideoSaveChanged(videos, movieDetailAdapter, video);
        onVideoSaveChanged(videoRelated, videoRelatedAdapter, video);
        onVideoSaveChanged(filmRelated, filmRelatedAdapter, video);
    }

    /**
     * Same matching as the like helper, copying the saved flag and save count.
     */
    private void onVideoSaveChanged(ArrayList<Video> videos, RecyclerView.Adapter adapter, Video video) {
        if (Utilities.notEmpty(videos) && videos.contains(video)) {
            for (int i = 0; i < videos.size(); i++) {
                Video videoUpdate = videos.get(i);
                if (Utilities.equals(videoUpdate.getId(), video.getId())) {
                    videoUpdate.setSave(video.isSave());
                    videoUpdate.setTotalSave(video.getTotalSave());
                    if(adapter != null){
                        adapter.notifyItemChanged(i, videoUpdate);
                    }
                }
            }
        }
    }

    /**
     * Sends the watch-later change to all three lists.
     */
    @Override
    public void onVideoWatchLaterChanged(Video video) {
        onVideoWatchLaterChanged(videos, movieDetailAdapter, video);
        onVideoWatchLaterChanged(videoRelated, videoRelatedAdapter, video);
        onVideoWatchLaterChanged(filmRelated, filmRelatedAdapter, video);
    }

    /**
     * Same matching as the like helper, copying only the watch-later flag.
     */
    private void onVideoWatchLaterChanged(ArrayList<Video> videos, RecyclerView.Adapter adapter, Video video) {
        if (Utilities.notEmpty(videos) && videos.contains(video)) {
            for (int i = 0; i < videos.size(); i++) {
                Video videoUpdate = videos.get(i);
                if (Utilities.equals(videoUpdate.getId(), video.getId())) {
                    videoUpdate.setWatchLater(video.isWatchLater());
                    if(adapter != null){
                        adapter.notifyItemChanged(i, videoUpdate);
                    }
                }
            }
        }
    }

    /**
     * Sets up the episode grid, the scroll and subscribe listeners and the close icon. It then
     * hands the current video to the presenter, asks for the film group's episodes and starts
     * playback. currentVideo must be non-null here, since playVideo and the channel check
     * dereference it.
     */
    private void initView() {
        mPlayer.addPlayerViewTo(frVideo);

        movieDetailAdapter = new MovieDetailAdapter(activity);
        movieDetailAdapter.setOnItemMovieListener(onItemMovieListener);
        // Seven columns per row in the episode grid.
        gridLayoutManager = new GridLayoutManager(activity, 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(movieDetailAdapter);
        // Leaves scrolling to the outer scroll container instead of the grid.
        recyclerView.setNestedScrollingEnabled(false);

        //Observered scroll
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangeListener);

        subscribeChannelLayout.setSubscribeChannelListener(mSubscribeChannelListener);

        if (ivClose != null) {
            // The close icon depends on whether the player opens in mini mode.
            if (isOpenMini()) {
                ivClose.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_tab_video_screen_mini);
            } else {
                ivClose.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_close_video_mini);
            }
        }

        if (currentVideo != null && presenter != null) {
            presenter.setVideo(currentVideo);
        }
        if (presenter != null) {
            presenter.getVolumeFilmGroups();
        }

        // The starting video's counters come with it, so its id is recorded as known and tapping
        // it later does not zero them.
        if (listGotTheVideoInformation == null) {
            listGotTheVideoInformation = new ArrayList<>();
        }

        if(currentVideo != null)
        listGotTheVideoInformation.add(currentVideo.getId());


        playVideo(currentVideo);
        tvDescription.setOnLinkListener(this);
        tvDescription.setOnReadMoreListener(this);

        // Hides the channel header when the video has no channel or its channel id is empty.
        if (currentVideo.getChannel() == null || Utilities.isEmpty(currentVideo.getChannel().getId())) {
            rootChannelInfo.setVisibility(View.GONE);
        } else {
            rootChannelInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts or switches playback to the given video. It hides any banner left from the previous
     * video, stores the watch time, rebinds the detail UI and grid selection, sets up the campaign
     * and quality controls, prepares the source, and finally re-evaluates the in-player banner.
     * Used for the first video, episode taps, auto-advance and forward play.
     */
    public void playVideo(final Video video) {
        rootFrameBanner.setVisibility(View.GONE);
        if (application != null) {
            // Stores the wall-clock time in milliseconds under the watchVideo preference.
            application.getPref().edit().putLong("watchVideo", System.currentTimeMillis()).apply();
        }
        bindDataUiDetail(video);
        updateUiItemSelect(video);
        if (mPlayer.getControlView() != null) {
            // The campaign overlay is set up only at position 0, so a video already in progress
            // does not restart it.
            if (mPlayer.getCurrentPosition() == 0) {
                campaignLayout = mPlayer.getControlView().getCampaignLayout();
                campaignLayout.setCampaign(video.getCampaign());
                campaignLayout.setPlayer(mPlayer);
                campaignLayout.showTextRun();
            }
        }

        if (mPlayer.getPlayerView() != null) {
            View btnQuality = mPlayer.getPlayerView().getQualityView();
            if (btnQuality != null) {

                // The quality switch is hidden when the video has one resolution or none.
                if (video.getListResolution().size() <= 1) {
                    btnQuality.setVisibility(View.GONE);
                } else {
                    btnQuality.setVisibility(View.VISIBLE);
                }
            }
        }
        // isCanSetMediaSource is set to true at the end of this method, so every later call
        // prepares the new video; only the first call depends on its earlier value.
        if (mPlayer != null && isCanSetMediaSource) {
            video.setFromSource("MC_VIDEO");

            mPlayer.prepare(video);

        }

        // Playback starts automatically unless the screen is paused.
        if (mPlayer != null && !isPause) {
            mPlayer.setPlayWhenReady(true);
        }

        isCanSetMediaSource = true;

        handlerMochaAds();
    }


    /**
     * Loads the stored banner config and returns at the first filter that fails: channel list,
     * network type, VIP state, then the active time window. On a match it sets the window bounds
     * and then starts adsSchedule if the position is before the window, hides the banner if it is
     * past it, and does nothing if it is already inside it.
     */
    private void handlerMochaAds() {

        BannerVideo bannerVideo = SharedPrefs.getInstance().get("BannerVideo", BannerVideo.class);
        this.bannerVideo = bannerVideo;
        if (bannerVideo == null) {
            return;
        }
        BannerVideo.Filter filter = bannerVideo.getFilter();
        if (filter == null) {
            return;
        }

        // With a channel filter, the current video's channel id must be in the list; without one,
        // the counter key uses an empty channel id.
        if (Utilities.notEmpty(filter.getChannelId())) {
            if (filter.getChannelId().contains(currentVideo.getChannel().getId())) {
                channelId = currentVideo.getChannel().getId();
            } else {
                return;
            }
        } else {
            // set channelId
            channelId = "";
        }

        if (Utilities.notEmpty(filter.getNetworkType())) {
            boolean isMatched = false;

            for (String networkType : filter.getNetworkType()) {
                // Compared case-insensitively with NetworkHelper's connection type text; one match
                // is enough.
                if (networkType.toUpperCase().equals(NetworkHelper.getTextTypeConnectionForLog(application).toUpperCase())) isMatched = true;
            }

            if (!isMatched) return;
        }

        if (Utilities.notEmpty(filter.getIsVip())) {
            boolean isMatched = false;
            // VIP state is compared as 1 or 0 against the filter's values, case-insensitively.
            String isVip = application.getReengAccountBusiness().isVip() ? "1" : "0";
            for (String isVipFilter : filter.getIsVip()) {
                if (isVip.toUpperCase().equals(isVipFilter.toUpperCase())) isMatched = true;
            }

            if (!isMatched) return;
        }

        // Both bounds are inclusive and are compared with the current time in milliseconds.
        if (bannerVideo.getlStartTime() <= System.currentTimeMillis() && bannerVideo.getlEndTime() >= System.currentTimeMillis()) {
            ////////////////////// CONFIG ///////////////////////////////
            timeStartShowAds = bannerVideo.getIntervalItem() * 1000L;
            // Example: an interval of 5 and a display time of 30 give a window from 5000 to 30000
            // ms.
            timeEndShowAds = bannerVideo.getDisplayTime() * 1000L;


            // Equal bounds mean an empty window, so no schedule starts.
            if (timeStartShowAds == timeEndShowAds) return;

            /////////// SCHEDULER INIT /////////////////////
            if (main == null) return;
            // Cancels any schedule left from the previous video before deciding again.
            main.removeCallbacks(adsSchedule);
            if (mPlayer.getCurrentPosition() < timeStartShowAds) {
                main.post(adsSchedule);
            } else if (mPlayer.getCurrentPosition() > timeEndShowAds) {
                hideAds();
            }
        }
    }

    /**
     * Shows the first banner stage unless it is already shown, the confirm flow has completed, the
     * views are unbound or the container is visible. The container takes the full screen width and
     * 141/1080 of that as height, using integer division: 1080 px wide gives 141 px, and 720 px
     * gives 94.
     */
    public void showAds(BannerVideo bannerVideo) {
        if (!isAdsShow && !isAdsCompleted && rootFrameBanner != null && rootFrameBanner.getVisibility() != View.VISIBLE) {
            if (bannerVideo == null) {
                return;
            }

            isAdsShow = true;
            mBannerVideo = bannerVideo;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootFrameBanner.getLayoutParams();
            layoutParams.width = ScreenManager.getWidth(getActivity());
            layoutParams.height = (141 * layoutParams.width) / 1080;
            rootFrameBanner.setLayoutParams(layoutParams);

            // The background image is shown only when the config provides one.
            if (Utilities.notEmpty(bannerVideo.getDisplay().getBackground())) {
                ivBackground.setVisibility(View.VISIBLE);
                ImageManager.showImage(bannerVideo.getDisplay().getBackground(), ivBackground);
            } else {
                ivBackground.setVisibility(View.GONE);
            }

            showBanner();
            rootFrameBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the first stage from mBannerVideo's display block; the dark overlay shows only when
     * there is content text.
     */
    private void showBanner() {
        if (Utilities.notEmpty(mBannerVideo.getDisplay().getContent())) {
            dark.setVisibility(View.VISIBLE);
            tvContentBanner.setVisibility(View.VISIBLE);
            tvContentBanner.setText(mBannerVideo.getDisplay().getContent());
        } else {
            dark.setVisibility(View.GONE);
            tvContentBanner.setVisibility(View.GONE);
        }

        if (Utilities.notEmpty(mBannerVideo.getDisplay().getIcon())) {
            ivIconBanner.setVisibility(View.VISIBLE);
            ImageManager.showImageNotCenterCrop(mBannerVideo.getDisplay().getIcon(), ivIconBanner);
        } else {
            ivIconBanner.setVisibility(View.GONE);
        }

        btnBanner.setText(mBannerVideo.getDisplay().getLabelBtn());
    }

    /**
     * Prepares the second stage. When getActFakeMOInline is present it fills the confirm text,
     * icon and label. Otherwise, when getActSMS is present, it hides the banner, broadcasts a hide
     * and opens the SMS app with its codes and command. With neither, this method changes nothing.
     */
    private void showBannerConfig() {

        if (this.mBannerVideo.getActFakeMOInline() != null) {
            if (Utilities.notEmpty(mBannerVideo.getActFakeMOInline().getContentConfirm())) {
                dark.setVisibility(View.VISIBLE);
                tvContentBannerConform.setVisibility(View.VISIBLE);
                tvContentBannerConform.setText(mBannerVideo.getActFakeMOInline().getContentConfirm());
            } else {
                dark.setVisibility(View.GONE);
                tvContentBannerConform.setVisibility(View.GONE);
            }

            if (Utilities.notEmpty(mBannerVideo.getActFakeMOInline().getIconConfirm())) {
                ivIconBannerConform.setVisibility(View.VISIBLE);
                ImageManager.showImageNotCenterCrop(mBannerVideo.getActFakeMOInline().getIconConfirm(), ivIconBannerConform);
            } else {
                ivIconBannerConform.setVisibility(View.GONE);
            }

            tvBtnBannerConform.setText(mBannerVideo.getActFakeMOInline().getLabelConfirm());
        } else if (mBannerVideo.getActSMS() != null) {
            rootFrameBanner.setVisibility(View.GONE);
            MochaAdsClient.MochaAdsEvent.getInstance().notifyHideAdsBy("");
            NavigateActivityHelper.openAppSMS(activity, mBannerVideo.getActSMS().getSmsCodes(), mBannerVideo.getActSMS().getSmsCommand());
        }
    }

    /**
     * Does nothing once the views are unbound.
     */
    public void hideAds() {
        if (rootFrameBanner != null) {
            rootFrameBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Binds everything for one video: the action bar, the player area size, channel, image, title,
     * description, the user's avatar and all counters. The player area is the screen width by the
     * width divided by the aspect ratio, capped at screen height: 1080 px at 16:9 gives 607 px,
     * and a NaN ratio falls back to 1.0, which gives a square.
     */
    private void bindDataUiDetail(Video video) {

        llControllerHear.setVisibility(View.VISIBLE);
        llControllerShare.setVisibility(View.VISIBLE);
        llControllerComment.setVisibility(View.VISIBLE);
        double aspect = video.getAspectRatio();
        if (Double.isNaN(aspect)) {
            aspect = 1.0d;
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frController.getLayoutParams();

        int width = ScreenManager.getWidth(activity);
        int height = ScreenManager.getHeight(activity);

        layoutParams.width = width;
        // A ratio of 0 gives infinity, which the int cast turns into Integer.MAX_VALUE; the cap
        // then reduces it to the screen height.
        layoutParams.height = (int) (width / aspect);
        if (layoutParams.height > height) {
            layoutParams.height = height;
        }

        if (frController != null) {
            frController.setLayoutParams(layoutParams);
        }

        if(subscribeChannelLayout != null){
            subscribeChannelLayout.setChannel(video.getChannel());
        }
        bindDataUiChannel(video.getChannel());

        ImageManager.showImage(video.getImagePath(), ivVideo);
        if (tvTitle != null) {
            if (Utilities.notEmpty(video.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(video.getTitle());
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }


        if (tvDescription != null) {
            // true on the first binding of a video; the read-more paths pass false.
            tvDescription.asyncSetText(video.getDescription(), true);
        }

        // Avatar of the signed-in account; the avatar view is hidden when the path is empty.
        String avatar = ((ApplicationController) activity.getApplication()).getReengAccountBusiness()
                .getCurrentAccount().getAvatarPath();
        if (ivUserAvatar != null) {
            if (TextUtils.isEmpty(avatar)) {
                ivUserAvatar.setVisibility(View.GONE);
            } else {
                ivUserAvatar.setVisibility(View.VISIBLE);
                ImageManager.showImage(avatar, ivUserAvatar);
            }
        }
        bindDataUiLike(video);
        bindDataUiShare(video);
        bindDataUiView(video);
        bindDataUiComment(video);
        bindDataUiSave(video);
    }

    /**
     * Keeps the save icon hidden while still switching its drawable to match the saved state.
     */
    private void bindDataUiSave(Video video) {
        if (ivSave == null) {
            return;
        }
        ivSave.setVisibility(View.GONE);
        if (video.isSave()) {
            ivSave.setImageResource(R.drawable.ic_tab_video_save_press);
        } else {
            ivSave.setImageResource(R.drawable.ic_tab_video_save);
        }
    }

    /**
     * Uses the singular string for 0 or 1 views and the plural string otherwise, formatting a
     * shortened count.
     */
    private void bindDataUiView(Video video) {
        if (tvNumberSeen != null) {
            long view = video.getTotalView();
            int stringRes = R.string.video_views;
            if (view <= 1) {
                stringRes = R.string.view;
            }
            tvNumberSeen.setText(String.format((application.getString(stringRes)),
                    Utilities.shortenLongNumber(video.getTotalView())));
        }

        bindDataUiPublishTime(video);
    }

    /**
     * The publish time shows only when it is positive, and the separator dot also needs the view
     * count to be visible.
     */
    private void bindDataUiPublishTime(Video video) {
        String time = TimeHelper.getPublishTime(activity, video.getPublishTime());
        if (tvTimePublish != null && ivDot != null) {
            if (video.getPublishTime() > 0) {
                tvTimePublish.setVisibility(View.VISIBLE);
                tvTimePublish.setText(time);

                if (tvNumberSeen.getVisibility() == View.VISIBLE) {
                    ivDot.setVisibility(View.VISIBLE);
                } else {
                    ivDot.setVisibility(View.GONE);
                }
            } else {
                tvTimePublish.setVisibility(View.GONE);
                ivDot.setVisibility(View.GONE);
            }
        }
    }

    private void bindDataUiComment(Video video) {
        if (tvNumberComment != null) {
            tvNumberComment.setText(Utilities.shortenLongNumber(video.getTotalComment()));
        }
    }

    private void bindDataUiShare(Video video) {
        if (tvNumberShare != null) {
            tvNumberShare.setText(Utilities.shortenLongNumber(video.getTotalShare()));
        }
    }

    /**
     * Shows the shortened like count and the pressed or normal heart drawable.
     */
    private void bindDataUiLike(Video video) {
        if (tvNumberHear != null) {
            tvNumberHear.setText(Utilities.shortenLongNumber(video.getTotalLike()));
        }
        if (ivHear != null) {
            if (video.isLike()) {
                ivHear.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_video_item_video_hear_press);
            } else {
                ivHear.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_video_item_video_hear);
            }
        }
    }

    /**
     * Fills the channel header. With no channel or no id, only the subscribe hint is hidden; the
     * other fields keep their previous values.
     */
    private void bindDataUiChannel(Channel channel) {
        if (channel == null || Utilities.isEmpty(channel.getId())) {
            tvNotifySub.setVisibility(View.GONE);
            return;
        }
        if (tvChannelName != null) {
            tvChannelName.setText(channel.getName());
        }
        if (tvNumberSubscriptionsChannel != null) {
            tvNumberSubscriptionsChannel.setText(String.format(application.getString(R.string.people_subscription),
                    Utilities.shortenLongNumber(channel.getNumfollow())));
        }
        if (tvNotifySub != null) {
            if (channel.isFollow()) {
                tvNotifySub.setVisibility(View.GONE);
            } else {
                tvNotifySub.setVisibility(View.VISIBLE);
            }
        }

        if (ivChannel != null)
            ImageManager.showImage(channel.getUrlImage(), ivChannel);
    }

    /**
     * Marks the item with the same id as playing and all others as not playing, then redraws the
     * whole grid.
     */
    private void updateUiItemSelect(Video video) {
        if (Utilities.notEmpty(videos) && video != null && Utilities.notEmpty(video.getId())) {
            for (int i = 0; i < videos.size(); i++) {
                Video itemUpdate = videos.get(i);
                if (video.getId().equals(itemUpdate.getId())) {
                    itemUpdate.setPlaying(true);
                } else {
                    itemUpdate.setPlaying(false);
                }
            }
            if (movieDetailAdapter != null) movieDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds videos from the given list. Items with no chapter, or already present, are skipped.
     * Missing ad URLs are copied from the current video. The entry with the current id is replaced
     * by currentVideo itself, after currentVideo takes that entry's chapter and ad URLs, so index
     * lookups on currentVideo work.
     */
    @Override
    public void bindData(ArrayList<Video> videos, boolean loadMore) {
        if (this.videos == null) {
            this.videos = new ArrayList<>();
        } else {
            this.videos.clear();
        }
        if (Utilities.notEmpty(videos)) {
            for (Video video : videos) {

                if (Utilities.isEmpty(video.getChapter()))
                    continue;

                if (this.videos.contains(video))
                    continue;

                if (Utilities.isEmpty(video.getUrlAds()) && currentVideo != null && Utilities.notEmpty(currentVideo.getUrlAds())) {
                    video.setUrlAds(currentVideo.getUrlAds());
                }

                if (Utilities.isEmpty(video.getUrlAdsEnd()) && currentVideo != null && Utilities.notEmpty(currentVideo.getUrlAdsEnd())) {
                    video.setUrlAdsEnd(currentVideo.getUrlAdsEnd());
                }

                if (Utilities.equals(video.getId(), currentVideo.getId())) {
                    currentVideo.setChapter(video.getChapter());
                    currentVideo.setUrlAds(video.getUrlAds());
                    currentVideo.setUrlAdsEnd(video.getUrlAdsEnd());

                    this.videos.add(currentVideo);
                } else {
                    this.videos.add(video);
                }
            }

            // The header and the adapter change only for a non-empty input; an empty input still
            // clears videos.
            tvListEpisodes.setVisibility(View.VISIBLE);
            if (movieDetailAdapter != null) movieDetailAdapter.updateData(this.videos);
        }
        // These run even for an empty input, so related groups are requested every time.
        handlerLoadMore();
        updateUiItemSelect(currentVideo);
        getVideoRelated();
    }

    /**
     * Rebinds the channel header from the current video's channel.
     */
    @Override
    public void updateUiChannel() {
        if (currentVideo == null || currentVideo.getChannel() == null) {
            return;
        }
        bindDataUiChannel(currentVideo.getChannel());
    }

    /**
     * Refreshes the counters and the like and save icons from currentVideo without touching the
     * player.
     */
    @Override
    public void updateUiVideo() {
        if (currentVideo == null) {
            return;
        }
        bindDataUiLike(currentVideo);
        bindDataUiSave(currentVideo);
        bindDataUiSave(currentVideo);
        bindDataUiShare(currentVideo);
        bindDataUiComment(currentVideo);
    }

    /**
     * Takes fetched counters for the current video. It records the fetched id, copies the comment,
     * share and like counts and the like and share flags, then refreshes. Both videos need
     * non-empty ids.
     */
    @Override
    public void updateUiVideo(Video videoGet) {
        if (videoGet == null || Utilities.isEmpty(videoGet.getId()) || currentVideo == null || Utilities.isEmpty(currentVideo.getId())) {
            return;
        }

        if (listGotTheVideoInformation == null) {
            listGotTheVideoInformation = new ArrayList<>();
        }
        listGotTheVideoInformation.add(videoGet.getId());

        currentVideo.setTotalComment(videoGet.getTotalComment());
        currentVideo.setTotalShare(videoGet.getTotalShare());
        currentVideo.setTotalLike(videoGet.getTotalLike());
        currentVideo.setLike(videoGet.isLike());
        currentVideo.setShare(videoGet.isShare());

        updateUiVideo();
    }


    /**
     * Leaving full screen moves the player view back into frVideo.
     */
    @Override
    protected void handlerCloseFullScreen() {
        super.handlerCloseFullScreen();
        if (mPlayer != null && frVideo != null) {
            mPlayer.addPlayerViewTo(frVideo);
        }
    }

    /**
     * Like and share from the player controls go straight to the presenter.
     */
    @Override
    public void handlerLikeVideo(Video video) {
        if (presenter != null) {
            presenter.like(activity, video);
        }
    }

    @Override
    public void handlerShareVideo(Video video) {
        if (presenter != null) {
            presenter.share(activity, video);
        }
    }

    /**
     * Auto-advance after playback ends. The next episode plays in place if there is one. Otherwise
     * the next related video opens and the activity finishes. When currentVideo is not in the
     * related list, indexOf gives -1, so index 0 opens. Example: the current video is at index 4
     * of 5 episodes and is not in the 3 related videos, so related index 0 opens.
     */
    @Override
    public void handlerEnd() {
        super.handlerEnd();
        if (isDestroy) {
            return;
        }
        if (Utilities.notEmpty(videos) && videos.contains(currentVideo)) {
            int indexCurrent = videos.indexOf(currentVideo);
            int indexNext = indexCurrent + 1;
            if (indexNext < videos.size()) {
                Video video = videos.get(indexNext);
                currentVideo = video;
                playVideo(video);
                return;
            }
        }

        if (!Utilities.notEmpty(videoRelated)) {
            return;
        }

        if (activity == null) {
            return;
        }

        int indexCurrent = videoRelated.indexOf(currentVideo);
        int indexNext = indexCurrent + 1;
        if (indexNext < videoRelated.size()) {
            Video video = videoRelated.get(indexNext);
            utils.openVideoDetail(activity, video);
            activity.finish();
        }
    }

    /**
     * Forward request from the player: the given video becomes current and plays in place.
     */
    @Override
    public void onPlayNextVideoForward(Video video) {
        currentVideo = video;
        playVideo(video);
    }

    /**
     * Returns the video that handlerEnd would move to without starting it, or null at the end of
     * both lists; the same -1 to 0 step applies to the related list.
     */
    @Override
    public Video provideVideoForward() {
        if (Utilities.notEmpty(videos) && videos.contains(currentVideo)) {
            int idx = videos.indexOf(currentVideo) + 1;
            if (idx < videos.size()) {
                return videos.get(idx);
            }
        }

        if (Utilities.notEmpty(videoRelated)) {
            int idx = videoRelated.indexOf(currentVideo) + 1;
            if (idx < videoRelated.size()) {
                return videoRelated.get(idx);
            }
        }

        return null;
    }

    /**
     * One handler for all the listed views, dispatched by view id.
     */
    @OnClick({R.id.tvDescription, R.id.ivSave, R.id.llControllerHear, R.id.llControllerShare, R.id.llControllerComment
            , R.id.root_comment, R.id.iv_close, R.id.reChannelInfo, R.id.btn_banner, R.id.tv_btn_banner_conform, R.id.tv_read_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                handlerMini("MovieDetail");
                break;
            // Optimistic toggle: flips the flag, moves the count by one, redraws, then tells the
            // presenter. Example: 10 likes and not liked becomes liked with 11.
            case R.id.llControllerHear:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    activity.showDialogLogin();
                } else {
                    currentVideo.setLike(!currentVideo.isLike());
                    currentVideo.setTotalLike(currentVideo.isLike() ? currentVideo.getTotalLike() + 1 : currentVideo.getTotalLike() - 1);
                    bindDataUiLike(currentVideo);
                    if (presenter != null) {
                        presenter.like(activity, currentVideo);
                    }
                }
                break;
            case R.id.llControllerShare:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    activity.showDialogLogin();
                } else {
                    if (presenter != null) {
                        presenter.share(activity, currentVideo);
                    }
                }
                break;
            // Both comment targets open comments through the presenter and then shrink the player
            // with the comment tag.
            case R.id.llControllerComment:
            case R.id.root_comment:
                if (presenter != null) {
                    presenter.comment(activity, currentVideo);
                    miniScreen("comment");
                }
                break;

            case R.id.reChannelInfo:
                if (presenter != null) {
                    presenter.openDetail(activity, currentVideo.getChannel());
                    miniScreen();
                }
                break;

            // A description tap expands the text. The read-more button raises the grid limit to
            // the whole list, after which handlerLoadMore hides the button once the adapter count
            // reaches the list size.
            case R.id.tv_read_more:
            case R.id.tvDescription:
                if(view.getId() == R.id.tvDescription){
                    tvDescription.asyncSetText(currentVideo.getDescription(), false);
                }else{
                    if(movieDetailAdapter != null && videos != null){
                        movieDetailAdapter.setLimit(videos.size());
                    }
                    handlerLoadMore();
                }
                break;

            // First-stage button: isAdsConform stops the schedule from hiding the banner at the
            // end of the window while the confirm stage is up.
            case R.id.btn_banner:
                isAdsConform = true;
                showBannerConfig();
                frameBanner.setVisibility(View.GONE);
                frameBannerConform.setVisibility(View.VISIBLE);
                break;
            // Confirm button: isAdsCompleted blocks any further showAds, the hide broadcast
            // reaches every listener, and the command from getActFakeMOInline is passed to
            // ReportHelper.
            case R.id.tv_btn_banner_conform:
                isAdsCompleted = true;
                MochaAdsClient.MochaAdsEvent.getInstance().notifyHideAdsBy("");
                ReportHelper.checkShowConfirmOrRequestFakeMo((ApplicationController) activity.getApplication(),
                        activity, null, mBannerVideo.getActFakeMOInline().getCommand(), "deeplink video");
                rootFrameBanner.setVisibility(View.GONE);
                break;
            // Same optimistic toggle as like, plus a toast for the new saved state; it also
            // expands the episode grid as the read-more button does.
            case R.id.ivSave:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    activity.showDialogLogin();
                } else {
                    if (presenter != null) {
                        currentVideo.setSave(!currentVideo.isSave());
                        currentVideo.setTotalSave(currentVideo.isSave() ? currentVideo.getTotalSave() + 1 : currentVideo.getTotalSave() - 1);
                        bindDataUiSave(currentVideo);
                        presenter.save(currentVideo);
                        activity.showToast(currentVideo.isSave() ? R.string.videoSavedToLibrary : R.string.videoRemovedFromSaved);
                    }
                }
                if(movieDetailAdapter != null && videos != null){
                    movieDetailAdapter.setLimit(videos.size());
                }
                handlerLoadMore();
                break;
        }
    }

    /**
     * Link type 4 goes to the deep-link helper and type 3 opens as a plain link. Other types are
     * ignored, as are taps after unbinding or with no current video.
     */
    @Override
    public void onLink(String link, int type) {
        if (tvDescription == null || currentVideo == null) {
            return;
        }
        if (type == 4) {
            DeepLinkHelper.getInstance().openSchemaLink(activity, link);
        } else if (type == 3) {
            Utilities.openLink(activity, link);
        }
    }

    /**
     * Expands the description by rebinding it with false.
     */
    @Override
    public void onReadMore() {
        if (tvDescription == null || currentVideo == null) {
            return;
        }
        tvDescription.asyncSetText(currentVideo.getDescription(), false);
    }

    /**
     * Shows the read-more button while videos holds more items than the adapter reports. Example:
     * 20 episodes with 14 adapter items shows it, and 20 with 20 hides it. movieDetailAdapter must
     * already exist.
     */
    private void handlerLoadMore(){
        if(videos != null && videos.size() > movieDetailAdapter.getItemCount()){
            tvReadMore.setVisibility(View.VISIBLE);
        }else{
            tvReadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the channel's Android package only when one is set.
     */
    private void openApp(Channel channel) {
        if (channel == null) {
            return;
        }
        if (!TextUtils.isEmpty(channel.getPackageAndroid())) {
            Utilities.openApp(activity, channel.getPackageAndroid());
        }
    }

    /**
     * Requests related content for the current film group id. On success the result is read as two
     * lists taken from the front in order: the first becomes videoRelated and the second
     * filmRelated. The lists are stored even after unbinding but drawn only while tvVideoRelated
     * is still bound. Errors leave the previous lists in place.
     */
    private void getVideoRelated() {
        application.getApplicationComponent().providerVideoApi().getFilmGroupsRelated(currentVideo.getFilmGroup().getGroupId(), new ApiCallbackV2<ArrayList<Object>>() {
            @Override
            public void onSuccess(String msg, ArrayList<Object> result) throws JSONException {
                if (videoRelated == null) {
                    videoRelated = new ArrayList<>();
                } else {
                    videoRelated.clear();
                }
                videoRelated.addAll((ArrayList<Video>) result.remove(0));

                if (filmRelated == null) {
                    filmRelated = new ArrayList<>();
                } else {
                    filmRelated.clear();
                }
                filmRelated.addAll((ArrayList<Video>) result.remove(0));
                if (tvVideoRelated == null) {
                    return;
                }
                showVideoRelated();
                showFilmRelated();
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
     * Builds a horizontal list whose first entry is the Integer 0 ahead of the videos, so each
     * adapter position is one more than the item's index in videoRelated. A new adapter, layout
     * manager and divider are created on each call; an empty list hides the section.
     */
    private void showVideoRelated() {
        if (Utilities.notEmpty(videoRelated)) {
            tvVideoRelated.setVisibility(View.VISIBLE);
            recVideoRelated.setVisibility(View.VISIBLE);
            ArrayList<Object> arrayList = new ArrayList<>();
            arrayList.add(0);
            arrayList.addAll(videoRelated);

            videoRelatedAdapter = new VideoRelatedAdapter(activity);
            videoRelatedAdapter.setOnItemVideoRelatedListener(this);
            videoRelatedAdapter.bindData(arrayList);
            LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(application, RecyclerView.HORIZONTAL, false);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(recVideoRelated.getContext(), gridLayoutManager1.getOrientation());
            itemDecoration.setDrawable(application.getResources().getDrawable(R.drawable.xml_divider_item_decoration));
            recVideoRelated.setLayoutManager(gridLayoutManager1);
            recVideoRelated.addItemDecoration(itemDecoration);
            recVideoRelated.setAdapter(videoRelatedAdapter);
        } else {
            tvVideoRelated.setVisibility(View.GONE);
            recVideoRelated.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the tapped related video through utils and finishes this activity.
     */
    @Override
    public void onItemVideoRelatedClick(Video video) {
        utils.openVideoDetail(activity, video);
        activity.finish();
    }

    /**
     * Built the same way as showVideoRelated, using filmRelated under the you-can-like header.
     */
    private void showFilmRelated() {
        if (Utilities.notEmpty(filmRelated)) {
            tvYouCanLike.setVisibility(View.VISIBLE);
            recYouCanLike.setVisibility(View.VISIBLE);
            ArrayList<Object> arrayList = new ArrayList<>();
            arrayList.add(0);
            arrayList.addAll(filmRelated);

            filmRelatedAdapter = new FilmRelatedAdapter(activity);
            filmRelatedAdapter.setOnItemFilmRelatedListener(this);
            filmRelatedAdapter.bindData(arrayList);
            LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(application, RecyclerView.HORIZONTAL, false);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(recYouCanLike.getContext(), gridLayoutManager1.getOrientation());
            itemDecoration.setDrawable(application.getResources().getDrawable(R.drawable.xml_divider_item_decoration));
            recYouCanLike.setLayoutManager(gridLayoutManager1);
            recYouCanLike.addItemDecoration(itemDecoration);
            recYouCanLike.setAdapter(filmRelatedAdapter);
        } else {
            tvYouCanLike.setVisibility(View.GONE);
            recYouCanLike.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the tapped film through utils and finishes this activity.
     */
    @Override
    public void onItemFilmRelatedClick(Video video) {
        utils.openVideoDetail(activity, video);
        activity.finish();
    }


    /**
     * Channel create and update events cause no change on this screen.
     */
    @Override
    public void onChannelCreate(Channel channel) {

    }

    @Override
    public void onChannelUpdate(Channel channel) {

    }

    /**
     * Connectivity changes cause no change on this screen.
     */
    @Override
    public void onInternetChanged() {

    }

    /**
     * Gives the presenter this fragment itself.
     */
    @Override
    public Fragment provideFragment() {
        return this;
    }

    /**
     * The ApiCallbackV2 movie-list methods have empty bodies, so any results, completion or errors
     * passed to them are ignored.
     */
    @Override
    public void onSuccess(String msg, ArrayList<Movie> result) throws JSONException {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(String s) {

    }
}
