/*
 * Runs the detail screen for a movie or episode: an embedded player at the top, then rating, like,
 * share, save and download actions, an info list, and tabs for episodes and related films.
 * Arguments carry either a Video or a Movie, and the fragment converts between the two so that
 * currentVideo and currentMovie describe the same item. The player is a MochaPlayer looked up by
 * playerName, so the full-screen dialog and VideoService drive the same instance. Playback starts
 * after a one-second delay. Pausing is tracked through isPause and the remembered playWhenReady
 * flag, which onPause, onResume, network checks, dialogs and events all read and write.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.hardware.SensorManager;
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.EpisodeAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.base.ApiCallbackV3;
import com.jalrolix.mocha.common.utils.DeviceUtils;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.common.utils.player.MochaPlayer;
import com.jalrolix.mocha.common.utils.player.MochaPlayerUtil;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.BackStackHelper;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.NetworkConnectivityChangeListener;
import com.jalrolix.mocha.listeners.OnClickContentMovie;
import com.jalrolix.mocha.listeners.OnClickMoreItemListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.model.tabMovie.Subtitle;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.entertainment.event.SaveLibraryEvent;
import com.jalrolix.mocha.module.keeng.utils.DateTimeUtils;
import com.jalrolix.mocha.module.movie.DialogConfirmMovie;
import com.jalrolix.mocha.module.movie.DialogUtils;
import com.jalrolix.mocha.module.movie.DownloadListenerInstance;
import com.jalrolix.mocha.module.movie.DownloadMovieHandler;
import com.jalrolix.mocha.module.movie.DownloadMovieListener;
import com.jalrolix.mocha.module.movie.QualityMovieDialog;
import com.jalrolix.mocha.module.movie.RatingDialogMovie;
import com.jalrolix.mocha.module.movie.SelectSubtitleDialog;
import com.jalrolix.mocha.module.movie.adapter.InfoAdapter;
import com.jalrolix.mocha.module.movie.adapter.RelateAdapter;
import com.jalrolix.mocha.module.movie.holder.FilmDetailHolder;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.search.adapter.ViewPagerAdapter;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.share.ShareContentBusiness;
import com.jalrolix.mocha.module.share.listener.ShareBusinessListener;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.ui.tabvideo.listener.FullPlayerListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnVideoChangedDataListener;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoFullScreenPlayerDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.OptionsVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.ReportVideoDialog;
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.SpeedVideoDialogV2;
import com.jalrolix.mocha.ui.tabvideo.service.VideoService;
import com.jalrolix.mocha.ui.view.tab_video.VideoPlaybackControlView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * The fragment is the single listener for player controls, full-screen dialog callbacks, episode
 * and related-film clicks, video data changes, sharing and download progress. Most callbacks work
 * on the shared fields currentVideo, currentMovie, episodes and mPlayer rather than on their own
 * arguments.
 */
public class FilmDetailFragment extends BaseFragment implements VideoPlaybackControlView.CallBackListener, FullPlayerListener.ProviderFullScreen,
        FullPlayerListener.OnActionFullScreenListener, FullPlayerListener.OnFullScreenListener, DialogInterface.OnDismissListener,
        EpisodeAdapter.OnItemEpisodeListener, OnVideoChangedDataListener, FilmDetailHolder.OnItemVideoClickedListener, OnClickContentMovie,
        OnClickMoreItemListener, ShareBusinessListener, DownloadMovieListener {
    public static final String TAG = "FilmDetailFragment";
    /**
     * ButterKnife binds these views in onCreateView and releases them in onDestroyView. After the
     * unbind they are null, which is why the posted runnables check rootView first.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_ads_container)
    LinearLayout llAdsContainer;
    @BindView(R.id.layout_ads)
    FrameLayout layout_ads;
    @BindView(R.id.viewLineAds)
    View viewLineAds;

    @BindView(R.id.layout_root)
    View rootView;
    @BindView(R.id.rec_film_info)
    RecyclerView recFilmInfo;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.line_below_tab)
    View lineBelowTab;
    @BindView(R.id.layout_one_tab)
    View layoutOneTab;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.icOffline)
    View icOffline;
    @BindView(R.id.tvOffline)
    View tvOffline;
    /**
     * A new dialog is created on each full-screen entry. While it is showing, the rotate-sensor
     * runnable leaves the sensor off, and updateEpisodesMovie pushes fresh episode data into it.
     */
    private VideoFullScreenPlayerDialog dialogFullScreenPlayer;
    /**
     * Set by onPause, by the failed IP check, by onPlayPause on blocked content, and by the
     * open-library event. onResume clears it. While it is true, auto-advance and the next and
     * previous buttons do nothing, and playVideo prepares media without starting it.
     */
    boolean isPause = false;
    private Video currentVideo;
    private Movie currentMovie;
    private ArrayList<Movie> arrEpisodes;
    /**
     * The key under which MochaPlayerUtil stores the player. It is passed to the full-screen
     * dialog and to VideoService so that both reuse this player. If the arguments give no name, a
     * System.nanoTime string is used, which yields a player no other component shares.
     */
    private String playerName;
    private MochaPlayer mPlayer;
    private FilmDetailHolder infoHolder;
    private EpisodeAdapter episodeAdapter;
    /**
     * Holds Video objects in episode order. It is created empty in initView and filled only by
     * updateEpisodesMovie. Navigation relies on indexOf and contains finding currentVideo, which
     * is why updateEpisodesMovie inserts the currentVideo instance itself.
     */
    private ArrayList<Object> episodes;
    private Unbinder unbinder;
    private RelateAdapter relatedAdapter;
    private ArrayList<Object> relates;

    private InfoAdapter infoAdapter;
    private ArrayList<Object> infors;
    private MovieApi movieApi;
    /**
     * Becomes true only in openMini. When it is true, onPause does not stop playback, and
     * onDestroyView leaves the player registered so that VideoService can keep playing it.
     */
    private boolean isMini;
    private BottomSheetDialog dialogMore;
    private OrientationEventListener orientationEventListener;
    /**
     * The last orientation bucket the sensor reported. Only a change of bucket cancels or
     * schedules the landscape switch. onDismiss resets it to portrait.
     */
    private int lastOrientation;
    private boolean isDestroy = false;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * The play intent remembered while the screen is paused or blocked. onResume restores it once
     * and then clears it to false.
     */
    private boolean playWhenReady = false;
    /**
     * When true, episode changes first fetch the movie detail through loadMovieInfor5DMax before
     * playing, and handlerEnd does not advance to the next episode on its own.
     */
    private boolean isCambodia = false;
    private boolean popOut;
    /**
     * True while the resume-position dialog from playVideo is open. It blocks the automatic
     * landscape full-screen switch and openMini.
     */
    private boolean isShowingDialog = false;
    private Dialog optionsVideoDialog;
    private Dialog reportVideoDialog;
    private boolean isFullScreen = false;
    /**
     * Read from the "play_from_service" argument. When true, playback starts at once rather than
     * after the delay, and playVideo accepts a downloaded local file together with its saved play
     * position.
     */
    private boolean playFromService = false;
    /**
     * The elapsedRealtime of the last openMini call that passed the guards, used to spot a second
     * tap within 1000 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Cleared whenever playback was refused (login prompt, failed IP check, off-net dialog).
     * onDestroyView writes the watched log only while it is true, so a refused movie records no
     * watched time.
     */
    private boolean isCanPlay = true;

    /**
     * Posted with a 600 ms delay by enableRotateSensor. It does nothing while the full-screen
     * dialog is showing, so the sensor cannot trigger a second full-screen switch on top of it.
     */
    private Runnable runnableEnableRotateSensor = () -> {
        if (orientationEventListener != null && orientationEventListener.canDetectOrientation()
                && (dialogFullScreenPlayer == null || !dialogFullScreenPlayer.isShowing()))
            orientationEventListener.enable();
    };
    /**
     * Posted 300 ms after a landscape reading. Every bucket change removes it first, so the phone
     * has to stay in landscape for 300 ms before full screen opens.
     */
    private Runnable runnableWhenLandscape = () -> {
        onFullScreen();
    };
    private Dialog speedVideoDialog;
    private Dialog qualityVideoDialog;
    /**
     * The movie whose download was started here or found by checkMovieDownload. A later download
     * click on the same id toggles pause and resume instead of starting again.
     */
    private Movie movieDownload;
    private ShareContentBusiness shareBusiness;
    private AdsHelper adsHelper;
    /**
     * Starts true. A failed checkIp or error code 601 from loadDetail sets it false, and a
     * successful loadDetail sets it true again. onResume, onPlayPause and the download paths read
     * it to decide whether playback or downloading may go on.
     */
    private boolean isMytelNet = true;
    /**
     * Set when the "Saved" library alert is shown so that the onPause it causes does not pause the
     * movie. Every onPause resets it, so it affects only one pause.
     */
    private boolean isShowSaveMsg = false;

    /**
     * Added to the player in onCreateView and removed in disableListenerPlayer during
     * onDestroyView.
     */
    private Player.EventListener eventListener = new Player.EventListener() {
        // The previous playback state, kept so that the ENDED transition is handled once rather
        // than on every repeated ENDED report.
        private int currentState;

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.i(TAG, "onPlayerStateChanged playWhenReady: " + playWhenReady + ", playbackState: " + playbackState + ",  isPause: " + isPause);
            // In full screen the dialog handles the end of playback itself, so this branch runs
            // only in the inline view. For example, a change from READY to ENDED calls handlerEnd,
            // while ENDED followed by ENDED does not.
            if (!isFullScreen && currentState != Player.STATE_ENDED && playbackState == Player.STATE_ENDED) {
                handlerEnd();
            } else if (isPause && !playWhenReady && playbackState == Player.STATE_READY) {
                autoPauseVideo();
            }
            currentState = playbackState;
        }
    };

    /**
     * With null args no arguments are set, so onCreate falls back to a nanoTime player name and an
     * empty Video that never starts playing.
     */
    public static FilmDetailFragment newInstance(Bundle args) {
        FilmDetailFragment fragment = new FilmDetailFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Requires API 23 or later and the overlay permission from Settings.canDrawOverlays.
     * getContextMenus offers the pop-out item only when this returns true.
     */
    private static boolean canMini() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(ApplicationController.self().getApplicationContext());
    }

    /**
     * Records the activity's current requested orientation as the starting bucket and creates the
     * listener disabled. The final enableRotateSensor call turns it on 600 ms later. If activity
     * is null, no listener exists and the delayed runnable does nothing.
     */
    private void initOrientationListener() {
        if (activity != null) {
            lastOrientation = activity.getRequestedOrientation();
            orientationEventListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_UI) {
                int curOrientation;

                @Override
                public void onOrientationChanged(int orientation) {
                    // Maps sensor degrees to buckets. Because && binds tighter than ||, the first
                    // test covers both 0–45 and 316–360. For example, 30 gives portrait, 90 gives
                    // reverse landscape, 180 gives reverse portrait and 270 gives landscape. The
                    // sensor's unknown value of -1 falls through to unspecified.
                    if (orientation >= 0 && orientation <= 45 || orientation > 315 && orientation <= 360) {
                        curOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    } else if (orientation > 45 && orientation <= 135) {
                        curOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    } else if (orientation > 135 && orientation <= 225) {
                        curOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    } else if (orientation > 225 && orientation <= 315) {
                        curOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    } else {
                        curOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    }
                    if (curOrientation != lastOrientation) {
                        lastOrientation = curOrientation;
                        if (rootView != null) {
                            // Any bucket change cancels a pending landscape switch, so turning
                            // back to portrait within 300 ms keeps the inline player.
                            rootView.removeCallbacks(runnableWhenLandscape);
                            if (curOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                                    || curOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                                // Automatic full screen happens only for landscape videos, when
                                // the device rotation lock is off, the resume dialog is closed,
                                // and no ad is playing. Otherwise rotation is ignored.
                                if (currentVideo != null && currentVideo.isVideoLandscape()
                                        && !DeviceUtils.isDeviceLockRotate(activity)
                                        && !isShowingDialog
                                        && mPlayer != null
                                        && !mPlayer.isAdDisplayed())
                                    rootView.postDelayed(runnableWhenLandscape, 300);
                            }
                        }
                    }

                }
            };
            orientationEventListener.disable();
        }
        enableRotateSensor();
    }

    /**
     * Restarts the 600 ms delay on each call, so several calls in a short time lead to a single
     * enable.
     */
    public void enableRotateSensor() {
        if (rootView != null) {
            rootView.removeCallbacks(runnableEnableRotateSensor);
            rootView.postDelayed(runnableEnableRotateSensor, 600);
        }
    }

    /**
     * Cancels any pending enable before stopping the listener, so a runnable already queued cannot
     * turn the sensor back on.
     */
    public void disableRotateSensor() {
        if (rootView != null) {
            rootView.removeCallbacks(runnableEnableRotateSensor);
        }
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestroy = false;
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            try {
                // "VIDEO" takes priority. "MOVIE" and "ARR_EPISODES_MOVIE" are read only when no
                // Video was passed, and each model is converted into the other so that both fields
                // are set from whichever one arrived.
                Serializable dataRaw = getArguments().getSerializable("VIDEO");
                if (dataRaw instanceof Video) {
                    currentVideo = (Video) dataRaw;
                }
                if (currentVideo != null) {
                    currentMovie = Video.video2Movie(currentVideo);
                } else {
                    dataRaw = getArguments().getSerializable("MOVIE");
                    if (dataRaw instanceof Movie) {
                        currentMovie = (Movie) dataRaw;
                    }

                    dataRaw = getArguments().getSerializable("ARR_EPISODES_MOVIE");
                    if (dataRaw instanceof ArrayList) {
                        // The cast does not check the element types. updateEpisodesMovie later
                        // reads every element as a Movie.
                        arrEpisodes = (ArrayList<Movie>) dataRaw;
                    }

                    if (currentMovie != null) {
                        currentVideo = Movie.movie2Video(currentMovie);
                    }
                }
                playerName = getArguments().getString("PLAYER_TAG", "");
                playFromService = getArguments().getBoolean("play_from_service", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(playerName)) {
            playerName = String.valueOf(System.nanoTime());
        }

        mPlayer = MochaPlayerUtil.getPlayer(playerName);
        // An empty Video keeps later calls off null. Because it has no id, the delayed start in
        // onActivityCreated does not play it.
        if (currentVideo == null) {
            currentVideo = new Video();
        }

        // Removing before adding keeps this fragment registered once as a video data listener,
        // even if onCreate runs again on the same instance.
        ApplicationController.self().getApplicationComponent().providerListenerUtils().removerListener(this);
        ApplicationController.self().getApplicationComponent().providerListenerUtils().addListener(this);

        isCambodia = ApplicationController.self().getReengAccountBusiness().isCambodia();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This local rootView hides the field of the same name. The field is bound separately by
        // ButterKnife to R.id.layout_root.
        View rootView = inflater.inflate(R.layout.fragment_film_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        infoHolder = new FilmDetailHolder(activity, rootView);
        infoHolder.setOnItemVideoClickedListener(this);

        // The state listener goes on here because the view now exists. It is taken off in
        // onDestroyView.
        mPlayer.addListener(eventListener);
        return rootView;
    }

    /**
     * Order matters: the video frame is sized from the aspect ratio, the item is bound, the player
     * view is attached to the frame and its controller enabled, and only then are the lists built
     * and playback scheduled.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DownloadListenerInstance.getInstance().addListener(this);
        Utilities.setSizeFrameVideo(activity, infoHolder.getControllerFrame(), currentVideo.getAspectRatio());

        ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onMiniClicked();
            }
        });

        bindVideo();
        addFrameVideo();
        enableController();
        enableListenerPlayer();
        //init
        initView();
        getInfoUrlDetail();
        // When coming from the service, the player already holds the media, so playback restarts
        // at once and only the orientation sensor waits. Otherwise both wait one second. In both
        // cases a destroyed view or a video without an id skips the work.
        if (playFromService) {
            playVideo(currentVideo);
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rootView != null && currentVideo != null && !Utilities.isEmpty(currentVideo.getId())) {
                        initOrientationListener();
                    }
                }
            }, 1000);
        } else {
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rootView != null && currentVideo != null && !Utilities.isEmpty(currentVideo.getId())) {
                        playVideo(currentVideo);
                        initOrientationListener();
                    }
                }
            }, 1000);
        }

        // After the connection comes back, items for which checkFilmFree is false are checked
        // again with checkIp. An error pauses playback the same way onPause does, shows the server
        // message, and sets isCanPlay false so no watched time is logged.
        NetworkHelper.addNetworkConnectivityChangeListener(new NetworkConnectivityChangeListener() {
            @Override
            public void onConnectivityChanged(boolean isConnected, int connectionType) {
                if (!isConnected) {
                    return;
                }
                if (checkFilmFree(currentMovie)) {
                    return;
                }
                getMovieApi().checkIp(currentMovie.getId(), new ApiCallbackV2<String>() {
                    @Override
                    public void onSuccess(String msg, String data) throws JSONException {
                        isMytelNet = true;
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }

                    @Override
                    public void error(int err, String msg) {
                        if (getView() != null) {
                            // The error callback may arrive off the UI thread, so the player and
                            // dialog work is posted to the view.
                            getView().post(() -> {
                                isMytelNet = false;
                                mPlayer.setPaused(true);
                                mPlayer.setMini(isMini);
                                if (!isMini) {
                                    if (mPlayer.isAdDisplayed() && mPlayer.getAdsManager() != null) {
                                        mPlayer.getAdsManager().pause();
                                    }
                                    if (mPlayer.getPlayWhenReady()) {
                                        playWhenReady = true;
                                    }
                                    mPlayer.setPlayWhenReady(false);
                                }
                                isPause = true;
                                DialogUtils.showDialogInformation(activity, msg, false);
                                isCanPlay = false;
                                mPlayer.pause();
                            });
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }

    /**
     * Copies only the counters and like and share flags into the existing currentVideo object.
     * Keeping the same instance keeps it findable in episodes and in the player.
     */
    private void getInfoUrlDetail() {
        application.getApplicationComponent().providerVideoApi().getMovieInfo(currentVideo, new ApiCallbackV2<Video>() {
            @Override
            public void onSuccess(String msg, Video update) throws JSONException {
                if (currentVideo == null) {
                    return;
                }
                currentVideo.setTotalComment((update.getTotalComment()));
                currentVideo.setTotalShare(update.getTotalShare());
                currentVideo.setTotalLike(update.getTotalLike());
                currentVideo.setLike(update.isLike());
                currentVideo.setShare(update.isShare());
                if (infoHolder != null) {
                    infoHolder.bindVideoAction(currentVideo);
                }
            }

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Does nothing to the player while isMytelNet is false. Otherwise it resumes a paused ad, or
     * restores the remembered play intent, or, for a player that is idle by choice but READY or
     * ENDED, shows the controller so the user sees a paused state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null && isMytelNet) {
            mPlayer.setPaused(false);
            mPlayer.setMini(false);
            if (mPlayer.isAdDisplayed()) {
                if (mPlayer.getAdsManager() != null) {
                    mPlayer.getAdsManager().resume();
                }
            } else {
                if (playWhenReady) {
                    mPlayer.setPlayWhenReady(true);
                } else if (!mPlayer.getPlayWhenReady() && mPlayer.getPlayerView() != null
                        && (mPlayer.getPlaybackState() != Player.STATE_IDLE
                        && mPlayer.getPlaybackState() != Player.STATE_BUFFERING)) {
                    mPlayer.getPlayerView().showController();
                }
            }
        }
        isPause = false;
        enableRotateSensor();
        // The remembered intent is used once. Clearing it stops a later resume from restarting a
        // video the user had paused.
        playWhenReady = false;
    }

    @Override
    public void onPause() {
        // The sensor is turned off first so that no rotation can open full screen while the screen
        // is in the background.
        disableRotateSensor();
        if (!isShowSaveMsg) {
            if (mPlayer != null) {
                mPlayer.setPaused(true);
                // setMini tells the player whether it is moving to the mini player. Only the
                // non-mini path stops playback, saving the play intent first so onResume can
                // restore it.
                mPlayer.setMini(isMini);
                if (!isMini) {
                    if (mPlayer.isAdDisplayed() && mPlayer.getAdsManager() != null) {
                        mPlayer.getAdsManager().pause();
                    }
                    if (mPlayer.getPlayWhenReady()) {
                        playWhenReady = true;
                    }
                    mPlayer.setPlayWhenReady(false);
                }
            }
            isPause = true;
        }
        isShowSaveMsg = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        super.onDestroy();
    }

    /**
     * The watched log is written before the player is released, because logWatched reads the
     * current position and duration from it. A mini player stays registered under playerName so
     * VideoService can keep using it.
     */
    @Override
    public void onDestroyView() {
        isDestroy = true;
        DownloadListenerInstance.getInstance().removeListener(this);
        if (isCanPlay) {
            logWatched();
        }
        ApplicationController.self().getApplicationComponent().providerListenerUtils().removerListener(this);
        infoHolder.setOnItemVideoClickedListener(null);
        disableListenerPlayer();
        if (!isMini) {
            MochaPlayerUtil.removePlayer(playerName);
        }
        unbinder.unbind();
        dismissAllDialogs();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        NetworkHelper.addNetworkConnectivityChangeListener(null);
    }

    /**
     * Copies the new like state onto currentMovie and sends it with likeOrUnlikeMovie. With no
     * currentMovie only the buttons are refreshed.
     */
    @Override
    public void handlerLikeVideo(Video v) {
        infoHolder.bindVideoAction(v);
        if (currentMovie != null) {
            currentMovie.setLike(v.isLike());
            currentMovie.setTotalLike(v.getTotalLike());
            application.getApplicationComponent().providerVideoApi().likeOrUnlikeMovie(currentMovie);
        }
    }

    /**
     * Anonymous users get the login dialog instead of the menu. The menu ids in the switch are the
     * ones assigned in providerContextMenus.
     */
    @Override
    public void handlerShareVideo(Video currentVideo) {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
            return;
        }
        new BottomSheetMenu(activity, true, true)
                .setListItem(providerContextMenus(activity))
                .setFullScreenVideo(true)
                .setShareVideo(true)
                .setListener(new BottomSheetListener() {
                    @Override
                    public void onItemClick(int menuId, Object object) {
                        switch (menuId) {
                            case 193:
                                // Converts the video into a feed model and opens the post editor
                                // prefilled with its content.
                                FeedModelOnMedia feed = FeedModelOnMedia.convertVideoToFeedModelOnMedia(currentVideo);
                                new EventOnMediaHelper(activity).navigateToPostOnMedia(activity, feed.getFeedContent(), "", "", false, FeedModelOnMedia.ActionFrom.onmedia);
                                break;
                            case 635:
                                shareUrl(activity, currentVideo);
                                break;
                            case 102:
                                TextHelper.copyToClipboard(activity, currentVideo.getLink());
                                activity.showToast(R.string.copy_to_clipboard);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();

    }

    /**
     * Sends plain text through the system chooser, with the title formatted into the share string
     * resource. FLAG_ACTIVITY_NEW_DOCUMENT opens the target in its own task entry.
     */
    private static void shareUrl(BaseSlidingFragmentActivity activity, Video video) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        String stringShareFb = activity.getString(R.string.sc_content_share_video_fb);
        stringShareFb = String.format(stringShareFb, video.getTitle());
        share.putExtra(Intent.EXTRA_TEXT, stringShareFb);
        activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.title_share_video_other)));
    }

    /**
     * Ids 193, 635 and 102 must match the cases in handlerShareVideo's switch.
     */
    private ArrayList<ItemContextMenu> providerContextMenus(BaseSlidingFragmentActivity activity) {
        ArrayList<ItemContextMenu> items = new ArrayList<>();
        items.add(providerContextMenu(activity, R.string.onmedia_write_status, R.drawable.ic_share_option_myid, 193));
        items.add(providerContextMenu(activity, R.string.tab_video_more_option, R.drawable.ic_share_option_more, 635));
        items.add(providerContextMenu(activity, R.string.short_popup_copylink, R.drawable.ic_share_option_copy, 102));
        return items;
    }

    private ItemContextMenu providerContextMenu(BaseSlidingFragmentActivity activity, int title, int icon, int menuId) {
        return new ItemContextMenu(activity, activity.getString(title), icon, null, menuId);
    }

    /**
     * The full-screen dialog's own dismiss callback. It reuses the DialogInterface handler below,
     * which needs no argument.
     */
    @Override
    public void onDismiss() {
        isFullScreen = false;
        onDismiss(null);
    }

    /**
     * Moves to the next episode only when playback was not paused, the current video is in
     * episodes, isCambodia is false and a next item exists. Otherwise it shows the replay button,
     * logs the end and marks the video paused. For example, with three episodes and the current
     * one at index 2, index 3 is not below 3, so replay is shown.
     */
    public void handlerEnd() {
        if (isDestroy) return;
        if (!isPause && Utilities.notEmpty(episodes)
                && episodes.contains(currentVideo)
                && !isCambodia) {
            int index = episodes.indexOf(currentVideo) + 1;
            if (index < episodes.size()) {
                switchVideo((Video) episodes.get(index));
                playVideo(currentVideo);
                return;
            }
        }
        if (mPlayer != null) {
            mPlayer.showReplay(false);
            mPlayer.logEnd();
        }
        if (currentVideo != null) {
            currentVideo.setPause(true);
        }
    }

    @Override
    public void onPlayNextVideoForward(Video video) {
        switchVideo(video);
    }

    /**
     * The saved position is reset to "0" so that playVideo starts from the beginning without the
     * resume dialog. With isCambodia the detail is fetched first and the saved time is left as it
     * is.
     */
    @Override
    public void onPlayEpisode(Video video, int position) {
        if (isCambodia) {
            loadMovieInfor5DMax(video);
        } else {
            video.setTimeWatched("0");
            switchVideo(video);
            playVideo(currentVideo);
        }
    }

    /**
     * Returns the next Video in episodes, or null when the current video is last, missing from the
     * list, or when the next entry equals it.
     */
    @Override
    public Video provideVideoForward() {
        if (currentVideo != null && !Utilities.isEmpty(episodes)) {
            int index = episodes.indexOf(currentVideo);
            if (index >= 0 && index < episodes.size() - 1
                    && episodes.get(index + 1) instanceof Video
                    && !Utilities.equals(episodes.get(index + 1), currentVideo)) {
                return (Video) episodes.get(index + 1);
            }
        }
        return null;
    }

    @Override
    public Video provideCurrentVideo() {
        return currentVideo;
    }

    /**
     * Undoes full screen: the inline view is shown again, the screen is forced to portrait and
     * recorded as the last bucket, the player view goes back into the inline frame resized to the
     * video's aspect ratio, and the sensor is turned on again.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (rootView != null)
            rootView.setVisibility(View.VISIBLE);
        dismissAllDialogs();
        isFullScreen = false;
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lastOrientation = activity.getRequestedOrientation();
        }
        if (mPlayer != null && infoHolder != null && currentVideo != null) {
            mPlayer.getPlayerView().setRefreshMode((float) currentVideo.getAspectRatio());
            Utilities.setSizeFrameVideo(activity, infoHolder.getControllerFrame(), currentVideo.getAspectRatio());
            mPlayer.addPlayerViewTo(infoHolder.getFrameVideo());
        }
        enableRotateSensor();
    }

    /**
     * Dialogs, the sensor and any earlier full-screen dialog are closed before a new one is built.
     * isFullScreen stops the inline state listener from handling the end of playback. The onShow
     * hook hides the inline root so only the dialog's player view is visible.
     */
    @Override
    public void onFullScreen() {
        dismissAllDialogs();
        disableRotateSensor();
        if (dialogFullScreenPlayer != null && dialogFullScreenPlayer.isShowing()) {
            dialogFullScreenPlayer.dismiss();
        }
        if (activity == null || activity.isFinishing()) return;
        boolean isVideoLandscape = currentVideo != null && currentVideo.isVideoLandscape();
        isFullScreen = true;
        dialogFullScreenPlayer = new VideoFullScreenPlayerDialog(activity);
        dialogFullScreenPlayer.setOnActionFullScreenListener(this);
        dialogFullScreenPlayer.setOnFullScreenListener(this);
        dialogFullScreenPlayer.setOnShowListener(dialogInterface -> {
            if (rootView != null)
                rootView.setVisibility(View.INVISIBLE);
        });
        dialogFullScreenPlayer.setProviderFullScreen(this);
        dialogFullScreenPlayer.setCurrentVideo(currentVideo);
        dialogFullScreenPlayer.setPlayerName(playerName);
        dialogFullScreenPlayer.setMovies(true);
        dialogFullScreenPlayer.setLandscape(isVideoLandscape);
        // The dialog gets the episode list and position only when currentVideo is found in it, so
        // single films open with no episode strip.
        if (Utilities.notEmpty(episodes) && episodes.contains(currentVideo)) {
            int currentPosition = episodes.indexOf(currentVideo);
            dialogFullScreenPlayer.setEpisodes(episodes, true);
            dialogFullScreenPlayer.setCurrentEpisode(currentPosition);
        }
        dialogFullScreenPlayer.show();
    }

    @Override
    public void onHaveSeek(boolean have) {
        if (mPlayer != null)
            mPlayer.onHaveSeek(have);
    }

    /**
     * Ignored while paused or destroyed. The cast to Video holds because updateEpisodesMovie puts
     * only Video objects into episodes.
     */
    @Override
    public void onPlayNextVideo() {
        if (isDestroy || isPause) {
            return;
        }
        if (Utilities.notEmpty(episodes) && episodes.contains(currentVideo)) {
            int index = episodes.indexOf(currentVideo) + 1;
            if (index < episodes.size()) {
                Video forwardVideo = (Video) episodes.get(index);
                if (isCambodia) {
                    loadMovieInfor5DMax(forwardVideo);
                } else {
                    switchVideo(forwardVideo);
                    playVideo(currentVideo);
                }
            }
        }
    }

    @Override
    public void onPlayPreviousVideo() {
        if (isDestroy || isPause) {
            return;
        }
        if (Utilities.notEmpty(episodes) && episodes.contains(currentVideo)) {
            // For the first episode the index becomes -1 and the bounds check skips it, so
            // "previous" does nothing.
            int index = episodes.indexOf(currentVideo) - 1;
            if (index >= 0 && index < episodes.size()) {
                Video forwardVideo = (Video) episodes.get(index);
                if (isCambodia) {
                    loadMovieInfor5DMax(forwardVideo);
                } else {
                    switchVideo(forwardVideo);
                    playVideo(currentVideo);
                }
            }
        }
    }

    /**
     * Records the play or pause state on currentVideo. It returns early unless checkFilmFree is
     * false and isMytelNet is false. In that case it forces the same pause as onPause, so playback
     * cannot go on.
     */
    @Override
    public void onPlayPause(boolean playing) {
        changeStatusPlayer(playing);
        if (checkFilmFree(currentMovie) || isMytelNet) {
            return;
        }
        mPlayer.setPaused(true);
        mPlayer.setMini(isMini);
        if (!isMini) {
            if (mPlayer.isAdDisplayed() && mPlayer.getAdsManager() != null) {
                mPlayer.getAdsManager().pause();
            }
            if (mPlayer.getPlayWhenReady()) {
                playWhenReady = true;
            }
            mPlayer.setPlayWhenReady(false);
        }
        isPause = true;
    }

    @Override
    public void onMoreClick() {
        if (mPlayer != null) {
            showDialogMoreMovie(mPlayer.getVideo(), activity);
        }
    }

    @Override
    public void onReplay() {
        if (!isFullScreen && mPlayer != null)
            mPlayer.logStart(currentVideo);
    }

    @Override
    public void onQuality() {
        if (mPlayer != null) {
            handlerQuality(mPlayer.getVideo(), activity);
        }
    }


    @Override
    public void clickSubTitle() {
        openDialogSelectSub();
    }

    private void openDialogSelectSub() {
        // A downloaded video uses its local subtitle files. The current subtitle is preselected
        // only while subtitles are on, otherwise an empty string preselects nothing.
        List<Subtitle> lstSub = currentVideo.isDownloadSuccess() ? currentVideo.getListSubtitleLocal() : currentVideo.getListSubTitle();
        SelectSubtitleDialog selectSubtitleDialog = new SelectSubtitleDialog(activity,
                lstSub,
                currentVideo.isEnableSub() ? currentVideo.getCurrentSubtitle() : "");
        selectSubtitleDialog.setSubtitleListener(subtitle -> {
            // A choice is applied when subtitles are already on or the chosen entry has subtitle
            // data. An empty language means "off". onChangeSub runs only when the subtitle
            // actually changed, which avoids reloading the same track.
            if (currentVideo != null && (currentVideo.isEnableSub() ||  !subtitle.getSubtitles().isEmpty())) {
                if (subtitle.getSubLanguage().isEmpty()) {
                    mPlayer.enableSub(false);
                    currentVideo.setEnableSub(false);
                } else {
                    currentVideo.setEnableSub(true);
                    mPlayer.enableSub(true);
                    if (!currentVideo.getCurrentSubtitle().equals(subtitle.getSubtitles())) {
                        currentVideo.setCurrentSubtitle(subtitle.getSubtitles());
                        mPlayer.onChangeSub();
                    }
                }
            }

        });
        selectSubtitleDialog.show();
    }

    /**
     * Refreshes the buttons and the movie's like state when the change is for the current video,
     * then copies it onto the matching episode entry. The episode update runs for any video found
     * in the list.
     */
    @Override
    public void onVideoLikeChanged(Video video) {
        if (infoHolder == null) {
            return;
        }
        if (Utilities.equals(currentVideo, video)) {
            currentVideo.setLike(video.isLike());
            currentVideo.setTotalLike(video.getTotalLike());
            infoHolder.bindVideoAction(currentVideo);
            if (currentMovie != null) {
                currentMovie.setLike(video.isLike());
                currentMovie.setTotalLike(video.getTotalLike());
                application.getApplicationComponent().providerVideoApi().likeOrUnlikeMovie(currentMovie);
            }
        }
        // Note that episodes is created in initView, so these episode updates expect the view to
        // have been set up.
        int index = episodes.indexOf(video);
        if (index >= 0 && index <= episodes.size() - 1
                && episodes.get(index) instanceof Video) {
            Video item = (Video) episodes.get(index);
            item.setLike(video.isLike());
            item.setTotalLike(video.getTotalLike());
        }
    }

    @Override
    public void onVideoShareChanged(Video video) {
        if (infoHolder == null) {
            return;
        }
        if (Utilities.equals(currentVideo, video)) {
            currentVideo.setTotalShare(video.getTotalShare());
            infoHolder.bindVideoAction(currentVideo);
        }
        int index = episodes.indexOf(video);
        if (index >= 0 && index <= episodes.size() - 1
                && episodes.get(index) instanceof Video) {
            Video item = (Video) episodes.get(index);
            item.setTotalShare(video.getTotalShare());
        }
    }

    @Override
    public void onVideoCommentChanged(Video video) {
        if (infoHolder == null) {
            return;
        }
        // update comment:
        if (Utilities.equals(currentVideo, video)) {
            currentVideo.setTotalComment(video.getTotalComment());
            infoHolder.bindVideoAction(currentVideo);
        }
        // update episode
        int index = episodes.indexOf(video);
        if (index >= 0 && index <= episodes.size() - 1
                && episodes.get(index) instanceof Video) {
            Video item = (Video) episodes.get(index);
            item.setTotalComment(video.getTotalComment());
        }
    }

    @Override
    public void onVideoSaveChanged(Video video) {
        if (infoHolder == null) {
            return;
        }
        if (Utilities.equals(currentVideo, video)) {
            currentVideo.setSave(video.isSave());
            currentVideo.setTotalSave(video.getTotalSave());
            infoHolder.bindVideoAction(currentVideo);
        }

        int index = episodes.indexOf(video);
        if (index >= 0 && index <= episodes.size() - 1
                && episodes.get(index) instanceof Video) {
            Video item = (Video) episodes.get(index);
            item.setSave(video.isSave());
            item.setTotalSave(video.getTotalSave());
        }
    }

    @Override
    public void onVideoWatchLaterChanged(Video video) {

    }

    @Override
    public void onBtnCommentClicked(Video video) {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            ApplicationController.self().getApplicationComponent().providesUtils().openCommentVideo(activity, currentVideo);
            autoPauseVideo();
        }
    }

    @Override
    public void onBtnShareClicked(Video video) {
        handlerShareVideo(video);
    }

    /**
     * A click on the movie whose download is already known toggles it: a running download pauses,
     * and a stopped one resumes only while isMytelNet is true. Otherwise the user must be logged
     * in, and the download then goes through the storage permission check.
     */
    @Override
    public void onClickDownload(Video video) {
        if (currentMovie == null) return;

        if (movieDownload != null && video.getId().equals(movieDownload.getId())) {
            if (movieDownload.isDownloading()) {
                DownloadMovieHandler.getInstance().pauseDownload(movieDownload);
            } else {
                if (isMytelNet) {
                    DownloadMovieHandler.getInstance().resumeDownload(movieDownload);
                } else {
                    DialogUtils.showDialogInformation(activity, getString(R.string.need_use_mobile_data_to_download_movie), false);
                }
            }

            infoHolder.bindVideoDownloadState(movieDownload);
            return;

        }
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
            return;
        }
        // Items for which checkFilmFree is true and that have a download link cannot start a
        // download while isMytelNet is false. The user is asked to use mobile data instead.
        if (checkFilmFree(currentMovie) && currentMovie.getDownloadLink() != null && !isMytelNet) {
            DialogUtils.showDialogInformation(activity, getString(R.string.need_use_mobile_data_to_download_movie), false);
        } else {

            checkPermissionStorage();

        }
    }

    @Override
    public void onBtnSaveClicked(Video video) {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            ApplicationController.self().getApplicationComponent().providerVideoApi().saveOrUnSaveVideo(video);
            if (video.isSave()) {
                // Marking the save lets the onPause caused by the library alert leave playback
                // alone.
                isShowSaveMsg = true;
                NavigateActivityHelper.showAlertBoxMessageLibrary(activity, "Saved", "Library", 2);
            }
        }
    }

    /**
     * PermissionHelper status 1 counts as granted. Anything else requests WRITE_EXTERNAL_STORAGE
     * with request code 1, and onRequestPermissionsResult finishes the download once it is
     * granted.
     */
    private void checkPermissionStorage() {
        List<String> permissionCanRequest = new ArrayList<>();
        String PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (PermissionHelper.checkPermissionStatus(activity, PERMISSION_STORAGE) != 1) {
            permissionCanRequest.add(PERMISSION_STORAGE);
        }
        if (!permissionCanRequest.isEmpty()) {
            String[] permissions = new String[permissionCanRequest.size()];
            permissions = permissionCanRequest.toArray(permissions);
            requestPermissions(permissions, 1);
        } else {
            startDownloadMovie();
        }
    }

    /**
     * Anonymous users are sent to login and the stars are reset to the movie's rating. A rating of
     * 0 becomes 1 and fractions round up, so 3.5 gives 4. A stored score of -1 means it is not yet
     * known and is fetched first, 0 means the user has not voted yet, and any other value opens
     * the update dialog with that score.
     */
    @Override
    public void onRateMovie(float rating) {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
            infoHolder.setRating(currentMovie.getRating());
            return;
        }

        int newRatingScore = (int) Math.ceil(rating == 0 ? 1 : rating);
        if (currentMovie.getMyRateScore() == -1) {
            loadMyScore(newRatingScore);
        } else if (currentMovie.getMyRateScore() == 0) {
            //show dialog confirm rating
            showDialogConfirmRate(newRatingScore);
        } else {
            showDialogUpdateRating((int) currentMovie.getMyRateScore());
        }
    }

    /**
     * The rated movie and video are captured first, so a reply that arrives after an episode
     * switch still updates the item that was rated. A "Voted" reply restores the displayed rating.
     * Any other success stores the score on both objects and reloads the detail to get the new
     * average.
     */
    private void sendRating(int newRatingScore) {
        infoHolder.setRatingViewOverState(View.VISIBLE);
        Movie movieRate = this.currentMovie;
        if (movieRate != null) {
            Video videoRate = this.currentVideo;
            getMovieApi().rateMovie(currentMovie.getId(), newRatingScore, new ApiCallbackV2<String>() {
                @Override
                public void onSuccess(String msg, String result) throws JSONException {
                    if (getView() != null) {
                        getView().post(() -> {
                            infoHolder.setRatingViewOverState(View.GONE);
                            if (msg.equals("Voted")) {
                                ToastUtils.makeText(getContext(), R.string.already_voted);
                                infoHolder.setRating(currentMovie.getRating());
                            } else {
                                movieRate.setMyRateScore((float) newRatingScore);
                                videoRate.setMyRateScore((float) newRatingScore);
                                ToastUtils.makeText(getContext(), R.string.vote_successfull);

                                loadDetail(movieRate);
                            }
                        });
                    }


                }

                @Override
                public void onError(String s) {
                    if (getView() != null) {
                        getView().post(() -> {
                            infoHolder.setRatingViewOverState(View.GONE);
                            infoHolder.setRating(currentMovie.getRating());
                            ToastUtils.makeText(getContext(), R.string.e601_error_but_undefined);
                        });
                    }

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * The dialog opens at the user's current score. A confirmed value is rounded up the same way
     * as in onRateMovie and then confirmed again. Dismissing restores the displayed rating.
     */
    private void showDialogUpdateRating(int currentRate) {
        RatingDialogMovie dialog = RatingDialogMovie.newInstance(currentRate);
        dialog.setSelectListener(new DialogConfirmMovie.DialogListener() {
            @Override
            public void dialogRightClick(float value) {
                int newRatingScore = (int) Math.ceil(value == 0 ? 1 : value);
                showDialogConfirmRate(newRatingScore);
            }

            @Override
            public void onDismiss() {
                infoHolder.setRating(currentMovie.getRating());
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "RatingDialogMovie");
    }

    /**
     * Confirming the score the video already holds only shows the success toast and sends no
     * request.
     */
    private void showDialogConfirmRate(int newRatingScore) {
        DialogConfirmMovie dialog = new DialogConfirmMovie.Builder(0)
                .setTitle(getString(R.string.confirm))
                .setTitleLeftButton(R.string.cancel)
                .setTitleRightButton(R.string.ok)
                .setMessage(getString(R.string.confirm_rating_message, newRatingScore))
                .create();
        dialog.setSelectListener(new DialogConfirmMovie.DialogListener() {
            @Override
            public void dialogRightClick(float value) {
                if (currentVideo.getMyRateScore() == newRatingScore) {
                    ToastUtils.makeText(getContext(), R.string.vote_successfull);
                } else {
                    sendRating(newRatingScore);
                }
            }

            @Override
            public void onDismiss() {
                infoHolder.setRating(currentMovie.getRating());
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "DialogConfirmRating");

    }

    /**
     * The server returns the user's score as text. It is stored on currentMovie, and then the same
     * 0 versus non-zero choice as in onRateMovie opens the confirm dialog or the update dialog.
     */
    private void loadMyScore(int newRateScore) {
        infoHolder.setRatingViewOverState(View.VISIBLE);
        getMovieApi().getRatingScore(currentVideo.getId(), new ApiCallbackV2<String>() {

            @Override
            public void onSuccess(String msg, String result) throws JSONException {
                if (getView() != null) {
                    infoHolder.setRatingViewOverState(View.GONE);

                    int rateScore = Integer.parseInt(result);
                    currentMovie.setMyRateScore(rateScore);
                    if (currentMovie.getMyRateScore() == 0) {
                        showDialogConfirmRate(newRateScore);
                    } else {
                        showDialogUpdateRating(newRateScore);
                    }

                }

            }

            @Override
            public void onError(String s) {
                if (getView() != null) {
                    infoHolder.setRatingViewOverState(View.GONE);
                    ToastUtils.makeText(getContext(), s);
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The detail result updates the rating and vote count only if currentMovie still has the
     * requested id, so a late reply for an earlier episode is dropped. Success also sets
     * isMytelNet true, and error code 601 sets it false.
     */
    private void loadDetail(Movie movieRate) {
        if (movieRate == null && movieRate.getLocalPath() != null) {
            return;
        }
        infoHolder.setRatingViewOverState(View.VISIBLE);
        getMovieApi().getMovieDetail(movieRate.getId(), false, new ApiCallbackV3<Movie>() {
            @Override
            public void onSuccess(String s, Movie movie, MovieWatched watched) throws JSONException {
                if (getView() != null) {
                    if (currentMovie.getId().equals(movieRate.getId())) {
                        isMytelNet = true;
                        getView().post(() -> {
                            movieRate.setRating(String.valueOf(movie.getRating()));
                            currentVideo.setRating(movie.getRating());
                            movieRate.setTotalVote(movie.getTotalVote());
                            currentVideo.setTotalVote(movie.getTotalVote());
                            infoHolder.setRatingViewOverState(View.GONE);
                            infoHolder.bindRate(movie);
                        });
                    }
                }
            }

            @Override
            public void error(int code, String mess) {
                if (code == 601) {
                    isMytelNet = false;
                }
                DialogUtils.showDialogInformation(activity, mess, true);
            }

            @Override
            public void onError(String s) {
                if (getView() != null) {
                    getView().post(() -> {
                        if ("600".equals(s)) {
                            DialogUtils.showDialogShowOnlyMyanma(getActivity());
                        }
                        infoHolder.setRatingViewOverState(View.GONE);
                    });
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The stars are cleared and the selected episode's detail is requested before the switch.
     * playEpisode returns early when the clicked episode is already current.
     */
    @Override
    public void onItemEpisodeClicked(Video video) {
        infoHolder.setRating(0);
        Movie movieSelected = Video.video2Movie(video);
        loadDetail(movieSelected);
        currentMovie = movieSelected;
        playEpisode(video);
    }

    private void playEpisode(Video video) {
        if (currentVideo != null && Utilities.equals(currentVideo, video)) {
            return;
        }
        if (isCambodia) {
            loadMovieInfor5DMax(video);
        } else {
            video.setTimeWatched("0");
            switchVideo(video);
            playVideo(currentVideo);
        }
    }

    public void onMiniClicked() {
        activity.finish();
    }

    /**
     * Builds the three lists. Episodes come from the arguments when given, otherwise from the
     * server. The tabs depend on connectivity: online shows an episodes tab for items with a film
     * group plus a related tab, and offline hides both.
     */
    private void initView() {
        // init episode adapter
        episodes = new ArrayList<>();
        episodeAdapter = new EpisodeAdapter(activity);
        episodeAdapter.setOnItemEpisodeListener(this);

        // init related adapter
        relates = new ArrayList<>();
        relatedAdapter = new RelateAdapter(activity);
        relatedAdapter.setListener(this);
        relatedAdapter.setItems(relates);

        // init infor
        infors = new ArrayList<>();
        infoAdapter = new InfoAdapter(activity);

        recFilmInfo.setLayoutManager(new LinearLayoutManager(activity));
        recFilmInfo.setNestedScrollingEnabled(false);
        recFilmInfo.setAdapter(infoAdapter);

        getAllInfo();
        if (arrEpisodes == null) {
            arrEpisodes = new ArrayList<>();
        }
        if (arrEpisodes.isEmpty()) getAllEpisode();
        else updateEpisodesMovie(arrEpisodes);

        getAllRelated();

        viewPagerAdapter = new ViewPagerAdapter(getFragmentManager());

        if (NetworkHelper.isConnectInternet(getContext())) {
            boolean hasGroup;
            // A group id above 0 marks a series. It gets the episodes tab and a detail request for
            // its rating. A single film gets one tab and its rating is bound straight from
            // currentMovie.
            if (currentVideo != null && currentVideo.getFilmGroupIdInt() > 0) {
                hasGroup = true;
                loadDetail(currentMovie);
                FilmEpisodesFragment episodesFragment = FilmEpisodesFragment.newInstance(currentVideo);
                episodesFragment.setEpisodeAdapter(episodeAdapter);
                viewPagerAdapter.addFragment(episodesFragment, getString(R.string.list_episodes));
                lineBelowTab.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.VISIBLE);
                if (layoutOneTab != null) {
                    layoutOneTab.setVisibility(View.GONE);
                }
            } else {
                hasGroup = false;
                lineBelowTab.setVisibility(View.GONE);
                mTabLayout.setVisibility(View.GONE);
                if (layoutOneTab != null) {
                    layoutOneTab.setVisibility(View.VISIBLE);
                }
                infoHolder.setRatingViewOverState(View.GONE);
                infoHolder.bindRate(currentMovie);
            }
            appBarLayout.setExpanded(true);

            FilmRelatedFragment relatedFragment = FilmRelatedFragment.newInstance(hasGroup);
            relatedFragment.setAdapter(relatedAdapter);
            viewPagerAdapter.addFragment(relatedFragment, getString(R.string.suggestion_film));

            viewPager.setAdapter(viewPagerAdapter);
            mTabLayout.setupWithViewPager(viewPager);

            loadAds();

        } else {
            viewPager.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
            infoHolder.bindViewOffline();
            icOffline.setVisibility(View.VISIBLE);
            tvOffline.setVisibility(View.VISIBLE);
            // Offline, the app bar drag callback is set to refuse dragging so the collapsed
            // content cannot be scrolled into view.
            if (appBarLayout.getLayoutParams() != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
                layoutParams.setBehavior(behavior);
            }
        }
    }

    /**
     * Reads fixed keys from the video's info map: country, category, director, year, publisher and
     * actor. Each non-empty value becomes a one-entry map from its label to the value, kept in
     * that order.
     */
    private void getAllInfo() {
        ArrayList<Map<String, String>> infoList = new ArrayList<>();
        Resources resources = getResources();
        String country = (String) currentVideo.getInfo().get("country");
        if (Utilities.notEmpty(country)) {
            infoList.add(getInfo(resources.getString(R.string.movie_info_country), country));
        }
        String categories = (String) currentVideo.getInfo().get("category");
        if (Utilities.notEmpty(categories)) {
            infoList.add(getInfo(resources.getString(R.string.movie_info_category), categories));
        }
        String directors = (String) currentVideo.getInfo().get("director");
        if (Utilities.notEmpty(directors)) {
            infoList.add(getInfo(resources.getString(R.string.movie_info_directors), directors));
        }
        String years = (String) currentVideo.getInfo().get("year");
        if (Utilities.notEmpty(years)) {
            infoList.add(getInfo(resources.getString(R.string.movie_info_year), years));
        }
        String providedBy = (String) currentVideo.getInfo().get("publisher");
        if (Utilities.notEmpty(providedBy)) {
            infoList.add(getInfo(resources.getString(R.string.movie_info_provided_by), providedBy));
        }
        String actors = (String) currentVideo.getInfo().get("actor");
        if (Utilities.notEmpty(actors)) {
            infoList.add(getInfo(resources.getString(R.string.movie_info_actors), actors));
        }
        infors.addAll(infoList);
        infoAdapter.bindData(infors);
    }

    private Map<String, String> getInfo(String key, String value) {
        Map<String, String> info = new HashMap<>();
        info.put(key, value);
        return info;
    }

    private void getAllEpisode() {
        // Films without a group have no episode list, so no request is made.
        if (currentVideo.getFilmGroupIdInt() > 0) {
            getMovieApi().getListGroupsDetail(String.valueOf(currentVideo.getFilmGroupIdInt()), currentVideo.getId(), new ApiCallbackV3<ArrayList<Movie>>() {
                @Override
                public void onSuccess(String s, ArrayList<Movie> movies, MovieWatched watched) throws JSONException {
                    updateEpisodesMovie(movies);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(String s) {
                    if ("600".equals(s)) {
                        DialogUtils.showDialogShowOnlyMyanma(getActivity());
                    }
                }
            });
        }
    }

    /**
     * Converts each Movie and drops entries without a chapter. The entry equal to the current
     * video is replaced by the currentVideo instance and marked playing, so contains and indexOf
     * find it. An empty result leaves the previous list in place. The adapter gets its own copy of
     * the list.
     */
    private void updateEpisodesMovie(ArrayList<Movie> movies) {
        ArrayList<Video> videoList = new ArrayList<>();
        for (Movie movieItem : movies) {
            Video videoItem = Movie.movie2Video(movieItem);
            if (Utilities.isEmpty(videoItem.getChapter())) continue;
            if (Utilities.equals(currentVideo, videoItem)) {
                videoItem = currentVideo;
                videoItem.setPlaying(true);
            }
            videoList.add(videoItem);
        }
        if (Utilities.isEmpty(videoList)) return;
        episodes.clear();
        episodes.addAll(videoList);
        ArrayList<Video> list = new ArrayList<>();
        list.addAll(videoList);
        episodeAdapter.bindData(list);
        // An open full-screen dialog receives the new episodes and the current position at once,
        // so its episode strip matches.
        if (dialogFullScreenPlayer != null && dialogFullScreenPlayer.isShowing()) {
            if (Utilities.notEmpty(episodes) && episodes.contains(currentVideo)) {
                int currentPosition = episodes.indexOf(currentVideo);
                dialogFullScreenPlayer.setEpisodes(episodes, true);
                dialogFullScreenPlayer.setCurrentEpisode(currentPosition);
                dialogFullScreenPlayer.setEpisodesView(true);
            }
        }
    }

    /**
     * The related list is replaced in place, and the adapter set up in initView is notified. An
     * error leaves the list empty.
     */
    private void getAllRelated() {
        getMovieApi().getRelateFilm(currentVideo.getId(), new ApiCallbackV2<ArrayList<Movie>>() {
            @Override
            public void onSuccess(String msg, ArrayList<Movie> lst) throws JSONException {
                if (relates != null) {
                    relates.clear();
                    relates.addAll(lst);
                }
                if (relatedAdapter != null)
                    relatedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private boolean checkConditionPlayFilmMytel() {
        return currentMovie != null && currentMovie.getIsFreeContent() == "0";
    }

    /**
     * Chooses the source. A downloaded currentMovie plays its local file. When started from the
     * service, a downloaded video plays its local file and seeks to the played time. A
     * non-downloaded item whose free-content flag is "0" asks a user who is not logged in to log
     * in. Everything else streams.
     */
    private void playVideo(Video mVideo) {
        android.util.Log.d(TAG, "playVideo: " + mVideo.getUrlAds());
        isShowingDialog = false;
        if (currentMovie != null && currentMovie.isDownloadSuccess() && mVideo.getLocalPath() != null) {
            if (mVideo.getPosterPathLocal() != null) {
                mPlayer.getPlayerView().setCover(mVideo.getPosterPathLocal());
            } else {
                mPlayer.getPlayerView().setCover(mVideo.getImagePath());
            }
            mPlayer.setVideo(mVideo);

            mPlayer.prepare(mVideo.getLocalPath(), mVideo.getCurrentSubtitle());
            mPlayer.checkShowButtonSubtitle();
            mPlayer.setPlayWhenReady(true);
            isDataInitiated = true;
        }
        else if (playFromService && mVideo.getLocalPath() != null && mVideo.isDownloadSuccess()) {
            if (mVideo.getPosterPathLocal() != null) {
                mPlayer.getPlayerView().setCover(mVideo.getPosterPathLocal());
            } else {
                mPlayer.getPlayerView().setCover(mVideo.getImagePath());
            }
            mPlayer.setVideo(mVideo);
            mPlayer.checkShowButtonSubtitle();
            mPlayer.prepare(mVideo.getLocalPath(), mVideo.getCurrentSubtitle());
            mPlayer.setPlayWhenReady(true);
            mPlayer.seekTo(mVideo.getTimePlayed());
            isDataInitiated = true;
        } else  if(currentMovie != null && currentMovie.getLocalPath() == null && "0".equals(currentMovie.getIsFreeContent()) && !ApplicationController.self().getReengAccountBusiness().checkUserLoginV2()){
            mPlayer.getControlView().showLoadingMedia(false);
            DialogMessage dialogMessage = new DialogMessage(activity, true);
            if (application.getReengAccountBusiness().needAddNumber()){
                dialogMessage.setMessage(getResources().getString(R.string.sc_content_popup_login_mocha));
            } else {
                dialogMessage.setMessage(getResources().getString(R.string.sc_content_popup_login));
            }
            dialogMessage.setNegativeListener(data -> {
                activity.finish();
                activity.loginFromAnonymous();
            });
            dialogMessage.show();
            isCanPlay = false;
        } else {
            if (mPlayer == null || mVideo == null) {
                isCanPlay = true;
                isDataInitiated = true;
                return;
            }
            // While the player is READY the cover is only replaced, otherwise it is also shown, so
            // it covers the frame while new media loads.
            if (mPlayer.getPlaybackState() == Player.STATE_READY) {
                mPlayer.getPlayerView().setCover(mVideo.getImagePath());
            } else {
                mPlayer.getPlayerView().showCover(mVideo.getImagePath());
            }
            mVideo.setFromSource("MC_KEMOVICES");
            if (isCambodia) {
                mPlayer.prepareV2(mVideo);
                // Media is prepared even while paused, but it starts only when the fragment is not
                // paused. onResume later applies the remembered intent.
                if (!isPause) {
                    mPlayer.setPlayWhenReady(true);
                }
            } else {
                // An empty or "0" saved time starts from the beginning. With a saved time, a fresh
                // open that is not from the service and not converted from a watched record asks
                // whether to continue. Anonymous users skip the question and start from zero.
                if (TextUtils.isEmpty(mVideo.getTimeWatched()) || "0".equals(mVideo.getTimeWatched())) {
                    mPlayer.prepareV2(mVideo);
                    if (!isPause) {
                        mPlayer.setPlayWhenReady(true);
                    }
                } else {
                    if(!playFromService &&  !mVideo.isConvertFromMovieWatched()) {
                        mPlayer.getControlView().showLoadingMedia(false);
                        if (application.getReengAccountBusiness().isAnonymousLogin()) {
                            mPlayer.prepareV2(mVideo);
                            if (!isPause) {
                                mPlayer.setPlayWhenReady(true);
                            }
                        } else {
                            String timeFormat = DateTimeUtils.getDurationV2(mVideo.getTimeWatched());
                            String message = String.format(getString(R.string.text_dialog_movies_watched), timeFormat, mVideo.getTitle());
                            DialogConfirmMovie dialog = new DialogConfirmMovie.Builder(0)
                                    .setMessage(message)
                                    .setTitle(getString(R.string.title_dialog_movies_watched))
                                    .setTitleLeftButton(R.string.no)
                                    .setTitleRightButton(R.string.string_continue)
                                    .setUseHtml(true)
                                    .create();

                            dialog.setSelectListener(new DialogConfirmMovie.DialogListener() {
                                @Override
                                public void dialogRightClick(float value) {
                                    mPlayer.prepareV2(mVideo);
                                    // The saved time is in seconds. For example, "125" seeks to
                                    // 125000 ms.
                                    long time = Long.parseLong(mVideo.getTimeWatched()) * 1000;
                                    mPlayer.seekTo(time);
                                    if (!isPause) {
                                        mPlayer.setPlayWhenReady(true);
                                    }
                                    isShowingDialog = false;
                                }

                                @Override
                                public void dialogLeftClick() {
                                    mPlayer.prepareV2(mVideo);
                                    if (!isPause) {
                                        mPlayer.setPlayWhenReady(true);
                                    }
                                    isShowingDialog = false;
                                }

                                @Override
                                public void onDismiss() {
                                    isShowingDialog = false;
                                }
                            });

                            dialog.show(getActivity().getSupportFragmentManager(), DialogConfirmMovie.class.getName());
                            // The flag is set after show, and each dialog button and dismiss
                            // clears it again.
                            isShowingDialog = true;
                        }

                    } else {
                        mPlayer.prepareV2(mVideo);
                        long time = 0;
                        // An unparseable saved time leaves the seek at 0, so playback starts from
                        // the beginning.
                        try {
                            time = Long.parseLong(mVideo.getTimeWatched()) * 1000;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mPlayer.seekTo(time);
                        if (!isPause) {
                            mPlayer.setPlayWhenReady(true);
                        }
                    }


                }
            }
            isCanPlay = true;
            isDataInitiated = true;
        }
    }

    /**
     * Fetches the detail, copies its links into the given Video and only then switches and plays.
     * A null movie changes nothing, and an error shows a toast and keeps the current video.
     */
    private void loadMovieInfor5DMax(Video mVideo) {
        getMovieApi().getMovieDetail(mVideo.getId(), false, new ApiCallbackV2<Movie>() {
            @Override
            public void onSuccess(String s, Movie movie) throws JSONException {
                if (movie != null) {
                    Movie.copyLinkFromMovie(mVideo, movie);
                    switchVideo(mVideo);
                    playVideo(currentVideo);
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.makeText(activity, getString(R.string.e500_internal_server_error));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //video,control view
    private void addFrameVideo() {
        if (mPlayer != null) {
            mPlayer.addPlayerViewTo(infoHolder.getFrameVideo());
        }
    }

    /**
     * Fast seeking is turned off, and updatePlaybackState redraws the controller for the player's
     * current state.
     */
    private void enableController() {
        if (mPlayer != null) {
            mPlayer.getPlayerView().setEnabled(true);
            mPlayer.getPlayerView().enableFast(false);
            mPlayer.getPlayerView().setUseController(true);
            mPlayer.getPlayerView().getController().setVisibility(View.VISIBLE);
            mPlayer.updatePlaybackState();
        }
    }

    private void disableListenerPlayer() {
        if (mPlayer != null) {
            mPlayer.removeListener(eventListener);
            mPlayer.removeControllerListener(this);
        }
    }

    /**
     * Removing first prevents this fragment from being registered twice as a controller listener.
     */
    private void enableListenerPlayer() {
        if (mPlayer != null) {
            mPlayer.removeControllerListener(this);
            mPlayer.addControllerListener(this);
        }
    }

    /**
     * The watched log is written while currentVideo and currentMovie still refer to the old item,
     * so the old position is recorded under the old movie. Both episode rows are redrawn, with
     * each index capped at the adapter's last row. The new item is then bound and its counters
     * refreshed.
     */
    private void switchVideo(Video switcherVideo) {
        Video unSelectVideo = this.currentVideo;
        if (unSelectVideo != null) {
            unSelectVideo.setPlaying(false);
            int index = episodes.indexOf(unSelectVideo);
            episodeAdapter.notifyItemChanged(Math.min(index, episodeAdapter.getItemCount() - 1), unSelectVideo);
        }
        logWatched();
        this.currentVideo = switcherVideo;
        this.currentMovie = Video.video2Movie(currentVideo);
        switcherVideo.setPlaying(true);

        int index = episodes.indexOf(switcherVideo);
        episodeAdapter.notifyItemChanged(Math.min(index, episodeAdapter.getItemCount() - 1), switcherVideo);
        bindVideo();
        getInfoUrlDetail();
    }

    /**
     * The saved flag comes from the video API, and the download state is checked asynchronously.
     * With no download, the button appears only if the movie has a download link. A found download
     * replaces currentMovie and becomes movieDownload, so clicks toggle it.
     */
    private void bindVideo() {
        currentVideo.setSave(ApplicationController.self().getApplicationComponent().providerVideoApi().isSave(currentVideo));
        infoHolder.bindVideo(currentVideo);
        DownloadMovieHandler.getInstance().checkMovieDownload(currentMovie, new DownloadMovieHandler.CheckMovieDownloadedListener() {
            @Override
            public void onDownload(Movie movieDownload) {
                if (getView() != null) {
                    getView().post(() -> {
                        if (movieDownload == null) {
                            if (currentMovie.getDownloadLink() == null
                                    || currentMovie.getDownloadLink().isEmpty()) {
                                infoHolder.bindViewDownload(false);
                            } else {
                                infoHolder.bindViewDownload(true);
                                infoHolder.showDownload();
                            }
                        } else {
                            currentMovie = movieDownload;
                            FilmDetailFragment.this.movieDownload = movieDownload;
                            infoHolder.bindVideoDownloadState(movieDownload);
                        }
                    });
                }

            }
        });
    }

    /**
     * Builds the options sheet from getContextMenus. Ids 639, 640, 641, 642 and 654 are the ones
     * assigned there. Any earlier sheet is dismissed first so only one is open.
     */
    public void handlerMore(Video request, BaseSlidingFragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (optionsVideoDialog != null && optionsVideoDialog.isShowing()) {
            optionsVideoDialog.dismiss();
        }
        optionsVideoDialog = new OptionsVideoDialog(activity, true)
                .setHasTitle(false)
                .setListItem(getContextMenus(activity))
                .setListener(new BottomSheetListener() {
                    @Override
                    public void onItemClick(int menuId, Object object) {
                        switch (menuId) {
                            case 640:
                                // popOut makes openMini close the activity and move the app to the
                                // background instead of returning inside the app.
                                popOut = true;
                                openMini("");
                                break;
                            case 642:
                                speedVideo(request, activity);
                                break;
                            case 639:
                                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                                    activity.showDialogLogin();
                                    return;
                                }
                                reportVideo(request, activity);
                                break;
                            case 641:
                                if (mPlayer != null) {
                                    mPlayer.setPlayWhenReady(false);
                                }
                                // Pauses playback before offering the subscription dialog.
                                onPlayPause(false);
                                registerVideo(activity);
                                break;
                            case 654:
                                optionsVideoDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });

        if (optionsVideoDialog != null)
            optionsVideoDialog.show();
    }

    /**
     * Same menu as handlerMore, built with the three-argument OptionsVideoDialog constructor. It
     * is opened from the player's more button with the video the player currently holds.
     */
    private void showDialogMoreMovie(Video request, BaseSlidingFragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (optionsVideoDialog != null && optionsVideoDialog.isShowing()) {
            optionsVideoDialog.dismiss();
        }
        optionsVideoDialog = new OptionsVideoDialog(activity, true, true)
                .setHasTitle(false)
                .setListItem(getContextMenus(activity))
                .setListener(new BottomSheetListener() {
                    @Override
                    public void onItemClick(int menuId, Object object) {
                        switch (menuId) {
                            case 640:
                                popOut = true;
                                openMini("");
                                break;
                            case 642:
                                speedVideo(request, activity);
                                break;
                            case 639:
                                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                                    activity.showDialogLogin();
                                    return;
                                }
                                reportVideo(request, activity);
                                break;
                            case 641:
                                if (mPlayer != null) {
                                    mPlayer.setPlayWhenReady(false);
                                }
                                onPlayPause(false);
                                registerVideo(activity);
                                break;
                            case 654:
                                optionsVideoDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });

        if (optionsVideoDialog != null)
            optionsVideoDialog.show();
    }


    private void openMini(String lastLoadDetail) {
        // Does nothing while the resume dialog is open or before playVideo has set
        // isDataInitiated, so the service is never given an item that has not been set up.
        if (isShowingDialog || !isDataInitiated || activity == null) {
            return;
        }

        if (dialogFullScreenPlayer != null) {
            dialogFullScreenPlayer.dismiss();
        }
        // a second tap within one second just closes the screen
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            activity.finish();
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Marks mini before the activity closes, so onPause keeps playing and onDestroyView keeps
        // the player for VideoService, which gets the same playerName.
        isMini = true;
        VideoService.start(application, currentVideo, playerName, lastLoadDetail);
        if (popOut) {
            activity.finish();
            // After a pop-out, if the video activity is not the last entry in the back stack, the
            // home screen is launched 300 ms later from the application context, since the
            // activity is already finishing.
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

    /**
     * Only one report dialog is kept, tied to the requested video and titled for movies.
     */
    private void reportVideo(Video request, BaseSlidingFragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (reportVideoDialog != null && reportVideoDialog.isShowing()) {
            reportVideoDialog.dismiss();
        }
        reportVideoDialog = new ReportVideoDialog(activity)
                .setCurrentVideo(request)
                .setTitleDialog(activity.getResources().getString(R.string.title_report_movie))
                .setIsMovie(true);

        if (reportVideoDialog != null)
            reportVideoDialog.show();
    }

    /**
     * A quality choice applies only when the player still holds the requested video and the index
     * changed. The player reloads the new path with the current subtitle and seeks back, capped at
     * the duration. For example, a position of 70000 ms with a duration of 60000 ms seeks to
     * 60000. The chosen key is also saved as the preferred resolution.
     */
    public void handlerQuality(Video request, BaseSlidingFragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (qualityVideoDialog != null && qualityVideoDialog.isShowing()) {
            qualityVideoDialog.dismiss();
        }

        qualityVideoDialog = new QualityMovieDialog(activity)
                .setCurrentVideo(mPlayer.getVideo())
                .setOnQualityVideoListener((indexQuality, video, quality) -> {
                    if (mPlayer.getVideo() != null && Utilities.equals(mPlayer.getVideo(), request)) {
                        if (mPlayer.getVideo().getIndexQuality() != indexQuality) {
                            long positionVideo = mPlayer.getCurrentPosition();
                            long duration = mPlayer.getDuration();
                            mPlayer.getVideo().setIndexQuality(indexQuality);
                            if (application != null) {
                                application.setConfigResolutionVideo(quality.getKey());
                            }
                            mPlayer.prepare(quality.getVideoPath(), video.getCurrentSubtitle());
                            mPlayer.seekTo(Math.min(positionVideo, duration));
                        }
                    }
                });

        if (qualityVideoDialog != null)
            qualityVideoDialog.show();
    }

    private void speedVideo(Video request, BaseSlidingFragmentActivity activity) {
        if (speedVideoDialog != null && speedVideoDialog.isShowing()) {
            speedVideoDialog.dismiss();
        }
        // Returns without showing anything when the player holds a different video than the one
        // requested.
        if (mPlayer == null || mPlayer.getVideo() == null || !Utilities.equals(mPlayer.getVideo(), request)) {
            return;
        }
        SpeedVideoDialogV2 dialogV2 = SpeedVideoDialogV2.newInstance();
        // The dialog opens at the current speed. The new PlaybackParameters carries only the
        // speed, so pitch keeps its default.
        dialogV2.setSpeed(mPlayer.getPlaybackParameters().speed);
        dialogV2.setOnSpeedVideoListener(new SpeedVideoDialogV2.OnSpeedVideoListener() {
            @Override
            public void onSpeedVideo(float speed) {
                PlaybackParameters params = new PlaybackParameters(speed);
                mPlayer.setPlaybackParameters(params);
            }
        });

        dialogV2.show(activity.getSupportFragmentManager(), "SpeedVideoDialogV2");

    }

    /**
     * Title, text and command come from the subscription config. A non-zero menu id, which is the
     * confirm button, passes the command and its reconfirm text to ReportHelper.
     */
    private void registerVideo(BaseSlidingFragmentActivity activity) {
        String button1 = getResources().getString(R.string.register);
        String button2 = getResources().getString(R.string.cancel);

        ContentConfigBusiness configBusiness = ApplicationController.self().getConfigBusiness();
        String title = configBusiness.getSubscriptionConfig().getTitle();
        String content = configBusiness.getSubscriptionConfig().getConfirm();
        PopupHelper.getInstance().showDialogConfirm(activity, title, content, button1, button2, (view, entry, menuId) -> {
            if (menuId != 0) {
                String cmd = application.getConfigBusiness().getSubscriptionConfig().getCmd();
                ReportHelper.checkShowConfirmOrRequestFakeMo(application, activity,
                        application.getConfigBusiness().getSubscriptionConfig().getReconfirm(), cmd, "movie_keeng");
            }
        }, null, 219);
    }

    /**
     * Report and speed are always listed. Pop-out needs the overlay permission from canMini. The
     * subscription entry appears only for non-VIP, non-anonymous users for whom isVietnam is true.
     * Cancel is added last.
     */
    private ArrayList<ItemContextMenu> getContextMenus(BaseSlidingFragmentActivity activity) {
        ArrayList<ItemContextMenu> items = new ArrayList<>();
        items.add(getContextMenu(activity, R.string.title_report_movie, R.drawable.ic_option_short_report, 639));
        items.add(getContextMenu(activity, R.string.speed_video, R.drawable.ic_option_short_playback, 642));
        if (canMini()) {
            items.add(getContextMenu(activity, R.string.pop_out, R.drawable.ic_v5_pop_out, 640));
        }
        if (ApplicationController.self() != null && !ApplicationController.self().getReengAccountBusiness().isVip() &&
                ApplicationController.self().getReengAccountBusiness().isVietnam() && !ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            items.add(getContextMenu(activity, ApplicationController.self().getConfigBusiness().getSubscriptionConfig().getTitle(), R.drawable.ic_v5_video_vip, 641));
        }
        items.add(getContextMenu(activity, R.string.btn_cancel_option, R.drawable.ic_close_option, 654));
        return items;
    }

    private ItemContextMenu getContextMenu(BaseSlidingFragmentActivity activity, int title, int icon, int menuId) {
        return getContextMenu(activity, activity.getString(title), icon, menuId);
    }

    /**
     * The activity argument is not used here, since the title is already text.
     */
    private ItemContextMenu getContextMenu(BaseSlidingFragmentActivity activity, String title, int icon, int menuId) {
        return new ItemContextMenu(title, icon, null, menuId);
    }

    private void changeStatusPlayer(boolean play) {
        if (currentVideo != null) {
            currentVideo.setPause(!play);
        }
    }

    /**
     * Saves the player's own play intent before pausing, so onResume resumes only if the video was
     * playing. Opening comments uses it to stop playback behind the comment screen.
     */
    private void autoPauseVideo() {
        if (mPlayer != null) {
            mPlayer.setPaused(true);
            if (mPlayer.getAdsManager() != null && mPlayer.isAdDisplayed()) {
                mPlayer.getAdsManager().pause();
            }
            playWhenReady = mPlayer.getPlayWhenReady();
            mPlayer.setPlayWhenReady(false);
        }
    }


    /**
     * Created on first use, so callbacks that fire early still get an instance.
     */
    public MovieApi getMovieApi() {
        if (movieApi == null) {
            movieApi = MovieApi.getInstance();
        }
        return movieApi;
    }

    /**
     * Hands a related movie to the activity, which plays it, then closes this screen.
     */
    @Override
    public void onClickMovieItem(Object obj, int position) {
        if (obj instanceof Movie) {
            Movie movie = (Movie) obj;
            checkFilmFree(movie);
            activity.playMovies(movie);
            activity.finish();
        }
    }

    /**
     * Returns true for a null movie, a downloaded movie, or a free-content flag other than "0". So
     * it returns false only for a non-downloaded item flagged "0", and that is the only case the
     * network and pause checks act on.
     */
    private boolean checkFilmFree(Movie movie) {
        if (movie == null) {
            return true;
        } else if (movie.isDownloadSuccess()) {
            return true;
        }
        return !"0".equals(movie.getIsFreeContent());
    }

    /**
     * With isBack set, a refused login also clears isCanPlay so no watched time is logged.
     */
    private boolean checkLogin(boolean isBack) {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            if (isBack) {
                isCanPlay = false;
            }
            activity.showDialogLogin();
            return true;
        }
        return false;
    }

    /**
     * When PhoneNumberHelper does not accept the user's number, shows a dialog that cannot be
     * cancelled and clears isCanPlay. With isBack, confirming it leaves the screen.
     */
    private boolean checkOffNet(boolean isBack, boolean isOffNet) {
        if (!PhoneNumberHelper.getInstant().isViettelNumber(SCUtils.getPhoneNumber())) {
            DialogConfirmMovie confirmMovie = new DialogConfirmMovie.Builder(1)
                    .setTitle(getContext().getString(R.string.information_title))
                    .setMessage(getContext().getString(R.string.premium_condition_message))
                    .setTitleLeftButton(R.string.no)
                    .setTitleRightButton(R.string.ok)
                    .create();
            confirmMovie.setSelectListener(new DialogConfirmMovie.DialogListener() {
                @Override
                public void dialogRightClick(float value) {
                    if (isBack) {
                        activity.onBackPressed();
                    }
                }
            });
            confirmMovie.setCancelable(false);
            confirmMovie.show(getFragmentManager(), "DialogConfirmMovie");
            isCanPlay = false;
            return true;
        }
        return false;
    }


    @Override
    public void onClickMoreMovieItem(Object obj, int position) {
        if (obj instanceof Movie) {
            Movie movie = (Movie) obj;
            ShareUtils.openShareMenu(activity, movie, true);
        }
    }

    @Override
    public void onClickLikeMovieItem(Object item, int position) {

    }


    /**
     * 656 adds the movie to watch later, 192 shares it, and 655 logs a like action for its feed
     * content. Each shows a toast on success, and errors are ignored.
     */
    @Override
    public void onClickMoreItem(Object object, int menuId) {
        if (activity == null || activity.isFinishing() || object == null) return;
        switch (menuId) {
            case 656:
                if (object instanceof Movie) {
                    getMovieApi().insertWatchLater((Movie) object, new ApiCallbackV2<String>() {
                        @Override
                        public void onSuccess(String msg, String result) throws JSONException {
                            if (activity != null) {
                                activity.showToast(R.string.add_later_success);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
            case 192:
                ShareUtils.shareMovie(activity, object);
                break;

            case 655:
                if (object instanceof Movie) {
                    FeedModelOnMedia feed = FeedModelOnMedia.convertMovieToFeedModelOnMedia((Movie) object);
                    new WSOnMedia(application).logActionApp(feed.getFeedContent().getUrl(), "", feed.getFeedContent(), FeedModelOnMedia.ActionLogApp.LIKE, "", feed.getBase64RowId(), "", FeedModelOnMedia.ActionFrom.mochavideo, new ApiCallbackV2<String>() {
                        @Override
                        public void onSuccess(String msg, String result) throws JSONException {
                            if (activity != null) {
                                activity.showToast(R.string.add_favorite_success);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Only dialogs that are showing are dismissed and set to null. shareBusiness is released
     * whenever it is set.
     */
    private void dismissAllDialogs() {
        if (optionsVideoDialog != null && optionsVideoDialog.isShowing()) {
            optionsVideoDialog.dismiss();
            optionsVideoDialog = null;
        }
        if (reportVideoDialog != null && reportVideoDialog.isShowing()) {
            reportVideoDialog.dismiss();
            reportVideoDialog = null;
        }
        if (speedVideoDialog != null && speedVideoDialog.isShowing()) {
            speedVideoDialog.dismiss();
            speedVideoDialog = null;
        }
        if (qualityVideoDialog != null && qualityVideoDialog.isShowing()) {
            qualityVideoDialog.dismiss();
            qualityVideoDialog = null;
        }
        if (shareBusiness != null) {
            shareBusiness.dismissAll();
            shareBusiness = null;
        }
    }

    /**
     * Playback stops while the share sheet is open.
     */
    @Override
    public void onShowShareDialog() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDismissShareDialog(boolean playWhenReady) {
        // A paused screen keeps the requested state for onResume instead of starting the player
        // behind the pause.
        if (isPause) {
            this.playWhenReady = playWhenReady;
        } else if (mPlayer != null) {
            mPlayer.setPlayWhenReady(playWhenReady);
        }
    }


    private void loadAds() {
        adsHelper = new AdsHelper(getActivity());
        // The banner unit id comes from remote config. The ad is placed into layout_ads only after
        // it loads, and bindAds skips the placement once the views are unbound.
        String adId = FirebaseRemoteConfig.getInstance().getString("BANNER_MOVIE_PLAYER");
        adsHelper.init(adId, AdSize.BANNER, 2, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView adView) {
                bindAds();
            }
        });
    }

    private void bindAds() {
        if (adsHelper != null && layout_ads != null && viewLineAds != null) {
            adsHelper.showAd(layout_ads, viewLineAds);
        }
    }

    @Override
    public void onHideAd() {

    }

    @Override
    public void onShowAd() {

    }

    @Override
    public void onRequestAds(String urlAds) {

    }

    @Override
    public void onMute(boolean isMute) {

    }

    /**
     * Duration and position are stored in whole seconds by integer division, so 95500 ms becomes
     * "95". Total play time is stored as the player reports it. The event logger is then reset so
     * the next video's totals start from zero.
     */
    private void logWatched() {
        if (mPlayer != null && currentMovie != null) {
            MovieWatched movieWatched = new MovieWatched(currentMovie);
            movieWatched.setDuration(String.valueOf(mPlayer.getDuration() / 1000));
            movieWatched.setTimeSeek(String.valueOf(mPlayer.getCurrentPosition() / 1000));
            movieWatched.setTotalTimePlay(String.valueOf(mPlayer.getTotalTimePlay()));
            getMovieApi().insertLogWatched(movieWatched);

            mPlayer.resetEventLogger();
        }
    }

    @Override
    public void onProgress(String url, int progress) {
        // Download callbacks cover every download, so only those whose URL matches the current
        // movie's download link update this screen.
        if (url.equals(currentMovie.getDownloadLink())) {
            if (infoHolder != null) {
                infoHolder.updateProgressFilm(progress);
            }
        }

    }

    @Override
    public void onError(String url) {
        if (url.equals(currentMovie.getDownloadLink())) {
            if (infoHolder != null) {
                // A failed download shows the download button again with zero progress, so the
                // user can retry.
                infoHolder.bindViewDownload(true);
                infoHolder.updateProgressFilm(0);
                infoHolder.showDownload();
            }
        }

    }

    @Override
    public void onCompleted(String url) {
        if (url.equals(currentMovie.getDownloadLink())) {
            if (infoHolder != null) {
                infoHolder.bindViewDownload(false);
            }
        }
    }

    @Override
    public void autoSwitchPlayer() {

    }

    @Override
    public void onTimeChange(long timeChange) {

    }

    @Override
    public void onPlayerError(String msg) {

    }

    @Override
    public void onPlayerStateChanged(int state) {

    }

    @Override
    public void onShowController() {

    }

    @Override
    public void onHideController() {

    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        // Request code 1 comes from checkPermissionStorage. Once storage access is granted, the
        // app folders are created before the download starts.
        if (requestCode == 1) {
            if (PermissionHelper.allowedPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                application.initFolder();
                startDownloadMovie();
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Remembering the movie lets the next download click pause or resume this download instead of
     * starting another.
     */
    private void startDownloadMovie() {
        DownloadMovieHandler.getInstance().startDownload(currentMovie);
        movieDownload = currentMovie;
        infoHolder.updateProgressFilm(0);
        infoHolder.showDownloading();
    }

    /**
     * Runs on the main thread. When the event opens the library, playback stops and isPause is
     * set, so onResume decides what happens next. The sticky event is removed so it is not
     * delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveLibraryEvent event) {
        if (event != null) {
            if (event.isOpenLibrary()) {
                if (mPlayer != null) {
                    mPlayer.setPlayWhenReady(false);
                }
                isPause = true;

            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onClickViewFrame() {

    }
}
