/*
 * Hosts three tabs in one container, putting a fresh fragment in place on each tap, and turns
 * accelerometer readings into shakes. When a shake passes the threshold, the listener is removed
 * and ShakeMainGameFragment.loadPrize runs. Listening resumes only when registerSensor is called
 * again, and onPause stops it too. The other public methods let the fragments reach sound,
 * sharing, invitations and the rewards page through this activity.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.ActivityShakeGameMytelBinding;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Log;

/**
 * The shake game: tabs for the game, the ranking and the rules. After a prize the phone is
 * listened to again, and the next shake starts a new round.
 */
public class ShakeGameActivity extends BaseSlidingFragmentActivity implements SensorEventListener {
    private static final String TAG = ShakeGameActivity.class.getSimpleName();
    /** Acceleration (beyond gravity, in g) that counts as a shake. */
    private static final float SHAKE_THRESHOLD = 2.5f;
    /**
     * Minimum time between two counted shakes, in milliseconds, compared against mLastShake.
     */
    private static final long SHAKE_GAP_MS = 1000;

    private ActivityShakeGameMytelBinding mBinding;
    private SensorManager mSensorManager;
    /**
     * Wall-clock time of the last counted shake; it starts at 0, so the first strong reading
     * always passes the gap check.
     */
    private long mLastShake;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShakeGameActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShakeGameMytelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mBinding.tv1.setOnClickListener(v -> showTab(1));
        mBinding.tv2.setOnClickListener(v -> showTab(2));
        mBinding.tv3.setOnClickListener(v -> showTab(3));
        mBinding.tv4.setOnClickListener(v -> onOpenWebMyID());
        // Skipped on recreation, when the fragment manager restores the fragment that was shown.
        if (savedInstanceState == null) {
            showTab(1);
        }
    }

    private void showTab(int tab) {
        Fragment fragment;
        switch (tab) {
            case 2:
                fragment = ShakeRankingFragment.newInstance();
                break;
            case 3:
                fragment = ShakeRuleFragment.newInstance();
                break;
            // Tab 1 and any other value land here, so an unknown tab shows the game.
            default:
                fragment = ShakeMainGameFragment.newInstance();
                break;
        }
        mBinding.tv1.setSelected(tab == 1);
        mBinding.tv2.setSelected(tab == 2);
        mBinding.tv3.setSelected(tab == 3);
        // commitAllowingStateLoss lets the swap happen even after state is saved, but the change
        // is lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction().replace(mBinding.fragmentContainer.getId(), fragment).commitAllowingStateLoss();
    }

    /** Opens the MyID rewards page of the game. */
    public void onOpenWebMyID() {
        SCUtils.openLuckyDraw(this);
    }

    public void onShareFacebook() {
        shareScreenShot();
    }

    public void onInviteFriend() {
        NavigateActivityHelper.navigateToInviteFriends(this, 25, true);
    }

    public void stopSoundShake() {
        stopSound();
    }

    public void playSoundPrize() {
        playSound(R.raw.paw_water_splash, false);
    }

    /** Listens to the accelerometer for the next shake. */
    public void registerSensor() {
        if (mSensorManager == null) return;
        // A device without an accelerometer gets no listener, so a shake can never start a round
        // there.
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Unregistering first keeps repeated calls from adding this listener more than once.
            mSensorManager.unregisterListener(this);
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each axis is divided by standard gravity, so a phone at rest reads about 1 g in total.
        // Example: values (0, 9.81, 24.5) give gY 1.0 and gZ about 2.5, so gForce is about 2.69,
        // which is above 2.5.
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        long now = System.currentTimeMillis();
        if (gForce > SHAKE_THRESHOLD && now - mLastShake > SHAKE_GAP_MS) {
            mLastShake = now;
            Log.i(TAG, "shake detected");
            // Stopped before loading, so more shaking cannot start another round until
            // registerSensor is called again.
            unregisterSensor();
            // self() may return null when another tab is showing. The shake is then used up with
            // no prize request, and the sensor stays off.
            ShakeMainGameFragment fragment = ShakeMainGameFragment.self();
            if (fragment != null) {
                fragment.loadPrize();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onPause() {
        // Stops listening while the activity is not in front; re-registering is left to callers of
        // registerSensor.
        unregisterSensor();
        super.onPause();
    }
}
