/*
 * Shows a PIN dialog for a flash-sale purchase and sends the entered PIN through
 * WSSCRestful.authPinMytelPayFlashSale. setData fills the service, price, account and balance
 * labels and keeps those values. A reply with status 0 and errorCode 0 fires the success listener
 * and closes the dialog; any other reply and any network error become toasts. The owner activity
 * and restful are set only for a BaseSlidingFragmentActivity context, and the views exist only
 * after onCreate binds them.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class AuthPinMytelPayFlashSaleDialog extends Dialog {

    public static final String PACKAGE_NAME_MYTEL_PAY_APP = "com.mytelpay.eu";

    private WSSCRestful restful;
    /**
     * These fields are filled by setData; the request built in onClick sends only the PIN.
     */
    private FSProduct itemDeal;
    private String account;
    private String service;
    private Double transValue;
    private Double balance;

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

    private OnSuccessListener onSuccessListener;

    /**
     * Called with no arguments, so the caller receives no PIN or token from the dialog.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }

    public AuthPinMytelPayFlashSaleDialog(@NonNull Context context) {
        super(context, R.style.DialogConnectMytelPay);
        if (context instanceof BaseSlidingFragmentActivity) {
            setOwnerActivity((Activity) context);
            restful = new WSSCRestful(context);
        }
    }

    /**
     * Must run after onCreate because it writes to bound views. A null or empty service leaves
     * both the label and the field unchanged. price is unboxed and must be non-null, while balance
     * is a primitive and always gets stored. Price and balance are shown as SCUtils.numberFormat
     * output followed by " Ks".
     */
    public void setData(FSProduct itemDeal, Double price, double balance, String account, String service) {
        if (!TextUtils.isEmpty(service)) {
            txtService.setText(service);
            this.service = service;
        }
        txtTransactionValue.setText(String.format("%s Ks", SCUtils.numberFormat(price.doubleValue())));
        this.transValue = price;
        txtMytelPayAccount.setText(account);
        this.account = account;
        txtMytelPayBalance.setText(String.format("%s Ks", SCUtils.numberFormat(balance)));
        this.balance = balance;
        this.itemDeal = itemDeal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_auth_pin_mytel_pay_flash_sale);
        // Nothing here calls setCanceledOnTouchOutside, so touches outside follow the Dialog
        // default.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_connect, R.id.btn_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_connect:
                ((BaseSlidingFragmentActivity) getOwnerActivity()).hideKeyboard();
                // Only emptiness is checked, with no length rule, so a PIN such as "1" is sent as
                // is.
                if (TextUtils.isEmpty(edtPassword.getText().toString())) {
                    Toast.makeText(getOwnerActivity(), "Please input pin", Toast.LENGTH_SHORT).show();
                    return;
                }
                restful.authPinMytelPayFlashSale(edtPassword.getText().toString(),
                        data -> {
                            // Success needs a non-null reply with status and errorCode both 0. For
                            // example, status 0 with errorCode 1 shows the reply's message and
                            // keeps the dialog open.
                            if (data == null || data.getStatus() != 0 || data.getErrorCode() != 0) {
                                if (data != null) {
                                    Toast.makeText(getOwnerActivity(), data.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                // A null reply returns without any toast.
                                return;
                            }
                            if (onSuccessListener != null) {
                                onSuccessListener.onSuccess();
                            }
                            // The listener runs before the dialog closes.
                            dismiss();
                        },
                        error -> {
                            // On a network failure the dialog stays open, so the user can try the
                            // PIN again.
                            Toast.makeText(getOwnerActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    /**
     * Replaces any earlier listener; with null, a successful reply just closes the dialog.
     */
    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }
}
