/*
 * Shows the current song as a floating bubble over other apps, with its cover art spinning and a
 * play or pause icon. On the first start the service inflates the bubble and hands it to
 * FloatingViewManager at the saved height, snapped to the left or right edge. It then loads the
 * song and registers for player state callbacks. Those callbacks swap the icon and pause or resume
 * the spin. Tapping the bubble opens the player and stops the service, a finished drag saves the
 * position, and destroyFloatingView unregisters the listener and removes the views.
 */
package com.jalrolix.mocha.module.keeng.widget.floatingView;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.controllers.PlayMusicController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.module.keeng.KeengPlayerActivity;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.utils.SharedPref;

public class MusicFloatingView extends Service implements FloatingViewListener, PlayMusicController.OnPlayMusicStateChange {
    private static final String TAG = "MusicFloatingView";

    /**
     * Intent extra: "cutout_safe_area"
     */
    public static final String EXTRA_CUTOUT_SAFE_AREA = "cutout_safe_area";

    private ImageView imvChatHead;
    private ImageView btnPlay;
    private FloatingViewManager mFloatingViewManager;
    private SharedPref pref;
    /**
     * A single instance is built in onCreate and reused. It is frozen and resumed through setPause
     * rather than restarted.
     */
    private RotateAnimationCustom rotateAnimation;
    private MediaModel currentSong;
    private ApplicationController mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = (ApplicationController) getApplicationContext();
        pref = new SharedPref(this);

        if (rotateAnimation == null) {
            // Turns from 0 to 360 degrees around the view's centre, since both pivots are half of
            // the view's own size.
            rotateAnimation = new RotateAnimationCustom(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // One full turn takes 5000 ms, and the linear interpolator keeps the speed constant.
            rotateAnimation.setDuration(5000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.INFINITE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start builds the floating view
        if (startId == 1) {

            // Supplies the density and screen size used for the margins and the default position.
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);

            final LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with a null parent because the view goes into its own window through the
            // manager.
            final View iconView = inflater.inflate(R.layout.layout_keeng_floating, null, false);
            imvChatHead = iconView.findViewById(R.id.imvChatHead);
            btnPlay = iconView.findViewById(R.id.btnPlay);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Onclick");
                    Intent intent = new Intent(MusicFloatingView.this, KeengPlayerActivity.class);
                    // NEW_TASK is needed to start an activity from a service context, and
                    // CLEAR_TOP reuses a player already in the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    stopService();
                }
            });

            // The service is both the context and the listener, so onFinishFloatingView and
            // onTouchFinished arrive here.
            mFloatingViewManager = new FloatingViewManager(this, this);
            mFloatingViewManager.setFixedTrashIconImage(R.drawable.ic_trash_fixed);
            mFloatingViewManager.setActionTrashIconImage(R.drawable.ic_trash_action);
            // A null intent or a missing extra passes null to the manager.
            mFloatingViewManager.setSafeInsetRect(intent != null ? (Rect) intent.getParcelableExtra(EXTRA_CUTOUT_SAFE_AREA) : null);

            final FloatingViewManager.Options options = new FloatingViewManager.Options();
            // The margin is 16 dp in pixels, for example 48 at density 3.
            options.overMargin = (int) (16 * metrics.density);
            final int screenWidth = metrics.widthPixels;
            final int screenHeight = metrics.heightPixels;
            // This is 8 dp plus 48 raw pixels, for example 3 * 8 + 48 = 72 at density 3.
            final int bottomTool = (int) (metrics.density * 8 + 48);
            final int size = this.getResources().getDimensionPixelOffset(
                    R.dimen.floating_size);
            int x = pref.getInt("KEY_FLOATING_VIEW_POS_X", -size);
            // Without a saved value, y sits above the bottom, for example 1920 - 72 - 300 = 1548
            // on a 1920-pixel-high screen at density 3.
            int y =  pref.getInt("KEY_FLOATING_VIEW_POS_Y", screenHeight - bottomTool - 300);

            // Picks a side by comparing x with the screen centre less half the bubble. With width
            // 1080 and size 168 the threshold is 456, so a saved x of 500 goes right and the
            // default -size goes left.
            final boolean isAtRightSide = x >= ((screenWidth / 2) - (size / 2));

            // Only the side is kept from the saved x; the bubble is placed at screenWidth or
            // -size, while y is restored as saved.
            options.floatingViewX = isAtRightSide ? screenWidth : -size;
            options.floatingViewY = y;
            // The view must be added first so that imvChatHead and btnPlay exist before loadData
            // and the state callbacks use them.
            mFloatingViewManager.addViewToWindow(iconView, options);
            loadData();
            PlayMusicController.addPlayMusicStateChange(this);
            return super.onStartCommand(intent, flags, startId);
        }
        // Later starts leave the existing bubble alone.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        destroyFloatingView();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onFinishFloatingView() {
        Log.d(TAG, "FloatingView has been deleted.");
        // Closes the music before stopping, so playback ends along with the bubble.
        mApplication.getPlayMusicController().closeMusic();
        stopService();
    }

    @Override
    public void onTouchFinished(boolean isFinishing, int x, int y) {
        // A finishing drag skips saving, so the next start uses the last position from a normal
        // drag.
        if (isFinishing) {
            Log.d(TAG, "FloatingView will be deleted soon");
        } else {
            Log.d(TAG, "Current position x:" + x + ", y:" + y);
            pref.putInt("KEY_FLOATING_VIEW_POS_X", x);
            pref.putInt("KEY_FLOATING_VIEW_POS_Y", y);
        }
    }

    private void destroyFloatingView() {
        // Unregisters first so that player callbacks stop touching views that are about to be
        // removed.
        PlayMusicController.removePlayMusicStateChange(this);
        if (mFloatingViewManager != null) {
            mFloatingViewManager.removeAllViewToWindow();
            // Nulling the manager makes a repeated call skip the removal.
            mFloatingViewManager = null;
        }
        stopService();
    }

    @Override
    public void onChangeStateGetData() {
        // This callback and the two below ignore their arguments and read the controller's current
        // state instead.
        setStateMediaPlayer(mApplication.getPlayMusicController().getStatePlaying());
    }

    @Override
    public void onChangeStatePreparing(MediaModel mMedia) {
        setStateMediaPlayer(mApplication.getPlayMusicController().getStatePlaying());
    }

    @Override
    public void onChangeStateNone() {
    }

    @Override
    public void onChangeStatePlaying(MediaModel mMedia) {
        setStateMediaPlayer(mApplication.getPlayMusicController().getStatePlaying());
    }

    @Override
    public void onChangeStateInfo(int type) {
    }

    @Override
    public void onChangeStateRepeat(int PLAY_MODE) {
    }

    @Override
    public void onActionFromUser(MediaModel mMedia) {
    }

    @Override
    public void onCallLoadDataFail(String message) {
    }

    @Override
    public void onCloseMusic() {
        // Stopping the service leads to onDestroy, which removes the bubble.
        stopService();
    }

    @Override
    public void onUpdateData(MediaModel media) {
        // Reloads the cover and the icon for the new media.
        loadData();
    }

    @Override
    public void onUpdateSeekBarProgress(int currentPosition, int duration) {
    }

    @Override
    public void onUpdateSeekBarBuffering(int percent) {
    }

    /**
     * A null context is ignored. Stopping the service this way leads to onDestroy and the removal
     * of the bubble.
     */
    public static void stop(Context context) {
        if (context == null) return;
        context.stopService(new Intent(context,
                MusicFloatingView.class));
    }

    private void stopService() {
        // Drops any foreground notification before stopping itself.
        stopForeground(true);
        stopSelf();
    }

    /**
     * States 0 to 3 and unknown states set the play icon without touching the spin. State 5 sets
     * pause and resumes the spin, and state 6 sets play and freezes it.
     */
    public void setStateMediaPlayer(int state) {
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
                btnPlay.setImageResource(com.jalrolix.mocha.app.R.drawable.exo_icon_play);
                break;
            case 5:
                btnPlay.setImageResource(com.jalrolix.mocha.app.R.drawable.exo_icon_pause);
                playAnimation();
                break;
            case 6:
                btnPlay.setImageResource(com.jalrolix.mocha.app.R.drawable.exo_icon_play);
                pauseAnimation();
                break;
            default:
                btnPlay.setImageResource(com.jalrolix.mocha.app.R.drawable.exo_icon_play);
                break;
        }
    }

    private void playAnimation() {
        if (rotateAnimation != null) {
            rotateAnimation.setPause(false);
        }
    }

    private void pauseAnimation() {
        if (rotateAnimation != null) {
            rotateAnimation.setPause(true);
        }
    }

    private void startAnimation() {
        // Reattaches the animation in a frozen state, so the cover only turns once a later state
        // of 5 unpauses it.
        stopAnimation();
        if (rotateAnimation != null) {
            rotateAnimation.setPause(true);
        }
        if (imvChatHead != null) {
            imvChatHead.clearAnimation();
            imvChatHead.startAnimation(rotateAnimation);
        }
    }

    private void stopAnimation() {
        if (imvChatHead != null) {
            imvChatHead.clearAnimation();
        }
        if (rotateAnimation != null) {
            rotateAnimation.setPause(true);
        }
    }

    private void loadData() {
        currentSong = mApplication.getPlayMusicController().getCurrentSong();
        // With no current song, the bubble keeps its earlier image and icon.
        if (currentSong == null) return;
        // ic_keeng is the placeholder passed in case the cover cannot be shown.
        ImageBusiness.setImageNoAnime(currentSong.getImage(), com.jalrolix.mocha.app.R.drawable.ic_keeng, imvChatHead);
        startAnimation();
        setStateMediaPlayer(mApplication.getPlayMusicController().getStatePlaying());
    }
}
