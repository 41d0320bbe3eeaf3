/*
 * Second step of the number change: the user enters the one-time code. It shows the current number
 * with its country code, a message chosen by the host's OTP status code, and a PIN field. A
 * Handler counts down from 60 seconds once per second in the note text. At zero, or when an SMS
 * with the code arrives, the "request again" part of the note becomes a red clickable link that
 * opens a confirmation dialog, and confirming asks the host for a new code. Six entered characters
 * are stored as the password and passed on through the host's processChangeNumber. SMS listening
 * and the dialog callback are live only between onResume and onPause.
 */
package com.jalrolix.mocha.fragment.changenumber;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChangeNumberActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.SmsReceiver;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.SmsReceiverListener;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public class InputOTPFragment extends Fragment implements SmsReceiverListener, ClickListener.IconListener {

    /**
     * Countdown length in milliseconds; divided by 1000 it shows as 60 seconds.
     */
    private static final int TIME_DEFAULT = 60000;
    private ChangeNumberActivity mActivity;
    private ApplicationController mApp;
    private Resources mRes;
    private String password;
    private Handler mHandler;
    /**
     * Set to this in onResume and cleared in onPause; it is handed to the resend dialog as its
     * click callback when the dialog is shown.
     */
    private ClickListener.IconListener mClickHandler;
    /**
     * Milliseconds left, reduced by 1000 on each tick.
     */
    private long countDownTimer;

    /**
     * Bounds of the clickable and colored part of the note; setResendPassListener recomputes them
     * from the built text before setting the spans.
     */
    private int START_TEXT = 85;
    private int END_TEXT = 0;

    @BindView(R.id.tvDesInfo)
    TextView tvDesInfo;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.password_note_sms)
    TextView passwordNoteSms;
    @BindView(R.id.txt_pin_entry)
    PinEntryEditText txtPinEntry;
    Unbinder unbinder;

    public static InputOTPFragment newInstance() {
        return new InputOTPFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (ChangeNumberActivity) getActivity();
        mApp = (ApplicationController) mActivity.getApplication();
        mRes = mApp.getResources();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_otp_change_number, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created on the main thread, so the countdown ticks run on the main thread and may touch
        // views.
        mHandler = new Handler();
        // init view
        setPassEditTextListener();
        // start count down
        startCountDown();
        // update view
        drawInfo();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mClickHandler = this;
        // SMS codes are accepted only while the fragment is resumed.
        SmsReceiver.addSMSReceivedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mClickHandler = null;
        SmsReceiver.removeSMSReceivedListener(this);
        InputMethodUtils.hideSoftKeyboard(txtPinEntry, mActivity);
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Drops any queued countdown tick so it does not fire after the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void setResendPassListener() {
        ClickableSpan resendSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                showDialogConfirmResendCode();
            }
        };
        // Built with "0" so the prefix matches what the last countdown tick showed. The span
        // covers only the appended "request again" text: if the formatted prefix plus its space is
        // 31 characters, the span runs from 31 to the end.
        String startText = String.format(mRes.getString(R.string.login_sms_notice), "0") + " ";
        String des = startText + mRes.getString(R.string.request_again);
        SpannableString ss = new SpannableString(des);
        START_TEXT = startText.length();
        END_TEXT = des.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary out of the span.
        ss.setSpan(resendSpan, START_TEXT, END_TEXT, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.red)),
                START_TEXT, END_TEXT, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        passwordNoteSms.setText(ss);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        passwordNoteSms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void startCountDown() {
        // The first text shows 60 seconds without the link; the link is added only when the count
        // reaches zero.
        countDownTimer = TIME_DEFAULT;
        // init textview to "request again(60)"
        String limit = String.format(mRes.getString(R.string.login_sms_notice), String.valueOf(TIME_DEFAULT/1000)) + " "
                + mRes.getString(R.string.request_again);
        passwordNoteSms.setText(limit);
        // The first tick comes after one second. Each tick subtracts 1000 and reposts itself until
        // the shown value reaches 0: 60000 goes to 59000 (shows 59), and after 60 ticks it shows 0
        // and the resend link is set up.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownTimer = countDownTimer - 1000;
                long timeLeft = countDownTimer;
                int changeTime = (int) (timeLeft / 1000);
                String limit = String.format(mRes.getString(R.string.login_sms_notice), String.valueOf(changeTime)) + " "
                        + mRes.getString(R.string.request_again);
                // The view is nulled in onDestroyView while ticks can still be queued until
                // onDestroy, so the tick stops here, and stops reposting, instead of touching a
                // released view.
                if (passwordNoteSms == null) {
                    return;
                }
                passwordNoteSms.setText(limit);
                if (changeTime == 0) {
                    setResendPassListener();
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    private void showDialogConfirmResendCode() {
        String btnOk = mRes.getString(R.string.ok);
        String btnCancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.title_confirm_resend_code);
        // The message includes the number as shown in tvNumber, after drawInfo has formatted it.
        String msg = String.format(mRes.getString(R.string.msg_confirm_resend_code), tvNumber.getText().toString());
        // 129 is the menu id that onIconClickListener matches to resend the code.
        PopupHelper.getInstance().showDialogConfirm(mActivity, title, msg, btnOk, btnCancel, mClickHandler,
                null, 129);
    }

    // update view
    private void drawInfo() {
        // update phone number: type (011 333 5555) ==> (+84) 11 333 5555
        PhoneNumberUtil phoneUtil = mApp.getPhoneUtil();
        // Parsed from the host's current number and region code.
        Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(phoneUtil, mActivity.getCurrentNumberJid(), mActivity.getCurrentRegionCode());
        StringBuilder phoneBuilder = new StringBuilder();
        if (PhoneNumberHelper.getInstant().isValidPhoneNumber(phoneUtil, phoneNumberProtocol)) {
            // For a valid number with country code 84 and national number 113335555, this shows
            // "(+84) 113335555"; the national number is printed as a long, so it has no grouping
            // spaces and no leading zero.
            phoneBuilder.append("(+").append(String.valueOf(phoneNumberProtocol.getCountryCode())).
                    append(") ").append(String.valueOf(phoneNumberProtocol.getNationalNumber()));
            tvNumber.setText(phoneBuilder.toString());
        } else {
            // An invalid number is shown as the host's raw value.
            tvNumber.setText(mActivity.getCurrentNumberJid());
        }
        // update type
        int otpCode = mActivity.getOtpCode();
        // Status codes other than 200, 201 and 202 leave tvDesInfo with its layout text.
        if (otpCode == 200) {
            tvDesInfo.setText(mRes.getString(R.string.login_header_notice_2));
        } else if (otpCode == 201) {
            tvDesInfo.setText(String.format(mRes.getString(R.string.msg_gen_otp_code_201), mActivity.getCurrentNumberJid()));
        } else if (otpCode == 202) {
            tvDesInfo.setText(String.format(mRes.getString(R.string.msg_gen_otp_code_202), mActivity.getCurrentNumberJid()));
        }
    }

    // listener password
    private void setPassEditTextListener() {
        txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                // Only exactly six characters reach the host; shorter input is ignored.
                if (str.toString().length() == 6) {
                    password = str.toString();
                    mActivity.processChangeNumber();
                }
            }
        });
    }

    public String getPassword() {
        // Read from the field and trimmed, replacing whatever the PIN or SMS callbacks stored
        // earlier.
        password = txtPinEntry.getText().toString().trim();
        return password;
    }

    /**
     * May arrive off the main thread, so the view update is posted to the UI thread. Stopping the
     * handler ends the countdown, so the resend link is shown at once.
     */
    @Override
    public void onSmsPasswordReceived(String message) {
        password = message;
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Clearing the handler stops the countdown before the link is built, so a later
                // tick cannot overwrite the note text.
                txtPinEntry.setText(password);
                mHandler.removeCallbacksAndMessages(null);
                setResendPassListener();
            }
        });
    }

    @Override
    public void onSmsPasswordLixiReceived(String message) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        switch (menuId) {
            // Matches the id passed to showDialogConfirm; this resend passes false, while the
            // first request from the number screen passes true.
            case 129:
                // resend code
                mActivity.generateNewAuthCodeByServer(false);

                break;
        }
    }

    @Override
    public boolean onSmsChatReceived(String sender, String smsBody) {
        return false;
    }
}
