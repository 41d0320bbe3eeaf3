/*
 * onContinue drives the three steps through the step field. STEP_PIN stores the first entry in
 * pin, STEP_CONFIRM compares the second entry with it and asks for an OTP, and STEP_OTP sends the
 * typed OTP for checking. The move to STEP_OTP happens only in requestOtp's success callback. A
 * valid OTP leads straight to createAccount, which encrypts pin with the built-in RSA public key
 * and makes the create call. The loading dialog shown by validateOtp therefore stays up until that
 * call answers. Server answers count as success when the error code is 0 or 200.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.util.Log;

import org.greenrobot.eventbus.EventBus;

import java.security.PublicKey;

/**
 * Creates a wallet for a number that has none. The PIN field of the layout is used three times:
 * the new PIN, the same PIN again, then the OTP sent to the number. When the OTP is accepted the
 * wallet is made with the account's name and birthday and the encrypted PIN, and the link success
 * screen follows.
 */
public class MPCreatePINFragment extends MPBaseFragment {
    private static final String PHONE = "phone";
    /**
     * Only a minimum length is enforced: "12345" is refused, while "1234567" passes the check.
     */
    private static final int PIN_LENGTH = 6;
    private static final int STEP_PIN = 0;
    private static final int STEP_CONFIRM = 1;
    /**
     * Steps only move forward; a wrong confirmation or a failed request keeps the current step.
     */
    private static final int STEP_OTP = 2;
    /**
     * Public key that createAccount parses to encrypt the PIN before it is sent.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB";

    private TextView txtTitle;
    private TextView txtPin;
    private EditText edtPin;
    private String phone;
    private String pin;
    /**
     * Tells which meaning the shared edtPin field has at the moment.
     */
    private int step = STEP_PIN;
    private WSMPRestful restful;

    public static MPCreatePINFragment newInstance(String phone) {
        MPCreatePINFragment fragment = new MPCreatePINFragment();
        Bundle args = new Bundle();
        args.putString(PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "MPCreatePINFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_link_mytel_pay_pin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        restful = new WSMPRestful(mActivity);
        // Without arguments the phone is empty, and it is still sent as is to the OTP and create
        // calls.
        phone = getArguments() != null ? getArguments().getString(PHONE, "") : "";
        txtTitle = view.findViewById(R.id.txt_title);
        txtPin = view.findViewById(R.id.txt_pin);
        edtPin = view.findViewById(R.id.edt_pin);
        ((TextView) view.findViewById(R.id.txt_account_number)).setText(phone);
        view.findViewById(R.id.btn_forget_pin).setVisibility(View.GONE);
        view.findViewById(R.id.img_see_pin).setVisibility(View.GONE);
        txtTitle.setText(R.string.mp_create_your_e_wallet);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> mActivity.onBackPressed());
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> onContinue());
        return view;
    }

    private void onContinue() {
        String value = edtPin.getText().toString();
        switch (step) {
            case STEP_PIN:
                if (TextUtils.isEmpty(value) || value.length() < PIN_LENGTH) {
                    mActivity.showToast(getString(R.string.mp_you_have_not_entered_pin));
                    return;
                }
                pin = value;
                step = STEP_CONFIRM;
                // Clearing the field makes the user type the PIN a second time for STEP_CONFIRM.
                edtPin.setText("");
                break;
            case STEP_CONFIRM:
                if (TextUtils.isEmpty(value)) {
                    mActivity.showToast(getString(R.string.mp_you_have_not_entered_confirm_pin));
                    return;
                }
                // On a mismatch the first PIN is kept and the step stays on confirmation, so the
                // user only retypes the second entry.
                if (!value.equals(pin)) {
                    new MPErrorDialog(mActivity, getString(R.string.mp_your_pin_code_is_not_same), getString(R.string.mp_try_again)).show();
                    return;
                }
                // The step does not change here. requestOtp moves it to STEP_OTP on success, and
                // after a failure another tap repeats both the comparison and the request.
                requestOtp();
                break;
            case STEP_OTP:
                if (TextUtils.isEmpty(value)) {
                    mActivity.showToast(getString(R.string.mp_you_have_not_entered_otp));
                    return;
                }
                validateOtp(value);
                break;
        }
    }

    private void requestOtp() {
        showLoading();
        restful.getOTPCreateAccount(phone, data -> {
            hideLoading();
            // Error code 200 is accepted like 0. A response with any other code, such as 1, shows
            // its own message in the error dialog.
            if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200)) {
                step = STEP_OTP;
                edtPin.setText("");
                // From here on the field takes plain numbers for the OTP, replacing the input type
                // it had during the PIN steps.
                edtPin.setInputType(InputType.TYPE_CLASS_NUMBER);
                txtPin.setText(R.string.mp_enter_otp);
            } else {
                new MPErrorDialog(mActivity, data != null ? data.getMessage() : getString(R.string.mp_error),
                        getString(R.string.mp_try_again)).show();
            }
        }, error -> {
            hideLoading();
            new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
        });
    }

    private void validateOtp(String otp) {
        showLoading();
        restful.validateOTPCreateAccount(phone, otp, data -> {
            // On success the loading dialog is left showing because createAccount's callbacks
            // close it; every failure path closes it here.
            if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200)) {
                createAccount();
            } else {
                hideLoading();
                // Any rejection, including a null response, is reported as a wrong OTP.
                new MPErrorDialog(mActivity, getString(R.string.mp_otp_wrong), getString(R.string.mp_try_again)).show();
            }
        }, error -> {
            hideLoading();
            new MPErrorDialog(mActivity, getString(R.string.mp_otp_wrong), getString(R.string.mp_try_again)).show();
        });
    }

    private void createAccount() {
        String encryptedPin;
        // If parsing or encryption fails, no create request is made; the loading dialog is closed
        // and a generic error is shown.
        try {
            PublicKey publicKey = RSAEncrypt.getPublicKeyFromString(PUBLIC_KEY);
            encryptedPin = RSAEncrypt.getInStance(mApp).encrypt(mApp, pin, publicKey);
        } catch (Exception e) {
            Log.e(TAG, "createAccount", e);
            hideLoading();
            new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
            return;
        }
        ReengAccount account = mApp.getReengAccountBusiness().getCurrentAccount();
        // The name comes from the saved SC_FULL_NAME preference. It falls back to the account's
        // name, or to empty when there is no current account. The birthday comes only from the
        // account.
        String name = mApp.getPref().getString("SC_FULL_NAME", account != null ? account.getName() : "");
        String birthday = account != null ? account.getBirthday() : "";
        restful.createAccount(phone, name, birthday, encryptedPin, data -> {
            hideLoading();
            if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200)) {
                mActivity.showToast(getString(R.string.mp_wallet_account_created_success));
                // The event carries no type, the form used for linking. It is posted sticky so a
                // subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(new MytelPayEvent());
                // The host must be a ConnectMytelPayActivity for the cast below that swaps in the
                // success screen.
                MPLinkMytelPaySuccessFragment fragment = MPLinkMytelPaySuccessFragment.newInstance(phone, 1);
                ((ConnectMytelPayActivity) mActivity).transactionFragment(fragment, fragment.getName());
            } else {
                new MPErrorDialog(mActivity, data != null ? data.getMessage() : getString(R.string.mp_error),
                        getString(R.string.mp_try_again)).show();
            }
        }, error -> {
            hideLoading();
            new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
        });
    }
}
