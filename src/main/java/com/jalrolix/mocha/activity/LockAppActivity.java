/*
 * Runs the app-lock screen: it shows either the lock settings or a four-digit passcode keypad, and
 * the integer `type` decides which. onCreate reads `type` from saved state or the intent, and
 * drawDetail renders that mode. Digit buttons feed enterCode, which at four digits calls
 * onPassCodeInputted to move the state forward. A 300 ms handler post then clears the dots and
 * redraws. Fingerprint unlock goes through BottomSheetFingerPrint, whose callbacks return here and
 * unlock just as a correct passcode does. Lock settings, the password and the locked status live
 * in ApplicationLockManager, which is also told while this screen exists.
 */
package com.jalrolix.mocha.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ApplicationLockManager;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.BottomSheetFingerPrint;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Acts as its own click listener for every button and row, as the IconListener for the lock-delay
 * popup, and as the callback target of the fingerprint bottom sheet.
 */
public class LockAppActivity extends BaseSlidingFragmentActivity implements View.OnClickListener, ClickListener.IconListener, BottomSheetFingerPrint.FingerPrintCallback {
    private static final String TAG = LockAppActivity.class.getSimpleName();
    /**
     * Set by onPassCodeInputted and onAuthenticationSucceeded; the delayed runnable reads it to
     * decide whether to redraw the whole screen after clearing the dots.
     */
    private boolean isRefreshDetail;
    /**
     * First entry made in step 4, kept so that step 5 can compare the re-entered code against it.
     */
    private String currentNewPass;
    /**
     * Two more values are used: 7 is set by onResume when the app is locked while this screen is
     * open, and 6 is only checked in onBackPressed, where it behaves like 1.
     */
    private int type; // 1: normal 2: dismiss 3: xacnhanpass cu 4: nhap pass moi 5: nhap lai pass moi
    /**
     * Only picks which success toast follows a saved password: true when the flow began from the
     * change-password row, false when it began from the enable toggle.
     */
    private boolean isChangePass = false;
    private LayoutInflater mLayoutInflater;
    private ApplicationController mApplication;
    private View mViewActionBar;
    private LinearLayout mLlSetting, mLlEnterCode, mLlDeleteButton;
    private TextView mTvwTitle, mTvwLockAppDes, mTvwChangeTimeValue, mTvwCodeLabel;
    private RelativeLayout mRllEnableLock, mRllChangePass, mRllChangeTime, mRllFingerPrint;
    private ToggleButton mTgbEnabelLock, mTgbEnableFingerPrint;
    private ImageView mImgBack, mImgOption, mImgLogo, mImgFingerPrint;
    private Button mBtnNumber0, mBtnNumber1, mBtnNumber2, mBtnNumber3, mBtnNumber4, mBtnNumber5, mBtnNumber6,
            mBtnNumber7, mBtnNumber8, mBtnNumber9;
    private ImageView mImgInput1, mImgInput2, mImgInput3, mImgInput4;
    /**
     * Digits typed so far. It is reset by replacing the builder, and drawInputCode must be called
     * afterwards for the dots to match.
     */
    private StringBuilder sbEnterCode = new StringBuilder();
    private ArrayList<ItemContextMenu> mListChooseTime;
    private ApplicationLockManager mAppLockStatManager;
    /**
     * Created in onResume and nulled in onPause, so delayed posts can only be scheduled while the
     * screen is in the foreground.
     */
    private Handler mHandler;
    /**
     * Together with isFingerPrintEnrolled, recomputed by every checkSupportFingerPrintAuth call,
     * so changes made in system settings are picked up on resume.
     */
    private boolean isSupportFingerPrintAuth = false;
    private boolean isFingerPrintEnrolled = false;
    private BottomSheetFingerPrint mBottomSheetFingerPrint;
    private DialogConfirm mFingerPrintConfirmDialog = null;
    /**
     * Failed fingerprint matches. It survives recreation through onSaveInstanceState, and once it
     * reaches 5 the fingerprint prompt is no longer offered. It is set to 0 only on a launch
     * without saved state.
     */
    private int mFingerPrintErrorCount = 0;
    private Vibrator mVibrator;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_lock_activity);
        mApplication = (ApplicationController) getApplicationContext();
        mAppLockStatManager = mApplication.getAppLockManager();
        // Must run after mAppLockStatManager is assigned, because it writes the effective
        // fingerprint setting into the manager.
        checkSupportFingerPrintAuth();
        mLayoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getData(savedInstanceState);
        setToolBar(findViewById(R.id.tool_bar));
        changeStatusBar(true);
        setActionBar();
        setComponentViews();
        // Tells the lock manager this screen is showing; onDestroy clears the flag again.
        mAppLockStatManager.setShowLockAppActivity(true);
        drawDetail();
        setListener();
        trackingScreen(TAG);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    /**
     * Stores fingerprint unlock as enabled only when the user preference, the hardware and at
     * least one enrolled finger are all present. For example, preference on with no enrolled
     * fingers stores false. When the feature flag is off, everything is forced off. Any exception
     * is swallowed, which leaves the flags at their previous values.
     */
    private void checkSupportFingerPrintAuth() {
        try {
            if (!Config.Features.FLAG_SUPPORT_FINGERPRINT_AUTH) {
                isSupportFingerPrintAuth = false;
                isFingerPrintEnrolled = false;
                mAppLockStatManager.setEnableFingerPrint(false);
            } else {
                FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(this);
                isSupportFingerPrintAuth = fingerprintManager.isHardwareDetected();
                isFingerPrintEnrolled = fingerprintManager.hasEnrolledFingerprints();
                boolean enableFingerLock = mAppLockStatManager.isEnableFingerPrintLock();
                mAppLockStatManager.setEnableFingerPrint(enableFingerLock && isSupportFingerPrintAuth && isFingerPrintEnrolled);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // A new Handler is made on each resume because onPause drops the previous one.
        mHandler = new Handler();
        super.onResume();
        checkSupportFingerPrintAuth();
        // If the app becomes locked while the user sits in settings or in a passcode step, the
        // screen switches to the re-lock keypad (7) so the passcode must be entered before going
        // on.
        if (type != 2 && mAppLockStatManager.isAppLocked()) {
            // 7: app was locked again while this screen was open
            type = 7;
            drawDetail();
        }
        // Offers fingerprint automatically on the locked screens. showError is false, so a device
        // without enrolled fingers gets no toast here.
        if (type == 2 || (type == 7 && mAppLockStatManager.isAppLocked())) {
            handleFingerPrintAuth(false);

        }
    }

    @Override
    protected void onPause() {
        // Nulling the handler makes onAuthenticationSucceeded skip its delayed redraw while the
        // activity is paused.
        mHandler = null;
        // Closes the fingerprint sheet on pause; onResume opens a fresh one if the screen is still
        // locked.
        if (mBottomSheetFingerPrint != null) {
            mBottomSheetFingerPrint.dismiss();
            mBottomSheetFingerPrint = null;
        }
        dismissFingerprintRegisterDialog();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same key as the launching intent extra, so getData restores the mode from
        // either source.
        outState.putInt("fragment", type);
        outState.putInt("fingerprint_error", mFingerPrintErrorCount);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Throws away any partly typed code whenever back is pressed.
        sbEnterCode = new StringBuilder();
        // Settings-like modes leave the screen normally.
        if (type == 1 || type == 6) {
            super.onBackPressed();
        } else if (type == 2 || type == 7) {
            try {
                Intent home = new Intent();
                home.setAction(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                mApplication.getAppStateManager().setAppWentToBg(true);
                finish();
            }
        } else {
            // From a passcode sub-step (3, 4 or 5), back cancels the step and returns to settings.
            type = 1;
            drawDetail();
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        mAppLockStatManager.setShowLockAppActivity(false);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // action bar
            case R.id.ab_back_btn:
                onBackPressed();
                break;
            // layout setting
            case R.id.app_lock_setting_enable_toggle:
                // The toggle has already flipped itself when this click arrives, so
                // processSettingEnable reads the new checked state.
                isChangePass = false;
                processSettingEnable();
                break;
            case R.id.app_lock_setting_fingerprint_toggle:
                processFingerPrintEnable();
                break;
            case R.id.app_lock_setting_enable_layout:
                // A tap on the surrounding row flips the toggle by hand so that it goes through
                // the same processing as a direct toggle tap.
                mTgbEnabelLock.setChecked(!mTgbEnabelLock.isChecked());
                isChangePass = false;
                processSettingEnable();
                break;
            case R.id.app_lock_setting_fingerprint_layout:
                mTgbEnableFingerPrint.setChecked(!mTgbEnableFingerPrint.isChecked());
                processFingerPrintEnable();
                break;
            case R.id.app_lock_setting_change_pass_layout:
                // Changing the password starts by verifying the current one in step 3.
                // isChangePass later selects the "changed" success message.
                type = 3;
                isChangePass = true;
                drawDetail();
                break;
            case R.id.app_lock_setting_change_time_layout:
                processSettingChangeTime();
                break;
            // layout input code
            case R.id.app_lock_button_0:
            case R.id.app_lock_button_1:
            case R.id.app_lock_button_2:
            case R.id.app_lock_button_3:
            case R.id.app_lock_button_4:
            case R.id.app_lock_button_5:
            case R.id.app_lock_button_6:
            case R.id.app_lock_button_7:
            case R.id.app_lock_button_8:
            case R.id.app_lock_button_9:
                // The digit is taken from the button's label text, so each label must be a single
                // character for the four-digit count to hold.
                Button btn = (Button) v;
                enterCode(btn.getText().toString());
                break;
            case R.id.app_lock_button_delete:
                deleteCode();
                break;
            // A manual tap passes true, so a device with no enrolled finger gets a toast
            // explaining why nothing appears.
            case R.id.imv_fingerprint:
                handleFingerPrintAuth(true);
                break;
        }
    }

    /**
     * Does nothing on devices without fingerprint hardware. Turning it on without an enrolled
     * finger shows the register dialog, turns the toggle back off and stores false.
     */
    private void processFingerPrintEnable() {
        if (mAppLockStatManager == null || !isSupportFingerPrintAuth) {
            return;
        }
        if (mTgbEnableFingerPrint.isChecked()) {
            if (!isFingerPrintEnrolled) {
                showFingerPrintRegisterDialog();
                mTgbEnableFingerPrint.setChecked(false);
                mAppLockStatManager.setEnableFingerPrint(false);
            } else {
                mAppLockStatManager.setEnableFingerPrint(true);
            }
        } else {
            mAppLockStatManager.setEnableFingerPrint(false);
        }

    }

    /**
     * The positive button opens the system security settings so the user can enroll a finger; a
     * failure to start that screen is ignored.
     */
    private void showFingerPrintRegisterDialog() {
        mFingerPrintConfirmDialog = new DialogConfirm(this, true);
        mFingerPrintConfirmDialog.setLabel(getString(R.string.popup_fingerprint_register));
        mFingerPrintConfirmDialog.setMessage(getString(R.string.fingerprint_need_register));
        mFingerPrintConfirmDialog.setNegativeLabel(getString(R.string.cancel));
        mFingerPrintConfirmDialog.setPositiveLabel(getString(R.string.title_message_setting));
        mFingerPrintConfirmDialog.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                try {
                    Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                    startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });
        mFingerPrintConfirmDialog.show();
    }

    /**
     * Called from onPause so the dialog does not outlive the visible activity. Errors while
     * dismissing are ignored.
     */
    private void dismissFingerprintRegisterDialog() {

        try {
            if (mFingerPrintConfirmDialog != null) {
                mFingerPrintConfirmDialog.dismiss();
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // The menuId of the chosen popup item becomes the lock-delay setting, and the settings row
        // text is refreshed from the manager's string.
        mAppLockStatManager.setTimeCheckLock(menuId);
        mTvwChangeTimeValue.setText(String.format(getString(R.string.lock_app_setting_change_time_value), mAppLockStatManager.getTimeLockString()));
    }

    /**
     * Restored state takes priority over the intent. An intent without the extra opens mode 2, the
     * unlock screen, with a zero fingerprint error count.
     */
    private void getData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("fragment");
            mFingerPrintErrorCount = savedInstanceState.getInt("fingerprint_error");
        } else {
            type = getIntent().getIntExtra("fragment", 2);
            mFingerPrintErrorCount = 0;
        }
    }

    private void setActionBar() {
        // Inflates the detail action bar; its overflow button is hidden because this screen has no
        // menu.
        setCustomViewToolBar(mLayoutInflater.inflate(R.layout.ab_detail, null));
        mViewActionBar = getToolBarView();
        mTvwTitle = (EllipsisTextView) mViewActionBar.findViewById(R.id.ab_title);
        mImgBack = (ImageView) mViewActionBar.findViewById(R.id.ab_back_btn);
        mImgOption = (ImageView) mViewActionBar.findViewById(R.id.ab_more_btn);
        mImgOption.setVisibility(View.GONE);
        mTvwTitle.setText(R.string.lock_app_title);
    }

    private void setComponentViews() {
        mLlSetting = (LinearLayout) findViewById(R.id.app_lock_setting_layout);
        mLlEnterCode = (LinearLayout) findViewById(R.id.app_lock_code_layout);
        mLlDeleteButton = (LinearLayout) findViewById(R.id.app_lock_button_delete);
        mRllEnableLock = (RelativeLayout) findViewById(R.id.app_lock_setting_enable_layout);
        mRllChangePass = (RelativeLayout) findViewById(R.id.app_lock_setting_change_pass_layout);
        mRllChangeTime = (RelativeLayout) findViewById(R.id.app_lock_setting_change_time_layout);
        mRllFingerPrint = (RelativeLayout) findViewById(R.id.app_lock_setting_fingerprint_layout);
        mTgbEnabelLock = (ToggleButton) findViewById(R.id.app_lock_setting_enable_toggle);
        mTgbEnableFingerPrint = (ToggleButton) findViewById(R.id.app_lock_setting_fingerprint_toggle);
        mTvwChangeTimeValue = (TextView) findViewById(R.id.app_lock_setting_change_time_value);
        mTvwLockAppDes = (TextView) findViewById(R.id.tv_lock_app_des);
        mTvwCodeLabel = (TextView) findViewById(R.id.app_lock_label);
        mImgInput1 = (ImageView) findViewById(R.id.app_lock_input_1);
        mImgInput2 = (ImageView) findViewById(R.id.app_lock_input_2);
        mImgInput3 = (ImageView) findViewById(R.id.app_lock_input_3);
        mImgInput4 = (ImageView) findViewById(R.id.app_lock_input_4);
        mImgLogo = (ImageView) findViewById(R.id.imv_login_logo);
        mImgFingerPrint = (ImageView) findViewById(R.id.imv_fingerprint);
        mBtnNumber0 = (Button) findViewById(R.id.app_lock_button_0);
        mBtnNumber1 = (Button) findViewById(R.id.app_lock_button_1);
        mBtnNumber2 = (Button) findViewById(R.id.app_lock_button_2);
        mBtnNumber3 = (Button) findViewById(R.id.app_lock_button_3);
        mBtnNumber4 = (Button) findViewById(R.id.app_lock_button_4);
        mBtnNumber5 = (Button) findViewById(R.id.app_lock_button_5);
        mBtnNumber6 = (Button) findViewById(R.id.app_lock_button_6);
        mBtnNumber7 = (Button) findViewById(R.id.app_lock_button_7);
        mBtnNumber8 = (Button) findViewById(R.id.app_lock_button_8);
        mBtnNumber9 = (Button) findViewById(R.id.app_lock_button_9);
        setTextLockAppDescription();
    }

    /**
     * LinkMovementMethod is required for the clickable spans added by setTextViewHTML to receive
     * taps.
     */
    private void setTextLockAppDescription() {
        if (mTvwLockAppDes == null)
            return;
        mTvwLockAppDes.setMovementMethod(LinkMovementMethod.getInstance());
        setTextViewHTML(mTvwLockAppDes, getString(R.string.lock_app_setting_note_new));
    }

    /**
     * Parses the HTML description, then rewrites each link span it finds so that taps are handled
     * inside the app.
     */
    private void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
    }

    /**
     * Puts a ClickableSpan and a colour span over the exact range and flags of the original
     * URLSpan, then removes the URLSpan. This way a tap opens the URL through DeepLinkHelper
     * instead of the default URL handling.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                String url = span.getURL();
                DeepLinkHelper.getInstance().openSchemaLink(LockAppActivity.this, url);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mApplication, R.color.bg_mocha)), start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Renders in two parts: first the chrome (action bar, back button, logo, fingerprint icon) by
     * locked versus unlocked mode, then the body (settings list or keypad label) by `type`.
     * Example: type 7, app locked, fingerprint enabled gives a hidden action bar, a visible logo
     * and fingerprint icon, and the "fingerprint or passcode" label.
     */
    private void drawDetail() {
        if (type == 2 || type == 7) {
            mImgBack.setVisibility(View.GONE);
            // On locked screens the back button is hidden and its space is replaced with left
            // padding on the title.
            mTvwTitle.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_normal), 0, 0, 0);
            if (isSupportFingerPrintAuth && mAppLockStatManager.isAppLocked() && mAppLockStatManager.isEnableFingerPrintLock()) {
                mImgLogo.setVisibility(View.VISIBLE);
                mImgFingerPrint.setVisibility(View.VISIBLE);
                mTvwCodeLabel.setText(getString(R.string.confirm_fingerprint_or_passcode));
                if (mViewActionBar != null)
                    mViewActionBar.setVisibility(View.GONE);
            } else {
                if (mViewActionBar != null)
                    mViewActionBar.setVisibility(View.VISIBLE);
                mImgLogo.setVisibility(View.GONE);
                mImgFingerPrint.setVisibility(View.GONE);
            }
        } else {
            if (mViewActionBar != null)
                mViewActionBar.setVisibility(View.VISIBLE);
            mImgBack.setVisibility(View.VISIBLE);
            mTvwTitle.setPadding(0, 0, 0, 0);
            mImgLogo.setVisibility(View.GONE);
            mImgFingerPrint.setVisibility(View.GONE);
        }

        if (type == 1) {
            mLlEnterCode.setVisibility(View.GONE);
            mLlSetting.setVisibility(View.VISIBLE);
            // Change-password, delay and fingerprint rows are usable only while the lock itself is
            // enabled.
            mTgbEnabelLock.setChecked(mAppLockStatManager.isEnableSettingLockApp());
            mRllChangePass.setEnabled(mAppLockStatManager.isEnableSettingLockApp());
            mRllChangeTime.setEnabled(mAppLockStatManager.isEnableSettingLockApp());
            mRllFingerPrint.setEnabled(mAppLockStatManager.isEnableSettingLockApp());
            mTgbEnableFingerPrint.setEnabled(mAppLockStatManager.isEnableSettingLockApp());
            // change time
            mTvwChangeTimeValue.setText(String.format(getString(R.string.lock_app_setting_change_time_value), mAppLockStatManager.getTimeLockString()));
            if (isSupportFingerPrintAuth){
                mRllFingerPrint.setVisibility(View.VISIBLE);
                // The fingerprint toggle is shown on only when a finger is enrolled and the stored
                // preference is on.
                if (isFingerPrintEnrolled && mAppLockStatManager.isEnableFingerPrintLock()) {
                    mTgbEnableFingerPrint.setChecked(true);
                } else {
                    mTgbEnableFingerPrint.setChecked(false);
                }
            }else {
                mRllFingerPrint.setVisibility(View.GONE);
            }

        } else {
            // nhap code
            mLlEnterCode.setVisibility(View.VISIBLE);
            mLlSetting.setVisibility(View.GONE);
            // Each passcode step has its own prompt: old code (3), new code (4), repeat new code
            // (5), and unlock for the other modes.
            if (type == 5) {
                mTvwCodeLabel.setText(R.string.lock_app_label_change_new_re);
            } else if (type == 3) {
                mTvwCodeLabel.setText(R.string.lock_app_label_change_old);
            } else if (type == 4) {
                mTvwCodeLabel.setText(R.string.lock_app_label_change_new);
            } else if (type == 2 || type == 7) {
                if (isSupportFingerPrintAuth && mAppLockStatManager.isAppLocked() && mAppLockStatManager.isEnableFingerPrintLock()) {
                    mTvwCodeLabel.setText(getString(R.string.confirm_fingerprint_or_passcode));
                } else {
                    mTvwCodeLabel.setText(R.string.lock_app_label);
                }
            } else {
                mTvwCodeLabel.setText(R.string.lock_app_label);
            }
        }
    }

    /**
     * Both the fingerprint toggle and its row are wired up, matching the two click cases that
     * share processFingerPrintEnable.
     */
    private void setListener() {
        mImgBack.setOnClickListener(this);
        mRllEnableLock.setOnClickListener(this);
        mRllChangeTime.setOnClickListener(this);
        mRllChangePass.setOnClickListener(this);
        mLlDeleteButton.setOnClickListener(this);
        mBtnNumber0.setOnClickListener(this);
        mBtnNumber1.setOnClickListener(this);
        mBtnNumber2.setOnClickListener(this);
        mBtnNumber3.setOnClickListener(this);
        mBtnNumber4.setOnClickListener(this);
        mBtnNumber5.setOnClickListener(this);
        mBtnNumber6.setOnClickListener(this);
        mBtnNumber7.setOnClickListener(this);
        mBtnNumber8.setOnClickListener(this);
        mBtnNumber9.setOnClickListener(this);
        mTgbEnabelLock.setOnClickListener(this);
        mImgFingerPrint.setOnClickListener(this);
        mTgbEnableFingerPrint.setOnClickListener(this);
        mRllFingerPrint.setOnClickListener(this);
    }

    /**
     * Switching the lock on stores nothing yet: it goes to step 4 so a passcode is chosen first.
     * Switching it off writes false at once and redraws settings.
     */
    private void processSettingEnable() {
        if (mTgbEnabelLock.isChecked()) {
            type = 4;
            drawDetail();
        } else {
            mAppLockStatManager.setEnableSettingLockApp(false);
            type = 1;
            drawDetail();
        }
    }

    /**
     * Shows the delay choices as a radio popup; the chosen item comes back through
     * onIconClickListener.
     */
    private void processSettingChangeTime() {
        mListChooseTime = mAppLockStatManager.getListItemChooseTime();
        PopupHelper.getInstance().showPopupRadioButton(getSupportFragmentManager(), mListChooseTime, this);
    }

    private void enterCode(String code) {
        // Submits as soon as the fourth digit is appended; the buffer is cleared only by the
        // delayed runnable in onPassCodeInputted.
        sbEnterCode.append(code);
        drawInputCode();
        if (sbEnterCode.length() == 4) {
            onPassCodeInputted(sbEnterCode.toString());
        }
    }

    private void deleteCode() {
        // Delete does nothing when no digit has been typed.
        if (!TextUtils.isEmpty(sbEnterCode)) {
            int i = sbEnterCode.length();
            sbEnterCode.deleteCharAt(i - 1);
            drawInputCode();
        }
    }

    /**
     * The last branch covers a length of 4 or more, so every dot is lit once the code is complete.
     */
    private void drawInputCode() {
        // one selected indicator per entered digit
        if (TextUtils.isEmpty(sbEnterCode)) {
            mImgInput1.setSelected(false);
            mImgInput2.setSelected(false);
            mImgInput3.setSelected(false);
            mImgInput4.setSelected(false);
        } else if (sbEnterCode.length() == 1) {
            mImgInput1.setSelected(true);
            mImgInput2.setSelected(false);
            mImgInput3.setSelected(false);
            mImgInput4.setSelected(false);
        } else if (sbEnterCode.length() == 2) {
            mImgInput1.setSelected(true);
            mImgInput2.setSelected(true);
            mImgInput3.setSelected(false);
            mImgInput4.setSelected(false);
        } else if (sbEnterCode.length() == 3) {
            mImgInput1.setSelected(true);
            mImgInput2.setSelected(true);
            mImgInput3.setSelected(true);
            mImgInput4.setSelected(false);
        } else {
            mImgInput1.setSelected(true);
            mImgInput2.setSelected(true);
            mImgInput3.setSelected(true);
            mImgInput4.setSelected(true);
        }
    }

    /**
     * Advances the passcode state. Step 4 keeps the code and moves to 5. Step 5 saves it on a
     * match and returns to settings, or on a mismatch stays in 5 with the first code still held.
     * Every other mode checks the stored password: 2 unlocks and finishes, 3 moves on to 4, 7
     * unlocks and shows settings, and any other mode shows settings. Example: 4 then 1234 gives 5;
     * 1234 again saves and gives 1.
     */
    private void onPassCodeInputted(String code) {
        isRefreshDetail = false;
        if (type == 4) {
            currentNewPass = code;
            type = 5;
            isRefreshDetail = true;
        } else if (type == 5) {
            // xac nhan pass moi
            if (code.equals(currentNewPass)) {
                mAppLockStatManager.setChangePassword(code);
                type = 1;
                isRefreshDetail = true;
                if (isChangePass)
                    showToast(R.string.lock_app_setting_success_change_pass);
                else
                    showToast(R.string.lock_app_setting_success_new_pass);
            } else {
                showToast(R.string.lock_app_wrong_code);
            }
        } else {
            if (mAppLockStatManager.isValidPassword(code)) {
                if (type == 2) {
                    mAppLockStatManager.passedPassword();
                    // Returning here skips the delayed reset, because the activity is already
                    // finishing.
                    finish();
                    return;
                } else if (type == 3) {
                    type = 4;
                } else if (type == 7) {
                    type = 1;
                    mAppLockStatManager.passedPassword();
                } else {
                    type = 1;
                }
                isRefreshDetail = true;
            } else {
                showToast(R.string.lock_app_wrong_code);
            }
        }
        Log.d(TAG, "onPassCodeInputted");
        // The 300 ms delay keeps all four dots visible briefly before the code is cleared and the
        // next step is drawn. A wrong code keeps the same mode and only clears the dots.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sbEnterCode = new StringBuilder();
                drawInputCode();
                if (isRefreshDetail)
                    drawDetail();
            }
        }, 300);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    /**
     * Closes the sheet and shows the error text from the fingerprint system in the keypad label,
     * leaving passcode entry available.
     */
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (mBottomSheetFingerPrint != null) {
            mBottomSheetFingerPrint.dismiss();
        }
        if (mTvwCodeLabel != null) {
            mTvwCodeLabel.setText(errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {

        // pattern
        if (mVibrator != null) {
            // Vibrator patterns alternate off and on times in milliseconds: no delay, two 50 ms
            // pulses 250 ms apart. An index of -1 means the pattern is not repeated.
            long[] pattern = {0, 50, 250, 50, 250};
            mVibrator.vibrate(pattern, -1);
        }

        // At the fifth failure the sheet is closed. handleFingerPrintAuth then refuses to open it
        // again while the saved count stays at 5 or more.
        mFingerPrintErrorCount++;
        if (mFingerPrintErrorCount >= 5) {
            if (mBottomSheetFingerPrint != null) {
                mBottomSheetFingerPrint.dismiss();
            }
            if (mTvwCodeLabel != null) {
                mTvwCodeLabel.setText(R.string.fingerprint_too_many_error);
            }
        }
    }

    /**
     * Lights all four dots to mirror a complete passcode. Mode 2 unlocks and finishes, mode 7
     * unlocks and goes back to settings after the same 300 ms reset used for passcodes, and other
     * modes change nothing else.
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {

        // pattern
        if (mVibrator != null) {
            long[] pattern = {0, 50, 250};
            mVibrator.vibrate(pattern, -1);
        }

        if (mBottomSheetFingerPrint != null) {
            mBottomSheetFingerPrint.dismiss();
        }

        mImgInput1.setSelected(true);
        mImgInput2.setSelected(true);
        mImgInput3.setSelected(true);
        mImgInput4.setSelected(true);
        if (type == 2) {
            if (mAppLockStatManager != null) {
                mAppLockStatManager.passedPassword();
            }
            isRefreshDetail = true;
            finish();
        } else if (type == 7) {
            type = 1;
            if (mAppLockStatManager != null) {
                mAppLockStatManager.passedPassword();
            }
            isRefreshDetail = true;
            // The handler is null while paused, and in that case the redraw to settings is
            // skipped.
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sbEnterCode = new StringBuilder();
                        drawInputCode();
                        if (isRefreshDetail)
                            drawDetail();
                    }
                }, 300);
            }
        }

    }

    /**
     * Runs only when the hardware is present and the stored preference is on. Below five failures
     * it opens a new sheet, or shows a toast if no finger is enrolled and showError is set.
     * Otherwise it only puts the too-many-errors text on the label.
     */
    private void handleFingerPrintAuth(boolean showError) {
        if (!isSupportFingerPrintAuth || !mAppLockStatManager.isEnableFingerPrintLock()) {
            return;
        }
        if (mFingerPrintErrorCount < 5) {
            if (isFingerPrintEnrolled) {
                // Each call builds a new sheet and overwrites the previous reference, so onPause
                // can dismiss only the latest one.
                mBottomSheetFingerPrint = new BottomSheetFingerPrint(this, this);
                mBottomSheetFingerPrint.show();
            } else if (showError) {
                Toast.makeText(this, getString(R.string.fingerprint_need_register), Toast.LENGTH_LONG).show();
            }
        } else {
            if (mTvwCodeLabel != null) {
                mTvwCodeLabel.setText(getString(R.string.fingerprint_too_many_error));
            }
        }
    }

    /**
     * Only delegates to the superclass; cleanup of the showing flag happens in onDestroy.
     */
    @Override
    public void finish() {
        super.finish();
    }
}
