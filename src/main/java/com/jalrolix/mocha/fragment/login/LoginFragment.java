/*
 * Drives the one-time-code login screen: the user types or receives by SMS a code of six or more
 * characters, which is mirrored into six single-character boxes and sent to the login business on
 * a background task. A Handler-driven 60-second countdown shows how long until a new code may be
 * requested, then turns the trailing text into a clickable resend link that opens a confirm dialog
 * and posts a new-code request. Lifecycle callbacks register and unregister the SMS listener and
 * dialog handler, and two flags defer navigation when login finishes after the instance state was
 * saved.
 */
package com.jalrolix.mocha.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.LoginActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.SmsReceiver;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.JSONHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.SmsReceiverListener;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Host activity must be a LoginActivity that also implements OnFragmentInteractionListener;
 * onAttach casts to both and the second cast failure is rethrown with a clearer message.
 */
public class LoginFragment extends Fragment implements SmsReceiverListener, ClickListener.IconListener {
    private static final String TAG = LoginFragment.class.getSimpleName();
    private ApplicationController mApplication;
    private LoginActivity mLoginActivity;
    private Resources mRes;
    /**
     * Number and region as passed to newInstance or restored from saved state; used for display,
     * login and the new-code request.
     */
    private String mCurrentNumberJid, mCurrentRegionCode;
    private EditText mEdtPassword;
    private ImageView mImBack;
    private TextView mTvwCode1, mTvwCode2, mTvwCode3, mTvwCode4, mTvwCode5, mTvwCode6;
    /**
     * Last code delivered through the SMS callback; kept here so the UI-thread runnable can read
     * it.
     */
    private String password = "";
    private Button mBtnLogin;
    private OnFragmentInteractionListener mListener;
    private TextView mTvwInfo, mTvwPhoneNumber;
    /**
     * Runs the countdown ticks; all its pending callbacks are dropped when an SMS code arrives or
     * the fragment stops without saving state.
     */
    private Handler mHandler;
    /**
     * Milliseconds left in the current countdown, reset to TIME_DEFAULT by each startCountDown
     * call and reduced by 1000 per tick.
     */
    private long countDownTimer;
    private static final int TIME_DEFAULT = 60000;
    /**
     * Points to this fragment only between onResume and onPause; it is handed to the resend
     * confirm dialog as its click listener.
     */
    private ClickListener.IconListener mClickHandler;
    /**
     * Span bounds of the clickable resend text, recomputed by setResendPassListener each time the
     * link is built.
     */
    private int START_TEXT = 85, END_TEXT = 0;
    /**
     * Set once onSaveInstanceState runs and cleared at the end of onResume; while set, a
     * successful login does not navigate and onStop keeps the countdown callbacks.
     */
    private boolean isSaveInstanceState = false;
    /**
     * Set when the login task gets a 200 response, so onResume can navigate if the success arrived
     * while state was saved.
     */
    private boolean isLoginDone = false;
    private final static String PHONE_NUMBER_PARAM = "param1";
    private final static String REGION_CODE_PARAM = "param2";
    private final static String CODE_PARAM = "code";
    private EllipsisTextView mTvwTitle;

    /**
     * Code returned when the OTP was generated; findComponentViews uses 200, 201 and 202 to choose
     * the description text, and other values leave it unchanged.
     */
    private int codeGenOtp;
    private TextView tvDescInfo;

    public LoginFragment() {
    }

    /**
     * Packs the three values into the arguments bundle, which getData reads first, so they survive
     * fragment recreation.
     */
    public static LoginFragment newInstance(String numberJid, String regionCode, int code) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER_PARAM, numberJid);
        args.putString(REGION_CODE_PARAM, regionCode);
        args.putInt(CODE_PARAM, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, where setViewListeners starts the countdown that posts to
        // this handler.
        mHandler = new Handler();

        // mLoginActivity is already set here because onAttach runs before onCreate.
        mLoginActivity.hideLoadingDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before findComponentViews, which formats the phone number and picks the
        // description from these values.
        getData(savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        findComponentViews(rootView);
        setViewListeners();
        setActionBar();

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        // Cast, application and resources are set before super.onAttach so later callbacks can
        // rely on them.
        mLoginActivity = (LoginActivity) activity;
        mApplication = (ApplicationController) mLoginActivity.getApplicationContext();
        mRes = mLoginActivity.getResources();
        mLoginActivity.setTitle(getResources().getString(R.string.enter_code).toUpperCase());
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mClickHandler = this;
        // Registering only while resumed means codes arriving while paused are not delivered to
        // this fragment.
        SmsReceiver.addSMSReceivedListener(this);

        // Completes a navigation that onPostExecute skipped because the success arrived after
        // state had been saved.
        if (isSaveInstanceState && isLoginDone && mListener != null) {
            mListener.navigateToNextScreen();
        }
        isSaveInstanceState = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mClickHandler = null;
        SmsReceiver.removeSMSReceivedListener(this);
        InputMethodUtils.hideSoftKeyboard(mEdtPassword, mLoginActivity);
    }

    @Override
    public void onStop() {
        super.onStop();
        // When state is being saved the countdown is left running so it continues if the fragment
        // resumes; otherwise ticks stop here.
        if (!isSaveInstanceState && mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(PHONE_NUMBER_PARAM, mCurrentNumberJid);
        outState.putString(REGION_CODE_PARAM, mCurrentRegionCode);
        // Saved under the same keys as the arguments so getData can read either source the same
        // way.
        outState.putInt(CODE_PARAM, codeGenOtp);
        super.onSaveInstanceState(outState);
        isSaveInstanceState = true;
    }

    @Override
    public void onSmsPasswordReceived(String password) {
        this.password = password;
        // The SMS callback may arrive off the main thread, so view updates and the login start are
        // posted to the UI thread.
        mLoginActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null edit text means the view is not built yet; the code is then only stored
                // in the password field.
                if (mEdtPassword != null) {
                    // Setting the text fires the text watcher, which fills the six boxes and
                    // enables the login button.
                    setPasswordEditText(LoginFragment.this.password);
                    // Stops the countdown and shows the resend link at once, since a code has
                    // already been received.
                    mHandler.removeCallbacksAndMessages(null);
                    setResendPassListener();
                    doLoginAction(LoginFragment.this.password);
                }
            }
        });
    }

    @Override
    public void onSmsPasswordLixiReceived(String password) {

    }

    @Override
    public boolean onSmsChatReceived(String lixiDomain, String content) {
        return false;
    }

    @Override
    public void onIconClickListener(View view, Object entry, int type) {
        switch (type) {
            // confirmation of the resend-code dialog
            case 129:
                // Sends a new-code request and restarts the 60-second countdown.
                generateNewAuthCodeByServer();
                break;
        }
    }

    /**
     * Implemented by the host activity to be notified of navigation
     * events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void navigateToNextScreen();

        void displayPersonalInfo();
    }

    /**
     * Arguments take precedence over saved state; because newInstance always sets arguments, the
     * saved bundle is used only when the fragment was created without them.
     */
    private void getData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            this.mCurrentNumberJid = this.getArguments().getString(PHONE_NUMBER_PARAM);
            this.mCurrentRegionCode = this.getArguments().getString(REGION_CODE_PARAM);
            this.codeGenOtp = this.getArguments().getInt(CODE_PARAM);
        } else if (savedInstanceState != null) {
            this.mCurrentNumberJid = savedInstanceState.getString(PHONE_NUMBER_PARAM);
            this.mCurrentRegionCode = savedInstanceState.getString(REGION_CODE_PARAM);
            this.codeGenOtp = savedInstanceState.getInt(CODE_PARAM);
        }
    }

    private void findComponentViews(View rootView) {
        mBtnLogin = (Button) rootView.findViewById(R.id.login_button);

        mTvwCode1 = rootView.findViewById(R.id.tv_code_1);
        mTvwCode2 = rootView.findViewById(R.id.tv_code_2);
        mTvwCode3 = rootView.findViewById(R.id.tv_code_3);
        mTvwCode4 = rootView.findViewById(R.id.tv_code_4);
        mTvwCode5 = rootView.findViewById(R.id.tv_code_5);
        mTvwCode6 = rootView.findViewById(R.id.tv_code_6);

        mEdtPassword = (EditText) rootView.findViewById(R.id.password);
        mTvwPhoneNumber = (TextView) rootView.findViewById(R.id.login_note_number);
        tvDescInfo = rootView.findViewById(R.id.tvDesInfo);
        mTvwInfo = (TextView) rootView.findViewById(R.id.password_note_sms);

        // Focus goes to the hidden code field so typing fills the six code boxes.
        mEdtPassword.requestFocus();
        InputMethodUtils.hideKeyboardWhenTouch(rootView, mLoginActivity);
        PhoneNumberUtil phoneUtil = mApplication.getPhoneUtil();
        // Parses the number with the application's PhoneNumberUtil; if it is valid it is shown as
        // country code in brackets plus national number, for example country code 1 and national
        // number 5550100 give "(+1) 5550100", else the raw number string is shown.
        Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper.getInstant()
                .getPhoneNumberProtocol(phoneUtil, mCurrentNumberJid, mCurrentRegionCode);
        StringBuilder builder = new StringBuilder();
        if (PhoneNumberHelper.getInstant().isValidPhoneNumber(phoneUtil, phoneNumberProtocol)) {
            builder.append("(+").append(String.valueOf(phoneNumberProtocol.getCountryCode())).append(") ")
                    .append(String.valueOf(phoneNumberProtocol.getNationalNumber()));
            mTvwPhoneNumber.setText(builder.toString());
        } else {
            mTvwPhoneNumber.setText(mCurrentNumberJid);
        }

        // Each of the three codes selects its own notice; 201 and 202 also insert the current
        // number into the formatted message.
        if (this.codeGenOtp == 200) {
            tvDescInfo.setText(mRes.getString(R.string.login_header_notice_2));
        } else if (this.codeGenOtp == 201) {
            tvDescInfo.setText(String.format(mRes.getString(R.string.msg_gen_otp_code_201), mCurrentNumberJid));
        } else if (this.codeGenOtp == 202) {
            tvDescInfo.setText(String.format(mRes.getString(R.string.msg_gen_otp_code_202), mCurrentNumberJid));
        }
    }

    private void setActionBar() {
        LayoutInflater inflater = (LayoutInflater) mLoginActivity
                .getApplicationContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        // The toolbar is made visible and given a centred-title layout; the back button then
        // delegates to the activity's back handling.
        View actionbarView = mLoginActivity.getToolBarView();
        actionbarView.setVisibility(View.VISIBLE);
        mLoginActivity.setCustomViewToolBar(inflater.inflate(
                R.layout.ab_title_center, null));
        mImBack = (ImageView) actionbarView.findViewById(R.id.ab_back_btn);
        mImBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mLoginActivity.onBackPressed();
            }
        });
        mTvwTitle = (EllipsisTextView) actionbarView.findViewById(R.id.ab_title);
        mTvwTitle.setText(mLoginActivity.getString(R.string.active));
    }

    /**
     * Clears all six boxes and then writes one character per box in order, for example "123" fills
     * boxes 1 to 3; an empty string or one longer than six matches no case and leaves every box
     * empty.
     */
    private void showCode(String s) {
        clearCode();
        switch (s.length()) {
            case 1:
                char c1 = s.charAt(0);
                mTvwCode1.setText(String.valueOf(c1));
                break;
            case 2:
                mTvwCode1.setText(String.valueOf(s.charAt(0)));
                mTvwCode2.setText(String.valueOf(s.charAt(1)));
                break;
            case 3:
                mTvwCode1.setText(String.valueOf(s.charAt(0)));
                mTvwCode2.setText(String.valueOf(s.charAt(1)));
                mTvwCode3.setText(String.valueOf(s.charAt(2)));
                break;
            case 4:
                mTvwCode1.setText(String.valueOf(s.charAt(0)));
                mTvwCode2.setText(String.valueOf(s.charAt(1)));
                mTvwCode3.setText(String.valueOf(s.charAt(2)));
                mTvwCode4.setText(String.valueOf(s.charAt(3)));
                break;
            case 5:
                mTvwCode1.setText(String.valueOf(s.charAt(0)));
                mTvwCode2.setText(String.valueOf(s.charAt(1)));
                mTvwCode3.setText(String.valueOf(s.charAt(2)));
                mTvwCode4.setText(String.valueOf(s.charAt(3)));
                mTvwCode5.setText(String.valueOf(s.charAt(4)));
                break;
            case 6:
                mTvwCode1.setText(String.valueOf(s.charAt(0)));
                mTvwCode2.setText(String.valueOf(s.charAt(1)));
                mTvwCode3.setText(String.valueOf(s.charAt(2)));
                mTvwCode4.setText(String.valueOf(s.charAt(3)));
                mTvwCode5.setText(String.valueOf(s.charAt(4)));
                mTvwCode6.setText(String.valueOf(s.charAt(5)));
                break;
        }
    }

    private void clearCode() {
        mTvwCode1.setText("");
        mTvwCode2.setText("");
        mTvwCode3.setText("");
        mTvwCode4.setText("");
        mTvwCode5.setText("");
        mTvwCode6.setText("");
    }

    private void setViewListeners() {
        setLoginButtonListener();
        // Starting the countdown here means a fresh 60-second timer begins each time the view is
        // created.
        startCountDown();
        setPassEditTextListener();
    }

    private void setPassEditTextListener() {
        mEdtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                enableOrDisableButtonLogin();
                // Called on every edit, so the boxes always mirror the current field content.
                showCode(arg0.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        mEdtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done key is handled; returning false for other actions and for short
                // codes leaves the key to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String password = mEdtPassword.getText().toString();
                    // At least six characters are required, the same minimum that enables the
                    // login button.
                    if (mEdtPassword.length() >= 6) {
                        doLoginAction(password);
                        return true;
                    } else {
                        mLoginActivity.showToast(R.string.code_invalid_format);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Button enablement uses the trimmed text, so surrounding spaces do not count toward the six
     * characters.
     */
    private void enableOrDisableButtonLogin() {
        String pass = mEdtPassword.getText().toString().trim();
        if (pass.length() >= 6) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }

    /**
     * Builds the countdown notice with zero seconds followed by the resend text; the clickable and
     * red spans cover only the resend text, from the end of part1 to the end of the string.
     */
    private void setResendPassListener() {
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline so only the red colour marks the resend text.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                showDialogConfirmResendCode();
            }
        };

        String part1 = String.format(mLoginActivity.getString(R.string.login_sms_notice), "0") + " ";
        String part2 = mLoginActivity.getString(R.string.request_again);
        String value = part1 + part2;
        SpannableString ss = new SpannableString(value);
        START_TEXT = part1.length();
        END_TEXT = value.length();
        ss.setSpan(clickableSpan, START_TEXT, END_TEXT,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(mLoginActivity, R.color.red)), START_TEXT, END_TEXT,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvwInfo.setText(ss);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        mTvwInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows 60 seconds at once, then each tick one second later subtracts 1000 ms and re-renders:
     * 60000 becomes 59000 and shows 59, and after 60 ticks the value is 0 and the resend link
     * replaces the plain text instead of posting another tick.
     */
    private void startCountDown() {
        countDownTimer = TIME_DEFAULT;
        String defaultText = String.format(mLoginActivity.getString(R.string.login_sms_notice), String.valueOf(60)) + " " + mLoginActivity.getString(R.string.request_again);
        mTvwInfo.setText(defaultText);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownTimer -= 1000;
                // Integer truncation of the millisecond count; with whole-second steps it is
                // exact.
                int time = (int) ((double) countDownTimer / 1000);

                String textCountdown = String.format(mLoginActivity.getString(R.string.login_sms_notice), String.valueOf(time)) + " " + mLoginActivity.getString(R.string.request_again);
                mTvwInfo.setText(textCountdown);

                if (time == 0) {
                    setResendPassListener();
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * The phone number is taken from the displayed text, so the dialog shows the same formatting
     * as the screen; the result comes back through onIconClickListener with type 129.
     */
    private void showDialogConfirmResendCode() {
        String confirm = mRes.getString(R.string.ok);
        String deny = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.title_confirm_resend_code);
        String label = String.format(mRes.getString(R.string.msg_confirm_resend_code),
                mTvwPhoneNumber.getText().toString());
        PopupHelper.getInstance().showDialogConfirm(mLoginActivity, title, label, confirm,
                deny, mClickHandler, null, 129);
    }

    /**
     * click login button listener
     */
    private void setLoginButtonListener() {
        mBtnLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled immediately so a second tap cannot start another login task;
                // onPostExecute re-enables it.
                mBtnLogin.setEnabled(false);
                final String password = mEdtPassword.getText().toString();
                doLoginAction(password);
            }
        });
    }

    private void setPasswordEditText(String password) {
        mEdtPassword.setText(password);
        // Moves the cursor to the end of the inserted code.
        Selection.setSelection(mEdtPassword.getText(), mEdtPassword.getText().length());
    }

    private void doLoginAction(String password) {
        // Uses the thread-pool executor so this login is not queued behind other AsyncTasks on the
        // serial executor.
        new LoginByCodeAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, password);
    }

    // login async task
    private class LoginByCodeAsyncTask extends AsyncTask<String, XMPPResponseCode, XMPPResponseCode> {
        String mPassword;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog stays up on success; it is hidden only on a non-200 response or
            // an exception.
            mLoginActivity.showLoadingDialog("", R.string.processing);
        }

        @Override
        protected XMPPResponseCode doInBackground(String... params) {
            mPassword = params[0];
            ApplicationController app = (ApplicationController) mLoginActivity.getApplication();
            // Blocking login call on a worker thread with the stored number and region and the
            // typed or received code.
            return app.getLoginBusiness().loginByCode(app, mCurrentNumberJid, mPassword
                    , mCurrentRegionCode, true, "code", null, null);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode responseCode) {
            super.onPostExecute(responseCode);
            Log.i(TAG, "responseCode: " + responseCode);
            mBtnLogin.setEnabled(true);
            // Any exception while reading the response, including a null response code, is logged
            // and only the loading dialog is hidden.
            try {
                if (responseCode.getCode() == 200) {
                    isLoginDone = true;
                    Log.i(TAG, "E200_OK: " + responseCode);

                    // When state has been saved, navigation is deferred to onResume via
                    // isLoginDone.
                    if (mListener != null && !isSaveInstanceState) {
                        mListener.navigateToNextScreen();
                    }
                } else {
                    mLoginActivity.hideLoadingDialog();
                    mLoginActivity.showError(responseCode.getDescription(), null);
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                mLoginActivity.hideLoadingDialog();
            }
        }
    }

    /**
     * Without connectivity only an error is shown and the countdown is not restarted.
     */
    public void generateNewAuthCodeByServer() {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            mLoginActivity.showError(mRes.getString(R.string.error_internet_disconnect), null);
        } else {

            String url = UrlConfigHelper.getInstance(mLoginActivity).getUrlConfigOfFile(Config.UrlEnum.GEN_OTP_INTERNATIONAL);
            mLoginActivity.trackingEvent(R.string.ga_category_register
                    , R.string.ga_action_gen_otp
                    , mCurrentNumberJid);
            Log.i(TAG, "url: " + url);
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.i(TAG, "response: " + response);
                    // The response is reduced to a numeric code; only 200 triggers further work,
                    // passing the raw response to detectSubscription, while other codes are just
                    // logged.
                    int genCodeSuccess = JSONHelper.getResponseFromJSON(response);
                    switch (genCodeSuccess) {
                        case 200:
                            UrlConfigHelper.getInstance(mLoginActivity).detectSubscription(response);
                            break;
                        case 403:
                            break;
                        case 501:
                        case 500:
                        case 550:
                        case 405:
                            Log.d(TAG, "E501_INTERNAL_SERVER_ERROR : " + genCodeSuccess);
                            break;
                        default:
                            Log.d(TAG, "e601_error_but_undefined : " + genCodeSuccess);
                            break;
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "VolleyError", error);
                }
            }) {
                // Sent as form parameters of the POST, identifying the number, region, platform,
                // OS release, device maker, brand and model, and client revision.
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("username", mCurrentNumberJid);
                    params.put("countryCode", mCurrentRegionCode);

                    params.put("platform", "Android");
                    params.put("os_version", android.os.Build.VERSION.RELEASE);
                    String device = android.os.Build.MANUFACTURER
                            + "-" + android.os.Build.BRAND
                            + "-" + android.os.Build.MODEL;
                    params.put("device", device);
                    params.put("revision", Config.REVISION);
                    params.put("version", "1.0.96");

                    return params;
                }
            };
            VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
            // The countdown restarts as soon as the request is queued, without waiting for the
            // server response; the resend link was only clickable after the previous countdown
            // ended or was stopped.
            startCountDown();
        }
    }

}
