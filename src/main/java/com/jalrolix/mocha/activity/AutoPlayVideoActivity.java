/*
 * Plays a feed's videos in a list and adds a full-screen video on top when the device turns to
 * landscape or the user asks for it. The feed comes from saved state, from the intent's
 * "feeds_data" extra, or is built from the "data" URL by FeedBusiness, and is passed to the list
 * fragment. onForceFullScreen and onCloseFullScreen lock landscape or portrait. The orientation
 * listener, enabled only between onResume and onPause, unlocks to sensor once the device is
 * physically turned to match. isSaveInstance stops configuration changes during recreation from
 * adding or removing the full-screen fragment.
 */
package com.jalrolix.mocha.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.widget.FrameLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.fragment.onmedia.AutoPlayFullVideoFragment;
import com.jalrolix.mocha.fragment.onmedia.AutoPlayListVideoFragment;
import com.jalrolix.mocha.ui.autoplay.AutoPlayManager;
import com.jalrolix.mocha.util.Log;

public class AutoPlayVideoActivity extends BaseSlidingFragmentActivity implements AutoPlayListVideoFragment.OnFragmentInteractionListener, AutoPlayFullVideoFragment.OnFragmentInteractionListener {
    private static final String TAG = AutoPlayVideoActivity.class.getSimpleName();
    private FeedModelOnMedia mFeed;
    private ApplicationController mApplication;
    private FrameLayout rootView;
    private FeedBusiness mFeedBusiness;
    private AutoPlayFullVideoFragment fullVideoFragment;
    private OrientationEventListener myOrientationEventListener;

    /**
     * isForceFullScreen and isForceMiniScreen record which way the screen was last locked;
     * isForceOrientation means that lock is still waiting for the listener to release it.
     */
    private boolean isForceFullScreen = false;
    private boolean isForceMiniScreen = false;
    private boolean isForceOrientation = false;
    /**
     * Set in onSaveInstanceState and cleared in onResume; while true, onConfigurationChanged
     * returns at once.
     */
    private boolean isSaveInstance = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_play);
        mApplication = (ApplicationController) getApplicationContext();
        mFeedBusiness = mApplication.getFeedBusiness();

        rootView = (FrameLayout) findViewById(R.id.fragment_container);
        getData(savedInstanceState);
        displayListVideoFragment();
        // Created here but only enabled in onResume when the sensor can detect orientation, and it
        // acts only while a forced lock is pending.
        myOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int i) {
                if (isForceOrientation) {
                    checkAndResetForceOrientation(i);
                }
            }
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: " + newConfig.orientation + " - " + isSaveInstance);
        if (isSaveInstance) {//ignore when recreate activity
            return;
        }
        // Landscape adds the full-screen fragment at most once, because displayFullVideoFragment
        // checks for an existing one; any other orientation removes it and shows the status bar.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            displayFullVideoFragment();
        } else {
            removeFullVideoFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AutoPlayManager.getInstance(mApplication).onResume();
        rootView.setKeepScreenOn(true);
        isSaveInstance = false;
        enableRotateSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AutoPlayManager.getInstance(mApplication).onPause();
        rootView.setKeepScreenOn(false);
        disableRotateSensor();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // isSaveInstance is set here so that onConfigurationChanged ignores changes until the next
        // onResume.
        outState.putSerializable("feeds_data", mFeed);
        isSaveInstance = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: " + isForceFullScreen);
        // When the user forced full screen, back first leaves it. If no full-screen fragment is
        // held, checkAndRemoveFullScreen returns false and the activity handles back normally.
        if (isForceFullScreen && checkAndRemoveFullScreen()) {//true if is full screen, remove full screen
            Log.d(TAG, "onBackPressed remove fullScreen");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AutoPlayManager.getInstance(mApplication).release();
        showStatusBar();
    }

    @Override
    public void onCloseFullScreen() {
        isForceMiniScreen = true;
        isForceFullScreen = false;
        isForceOrientation = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onForceFullScreen() {
        isForceFullScreen = true;
        isForceMiniScreen = false;
        isForceOrientation = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public boolean onMediaCompleted() {
        // Returns true only when a full-screen fragment was removed, telling the fragment whether
        // completion left full screen.
        return checkAndRemoveFullScreen();
    }

    /**
     * After removing the fragment it sets the same flags as onCloseFullScreen, so the portrait
     * lock is later released through the orientation listener.
     */
    private boolean checkAndRemoveFullScreen() {
        if (fullVideoFragment != null) {
            Log.d(TAG, "removeFullVideoFragment[]");
            AutoPlayVideoActivity.this.removeFragment(fullVideoFragment);
            fullVideoFragment = null;
            showStatusBar();
            isForceMiniScreen = true;
            isForceFullScreen = false;
            isForceOrientation = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        } else {
            return false;
        }
    }

    private void displayListVideoFragment() {
        AutoPlayListVideoFragment fragment = AutoPlayListVideoFragment.newInstance(mFeed);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayFullVideoFragment() {
        Log.d(TAG, "displayFullVideoFragment[]");
        if (fullVideoFragment == null) {
            fullVideoFragment = AutoPlayFullVideoFragment.newInstance();
            // Placed in the same container as the list fragment under the tag "fullVideoFragment",
            // and the status bar is hidden only when a new fragment is created.
            executeAddFragmentTransaction(fullVideoFragment, R.id.fragment_container, "fullVideoFragment");
            hideStatusBar();
        }
    }

    private void removeFullVideoFragment() {
        Log.d(TAG, "removeFullVideoFragment[]");
        if (fullVideoFragment != null) {
            AutoPlayVideoActivity.this.removeFragment(fullVideoFragment);
            fullVideoFragment = null;
        }
        // The status bar is shown even when no full-screen fragment was held.
        showStatusBar();
    }

    private void getData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {//recreate activity and get data last instance
            mFeed = (FeedModelOnMedia) savedInstanceState.getSerializable("feeds_data");
        } else if (getIntent() != null) {
            String data = getIntent().getStringExtra("data");
            mFeed = (FeedModelOnMedia) getIntent().getSerializableExtra("feeds_data");
            // The URL in "data" is used only when no serialized feed was passed.
            if (mFeed == null) mFeed = mFeedBusiness.getFeedModelFromUrl(data);
        } else {
            mFeed = null;
        }
    }

    private void enableRotateSensor() {
        if (myOrientationEventListener.canDetectOrientation()) {
            Log.d(TAG, "RotateSensor DetectOrientation: true");
            myOrientationEventListener.enable();
        } else {
            Log.d(TAG, "RotateSensor DetectOrientation: false");
        }
    }

    private void disableRotateSensor() {
        myOrientationEventListener.disable();
    }

    private void checkAndResetForceOrientation(int rotation) {
        // When auto-rotate is off in system settings (ACCELEROMETER_ROTATION is 0, also the
        // default if unset), the lock stays and all flags are left unchanged.
        if (isLockRotate()) return;
        if (isForceFullScreen) {
            // Angles are in degrees from 0 to 359, or -1 when the device lies flat. Landscape
            // counts as within 10 degrees of 90 or 270. For example, 95 releases the lock to
            // SCREEN_ORIENTATION_SENSOR, while 120 keeps waiting.
            if ((rotation > 80 && rotation < 100) || (rotation > 260 && rotation < 280)) {
                Log.d(TAG, "rotate LANDSCAPE");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                isForceOrientation = false;
                isForceFullScreen = false;
            }
        } else if (isForceMiniScreen) {
            // Portrait counts as within 10 degrees of 0; -1 from a flat device matches neither
            // range, so the lock stays.
            if ((rotation >= 0 && rotation < 10) || (rotation > 350 && rotation <= 360)) {
                Log.d(TAG, "rotate PORTRAIT");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                isForceOrientation = false;
                isForceMiniScreen = false;
            }
        } else {
            // No direction is pending, so only the flag is cleared and the requested orientation
            // is left as it is.
            isForceOrientation = false;
        }
    }

    private boolean isLockRotate() {
        if (Settings.System.getInt(getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
            return true;
        } else {
            return false;
        }
    }
}
