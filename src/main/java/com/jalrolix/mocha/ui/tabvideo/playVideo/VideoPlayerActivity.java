/*
 * Shows the detail screen for a video or movie handed in through the launch intent, fetching
 * missing details first when needed. The static start methods stop the background video service
 * and the floating music view, then pack extras that onCreate reads into the fields. onCreate
 * either opens a list-based VideoDetailFragment from the shared video list in
 * ApplicationController, or calls showRoot. showRoot opens a detail at once when the data is
 * complete, or shows a shimmer and requests details through MovieApi or the presenter.
 * openMovieDetail and openVideoDetail pick the fragment or screen to show, initViewDone hides the
 * loading views, and error paths end in dialogs that finish the activity.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV3;
import com.jalrolix.mocha.common.utils.AnimationUtil;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.model.tabMovie.OriginalPath;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.keeng.widget.floatingView.MusicFloatingView;
import com.jalrolix.mocha.module.livestream.LiveStreamActivity;
import com.jalrolix.mocha.module.livestream.model.ConfigLiveComment;
import com.jalrolix.mocha.module.movie.DialogUtils;
import com.jalrolix.mocha.module.movie.fragment.FilmDetailFragment;
import com.jalrolix.mocha.module.newdetails.utils.ViewUtils;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailFragment;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailFragment;
import com.jalrolix.mocha.ui.tabvideo.service.VideoService;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the ApiCallbackV3<Movie> passed to getMovieDetail, so its onSuccess and
 * onError handle single-movie results, while series lists use an anonymous callback in
 * showLoading.
 */
public class VideoPlayerActivity extends BaseActivity implements VideoPlayerContact.VideoPlayerView, ApiCallbackV3<Movie> {
    private static final String TAG = "VideoPlayerActivity";

    /**
     * Forwarded to each fragment as "PLAYER_TAG". When it is empty, the single-movie
     * openMovieDetail and the film-link branch of openVideoDetail fill it with System.nanoTime()
     * as text. The episode-list overload passes it on unchanged.
     */
    private String playerTag;
    /**
     * Read from the "initPlayer" extra, which defaults to true when absent. While it is true,
     * showRoot skips the direct-open checks, and it is forwarded to fragments as "initPlayer".
     */
    private boolean fromLoading;

    /**
     * Set to true only by startFromService, through the "play_from_service" extra, and forwarded
     * to FilmDetailFragment under the same key.
     */
    private boolean playFromService;
    private Video currentVideo;
    private Movie currentMovie;
    private FeedAction feedAction;

    private MovieApi movieApi;
    /**
     * Set by showDialogMovieNotPlay before the dialog shows. The dialog's positive listener reads
     * it later to choose between opening the app and going to the store.
     */
    boolean installedKeeng = false;
    /**
     * Filled only in the list branch of onCreate, from the same "PLAYER_TAG" extra that also sets
     * playerTag.
     */
    private String channelId = "";

    @Override
    protected void setTransitionOnCreate() {

    }

    @Override
    protected void setTransitionFinish() {

    }

    @Inject
    VideoPlayerContact.VideoPlayerPresenter videoDetailPresenter;

    @BindView(R.id.rootVideoDetailActivity)
    View rootVideoDetailActivity;

    @BindView(R.id.videoShimmerFrameLayout)
    ShimmerFrameLayout videoShimmerFrameLayout;

    @BindView(R.id.loading_view)
    View loadingView;

    /**
     * Same as start(Video) except that it adds "play_from_service" = true. The video must be
     * non-null because its toString() is logged first.
     */
    public static void startFromService(Context mContext, Video video, String playerTag, boolean initPlayer) {
        FirebaseCrashlytics.getInstance().log("VideoPlayerActivitystartFromService video: " + video.toString());


        VideoService.stop(mContext);
        MusicFloatingView.stop(mContext);
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK allows launching from a non-activity Context. CLEAR_TOP makes an instance
        // already in the task the target and clears the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("VIDEO", video);
        intent.putExtra("PLAYER_TAG", playerTag);
        intent.putExtra("initPlayer", initPlayer);
        intent.putExtra("play_from_service", true);
        mContext.startActivity(intent);
    }

    /**
     * Sends no "play_from_service" extra, so onCreate reads false for it.
     */
    public static void start(Context mContext, Video video, String playerTag, boolean initPlayer) {
        FirebaseCrashlytics.getInstance().log("VideoPlayerActivitystart1 video: " + video.toString());

        // dừng service video
        VideoService.stop(mContext);
        MusicFloatingView.stop(mContext);
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("VIDEO", video);
        intent.putExtra("PLAYER_TAG", playerTag);
        intent.putExtra("initPlayer", initPlayer);
        mContext.startActivity(intent);
    }

    /**
     * After launch, showRoot opens the movie at once if it has a local path, or, since initPlayer
     * may be false, if it has an id and an original path. Otherwise the details are fetched first.
     */
    public static void start(Context mContext, Movie movie, String playerTag, boolean initPlayer) {
        FirebaseCrashlytics.getInstance().log("VideoPlayerActivitystart movie: " + movie.toString());

        // dừng service video
        VideoService.stop(mContext);
        MusicFloatingView.stop(mContext);
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("MOVIE", movie);
        intent.putExtra("PLAYER_TAG", playerTag);
        intent.putExtra("initPlayer", initPlayer);
        mContext.startActivity(intent);
    }

    /**
     * The list is passed in the intent and also put in ApplicationController, where the activity
     * reads it, with SEND_LIST_VIDEO set, so the list branch in onCreate runs.
     */
    public static void start(Context mContext, ArrayList<Video> videoList, int positionVideo, String playerTag) {
        // dừng service video
        VideoService.stop(mContext);
        MusicFloatingView.stop(mContext);
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("LIST_DATA_VIDEO", videoList);
        // The list is copied before the shared list is cleared. If videoList is the very list held
        // by ApplicationController, clear() would otherwise empty it before addAll ran.
        ArrayList<Video> videos = new ArrayList<>(videoList);
        ApplicationController.self().getVideoList().clear();
        ApplicationController.self().getVideoList().addAll(videos);
        intent.putExtra("SEND_LIST_VIDEO", true);
        intent.putExtra("position", positionVideo);
        intent.putExtra("PLAYER_TAG", playerTag);
        // Forced to false, although the list branch of onCreate never reaches showRoot, where this
        // flag matters.
        intent.putExtra("initPlayer", false);
        mContext.startActivity(intent);
    }

    /**
     * Puts no list in the intent, so it relies on ApplicationController's video list already
     * holding videos. With an empty list, onCreate falls through to showRoot with no video or
     * movie, and the loading views stay shown.
     */
    public static void start(Context mContext, int pos, String channelId) {
        FirebaseCrashlytics.getInstance().log("VideoPlayerActivitystart video channelId: " + channelId);

        // dừng service video
        VideoService.stop(mContext);
        MusicFloatingView.stop(mContext);
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("position", pos);
        // The channel id travels under "PLAYER_TAG", so onCreate stores it in both playerTag and
        // channelId.
        intent.putExtra("PLAYER_TAG", channelId);
        intent.putExtra("initPlayer", false);
        intent.putExtra("SEND_LIST_VIDEO", true);
        mContext.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that videoDetailPresenter is set before showLoading checks it.
        activityComponent.inject(this);
        // Window features must be requested before setContentView, which is why this precedes the
        // layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_detail);
        // Binding has to follow setContentView so the @BindView fields find their views. Later
        // code still null-checks them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            playerTag = intent.getStringExtra("PLAYER_TAG");
            // The default is true, so an intent without "initPlayer" always goes through loading
            // in showRoot.
            fromLoading = intent.getBooleanExtra("initPlayer", true);
            playFromService = intent.getBooleanExtra("play_from_service", false);
            Serializable serializableVideo = intent.getSerializableExtra("VIDEO");
            // The instanceof check also rejects a missing extra, which comes back as null and
            // leaves currentVideo unset.
            if (serializableVideo instanceof Video) {
                currentVideo = (Video) serializableVideo;
            }
            Serializable serializableMovie = intent.getSerializableExtra("MOVIE");
            if (serializableMovie instanceof Movie) {
                currentMovie = (Movie) serializableMovie;
            }
            boolean fromTabHome = intent.getBooleanExtra("SEND_LIST_VIDEO", false);

            ArrayList<Video> listVideoTabHome = ApplicationController.self().getVideoList();

            // This branch runs only when the flag is set and the shared list has items. Otherwise
            // control falls through to showRoot even when the flag was set.
            if (fromTabHome && Utilities.notEmpty(listVideoTabHome)) {
                int position = intent.getIntExtra("position", 0);
                channelId =   intent.getStringExtra("PLAYER_TAG");
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // The fragment is added only inside the fade-in callback, so with no shimmer view
                // this branch adds nothing and still returns.
                if (videoShimmerFrameLayout != null) {
                    AnimationUtil.fadeInView(videoShimmerFrameLayout, 200, new AnimationUtil.AnimationListener() {
                        @Override
                        public void onAnimationEnd(View view) {
                            if (videoShimmerFrameLayout != null) {
                                videoShimmerFrameLayout.startShimmer();
                            }


                            getSupportFragmentManager().beginTransaction().replace(
                                    R.id.rootVideoDetailActivity,
                                    VideoDetailFragment.newInstance(position, channelId, playerTag)).commitAllowingStateLoss();
                        }
                    });
                }
                // The return skips showRoot, because the list fragment handles its own content.
                return;
            }

        }

        // open detail
        showRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any music playing in the app's music controller is paused each time this screen becomes
        // visible.
        if (application.getPlayMusicController().isPlaying()) {
            application.getPlayMusicController().pauseMusic();
        }
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");
        // Disposing the presenter before super.onDestroy releases its pending work while the view
        // is still this activity.
        if (videoDetailPresenter != null) {
            videoDetailPresenter.dispose();
        }

        if (videoShimmerFrameLayout != null) {
            videoShimmerFrameLayout.stopShimmer();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(String msg, Movie result, MovieWatched movieWatched) throws JSONException {
        // movieWatched must be non-null here. The resume time is copied only when the ids match:
        // for example, watched id "12" and result id "12" give the result that time seek, while
        // ids "12" and "13" leave it unset.
        if (!TextUtils.isEmpty(movieWatched.getId()) && result.getId().equals(movieWatched.getId())) {
            result.setTimeWatched(movieWatched.getTimeSeek());
        }//thoi gian xem cua phim
        // The result replaces currentMovie on the next line, so the convert flag is carried over
        // from the old object first.
        if (currentMovie != null && currentMovie.isConvertFromMovieWatched()) {
            result.setConvertFromMovieWatched(true);
        }
        currentMovie = result;
        openMovieDetail(result);
    }

    @Override
    public void onError(String s) {
        // The string "600" is matched as a code first. Any other value is compared with the
        // localized "unavailable" message to choose between two dialog texts.
        if("600".equals(s)){
            DialogUtils.showDialogShowOnlyMyanma(this);
        }else if (s.equals(getResources().getString(R.string.movies_info_unavailable))) {
            showDialogPlayerError(R.string.video_label_cannot_play_movies, R.string.movies_info_unavailable);
        } else {
            showDialogPlayerError(R.string.video_label_cannot_play_movies, R.string.video_message_cannot_play_movies);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * The server message is shown as it is, in a dialog that uses DialogUtils' own handling.
     */
    @Override
    public void error(int code, String message) {
        DialogUtils.showDialogInformation(this, message, true);
    }

    /**
     * Posted to the root view in showRoot, so the loading views start after the current UI work,
     * once the view is attached.
     */
    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            showLoading();
        }
    };

    /**
     * The checks run in a fixed order: a movie with a local path opens even when fromLoading is
     * true, then complete movie data, then complete video data, and only after that loading. For
     * example, fromLoading false with a movie of id "5" and a non-null original path opens at
     * once.
     */
    private void showRoot() {
        if (currentMovie != null && currentMovie.getLocalPath() != null) {
            openMovieDetail(currentMovie);
            return;
        }
        // khi fromLoading = FALSE thì mở ngay nếu dữ liệu đã đủ, ngược lại gọi API tải lại thông tin
        if (!fromLoading) {
            if (currentMovie != null && !TextUtils.isEmpty(currentMovie.getId()) && currentMovie.getOriginalPath() != null) {
                openMovieDetail(currentMovie);
                return;
            }
        }

        if (!fromLoading) {
            // A video needs both an id and a non-empty original path to skip loading. A video with
            // only an id still goes through loading.
            if (currentVideo != null && !TextUtils.isEmpty(currentVideo.getId()) && !TextUtils.isEmpty(currentVideo.getOriginalPath())) {
                openVideoDetail(currentVideo);
                return;
            }
        }

        // Set to true so that fragments opened after a fetch receive initPlayer true.
        fromLoading = true;
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        rootVideoDetailActivity.post(showLoadingRunnable);
    }

    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (videoShimmerFrameLayout != null) {
            AnimationUtil.fadeInView(videoShimmerFrameLayout, 200,
                    new AnimationUtil.AnimationListener() {
                        @Override
                        public void onAnimationEnd(View view) {
                            if (videoShimmerFrameLayout != null) {
                                videoShimmerFrameLayout.startShimmer();
                            }

                            // A movie takes priority over a video when both are set, and nothing
                            // is requested if the presenter was not injected.
                            if (currentMovie != null && videoDetailPresenter != null) {
                                //Nếu movie có groupId -> Phim bộ
                                //Call API lấy list nhóm tập phim
                                if (currentMovie.getMovieGroupIdInt() > 0) {
                                    getMovieApi().getListGroupsDetail(currentMovie.getIdGroup(), currentMovie.getId(), new ApiCallbackV3<ArrayList<Movie>>() {
                                        @Override
                                        public void onSuccess(String msg, ArrayList<Movie> listGroup, MovieWatched movieWatched) throws JSONException {
                                            Movie movie = null;
                                            // For Cambodia accounts the first episode whose first
                                            // original path has a non-empty video path is chosen.
                                            // If none has one, the loop leaves movie at the last
                                            // episode, and each episode needs at least one
                                            // original path.
                                            if (getApplicationController().getReengAccountBusiness().isCambodia()) {
                                                for (int i = 0; i < listGroup.size(); i++) {
                                                    movie = listGroup.get(i);
                                                    if (!TextUtils.isEmpty(movie.getOriginalPath().get(0).getVideoPath())) {
                                                        break;
                                                    }
                                                }
                                            } else {
                                                // If the watched id matches no episode, the loop
                                                // still leaves movie at the last episode. With three
                                                // episodes and no match, episode three opens without
                                                // a resume time.
                                                if (!TextUtils.isEmpty(movieWatched.getId())) {
                                                    for (int i = 0; i < listGroup.size(); i++) {
                                                        movie = listGroup.get(i);
                                                        if (movieWatched.getId().equals(movie.getId())) {
                                                            movie.setTimeWatched(movieWatched.getTimeSeek());
                                                            if (currentMovie != null && currentMovie.isConvertFromMovieWatched()) {
                                                                movie.setConvertFromMovieWatched(true);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    movie = listGroup.get(0); //mac dinh tap 1
                                                }
                                            }
                                            // movie stays null only when listGroup is empty on the
                                            // Cambodia or watched-id path, and then nothing opens
                                            // and the loading views stay.
                                            if (movie != null) {
                                                openMovieDetail(movie, listGroup);
                                            }
                                        }

                                        @Override
                                        public void onError(String s) {
                                            // Chooses the dialog the same way as the activity's
                                            // own onError, but for the series request.
                                            String getMovieInfoUnavailable = getResources().getString(R.string.movies_info_unavailable);
                                            if("600".equals(s)){
                                                DialogUtils.showDialogShowOnlyMyanma(VideoPlayerActivity.this);
                                            }else if (s.equals(getMovieInfoUnavailable)) {
                                                showDialogPlayerError(R.string.video_label_cannot_play_movies, R.string.movies_info_unavailable);
                                            } else {
                                                showDialogPlayerError(R.string.video_label_cannot_play_movies, R.string.video_message_cannot_play_movies);
                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                            // k xử lý gì
                                        }

                                        @Override
                                        public void error(int errorCode, String msg) {
                                            DialogUtils.showDialogInformation(VideoPlayerActivity.this, msg, true);
                                        }
                                    });
                                } else {
                                    // Movies with no group are fetched one at a time, with this
                                    // activity as the callback, so the result arrives in
                                    // onSuccess.
                                    getMovieApi().getMovieDetail(currentMovie.getId(), false, VideoPlayerActivity.this);
                                }
                            } else if (currentVideo != null && videoDetailPresenter != null) {
                                // A video whose link is a movie-detail link is fetched by that
                                // link with the flag true, instead of through the presenter.
                                if (TextHelper.getInstant().isLinkMoviesDetail(currentVideo.getLink())) {
                                    getMovieApi().getMovieDetail(currentVideo.getLink(), true , VideoPlayerActivity.this);
                                } else if (currentMovie != null)
                                    getMovieApi().getMovieDetail(currentMovie.getId(), false, VideoPlayerActivity.this);
                                else {
                                    // Plain videos go to the presenter, and its result comes back
                                    // through the VideoPlayerView methods.
                                    videoDetailPresenter.getVideoDetail(currentVideo);
                                }
                            }
                        }
                    });
        }
    }


    private void showDialogWatchOnlyMyanma() {

    }

    @Override
    public void openVideoDetail(Video video) {

        // A private video is blocked unless the account reports isCBNV. When
        // getReengAccountBusiness() is null, the check fails and the video opens.
        if (video.getIsPrivate() == 1 && application.getReengAccountBusiness() != null && !application.getReengAccountBusiness().isCBNV()) {
            showDialogPlayerError(R.string.video_private_notify_title, R.string.video_private_notify_content);
        } else {
            // currentVideo must be non-null here. Its context fields are copied onto the fetched
            // video, which may lack them.
            video.setFromOnMedia(currentVideo.isFromOnMedia());
            video.setCategoryId(currentVideo.getCategoryId());
            video.setRecommendType(currentVideo.getRecommendType());

            // The launch video's film group is used when the fetched one is missing or has an
            // empty group id.
            if (currentVideo.getFilmGroup() != null && (video.getFilmGroup() == null || (video.getFilmGroup() != null && Utilities.isEmpty(video.getFilmGroup().getGroupId())))) {
                video.setFilmGroup(currentVideo.getFilmGroup());
            }

            // Any parse failure, including a null film group or a non-numeric id, leaves groupId
            // at 0. For example, "17" gives 17, while "abc" gives 0 and skips the
            // MovieDetailFragment branch.
            int groupId = 0;
            try {
                groupId = Integer.valueOf(video.getFilmGroup().getGroupId());
            } catch (Exception e) {
            }

            // Branch priority: a movie-detail link opens FilmDetailFragment, then a positive film
            // group opens MovieDetailFragment, then live, short or regular handling follows.
            if (TextHelper.getInstant().isLinkMoviesDetail(video.getLink())) {
                if (Utilities.isEmpty(playerTag)) {
                    playerTag = String.valueOf(System.nanoTime());
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("VIDEO", video);
                bundle.putString("PLAYER_TAG", playerTag);
                bundle.putBoolean("initPlayer", fromLoading);
                bundle.putBoolean("play_from_service", playFromService);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.rootVideoDetailActivity, FilmDetailFragment.newInstance(bundle))
                        .commitAllowingStateLoss();

                initViewDone();
            } else if (video.getFilmGroup() != null && Utilities.notEmpty(video.getFilmGroup().getGroupId()) && groupId > 0) {
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.rootVideoDetailActivity, MovieDetailFragment.newInstance(video, playerTag, fromLoading)).commitAllowingStateLoss();
                initViewDone();
            } else {
                if (video.isLive()) {
                    // The value "-" counts as no config. A JSON value missing any of the three
                    // keys throws, is caught, leaves config null, and lets a live video fall
                    // through to the short-video and regular paths.
                    String configString = application.getConfigBusiness().getContentConfigByKey("livecomment.config");
                    ConfigLiveComment config = null;
                    if (Utilities.notEmpty(configString) && !"-".equals(configString)) {
                        try {
                            JSONObject object = new JSONObject(configString);
                            String domainAPI = object.getString("domainAPI");
                            String domainWS = object.getString("domainWS");
                            String publicKey = object.getString("publicKey");
                            config = new ConfigLiveComment(domainAPI, domainWS, publicKey);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (config != null) {
                        // The activity finishes only after LiveStreamActivity has been started
                        // with a parsed config.
                        LiveStreamActivity.startActivity(this, video, config);
                        finish();
                        return;
                    }
                }
                if (video.isShortVideo()) {
                    HomeEntertainmentActivity.getCallingIntent(this, video);
                    finish();
                    return;
                }
                // Unlike the two fragment branches above, this branch does not call initViewDone.
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.rootVideoDetailActivity, VideoDetailFragment.newInstance(video, playerTag, fromLoading)).commitAllowingStateLoss();


            }
        }
    }

    @Override
    public void openMovieDetail(Movie movie) {
        // Only the type "normal", in any letter case, plays here. Every other type goes to the
        // Keeng prompt instead.
        if ("normal".equalsIgnoreCase(movie.getTypeFilm())) {
            currentMovie = movie;
            // currentVideo is rebuilt from the movie so that both fields describe the same item
            // after this call.
            currentVideo = Movie.movie2Video(movie);
            if (Utilities.isEmpty(playerTag)) {
                playerTag = String.valueOf(System.nanoTime());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("MOVIE", movie);
            bundle.putString("PLAYER_TAG", playerTag);
            bundle.putBoolean("initPlayer", fromLoading);
            bundle.putBoolean("play_from_service", playFromService);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.rootVideoDetailActivity, FilmDetailFragment.newInstance(bundle))
                    .commitAllowingStateLoss();

            initViewDone();
        } else {
            showDialogMovieNotPlay(movie);
        }
    }

    @Override
    public void openMovieDetail(Movie movie, ArrayList<Movie> listMovieEpisodes) {
        if ("normal".equalsIgnoreCase(movie.getTypeFilm())) {
            currentMovie = movie;
            currentVideo = Movie.movie2Video(movie);
            Bundle bundle = new Bundle();
            bundle.putSerializable("MOVIE", movie);
            bundle.putSerializable("ARR_EPISODES_MOVIE", listMovieEpisodes);
            bundle.putString("PLAYER_TAG", playerTag);
            bundle.putBoolean("initPlayer", fromLoading);
            bundle.putBoolean("play_from_service", playFromService);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.rootVideoDetailActivity, FilmDetailFragment.newInstance(bundle))
                    .commitAllowingStateLoss();
            initViewDone();
        } else {
            showDialogMovieNotPlay(movie);
        }
    }

    public FeedAction getFeedAction() {
        return feedAction;
    }

    public void showDialogMovieNotPlay(final Movie movie) {
        String info;
        String buttonLabel;
        String getPackageKeengIfExits = "com.vttm.keeng";
        // The installed check decides both the texts shown here and the field the positive
        // listener reads later.
        if (ViewUtils.appInstalledOrNot(this, getPackageKeengIfExits)) {
            installedKeeng = true;
            info = getString(R.string.content_only_on_keeng);
            buttonLabel = getString(R.string.open_keeng);
        } else {
            installedKeeng = false;
            info = getString(R.string.content_download_app_keeng);
            buttonLabel = getString(R.string.install_keeng);
        }
        DialogConfirm dialogConfirm = new DialogConfirm(this, false);
        dialogConfirm.setMessage(info);
        dialogConfirm.setPositiveLabel(buttonLabel);
        dialogConfirm.setNegativeLabel(getString(R.string.cancel));
        // Cancel finishes the activity, because this movie cannot be played here.
        dialogConfirm.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                finish();
            }
        });
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                if (installedKeeng) {
                    try {
                        // If there is no movie or its wap link is empty, the listener returns
                        // before finish(), so the activity stays open.
                        if (movie == null || TextUtils.isEmpty(movie.getLinkWap())) {
                            return;
                        }
                        // The wap link is appended to the deep link as it is, without encoding.
                        Uri uri = Uri.parse("keeng://url?target=" + movie.getLinkWap());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // CLEAR_TASK together with NEW_TASK clears the target task before the
                        // app's screen starts.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, e);
                    }
                } else {
                    NavigateActivityHelper.navigateToPlayStore(VideoPlayerActivity.this, getPackageKeengIfExits);
                }
                finish();
            }
        });
        dialogConfirm.show();
    }

    @Override
    public void openDialogConfirmBack() {
        showDialogPlayerError(R.string.video_label_cannot_play_video, R.string.video_message_cannot_play_video);
    }

    public void showDialogPlayerError(int titleResource, int messageResource) {
        // No dialog is built once the activity is finishing, because there would be no window to
        // attach it to.
        if (isFinishing()) return;
        try {
            DialogConfirm dialogConfirm = new DialogConfirm(this, true);
            // A resource id of 0 or below leaves the label or the message unset, so either part
            // can be left out.
            if (titleResource > 0) {
                dialogConfirm.setLabel(getString(titleResource));
            }
            if (messageResource > 0) {
                dialogConfirm.setMessage(getString(messageResource));
            }
            dialogConfirm.setPositiveLabel(getString(R.string.ok));
            // OK, cancel and dismiss all finish the activity, so every way of closing this dialog
            // leaves the screen.
            dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    finish();
                }
            });
            dialogConfirm.setNegativeListener(new NegativeListener() {
                @Override
                public void onNegative(Object result) {
                    finish();
                }
            });
            dialogConfirm.setDismissListener(new DismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
            dialogConfirm.show();
        } catch (WindowManager.BadTokenException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled here. Any other request code is
        // ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 21:
                case 31:
                case 39:
                    // Request codes 21, 31 and 39 all open the chat thread from "thread_id"
                    // (default -1) and then finish the activity.
                    int idThread = data.getIntExtra("thread_id", -1);
                    NavigateActivityHelper.navigateToChatDetail(VideoPlayerActivity.this, idThread, 1);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called after a fragment is placed. It gives the window a black background and hides both
     * loading views.
     */
    public void initViewDone() {
        Log.d(TAG, "initViewDone");
        try {
            // A failure while setting the background is only printed, so the loading views below
            // are still hidden.
            getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (videoShimmerFrameLayout != null) {
            videoShimmerFrameLayout.stopShimmer();
            videoShimmerFrameLayout.setVisibility(View.GONE);
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily on first use, and the same instance is reused for every later request from
     * this activity.
     */
    public MovieApi getMovieApi() {
        if (movieApi == null) {
            movieApi = MovieApi.getInstance();
        }
        return movieApi;
    }

}
