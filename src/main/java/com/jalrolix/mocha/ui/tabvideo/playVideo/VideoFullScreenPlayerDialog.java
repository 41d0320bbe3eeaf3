/*
 * Dialog that borrows a named shared player. playerName, isLandscape and isMovies are read only in
 * onCreate, so they must be set before the dialog is first shown. onCreate binds the views with
 * ButterKnife and, if asked, turns the activity to sensor landscape. It then builds the horizontal
 * episode list and attaches the player view and an end-of-playback listener. The dismiss listener
 * set in the constructor undoes these steps and then tells the screen. Episode picks and
 * like/share calls are forwarded to the listeners, and currentVideo tracks what is playing.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.jalrolix.mocha.adapter.EpisodeAdapter;
import com.jalrolix.mocha.common.utils.player.MochaPlayer;
import com.jalrolix.mocha.common.utils.player.MochaPlayerUtil;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.slidinguppanel.SlidingUpPanelLayout;
import com.jalrolix.mocha.ui.tabvideo.listener.FullPlayerListener;
import com.mytel.myid.R;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Full-screen player of a movie. The screen's shared player (found by its name) moves in while
 * the dialog shows; for a series, the episodes sit in a panel that slides up from the bottom.
 * When a video ends the next one the screen offers is asked for; closing hands the player back.
 */
public class VideoFullScreenPlayerDialog extends Dialog implements EpisodeAdapter.OnItemEpisodeListener {
    private static final String TAG = "VideoFullScreenPlayerDialog";

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingUpPanel;
    @BindView(R.id.frame_video)
    FrameLayout frameVideo;
    @BindView(R.id.drag_view)
    RelativeLayout dragView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.button_close)
    View btnClose;
    @BindView(R.id.frame_auto_next_video)
    FrameLayout frameAutoNextVideo;

    private final Activity activity;
    private Unbinder unbinder;
    private FullPlayerListener.OnActionFullScreenListener onActionFullScreenListener;
    private FullPlayerListener.OnFullScreenListener onFullScreenListener;
    private FullPlayerListener.ProviderFullScreen providerFullScreen;
    private Video currentVideo;
    private String playerName;
    private MochaPlayer mPlayer;
    private boolean isMovies;
    private boolean isLandscape;
    private final ArrayList<Object> episodes = new ArrayList<>();
    private boolean showEpisodes;
    /**
     * Index into episodes of the episode that is playing. -1 means none; it is also the value
     * stored when a clicked video is not in the list.
     */
    private int currentEpisode = -1;
    private EpisodeAdapter episodeAdapter;
    /**
     * Orientation the activity requested before this dialog forced landscape. It stays UNSPECIFIED
     * unless onCreate saved one.
     */
    private int orientationBefore = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    /**
     * Runs on every player state change, but only the ended state moves on. When the provider
     * offers no next video (null), nothing happens and the player stays ended.
     */
    private final Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_ENDED && providerFullScreen != null && onFullScreenListener != null) {
                Video next = providerFullScreen.provideVideoForward();
                if (next != null) {
                    currentVideo = next;
                    onFullScreenListener.onPlayNextVideoForward(next);
                }
            }
        }
    };

    public VideoFullScreenPlayerDialog(Activity activity) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        // The listener is removed first, so a late ended event cannot ask for another video. The
        // unbinder is nulled because this listener runs on every dismissal, and unbinding twice
        // throws.
        setOnDismissListener(dialog -> {
            if (mPlayer != null) mPlayer.removeListener(eventListener);
            if (isLandscape && activity != null) activity.setRequestedOrientation(orientationBefore);
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
            if (onFullScreenListener != null) onFullScreenListener.onDismiss();
        });
    }

    public void setOnActionFullScreenListener(FullPlayerListener.OnActionFullScreenListener listener) {
        this.onActionFullScreenListener = listener;
    }

    public void setOnFullScreenListener(FullPlayerListener.OnFullScreenListener listener) {
        this.onFullScreenListener = listener;
    }

    public void setProviderFullScreen(FullPlayerListener.ProviderFullScreen providerFullScreen) {
        this.providerFullScreen = providerFullScreen;
    }

    public void setCurrentVideo(Video currentVideo) {
        this.currentVideo = currentVideo;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setMovies(boolean movies) {
        isMovies = movies;
    }

    /**
     * A landscape video turns the screen while the dialog shows.
     */
    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    /**
     * Copies the entries into the dialog's own list, so later changes to the caller's list do not
     * reach the adapter; a null list leaves it empty. Before onCreate the adapter does not exist
     * yet, and onCreate binds the copy itself.
     */
    public void setEpisodes(ArrayList<Object> list, boolean showEpisodes) {
        episodes.clear();
        if (list != null) episodes.addAll(list);
        this.showEpisodes = showEpisodes;
        if (episodeAdapter != null) episodeAdapter.bindData(episodes);
    }

    public void setCurrentEpisode(int currentEpisode) {
        this.currentEpisode = currentEpisode;
        // Out-of-range indexes, including -1, are stored but do not scroll. Before onCreate the
        // recyclerView is still null, which is why onCreate calls this method again.
        if (recyclerView != null && currentEpisode >= 0 && currentEpisode < episodes.size()) {
            recyclerView.scrollToPosition(currentEpisode);
        }
    }

    /**
     * Shows or hides the episode panel.
     */
    public void setEpisodesView(boolean show) {
        showEpisodes = show;
        if (slidingUpPanel != null) {
            // An empty episode list hides the panel even when it is asked to show.
            boolean visible = show && !episodes.isEmpty();
            slidingUpPanel.setPanelState(visible ? SlidingUpPanelLayout.PanelState.COLLAPSED : SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_full_screen_player);
        unbinder = ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Immersive sticky hides the status and navigation bars; a swipe shows them briefly,
            // and then they hide again.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        if (isLandscape && activity != null) {
            orientationBefore = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        btnClose.setOnClickListener(v -> dismiss());
        episodeAdapter = new EpisodeAdapter(activity);
        episodeAdapter.setOnItemEpisodeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(episodeAdapter);
        episodeAdapter.bindData(episodes);
        // Episodes show only for movies. This call also sets showEpisodes to false whenever
        // isMovies is not set.
        setEpisodesView(isMovies && showEpisodes);
        setCurrentEpisode(currentEpisode);

        // The player is looked up by the name the screen gave. If none is found, the dialog still
        // shows, but without video or auto-next.
        mPlayer = MochaPlayerUtil.getPlayer(playerName);
        if (mPlayer != null) {
            mPlayer.addPlayerViewTo(frameVideo);
            mPlayer.addListener(eventListener);
        }
    }

    @Override
    public void onItemEpisodeClicked(Video video) {
        if (video == null || onFullScreenListener == null) return;
        currentVideo = video;
        // indexOf matches by Video equality. A video that is not in the list gives -1, and that -1
        // is passed on as the position.
        int position = episodes.indexOf(video);
        currentEpisode = position;
        onFullScreenListener.onPlayEpisode(video, position);
    }

    public void likeVideo() {
        if (onActionFullScreenListener != null && currentVideo != null) {
            onActionFullScreenListener.handlerLikeVideo(currentVideo);
        }
    }

    public void shareVideo() {
        if (onActionFullScreenListener != null && currentVideo != null) {
            onActionFullScreenListener.handlerShareVideo(currentVideo);
        }
    }
}
