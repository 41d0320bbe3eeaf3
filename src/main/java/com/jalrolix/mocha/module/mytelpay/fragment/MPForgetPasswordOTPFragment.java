/*
 * Collects a one-time code for a PIN reset and sends it, together with the new PIN in encrypted
 * form, to the reset endpoint. newInstance packs the new PIN, account id, phone number, pan and a
 * type into arguments, and initView reads them back. The continue button runs resetPassword. A
 * success response replaces this screen with the success fragment and carries the phone number and
 * type forward. Any other outcome shows an error dialog and leaves the user on this screen.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

import java.security.PublicKey;

public class MPForgetPasswordOTPFragment extends MPBaseFragment {
    /**
     * These are argument keys. The type is stored under a literal "type" key instead of a
     * constant.
     */
    private static final String PIN_NEW = "pinNew";
    private static final String ACCOUNT_ID = "accountId";
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String PAN = "pan";
    private WSMPRestful restful;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_account_number)
    TextView txtAccountNumber;
    @BindView(R.id.txt_otp)
    TextView txtOtp;
    @BindView(R.id.edt_otp)
    PinEntryEditText edtOtp;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.view_main)
    ConstraintLayout viewMain;
    /**
     * These defaults hold only when no arguments were set. Bundle.getString returns null for a
     * missing key, so a field can still end up null.
     */
    private String pinNew = "";
    private String accountId = "";
    private String phoneNumber = "";
    private String pan = "";
    /**
     * Read from arguments and only passed on to the success fragment.
     */
    private int type;
    Unbinder unbinder;

    public static MPForgetPasswordOTPFragment newInstance(String pinNew, String accountID, String phoneNumber, String pan, int type) {
        MPForgetPasswordOTPFragment fragment = new MPForgetPasswordOTPFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PIN_NEW, pinNew);
        bundle.putString(ACCOUNT_ID, accountID);
        bundle.putString(PHONE_NUMBER, phoneNumber);
        bundle.putString(PAN, pan);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_forget_password_otp;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    private void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        restful = new WSMPRestful(mActivity);
        if (getArguments() != null) {
            pinNew = getArguments().getString(PIN_NEW);
            accountId = getArguments().getString(ACCOUNT_ID);
            // The phone number is stored in formatted form. That formatted value is what
            // resetPassword sends and forwards.
            phoneNumber = SCUtils.formatPhoneNumber(getArguments().getString(PHONE_NUMBER));
            pan = getArguments().getString(PAN);
            type = getArguments().getInt("type");
        }
        // Formatting is applied again to the stored value for display.
        txtAccountNumber.setText(SCUtils.formatPhoneNumber(phoneNumber));
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.btn_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mActivity.onBackPressed();
                break;
            case R.id.btn_continue:
                resetPassword();
                break;
        }
    }

    /**
     * Only the length of the code is checked: "" gets the not-entered toast, "12345" gets the
     * must-be-6 toast, and six or more characters go on. Key parsing and encryption of pinNew run
     * before showLoading, so a failure there is caught and printed without a loading indicator
     * having been shown.
     */
    private void resetPassword() {
        String otp = edtOtp.getText().toString();
        if (otp.length() == 0) {
            mActivity.showToast(R.string.mp_you_have_not_entered_otp);
        } else if (otp.length() < 6) {
            mActivity.showToast(R.string.mp_your_otp_must_be_6_digits);
        } else {
            try {
                PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
                String newPin = RSAEncrypt.getInStance(mApp).encrypt(mApp, pinNew, publicKey);
                showLoading();
                restful.resetPassword(accountId, otp, phoneNumber, pan, newPin, link -> {
                    // The reply can arrive after the fragment is detached. Returning early avoids
                    // getString and dialog calls, which need an attached context.
                    if (!isAdded()) return;
                    hideLoading();
                    if (link != null) {
                        // Both 0 and 200 count as success. Any other code is shown as a wrong-code
                        // dialog rather than the generic error.
                        if (link.getErrorCode() == 0 || link.getErrorCode() == 200) {
                            // The cast below requires the host activity to be
                            // ConnectMytelPayActivity. Any other host throws ClassCastException.
                            MPForgetPasswordSuccessFragment fragment = MPForgetPasswordSuccessFragment.newInstance(phoneNumber, type);
                            ((ConnectMytelPayActivity) mActivity).transactionFragment(fragment, fragment.getName());
                        } else {
                            new MPErrorDialog(mActivity, getString(R.string.mp_otp_wrong), getString(R.string.mp_try_again)).show();
                        }
                    } else {
                        // A null response body gets the generic error dialog.
                        new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
                    }
                }, error -> {
                    // Transport errors use the same detach guard and always end in the generic
                    // dialog.
                    if (!isAdded()) return;
                    hideLoading();
                    new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getName() {
        return MPForgetPasswordOTPFragment.class.getSimpleName();
    }
}
