/*
 * Shows a borrowed named player at a size the caller can set. width, height, fullScreen and
 * playerName are read in onCreate, so their setters must run before show. onCreate sizes the
 * window and hides the system bars only when fullScreen is set. It then moves the player view into
 * frame_video, adds the end listener and points the control view's small-screen action at dismiss.
 * The dismiss listener reverses the last two steps and notifies the screen. getCurrentVideo lets
 * the screen see what auto-next switched to.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;
import com.jalrolix.mocha.common.utils.player.MochaPlayer;
import com.jalrolix.mocha.common.utils.player.MochaPlayerUtil;
import com.jalrolix.mocha.model.tab_video.Video;
import com.mytel.myid.R;

/**
 * Full-screen player: the screen's shared player (found by its name) moves into this dialog
 * while it shows. When a video ends here, the next one that the screen offers is asked for;
 * closing the dialog (Back, or the small-screen button that its controls show meanwhile) hands
 * the player back to the screen through OnFullScreenListener.
 */
public class FullPlayerDialog extends Dialog {
    private static final String TAG = "FullPlayerDialog";

    private final Activity activity;
    private Fragment videoDetailFragment;
    private OnActionFullScreenListener onActionFullScreenListener;
    private OnFullScreenListener onFullScreenListener;
    private ProviderFullScreen providerFullScreen;
    private Video currentVideo;
    private String playerName;
    private MochaPlayer mPlayer;
    private boolean fullScreen;
    /**
     * Window size passed to setLayout in onCreate; the defaults fill the screen. Calls to setWidth
     * or setHeight after the dialog is created do not resize it.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * On the ended state the provider is asked for the next video. currentVideo changes only when
     * both provider and listener are set and a video is returned, so a later like or share targets
     * the new video.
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

    public FullPlayerDialog(Activity activity) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        // Undoes the hooks made in onCreate. Removing the listener stops auto-next from firing
        // after the screen takes the player back. The small-screen action is replaced with null,
        // so it no longer points at this dialog.
        setOnDismissListener(dialog -> {
            if (mPlayer != null) {
                mPlayer.removeListener(eventListener);
                mPlayer.getControlView().showSmallScreen(null);
            }
            if (onFullScreenListener != null) onFullScreenListener.onDismiss();
        });
    }

    public void setVideoDetailFragment(Fragment videoDetailFragment) {
        this.videoDetailFragment = videoDetailFragment;
    }

    public void setOnActionFullScreenListener(OnActionFullScreenListener onActionFullScreenListener) {
        this.onActionFullScreenListener = onActionFullScreenListener;
    }

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }

    public void setProviderFullScreen(ProviderFullScreen providerFullScreen) {
        this.providerFullScreen = providerFullScreen;
    }

    public void setCurrentVideo(Video currentVideo) {
        this.currentVideo = currentVideo;
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_player);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            // The size always applies. Without fullScreen no fullscreen flags are added, so the
            // status bar stays.
            window.setLayout(width, height);
            if (fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
        FrameLayout frameVideo = findViewById(R.id.frame_video);
        mPlayer = MochaPlayerUtil.getPlayer(playerName);
        if (mPlayer != null) {
            mPlayer.addPlayerViewTo(frameVideo);
            mPlayer.addListener(eventListener);
            // Pressing the small-screen control closes the dialog, which runs the dismiss listener
            // set in the constructor.
            mPlayer.getControlView().showSmallScreen(v -> dismiss());
        }
    }

    /**
     * Like and share pressed while in full screen.
     */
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

    public interface ProviderFullScreen {
        /**
         * The video that plays after the current one, or null.
         */
        Video provideVideoForward();
    }

    public interface OnActionFullScreenListener {
        void handlerLikeVideo(Video video);

        void handlerShareVideo(Video video);
    }

    /**
     * onDismiss is called on every dismissal, after the player listener is removed.
     * onPlayNextVideoForward is called only for a non-null next video.
     */
    public interface OnFullScreenListener {
        void onDismiss();

        void onPlayNextVideoForward(Video video);
    }
}
