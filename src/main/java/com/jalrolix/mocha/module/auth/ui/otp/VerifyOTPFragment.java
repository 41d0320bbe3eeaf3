/*
 * A screen where the user enters an OTP and the `action` argument picks what it verifies.
 * `onCreate` reads the action and phone number from the arguments and creates the presenter.
 * `onActivityCreated` then sets up the views, registers the SMS observer and asks the presenter
 * for an OTP. The entered code, or one delivered by SMS, goes to the presenter or, for the
 * add-number action, to the hosting `AfterLoginMyIDActivity`. Presenter callbacks start a
 * 60-second resend countdown or navigate onward. Before navigating, they add a value to the same
 * arguments `Bundle`.
 */
package com.jalrolix.mocha.module.auth.ui.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.MySMSBroadcastReceiver;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.response.ValidateOTPChangePassResponse;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;

public class VerifyOTPFragment extends BaseAuthFragment<VerifyOTPContract.VerifyOTPPresenter> implements VerifyOTPContract.VerifyOTPView, TextWatcher, MySMSBroadcastReceiver.OTPReceiveListener {
    /**
     * Argument key whose value is one of the action constants below. It is read once in
     * `onCreate`, and `initView`, the resend link and `handleSendOTP` all branch on it.
     */
    public static final String ACTION_KEY = "verify_action";
    public static final String PASSWORD_KEY = "password_key";
    public static final String FACEBOOK_ID_KEY = "facebookId_key";
    public static final String FORGOT_OTP_ACTION = "forgot_otp";
    public static final String LOGIN_BY_OTP_ACTION = "login_by_otp";
    public static final String ADD_NUMBER_TO_MYID_OTP_ACTION = "add_number_to_myid_account_otp";//them so dien thoai cho tai khoan myid
    public static final String OTP_VERIFY_SUBSCRIPTION_ACTION = "verify_subscription_action";

    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;
    @BindView(R.id.edtOTP)
    AppCompatEditText edtOTP;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    @BindView(R.id.tvRequestAgain)
    AppCompatTextView tvRequestAgain;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    /**
     * Created lazily by `handleOtpFinish` and reused after that. `onDestroyView` cancels it and
     * clears it.
     */
    private CountDownTimer counDownTimer;
    /**
     * Only `verifySuccess` reads this copy. Other methods read `"phone_number_key"` from the
     * arguments again.
     */
    String phoneNumber;
    private String action;
    public static final String SUBSCRIPTION_KEY = "subscription_key";

    public static VerifyOTPFragment newInstance(Bundle data) {
        VerifyOTPFragment fragment = new VerifyOTPFragment();
        fragment.setArguments(data);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_otp;
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return false;
    }

    @Override
    protected View getViewTop() {
        return getView().findViewById(R.id.requestOTP);
    }

    @Override
    protected View getViewBottom() {
        return btnContinue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the soft keyboard to be shown, so it opens ready for OTP entry.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The arguments must be set, as `newInstance` does. If a fragment is created without them,
        // this line throws.
        action = getArguments().getString(ACTION_KEY);
        phoneNumber = getArguments().getString("phone_number_key");
        presenter = new VerifyOTPPresenterImp();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The SMS listener is attached only between `onStart` and `onStop`. An OTP that arrives
        // while the fragment is stopped never reaches `onOTPReceived`.
        MySMSBroadcastReceiver.addSMSReceivedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Paired with `unregisterSmsOTPReceiver` in `onDestroyView`.
        ApplicationController.self().registerSmsOTPObserver();
        // The presenter sends a request only for the forgot-password and login actions. For the
        // other actions nothing is sent and `getOTPFinish` is never called.
        presenter.getOTP(getArguments().getString("phone_number_key"), action);
    }

    private void initView() {
        // Stays disabled until `onTextChanged` sees at least six characters.
        btnContinue.setEnabled(false);
        if (getArguments().getString(FACEBOOK_ID_KEY) != null) {
            tvTitle.setText(R.string.verif_your_facebook_linked);
        }
        if (this.action != null && this.action.equals(OTP_VERIFY_SUBSCRIPTION_ACTION)) {
            // The subscription flow gets no resend link at all.
            tvRequestAgain.setVisibility(View.GONE);
        }
        if (this.action != null && this.action.equals(ADD_NUMBER_TO_MYID_OTP_ACTION)) {
            // Starts the countdown at once, because `getOTP` sends no request for this action and
            // so never calls back `getOTPFinish`.
            handleOtpFinish();
            tvTitle.setText(R.string.verif_your_account_linked);
        }
        if (this.action != null && this.action.equals(FORGOT_OTP_ACTION)) {
            tvTitle.setText(R.string.forgot_your_password);
        }
        tvDescription.setText(getString(R.string.des_verify_this_you, getArguments().getString("phone_number_key")));
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleSendOTP();
            }
        });
        // Pressing Done on the keyboard submits just like the button does.
        edtOTP.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    handleSendOTP();
                    // Returns `true` so the Done action counts as consumed. Any other IME action
                    // returns `false` and keeps its default handling.
                    return 1 == 1;
                default:
                    return 1 != 1;
            }
        });
        // Starts out gray with an empty placeholder. The countdown's ticks later fill it with the
        // seconds left.
        tvRequestAgain.setText(Html.fromHtml(getString(R.string.des_request_opt_again_gray, "")));
        tvRequestAgain.setOnClickListener(view -> {
            // The link stays disabled until the countdown's `onFinish` enables it again, which
            // blocks repeated taps.
            tvRequestAgain.setEnabled(false);
            tvRequestAgain.setText(Html.fromHtml(getString(R.string.des_request_opt_again_gray, "")));
            if (this.action != null && this.action.equals(ADD_NUMBER_TO_MYID_OTP_ACTION)) {
                if (getActivity() instanceof AfterLoginMyIDActivity) {
                    ((AfterLoginMyIDActivity) getActivity()).resendOtp();
                }
            } else {
                // For the login and forgot actions, the presenter calls `getOTPFinish` on success
                // and on error alike, so the countdown always restarts.
                presenter.getOTP(getArguments().getString("phone_number_key"), action);
            }
        });
        edtOTP.addTextChangedListener(this);
    }

    private void handleSendOTP() {
        // If there is no action, nothing is submitted.
        if (this.action == null) {
            return;
        }
        if (this.action.equals(OTP_VERIFY_SUBSCRIPTION_ACTION)) {
            // The subscription check sends the OTP with the subscription argument. No phone number
            // is sent.
            presenter.veritySubscription(edtOTP.getText().toString(), getArguments().getString(SUBSCRIPTION_KEY));
        } else if (this.action.equals(LOGIN_BY_OTP_ACTION)) {
            presenter.verifyOTPLogin(getArguments().getString("phone_number_key"), edtOTP.getText().toString());
        } else if (this.action.equals(ADD_NUMBER_TO_MYID_OTP_ACTION)) {
            // Only this branch trims the OTP before passing it on. The other branches send the
            // text exactly as typed.
            if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
                ((AfterLoginMyIDActivity) getActivity()).onInputOtp(edtOTP.getText().toString().trim());
            }
        } else if (this.action.equals(FORGOT_OTP_ACTION)) {
            presenter.verifyOTPChangePass(getArguments().getString("phone_number_key"), edtOTP.getText().toString());
        }
    }

    @Override
    public void loadingGetOTP() {

    }

    @Override
    public void onDestroyView() {
        if (edtOTP != null) {
            // Detaches this watcher while `edtOTP` is still set.
            edtOTP.removeTextChangedListener(this);
        }
        super.onDestroyView();
        // Stops ticks after the view is gone. `onTick` and `onFinish` also guard against a null
        // `tvRequestAgain`.
        if (counDownTimer != null) {
            counDownTimer.cancel();
            counDownTimer = null;
        }
        ApplicationController.self().unregisterSmsOTPReceiver();
    }

    @Override
    public void getOTPFinish() {
        handleOtpFinish();
    }

    private void handleOtpFinish() {
        // If a timer exists, it is cancelled and started again, so the count always restarts from
        // 60 s. Example: a tick with l = 59000 ms gives 59000 / 1000 = 59, shown as `"59s"`.
        if (counDownTimer == null)
            counDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    if (tvRequestAgain != null)
                        tvRequestAgain.setText(Html.fromHtml(getString(R.string.des_request_opt_again_gray, l / 1000 + "s")));
                }

                @Override
                public void onFinish() {
                    if (tvRequestAgain != null) {
                        tvRequestAgain.setEnabled(true);
                        tvRequestAgain.setText(Html.fromHtml(getString(R.string.des_request_opt_again)));
                    }
                }
            };
        else
            counDownTimer.cancel();
        counDownTimer.start();

    }

    @Override
    public void verifyOTPChangePassSuccess(ValidateOTPChangePassResponse.Result result) {
        Bundle data = getArguments();
        // Writes the returned key into this fragment's own arguments `Bundle` under `"otp key"`.
        // The same `Bundle` is then passed on with index 6.
        data.putString("otp key", result.getKey());
        // forgot password screen
        navigateFragment(6, data);
    }

    @Override
    public void verifyOTPChangePassFail() {

    }

    @Override
    public void verifySuccess(LoginResponse.LoginResult loginResult) {
        // The host activity gets the phone number captured in `onCreate` along with the login
        // result. Navigation with index 4 happens whatever the host is.
        if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
            ((AfterLoginMyIDActivity) getActivity()).setResultLogin(phoneNumber, loginResult);
        }

        Bundle data = getArguments();
        data.putString("title_key", getString(R.string.account_setup_success));
        // completion screen
        navigateFragment(4, data);

    }

    public String getAction() {
        return action;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (edtOTP != null) {
            // Example: `"12345"` has 5 characters and disables the button. `"123456"`, or anything
            // longer, enables it.
            if (edtOTP.getText().length() < 6) {
                btnContinue.setEnabled(false);
            } else {
                btnContinue.setEnabled(true);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onOTPReceived(String otp) {
        // `setText` triggers `onTextChanged`, which updates the button. The code is then submitted
        // directly, without waiting for a tap.
        edtOTP.setText(otp);
        handleSendOTP();
        return false;
    }

    @Override
    public boolean onOTPTimeOut() {
        // A timeout only writes a debug log. The screen itself does not change.
        Log.d("TAG", "onOTPTimeOut: 123");
        return false;
    }
}
