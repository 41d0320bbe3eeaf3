/*
 * Shows a PIN dialog for a top-up and asks the server for an OTP with that PIN. setData fills the
 * account, balance and amount labels and keeps the account. The connect button checks the PIN
 * length, then sends the account and PIN through WSSCRestful.getTopUpOTP. An accepted reply passes
 * the PIN and the returned OTP id to the registered listener and closes the dialog. Views are
 * bound in onCreate, so setData works only once the dialog has been created, for example after
 * show(). Failures appear as toasts on the owner activity, which must be a
 * BaseSlidingFragmentActivity.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.keeng.network.restful.ErrorRestListener;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopupOTP;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.nio.charset.Charset;

public class AuthPinMytelPayDialog extends Dialog {
    private WSSCRestful restful;
    /**
     * Set by setData and sent with the PIN in the OTP request.
     */
    private String account;
    private String balance;
    private Long transValue;

    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.txt_mytel_pay_account)
    TextView txtMytelPayAccount;
    @BindView(R.id.txt_mytel_pay_balance)
    TextView txtMytelPayBalance;
    @BindView(R.id.txt_transaction_value)
    TextView txtTransactionValue;
    @BindView(R.id.txt_service)
    TextView txtService;
    @BindView(R.id.btn_connect)
    AppCompatButton btnConnect;
    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;

    private OnAuthPinSuccessListener onAuthPinSuccessListener;

    /**
     * Called at most once per accepted OTP reply, just before the dialog dismisses, with the PIN
     * as typed and the OTP id from the response.
     */
    public interface OnAuthPinSuccessListener {
        void onSuccess(String pin, String otpId);
    }

    public AuthPinMytelPayDialog(@NonNull Context context) {
        super(context, R.style.DialogConnectMytelPay);
        // The click handler casts getOwnerActivity() to BaseSlidingFragmentActivity and uses
        // restful, and both are set only in this branch.
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
            restful = new WSSCRestful(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_auth_pin_mytel_pay_topup);
        // Touches outside the dialog don't close it; only the close button or, by default, the
        // back key do.
        setCanceledOnTouchOutside(false);
        // Fills the @BindView fields from the dialog's window. Until this runs they are null, so
        // setData must not be called earlier.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_connect, R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_connect:
                ((BaseSlidingFragmentActivity) getOwnerActivity()).hideKeyboard();
                String pin = edtPassword.getText().toString();
                // PINs shorter than six characters are rejected with a toast and no request is
                // sent. For example "12345" (5 chars) stops here and "123456" goes on; longer PINs
                // are sent unchanged.
                if (pin.length() < 6) {
                    ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(getOwnerActivity().getString(R.string.sc_pin_wrong));
                } else {
                    restful.getTopUpOTP(account, pin, new Response.Listener<RestSCTopupOTP>() {
                        @Override
                        public void onResponse(RestSCTopupOTP response) {
                            // A null response is ignored: there is no toast and the dialog stays
                            // open.
                            if (response != null) {
                                // Both 0 and 200 count as success, but only when an OTP object is
                                // present; a 200 with no OTP falls through to the toast branch.
                                if ((response.getErrorCode() == 0 || response.getErrorCode() == 200) && response.getOtp() != null) {
                                    if (onAuthPinSuccessListener != null)
                                        onAuthPinSuccessListener.onSuccess(pin, response.getOtp().getOtpId());
                                    // The dialog closes even when no listener is registered.
                                    dismiss();
                                } else {
                                    Toast.makeText(getOwnerActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }, new ErrorRestListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The parent listener's handling runs first, then the message is
                            // shown.
                            super.onErrorResponse(error);
                            // Decodes the HTTP error body as UTF-8 JSON and shows its message. If
                            // there is no network response, the body is not valid JSON, or
                            // anything else throws, the catch shows the Volley error's own message
                            // instead.
                            try {
                                String body = new String(error.networkResponse.data, Charset.forName("UTF-8"));
                                Gson gson = new Gson();
                                AbsResultData result = gson.fromJson(body, AbsResultData.class);
                                ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(result.getMessage());
                            } catch (Exception e) {
                                ((BaseSlidingFragmentActivity) getOwnerActivity()).showToast(error.getMessage());
                            }
                        }
                    });
                }
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    /**
     * Shows the account through SCUtils.formatPhoneNumber, the balance as given, and trans through
     * SCUtils.numberFormat with " Ks" appended. trans is unboxed, so it must be non-null, and the
     * views must already be bound.
     */
    public void setData(String account, String balance, Long trans) {
        txtMytelPayAccount.setText(SCUtils.formatPhoneNumber(account));
        txtMytelPayBalance.setText(balance);
        txtTransactionValue.setText(SCUtils.numberFormat(trans.longValue()) + " Ks");
        this.account = account;
        this.balance = balance;
        this.transValue = trans;
    }

    /**
     * Replaces any earlier listener; with null, a successful reply just closes the dialog.
     */
    public void setOnAuthPinSuccessListener(OnAuthPinSuccessListener onAuthPinSuccessListener) {
        this.onAuthPinSuccessListener = onAuthPinSuccessListener;
    }
}
