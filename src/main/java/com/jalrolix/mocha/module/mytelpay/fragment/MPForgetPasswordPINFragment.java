/*
 * Asks for a new six-digit PIN twice, then requests a one-time code for the phone number. On
 * success it opens the OTP screen with the new PIN and the account details the server returned.
 * Arguments from newInstance supply the phone and a type, both read in initView and passed on. Two
 * eye icons each toggle whether their own PIN field shows digits or masks them, each with a
 * separate flag. The request callbacks guard on isAdded and show a generic error dialog for any
 * failure.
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
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.PinValidation;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public class MPForgetPasswordPINFragment extends MPBaseFragment {
    /**
     * Bundle key for the phone. The type goes under a literal "type" key, the same key the OTP
     * screen uses.
     */
    private static final String PHONE = "phone";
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
    @BindView(R.id.edt_pin)
    PinEntryEditText edtPin;
    @BindView(R.id.img_see_pin)
    ImageView imgSeePin;
    @BindView(R.id.txt_confirm_pin)
    TextView txtConfirmPin;
    @BindView(R.id.edt_confirm_pin)
    PinEntryEditText edtConfirmPin;
    @BindView(R.id.img_see_confirm_pin)
    ImageView imgSeeConfirmPin;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.view_main)
    ConstraintLayout viewMain;
    private String phone = "";
    Unbinder unbinder;
    private WSMPRestful restful;
    private int type;


    /**
     * Both flags start false, so the first tap on an eye icon switches its field to plain digits.
     */
    private boolean isShowPin = false;
    private boolean isShowPinConfirm = false;

    public static MPForgetPasswordPINFragment newInstance(String phone, int type) {
        MPForgetPasswordPINFragment fragment = new MPForgetPasswordPINFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE, phone);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_mp_forget_password_pin;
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
        if (getArguments() != null) {
            phone = getArguments().getString(PHONE);
            type = getArguments().getInt("type");
        }
        txtAccountNumber.setText(SCUtils.formatPhoneNumber(phone));
        restful = new WSMPRestful(mActivity);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * One handler serves four ids. Each eye icon only touches its own field and flag.
     */
    @OnClick({R.id.btn_back, R.id.btn_continue, R.id.img_see_confirm_pin, R.id.img_see_pin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mActivity.onBackPressed();
                break;
            case R.id.btn_continue:
                getOtpForgetPassword();
                break;
            case R.id.img_see_confirm_pin:
                isShowPinConfirm = !isShowPinConfirm;
                if (isShowPinConfirm) {
                    imgSeeConfirmPin.setImageResource(R.drawable.ic_mp_enable_password);
                    // TYPE_CLASS_NUMBER alone shows the digits, and adding
                    // TYPE_NUMBER_VARIATION_PASSWORD masks them.
                    edtConfirmPin.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    imgSeeConfirmPin.setImageResource(R.drawable.ic_mp_disable_password);
                    edtConfirmPin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is placed back after the last
                // digit.
                edtConfirmPin.setSelection(edtConfirmPin.getText().length());
                break;
            case R.id.img_see_pin:
                isShowPin = !isShowPin;
                if (isShowPin) {
                    imgSeePin.setImageResource(R.drawable.ic_mp_enable_password);
                    edtPin.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    imgSeePin.setImageResource(R.drawable.ic_mp_disable_password);
                    edtPin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
                edtPin.setSelection(edtPin.getText().length());
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure: empty PIN, empty confirmation, either
     * one shorter than six, then a mismatch. For example, "12345"/"12345" gets the must-be-6
     * toast, while "123456"/"123457" passes the length check and gets the mismatch dialog. The new
     * PIN is not part of this request. It goes to the OTP screen in plain form, and that screen
     * encrypts it before sending.
     */
    private void getOtpForgetPassword() {
        String newPin = edtPin.getText().toString();
        String confirmPin = edtConfirmPin.getText().toString();
        if (newPin.isEmpty()) {
            mActivity.showToast(getString(R.string.mp_you_have_not_entered_pin));
        } else if (confirmPin.isEmpty()) {
            mActivity.showToast(getString(R.string.mp_you_have_not_entered_confirm_pin));
        } else if (newPin.length() < 6 || confirmPin.length() < 6) {
            mActivity.showToast(getString(R.string.mp_your_pin_must_be_6_digits));
        } else {
            if (!newPin.equals(confirmPin)) {
                new MPErrorDialog(mActivity, getString(R.string.mp_your_pin_code_is_not_same), getString(R.string.mp_try_again)).show();
                return;
            }
            showLoading();
            restful.getOTPForgetPassword(phone, link -> {
                // The callback may fire after the fragment is detached. Returning early avoids
                // getString and dialogs, which need an attached context.
                if (!isAdded()) return;
                hideLoading();
                if (link != null) {
                    // Success needs code 0 or 200 and a non-null data payload. The account id,
                    // phone number and pan for the next screen all come from that payload.
                    if ((link.getErrorCode() == 0 || link.getErrorCode() == 200) && link.getData() != null) {
                        PinValidation pinValidateData = link.getData();
                        // The OTP screen gets the phone number from the server response rather
                        // than this screen's argument. It also gets the pan and the captured
                        // newPin.
                        MPForgetPasswordOTPFragment fragment = MPForgetPasswordOTPFragment.newInstance(newPin, pinValidateData.getAccountId(), pinValidateData.getPhoneNumber(), pinValidateData.getPan(), type);
                        ((ConnectMytelPayActivity) mActivity).transactionFragment(fragment, fragment.getName());
                    } else {
                        new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
                    }
                } else {
                    new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
                }
            }, error -> {
                // Transport errors get the same generic dialog as a failed response.
                if (!isAdded()) return;
                hideLoading();
                new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
            });
        }
    }

    @Override
    public String getName() {
        // The name used as the transaction tag, both here and in the OTP screen.
        return MPForgetPasswordPINFragment.class.getSimpleName();
    }
}
