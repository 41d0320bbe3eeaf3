/*
 * Shows the PIN step for linking a wallet account to the phone number on screen, and either asks
 * for a link OTP or starts a PIN reset. initView reads the phone and type from the arguments, or
 * falls back to the signed-in account's number with type 0. It binds the views with ButterKnife
 * and creates the WSMPRestful client that both requests use, so clicks only work after
 * onCreateView has run. On continue, the PIN is checked for length, RSA-encrypted and sent, and a
 * success reply replaces this screen with the OTP fragment. Phone and type are passed on unchanged
 * to the OTP and forget-PIN fragments.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.os.Bundle;
import android.text.InputType;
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
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.RestForgetPass;
import com.jalrolix.mocha.module.mytelpay.network.response.RestOtpLink;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.mytelpay.widget.MPNotificationDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

import java.security.PublicKey;

public class MPLinkMytelPayPINFragment extends MPBaseFragment {

    /**
     * Bundle key for the phone argument; the type argument uses the literal "type" key, which
     * initView reads back with the same string.
     */
    private static final String PHONE = "phone";
    /**
     * Holds what ButterKnife.bind returns in initView; onDestroy calls unbind on it once.
     */
    Unbinder unbinder;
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
    @BindView(R.id.txt_pin)
    TextView txtPin;
    @BindView(R.id.img_see_pin)
    ImageView imgSeePin;
    @BindView(R.id.edt_pin)
    PinEntryEditText edtPin;
    @BindView(R.id.btn_forget_pin)
    TextView btnForgetPin;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.view_main)
    ConstraintLayout viewMain;

    /**
     * Created in initView, so onClick relies on the view having been created first.
     */
    private WSMPRestful restful;
    /**
     * Starts false, so the PIN is masked; each tap on the eye icon flips it.
     */
    private boolean isShowPin = false;
    /**
     * Formatted number that is shown on screen, sent in both requests and handed to the next
     * fragments.
     */
    private String phone = "";
    /**
     * Forwarded unchanged to the OTP and forget-PIN fragments; it is 0 when the fragment has no
     * arguments.
     */
    private int type;

    /**
     * Without arguments, initView uses the signed-in account's own number and type 0.
     */
    public static MPLinkMytelPayPINFragment newInstance() {
        return new MPLinkMytelPayPINFragment();
    }

    /**
     * Storing phone and type as fragment arguments keeps them available when the fragment is
     * re-created.
     */
    public static MPLinkMytelPayPINFragment newInstance(String phone, int type) {
        MPLinkMytelPayPINFragment fragment = new MPLinkMytelPayPINFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE, phone);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must bind the views and read the arguments before the view is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        initView(view);
        loadData();

        return view;
    }

    private void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        ReengAccountBusiness reengAccountBusiness = mApp.getReengAccountBusiness();

        // When arguments are present, the passed phone is formatted; otherwise the account's JID
        // number is used.
        if (getArguments() != null) {
            phone = SCUtils.formatPhoneNumber(getArguments().getString(PHONE));
            type = getArguments().getInt("type");
        } else {
            phone = SCUtils.formatPhoneNumber(reengAccountBusiness.getJidNumber());
            type = 0;
        }
        txtAccountNumber.setText(phone);

        restful = new WSMPRestful(mActivity);
    }

    @Override
    public String getName() {
        return "MPLinkMytelPayPinFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_link_mytel_pay_pin;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    private void loadData() {

    }

    /**
     * Single handler for four views; the binding class routes each of their clicks here.
     */
    @OnClick({R.id.btn_back, R.id.img_see_pin, R.id.btn_forget_pin, R.id.btn_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back: {
                mActivity.onBackPressed();
            }
            break;
            case R.id.img_see_pin: {
                // Shown means plain number input, and hidden adds the password variation so the
                // digits are masked.
                isShowPin = !isShowPin;
                if (isShowPin) {
                    imgSeePin.setImageResource(R.drawable.ic_mp_enable_password);
                    edtPin.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    imgSeePin.setImageResource(R.drawable.ic_mp_disable_password);
                    edtPin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // digit.
                edtPin.setSelection(edtPin.getText().length());
            }
            break;
            case R.id.btn_forget_pin: {
                checkForgetPassword();
            }
            break;
            case R.id.btn_continue: {
                getOtpLinkAccount();
            }
            break;
        }
    }

    /**
     * Shows loading, then asks the server about a PIN reset for this phone. Each callback hides
     * loading first. A reply with code 0 or 200 offers to continue into the reset flow, another
     * code shows the server message, and a null reply or a network error shows a generic error.
     */
    private void checkForgetPassword() {
        showLoading();
        restful.checkForgetPassword(phone,
                (RestForgetPass pass) -> {
                    hideLoading();
                    // The reply can arrive after the activity has finished, and no dialog is shown
                    // then.
                    if (mActivity != null && !mActivity.isFinishing()) {
                        if (pass != null) {
                            // Both 0 and 200 count as success here.
                            if (pass.getErrorCode() == 0 || pass.getErrorCode() == 200) {
                                MPNotificationDialog dialog = new MPNotificationDialog(mActivity,
                                        pass.getData(),
                                        getString(R.string.mp_continue), getString(R.string.mp_close));
                                dialog.setOnButtonClickListener(new MPNotificationDialog.OnButtonClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Same phone and type, so the reset applies to the account
                                        // being linked.
                                        MPForgetPasswordPINFragment fragment = MPForgetPasswordPINFragment.newInstance(phone, type);
                                        ((ConnectMytelPayActivity) mActivity).transactionFragment(fragment, fragment.getName());
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                                dialog.show();
                            } else {
                                // No positive label is given, only the close label.
                                new MPNotificationDialog(mActivity,
                                        pass.getMessage(),
                                        null, getString(R.string.mp_close)).show();
                            }
                        } else {
                            new MPErrorDialog(mActivity,
                                    getString(R.string.mp_error),
                                    getString(R.string.mp_try_again)).show();
                        }
                    }
                },
                (error) -> {
                    hideLoading();
                    if (mActivity != null && !mActivity.isFinishing()) {
                        new MPErrorDialog(mActivity,
                                getString(R.string.mp_error),
                                getString(R.string.mp_try_again)).show();
                    }
                });
    }

    /**
     * Reads the PIN and validates it before anything is sent. An empty entry gives the "not
     * entered" toast. Fewer than six characters, for example "12345", gives the six-digit toast. A
     * PIN of "123456" goes on to encryption. Only a minimum length is checked here.
     */
    private void getOtpLinkAccount() {
        String pin = edtPin.getText().toString();

        if (pin.length() == 0) {
            mActivity.showToast(getString(R.string.mp_you_have_not_entered_pin));
        } else if (pin.length() < 6) {
            mActivity.showToast(getString(R.string.mp_your_pin_must_be_6_digits));
        } else {
            try {
                // Parses the public key embedded in the code; only the PIN encrypted with it goes
                // into the request.
                PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
                String encryptedPin = RSAEncrypt.getInStance(mApp).encrypt(mApp, pin, publicKey);
                // Loading starts only after encryption succeeds; if key parsing or encryption
                // throws, the catch below prints the trace and no request or dialog follows.
                showLoading();
                restful.getOTPLinkAccount(phone,
                        encryptedPin,
                        (RestOtpLink link) -> {
                            hideLoading();
                            if (link != null) {
                                // Success opens the OTP step with the same phone and type.
                                if (link.getErrorCode() == 0 || link.getErrorCode() == 200) {
                                    MPLinkMytelPayOTPFragment fragment = MPLinkMytelPayOTPFragment.newInstance(phone, type);
                                    ((ConnectMytelPayActivity) mActivity).transactionFragment(fragment, fragment.getName());
                                } else {
                                    // The account is reported as locked if there is no data, no
                                    // wrong-attempt count, or a count of 3 or more. Otherwise the
                                    // remaining attempts are 3 minus the count, so a count of "1"
                                    // shows 2.
                                    if (link.getData() == null || link.getData().getWrongTimes() == null || Integer.parseInt(link.getData().getWrongTimes()) >= 3) {
                                        new MPErrorDialog(mActivity,
                                                getString(R.string.mp_your_account_has_been_permanently_locked),
                                                getString(R.string.mp_try_again)).show();
                                    } else {
                                        new MPErrorDialog(mActivity,
                                                getString(R.string.mp_incorrect_password, String.valueOf(3 - Integer.parseInt(link.getData().getWrongTimes()))),
                                                getString(R.string.mp_try_again)).show();
                                    }
                                }
                            } else {
                                new MPErrorDialog(mActivity,
                                        getString(R.string.mp_error),
                                        getString(R.string.mp_try_again)).show();
                            }
                        },
                        (error) -> {
                            // A network error gives the same generic error as a null reply.
                            hideLoading();
                            new MPErrorDialog(mActivity,
                                    getString(R.string.mp_error),
                                    getString(R.string.mp_try_again)).show();
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
