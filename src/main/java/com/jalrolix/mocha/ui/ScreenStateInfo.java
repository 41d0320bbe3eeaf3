/*
 * Keeps the current screen orientation and the top offset, in pixels, at which a chat bar popup is
 * placed, held separately for portrait, phone landscape and tablet landscape. Each offset comes
 * from a saved keyboard-height preference when one is stored, or else is derived from screen size
 * and density. The constructor seeds all three, changeOrientation refreshes the one for the new
 * orientation, and getTopChatBarPopup returns the one for the current orientation.
 * setTopChatBatPopup overwrites that value and, when isFirst is set, saves the portrait and tablet
 * values.
 */
package com.jalrolix.mocha.ui;

import android.app.Activity;
import android.content.res.Configuration;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.util.Log;

public class ScreenStateInfo {
    private static final String TAG = ScreenStateInfo.class.getSimpleName();
    // chieu cao cua thanh action bar
    private int abHeight;
    private int chatBarHeightDefault;
    // height cua notifybar
    private int notifyBarHeight = 20;
    private int mScreenOrientation = -1;
    private boolean isTabLet = false;

    private int mTopChatBarPortrait;

    private int mTopChatBarLandScapeTapLet;
    private int mTopChatBarLandScape;

    private ApplicationController mApplication;

    public ScreenStateInfo(ApplicationController application, BaseSlidingFragmentActivity activity) {
        mApplication = application;
        // Falls back to the application configuration when the activity, its resources or its
        // configuration is unavailable.
        if (activity != null && activity.getResources() != null && activity.getResources().getConfiguration() != null)
            mScreenOrientation = activity.getResources().getConfiguration().orientation;
        else {
            mScreenOrientation = mApplication.getResources().getConfiguration().orientation;
        }
        isTabLet = DeviceHelper.isTablet(mApplication);

        // Must run before initTopChatBarLangScape, because it sets abHeight and notifyBarHeight,
        // which the landscape formula subtracts.
        mTopChatBarPortrait = initTopChatBarPortrait();
        int topLandscapeTapLet = InputMethodUtils.getIntPreferenceHeightPref(mApplication, "pref_taplet_langscape_keyboard_offset_height", 0);
        if (topLandscapeTapLet > 0) {
            mTopChatBarLandScapeTapLet = topLandscapeTapLet;
        } else {
            mTopChatBarLandScapeTapLet = initTopChatBarLangScape();
        }

        mTopChatBarLandScape = initTopChatBarLangScape();
    }

    public void changeOrientation(Activity activity, int newOrientation, boolean isFirst) {
        // A repeated notification for the same orientation returns early, so offsets set through
        // setTopChatBatPopup are kept.
        if (mScreenOrientation == newOrientation)
            return;
        mScreenOrientation = newOrientation;
        Log.d(TAG, "ChangeOrientation: " + newOrientation);
        if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
            int topChatBarPortrait = InputMethodUtils.getIntPreferenceHeightPref(activity, "pref_keyboard_offset_height", 0);
            Log.d(TAG, "ChangeOrientation:P " + topChatBarPortrait);
            // Any positive saved value wins here, while initTopChatBarPortrait only accepts a
            // saved value above 50.
            if (topChatBarPortrait > 0) {
                mTopChatBarPortrait = topChatBarPortrait;
            } else {
                mTopChatBarPortrait = initTopChatBarPortrait();
            }
            Log.d(TAG, "ChangeOrientation mTopChatBarPortrait: " + mTopChatBarPortrait);
        } else if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (isTabLet) {
                int topChatBarLandScapeTapLet = InputMethodUtils.getIntPreferenceHeightPref(activity, "pref_taplet_langscape_keyboard_offset_height", 0);
                if (topChatBarLandScapeTapLet > 0) {
                    mTopChatBarLandScapeTapLet = topChatBarLandScapeTapLet;
                } else {
                    mTopChatBarLandScapeTapLet = initTopChatBarLangScape();
                }
            } else if (mTopChatBarLandScape <= 0) {
                mTopChatBarLandScape = initTopChatBarLangScape();
            }

            Log.d(TAG, "mTopChatBarLandScape: " + mTopChatBarLandScape);
        }
    }

    public int getScreenOrientation() {
        return mScreenOrientation;
    }

    public int getTopChatBarPopup() {
        if (mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (isTabLet) {
                Log.d(TAG, "CusKeyboardController mTopChatBarLandScapeTapLet: " + mTopChatBarLandScapeTapLet);
                return mTopChatBarLandScapeTapLet;
            } else {
                Log.d(TAG, "CusKeyboardController mTopChatBarLandScape: " + mTopChatBarLandScape);
                return mTopChatBarLandScape;
            }
        } else {
            Log.d(TAG, "CusKeyboardController mTopChatBarPortrait: " + mTopChatBarPortrait);
            return mTopChatBarPortrait;
        }
    }

    public void setTopChatBatPopup(Activity activity, int topChatBarPopup, boolean isFirst) {
        // Orientations other than portrait or landscape change nothing, and only calls with
        // isFirst set write to preferences.
        if (mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d(TAG, "setTopChatBatPopup:P  " + topChatBarPopup);
            mTopChatBarPortrait = topChatBarPopup;
            if (isFirst)
                InputMethodUtils.setIntPreferenceHeightPref(activity, "pref_keyboard_offset_height", topChatBarPopup);
        } else if (mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d(TAG, "setTopChatBatPopup:UserActionAdapter  " + topChatBarPopup);
            if (isTabLet) {
                mTopChatBarLandScapeTapLet = topChatBarPopup;
                if (isFirst)
                    InputMethodUtils.setIntPreferenceHeightPref(activity, "pref_taplet_langscape_keyboard_offset_height", topChatBarPopup);
            } else {
                mTopChatBarLandScape = topChatBarPopup;
            }
        }
    }

    /**
     * khoi tao offset top chat bar khi man hinh ngang
     */
    private int initTopChatBarLangScape() {
        // Half the screen width minus the action bar and notify bar heights; for example, width
        // 1080 at density 2 gives 540 - 88 - 48 = 404.
        return mApplication.getWidthPixels() / 2 - abHeight - notifyBarHeight;
    }

    /**
     * khoi tao offset top chat bar khi man hinh doc
     */
    private int initTopChatBarPortrait() {
        int offsetTopChatBar, bottomBarHeight;
        double density = mApplication.getDensity();
        bottomBarHeight = 233;
        // Heights start in dp and are scaled to pixels only when density is positive; otherwise
        // notifyBarHeight keeps its starting value of 20.
        abHeight = chatBarHeightDefault = 44;
        if (density > 0) {
            bottomBarHeight = (int) (density * bottomBarHeight);
            abHeight = chatBarHeightDefault = (int) (density * abHeight);
            notifyBarHeight = (int) (density * 24);
        }
        offsetTopChatBar = InputMethodUtils.getIntPreferenceHeightPref(mApplication, "pref_keyboard_offset_height", 0);
        if (offsetTopChatBar > 50) {
            return offsetTopChatBar;
        } else {
            // Screen height minus the bottom bar, action bar and chat bar heights; for example,
            // height 1920 at density 2 gives 1920 - 466 - 88 - 88 = 1278.
            offsetTopChatBar = mApplication.getHeightPixels() - bottomBarHeight - abHeight - chatBarHeightDefault;
            return offsetTopChatBar;
        }
    }

    public int getContentHeightDefault() {
         // Relies on the scaled action bar height that initTopChatBarPortrait stored in abHeight
         // during construction.
         return mApplication.getHeightPixels() - abHeight;
    }
}
