/*
 * Runs as a started service. start packs the video, player name and screen name into an intent.
 * Each onStartCommand removes any previous window, drops the old player if the name changed,
 * fetches the named player from MochaPlayerUtil and shows it in an overlay window. The static
 * mInstance lets other code reach the running service through self, and stop does nothing when
 * none runs. onDestroy, reached by stop, by a tap on the window or by a failed start, removes the
 * window and releases the player.
 */
package com.jalrolix.mocha.ui.tabvideo.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jalrolix.mocha.common.utils.player.MochaPlayer;
import com.jalrolix.mocha.common.utils.player.MochaPlayerUtil;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.util.Log;

/**
 * Keeps a video playing in a small floating window after its screen went away (pop-out). The
 * player is the one the screen shared under playerName; a tap on the window closes it and
 * releases that player.
 */
public class VideoService extends Service {
    private static final String TAG = "VideoService";
    private static final String EXTRA_VIDEO = "VIDEO";
    private static final String EXTRA_PLAYER_NAME = "PLAYER_TAG";
    private static final String EXTRA_SCREEN = "SCREEN";

    /**
     * Set in onCreate and cleared in onDestroy, so self returns null while no service is running.
     */
    private static VideoService mInstance;

    private WindowManager mWindowManager;
    private FrameLayout mFloatView;
    private MochaPlayer mPlayer;
    private String mPlayerName;
    private Video mVideo;
    private String mScreen;

    public static VideoService self() {
        return mInstance;
    }

    public static void start(Context context, Video video, String playerName, String screen) {
        Intent intent = new Intent(context, VideoService.class);
        intent.putExtra(EXTRA_VIDEO, video);
        intent.putExtra(EXTRA_PLAYER_NAME, playerName);
        intent.putExtra(EXTRA_SCREEN, screen);
        try {
            // startService can throw, for example when the system does not let a background app
            // start services on newer Android. The failure is only logged.
            context.startService(intent);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    public static void stop(Context context) {
        if (mInstance == null) return;
        try {
            context.stopService(new Intent(context, VideoService.class));
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the current window and player as they are.
        if (intent != null) {
            removeFloatView();
            String playerName = intent.getStringExtra(EXTRA_PLAYER_NAME);
            // A start with the same player name keeps that player; a different name releases the
            // old one and removes it from the registry.
            if (mPlayer != null && !TextUtils.equals(playerName, mPlayerName)) {
                mPlayer.setMini(false);
                mPlayer.setPlayWhenReady(false);
                mPlayer.release();
                MochaPlayerUtil.getInstance().removerPlayerBy(mPlayerName);
            }
            mVideo = (Video) intent.getSerializableExtra(EXTRA_VIDEO);
            mPlayerName = playerName;
            mScreen = intent.getStringExtra(EXTRA_SCREEN);
            mPlayer = MochaPlayerUtil.getPlayer(mPlayerName);
            Log.i(TAG, "start mini player " + mPlayerName + " from " + mScreen);
            if (mPlayer == null) {
                // With no shared player under that name, the service ends without showing a
                // window.
                stopSelf();
                return START_NOT_STICKY;
            }
            showFloatView();
        }
        return START_NOT_STICKY;
    }

    public Video getVideo() {
        return mVideo;
    }

    public void pauseVideo() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showFloatView() {
        int width = getResources().getDisplayMetrics().widthPixels / 2;
        // Example: on a 1080 px wide screen the window is 540 px wide, and at 16:9 it is 540 /
        // 1.777… = 303 px high after truncation.
        double ratio = mVideo != null && mVideo.getAspectRatio() > 0 ? mVideo.getAspectRatio() : 16.0 / 9.0;
        int height = (int) (width / ratio);
        // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for such windows; older versions
        // use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The window is not focusable, so key input stays with other windows and touches outside
        // it pass to what lies behind.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // The window starts one width from the left and one height from the top, such as 540, 303
        // in the example above.
        params.x = width;
        params.y = height;

        mFloatView = new FrameLayout(this);
        mPlayer.setMini(true);
        mPlayer.addPlayerViewTo(mFloatView);
        // The window follows the finger; a touch that did not move is a tap, which closes it.
        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            private int startX, startY;
            private float touchX, touchY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = params.x;
                        startY = params.y;
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - touchX);
                        int dy = (int) (event.getRawY() - touchY);
                        // Ten pixels of travel on either axis mark the gesture as a drag; once
                        // set, the mark stays until the next press.
                        if (Math.abs(dx) > 10 || Math.abs(dy) > 10) moved = true;
                        // The position is the start plus the total finger travel, not a sum of
                        // small steps.
                        params.x = startX + dx;
                        params.y = startY + dy;
                        if (mFloatView != null) mWindowManager.updateViewLayout(mFloatView, params);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // stopSelf leads to onDestroy, which releases the player.
                        if (!moved) stopSelf();
                        return true;
                    default:
                        // Other actions, such as a cancel, are not consumed.
                        return false;
                }
            }
        });
        try {
            mWindowManager.addView(mFloatView, params);
            // Playback starts only after the window was added.
            mPlayer.setPlayWhenReady(true);
        } catch (Exception e) {
            Log.e(TAG, e);
            // Cleared so that removeFloatView does not try to remove a view that was never added.
            mFloatView = null;
            stopSelf();
        }
    }

    private void removeFloatView() {
        if (mFloatView != null) {
            try {
                mWindowManager.removeView(mFloatView);
            } catch (Exception e) {
                Log.e(TAG, e);
            }
            mFloatView = null;
        }
    }

    @Override
    public void onDestroy() {
        removeFloatView();
        // The player leaves mini mode and is paused before release, and then its name is removed
        // from the registry.
        if (mPlayer != null) {
            mPlayer.setMini(false);
            mPlayer.setPlayWhenReady(false);
            mPlayer.release();
            MochaPlayerUtil.getInstance().removerPlayerBy(mPlayerName);
            mPlayer = null;
        }
        mInstance = null;
        super.onDestroy();
    }
}
