/*
 * Takes the OTP for a flash-sale deal paid from the wallet and sends it for checking, together
 * with the deal's product, campaign, promotion and promotion-product ids. onCreate binds the
 * views, wires the three buttons and starts a 60-second countdown. setData, called after show(),
 * stores the deal and fills in the amounts. A valid answer calls the success listener and closes
 * the dialog; a rejected one leaves the dialog open and shows a toast of the server's or the
 * error's message. The countdown and the "not received" row take turns: the row appears only after
 * the timer finishes, and a new OTP restarts the timer.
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

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

/**
 * Second step of a flash-sale purchase paid by wallet: the OTP sent after the PIN step is checked
 * together with the deal's ids. "Request again" asks for a new OTP once the countdown has run
 * out.
 */
public class ValidateOtpMytelPayFlashSaleDialog extends Dialog {
    private static final String TAG = "ValidateOtpMytelPayFlashSaleDialog";
    /**
     * Length of the countdown in milliseconds (60 s) before the "not received" row is offered.
     */
    private static final long COUNT_DOWN_MILLIS = 60000L;

    private WSSCRestful restful;
    /**
     * Deal set by setData; while it is still null, validateOtp returns without sending a request
     * or showing a message.
     */
    private FSProduct itemDeal;

    private EditText edtPassword;
    private TextView txtMytelPayAccount;
    private TextView txtMytelPayBalance;
    private TextView txtTransactionValue;
    private TextView txtService;
    private TextView txtCountDownTime;
    private View llNotReceiveOtp;
    private CountDownTimer mCountDownTimer;

    private OnSuccessListener onSuccessListener;

    public interface OnSuccessListener {
        void onSuccess();
    }

    public ValidateOtpMytelPayFlashSaleDialog(@NonNull Context context) {
        super(context, R.style.DialogConnectMytelPay);
        // The owner activity is set only for this activity type, and validateOtp hides the
        // keyboard only when it is set.
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
        }
        restful = new WSSCRestful(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_validate_otp_mytel_pay_flash_sale);
        edtPassword = findViewById(R.id.edt_password);
        txtMytelPayAccount = findViewById(R.id.txt_mytel_pay_account);
        txtMytelPayBalance = findViewById(R.id.txt_mytel_pay_balance);
        txtTransactionValue = findViewById(R.id.txt_transaction_value);
        txtService = findViewById(R.id.txt_service);
        txtCountDownTime = findViewById(R.id.txt_count_down_time);
        llNotReceiveOtp = findViewById(R.id.ll_not_receive_otp);
        findViewById(R.id.btn_connect).setOnClickListener(v -> validateOtp());
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.txt_request_again).setOnClickListener(v -> requestOtpAgain());
        // Every creation starts the timer, so the request-again row stays hidden for the first 60
        // seconds.
        startCountDown();
    }

    /**
     * Call after show(). An empty service keeps the layout's text.
     */
    public void setData(FSProduct itemDeal, double price, double balance, String account, String service) {
        this.itemDeal = itemDeal;
        if (!TextUtils.isEmpty(service)) {
            txtService.setText(service);
        }
        // Both amounts are shown as SCUtils.numberFormat output followed by " Ks".
        txtTransactionValue.setText(String.format("%s Ks", SCUtils.numberFormat(price)));
        txtMytelPayAccount.setText(account);
        txtMytelPayBalance.setText(String.format("%s Ks", SCUtils.numberFormat(balance)));
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    private void validateOtp() {
        if (getOwnerActivity() instanceof BaseSlidingFragmentActivity) {
            ((BaseSlidingFragmentActivity) getOwnerActivity()).hideKeyboard();
        }
        // Spaces around the code are trimmed, so an OTP made only of spaces counts as empty.
        String otp = edtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(otp)) {
            Toast.makeText(getContext(), R.string.mp_you_have_not_entered_otp, Toast.LENGTH_SHORT).show();
            return;
        }
        if (itemDeal == null) {
            return;
        }
        restful.validateOtpMytelPayFlashSale(itemDeal.getProductId(), itemDeal.getCampaignId(),
                itemDeal.getPromotionId(), itemDeal.getPromotionProductId(), otp, data -> {
                    // Success needs both status and error code to be 0. A null response fails
                    // without a toast, and any other failing response shows its own message.
                    if (data == null || data.getStatus() != 0 || data.getErrorCode() != 0) {
                        if (data != null) {
                            Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // The listener runs before dismiss(), while the dialog is still showing;
                    // without a listener the dialog only closes.
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess();
                    }
                    dismiss();
                }, error -> Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void requestOtpAgain() {
        // Only the error code is checked here. On 0 the countdown starts over and hides the row
        // again; a null response does nothing.
        restful.getOtpMytelPayFlashSale(data -> {
            if (data != null && data.getErrorCode() == 0) {
                startCountDown();
            } else if (data != null) {
                Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void startCountDown() {
        // Cancelling the previous timer keeps two timers from writing to the same text view after
        // a new OTP request.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        llNotReceiveOtp.setVisibility(View.GONE);
        txtCountDownTime.setVisibility(View.VISIBLE);
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: a tick with 45 300 ms left shows "45s".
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
        // Stopping the timer here means no tick or finish callback touches the views once the
        // dialog is gone. Nulling it lets a later dismiss skip the cancel.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.dismiss();
    }
}
