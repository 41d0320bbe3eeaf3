/*
 * Settings screen for the PIN that protects hidden chat threads. An empty stored PIN means none is
 * set: the controls are then disabled and the help text is shown. The fingerprint row appears only
 * when hardware is detected. Toggling it writes PREF_PIN_USE_FINGERPRINT, and enabling it requires
 * enrolled fingerprints, otherwise the user is offered the system security settings. Resetting
 * clears the PIN and deletes all hidden threads, then disables the controls again.
 */
package com.jalrolix.mocha.fragment.setting.hidethread;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.fragment.setting.BaseSettingFragment;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;
import com.jalrolix.mocha.v5.utils.Util;
import com.jalrolix.mocha.v5.widget.SwitchButton;

public class HideThreadSettingFragment extends BaseSettingFragment {
    private static final String TAG = "HideThreadSettingFragment";

    @BindView(R.id.tbUseFingerprint)
    SwitchButton tbUseFingerprint;
    @BindView(R.id.llUseFingerprintAsPin)
    ConstraintLayout llUseFingerprintAsPin;
    @BindView(R.id.viewChangePIN)
    LinearLayoutCompat viewChangePin;
    @BindView(R.id.tvChangePIN)
    AppCompatTextView tvChangePin;
    @BindView(R.id.tvTitleResetPin)
    AppCompatTextView tvTitleResetPin;
    @BindView(R.id.llResetPin)
    LinearLayoutCompat llResetPin;
    @BindView(R.id.tvUseFingerprint)
    AppCompatTextView tvUseFingerprint;
    @BindView(R.id.tvHelp)
    AppCompatTextView tvHelp;
    @BindView(R.id.icQuestion)
    AppCompatImageView icQuestion;
    @BindView(R.id.icNextOne)
    AppCompatImageView icNextOne;
    @BindView(R.id.icNextTwo)
    AppCompatImageView icNextTwo;

    /**
     * Both flags are refreshed in initView and onResume, so fingerprints enrolled in system
     * settings are seen on return. They keep their previous values if the check throws.
     */
    private boolean isSupportFingerPrintAuth = false;
    private boolean isFingerPrintEnrolled = false;
    /**
     * Empty string means no PIN is set; it is read from preferences with "" as the default.
     */
    String currentPIN;
    private DialogConfirm mFingerPrintConfirmDialog = null;

    public HideThreadSettingFragment() {
        // Required empty public constructor
    }

    public static HideThreadSettingFragment newInstance() {
        return new HideThreadSettingFragment();
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    protected void initView(View view) {
        setTitle(R.string.hide_thread_chat);
        currentPIN = mApplication.getPref().getString("PREF_PIN_HIDE_THREAD_CHAT", "");
        // Controls are enabled only when a PIN exists.
        setViewEnable(!TextUtils.isEmpty(currentPIN));
        checkSupportFingerPrintAuth();
        if (!isSupportFingerPrintAuth) {
            llUseFingerprintAsPin.setVisibility(View.GONE);
        } else {
            llUseFingerprintAsPin.setVisibility(View.VISIBLE);
            boolean isUseFingerprint = mApplication.getPref().getBoolean("PREF_PIN_USE_FINGERPRINT", false);
            tbUseFingerprint.setChecked(isUseFingerprint);
        }
        if (TextUtils.isEmpty(currentPIN)) {
            tvHelp.setVisibility(View.VISIBLE);
        } else tvHelp.setVisibility(View.GONE);
    }

    /**
     * The disabled branch also disables the question icon and tints it and both arrow icons with
     * the disabled color. The enabled branch sets text colors and enables the rows and switch.
     */
    private void setViewEnable(boolean state) {
        if (state) {
            tvUseFingerprint.setTextColor(ContextCompat.getColor(mActivity, R.color.text_message_send));
            tvChangePin.setTextColor(ContextCompat.getColor(mActivity, R.color.text_message_send));
            tvTitleResetPin.setTextColor(ContextCompat.getColor(mActivity, R.color.text_message_send));
            tbUseFingerprint.setEnabled(true);
            llUseFingerprintAsPin.setEnabled(true);
            tvChangePin.setEnabled(true);
            llResetPin.setEnabled(true);
            viewChangePin.setEnabled(true);
        } else {
            tvUseFingerprint.setTextColor(ContextCompat.getColor(mActivity, R.color.text_disable));
            tvChangePin.setTextColor(ContextCompat.getColor(mActivity, R.color.text_disable));
            tvTitleResetPin.setTextColor(ContextCompat.getColor(mActivity, R.color.text_disable));
            tbUseFingerprint.setEnabled(false);
            llUseFingerprintAsPin.setEnabled(false);
            tvChangePin.setEnabled(false);
            llResetPin.setEnabled(false);
            viewChangePin.setEnabled(false);
            icQuestion.setEnabled(false);
            icQuestion.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_disable), android.graphics.PorterDuff.Mode.SRC_IN);
            icNextOne.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_disable), android.graphics.PorterDuff.Mode.SRC_IN);
            icNextTwo.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_disable), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_hide_conversation_setting_v5;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkSupportFingerPrintAuth();
    }

    @Override
    public void onPause() {
        // Closes the fingerprint prompt when the screen pauses, for example after its button opens
        // the security settings.
        dismissFingerprintRegisterDialog();
        super.onPause();
    }

    @Optional
    @OnClick({R.id.llUseFingerprintAsPin, R.id.tbUseFingerprint, R.id.viewChangePIN, R.id.llResetPin, R.id.icQuestion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llUseFingerprintAsPin:
            case R.id.tbUseFingerprint:
                // A tap on the row flips the switch by hand. A tap on the switch goes straight on.
                // Either way processFingerPrintEnable reads the switch's checked state.
                if (view.getId() == R.id.llUseFingerprintAsPin) {
                    tbUseFingerprint.setChecked(!tbUseFingerprint.isChecked());
                }
                processFingerPrintEnable();
                break;
            case R.id.viewChangePIN:
                // Navigates only when hosted by SettingActivity; in any other host the tap does
                // nothing.
                if (mActivity instanceof SettingActivity) {
                    SettingActivity mSettingActivity = (SettingActivity) mActivity;
                    mSettingActivity.navigateToChangePINHideThread();
                }
                break;
            case R.id.llResetPin:
                // This confirm dialog comes from the v5 dialog package, not the imported
                // DialogConfirm used for the fingerprint prompt.
                com.jalrolix.mocha.v5.dialog.DialogConfirm dialogConfirm = com.jalrolix.mocha.v5.dialog.DialogConfirm.newInstance(getString(R.string.reset_pin), getString(R.string.delete_pin_hidden_thread), 0, R.string.cancel, R.string.reset);
                dialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {
                    @Override
                    public void dialogLeftClick() {

                    }

                    @Override
                    public void dialogRightClick(int item) {
                        // Only the right (reset) button acts. It stores an empty PIN, deletes
                        // every hidden thread and then disables the controls, because the PIN is
                        // now empty.
                        mApplication.getPref().edit().putString("PREF_PIN_HIDE_THREAD_CHAT", "").apply();
                        currentPIN = "";
                        mApplication.getMessageBusiness().deleteAllHiddenThread(mActivity);
                        setViewEnable(!TextUtils.isEmpty(currentPIN));
                        mActivity.showToast(R.string.msg_reset_pin_success);
                    }
                });
                dialogConfirm.show(getChildFragmentManager(), "");
                break;
            case R.id.icQuestion:
                // Vertical anchor for the explanation bubble: the reset row's y plus the app bar
                // height plus the icon's y inside the row. For example 400 + 150 + 20 gives 570.
                float  marginY = llResetPin.getY() + appBarLayout.getHeight() + icQuestion.getY();
                Util.showDialogExplain(mParentActivity, getString(R.string.reset_pin_des), icQuestion.getX(),  marginY, icQuestion);
            // The icQuestion case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * Exceptions are swallowed, leaving both flags as they were; initially both are false.
     */
    private void checkSupportFingerPrintAuth() {
        try {
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(mActivity);
            isSupportFingerPrintAuth = fingerprintManager.isHardwareDetected();
            isFingerPrintEnrolled = fingerprintManager.hasEnrolledFingerprints();
        } catch (Exception ex) {
        }
    }

    private void processFingerPrintEnable() {
        // Without fingerprint hardware the switch state is never written to preferences.
        if (!isSupportFingerPrintAuth) return;

        if (tbUseFingerprint.isChecked()) {
            // Turning the switch on without enrolled fingerprints shows the register prompt, flips
            // the switch back off and stores false.
            if (!isFingerPrintEnrolled) {
                showFingerPrintRegisterDialog();
                tbUseFingerprint.setChecked(false);
                mApplication.getPref().edit().putBoolean("PREF_PIN_USE_FINGERPRINT", false).apply();
            } else {
                mApplication.getPref().edit().putBoolean("PREF_PIN_USE_FINGERPRINT", true).apply();
                mActivity.showToast(R.string.setup_successfull);
            }
        } else {
            // Switching off always stores false.
            mApplication.getPref().edit().putBoolean("PREF_PIN_USE_FINGERPRINT", false).apply();
        }
    }

    private void showFingerPrintRegisterDialog() {
        mFingerPrintConfirmDialog = new DialogConfirm(mActivity, true);
        mFingerPrintConfirmDialog.setLabel(getString(R.string.popup_fingerprint_register));
        mFingerPrintConfirmDialog.setMessage(getString(R.string.fingerprint_need_register));
        mFingerPrintConfirmDialog.setNegativeLabel(getString(R.string.cancel));
        mFingerPrintConfirmDialog.setPositiveLabel(getString(R.string.title_message_setting));
        // The positive button opens the system security settings; a failure to start that screen
        // is ignored.
        mFingerPrintConfirmDialog.setPositiveListener((result) -> {
            try {
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            } catch (Exception e) {
            }
        });
        mFingerPrintConfirmDialog.show();
    }

    /**
     * Any error while dismissing is ignored; the field keeps the dialog reference afterwards.
     */
    private void dismissFingerprintRegisterDialog() {
        try {
            if (mFingerPrintConfirmDialog != null)
                mFingerPrintConfirmDialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
