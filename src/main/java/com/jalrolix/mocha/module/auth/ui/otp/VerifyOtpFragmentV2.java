/*
 * Shows a dialog where the user enters a one-time code for the phone number in the arguments, and
 * sends that code down a path chosen by the action string. onCreate reads the action and phone
 * number. onActivityCreated then resolves the language, builds the view, registers for SMS codes
 * and binds the presenter; unless opened from settings, it also asks the presenter to send a code.
 * A code reaches handleSendOTP from the continue button, the keyboard Done key or an SMS, and goes
 * either to the presenter or to the hosting AfterLoginMyIDActivity. Presenter callbacks start the
 * 60-second resend countdown, open the password reset dialog or pass on a login result.
 * onDestroyView undoes the watcher, timer, bindings, presenter link and SMS registration.
 */
package com.jalrolix.mocha.module.auth.ui.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.milatro.MilatroUtils;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.MySMSBroadcastReceiver;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.response.ValidateOTPChangePassResponse;
import com.jalrolix.mocha.module.auth.ui.forgot_pass.ForgotPasswordFragmentV2;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;

/**
 * One instance is registered as presenter view, text watcher and SMS listener, so each
 * registration is undone in onDestroyView.
 */
public class VerifyOtpFragmentV2 extends DialogFragment
        implements VerifyOTPContract.VerifyOTPView, TextWatcher, MySMSBroadcastReceiver.OTPReceiveListener {

    /**
     * Values matched against the ACTION_KEY argument; each one picks a different branch in
     * initView and handleSendOTP.
     */
    public static final String ADD_NUMBER_TO_MYID_OTP_ACTION = "add_number_to_myid_account_otp";
    public static final String FORGOT_OTP_ACTION = "forgot_otp";
    public static final String LOGIN_BY_OTP_ACTION = "login_by_otp";

    /**
     * A non-null FACEBOOK_ID_KEY argument only changes the title; SUBSCRIPTION_KEY is sent with
     * the code on the subscription path.
     */
    public static final String FACEBOOK_ID_KEY = "facebookId_key";
    public static final String SUBSCRIPTION_KEY = "subscription_key";
    public static final String ACTION_KEY = "verify_action";
    public static final String PASSWORD_KEY = "password_key";
    public static final String OTP_VERIFY_SUBSCRIPTION_ACTION = "verify_subscription_action";

    /**
     * Passed to MilatroUtils.getStringByLocal; any language other than MY falls back to ENG.
     */
    private static final String MY = "my";
    private static final String ENG = "en";
    private static final int REQ_USER_CONSENT = 100;


    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;
    Unbinder unbinder;

    VerifyOTPContract.VerifyOTPPresenter presenter;
    private String action;
    /**
     * Created once by handleOtpFinish and restarted on later calls; cancelled and cleared in
     * onDestroyView.
     */
    private CountDownTimer counDownTimer;
    /**
     * Set by newInstance; isUpdatePass changes title and description text, and fromSetting skips
     * the first code request.
     */
    boolean isUpdatePass, fromSetting;
    /**
     * language must be set before initView and the timer callbacks run, since they call
     * equalsIgnoreCase on it.
     */
    String phoneNumber, language;

    @BindView(R.id.edtOtp)
    AppCompatEditText edtOTP;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    @BindView(R.id.tvSubDesc)
    AppCompatTextView tvSubDesc;
    @BindView(R.id.txtResendOtp)
    AppCompatTextView txtResendOtp;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.viewBox)
    View viewBox;

    /**
     * The arguments need ACTION_KEY and "phone_number_key", which onCreate and later methods read
     * from them.
     */
    public static VerifyOtpFragmentV2 newInstance(Bundle args, boolean isUpdatePass, boolean fromSetting) {
        VerifyOtpFragmentV2 fragment = new VerifyOtpFragmentV2();
        fragment.setArguments(args);
        fragment.isUpdatePass = isUpdatePass;
        fragment.fromSetting = fromSetting;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_otp_v2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Requires arguments to be set; getArguments is dereferenced without a check.
        action = getArguments().getString(ACTION_KEY);
        phoneNumber = getArguments().getString("phone_number_key");
        presenter = new VerifyOTPPresenterImp();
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Resolved first because initView and changeTextLanguage branch on it.
        language = LocaleManager.getLanguage(getActivity());
        initView();
        // SMS listening is set up before the code request below.
        registerReceiverOTP();
        if (presenter != null) {
            presenter.bindView(this);
        }

        // When fromSetting is true, no code is requested at start.
        if (!fromSetting) {
            presenter.getOTP(getArguments().getString("phone_number_key"), action);
        }

        changeTextLanguage(language);
    }

    /**
     * The order is: register the application observer, add this fragment as listener, then start
     * listening. Resend removes the listener and calls this again.
     */
    private void registerReceiverOTP() {
        ApplicationController.self().registerSmsOTPObserver();
        MySMSBroadcastReceiver.addSMSReceivedListener(this);
        ApplicationController.self().startSMSListener();
    }

    private void initView() {
        showKeyboard();
        // Stays disabled until onTextChanged sees at least six characters.
        btnContinue.setEnabled(false);
        if (getArguments().getString(FACEBOOK_ID_KEY) != null) {
            if (language.equalsIgnoreCase(MY))
                tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.verif_your_facebook_linked, MY));
            else
                tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.verif_your_facebook_linked, ENG));
        }

        // The subscription path offers no resend link.
        if (action != null && action.equals(OTP_VERIFY_SUBSCRIPTION_ACTION)) {
            txtResendOtp.setVisibility(View.GONE);
        }
        if (action != null && action.equals(ADD_NUMBER_TO_MYID_OTP_ACTION)) {
            // Starts the countdown at once, without waiting for getOTPFinish.
            handleOtpFinish();
            if (language.equalsIgnoreCase(MY))
                tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.verif_your_account_linked, MY));
            else
                tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.verif_your_account_linked, ENG));
        }
        if (action != null && action.equals(FORGOT_OTP_ACTION)) {
            handleOtpFinish();
            if (isUpdatePass) {
                if (language.equalsIgnoreCase(MY))
                    tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.mobile_number_verification, MY));
                else
                    tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.mobile_number_verification, ENG));
            } else {
                if (language.equalsIgnoreCase(MY))
                    tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.forgot_your_password, MY));
                else
                    tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.forgot_your_password, ENG));
            }
        }
        // The update-password text is used for any action except add-number when isUpdatePass is
        // set; otherwise add-number or the generic text. Each formats in the phone number.
        if (isUpdatePass && action != null && !action.equals(ADD_NUMBER_TO_MYID_OTP_ACTION)) {
            if (language.equalsIgnoreCase(MY))
                tvDescription.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.otp_sent_to_set_new_password, getArguments().getString("phone_number_key"), MY));
            else
                tvDescription.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.otp_sent_to_set_new_password, getArguments().getString("phone_number_key"), ENG));
        } else if (action != null && action.equals(ADD_NUMBER_TO_MYID_OTP_ACTION)) {
            if (language.equalsIgnoreCase(MY))
                tvDescription.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.des_verify_this_you_2, getArguments().getString("phone_number_key"), MY));
            else
                tvDescription.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.des_verify_this_you_2, getArguments().getString("phone_number_key"), ENG));
        } else {
            if (language.equalsIgnoreCase(MY))
                tvDescription.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.des_verify_this_you, getArguments().getString("phone_number_key"), MY));
            else
                tvDescription.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.des_verify_this_you, getArguments().getString("phone_number_key"), ENG));
        }
        // The button and the Done key both end in handleSendOTP.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSendOTP();
            }
        });

        edtOTP.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleSendOTP();
                return true;
            }
            return false;
        });

       // Starts with an empty countdown value; onTick fills in the seconds.
       if (language.equalsIgnoreCase(MY))
            txtResendOtp.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, "", MY));
       else
            txtResendOtp.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, "", ENG));
        txtResendOtp.setOnClickListener(view -> {
            // Acts only when the shown text equals the plain-text form of des_request_opt_again_2,
            // which onFinish sets. At "42s" left, the text does not match and the click is
            // ignored.
            if (txtResendOtp.getText().toString().equalsIgnoreCase(Html.fromHtml(getString(R.string.des_request_opt_again_2)).toString())) {
                // Removing before re-registering restarts SMS listening for the new code.
                MySMSBroadcastReceiver.removeSMSReceivedListener(this);
                registerReceiverOTP();
                txtResendOtp.setEnabled(false);
                if (language.equalsIgnoreCase(MY))
                    txtResendOtp.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, "", MY));
                else
                    txtResendOtp.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, "", ENG));

                // On the add-number path the host activity resends; otherwise the presenter does,
                // and its getOTPFinish restarts the countdown.
                if (action != null && action.equals(ADD_NUMBER_TO_MYID_OTP_ACTION)) {
                    if (getActivity() instanceof AfterLoginMyIDActivity) {
                        ((AfterLoginMyIDActivity) getActivity()).resendOtp();
                    }
                } else {
                    presenter.getOTP(getArguments().getString("phone_number_key"), action);
                }
            }
        });
        edtOTP.addTextChangedListener(this);
    }

    private void showKeyboard() {
        // Focus and keyboard wait 150 ms on a Handler; the runnable uses edtOTP when it fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                edtOTP.requestFocus();
                InputMethodUtils.showSoftKeyboard(getActivity(), edtOTP);
            }
        }, 150);
    }

    /**
     * Hides the keyboard, then sends the code by action. A null or unmatched action does nothing,
     * and only the add-number path trims the code.
     */
    private void handleSendOTP() {
        if (getActivity() != null && edtOTP != null) {
            InputMethodUtils.hideSoftKeyboard(edtOTP, getActivity());
        }
        if (action == null) return;
        if (action.equals(OTP_VERIFY_SUBSCRIPTION_ACTION)) {
            presenter.veritySubscription(edtOTP.getText().toString(),
                    getArguments().getString(SUBSCRIPTION_KEY));
        } else if (action.equals(LOGIN_BY_OTP_ACTION)) {
            presenter.verifyOTPLogin(getArguments().getString("phone_number_key"), edtOTP.getText().toString());
        } else if (action.equals(ADD_NUMBER_TO_MYID_OTP_ACTION)) {
            if(getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
                ((AfterLoginMyIDActivity) getActivity()).onInputOtp(edtOTP.getText().toString().trim());
            }
        } else if (action.equals(FORGOT_OTP_ACTION)) {
            presenter.verifyOTPChangePass(getArguments().getString("phone_number_key"), edtOTP.getText().toString());
        }
    }

    @Override
    public void onDestroyView() {
        // The watcher is removed while edtOTP is still bound, because unbind sets it to null.
        if (edtOTP != null) {
            InputMethodUtils.hideSoftKeyboard(edtOTP, getActivity());
            edtOTP.removeTextChangedListener(this);
        }
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from writing to txtResendOtp after unbind.
        if (counDownTimer != null) {
            counDownTimer.cancel();
            counDownTimer = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.unBind();
        }
        // Pairs with registerReceiverOTP so no listener outlives the view.
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);
        ApplicationController.self().unregisterSmsOTPReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released and nulled here, after onDestroyView has already unbound it.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    @Override
    public void getOTPFinish() {
        handleOtpFinish();
    }

    /**
     * Counts 60 seconds, ticking each second. The first call creates the timer; later calls cancel
     * and restart it, so only one countdown runs. With 42,300 ms left, integer division shows
     * "42s".
     */
    private void handleOtpFinish() {
        if (counDownTimer == null) {
            counDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Guards against views nulled by unbind.
                    if (txtResendOtp != null) {
                        if (language.equalsIgnoreCase(MY))
                            txtResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, millisUntilFinished / 1000 + "s", MY)));
                        else
                            txtResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_gray_2, millisUntilFinished / 1000 + "s", ENG)));
                    }
                }

                @Override
                public void onFinish() {
                    if (txtResendOtp != null) {
                        // Re-enables the link and shows the text that the resend click handler
                        // matches.
                        txtResendOtp.setEnabled(true);
                        if (language.equalsIgnoreCase(MY))
                            txtResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_2, MY)));
                        else
                            txtResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_2, ENG)));
                    }
                }
            };
        } else {
            counDownTimer.cancel();
        }
        counDownTimer.start();
    }

    @Override
    public void verifyOTPChangePassSuccess(ValidateOTPChangePassResponse.Result otpVerify) {
        // Adds the returned key under "otp key" to this dialog's own arguments bundle and opens
        // ForgotPasswordFragmentV2 with it, so the phone number and action come along.
        dismiss();
        Bundle args = getArguments();
        args.putString("otp key", otpVerify.getKey());
        ForgotPasswordFragmentV2 resetPassFragment = ForgotPasswordFragmentV2.newInstance(args);
        if (resetPassFragment.getDialog() != null && resetPassFragment.getDialog().isShowing()) {
            resetPassFragment.getDialog().dismiss();
        }
        resetPassFragment.show(getFragmentManager(), resetPassFragment.getClass().getName());
    }

    @Override
    public void verifyOTPChangePassFail() {

    }

    @Override
    public void verifySuccess(LoginResponse.LoginResult loginResult) {
        // The host gets the phone number and result, then navigates with code 4 and a success
        // title added to the arguments.
        if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
            ((AfterLoginMyIDActivity) getActivity()).setResultLogin(phoneNumber, loginResult);
        }
        Bundle args = getArguments();
        args.putString("title_key", getString(R.string.account_setup_success));
        navigateFragment(4, args);
    }

    public String getAction() {
        return action;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Reads edtOTP rather than s: five characters keep continue disabled, six or more enable it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (edtOTP != null) {
            if (edtOTP.getText().length() < 6) {
                btnContinue.setEnabled(false);
            } else
                btnContinue.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Shows presenter messages as a short toast.
     */
    @Override
    public void onNotifyMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loading() {

    }

    @Override
    public void loadingGetOTP() {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Does nothing unless the host is AfterLoginMyIDActivity.
     */
    protected void navigateFragment(int fragmentCode, @Nullable Bundle args) {
        if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
            ((AfterLoginMyIDActivity) getActivity()).navigateToFragment(fragmentCode, args);
        }
    }

    /**
     * Tapping the backdrop only hides the keyboard.
     */
    @OnClick(R.id.viewBox)
    public void onViewBox() {
        if (getActivity() != null && edtOTP != null) {
            InputMethodUtils.hideSoftKeyboard(edtOTP, getActivity());
        }
    }

    /**
     * Hides the keyboard before dismissing.
     */
    @OnClick(R.id.imgClose)
    public void onCloseClick() {
        if (getActivity() != null && edtOTP != null) {
            InputMethodUtils.hideSoftKeyboard(edtOTP, getActivity());
        }
        this.dismiss();
    }

    /**
     * Sets the subtitle and button text; called after initView in onActivityCreated.
     */
    private void changeTextLanguage(String language) {
        if (language.equalsIgnoreCase(MY)) {
            tvSubDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.enter_otp_verify, MY));
            btnContinue.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.mp_continue, MY));
        } else {
            tvSubDesc.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.enter_otp_verify, ENG));
            btnContinue.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.mp_continue, ENG));
        }
    }

    @Override
    public boolean onOTPReceived(String otp) {
        // setText also fires onTextChanged, so the button state follows the filled code.
        edtOTP.setText(otp);
        edtOTP.setSelection(otp.length());
        // A received code is submitted at once, with no button press.
        handleSendOTP();
        return false;
    }

    @Override
    public boolean onOTPTimeOut() {
        // A timeout is only logged.
        Log.d("TAG", "onOTPTimeOut: 123");
        return false;
    }


}
