/*
 * Drives the OTP step of a wallet top-up as a dialog. onCreate inflates the layout, wires the
 * buttons and starts a 60 s countdown. setData must come after that, since it writes into the
 * views found there, and it supplies the account, amount, PIN and OTP id that both network calls
 * use. Confirm sends the typed OTP with those values through WSSCRestful, and on success the
 * dialog closes before OnTopUpSuccessListener runs. Volley errors have the message from their JSON
 * body shown as a toast, and dismiss() stops the countdown so it no longer writes to the views.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.keeng.network.restful.ErrorRestListener;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.nio.charset.Charset;

/**
 * Second step of a wallet top-up: the user types the OTP sent after the PIN step
 * (AuthPinMytelPayDialog) and the top-up is made with the PIN, the OTP and its id. "Request again"
 * asks for a new OTP with the same PIN once the countdown has run out.
 */
public class ValidateOTPMytelPayDialog extends Dialog {
    private static final String TAG = "ValidateOTPMytelPayDialog";
    /**
     * How long the wait lasts before the not-received option appears, counted down in 1 s steps.
     */
    private static final long COUNT_DOWN_MILLIS = 60000L;

    private WSSCRestful restful;
    private String account;
    private String balance;
    private Long transValue;
    private String pin;
    private String otpId;
    private String topupMsisdn;

    private EditText edtPassword;
    private TextView txtMytelPayAccount;
    private TextView txtMytelPayBalance;
    private TextView txtTransactionValue;
    private TextView txtCountDownTime;
    private View llNotReceiveOtp;
    private CountDownTimer mCountDownTimer;

    private OnTopUpSuccessListener onTopUpSuccessListener;

    public interface OnTopUpSuccessListener {
        void onSuccess();
    }

    public ValidateOTPMytelPayDialog(@NonNull Context context) {
        super(context, R.style.DialogConnectMytelPay);
        // restful is created only for a BaseSlidingFragmentActivity context, and both network
        // calls use it, so the dialog must be opened from such an activity.
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
            restful = new WSSCRestful(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_validate_otp_mytel_pay_topup);
        setCanceledOnTouchOutside(false);
        edtPassword = findViewById(R.id.edt_password);
        txtMytelPayAccount = findViewById(R.id.txt_mytel_pay_account);
        txtMytelPayBalance = findViewById(R.id.txt_mytel_pay_balance);
        txtTransactionValue = findViewById(R.id.txt_transaction_value);
        txtCountDownTime = findViewById(R.id.txt_count_down_time);
        llNotReceiveOtp = findViewById(R.id.ll_not_receive_otp);
        findViewById(R.id.btn_connect).setOnClickListener(v -> validateOtp());
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.txt_request_again).setOnClickListener(v -> requestOtpAgain());
        startCountDown();
    }

    /**
     * Call after show(). pin and otpId are the ones the PIN step handed on; topupMsisdn is the
     * number that receives the top-up.
     */
    public void setData(String account, String balance, Long trans, String pin, String otpId, String topupMsisdn) {
        this.account = account;
        this.balance = balance;
        this.transValue = trans;
        this.pin = pin;
        this.otpId = otpId;
        this.topupMsisdn = topupMsisdn;
        txtMytelPayAccount.setText(SCUtils.formatPhoneNumber(account));
        txtMytelPayBalance.setText(balance);
        // trans is unboxed here, so it must not be null.
        txtTransactionValue.setText(SCUtils.numberFormat(trans.longValue()) + " Ks");
    }

    public void setOnTopUpSuccessListener(OnTopUpSuccessListener listener) {
        this.onTopUpSuccessListener = listener;
    }

    private void validateOtp() {
        if (getOwnerActivity() instanceof BaseSlidingFragmentActivity) {
            ((BaseSlidingFragmentActivity) getOwnerActivity()).hideKeyboard();
        }
        String otp = edtPassword.getText().toString().trim();
        // An OTP that is empty after trimming stops here with a toast and sends nothing.
        if (TextUtils.isEmpty(otp)) {
            Toast.makeText(getContext(), R.string.mp_you_have_not_entered_otp, Toast.LENGTH_SHORT).show();
            return;
        }
        restful.topupMytelPay(topupMsisdn, pin, otp, otpId, account, transValue, data -> {
            // Both 0 and 200 count as success. A non-null result with another code shows the
            // server's message and leaves the dialog open for another try, while a null result
            // does nothing.
            if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200)) {
                // Dismissing first also cancels the countdown before the listener runs.
                dismiss();
                if (onTopUpSuccessListener != null) {
                    onTopUpSuccessListener.onSuccess();
                }
            } else if (data != null) {
                Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                showError(error);
            }
        });
    }

    private void requestOtpAgain() {
        // A fresh OTP is requested with the same PIN, which is why pin is held for the life of the
        // dialog.
        restful.getTopUpOTP(account, pin, response -> {
            if (response != null && (response.getErrorCode() == 0 || response.getErrorCode() == 200)
                    && response.getOtp() != null) {
                // Replacing otpId makes the next confirm send the id of the new OTP, and the
                // countdown starts over at 60 s.
                otpId = response.getOtp().getOtpId();
                startCountDown();
            } else if (response != null) {
                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, new ErrorRestListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                showError(error);
            }
        });
    }

    private void showError(VolleyError error) {
        // Starts from Volley's own message and replaces it with the message field of the JSON body
        // when one can be read.
        String message = error.getMessage();
        try {
            // networkResponse is null for errors with no reply, such as a timeout; the resulting
            // NullPointerException lands in the catch and the first message stays.
            String body = new String(error.networkResponse.data, Charset.forName("UTF-8"));
            AbsResultData result = new Gson().fromJson(body, AbsResultData.class);
            // A body that parses but has no message sets message to null, and then no toast
            // appears.
            message = result.getMessage();
        } catch (Exception e) {
            // no readable body: keep the error's own message
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void startCountDown() {
        // Cancelling the old timer keeps a single countdown writing to the label when an OTP is
        // requested again.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        llNotReceiveOtp.setVisibility(View.GONE);
        txtCountDownTime.setVisibility(View.VISIBLE);
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42900 ms left shows as 42s.
                txtCountDownTime.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                txtCountDownTime.setVisibility(View.GONE);
                llNotReceiveOtp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void dismiss() {
        // Without this cancel, the timer would keep ticking after close and onFinish would still
        // change the views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.dismiss();
    }
}
