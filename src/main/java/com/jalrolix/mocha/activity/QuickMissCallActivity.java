/*
 * Shows a small missed-call card over the current screen, waking the display and appearing over
 * the lock screen if needed, and lets the user chat with the caller, call back or dismiss.
 * onCreate reads the caller's number and call time from the intent extras, then fills in the name,
 * avatar and the minutes elapsed since the call. A 15-second CountDownTimer closes the card unless
 * the user touches it first. Every way of leaving clears the quick-reply flag on
 * ApplicationStateManager. onStop releases the wake lock and clears the window flags only once
 * isStop has been armed.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ApplicationStateManager;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class QuickMissCallActivity extends BaseSlidingFragmentActivity implements View.OnClickListener {

    public static final String TAG = QuickMissCallActivity.class.getSimpleName();
    /**
     * Auto-dismiss delay in milliseconds: if nothing touches the card, the countdown finishes the
     * activity after 15000 ms.
     */
    private final static int TIME_DEFAULT = 15000;
    public static final String BG_TRANSPARENT = "bgTranparent";
    /**
     * Extra keys read by getData: the caller's number as a String, the call time as a long on the
     * same clock as TimeHelper.getCurrentTime, and a boolean marking that the screen was off at
     * launch.
     */
    public static final String MISS_CALL_NUMBER = "miss_call_number";
    public static final String MISS_CALL_TIME = "miss_call_time";
    public static final String SCREEN_OFF = "screen_off";
    private ApplicationController mApplication;
    private View parentView;
    private View mViewHeader;
    private CircleImageView mImgAvatar;
    private ImageView mImgClose;
    private TextView mTvwAvatar, mTvwFriendName, mTvwMissCallState;
    private RoundTextView mBtnChat, mBtnCallBack;
    private Resources mRes;
    private CountDownTimer countDownTimer = null;
    private String missCallFriendNumber;
    private boolean bgTransparent = true;

    private ApplicationStateManager mAppStateManager;
    private ContactBusiness mContactBusiness;
    private Handler mHandler;

    /**
     * Reset to false in drawDetail and passed to applicationEnterBackground when onStop tears
     * down.
     */
    private boolean isTouchQuickReply = false;

    private long timeCall;
    private boolean isScreenOff = false;
    private View mViewBtnEmpty;
    /**
     * Latches on the first touch, so dispatchTouchEvent cancels the timer only once per instance.
     */
    private boolean disableCountdown = false;

    /**
     * Gates the teardown in onStop: while false, an onStop only sets it to true, so cleanup waits
     * for the following stop; getData sets its starting value.
     */
    private boolean isStop = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        mApplication = (ApplicationController) getApplicationContext();
        mAppStateManager = mApplication.getAppStateManager();
        mContactBusiness = mApplication.getContactBusiness();
        mRes = getResources();
        changeStatusBar(true);

        // A launch from the recents list, or one before application data is ready, goes to
        // HomeActivity instead of drawing the card; trackingScreen still runs on both paths.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0 || !mApplication.isDataReady()) {
            navigateToHome();
        } else {
            // Window flags are set before the layout is inflated so the card can turn the screen
            // on and appear over the keyguard.
            setFlagWindow();
            LayoutInflater inflater = LayoutInflater.from(this);
            View rootView = inflater.inflate(R.layout.activity_quick_miss_call, null);
            setContentView(rootView);
            // A transparent window background means only the card layout is drawn and the previous
            // screen stays visible around it.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            findComponentViews(rootView);

            // getData must run first: drawDetail reads missCallFriendNumber and timeCall, which
            // getData fills in.
            getData();
            drawDetail();
            setViewListener();
        }
        trackingScreen(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        // Recreated here because onStop sets mHandler to null during teardown.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Recomputes the elapsed-minutes label each time the card returns to the foreground.
        drawStateAndTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "isStop: " + isStop);
        // Full teardown: stop the timer, clear quick-reply state, report going to background,
        // release the wake lock and drop the screen and keyguard flags so the device can sleep and
        // lock normally.
        if (isStop) {
            cancelCountDown();
            mAppStateManager.setShowQuickReply(false);
            mAppStateManager.applicationEnterBackground(this, isTouchQuickReply);
            mHandler = null;
            mApplication.wakeLockRelease();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }else {
            isStop = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // startCountDown does nothing while a timer already exists, so repeated onStart calls do
        // not stack timers.
        startCountDown();
        Log.i(TAG, "onStart");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The first touch anywhere cancels auto-dismiss; the event is still dispatched normally
        // afterwards.
        if (!disableCountdown) {
            disableCountdown = true;
            cancelCountDown();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // The header and the chat button both open the chat. Tapping the close icon or the
        // background root only clears the quick-reply flag and closes the card.
        switch (v.getId()) {
            case R.id.quick_miss_call_button_chat:
                navigateToChatDetail();
                break;
            case R.id.quick_miss_call_button_call:
                navigateToCall();
                break;
            case R.id.quick_miss_call_header_layout:
                navigateToChatDetail();
                break;
            case R.id.quick_miss_call_close:
                mAppStateManager.setShowQuickReply(false);
                finish();
                break;
            case R.id.quick_miss_call_root:
                mAppStateManager.setShowQuickReply(false);
                finish();
                break;
        }
    }

    private void setFlagWindow() {
        // The dim-behind flag is added only when the screen locker is active or the screen is off;
        // otherwise it is explicitly cleared.
        if (mAppStateManager.isScreenLocker() || !mAppStateManager.isScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private void findComponentViews(View view) {
        parentView = view.findViewById(R.id.quick_miss_call_root);
        mViewHeader = view.findViewById(R.id.quick_miss_call_header_layout);
        // The button container gets this activity as its click listener but has no case in
        // onClick, so taps between the buttons are consumed instead of reaching the root, which
        // would close the card.
        View mViewButton = view.findViewById(R.id.quick_miss_call_button_layout);

        mImgClose = view.findViewById(R.id.quick_miss_call_close);
        mImgAvatar = view.findViewById(R.id.quick_miss_call_avatar);
        mTvwAvatar = view.findViewById(R.id.quick_miss_call_avatar_text);
        mTvwFriendName = view.findViewById(R.id.quick_miss_call_friend_name);
        mTvwMissCallState = view.findViewById(R.id.quick_miss_call_state);
        mBtnChat = view.findViewById(R.id.quick_miss_call_button_chat);
        mBtnCallBack = view.findViewById(R.id.quick_miss_call_button_call);

        mViewBtnEmpty = view.findViewById(R.id.quick_miss_call_button_empty);
        mViewButton.setOnClickListener(this);
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isScreenOff = bundle.getBoolean(SCREEN_OFF);
            Log.i(TAG, "bgTransparent: " + bgTransparent + " screen off: " + isScreenOff);
            // Example: a launch with the screen off gives isStop false, so the first onStop,
            // triggered as the screen state settles, skips teardown. With the screen on and no
            // locker, isStop starts true and the first stop tears down.
            isStop = !(isScreenOff || mAppStateManager.isScreenLocker()) ;
            missCallFriendNumber = bundle.getString(MISS_CALL_NUMBER);
            // With no time extra, the current time is used, so the label shows the one-minute
            // text.
            timeCall = bundle.getLong(MISS_CALL_TIME, TimeHelper.getCurrentTime());
        }
        if (!bgTransparent) {
            parentView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.black));
        }
    }

    private void drawDetail() {
        isTouchQuickReply = false;
        int avatarSize = (int) mRes.getDimension(R.dimen.avatar_small_size);
        // Name and avatar are resolved in order: saved contact, then known stranger, then the raw
        // number.
        PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(missCallFriendNumber);
        AvatarBusiness mAvatarBusiness = mApplication.getAvatarBusiness();
        if (phoneNumber != null) {
            mTvwFriendName.setText(phoneNumber.getName());
            mAvatarBusiness.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, phoneNumber, avatarSize);
            // Contacts that are not isReeng lose the call-back button and its spacer, and the chat
            // button is relabelled as free SMS.
            if (phoneNumber.isReeng()) {
                mBtnCallBack.setVisibility(View.VISIBLE);
                mViewBtnEmpty.setVisibility(View.VISIBLE);
                mBtnChat.setText(mRes.getString(R.string.chat));
            } else {
                mBtnCallBack.setVisibility(View.GONE);
                mViewBtnEmpty.setVisibility(View.GONE);
                mBtnChat.setText(mRes.getString(R.string.quick_miss_free_sms));
            }
        } else {
            StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(missCallFriendNumber);
            if (strangerPhoneNumber != null) {
                if (TextUtils.isEmpty(strangerPhoneNumber.getFriendName())) {
                    // A stranger without a saved name is shown by the masked number from
                    // Utilities.hidenPhoneNumber.
                    mTvwFriendName.setText(Utilities.hidenPhoneNumber(missCallFriendNumber));
                } else {
                    mTvwFriendName.setText(strangerPhoneNumber.getFriendName());
                }
                mAvatarBusiness.setStrangerAvatar(mImgAvatar, mTvwAvatar, strangerPhoneNumber, missCallFriendNumber, null, null, avatarSize);
            } else {
                mTvwFriendName.setText(missCallFriendNumber);
                mAvatarBusiness.setUnknownNumberAvatar(mImgAvatar, mTvwAvatar, missCallFriendNumber, avatarSize);
            }
            // Strangers and unknown numbers always get the call-back button and the plain chat
            // label.
            mBtnCallBack.setVisibility(View.VISIBLE);
            mViewBtnEmpty.setVisibility(View.VISIBLE);
            mBtnChat.setText(mRes.getString(R.string.chat));
        }
        drawStateAndTime();
    }

    private void drawStateAndTime() {
        // Example: a call 150000 ms ago gives 150000 / 60000 = 2 minutes and the plural string
        // with "2". At 90000 ms the result is 1, and any negative difference also falls to the "1"
        // text.
        int currCallTime = (int) (TimeHelper.getCurrentTime() - timeCall);
        int minuteTime = currCallTime / 60000;
        if (minuteTime <= 1) {
            mTvwMissCallState.setText(String.format(mRes.getString(R.string.quick_miss_call_state), "1"));
        } else {
            mTvwMissCallState.setText(String.format(mRes.getString(R.string.quick_miss_call_state_2), String.valueOf(minuteTime)));
        }
    }

    private void setViewListener() {
        mViewHeader.setOnClickListener(this);
        parentView.setOnClickListener(this);
        mImgClose.setOnClickListener(this);
        mBtnChat.setOnClickListener(this);
        mBtnCallBack.setOnClickListener(this);
    }

    private void navigateToHome() {
        mAppStateManager.setShowQuickReply(false);
        // The application is marked foreground before HomeActivity starts, and CLEAR_TASK replaces
        // any existing task.
        mAppStateManager.applicationEnterForeground(this,true);
        Intent mIntent = new Intent(getApplicationContext(), HomeActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    private void navigateToCall() {
        // Creates the thread if the number has none, so a call can start even for first contact.
        ThreadMessage mCorrespondingThread = mApplication.getMessageBusiness()
                .findExistingOrCreateNewThread(missCallFriendNumber);

        // Messages in the thread are marked read before the call starts.
        mApplication.getMessageBusiness().markAllMessageIsReadAndCheckSendSeen(mCorrespondingThread, mCorrespondingThread.getAllMessages());

        mAppStateManager.setShowQuickReply(false);
        mAppStateManager.applicationEnterForeground(this,true);

        // The call is started from this activity, and the card closes right after.
        mApplication.getCallBusiness().checkAndStartCall(this, mCorrespondingThread);
        finish();
    }

    private void navigateToChatDetail() {
        mAppStateManager.setShowQuickReply(false);
        mAppStateManager.applicationEnterForeground(this,true);

        ThreadMessage mCorrespondingThread = mApplication.getMessageBusiness()
                .findExistingOrCreateNewThread(missCallFriendNumber);

        Intent mIntent = new Intent(getApplicationContext(), ChatActivity.class);
        Bundle mBundle = new Bundle();
        // ChatActivity receives the thread id and a group flag of 0, since this thread is always a
        // one-to-one thread.
        mBundle.putInt("id", mCorrespondingThread.getId());
        mBundle.putInt("THREAD_IS_GROUP", 0);
        mIntent.putExtras(mBundle);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    private void startCountDown() {
        if (countDownTimer == null) {
            // Counts 15000 ms in 1000 ms steps; ticks do nothing, only onFinish acts.
            countDownTimer = new CountDownTimer(TIME_DEFAULT, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                // Timeout path: clears the quick-reply flag and closes the card, the same as the
                // close button.
                public void onFinish() {
                    mAppStateManager.setShowQuickReply(false);
                    finish();
                }
            }.start();
        }
    }

    private void cancelCountDown() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                // The reference is set to null so that the next startCountDown builds a fresh
                // timer.
                countDownTimer = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

}
