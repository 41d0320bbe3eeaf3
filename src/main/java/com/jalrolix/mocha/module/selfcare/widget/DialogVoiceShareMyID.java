/*
 * Shows the confirmation step of a voice-minute share and collects the OTP for it. setDataInfo
 * fills the sender, receiver, minutes and fee from the response model, then starts a 60-second
 * countdown. Confirm checks the typed OTP and passes a ConfirmShareVoiceRequest to the listener.
 * Once the countdown ends, tapping the OTP area asks the listener for a new code and restarts the
 * countdown. dismiss stops any running timer, and the view fields are filled by
 * DialogVoiceShareMyID_ViewBinding.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCVoiceShareResponse;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.utilities.base.BaseAlertDialog;
import com.jalrolix.mocha.module.utilities.network.request.ConfirmShareVoiceRequest;

public class DialogVoiceShareMyID extends BaseAlertDialog {
    private RestSCVoiceShareResponse restSCVoiceShareResponse;
    @BindView(R.id.tvSender)
    TextView tvSender;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;
    @BindView(R.id.tvShareAmount)
    TextView tvShareAmount;
    @BindView(R.id.tvTransaction)
    TextView tvTransaction;
    @BindView(R.id.edtOtp)
    EditText edtOtp;
    @BindView(R.id.btnCancelVoice)
    TextView btnCancelVoice;
    @BindView(R.id.btnConfirmVoice)
    TextView btnConfirmVoice;
    @BindView(R.id.tvCurrentSecondOTP)
    TextView tvCurrentSecondOTP;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private CountDownTimer mCountDownTimer;
    /**
     * Counted in seconds: startTimer multiplies by 1000, so 60 becomes a 60000 ms countdown with a
     * tick each second.
     */
    private static final long OTP_TIMER_DURATION = 60;
    private final DialogVoiceShareMyIDListener mListener;
    /**
     * Stays false while a countdown runs and becomes true in onFinish. It gates onRequestOTP, and
     * its default of false means taps are ignored before the first timer ends.
     */
    private boolean isTimerFinish;

    public DialogVoiceShareMyID(Context context, RestSCVoiceShareResponse restSCVoiceShareResponse, DialogVoiceShareMyIDListener listener) {
        super(context, Style.WidthPercent90, true);
        this.restSCVoiceShareResponse = restSCVoiceShareResponse;
        mListener = listener;
    }

    /**
     * Replaces only the stored model and does not redraw the labels. A later confirm builds its
     * request from this model's source number and transaction id.
     */
    public void updateVoiceShareModel(RestSCVoiceShareResponse restSCVoiceShareResponse){
        this.restSCVoiceShareResponse = restSCVoiceShareResponse;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_voice_share_my_id;
    }

    @Override
    protected void initViews() {
        btnCancelVoice.setOnClickListener(view -> dismiss());
        btnConfirmVoice.setOnClickListener(view -> {
            String otp = edtOtp.getText().toString();
            // An empty field shows a prompt and sends nothing.
            if (TextUtils.isEmpty(otp)) {
                Toast.makeText(getContext(), getContext().getString(R.string.please_enter_your_otp), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only a minimum length is enforced: "12345" is rejected with sc_otp_wrong, while any
            // input of six or more characters is passed on.
            if (otp.length() < 6) {
                Toast.makeText(getContext(), getContext().getString(R.string.sc_otp_wrong), Toast.LENGTH_SHORT).show();
                return;
            }
            ConfirmShareVoiceRequest request = new ConfirmShareVoiceRequest(restSCVoiceShareResponse.getSourceMsisdn(),
                    restSCVoiceShareResponse.getTransactionId(), otp);
            // The dialog stays open after confirm. Closing it or keeping it open is left to the
            // listener.
            mListener.onConfirmVoiceShare(request);
        });
        setTypeFaceSemiBold("fonts/quicksand_semi_bold.ttf", tvTitle);
        setDataInfo();
    }

    private void setDataInfo() {
        Context context = getContext();
        tvSender.setText(SCUtils.formatPhoneNumber(restSCVoiceShareResponse.getSourceMsisdn()));
        tvReceiver.setText(SCUtils.formatPhoneNumber(restSCVoiceShareResponse.getTargetMsisdn()));
        tvShareAmount.setText(String.format(context.getString(R.string.sc_s_min), String.valueOf(restSCVoiceShareResponse.getMinQuota())));
        tvTransaction.setText(String.format(context.getString(R.string.sc_s_kyats), String.valueOf(restSCVoiceShareResponse.getFee())));
        startTimer(OTP_TIMER_DURATION);
    }

    public void startTimer(long second) {
        isTimerFinish = false;
        // The new timer is stored in mCountDownTimer so that dismiss can cancel it.
        mCountDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Takes the remaining milliseconds modulo one minute and truncates to whole
                // seconds. For example, 45200 ms gives 45200 % 60000 = 45200, and 45200 / 1000 =
                // 45.
                int seconds = (int) ((l % (1000 * 60)) / 1000);
                setSecond(seconds);
            }

            @Override
            public void onFinish() {
                isTimerFinish = true;
                setSecond(0);
                // Cleared so that dismiss finds no timer left to cancel.
                mCountDownTimer = null;
            }
        }.start();
    }

    @OnClick(R.id.lnOtp)
    public void onRequestOTP() {
        // Taps during a countdown do nothing. After it ends, a tap requests a new code, starts
        // another 60-second countdown and clears the old input.
        if (isTimerFinish) {
            mListener.onRequestOTP();
            startTimer(OTP_TIMER_DURATION);
            edtOtp.setText("");
        }
    }

    private void setSecond(int second) {
        tvCurrentSecondOTP.setText(String.format(getContext().getString(R.string.sc_otp_time), second));
    }

    @Override
    public void dismiss() {
        // Cancelling stops onTick from writing to the views after the dialog closes.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.dismiss();
    }

    public interface DialogVoiceShareMyIDListener {
        void onConfirmVoiceShare(ConfirmShareVoiceRequest request);

        void onRequestOTP();
    }

    private void setTypeFaceSemiBold(String path, TextView... textViews) {
        // The font is read from assets on every call and shared by all the given views.
        Typeface tfRobotoSemiBold = Typeface.createFromAsset(getContext().getAssets(), path);
        for (TextView textView : textViews) {
            textView.setTypeface(tfRobotoSemiBold);
        }
    }
}
