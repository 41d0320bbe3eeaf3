/*
 * Lets a user enter a phone number, pick a region and accept the terms, then validates the number
 * with libphonenumber and posts it to the server to request a verification code. The hosting
 * activity must be a LoginActivity that also implements OnFragmentInteractionListener. On server
 * codes 200, 201 or 202 the fragment hands the number jid, region code and response code to
 * displayLoginScreen. onCreateView builds the screen in a fixed order: restore input, find views,
 * attach listeners, set up the toolbar and region spinner, then start a Remote Config fetch for
 * the key used by the anonymous login that a tap on the logo starts. The continue button is
 * enabled while the phone field holds non-whitespace text, disabled while a request runs and
 * re-enabled when it ends.
 */
package com.jalrolix.mocha.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.LoginActivity;
import com.jalrolix.mocha.adapter.RegionSpinnerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.HTTPCode;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.JSONHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFragment extends Fragment implements ClickListener.IconListener {

    /**
     * Used as the log tag and also passed as the tag argument when the OTP request is queued
     * through VolleyHelper.
     */
    private static final String TAG = "RegisterFragment";

    /**
     * Bundle keys shared by newInstance arguments and the saved instance state; the jid key is
     * only ever written to saved state, never to arguments.
     */
    private static final String PHONE_NUMBER_PARAM = "param1";
    private static final String REGION_CODE_PARAM = "param2";
    private static final String NUMBER_JID_PARAM = "number_jid_param";

    private Resources mRes;
    private LoginActivity mLoginActivity;
    private ApplicationController mApplication;

    private Button mBtnContinue;
    private TextView mTvwAgreeTerm;
    private CheckBox mCkBoxAgree;
    private Spinner mSpCountryCode;
    private EditText mEditPhoneNumber;
    /**
     * Phone text as last known: seeded from arguments or saved state, used to prefill the field,
     * replaced by the trimmed field text on continue, and written back in onSaveInstanceState.
     */
    private String numberInput;

    /**
     * Built from the E.164 form of a validated number, may be replaced by the server's msisdn on
     * codes 201 and 202, and sent as the username parameter.
     */
    private String mCurrentNumberJid;
    /**
     * Default region until getData overrides it; the spinner listener and the validation step in
     * processClickContinue both overwrite it later.
     */
    private String mCurrentRegionCode = "VN";
    private RegionSpinnerAdapter mRegionAdapter;
    private ArrayList<Region> mRegions;
    private ImageView mImBack;
    private EllipsisTextView mTvwTitle;

    private boolean isSaveInstanceState = false;
    /**
     * Set true once the server answers with 200, 201 or 202.
     */
    private boolean isRegisterDone = false;
    /**
     * Raw body of the last OTP response, kept so onResume can log it; stays empty until a response
     * arrives.
     */
    private String responseString = "";
    /**
     * Non-null only between onResume and onPause, so it is cleared while the fragment is not in
     * the foreground.
     */
    private ClickListener.IconListener mClickHandler;
    private OnFragmentInteractionListener fragmentInteractionListener;

    private TextView mTvw_DOMAIN_MSG;
    private TextView mTvw_DOMAIN_FILE;
    private TextView mTvw_DOMAIN_ONMEDIA;
    private Button mBtnSaveDomain;
    private View mViewGetDomainTest;
    private SharedPreferences mPref;
    private ImageView ivLogo;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Starts with a built-in default and is replaced by the Remote Config value when that value is
     * non-empty; doLoginAnonymous reads whatever it holds at tap time.
     */
    private String keyXxtea;
    String dmMess;
    String dmFile;
    String dmOnmedia;
    private DisplayMetrics displayMetrics;

    /**
     * param1 is the phone number and param2 the region code; getData reads them back with the same
     * keys and prefers them over saved state.
     */
    public static RegisterFragment newInstance(String param1, String param2) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER_PARAM, param1);
        args.putString(REGION_CODE_PARAM, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void registerScrollView(final View rootView) {
        displayMetrics = new DisplayMetrics();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        // r will be populated with the coordinates of your view
                        // that area still visible.
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);

                        WindowManager wm = (WindowManager) mLoginActivity
                                .getSystemService(Context.WINDOW_SERVICE);
                        wm.getDefaultDisplay().getMetrics(displayMetrics);
                        int heightDiff = displayMetrics.heightPixels - r.bottom;
                        if (heightDiff > 0) {
                            Button btn_continue = (Button) rootView
                                    .findViewById(R.id.btn_continue);
                            Rect scrollBounds = new Rect();
                            btn_continue
                                    .getWindowVisibleDisplayFrame(scrollBounds);
                        }
                    }
                });

    }

    /**
     * mLoginActivity is already set here because onAttach runs before onCreate, so any loading
     * dialog left by the previous screen can be dismissed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginActivity.hideLoadingDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before findComponentViews, which prefills the phone field from numberInput, and
        // before setSpinnerView, which selects the region from mCurrentRegionCode.
        getData(savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_register, container,
                false);
        findComponentViews(rootView);
        setViewListeners();
        setActionBar();
        setSpinnerView();
        // Runs last; the fetch is asynchronous, so keyXxtea keeps its default until the completion
        // callback fires.
        getKeyFireBase();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast runs first, so a host that is not a LoginActivity fails here with a plain
        // ClassCastException before the guarded listener cast below is reached.
        mLoginActivity = (LoginActivity) activity;
        mApplication = (ApplicationController) mLoginActivity
                .getApplicationContext();
        mLoginActivity.setTitle(getResources().getString(R.string.register)
                .toUpperCase());
        mRes = mApplication.getResources();
        // Private preferences file held in mPref; nothing in the shown methods reads it.
        mPref = mLoginActivity.getSharedPreferences(
                "com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        try {
            // The host must implement the interaction interface; otherwise the exception is
            // rethrown with a message naming the activity.
            fragmentInteractionListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a response arriving after detach skips navigation; every
        // displayLoginScreen call checks for null first.
        fragmentInteractionListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard tied to the phone field so it does not stay open over the next
        // screen.
        InputMethodUtils.hideSoftKeyboard(mEditPhoneNumber, mLoginActivity);
        mClickHandler = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mClickHandler = this;
        Log.i(TAG, "ResponseString: " + responseString);
        isSaveInstanceState = false;
        // Recomputed because the phone text may have changed while the fragment was paused, for
        // example by the framework restoring view state.
        enableOrDisableContinueButton();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the raw numberInput, not the live field text, so edits made since the last
        // continue are not stored here.
        outState.putString(PHONE_NUMBER_PARAM, numberInput);
        outState.putString(REGION_CODE_PARAM, mCurrentRegionCode);
        outState.putString(NUMBER_JID_PARAM, mCurrentNumberJid);
        super.onSaveInstanceState(outState);
        // Set only after super has saved state; onResume resets it to false.
        isSaveInstanceState = true;
    }

    /**
     * Arguments take precedence: when they exist, saved state is ignored entirely, including the
     * jid. Bundle.getString returns null for a missing key, so a missing region argument leaves
     * mCurrentRegionCode null rather than the default.
     */
    private void getData(Bundle bundle) {
        if (getArguments() != null) {
            numberInput = getArguments().getString(PHONE_NUMBER_PARAM);
            mCurrentRegionCode = getArguments().getString(REGION_CODE_PARAM);
        } else if (bundle != null) {
            numberInput = bundle.getString(PHONE_NUMBER_PARAM);
            mCurrentRegionCode = bundle.getString(REGION_CODE_PARAM);
            mCurrentNumberJid = bundle.getString(NUMBER_JID_PARAM);
        }
    }

    private void findComponentViews(View rootView) {
        mBtnContinue = (Button) rootView.findViewById(R.id.btn_continue);
        mSpCountryCode = (Spinner) rootView.findViewById(R.id.country_code);
        mTvwAgreeTerm = (TextView) rootView.findViewById(R.id.tvw_agree_term);
        mTvwAgreeTerm.setMovementMethod(LinkMovementMethod.getInstance());
        mTvwAgreeTerm.setText(TextHelper.fromHtml(mRes.getString(R.string.agree_term)));
        mCkBoxAgree = (CheckBox) rootView.findViewById(R.id.radio_agree);
        mEditPhoneNumber = (EditText) rootView.findViewById(R.id.edit_phone_number);
        // Prefills only a non-empty number, so an empty or null value leaves the field untouched.
        if (numberInput != null && numberInput.length() > 0) {
            mEditPhoneNumber.setText(numberInput);
        }
        ivLogo = rootView.findViewById(R.id.icon_mocha);

        InputMethodUtils.hideKeyboardWhenTouch(rootView, mLoginActivity);
        InputMethodUtils.hideSoftKeyboard(mLoginActivity);
        // Puts initial focus on the terms text instead of the phone field, together with the
        // explicit keyboard hide above.
        mTvwAgreeTerm.requestFocus();
        mViewGetDomainTest = rootView.findViewById(R.id.layout_get_domain);
        // The domain test panel is always hidden on this screen.
        mViewGetDomainTest.setVisibility(View.GONE);
    }

    private void setViewListeners() {
        // Called after findComponentViews has prefilled the field, so a restored number starts
        // with the button enabled.
        enableOrDisableContinueButton();
        setPhoneNumberEditTextListener();
        setContinueButtonListener();
        setSpinnerItemSelectedListener();
        // A tap on the logo skips registration and starts the anonymous login.
        ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLoginAnonymous();
            }

        });
    }

    private void setSpinnerView() {
        // The spinner adapter and the listener both use this same list, so a spinner position is
        // also an index into mRegions.
        mRegions = mApplication.getLoginBusiness().getAllRegions();
        int posCurrentItem = mApplication.getLoginBusiness()
                .getPositionRegion(mCurrentRegionCode);
        mRegionAdapter = new RegionSpinnerAdapter(mLoginActivity, mRegions);
        mSpCountryCode.setAdapter(mRegionAdapter);
        // Selecting the stored region later fires onItemSelected, which writes the same region
        // code back into mCurrentRegionCode.
        mSpCountryCode.setSelection(posCurrentItem);
    }

    private void setActionBar() {
        LayoutInflater inflater = (LayoutInflater) mLoginActivity.getApplicationContext()
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The toolbar view is fetched before the new custom view is set, and the back button and
        // title are looked up on that fetched view.
        View customActionBarView = mLoginActivity.getToolBarView();
        mLoginActivity.setCustomViewToolBar(inflater.inflate(
                R.layout.ab_title_center, null));
        customActionBarView.setVisibility(View.GONE);
        mImBack = (ImageView) customActionBarView
                .findViewById(R.id.ab_back_btn);
        mImBack.setVisibility(View.GONE);
        mTvwTitle = (EllipsisTextView) customActionBarView.findViewById(R.id.ab_title);
        mTvwTitle.setText(mLoginActivity.getString(R.string.register));
    }

    private void setPhoneNumberEditTextListener() {
        mEditPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                enableOrDisableContinueButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The keyboard Done action runs the same check as tapping continue, including the terms
        // check.
        mEditPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    processClickContinue();
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs after processClickContinue.
                return false;
            }
        });
    }

    /**
     * set button continue disable if user dont enter phone number
     */
    private void enableOrDisableContinueButton() {
        // Trimmed first, so "   " disables the button while " 9 " enables it; any single character
        // is enough.
        String phone = mEditPhoneNumber.getText().toString().trim();
        if (phone.length() >= 1) {
            mBtnContinue.setEnabled(true);
        } else {
            mBtnContinue.setEnabled(false);
        }
    }

    private void setSpinnerItemSelectedListener() {
        mSpCountryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                // Keeps the region in step with the spinner, but processClickContinue may replace
                // it with the region parsed from the number.
                mCurrentRegionCode = mRegions.get(pos).getRegionCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setContinueButtonListener() {
        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processClickContinue();
            }

        });
    }

    private void processClickContinue() {
        // Guards against being called before the views are found.
        if (mCkBoxAgree == null) return;
        // An unticked terms box stops the flow with an error and leaves the button enabled.
        if (!mCkBoxAgree.isChecked()) {
            mLoginActivity.showError(getString(R.string.error_agree_term), mLoginActivity.getResources().getString(R.string.note_title));
        } else {
            // The trimmed field text becomes the stored number whether or not it turns out valid.
            numberInput = mEditPhoneNumber.getText().toString().trim();
            PhoneNumberUtil phoneUtil = mApplication.getPhoneUtil();
            // validate phone number
            Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper
                    .getInstant().getPhoneNumberProtocol(phoneUtil, numberInput,
                            mCurrentRegionCode);
            if (PhoneNumberHelper.getInstant()
                    .isValidPhoneNumber(phoneUtil, phoneNumberProtocol)) {
                // disable button continue
                mBtnContinue.setEnabled(false);
                // The region now comes from the parsed number, not the spinner, so the two can
                // differ after this line; this region is what is sent and what is passed to the
                // next screen.
                mCurrentRegionCode = mApplication.getPhoneUtil()
                        .getRegionCodeForNumber(phoneNumberProtocol);
                // E.164 is a plus sign, the country code and the national number with no spacing,
                // for example country code 84 with national number 912345678 gives +84912345678;
                // the helper turns that string into the jid.
                mCurrentNumberJid = PhoneNumberHelper.getInstant()
                        .getNumberJidFromNumberE164(
                                phoneUtil.format(phoneNumberProtocol,
                                        PhoneNumberUtil.PhoneNumberFormat.E164));
                generateNewAuthCodeByServer();
            } else {
                // invalid phone number
                mLoginActivity.showError(getString(R.string.phone_number_invalid), mLoginActivity.getResources().getString(R.string.note_title));
            }
        }
    }

    /**
     * generate ma xac thuc cho account vua nhap
     */
    public void generateNewAuthCodeByServer() {
        // Offline: shows an error and re-enables the button that processClickContinue disabled,
        // without sending anything.
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            mLoginActivity.showError(mRes.getString(R.string.error_internet_disconnect), null);
            mBtnContinue.setEnabled(true);
            return;
        }
        // The endpoint comes from the URL config under GEN_OTP_INTERNATIONAL.
        String url = UrlConfigHelper.getInstance(mLoginActivity).getUrlConfigOfFile(Config.UrlEnum.GEN_OTP_INTERNATIONAL);
        mLoginActivity.trackingEvent(R.string.ga_category_register, R.string.ga_action_gen_otp, mCurrentNumberJid);
        Log.i(TAG, "url: " + url);
        // Every branch of both Volley listeners hides this dialog again.
        mLoginActivity.showLoadingDialog("", R.string.loading);
        StringRequest Req = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "response: " + response);
                        mLoginActivity.hideLoadingDialog();
                        // Re-enabled before any branching, so the user can retry after success or
                        // after any error code.
                        mBtnContinue.setEnabled(true);
                        responseString = response;
                        // The numeric code comes from the JSON body, not from the HTTP status
                        // line.
                        int responseCode = JSONHelper
                                .getResponseFromJSON(response);

                        // msisdn stays empty when the body is not valid JSON, and optString also
                        // returns empty when the key is missing, so the jid is only replaced by a
                        // real value.
                        String msisdn = "";
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            msisdn = jsonObject.optString("msisdn");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // 200 keeps the locally built jid; 201 and 202 below prefer the server's
                        // msisdn when it is present.
                        if (responseCode == 200) {
                            isRegisterDone = true;
                            UrlConfigHelper.getInstance(mLoginActivity).detectSubscription(response);
                            if (fragmentInteractionListener != null) {
                                fragmentInteractionListener
                                        .displayLoginScreen(mCurrentNumberJid,
                                                mCurrentRegionCode, responseCode);
                            }
                        } else if (responseCode == 201) {
                            isRegisterDone = true;
                            UrlConfigHelper.getInstance(mLoginActivity).detectSubscription(response);
                            // Replaces the jid only when the server sent a non-empty msisdn; the
                            // replaced value is what displayLoginScreen receives.
                            if (!TextUtils.isEmpty(msisdn)) {
                                mCurrentNumberJid = msisdn;
                            }
                            if (fragmentInteractionListener != null) {
                                fragmentInteractionListener
                                        .displayLoginScreen(mCurrentNumberJid,
                                                mCurrentRegionCode, responseCode);
                            }
                        } else if (responseCode == 202) {
                            isRegisterDone = true;
                            UrlConfigHelper.getInstance(mLoginActivity).detectSubscription(response);
                            if (!TextUtils.isEmpty(msisdn)) {
                                mCurrentNumberJid = msisdn;
                            }
                            if (fragmentInteractionListener != null) {
                                fragmentInteractionListener
                                        .displayLoginScreen(mCurrentNumberJid,
                                                mCurrentRegionCode, responseCode);
                            }
                        } else if (responseCode == 501
                                || responseCode == 500
                                || responseCode == 405
                                || responseCode == 550) {
                            // These server codes show the same generic error as the final else
                            // branch; only 403 shows the server's own text.
                            mLoginActivity.showError(mRes.getString(R.string.e601_error_but_undefined), null);
                        } else if (responseCode == 403) {
                            // For 403 the description comes from the response JSON and is shown to
                            // the user unchanged.
                            String desc = JSONHelper
                                    .getResponseDescFromJSON(response);
                            mLoginActivity.showError(desc, null);
                        } else {
                            mLoginActivity.showError(mRes.getString(R.string.e601_error_but_undefined), null);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP-level failure: re-enables the button and shows the generic
                // error; nothing else changes and no navigation happens.
                Log.e(TAG, "VolleyError", error);
                mBtnContinue.setEnabled(true);
                mLoginActivity.hideLoadingDialog();
                mLoginActivity.showError(mRes.getString(R.string.e601_error_but_undefined), null);
            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                // Volley calls getParams when it encodes the POST body, so the jid and region are
                // read from the fields at send time, not when the request is built.
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", mCurrentNumberJid);
                params.put("countryCode", mCurrentRegionCode);
                params.put("platform", "Android");
                params.put("os_version", android.os.Build.VERSION.RELEASE);
                // Manufacturer, brand and model are joined with hyphens, so values A, B and C give
                // "A-B-C".
                String model = android.os.Build.MANUFACTURER + "-"
                        + android.os.Build.BRAND + "-" + android.os.Build.MODEL;
                params.put("device", model);
                params.put("revision", Config.REVISION);
                // The version sent is a fixed string, separate from Config.REVISION.
                params.put("version", "1.0.96");

                return params;
            }
        };
        // Sending is asynchronous; the listeners above run later on the main thread.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(Req, TAG, false);
    }

    private void actionResponseCodeForResume(String response) {
        int responseCode = JSONHelper.getResponseFromJSON(response);
        Log.i(TAG, "resposeCode: " + responseCode);
        switch (responseCode) {
            case 200:
                if (fragmentInteractionListener != null && isRegisterDone) {
                    fragmentInteractionListener.displayLoginScreen(
                            mCurrentNumberJid,
                            mCurrentRegionCode, 200);
                }
                break;
            case 403:
                String btn = mRes.getString(R.string.close);
                String title = mRes.getString(R.string.note_title);
                String desc = JSONHelper.getResponseDescFromJSON(response);
                PopupHelper.getInstance().showDialogConfirm(mLoginActivity, title, desc, btn,
                        null, mClickHandler, null, 135);
                break;

            case 501:
            case 500:
                mLoginActivity.showError(HTTPCode
                        .getResourceOfCode(501), null);
                break;
            case 550:
                mLoginActivity.showError(HTTPCode
                        .getResourceOfCode(550), null);
                break;
            default:
                mLoginActivity.showError(R.string.e601_error_but_undefined, null);
                break;
        }
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
    }

    /**
     * Implemented by the host activity; registerCode is the server response code, one of 200, 201
     * or 202.
     */
    public interface OnFragmentInteractionListener {
        void displayLoginScreen(String numberJid, String regionCode,
                                int registerCode);

    }

    private void getKeyFireBase() {
        // Starts from the built-in key so an anonymous login before the fetch completes still has
        // a value to send.
        keyXxtea = "XXTEA_KEY_PLACEHOLDER";
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // A cache expiration of 0 asks Remote Config for fresh values on every call; the listener
        // is bound to the activity, so it is removed when that activity stops.
        mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(mLoginActivity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.i(TAG, "Fetch Success");
                        } else {
                            Log.i(TAG, "Fetch Failed");
                        }
                        // Runs on both success and failure and overrides the key only with a
                        // non-empty remote value, so a failed fetch keeps the current key.
                        if (!TextUtils.isEmpty(mFirebaseRemoteConfig.getString("KEY_XXTEA"))) {
                            keyXxtea = mFirebaseRemoteConfig.getString("KEY_XXTEA");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    // Failure is already covered by the completion listener, so nothing is done
                    // here.
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    private void doLoginAnonymous(){
        mLoginActivity.showLoadingDialog("", R.string.loading);
        // Sends the key held at tap time, which is the default if the Remote Config fetch has not
        // finished.
        mApplication.getApplicationComponent().provideUserApi().getInfoAnonymous(keyXxtea, new ApiCallbackV2<String>() {
            @Override
            public void onSuccess(String lastId, String webServiceDomain) throws JSONException {
                // After the anonymous user info succeeds, config is reloaded from the server
                // before the home screen opens.
                mApplication.getConfigBusiness().getConfigFromServer(true, true);
                mLoginActivity.goToHome();
            }

            @Override
            public void onError(String s) {
                // Errors are shown only as a toast; this screen stays open so the user can
                // register normally.
                mLoginActivity.showToast(s);
            }

            @Override
            public void onComplete() {
                // Hides the loading dialog shown at the start of doLoginAnonymous.
                mLoginActivity.hideLoadingDialog();
            }
        });
    }
}
