package com.jalrolix.mocha.business;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.LockAppActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

/**
 * Whether the app is in front: the screens report entering foreground and background, and the
 * flags here keep a window-focus loss caused by the app itself (a picker started for a result, a
 * back press, the quick reply popup) from counting as leaving. Coming back to the front runs the
 * app lock check and reconnects the chat.
 */
public class ApplicationStateManager {
    private static final String TAG = ApplicationStateManager.class.getSimpleName();

    private final ApplicationController mApplication;
    private boolean isAppWentToBg = true;
    private boolean isWindowFocused = false;
    private boolean isBackPressed = false;
    private boolean isActivityForResult = false;
    private boolean isTakePhotoAndCrop = false;
    private boolean isShowQuickReply = false;
    private Activity mCurrentActivity;

    public ApplicationStateManager(ApplicationController application) {
        this.mApplication = application;
    }

    /**
     * The app comes to the front. isFromQuickReply: the quick reply screen brought it, which shows
     * no lock screen.
     */
    public void applicationEnterForeground(Activity activity, boolean isFromQuickReply) {
        if (!isAppWentToBg) return;
        Log.i(TAG, "applicationEnterForeground: " + activity.getClass().getSimpleName());
        isAppWentToBg = false;
        ApplicationLockManager lockManager = mApplication.getAppLockManager();
        if (!isFromQuickReply && lockManager != null && lockManager.isAppLocked()
                && !lockManager.isShowLockAppActivity()) {
            Intent intent = new Intent(activity, LockAppActivity.class);
            intent.putExtra("fragment", 2);
            activity.startActivity(intent);
        }
        if (mApplication.isDataReady() && mApplication.getReengAccountBusiness().isValidAccount()) {
            mApplication.connectByToken();
        }
    }

    /**
     * The app leaves the front. isTouchQuickReply: the user is answering from the quick reply
     * popup, which keeps the lock timer from starting.
     */
    public void applicationEnterBackground(Activity activity, boolean isTouchQuickReply) {
        if (isAppWentToBg || isShowQuickReply) return;
        Log.i(TAG, "applicationEnterBackground: " + activity.getClass().getSimpleName());
        isAppWentToBg = true;
        ApplicationLockManager lockManager = mApplication.getAppLockManager();
        if (!isTouchQuickReply && lockManager != null) {
            lockManager.onAppWentToBackground();
        }
    }

    public void notifyActivityStarted(Activity activity) {
        mCurrentActivity = activity;
    }

    /**
     * Class name of the screen last started (callers compare it with activity class names); null
     * when none is known.
     */
    public String getCurrentActivity() {
        Activity activity = mCurrentActivity;
        if (activity == null) {
            activity = mApplication.getCurrentActivity();
        }
        return activity == null ? null : activity.getClass().getName();
    }

    public boolean isAppWentToBg() {
        return isAppWentToBg;
    }

    public void setAppWentToBg(boolean appWentToBg) {
        isAppWentToBg = appWentToBg;
    }

    public boolean isAppForeground() {
        return !isAppWentToBg;
    }

    public boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) mApplication.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isInteractive();
    }

    public boolean isScreenLocker() {
        KeyguardManager keyguardManager = (KeyguardManager) mApplication.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    public boolean isWindowFocused() {
        return isWindowFocused;
    }

    public void setWindowFocused(boolean windowFocused) {
        isWindowFocused = windowFocused;
    }

    public boolean isBackPressed() {
        return isBackPressed;
    }

    public void setBackPressed(boolean backPressed) {
        isBackPressed = backPressed;
    }

    public boolean isActivityForResult() {
        return isActivityForResult;
    }

    public void setActivityForResult(boolean activityForResult) {
        isActivityForResult = activityForResult;
    }

    public boolean isTakePhotoAndCrop() {
        return isTakePhotoAndCrop;
    }

    public void setTakePhotoAndCrop(boolean takePhotoAndCrop) {
        isTakePhotoAndCrop = takePhotoAndCrop;
    }

    public void setShowQuickReply(boolean showQuickReply) {
        isShowQuickReply = showQuickReply;
    }
}
