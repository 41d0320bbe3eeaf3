/*
 * Runs a lucky-wheel game screen: a tap on the play button fakes a swipe on a WheelView so it
 * starts spinning, then asks LuckyWheelHelper for a spin result. When the result arrives,
 * setAngleSlowDown turns the prize index into an angle threshold (angleSlow), and the angle
 * listener switches the wheel to slow speed once that threshold is passed. The stop listener then
 * shows the prize popup, re-enables the buttons and animates the point balance to any new value
 * held in lotteTmp. needShowPopup, noNeedShowDialogWheelEnd and resultFromServer are shared by the
 * request callbacks, the wheel listeners and the lifecycle methods, and are saved in the instance
 * state so a spin can be replayed in onResume.
 */
package com.jalrolix.mocha.fragment.game;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lukedeighton.wheelview.WheelView;
import com.lukedeighton.wheelview.adapter.WheelArrayAdapter;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.WheelSpin;
import com.jalrolix.mocha.helper.LuckyWheelHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.risenumber.CountAnimationTextView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class LuckyWheelGameFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "LuckyWheelGameFragment";
    /**
     * Number of extra full turns added when the wheel is told where to stop.
     */
    private static final int NUMBER_WHEEL = 4;
    /**
     * Degrees subtracted from the stop angle so slowing starts early enough to land on the target
     * sector; the sum is 147.
     */
    private static final int ANGLE_SLOW_DOWN = 90 + 45 + 12;
    private static final int ANGLE_CIRCLE = 360;
    /**
     * The wheel is split into this many equal sectors, so each covers 36 degrees.
     */
    public static final int ITEM_COUNT = 10;

    private ListGamesActivity mActivity;
    private WheelView wheelView;
    private List<String> mEntryPrize;
    /**
     * Starts very high so the angle listener never turns on slow speed before a spin has set a
     * real threshold.
     */
    private float angleSlow = 1000000;
    /**
     * Index of the prize sector last targeted; it is only written and logged here.
     */
    private int itemSelect = 0;
    private Handler mHanlder;
    private ApplicationController mApplication;
    private Resources mRes;
    private TextView mTvwTerm;
    private ImageView mImgReloadBudgetValue, mImgShake,mImgGiftSonTung;
    private TextView tvTotalPlayTime;
    private TextView tvRemainTime;
    private ImageView mImgBtnWheel;
    private RoundLinearLayout mBtnPlay;
    private LuckyWheelHelper mLuckyWheelHelper;
    private CountAnimationTextView mCountAnimationTextView;
    private View mImgBudgetHelp;
    private int currentLottPoint;
    /**
     * Index returned by the server for the current spin, or -1 while there is no result yet or the
     * request failed.
     */
    private int resultFromServer = -1;
    /**
     * True from the moment a spin request is sent until the wheel stops or the request fails;
     * onResume uses it to restart a spin that was interrupted.
     */
    private boolean needShowPopup = false;
    /**
     * False only between a successful spin response and the following stop, which is the one stop
     * that must show the prize popup.
     */
    private boolean noNeedShowDialogWheelEnd = true;
    private Animation shakeAnimation;

    public static LuckyWheelGameFragment newInstance() {
        return new LuckyWheelGameFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (ListGamesActivity) activity;
        mApplication = (ApplicationController) mActivity.getApplicationContext();
        mRes = mApplication.getResources();
        mHanlder = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setViewComponent must run before initWheelView, initShakeView and setViewListener,
        // because those methods use the views it looks up.
        View rootView = inflater.inflate(R.layout.fragment_lucky_wheel, container, false);
        // get data
        getData(savedInstanceState);
        setToolbar(inflater);
        // set Views
        setViewComponent(rootView);
        // init wheel view
        initWheelView();
        initShakeView();
        // set listener views
        setViewListener();
        // Records the time this screen was opened in the app preferences, each time the view is
        // created.
        mApplication.getPref().edit().putLong("PREF_LUCKEY_WHEEL_LAST_TIME_CLICK", System.currentTimeMillis()).apply();
        return rootView;
    }

    private void setToolbar(LayoutInflater inflater) {
        View actionBar = mActivity.getToolBarView();
        View customActionBarView = inflater.inflate(R.layout.ab_detail_one_action, null);
        mActivity.setCustomViewToolBar(customActionBarView);
        final ImageView btnMore = (ImageView) actionBar.findViewById(R.id.ab_more_btn);
        // The more button is hidden here, but its image and click listener are still set below.
        btnMore.setVisibility(View.GONE);
        ImageView backButton = (ImageView) actionBar.findViewById(R.id.ab_back_btn);
        EllipsisTextView mTvwTitle = (EllipsisTextView) actionBar.findViewById(R.id.ab_title);
        mTvwTitle.setText(mRes.getString(R.string.lucky_wheel_title));
        btnMore.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_action_accumulate);
        backButton.setOnClickListener(this);
        btnMore.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: itemSelect" + itemSelect);
        // needShowPopup is still true if the fragment was paused or recreated during a spin. The
        // spin is started again with a fake swipe, and 150 ms later the saved server result is
        // applied or slow speed is cleared.
        if (needShowPopup) {
            // giả lập sự kiện click play wheel
            wheelClick();
            // delay 150ms sau đó set tốc độ chậm
            mHanlder.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (resultFromServer != -1) {
                        setAngleSlowDown(resultFromServer);
                    } else {
                        wheelView.setSlowSpeed(false);
                    }
                }
            }, 150);
        } else {
            drawBtnCenterWheel(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Putting a rotating wheel back to position 0 and stopping it leaves it ready for a fresh
        // fake swipe when the fragment resumes.
        if (wheelView.isWheelRotating()) {
            wheelView.setPosition(0);
        }
        // set về trạng thái mặc định -> click play wheel lần đầu
        wheelView.setWheelStop();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the same saved keys as onCreateView, so restored state is applied again here.
        getData(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These three values describe a spin in progress and are read back by getData.
        outState.putBoolean("needShowPopup", needShowPopup);
        outState.putBoolean("noNeedShowDialogWheelEnd", noNeedShowDialogWheelEnd);
        outState.putInt("resultFromServer", resultFromServer);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Stops the looping reload rotation and the shake animation so they do not keep running on
        // views that are being destroyed.
        mImgShake.clearAnimation();
        mImgReloadBudgetValue.clearAnimation();
        if (shakeAnimation != null)
            shakeAnimation.cancel();
        super.onDestroyView();
    }

    private void getData(Bundle savedInstanceState) {
        // With no saved state the field defaults stay in place: no pending popup, no stop dialog,
        // and result -1.
        if (savedInstanceState != null) {
            needShowPopup = savedInstanceState.getBoolean("needShowPopup");
            noNeedShowDialogWheelEnd = savedInstanceState.getBoolean("noNeedShowDialogWheelEnd");
            resultFromServer = savedInstanceState.getInt("resultFromServer");
        }
    }

    private void initWheelView() {
        // Fills the adapter with ITEM_COUNT empty labels. The prizes are drawn by the layout, so
        // only the number of sectors matters here.
        mEntryPrize = new ArrayList<>(ITEM_COUNT);
        for (int i = 0; i < ITEM_COUNT; i++) {
            mEntryPrize.add("");
        }
        WheelViewAdapter mWheelViewAdapter = new WheelViewAdapter(mEntryPrize);
        wheelView.setAdapter(mWheelViewAdapter);
        wheelView.setPosition(0);
    }

    private void initShakeView() {
        // Only one of the three corner buttons is shown, chosen by the business config: the gift
        // button first, then the shake-game button with its looping shake, otherwise none. The
        // reload button is hidden in every case.
        if(mApplication.getConfigBusiness().isEnableSonTung83()){
            mImgShake.setVisibility(View.GONE);
            mImgReloadBudgetValue.setVisibility(View.GONE);
            mImgGiftSonTung.setVisibility(View.VISIBLE);
        } else if (mApplication.getConfigBusiness().isShakeGame()) {
            mImgShake.setVisibility(View.VISIBLE);
            mImgGiftSonTung.setVisibility(View.GONE);
            mImgReloadBudgetValue.setVisibility(View.GONE);
            shakeAnimation = AnimationUtils.loadAnimation(mApplication, R.anim.shake_lw);
            mImgShake.startAnimation(shakeAnimation);
        } else {
            mImgGiftSonTung.setVisibility(View.GONE);
            mImgShake.setVisibility(View.GONE);
            mImgReloadBudgetValue.setVisibility(View.GONE);
        }
    }

    private void setViewComponent(View rootView) {
        wheelView = (WheelView) rootView.findViewById(R.id.wheelview);
        mBtnPlay = (RoundLinearLayout) rootView.findViewById(R.id.btn_wheel);
        mTvwTerm = (TextView) rootView.findViewById(R.id.lucky_wheel_term);
        mImgShake = (ImageView) rootView.findViewById(R.id.btn_shake);
        mImgGiftSonTung = rootView.findViewById(R.id.btn_gift);
        // The wheel starts disabled so the user cannot drag it by hand; only wheelClick turns it
        // on briefly to feed it a fake swipe.
        wheelView.setEnabled(false);
        wheelView.setWheelEnable(false);
        mTvwTerm.setText(TextHelper.fromHtml(mRes.getString(R.string.lucky_wheel_term)));
        mImgReloadBudgetValue = (ImageView) rootView.findViewById(R.id.img_reload_budget_value);
        mCountAnimationTextView = (CountAnimationTextView) rootView.findViewById(R.id.tvw_budget_value);

        // Groups digits with dots, for example 1234567 becomes "1.234.567".
        DecimalFormat format = new DecimalFormat("###,###,###");
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator('.');
        format.setDecimalFormatSymbols(symbols);
        mCountAnimationTextView.setDecimalFormat(format);
        currentLottPoint = LuckyWheelHelper.getInstance(mApplication).getCurrentLottPoint();
        mImgReloadBudgetValue.clearAnimation();
        // Shows the cached point balance almost at once (1 ms), with negatives shown as 0, before
        // getLottPoint fetches the live value.
        mCountAnimationTextView.setAnimationDuration(1L).countAnimation(0, currentLottPoint <= 0 ? 0 : currentLottPoint);
        mImgBudgetHelp = rootView.findViewById(R.id.img_budget_help);
        mImgBtnWheel = (ImageView) rootView.findViewById(R.id.img_btn_wheel);
        tvTotalPlayTime = (TextView) rootView.findViewById(R.id.textView3);
        tvRemainTime = (TextView) rootView.findViewById(R.id.tvRemainTime);
        drawBtnCenterWheel(false);
        // No error toast on this first load; only a manual reload reports failure.
        getLottPoint(false);
    }

    private void setViewListener() {
        setWheelViewListener();
        mBtnPlay.setOnClickListener(this);
        mTvwTerm.setOnClickListener(this);
        mImgReloadBudgetValue.setOnClickListener(this);
        mImgBtnWheel.setOnClickListener(this);
        mImgBudgetHelp.setOnClickListener(this);
        mImgShake.setOnClickListener(this);
        mImgGiftSonTung.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_wheel:
                // The buttons are disabled before the checks so a second tap cannot start another
                // request; every failure path in checkAndRequestSpinWheel enables them again.
                enableClickWheel(false);
                checkAndRequestSpinWheel();
                break;
            case R.id.ab_back_btn:
                mActivity.onBackPressed();
                break;
            case R.id.ab_more_btn:
                mActivity.navigateToAccumulateFragment();
                break;
            case R.id.img_reload_budget_value:
                getLottPoint(true);
                break;
            case R.id.img_budget_help:
                UrlConfigHelper.getInstance(mActivity).gotoWebViewOnMedia(mApplication, mActivity, mRes.getString(R.string.lucky_wheel_budget_help));
                break;
            case R.id.lucky_wheel_term:
                UrlConfigHelper.getInstance(mActivity).gotoWebViewOnMedia(mApplication, mActivity, mRes.getString(R.string.lucky_wheel_term_url));
                break;
            case R.id.img_btn_wheel:
                enableClickWheel(false);
                checkAndRequestSpinWheel();
                break;
            case R.id.btn_gift:
                NavigateActivityHelper.navigateToGift83Activity(mActivity);
                break;
            case R.id.btn_shake:
                NavigateActivityHelper.navigateToShakeGame(mActivity);
                break;

        }
    }

    private void enableClickWheel(boolean enable) {
        mBtnPlay.setEnabled(enable);
        mImgBtnWheel.setEnabled(enable);
        if (enable) {
            mBtnPlay.changeBackgroundColor(mActivity.getResources().getColor(R.color.sc_primary));
        } else {
            mBtnPlay.changeBackgroundColor(mActivity.getResources().getColor(R.color.gray));
        }
    }

    /**
     * Check exist mission
     * YES: show popup exist mission
     * NO: check network and request wheel spin
     */
    private void checkAndRequestSpinWheel() {
        mLuckyWheelHelper = LuckyWheelHelper.getInstance(mApplication);
        // Each early return enables the buttons again, because onClick disabled them.
        if (mLuckyWheelHelper.isExistMission()) {
            mLuckyWheelHelper.showPopupExistMission(mActivity);
            enableClickWheel(true);
            return;
        }
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            mLuckyWheelHelper.showPopupError(mActivity, mRes.getString(R.string.lucky_wheel_err_network));
            enableClickWheel(true);
            return;
        }
        // State is set and the wheel starts spinning before the request is sent, so the wheel
        // turns while the server answers.
        needShowPopup = true;
        resultFromServer = -1;
        wheelClick();
        mLuckyWheelHelper.requestWheelSpin(new LuckyWheelHelper.WheelSpinRequestListener() {
            @Override
            public void onSuccess(WheelSpin wheelSpin, int currentLottPoint) {
                noNeedShowDialogWheelEnd = false;
                // The server's prize id is mapped to a sector index; a negative index is clamped
                // in setAngleSlowDown.
                resultFromServer = LuckyWheelHelper.getPositionWheelSpin(wheelSpin.getId());
                setAngleSlowDown(resultFromServer);
                // The new balance is held back until onWheelStop, so the number only changes after
                // the wheel lands.
                lotteTmp = currentLottPoint;
                drawInfoPlay();
            }

            @Override
            public void onOutOfTurn() {
                noNeedShowDialogWheelEnd = true;
                needShowPopup = false;
                mLuckyWheelHelper.showPopupOutOfTurn(mActivity);
                enableClickWheel(true);
                // After a failed request the wheel still has to land somewhere, so it is sent to
                // stop on sector 1.
                setSlowDownError();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                noNeedShowDialogWheelEnd = true;
                needShowPopup = false;
                String errorMessage = mRes.getString(R.string.request_send_error);
                // Code 410 with a non-empty server message shows that message; any other error
                // shows the generic request error.
                if (errorCode == 410 && !TextUtils.isEmpty(errorMsg))
                    errorMessage = errorMsg;
                mLuckyWheelHelper.showPopupError(mActivity, errorMessage);
                enableClickWheel(true);
                setSlowDownError();
            }
        });
    }

    private void setWheelViewListener() {
        wheelView.setOnWheelStartListener(new WheelView.OnWheelStartListener() {
            @Override
            public void onWheelStart() {
                drawBtnCenterWheel(true);
                // Pushes the slowdown point about 100 turns ahead so the wheel keeps spinning fast
                // until a result or error sets a real target. From angle 0 this gives 36529.5
                // degrees.
                angleSlow = calculatorAngSlow(0, 100 * 1);
                wheelView.setWheelEnable(false);
                wheelView.setSlowSpeed(false);
                Log.i(TAG, "setOnWheelStartListener: angleSlow" + angleSlow + "---wheelView.getAngle: "+wheelView.getAngle());
            }
        });

        wheelView.setOnWheelAngleChangeListener(new WheelView.OnWheelAngleChangeListener() {
            @Override
            public void onWheelAngleChange(float angle) {
                // Once the wheel passes the threshold, slow speed stays on until the next start or
                // stop resets it.
                if (angle >= angleSlow) {
                    wheelView.setSlowSpeed(true);
                }
            }
        });

        wheelView.setOnWheelStopListener(new WheelView.OnWheelStopListener() {
            @Override
            public void onWheelStop() {
                drawBtnCenterWheel(false);
                wheelView.setSlowSpeed(false);
                // Only a stop that follows a successful response shows the prize popup. A result
                // of -1 at that point shows an error toast instead.
                if (!noNeedShowDialogWheelEnd) {
                    needShowPopup = false;
                    noNeedShowDialogWheelEnd = true;
                    if (resultFromServer != -1) {
                        LuckyWheelHelper.getInstance(mApplication).showPopupLuckyWheel(mActivity);
                    } else {
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                    enableClickWheel(true);
                }
                // Covers stops with no pending popup, such as after an error, so the buttons are
                // never left disabled.
                if (!mBtnPlay.isEnabled()) enableClickWheel(true);
                if(lotteTmp!=-1) {
                    // A drop in points is shown at once (duration 0) and a rise counts up over 3
                    // seconds. For example, 300 to 500 animates, while 500 to 300 jumps.
                    long duration = lotteTmp<currentLottPoint?0:3000L;
                    mCountAnimationTextView.setAnimationDuration(duration).countAnimation(currentLottPoint,lotteTmp);
                    currentLottPoint =lotteTmp;
                }
                // -1 marks that there is no balance waiting for the next stop.
                lotteTmp=-1;

            }
        });
    }

    /**
     * @param angleSlowDown index of the item the wheel should stop on
     */
    public void setAngleSlowDown(int angleSlowDown) {
        // A negative index is reported through exception tracking and replaced by sector 0, so the
        // angle formula always gets an index from 0 upward.
        if (angleSlowDown < 0) {
            mApplication.trackingException("setAngleSlowDown error: " + angleSlowDown, false);
            angleSlowDown = 0;
        }
        itemSelect = angleSlowDown;
        // The slowdown threshold used by the angle listener is based on this index plus
        // NUMBER_WHEEL extra turns.
        angleSlow = calculatorAngSlow(angleSlowDown, NUMBER_WHEEL);
        Log.i(TAG, "setAngleSlowDown----itemSelect: " + itemSelect + "----angleSlow" + angleSlow);
    }

    private void setSlowDownError() {
        // The 1 s delay gives the fast spin time to run before a stop target is set; sector 1 with
        // NUMBER_WHEEL extra turns gives a fixed landing spot after an error.
        mHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                angleSlow = calculatorAngSlow(1, NUMBER_WHEEL);
            }
        }, 1000);
    }

    /**
     * Angle at which the wheel starts slowing down so that it stops on the given item
     * after the given number of extra turns.
     */
    private float calculatorAngSlow(int index, int counter) {
        // Adds the turns already completed plus one, so the threshold is always ahead of the
        // current angle. With angle 750, (int)(750/360) is 2.
        counter = counter + (int) (wheelView.getAngle() / 360) + 1;
        // Sectors are counted backwards from ITEM_COUNT - 1. With angle 0, index 3 and counter 4:
        // counter becomes 5, 1800 + 6*360/10 (216) - 147 - 7.5 = 1861.5.
        return ANGLE_CIRCLE * counter + (ITEM_COUNT - 1 - index) * ANGLE_CIRCLE / ITEM_COUNT - ANGLE_SLOW_DOWN - 7.5f;
    }

    /**
     * Supplies one empty label per sector and returns no drawable for any item.
     */
    class WheelViewAdapter extends WheelArrayAdapter<String> {

        WheelViewAdapter(List<String> objects) {
            super(objects);
        }

        @Override
        public Drawable getDrawable(int i) {
            return null;
        }
    }

    /**
     * Giả lập sự kiện click play wheel
     */
    private void wheelClick() {
        Log.i(TAG, "click play wheel");
        // The wheel is enabled only for the fake gesture and disabled again at the end of the
        // posted runnable, so user touches cannot spin it.
        wheelView.setEnabled(true);
        wheelView.setWheelEnable(true);
        // The 50 ms delay lets the enable calls take effect before touch events are dispatched.
        mHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The swipe starts two-thirds across and one-third down the screen. Each step
                // moves 1% of the screen size, for example 10 and 19 pixels on a 1080x1920
                // display.
                int x = (mApplication.getWidthPixels() * 2) / 3;
                int y = mApplication.getHeightPixels() / 3;
                int stepX = mApplication.getWidthPixels() / 100;
                int stepY = mApplication.getHeightPixels() / 100;
                long downTime = SystemClock.uptimeMillis();
                long eventTime = SystemClock.uptimeMillis();
                // The arguments after the coordinates are, in order: pressure 1, size 1, meta
                // state 0, x and y precision 1, device id 9 and edge flags 0.
                MotionEvent event = MotionEvent.obtain(
                        downTime,
                        eventTime,
                        MotionEvent.ACTION_DOWN,
                        x,
                        y,
                        1,
                        1,
                        0,
                        1,
                        1,
                        9,
                        0
                );
                wheelView.dispatchTouchEvent(event);
                // A move at the same point as the down event comes before the two stepped moves
                // that give the wheel its drag direction.
                event = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE,
                        x,
                        y,
                        1,
                        1,
                        0,
                        1,
                        1,
                        9,
                        0
                );
                wheelView.dispatchTouchEvent(event);
                event = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE,
                        x + stepX,
                        y + stepY,
                        1,
                        1,
                        0,
                        1,
                        1,
                        9,
                        0
                );
                wheelView.dispatchTouchEvent(event);
                event = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE,
                        x + (2 * stepX),
                        y + (2 * stepY),
                        1,
                        1,
                        0,
                        1,
                        1,
                        9,
                        0
                );
                wheelView.dispatchTouchEvent(event);
                // The up event is sent at the last move position, ending the drag.
                event = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        x + (2 * stepX),
                        y + (2 * stepY),
                        1,
                        1,
                        0,
                        1,
                        1,
                        9,
                        0
                );
                wheelView.dispatchTouchEvent(event);
                wheelView.setEnabled(false);
                wheelView.setWheelEnable(false);
            }
        }, 50);
    }

    private void getLottPoint(boolean showError) {
        // The reload icon spins once per second around its centre until the budget request
        // answers, whether it succeeds or fails.
        Animation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setFillAfter(false);
        mImgReloadBudgetValue.startAnimation(animation);
        LuckyWheelHelper.getInstance(mApplication).getValueBudgetLuckyWheel(new LuckyWheelHelper.GetValueBudgetListener() {
            @Override
            public void onGetValueBudgetSuccess(int lotteTmp) {
                // Uses the same count rule as onWheelStop: a drop is shown at once, a rise counts
                // up over 3 seconds.
                long duration = lotteTmp<currentLottPoint?0:3000L;
                mCountAnimationTextView.setAnimationDuration(duration).countAnimation(currentLottPoint,lotteTmp);
                currentLottPoint =lotteTmp;
                mImgReloadBudgetValue.clearAnimation();
                drawInfoPlay();
            }

            @Override
            public void onGetValueError(int errorCode, String msgError) {
                mImgReloadBudgetValue.clearAnimation();
                // Only a reload the user asked for reports a failure; the automatic load on screen
                // setup fails silently.
                if (showError) {
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            }
        });
    }

    private void drawInfoPlay() {
        // Turn counts come from LuckyWheelHelper's cached values, so this is called again after a
        // spin or budget response updates them.
        int totalTimes = LuckyWheelHelper.getInstance(mApplication).getTotalTurns();
        String total = String.format(mRes.getString(R.string.lucky_wheel_total_play), totalTimes);
        tvTotalPlayTime.setText(total);

        int remainTime = LuckyWheelHelper.getInstance(mApplication).getRemainUserTurns();
        // The plural string is used only above 1; a count of 1, 0 or below uses the singular
        // string.
        String smsContentRemainTime = remainTime > 1 ? mRes.getString(R.string.lucky_wheel_times_remain) : mRes.getString(R.string.lucky_wheel_time_remain);
        String remainTimeText = String.format(smsContentRemainTime, remainTime);
        tvRemainTime.setText(remainTimeText);
    }

    private void drawBtnCenterWheel(boolean running) {
        // Swaps the center cursor image between its spinning and idle looks; the start listener
        // passes true, and the stop listener and resume pass false.
        if (running) {
            mImgBtnWheel.setImageResource(R.drawable.ic_wheel_cursor_2_run);
        } else {
            mImgBtnWheel.setImageResource(R.drawable.ic_wheel_cursor_2);
        }
    }

    /**
     * Balance from the last successful spin, waiting for onWheelStop to apply it; -1 means nothing
     * is waiting.
     */
    int lotteTmp=-1;

}
