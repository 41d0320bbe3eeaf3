/*
 * Collects a one-time code that confirms turning fingerprint login on or off; the enable flag from
 * newInstance fixes which. A code that is typed and submitted, or delivered by
 * MySMSBroadcastReceiver through onOTPReceived, goes to ConfirmOtpListener together with that
 * flag. A 60-second CountDownTimer drives the resend label. Once it ends, tapping the label
 * re-registers the SMS listener, restarts the timer and calls the enable or disable endpoint with
 * an RSA-encrypted phone number plus a device id and token kept in default SharedPreferences. The
 * SMS receiver is registered in onActivityCreated and released, together with the timer, in
 * onDestroy.
 */
package com.jalrolix.mocha.module.auth.ui.finger;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.milatro.MilatroUtils;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.MySMSBroadcastReceiver;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.BioMetricEnableResponse;
import com.jalrolix.mocha.util.JWTUtils;
import com.jalrolix.mocha.util.Log;

import java.security.PublicKey;

public class DialogOTPFinger extends DialogFragment implements MySMSBroadcastReceiver.OTPReceiveListener {

    private ConfirmOtpListener listener;
    private AppCompatEditText edtOtp;
    private AppCompatButton btnContinue;
    private AppCompatImageView imgClose;
    private View viewBox;
    private AppCompatTextView tvResendOtp;
    private AppCompatTextView tvDesc;
    private AppCompatTextView tvTitle;
    /**
     * Created once by handleOtpFinish and then reused: it is restarted on every resend and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private String language;
    private ApplicationController mApplication;
    private boolean isEnable;
    /**
     * Picks only the title and description wording in onCreateView.
     */
    private boolean isSetting;

    /**
     * Kept across resend taps. If the access token is empty or cannot be parsed, the value from an
     * earlier tap stays in use, and it is null before the first successful parse.
     */
    private String subId;
    private String phoneNumber;
    private static final int REQ_USER_CONSENT = 100;
    private final NetworkModule.ApiService mApiService = ApplicationController.self().getUtilityApiService();
    private final NetworkModule.Composite composite = NetworkModule.Composite.init(null);
    private SharedPreferences sharedPref;
    /**
     * Stays null if parsing the embedded key fails; the encrypt calls then receive null.
     */
    private PublicKey publicKey = null;
    /**
     * Language codes compared with LocaleManager's result to pick the countdown text; any value
     * other than "my" uses the English text.
     */
    private static final String ENG = "en";
    private static final String MY = "my";

    public static DialogOTPFinger newInstance(boolean enable, boolean isSetting) {

        Bundle args = new Bundle();
        args.putBoolean("enable", enable);
        args.putBoolean("is_setting", isSetting);
        DialogOTPFinger fragment = new DialogOTPFinger();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ConfirmOtpListener listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isEnable = getArguments().getBoolean("enable");
            isSetting = getArguments().getBoolean("is_setting");
        }
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_confirm_otp, container, false);

        mApplication = ApplicationController.self();
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());

        // Parses the embedded key string; an exception is only printed, leaving publicKey null.
        try {
            String publicKeyMocha = "MHwwDQYJKoZIhvcNAQEBBQADawAwaAJhAIXQ+cDekcpraL3m08G9uu7D0LS2SNL52ruZRuwH5xs/5S2BdYoE/TQyKIt8veiTZUh/lZze8y2W38sqNm61QPtAbSD1YTADUtjAbR2q5CmGn8XuNrAL03HVMQPyaO2TCQIDAQAB";
            publicKey = RSAEncrypt.getPublicKeyFromString(publicKeyMocha);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The language is read once per view creation and then used by every timer tick.
        language = LocaleManager.getLanguage(getActivity());

        edtOtp = rootView.findViewById(R.id.edtOtp);
        btnContinue = rootView.findViewById(R.id.btnContinue);
        tvResendOtp = rootView.findViewById(R.id.txtResendOtp);
        tvDesc = rootView.findViewById(R.id.tvDesc);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        imgClose = rootView.findViewById(R.id.imgClose);
        viewBox = rootView.findViewById(R.id.viewBox);

        showKeyboard();

        if (isSetting){
            tvTitle.setText(getString(R.string.mp_enter_otp).toUpperCase());
            // Every "+95" in the phone number is replaced by "0" before it is shown.
            tvDesc.setText(getString(R.string.otp_sent_to_confirm, SCUtils.getPhoneNumber().replace("+95", "0")));
        } else {
            tvTitle.setText(getString(R.string.otp_verification));
            tvDesc.setText(getString(R.string.otp_send_to_phone_message, SCUtils.getPhoneNumber().replace("+95", "0")));
        }

        btnContinue.setOnClickListener(view -> handleContinue());


        tvResendOtp.setOnClickListener(v -> {
            // Reacts only after the countdown has finished. While it runs, the label holds the
            // countdown text, which cannot equal the finished text, so taps are ignored. The
            // comparison uses getString in the current locale, so it relies on onFinish producing
            // the same text.
            if(tvResendOtp.getText().toString()
                    .equalsIgnoreCase(Html.fromHtml(getString(R.string.des_request_opt_again_2)).toString())) {
                // The SMS listener is re-registered and the countdown restarted before the
                // request, so the label goes back to the countdown text at once and further taps
                // are ignored until it ends.
                registerReceiverOTP();

                handleOtpFinish();

                // The phone number comes from the current account in local form, then is encrypted
                // into resultLogin below.
                phoneNumber = mApplication.getReengAccountBusiness().getCurrentAccount()
                        .getJidNumber().replace("+95", "0");

                // sub_id is refreshed from the access token on each tap and also written to
                // preferences.
                String accessToken = mApplication.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
                if (!TextUtils.isEmpty(accessToken)){
                    try {
                        subId = JWTUtils.getSubId(accessToken);
                        sharedPref.edit().putString("sub_id", subId).apply();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                String resultLogin = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, phoneNumber, publicKey);
                // The encrypted device id is computed once and cached under "device_id"; later
                // taps reuse the stored value.
                String deviceIdEncrypt = sharedPref.getString("device_id", "");
                String bioMetricTokenEncrypt = sharedPref.getString("bio_metric_token", "");


                if (TextUtils.isEmpty(deviceIdEncrypt)){
                    String originalString = DeviceHelper.getDeviceId(mApplication);
                    deviceIdEncrypt = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, originalString, publicKey);
                    sharedPref.edit().putString("device_id", deviceIdEncrypt).apply();
                }

                // A token is built only when none is stored and subId is known, as subId followed
                // by the raw device id, and it is stored without encryption. If subId is still
                // empty, an empty token is sent.
                if (TextUtils.isEmpty(bioMetricTokenEncrypt) && !TextUtils.isEmpty(subId)){
                    String originalString = subId + DeviceHelper.getDeviceId(mApplication);
                    bioMetricTokenEncrypt = originalString;
                    sharedPref.edit().putString("bio_metric_token", bioMetricTokenEncrypt).apply();
                }

                // isEnable picks the enable or disable endpoint. Both send the same three values
                // and, on success, store the returned request id under "request_id_finger",
                // replacing any earlier one.
                if (isEnable){
                    composite.startSubscription(mApiService.doEnableBioMetric(resultLogin, deviceIdEncrypt, bioMetricTokenEncrypt), new BaseResponseListener<BioMetricEnableResponse>() {
                        @Override
                        public void onSuccess(BioMetricEnableResponse response) {
                            if (response != null && response.isSuccess()){
                                String requestId = response.getResult().getReqId();
                                sharedPref.edit().putString("request_id_finger", requestId).apply();
                            }
                            Log.e("TAG", "Enable BioMetric Success: " + new Gson().toJson(response));
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Errors on enable are only logged, so no message reaches the user.
                            Log.e("TAG", "Enable BioMetric Error: " + error.getMessage());
                        }

                        @Override
                        public void onStartCall() {

                        }
                    });
                } else {
                    composite.startSubscription(mApiService.doDisableBioMetric(resultLogin, deviceIdEncrypt, bioMetricTokenEncrypt), new BaseResponseListener<BioMetricEnableResponse>() {
                        @Override
                        public void onSuccess(BioMetricEnableResponse response) {
                            if (response != null && response.isSuccess()){
                                String requestId = response.getResult().getReqId();
                                sharedPref.edit().putString("request_id_finger", requestId).apply();
                            }
                            Log.e("TAG", "Enable BioMetric Success: " + new Gson().toJson(response));
                        }

                        @Override
                        public void onError(Throwable error) {
                            Log.e("TAG", "Enable BioMetric Error: " + error.getMessage());
                            // The response can arrive after the dialog has been removed. getString
                            // needs an attached fragment, so the toast is skipped in that case.
                            if (!isAdded()) return;
                            ToastUtils.makeText(getContext(), getString(R.string.e500_internal_server_error));
                        }

                        @Override
                        public void onStartCall() {

                        }
                    });
                }
            }
        });

        // The keyboard is hidden before dismissing so it does not stay open over the screen
        // underneath.
        imgClose.setOnClickListener(view -> {
            if(getActivity() != null && edtOtp != null) {
                InputMethodUtils.hideSoftKeyboard(edtOtp, getActivity());
            }
            dismiss();
        });

        // Tapping the box only hides the keyboard; the dialog stays open.
        viewBox.setOnClickListener(view -> {
            if(getActivity() != null && edtOtp != null) {
                InputMethodUtils.hideSoftKeyboard(edtOtp, getActivity());
            }
        });

        // The countdown starts as soon as the view is built, so resend is unavailable for the
        // first 60 seconds.
        handleOtpFinish();

        onTextChangedListener();

        return rootView;
    }

    /**
     * The focus and keyboard request is posted 150 ms later on the current thread's looper instead
     * of running during onCreateView.
     */
    private void showKeyboard() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                edtOtp.requestFocus();
                InputMethodUtils.showSoftKeyboard(getActivity(), edtOtp);
            }
        }, 150);
    }

    /**
     * Submits the trimmed code together with isEnable. The dialog itself stays open, so closing it
     * is left to the listener's side. The keyboard is hidden even when no listener is set.
     */
    private void handleContinue() {
        if (listener != null) listener.confirmOtpListener(edtOtp.getText().toString().trim(), isEnable);
        InputMethodUtils.hideSoftKeyboard(edtOtp, getActivity());
    }

    private void onTextChangedListener() {
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the untrimmed text, so " " enables the button even though handleContinue
                // then submits an empty string.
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

    /**
     * Builds a 60 000 ms timer with 1 000 ms ticks on the first call only. Later calls cancel it
     * and start it again from the full 60 seconds.
     */
    private void handleOtpFinish() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    if (tvResendOtp != null) {
                        // Seconds use integer division, e.g. 42 700 ms left gives "42s". The "my"
                        // locale selects its own string; every other language uses the English
                        // one.
                        if (language.equalsIgnoreCase(MY)) {
                            String viewMess = MilatroUtils.getStringByLocal(getActivity(),
                                    R.string.des_request_opt_again_gray_2, millisUntilFinished / 1000 + "s", MY);
                            tvResendOtp.setText(Html.fromHtml(viewMess));
                        } else {
                            String viewMess = MilatroUtils.getStringByLocal(getActivity(),
                                    R.string.des_request_opt_again_gray_2, millisUntilFinished / 1000 + "s", ENG);
                            tvResendOtp.setText(Html.fromHtml(viewMess));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (tvResendOtp != null) {
                        // Sets the finished text that the resend click handler compares against,
                        // and enables the label.
                        tvResendOtp.setEnabled(true);

                        if (language.equalsIgnoreCase(MY)) {
                            tvResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_2, MY)));
                        } else {
                            tvResendOtp.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.des_request_opt_again_2, ENG)));
                        }
                    }
                }
            };
        } else {
            countDownTimer.cancel();
        }
        countDownTimer.start();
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
    public void onDestroy() {
        // Teardown mirrors setup: the timer is cancelled so no further ticks reach the views, and
        // the SMS listener and receiver from registerReceiverOTP are removed.
        super.onDestroy();
        if(edtOtp != null) {
            InputMethodUtils.hideSoftKeyboard(edtOtp, getActivity());
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);
        ApplicationController.self().unregisterSmsOTPReceiver();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registration happens here, after onCreateView, so edtOtp already exists when an OTP is
        // delivered.
        super.onActivityCreated(savedInstanceState);
        registerReceiverOTP();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public boolean onOTPReceived(String otp) {
        // Fills the field, moves the cursor to the end and submits at once, so a code from SMS
        // goes to the listener without a tap.
        edtOtp.setText(otp);
        edtOtp.setSelection(otp.length());
        handleContinue();
        return false;
    }

    @Override
    public boolean onOTPTimeOut() {
        // A timeout is only logged; the countdown and the field are left as they are.
        android.util.Log.d("TAG", "onOTPTimeOut: 123");
        return false;
    }

    /**
     * Removes this listener before adding it, so a repeat call on resend does not register it
     * twice, then starts the SMS listener again.
     */
    private void registerReceiverOTP() {
        // Register broadcast receiver
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);
        ApplicationController.self().registerSmsOTPObserver();
        MySMSBroadcastReceiver.addSMSReceivedListener(this);
        ApplicationController.self().startSMSListener();
    }

    /**
     * Receives the entered or auto-filled code plus the enable flag the dialog was built with.
     */
    public interface ConfirmOtpListener{
        void confirmOtpListener(String otp, boolean isEnable);
    }
}
