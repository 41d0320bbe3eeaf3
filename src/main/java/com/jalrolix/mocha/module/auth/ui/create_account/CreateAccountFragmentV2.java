/*
 * Drives the OTP step of account creation. When the activity is created, it asks the presenter for
 * an OTP, starts a 60-second resend countdown and listens for codes arriving by SMS.
 * requestCreateAccountSuccess stores the returned result, and handleContinue sends that result's
 * reqId with the typed or auto-filled OTP to confirmCreateAccountV2. A confirmed login result is
 * handed to an AfterLoginMyIDActivity host, while createSuccess records registration flags and
 * navigates onward. All texts are chosen for "my" or English, and onDestroy removes the SMS
 * listener and cancels the timer.
 */
package com.jalrolix.mocha.module.auth.ui.create_account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.response.CreateAccountResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.Date;

public class CreateAccountFragmentV2 extends BaseAuthFragment<CreateAccountContract.CreateAccountPresenter> implements CreateAccountContract.CreateAccountView, MySMSBroadcastReceiver.OTPReceiveListener {
    private static final String ENG = "en";
    private static final String MY = "my";
    @BindView(R.id.edtPassword)
    AppCompatEditText edtPassword;
    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;
    @BindView(R.id.icToggleShowPass)
    AppCompatImageView icToggleShowPass;
    @BindView(R.id.tvResendOtp)
    AppCompatTextView tvResendOtp;
    @BindView(R.id.tvDesc)
    AppCompatTextView tvDesc;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvSubDesc)
    AppCompatTextView tvSubDesc;
    @BindView(R.id.tvTermAndCondition)
    AppCompatTextView tvTermAndCondition;
    @BindView(R.id.ivCreateAccount)
    AppCompatImageView ivCreateAccount;
    private String phoneNumber;
    private String regionCode;
    /**
     * Whether the OTP field currently shows plain text; toggleShowPass flips it after each tap.
     */
    private boolean isShowPasswordPass;
    /**
     * Result of the last successful OTP request; it stays null until requestCreateAccountSuccess
     * runs, and handleContinue does nothing while it is null.
     */
    private CreateAccountResponse.Result createAccountResponse;
    /**
     * Created lazily by getOtpFinish and reused for every restart; onDestroy cancels it and sets
     * it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read once in onCreate; any value other than "my" (case-insensitive) selects the English
     * texts.
     */
    private String language;

    /**
     * The bundle must hold phone_number_key and region_code_key, which onCreate reads from the
     * arguments.
     */
    public static CreateAccountFragmentV2 newInstance(Bundle bundle) {
        CreateAccountFragmentV2 fragment = new CreateAccountFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard open and resizes the window, so the OTP field and Continue button
        // stay visible above it.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The presenter is created here, before onActivityCreated uses it to send the first OTP
        // request.
        presenter = new CreateAccountPresenterImp();
        phoneNumber = getArguments().getString("phone_number_key");
        regionCode = getArguments().getString("region_code_key");
        language = LocaleManager.getLanguage(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_account_otp;
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return false;
    }

    @Override
    protected View getViewTop() {
        // Returns the view the base class treats as the top; tvDescription has no bound field, so
        // it is looked up directly.
        return getView().findViewById(R.id.tvDescription);
    }

    @Override
    protected View getViewBottom() {
        return btnContinue;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first OTP is requested as soon as the activity exists, and its result arrives later
        // through requestCreateAccountSuccess.
        presenter.requestCreateAccountV2(phoneNumber);
        setupView();
        onTextChangedListener();
        if (edtPassword != null)
            edtPassword.requestFocus();
        // The keyboard is shown 100 ms later, after edtPassword has been given focus above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.showSoftKeyboard(getActivity(), edtPassword);
            }
        }, 100);
        changeTextLanguage(language);
        // Registers for SMS codes, then starts the resend countdown.
        registerReceiverOTP();
        getOtpFinish();
    }

    private void setupView() {
        edtPassword.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ivCreateAccount.setImageResource(R.drawable.ic_create_account_new);
    }

    private void registerReceiverOTP() {
        // The observer is registered and this fragment is added as a listener before the SMS
        // listener starts, so received codes reach onOTPReceived.
        ApplicationController.self().registerSmsOTPObserver();
        MySMSBroadcastReceiver.addSMSReceivedListener(this);
        ApplicationController.self().startSMSListener();
    }

    @OnClick({R.id.icBack, R.id.btnContinue, R.id.icToggleShowPass, R.id.tvTermAndCondition})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.icBack:
                getActivity().finish();
                break;
            case R.id.btnContinue:
                handleContinue();
                break;
            case R.id.icToggleShowPass:
                toggleShowPass();
                break;
            case R.id.tvTermAndCondition:
                if (getActivity() != null) {
                    // Opens the policy page in the host activity, which this cast requires to be a
                    // BaseSlidingFragmentActivity.
                    Utilities.openLink((BaseSlidingFragmentActivity) getActivity(), "http://provider.example/policy.html");
                }
                break;
        }
    }

    @OnClick(R.id.tvResendOtp)
    public void onResendOtpClick() {
        // Only acts once the countdown has finished and the "request again" text is shown
        if (tvResendOtp.getText().toString().equalsIgnoreCase(Html.fromHtml(getString(R.string.des_request_opt_again_2)).toString())) {
            // A new request replaces createAccountResponse when it succeeds, and the countdown
            // restarts. This fragment is then removed as an SMS listener and registered again
            // through registerReceiverOTP.
            presenter.requestCreateAccountV2(phoneNumber);
            getOtpFinish();
            MySMSBroadcastReceiver.removeSMSReceivedListener(this);
            registerReceiverOTP();
        }
    }

    private void handleContinue() {
        // The keyboard is hidden even when confirmation cannot go ahead yet.
        if (getActivity() != null && edtPassword != null) {
            InputMethodUtils.hideSoftKeyboard(edtPassword, getActivity());
        }
        // Without a stored request result there is no reqId to confirm, so a tap or an auto-filled
        // OTP that comes before the first request succeeds is ignored.
        if (createAccountResponse == null || edtPassword == null) {
            return;
        }
        // Sends the reqId, the phone number and the entered text; the outcome arrives in
        // confirmCreateAccountSuccess.
        presenter.confirmCreateAccountV2(createAccountResponse.getReqId(), phoneNumber, edtPassword.getText().toString());
    }

    @Override
    public void createSuccess(CreateAccountResponse.Result result) {
        if (getActivity() != null)
            InputMethodUtils.hideSoftKeyboard(getActivity());

        ApplicationController app = ApplicationController.self();
        // Marks the device as registered and stores whether the result reports a pay account, each
        // with its own apply.
        app.getPref().edit().putBoolean("IS_REGISTER", true).apply();
        app.getPref().edit().putBoolean("HAS_MYTEL_PAY_ACCOUNT", result.getHaveMytelpayAccount()).apply();
        // The fragment's own arguments are reused, so the phone and region keys travel on together
        // with the verify action and the subscription id.
        Bundle bundle = getArguments();
        bundle.putString("verify_action", "verify_subscription_action");
        bundle.putString("subscription_key", result.getIndividualSubscription().getId());
        navigateFragment(3, bundle);

        // Logs the registration event and records the current date as a custom attribute.
        InsiderUtils.logEvent(ApplicationController.self(), "register_success", null);
        InsiderUtils.logInsiderCustomAttrDate(new Date(), "myID_register_date");
    }

    @Override
    public void requestCreateAccountSuccess(CreateAccountResponse.Result createAccountResponse) {
        // The result is only stored here; the OTP is confirmed later from handleContinue using
        // this result's reqId.
        this.createAccountResponse = createAccountResponse;
    }

    @Override
    public void confirmCreateAccountSuccess(LoginResponse.LoginResult result) {
        // Only an AfterLoginMyIDActivity host receives the login result; with any other host this
        // callback does nothing.
        if (getActivity() != null) {
            if (getActivity() instanceof AfterLoginMyIDActivity) {
                ((AfterLoginMyIDActivity) getActivity()).setResultLogin(phoneNumber, result);
                ((AfterLoginMyIDActivity) getActivity()).handleResultLogin();
                // commit writes the introduce flag synchronously, unlike the apply calls used in
                // createSuccess.
                ApplicationController.self().getPref().edit().putBoolean("PREF_SHOW_INTRODUCE", true).commit();
            }
        }
    }

    @Override
    public void error(String message) {
        // Passes the message to the base fragment's notifier.
        onNotifyMessage(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener and cancelling the timer stops SMS and countdown callbacks from
        // reaching this fragment after it is destroyed.
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void toggleShowPass() {
        // Example: on the first tap the flag is false, so the OTP appears in plain text with the
        // hide icon and the flag becomes true; the next tap masks it again.
        if (!isShowPasswordPass) {
            icToggleShowPass.setImageResource(R.drawable.login_ic_hide_pass);
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            icToggleShowPass.setImageResource(R.drawable.login_ic_show_pass);
        }
        // Puts the cursor back at the end of the text after the transformation change.
        edtPassword.setSelection(edtPassword.getText().length());
        isShowPasswordPass = !isShowPasswordPass;
    }

    private void onTextChangedListener() {
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Continue is enabled exactly when the field holds at least one character; for
                // example, deleting the last digit disables it.
                if (s.toString().isEmpty()) {
                    btnContinue.setEnabled(false);
                } else {
                    btnContinue.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // Starts (or restarts) the 60-second countdown before the OTP can be requested again
    public void getOtpFinish() {
        // The timer is built once with a 60000 ms total and 1000 ms ticks; later calls cancel and
        // restart the same instance.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Each tick shows the whole seconds left inside the gray resend text; for
                    // example, 59999 ms becomes "59s".
                    if (tvResendOtp != null)
                        if (language.equalsIgnoreCase(MY)) {
                            tvResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, millisUntilFinished / 1000 + "s", MY)));
                        } else
                            tvResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, millisUntilFinished / 1000 + "s", ENG)));
                }

                public void onFinish() {
                    // When the timer finishes, the text becomes the request-again string, which
                    // onResendOtpClick compares against before allowing a new request.
                    tvResendOtp.setEnabled(true);
                    if (language.equalsIgnoreCase(MY)) {
                        tvResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_2, MY)));
                    } else
                        tvResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_2, ENG)));
                }
            };
        } else {
            countDownTimer.cancel();
        }
        countDownTimer.start();
    }

    private void changeTextLanguage(String language) {
        // Each label is fetched for "my" or "en" explicitly rather than taken from the current
        // resources; label_otp_has_sent is formatted with the phone number.
        if (language.equalsIgnoreCase(MY)) {
            tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.label_create_account, MY));
            tvSubDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.label_enter_otp, MY));
            tvDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.label_otp_has_sent, phoneNumber, MY));
            edtPassword.setHint(MilatroUtils.getStringByLocal(getActivity(), R.string.mp_enter_your_otp, MY));
            btnContinue.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.finger_continue, MY));
            tvTermAndCondition.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.terms_and_conditions_login, MY)));
        } else {
            tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.label_create_account, ENG));
            tvSubDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.label_enter_otp, ENG));
            tvDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.label_otp_has_sent, phoneNumber, ENG));
            edtPassword.setHint(MilatroUtils.getStringByLocal(getActivity(), R.string.mp_enter_your_otp, ENG));
            btnContinue.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.finger_continue, ENG));
            tvTermAndCondition.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.terms_and_conditions_login, ENG)));
        }
    }

    @Override
    public boolean onOTPReceived(String otpMessage) {
        // An OTP read from SMS is put into the field, which enables Continue through the text
        // watcher, and it is confirmed immediately.
        edtPassword.setText(otpMessage);
        edtPassword.setSelection(otpMessage.length());
        handleContinue();
        return false;
    }

    @Override
    public boolean onOTPTimeOut() {
        // A timeout only logs, so the user can still type the OTP or request a new one once the
        // countdown ends.
        Log.d("TAG", "onOTPTimeOut: 123");
        return false;
    }
}
