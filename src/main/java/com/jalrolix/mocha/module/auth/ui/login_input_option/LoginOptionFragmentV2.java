/*
 * Single-field login screen where one input accepts either an OTP or a password. It reads the
 * region code and phone number from its arguments. When the activity is created it starts a
 * 60-second resend countdown, registers for SMS OTPs and localises its texts to Burmese or
 * English. On submit, a 6-digit numeric entry is sent as an OTP login and any other entry of 6 or
 * more characters as a password login. If the OTP attempt fails, loginError retries the same text
 * once as a password, and a success under an AfterLoginMyIDActivity host is handed to that
 * activity with an introduce preference set.
 */
package com.jalrolix.mocha.module.auth.ui.login_input_option;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.milatro.MilatroUtils;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.MySMSBroadcastReceiver;
import com.jalrolix.mocha.broadcast.SmsBroadcastReceiver;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.util.Utilities;

public class LoginOptionFragmentV2 extends BaseAuthFragment<LoginOptionContract.LoginOptionPresenter>
        implements LoginOptionContract.LoginOptionView, MySMSBroadcastReceiver.OTPReceiveListener {
    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;
    @BindView(R.id.icBack)
    AppCompatImageView icBack;
    @BindView(R.id.edtPassword)
    AppCompatEditText edtPassword;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvForgotPassword)
    AppCompatTextView tvForgotPassword;
    @BindView(R.id.tvSubDesc)
    AppCompatTextView tvSubDesc;
    @BindView(R.id.tvDesc)
    AppCompatTextView tvDesc;
    @BindView(R.id.tvResendOtp)
    AppCompatTextView tvResendOtp;
    @BindView(R.id.icToggleShowPass)
    AppCompatImageView icToggleShowPassword;
    @BindView(R.id.tvTermAndCondition)
    AppCompatTextView tvTermAndCondition;
    private String phoneNumber;
    private String countryCode;
    private boolean isShowPassword;
    /**
     * Result of the last length check in handleContinueAction; loginError retries only while it is
     * true.
     */
    private boolean isValid = true;
    private CountDownTimer countDownTimer;
    private String language;
    /**
     * Any language other than "my" (case ignored) falls back to the English strings throughout
     * this class.
     */
    private static final String MY = "my";
    private static final String ENG = "en";
    private static final int REQ_USER_CONSENT = 100;
    /**
     * Guards the single password retry in loginError. It is set there before retrying and cleared
     * at the end of every handleContinueAction, so each submit allows one retry.
     */
    private boolean isLoginPassword = false;
    SmsBroadcastReceiver smsBroadcastReceiver;
    private static final int TYPE_OTP = 1;
    private static final int TYPE_PASSWORD = 2;

    public static LoginOptionFragmentV2 newInstance(Bundle extras) {
        LoginOptionFragmentV2 loginOptionFragment = new LoginOptionFragmentV2();
        loginOptionFragment.setArguments(extras);
        return loginOptionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_pass_and_otp_v2;
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryCode = getArguments().getString("region_code_key");
        phoneNumber = getArguments().getString("phone_number_key");
        presenter = new LoginOptionPresenterImp(phoneNumber);
    }

    @Override
    protected View getViewTop() {
        return icBack;
    }

    @Override
    protected View getViewBottom() {
        return btnLogin;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleContinueAction();
            }
        });
        // The countdown starts before language is assigned below. This works because
        // CountDownTimer delivers its first onTick through a posted handler message, after this
        // method has returned.
        registerReceiverOTP();
        getOtpFinish();
        setupListener();
        onTextChangedListener();
        // The keyboard's Go action submits the same way the button does.
        edtPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                handleContinueAction();
                return true;
            }
            return false;
        });
        // Focus and the keyboard are applied 150 ms later; the null check covers the view being
        // gone by the time it runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (edtPassword != null) {
                    edtPassword.requestFocus();
                    InputMethodUtils.showSoftKeyboard(getActivity(), edtPassword);
                }
            }
        }, 150);


        language = LocaleManager.getLanguage(getActivity());
        changeTextLanguage(language);
    }

    /**
     * Adds the app-wide SMS OTP observer, subscribes this fragment to MySMSBroadcastReceiver and
     * starts the SMS listener; onDestroyView undoes the first two.
     */
    private void registerReceiverOTP() {
        ApplicationController.self().registerSmsOTPObserver();
        MySMSBroadcastReceiver.addSMSReceivedListener(this);
        ApplicationController.self().startSMSListener();
    }

    private void setupListener() {
        tvTermAndCondition.setOnClickListener(v -> {
            if (getActivity() != null) {
                Utilities.openLink((BaseSlidingFragmentActivity) getActivity(), "http://app.example/terms/policy.html");
            }
        });
    }


    private void onTextChangedListener() {
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled for any non-empty text; length and format are checked only
                // on submit.
                if (s.toString().isEmpty()) {
                    btnLogin.setEnabled(false);
                } else {
                    btnLogin.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Restarts a 60-second countdown that ticks every second into tvResendOtp. The timer is
     * created once and cancelled before each restart. Example: with 42500 ms left, the label gets
     * "42s" because millis / 1000 truncates. When it finishes, the label is enabled and shows the
     * request-again text.
     */
    public void getOtpFinish() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvResendOtp != null) {
                        if (language.equalsIgnoreCase(MY)) {
                            tvResendOtp.setText((Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, millisUntilFinished / 1000 + "s", "my"))));
                        } else {
                            tvResendOtp.setText((Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, millisUntilFinished / 1000 + "s", "en"))));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    tvResendOtp.setEnabled(true);
                    if (language.equalsIgnoreCase(MY)) {
                        tvResendOtp.setText((Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_2, "my"))));
                    } else {
                        tvResendOtp.setText((Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_2, "en"))));
                    }
                }
            };
        } else {
            countDownTimer.cancel();
        }
        countDownTimer.start();
    }

    /**
     * Hides the keyboard, shows a toast and stops when offline, then validates the entry. Example:
     * "123456" gives an OTP login (isLoginWithPassword false); "12345a" and "secretpw" give a
     * password login; "12345" shows the length toast and makes no call.
     */
    private void handleContinueAction() {
        if (getActivity() != null && edtPassword != null) {
            InputMethodUtils.hideSoftKeyboard(edtPassword, getActivity());
        }
        if (!NetworkHelper.isConnectInternet(mActivity)) {
            mActivity.showToast(R.string.empty_no_internet);
            return;
        }
        String passwordOrOTPOrMsisdn = edtPassword.getText().toString().trim();
        if (passwordOrOTPOrMsisdn.length() < 6) {
            ToastUtils.makeText(getContext(), R.string.valid_pass_length_6);
            isValid = false;
        } else {
            isValid = true;
        }
        if (isValid) {
            int authenType = validateOTPOrPassword(passwordOrOTPOrMsisdn);
            if (authenType == TYPE_OTP) {
                presenter.login(phoneNumber, passwordOrOTPOrMsisdn, false);
            } else {
                presenter.login(phoneNumber, passwordOrOTPOrMsisdn, true);
            }
        }
        isLoginPassword = false;
    }

    /**
     * isShowPassword holds the current mode; the opposite mode is applied first and then the flag
     * flips, with the hide-pass icon shown while the text is visible.
     */
    private void toggleShowPass() {
        if (!isShowPassword) {
            icToggleShowPassword.setImageResource(R.drawable.login_ic_hide_pass);
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            icToggleShowPassword.setImageResource(R.drawable.login_ic_show_pass);
        }
        edtPassword.setSelection(edtPassword.getText().length());
        isShowPassword = !isShowPassword;
    }

    @OnClick({R.id.icBack})
    public void onBackClick() {
    }

    @OnClick({R.id.icToggleShowPass})
    public void onToggleShowPassword() {
        toggleShowPass();
    }

    @OnClick({R.id.tvForgotPassword})
    public void onForgotPasswordClick() {
        if (getActivity() != null) {
            InputMethodUtils.hideSoftKeyboard(getActivity());
        }
        // The fragment's own arguments bundle is modified, so verify_action stays in it and is
        // passed on to screen index 3.
        Bundle bundle = getArguments();
        bundle.putString("verify_action", "forgot_otp");
        navigateFragment(3, bundle);
    }

    @OnClick({R.id.tvResendOtp})
    public void onResendOtpClick() {
        // Acts only when the label shows the finished request-again text, compared as plain text
        // with that resource from the fragment's resources. During the countdown the label
        // differs, so clicks do nothing.
        if (tvResendOtp.getText().toString().equalsIgnoreCase((Html.fromHtml(getString(R.string.des_request_opt_again_2)).toString()))) {
            presenter.getOTP(phoneNumber);
            // Restarts the countdown and renews SMS handling for the new code: the listener is
            // removed, then registerReceiverOTP adds it again and restarts the SMS listener.
            getOtpFinish();
            MySMSBroadcastReceiver.removeSMSReceivedListener(this);
            registerReceiverOTP();
        }

    }


    /**
     * The presenter's OTP-sent callback restarts the resend countdown.
     */
    @Override
    public void getOTPFinish() {
         getOtpFinish();
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops ticks from writing into views that are gone; nulling the timer makes
        // the next getOtpFinish build a fresh one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);
        ApplicationController.self().unregisterSmsOTPReceiver();
    }

    @Override
    public void loginSuccess(LoginResponse.LoginResult loginResult) {
        // Only an AfterLoginMyIDActivity host gets the result; there PREF_SHOW_INTRODUCE is also
        // committed as true, synchronously.
        if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
            ((AfterLoginMyIDActivity) getActivity()).setResultLogin(phoneNumber, loginResult);
            ((AfterLoginMyIDActivity) getActivity()).handleResultLogin();
            ApplicationController.self().getPref().edit().putBoolean("PREF_SHOW_INTRODUCE", true).commit();
        }

    }


    /**
     * After a failed submit that passed the length check, a 6-digit numeric entry that was tried
     * as an OTP is sent once more as a password. Example: "123456" fails as an OTP and is re-sent
     * with isLoginWithPassword true. If that fails too, isLoginPassword is already true and
     * nothing more happens. Text first sent as a password is not retried.
     */
    @Override
    public void loginError(int errorCode) {
        if (isValid) {
            if (!isLoginPassword) {
                isLoginPassword = true;
                String password = edtPassword.getText().toString().trim();
                int authenType = validateOTPOrPassword(password);
                if (authenType == TYPE_OTP) {
                    presenter.login(phoneNumber, password, true);
                }
            }
        }
    }

    @Override
    public void restoreRememberMeData(boolean isRememberMeChecked, String account) {

    }

    /**
     * Takes each label, hint and button text from the "my" or "en" strings whatever the device
     * resources are; the description embeds phoneNumber as a format argument.
     */
    private void changeTextLanguage(String language) {
        if (language.equalsIgnoreCase(MY)) {
            tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.login_your_account, "my"));
            tvSubDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.enter_otp_pin, "my"));
            tvDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.login_with_otp_message, phoneNumber, "my"));
            edtPassword.setHint(MilatroUtils.getStringByLocal(getActivity(), R.string.enter_otp_password, "my"));
            tvForgotPassword.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.forgot_pincode, "my"));
            btnLogin.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.login_2, "my"));
            tvTermAndCondition.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.terms_and_conditions_login, "my")));

        } else {
            tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.login_your_account, "en"));

            tvSubDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.enter_otp_pin, "en"));
            tvDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.login_with_otp_message, phoneNumber, "en"));
            edtPassword.setHint(MilatroUtils.getStringByLocal(getActivity(), R.string.enter_otp_password, "en"));
            tvForgotPassword.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.forgot_pincode, "en"));
            btnLogin.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.login_2, "en"));
            tvTermAndCondition.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.terms_and_conditions_login, "en")));

        }

    }

    /**
     * A received SMS OTP is written into the field with the cursor at its end, then submitted
     * through the manual path, including the offline and length checks.
     */
    @Override
    public boolean onOTPReceived(String otpText) {
        edtPassword.setText(otpText);
        edtPassword.setSelection(otpText.length());
        handleContinueAction();
        return false;
    }

    @Override
    public boolean onOTPTimeOut() {

        Log.d("TAG", "onOTPTimeOut: 123");
        return false;
    }

    /**
     * Classifies exactly six digits as an OTP and everything else, including empty text, as a
     * password. Example: "004512" gives TYPE_OTP; "0045123" and "12 456" give TYPE_PASSWORD.
     */
    private int validateOTPOrPassword(String text) {
        int type;
        if (!TextUtils.isEmpty(text) && text.length() == 6 && TextUtils.isDigitsOnly(text)) {
            type = TYPE_OTP;
        } else {
            type = TYPE_PASSWORD;
        }
        return type;
    }
}
