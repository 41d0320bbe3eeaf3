/*
 * Shows the paged introduction of the login flow and, when the register button is tapped, asks a
 * server to identify the subscriber and log in with a returned code, or else sends the user to
 * manual registration with a best-guess region. onAttach binds the hosting LoginActivity and its
 * listener, and onCreate starts a Firebase Remote Config fetch that supplies the key used to
 * decrypt server replies. onCreateView reads the SIM number and region before building the pager.
 * A tap runs autoDetectAndLoginByServer, whose decrypted reply goes to processAutoLogin, which
 * either starts LoginByCodeAsyncTask or navigates through OnFragmentDetectPhoneNumberListener.
 * mPhoneDetectBySim and mCurrentRegionCode are shared by every navigation path.
 */
package com.jalrolix.mocha.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.jalrolix.mocha.adapter.IntroViewPagerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.HTTPCode;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.JSONHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.viewpagerindicator.CirclePageIndicator;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IconListener so that the dialog shown for response code -3 can report its button
 * press back to onIconClickListener with id 135.
 */
public class IntroduceFragment extends Fragment implements ClickListener.IconListener {
    private static final String TAG = IntroduceFragment.class.getSimpleName();
    /**
     * The same tag is attached to both Volley requests this fragment queues.
     */
    private static final String REQUEST_TAG = "requestAutoDetect";

    private Resources mRes;
    /**
     * The SIM number converted to a JID string, or null when device detection finds nothing; every
     * navigateToSetRegisterScreen call passes it unchanged.
     */
    private String mPhoneDetectBySim;
    private OnFragmentDetectPhoneNumberListener listener;
    private ApplicationController mApplication;
    private LoginActivity mLoginActivity;
    /**
     * Set on every failed detection path and cleared on success, but nothing in this class reads
     * it.
     */
    private boolean isDetectPhoneNumberFaile = false;
    private boolean isLoginDone = false;
    private boolean isLoginFalse = false;
    /**
     * Kept when neither the SIM, the device nor the server supplies a region; each later source
     * overwrites it only with a non-empty value.
     */
    private String mCurrentRegionCode = "VN";
    /**
     * Kept between replies, so a reply without errorCode is judged by the previous value, which
     * starts at 0.
     */
    private int mResponseCode;
    public String mMSISDN;
    public String mPassCode;
    private String mResponse;
    private IntroViewPagerAdapter mAdapter;
    private ViewPager mViewPager;
    private CirclePageIndicator mCirclePageIndicator;
    private String[] mTitles;
    private String[] mIntros;
    private String[] mImages;

    private RelativeLayout mBtnRegister;
    private ClickListener.IconListener mClickHandler;

    /**
     * Implemented by the host activity; onAttach enforces this, and displayPersonalInfo is never
     * called here.
     */
    public interface OnFragmentDetectPhoneNumberListener {
        void navigateToSetRegisterScreen(String numberJid, String mCurrentRegionCode);

        void navigateToNextScreen();

        void displayPersonalInfo();
    }

    public IntroduceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a LoginActivity; the activity is used later
        // for dialogs, tracking and URL config.
        mLoginActivity = (LoginActivity) activity;
        mApplication = (ApplicationController) mLoginActivity.getApplicationContext();
        mRes = mLoginActivity.getResources();
        try {
            // Cast separately so that a host missing the interface fails attachment with a message
            // naming it.
            listener = (OnFragmentDetectPhoneNumberListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads the resources that onAttach already set, so initViewPager reads them from the
        // attached fragment.
        mRes = getResources();
        getKeyFireBase();
    }

    /**
     * Key passed to HttpHelper.decryptResponse for every server reply in this class.
     */
    private String keyXxtea;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    // get firebase
    private void getKeyFireBase() {
        // Initial key, used to decrypt any reply that arrives before the remote fetch completes.
        keyXxtea = "YOUR_XXTEA_KEY";
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // fetch(0) asks for values with zero cache expiration, so a fetch is attempted each time
        // the fragment is created.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Registering with the activity ties the completion listener to its lifecycle.
        mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(mLoginActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.i(TAG, "Fetch Success");
                } else {
                    Log.i(TAG, "Fetch Failed");
                }
                // Runs after both success and failure, so the key is replaced by whatever Remote
                // Config returns for KEY_XXTEA either way.
                keyXxtea = mFirebaseRemoteConfig.getString("KEY_XXTEA");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_introduce, container, false);
        // Detection runs before the views exist, so the SIM number and region are ready before the
        // user can tap register.
        tryDetectPhoneNumberByPhone();
        findComponent(view);
        initViewPager();

        return view;
    }

    /**
     * Disabling the button blocks a second request while the loading dialog is up; onStart enables
     * it again when the fragment becomes visible.
     */
    private View.OnClickListener registerClickListener = (view) -> {
        autoDetectAndLoginByServer();
        mLoginActivity.showLoadingDialog("", R.string.processing);
        mBtnRegister.setEnabled(false);
    };

    @Override
    public void onResume() {
        super.onResume();
        // mClickHandler is non-null only between onResume and onPause, and the -3 dialog receives
        // whatever value it holds at that moment.
        mClickHandler = this;
    }
    @Override
    public void onStart() {
        // mBtnRegister stays null until findComponent runs, so the check guards any start before
        // the view is built.
        if (mBtnRegister != null) {
            mBtnRegister.setEnabled(true);
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mClickHandler = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes late Volley or AsyncTask callbacks skip navigation, since
        // each checks it for null first.
        listener = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * find component
     *
     * @param view
     */
    private void findComponent(View view) {
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mCirclePageIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        mBtnRegister = (RelativeLayout) view.findViewById(R.id.btn_register);
        mBtnRegister.setOnClickListener(registerClickListener);
    }

    private void initViewPager() {
        // The adapter receives the three arrays together as titles, texts and image names, one
        // array per role.
        mTitles = mRes.getStringArray(R.array.intro_titles);
        mIntros = mRes.getStringArray(R.array.intro_contents);
        mImages = mRes.getStringArray(R.array.intro_image_name);
        mAdapter = new IntroViewPagerAdapter(mLoginActivity, mTitles, mIntros, mImages);
        mViewPager.setAdapter(mAdapter);
        // The indicator is bound after the adapter is set so it can read the page count.
        mCirclePageIndicator.setViewPager(mViewPager);
    }

    /**
     * phone number detect by phone-> sim
     */
    private void tryDetectPhoneNumberByPhone() {
        // A non-null number is formatted as E.164, converted to a JID and used to set the region;
        // otherwise only the device region is tried.
        Phonenumber.PhoneNumber localPhoneNumber = PhoneNumberHelper.getInstant().detectPhoneNumberFromDevice(mApplication);
        if (localPhoneNumber != null) {
            PhoneNumberUtil phoneUtil = mApplication.getPhoneUtil();
            mPhoneDetectBySim = PhoneNumberHelper.getInstant()
                    .getNumberJidFromNumberE164(phoneUtil
                            .format(localPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164));
            mCurrentRegionCode = phoneUtil.getRegionCodeForNumber(localPhoneNumber);
        } else {
            String deviceRegionCode = PhoneNumberHelper.getInstant().detectRegionCodeFromDevice(mApplication);
            // A null device region leaves the default in place.
            if (deviceRegionCode != null) {
                mCurrentRegionCode = deviceRegionCode;
            }
        }
    }

    /**
     *
     * auto get code from server
     *
     */

    public void autoDetectAndLoginByServer() {
        // When checkTypeConnection returns 0, a GET to the auto-detect URL may log the user in;
        // any other value sends a POST that only refines the region and always ends on the
        // registration screen.
        if (NetworkHelper.checkTypeConnection(mApplication) == 0) {
            String autoDetectURL;
            UrlConfigHelper urlConfigHelper = UrlConfigHelper.getInstance(mLoginActivity);
            autoDetectURL = urlConfigHelper.getUrlConfigOfFile(Config.UrlEnum.AUTO_DETECT_URL_V23);
            // Each value is URL-encoded because the release string and the manufacturer, brand and
            // model can hold spaces or symbols.
            String versionAndroid = HttpHelper.EncoderUrl(Build.VERSION.RELEASE);
            String productName = HttpHelper.EncoderUrl(Build.MANUFACTURER + "-"
                    + Build.BRAND + "-"
                    + Build.MODEL);
            String revisionVersion = HttpHelper.EncoderUrl(Config.REVISION);
            String appVersion = HttpHelper.EncoderUrl("1.0.96");
            String params = "?platform=Android"
                    + "&os_version=" + versionAndroid
                    + "&device=" + productName
                    + "&revision=" + revisionVersion
                    + "&version=" + appVersion;
            String url = autoDetectURL.concat(params);
            Log.i(TAG, "detect url=" + url);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Decrypted with whatever key is current when the reply arrives.
                            response = HttpHelper.decryptResponse(response, keyXxtea);
                            processAutoLogin(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            mLoginActivity.trackingEvent(R.string.ga_category_register
                                    , R.string.ga_action_detect_phone
                                    , R.string.ga_action_detecting_phone_fail);
                            // A network failure skips processAutoLogin and goes straight to
                            // registration with the SIM number and current region.
                            isDetectPhoneNumberFaile = true;
                            if (listener != null) {
                                listener.navigateToSetRegisterScreen(mPhoneDetectBySim, mCurrentRegionCode);
                            }
                        }
                    });
            // Tracking of the detecting event is sent right after queuing, before any reply.
            VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, REQUEST_TAG, false);
            mLoginActivity.trackingEvent(R.string.ga_category_register
                    , R.string.ga_action_detect_phone
                    , R.string.detecting_phone);
        } else {
            String url = UrlConfigHelper.getInstance(mLoginActivity).getUrlConfigOfFile(Config.UrlEnum.GET_COUNTRY);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            response = HttpHelper.decryptResponse(response, keyXxtea);
                            // An empty or unparsable reply keeps the current region, but
                            // navigation still happens below.
                            if (!TextUtils.isEmpty(response)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String mRegionCode = jsonObject.optString("countryCode");
                                    Log.i(TAG, "countryCode: " + mRegionCode);
                                    //kiem tra xem mang tra ve quoc gia nao
                                    if (!TextUtils.isEmpty(mRegionCode)) {
                                        mCurrentRegionCode = mRegionCode;
                                    }
                                } catch (JSONException e) {

                                }
                            }
                            if (listener != null) {
                                // Success and failure both end on the registration screen; the
                                // reply only changes which region is passed.
                                listener.navigateToSetRegisterScreen(mPhoneDetectBySim, mCurrentRegionCode);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (listener != null) {
                                listener.navigateToSetRegisterScreen(mPhoneDetectBySim, mCurrentRegionCode);
                            }
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("clientType", "Android");
                    params.put("revision", Config.REVISION);
                    Log.i(TAG, "params: " + params.toString());
                    return params;
                }
            };

            VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, REQUEST_TAG, false);
        }
    }

    /**
     * processAutoLogin
     *
     * @param response
     */
    private void processAutoLogin(String response) {
        Log.i(TAG, "decryptResponse");
        try {
            JSONObject jsonObject = new JSONObject(response);

            // errorCode is a string field; a non-numeric value throws NumberFormatException,
            // handled by the catch below.
            if (jsonObject.has("errorCode")) {
                mResponseCode = Integer.parseInt(jsonObject.getString("errorCode"));
            }
            // Code 0 means detection succeeded and the reply carries the number and pass code used
            // to log in.
            if (mResponseCode == 0) {
                if (jsonObject.has("msisdn")) {
                    mMSISDN = jsonObject.getString("msisdn");
                }
                if (jsonObject.has("code")) {
                    mPassCode = jsonObject.getString("code");
                }
                // The full decrypted reply is handed to UrlConfigHelper before the fields are
                // trimmed.
                UrlConfigHelper.getInstance(mLoginActivity).detectSubscription(response);
                // If msisdn or code is absent and the field was never set, trim throws
                // NullPointerException and the catch routes to registration.
                mMSISDN = mMSISDN.trim();
                mPassCode = mPassCode.trim();
                isDetectPhoneNumberFaile = false;       // auto detect thanh cong
                // Login runs asynchronously, so the success event below is tracked when login
                // starts, not when it finishes.
                doLoginAction(mMSISDN, mPassCode);
                mLoginActivity.trackingEvent(R.string.ga_category_register,
                        R.string.ga_action_detect_phone,
                        String.format(mRes.getString(R.string.ga_action_detecting_phone_success), mMSISDN));
            } else if (mResponseCode == -1) {
                isDetectPhoneNumberFaile = true;
                mLoginActivity.trackingEvent(R.string.ga_category_register
                        , R.string.ga_action_detect_phone
                        , R.string.number_out_of_list_detect);
                String getCountryCode = jsonObject.optString("countryCode");
                Log.i(TAG, "countryCode: " + getCountryCode);
                if (!TextUtils.isEmpty(getCountryCode)) {
                    mCurrentRegionCode = getCountryCode;
                }
                if (listener != null) {
                    listener.navigateToSetRegisterScreen(mPhoneDetectBySim, mCurrentRegionCode);
                }
            } else if (mResponseCode == -2) {
                isDetectPhoneNumberFaile = true;
                mLoginActivity.showError(HTTPCode.getResourceOfCode(501), null);
                mLoginActivity.trackingEvent(R.string.ga_category_register
                        , R.string.ga_action_detect_phone
                        , R.string.e500_internal_server_error);
            } else if (mResponseCode == -3){
                isDetectPhoneNumberFaile = true;
                String positiveLabel = mRes.getString(R.string.close);
                String title = mRes.getString(R.string.note_title);
                String content = JSONHelper.getResponseDescFromJSON(response);
                PopupHelper.getInstance().showDialogConfirm(mLoginActivity, title, content, positiveLabel,null,
                        mClickHandler, null, 135);
            } else {
                isDetectPhoneNumberFaile = true;
                if (listener != null) {
                    listener.navigateToSetRegisterScreen(mPhoneDetectBySim, mCurrentRegionCode);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
            isDetectPhoneNumberFaile = true;
            if (listener != null)
                listener.navigateToSetRegisterScreen(mPhoneDetectBySim, mCurrentRegionCode);
        }
    }

    /**
     * doLoginAction
     *
     * @param mMSISDN
     * @param mPassCode
     */
    private void doLoginAction(String mMSISDN, String mPassCode) {
        // The thread pool executor lets this task run without waiting behind other AsyncTasks on
        // the default serial executor.
        new LoginByCodeAsyncTask(mLoginActivity.getApplicationContext())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mMSISDN, mPassCode);
    }

    /**
     * AsyncTask login
     */
    private class LoginByCodeAsyncTask extends AsyncTask<String, XMPPResponseCode, XMPPResponseCode> {
        String mPhoneNumber;
        String mCode;
        Context mContext;

        public LoginByCodeAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(String... params) {
            mPhoneNumber = params[0];
            mCode = params[1];
            // This local shadows the fragment's mApplication field but reads the same application
            // object.
            ApplicationController mApplication = (ApplicationController) mLoginActivity.getApplication();
            String mPacketId = "";
            return mApplication.getLoginBusiness()
                    .loginByCode(mApplication, mPhoneNumber, mCode, mPacketId, true, "code", null, null);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode xmppResponseCode) {
            super.onPostExecute(xmppResponseCode);
            Log.d(TAG, "responseCode = " + xmppResponseCode.getCode());
            // Only code 200 counts as success and moves on; every other code falls back to
            // registration with the SIM number and region.
            if (xmppResponseCode.getCode() == 200) {
                isLoginDone = true;
                if (listener != null)
                    listener.navigateToNextScreen();
            } else {
                isLoginFalse = true;
                if (listener != null)
                    listener.navigateToSetRegisterScreen(mPhoneDetectBySim, mCurrentRegionCode);
            }
        }
    }

    @Override
    public void onIconClickListener(View view, Object object, int menuId) {
        switch (menuId){
            // 135 matches the id passed to showDialogConfirm for code -3, so only that dialog
            // triggers navigation here.
            case 135:{
                if (listener != null)
                    listener.navigateToSetRegisterScreen(mPhoneDetectBySim, mCurrentRegionCode);
                break;
            }
        }
    }
}
