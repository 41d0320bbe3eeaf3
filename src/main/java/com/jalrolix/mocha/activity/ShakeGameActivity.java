package com.jalrolix.mocha.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApi;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApiLister;
import com.jalrolix.mocha.module.selfcare.shakegame.model.Prize;

/**
 * Shake the phone for a prize: a shake asks the game server for one and shows what was won, which
 * can then be shared.
 */
public class ShakeGameActivity extends BaseSlidingFragmentActivity implements SensorEventListener {
    private static final String TAG = ShakeGameActivity.class.getSimpleName();
    /** Acceleration beyond gravity, in g, that counts as a shake. */
    private static final float SHAKE_THRESHOLD = 2.5f;

    private ApplicationController mApplication;
    private SensorManager mSensorManager;
    private ImageView mImgShake;
    private TextView mTvResult;
    private TextView mTvNote;
    private View mBtnShare;
    private boolean isShaking;
    private String mLastPrize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        setContentView(R.layout.activity_shake_game);
        changeStatusBar(true);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mImgShake = findViewById(R.id.shake_image);
        mTvResult = findViewById(R.id.shake_text_result);
        mTvNote = findViewById(R.id.shake_text_note);
        mBtnShare = findViewById(R.id.shake_share_fb);
        findViewById(R.id.ab_back_btn).setOnClickListener(v -> onBackPressed());
        mBtnShare.setVisibility(View.GONE);
        mBtnShare.setOnClickListener(v -> sharePrize());
        trackingScreen(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor accelerometer = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        if (mSensorManager != null) mSensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD && !isShaking) {
            shake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void shake() {
        isShaking = true;
        RotateAnimation animation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        mImgShake.startAnimation(animation);
        ShakeGameApi.getInstance(mApplication).doShake(new ShakeGameApiLister() {
            @Override
            public void onShakeDone(Prize prize) {
                mImgShake.clearAnimation();
                isShaking = false;
                if (prize == null) return;
                mLastPrize = prize.getPrizeName();
                mTvResult.setText(prize.getPrizeName());
                mTvNote.setText(prize.getPrizeDescription());
                mBtnShare.setVisibility(TextUtils.isEmpty(mLastPrize) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(int errorCode, String des) {
                mImgShake.clearAnimation();
                isShaking = false;
                showToast(TextUtils.isEmpty(des) ? getString(R.string.e601_error_but_undefined) : des);
            }
        });
    }

    private void sharePrize() {
        if (TextUtils.isEmpty(mLastPrize)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, mLastPrize);
        startActivity(Intent.createChooser(intent, null));
    }
}
