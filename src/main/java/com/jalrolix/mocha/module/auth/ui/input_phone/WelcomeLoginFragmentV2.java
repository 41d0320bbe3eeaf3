/*
 * Drives the phone-number login screen. It reads a number and asks the presenter whether that
 * number is registered. For a registered number it requests an OTP and waits briefly for an
 * SMS-delivered code; otherwise it navigates to the account-creation or login-option screens. A
 * second path offers biometric login: mApiService checks that the account in the stored access
 * token may use fingerprint login, a fingerprint dialog is shown, and a successful scan triggers a
 * token-based login call. An optional action argument switches the screen into an add-number mode,
 * which hands the validated number to AfterLoginMyIDActivity instead of the presenter. The UI
 * language toggles between "en" and "my" and is kept in default SharedPreferences, which also hold
 * the tokens, encrypted ids and saved phone list the flows reuse.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import static android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.milatro.MilatroUtils;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.broadcast.MySMSBroadcastReceiver;
import com.jalrolix.mocha.common.utils.DeviceUtils;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.model.ItemLoginBio;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.ui.DialogListRegion;
import com.jalrolix.mocha.module.auth.ui.finger.DialogConfirmFinger;
import com.jalrolix.mocha.module.auth.ui.finger.DialogRegisterFinger;
import com.jalrolix.mocha.module.auth.ui.finger.DialogSettingFingerMyID;
import com.jalrolix.mocha.module.auth.ui.finger.DialogSettingFingerSystem;
import com.jalrolix.mocha.module.auth.ui.finger.custom.FingerprintDialogFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.CheckLoginBioResponse;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.LoginBioResponse;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.JWTUtils;
import com.jalrolix.mocha.util.SMSUtils;
import com.jalrolix.mocha.util.Utilities;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the presenter's view callbacks plus the listener interfaces of the fingerprint
 * dialogs and the SMS receiver, so each dialog or receiver reports back into this fragment.
 */
public class WelcomeLoginFragmentV2 extends BaseAuthFragment<WelcomeLoginContract.WelcomeLoginPresenter> implements WelcomeLoginContract.WelcomeLoginView,
        DialogRegisterFinger.RegisterFingerListener, DialogConfirmFinger.ConfirmFingerListener,
        DialogSettingFingerMyID.SettingFingerListener, DialogSettingFingerSystem.SettingFingerSystemListener,
        FingerprintDialogFragment.OnAuthenticatedListener, MySMSBroadcastReceiver.OTPReceiveListener {
    /**
     * Argument key whose value, when present, puts the screen into add-number mode; onCreate reads
     * it, and initView and continueHandle branch on it.
     */
    public static final String ACTION_KEY = "action_key_key";
    public static final String ADD_MYID_ACCOUNT_ACTION = "add_number_to_myid";
    /**
     * faceBookNotLinked passes this value when reopening the screen, which makes initView show the
     * not-linked title instead of the add-number one.
     */
    public static final String ADD_FACEBOOK_ACTION = "add_number_to_facebook_id";
    private static final String TAG = "WelcomeLoginFragment";
    /**
     * Language codes passed to LocaleManager and MilatroUtils.getStringByLocal; drawable level 0
     * of ivChangeLanguage stands for ENG and level 1 for MY.
     */
    private static final String MY = "my";
    private static final String ENG = "en";
    /**
     * Default SharedPreferences holding the language flags, the saved phone list, tokens, the
     * subject id and the encrypted device id reused by the biometric calls.
     */
    private SharedPreferences sharedPref;
    @BindView(R.id.viewRoot)
    View viewRoot;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvEnterPhone)
    AppCompatTextView tvEnterPhone;
    @BindView(R.id.icDelete)
    AppCompatImageView icDelete;
    @BindView(R.id.icon_app)
    AppCompatImageView icApp;
    @BindView(R.id.edtPhoneNumber)
    AppCompatEditText edtPhoneNumber;
    @BindView(R.id.viewContinue)
    ConstraintLayout viewContinue;
    @BindView(R.id.tvTerm)
    AppCompatTextView tvTerm;
    @BindView(R.id.btnContinue)
    AppCompatTextView btnContinue;
    @BindView(R.id.tvGuest)
    AppCompatTextView tvGuest;
    @BindView(R.id.tvOr)
    AppCompatTextView tvOr;
    @BindView(R.id.btnLoginFinger)
    AppCompatImageView btnLoginFinger;
    @BindView(R.id.viewContent)
    ConstraintLayout viewContent;
    private ApplicationController mApplication;
    @BindView(R.id.ivChangeLanguage)
    AppCompatImageView ivChangeLanguage;
    @BindView(R.id.rvListPhone)
    RecyclerView rvListPhone;
    @BindView(R.id.cbTerm)
    CheckBox cbTerm;
    @BindView(R.id.rvItemLogin)
    RecyclerView rvItemLogin;


    /**
     * Gate for the keyboard GO action only; the terms checkbox toggles viewContinue and does not
     * change this flag.
     */
    private boolean isAllowTerm = true;
    /**
     * Read from the arguments in onCreate; null means normal login, and any other value means
     * add-number mode, where ADD_FACEBOOK_ACTION picks the title.
     */
    private String action;
    /**
     * Set in onActivityCreated; its region code goes into every navigation bundle and into
     * add-number requests, so it must be set before continueHandle runs.
     */
    private Region currentRegion;
    private FacebookHelper facebookHelper;
    private GoogleApiClient mGoogleApiClient;
    private CallbackManager callbackManager;
    /**
     * Guards the one-time Facebook SDK setup, so the login callback is registered on LoginManager
     * only once per fragment instance.
     */
    private boolean isInitFacebook;
    private SuggestPhoneAdapter phoneAdapter;
    private ItemLoginAdapter itemLoginAdapter;
    /**
     * Last keyboard state seen by the global-layout listener, so onKeyboardVisibilityChanged fires
     * only on transitions, not on every layout pass.
     */
    boolean isKeyboardShowing = false;
    /**
     * RSA public key parsed in initView; both biometric requests encrypt the subject id and the
     * device id with it, so it must be loaded before those calls.
     */
    private PublicKey publicKey = null;
    /**
     * Encrypted subject id sent as the account identifier to both biometric endpoints; doLogin
     * rebuilds it from the access token if it is still empty.
     */
    private String accountId;
    /**
     * Subject claim of the stored access token; it is also the preference key under which the
     * per-account fingerprint-enabled flag is read.
     */
    private String subId;
    private final NetworkModule.ApiService mApiService = ApplicationController.self().getUtilityApiService();
    private final NetworkModule.Composite composite = NetworkModule.Composite.init(null);
    @BindView(R.id.mGuideLine)
    Guideline mGuideLine;
    /**
     * Screen height in pixels, re-read on each keyboard change to choose the guideline
     * percentages.
     */
    private int heightScreen;
    /**
     * Result of the stored flag for subId; when true, checkFingerEnable starts the server check as
     * soon as the view is created.
     */
    private boolean isEnableFinger = false;
    /**
     * Shortcut items shown in rvItemLogin, parsed from remote config at view creation or later
     * from an ItemLoginBioEvent.
     */
    private List<ItemLoginBio> listLoginItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_welcome_input_v2;
    }


    /**
     * Uses an empty argument bundle, so getArguments is non-null in onCreate and action stays
     * null, which gives the normal login mode.
     */
    public static WelcomeLoginFragmentV2 newInstance() {
        Bundle args = new Bundle();
        WelcomeLoginFragmentV2 fragment = new WelcomeLoginFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callers put ACTION_KEY into args to start the screen in add-number mode.
     */
    public static WelcomeLoginFragmentV2 newInstance(Bundle args) {
        WelcomeLoginFragmentV2 fragment = new WelcomeLoginFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created first because continueHandle and the Facebook callback both go
        // through it.
        presenter = new WelcomeLoginPresenterImp();
        Bundle bundle = getArguments();
        // Relies on arguments being present, which both newInstance factories guarantee.
        action = bundle.getString(ACTION_KEY);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());

        mApplication = ApplicationController.self();
        InsiderUtils.logEvent(mApplication, "login_start", null);
        // Registers the OTP listener early, so an SMS that arrives before the user taps Continue
        // can still set mOTP.
        registerReceiverOTP();
        // Checked first because EventBus rejects a subscriber that registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Order matters here. initView sets the language and loads the public key, and
        // checkFingerEnable may immediately call doCheckLoginWithFinger, which encrypts with that
        // key.
        initView(view);
        setupItemLoginBio();
        checkFingerEnable();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        hideSoftKeyboard();
    }

    private void initView(View view) {
        // In add-number mode the title gets a horizontal margin and a mode-specific text, and the
        // app icon is hidden.
        if (action != null) {
            ((ConstraintLayout.LayoutParams) tvTitle.getLayoutParams()).leftMargin = Utilities.dpToPixel(R.dimen.login_layout_padding_horizontal, getResources());
            tvTitle.invalidate();
            if (action.equals(ADD_FACEBOOK_ACTION)) {
                tvTitle.setText(R.string.your_facebook_not_linked);
            } else {
                // add for myid
                tvTitle.setText("Add number to MyID account");
            }
            icApp.setVisibility(View.GONE);
        }
        // Adds the underline flag while keeping the paint flags already set.
        tvGuest.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | tvGuest.getPaintFlags());
        tvTerm.setText(Html.fromHtml(getString(R.string.label_term_mytel)));
        // On first run the screen is forced to English and the flag is stored. Later runs read
        // PREF_DEFAULT_LANGUAGE, which also defaults to English when unset.
        if (!isShowedDefaultLanguage()) {
            ivChangeLanguage.getDrawable().setLevel(0);
            changeLanguage(getContext(), ENG);
            sharedPref.edit().putBoolean("PREF_SHOW_DEFAULT_LANGUAGE", true).apply();
        } else {
            if (sharedPref.getString("PREF_DEFAULT_LANGUAGE", ENG).equalsIgnoreCase(ENG)) {
                changeLanguage(getContext(), ENG);
                ivChangeLanguage.getDrawable().setLevel(0);
            } else {
                changeLanguage(getContext(), MY);
                ivChangeLanguage.getDrawable().setLevel(1);
            }
        }
        onTextChangedListener();

        // If parsing fails the exception is only printed and publicKey keeps its initial null.
        try {
            publicKey = RSAEncrypt.getPublicKeyFromString("MHwwDQYJKoZIhvcNAQEBBQADawAwaAJhAIXQ+cDekcpraL3m08G9uu7D0LS2SNL52ruZRuwH5xs/5S2BdYoE/TQyKIt8veiTZUh/lZze8y2W38sqNm61QPtAbSD1YTADUtjAbR2q5CmGn8XuNrAL03HVMQPyaO2TCQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ticking the terms box enables viewContinue with the orange background; unticking greys
        // it out and disables it, so the Continue click needs the box ticked.
        cbTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    viewContinue.setBackgroundResource(R.drawable.login_bg_btn_orange);
                    viewContinue.setEnabled(true);
                    viewContinue.setClickable(true);
                } else {

                    viewContinue.setBackgroundResource(R.drawable.login_bg_btn_gray);
                    viewContinue.setEnabled(false);
                    viewContinue.setClickable(false);
                }
            }
        });
    }


    /**
     * Reads the app signature hashes through SMSUtils and logs the first one; it runs after each
     * OTP request.
     */
    private void initDummySMS() {
        SMSUtils smsUtils = new SMSUtils(mApplication);
        ArrayList<String> appSignatures   = smsUtils.getAppSignatures();
        Log.d(TAG, "initDummySMS: "+appSignatures.get(0)) ;
    }

    /**
     * True once initView has applied the first-run English default.
     */
    public boolean isShowedDefaultLanguage() {
        return sharedPref.getBoolean("PREF_SHOW_DEFAULT_LANGUAGE", false);
    }

    /**
     * Rebuilds the suggestion list each time the phone field or the delete icon is tapped.
     */
    private void setupSuggestPhoneView() {
        String strPhoneList = sharedPref.getString("PHONE_LOGIN", "");
        // PHONE_LOGIN holds a JSON array of strings. For the empty default Gson yields null, and
        // the list then stays hidden.
        List<String> listPhone = new Gson().fromJson(strPhoneList, new TypeToken<List<String>>() {

        }.getType());
        phoneAdapter = new SuggestPhoneAdapter(listPhone);
        rvListPhone.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvListPhone.setAdapter(phoneAdapter);
        // Two or more numbers cap the list at 90dp so it scrolls, and a single number wraps its
        // content; for example, three saved numbers give a list 90dp tall.
        if (listPhone != null && listPhone.size() > 0) {
            ViewGroup.LayoutParams layoutParams = rvListPhone.getLayoutParams();
            if (listPhone.size() >= 2) {
                layoutParams.height = Utilities.dpToPx(90);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            rvListPhone.setLayoutParams(layoutParams);
            rvListPhone.setVisibility(View.VISIBLE);
        }
        // Picking a number fills the field, puts the cursor at its end and hides the list.
        phoneAdapter.setOnItemClickListener(new SuggestPhoneAdapter.OnItemClickListener() {
            @Override
            public void onClick(String phone) {
                edtPhoneNumber.setText(phone);
                edtPhoneNumber.setSelection(phone.length());
                rvListPhone.setVisibility(View.GONE);
            }
        });
    }

    /**
     * ITEM_LOGIN_BIO is a remote-config JSON array of ItemLoginBio. An empty or unfetched value
     * leaves listLoginItems null, which onGetItemLoginBio may fill later.
     */
    private void setupItemLoginBio() {
        String strItem = FirebaseRemoteConfig.getInstance().getString("ITEM_LOGIN_BIO");
        listLoginItems = new Gson().fromJson(strItem, new TypeToken<List<ItemLoginBio>>() {
        }.getType());
        itemLoginAdapter = new ItemLoginAdapter(listLoginItems);
        rvItemLogin.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvItemLogin.setAdapter(itemLoginAdapter);
        Log.d(TAG, "setupItemLoginBio: " + strItem + itemLoginAdapter.getItemCount());

        // Each item opens its URL with an ACTION_VIEW intent; a malformed URL or a missing handler
        // is caught and printed.
        itemLoginAdapter.setOnItemClickListener(new ItemLoginAdapter.OnItemClickListener() {
            @Override
            public void onClick(ItemLoginBio item) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getUrl()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Supplies tvEnterPhone and btnContinue to BaseAuthFragment as the top and bottom views it
     * asks for.
     */
    @Override
    protected View getViewTop() {
        return tvEnterPhone;
    }

    @Override
    protected View getViewBottom() {
        return btnContinue;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The region is fixed to "MM" here; only a region chosen in showPopupRegion replaces it.
        currentRegion = ApplicationController.self().getLoginBusiness().getRegionByRegionCode("MM");

        // The IME GO action behaves like pressing Continue, and returning true consumes the key
        // event.
        edtPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (isAllowTerm && actionId == EditorInfo.IME_ACTION_GO) {
                continueHandle();
                return true;
            }
            return false;
        });

        // In normal login mode the field is prefilled from phone_save_key with "+95" rewritten to
        // "0", so "+95912345678" becomes "0912345678".
        if (action == null) {
            String phone = ApplicationController.self().getPref().getString("phone_save_key", "");
            if (phone != null && !TextUtils.isEmpty(phone)) {
                phone = phone.replace("+95", "0");
                edtPhoneNumber.setText(phone);
                edtPhoneNumber.setSelection(phone.length());
            }
        }
    }

    /**
     * One handler for all bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.btnLoginGuest, R.id.tvTerm, R.id.icDelete, R.id.edtPhoneNumber,
            R.id.viewContinue, R.id.viewRoot, R.id.ivChangeLanguage, R.id.btnLoginFinger})
    protected void butterKnifeOnClick(View view) {
        switch (view.getId()) {
            case R.id.btnLoginFinger:
                // When DeviceUtils reports fingerprint auth unavailable, the system-settings
                // prompt is shown; otherwise the server is asked whether this account may log in
                // by fingerprint.
                boolean isFingerReady = DeviceUtils.isFingerprintAuthAvailable(getActivity());
                if (!isFingerReady) {
                    showFingerSettingSystem();
                } else {
                    doCheckLoginWithFinger();
                }


                break;
            case R.id.btnLoginGuest:
                // Guest login clears the task and opens HomeActivity. PREF_SHOW_INTRODUCE is
                // written with commit, which persists it synchronously.
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().finish();
                startActivity(intent);
                //not show Introduce more when guest login
                mApplication.getPref().edit().putBoolean("PREF_SHOW_INTRODUCE", true).commit();
                break;
            case R.id.tvTerm:
                Utilities.openLink((BaseSlidingFragmentActivity) getActivity(), "http://terms.example/policy.html");
                break;
            case R.id.ivChangeLanguage:
                // The drawable level doubles as the current language: level 0 switches to MY and
                // level 1 back to ENG, and each choice is saved for the next launch.
                if (ivChangeLanguage.getDrawable().getLevel() == 0) {
                    ivChangeLanguage.getDrawable().setLevel(1);
                    changeLanguage(getContext(), MY);
                    saveLanguageApp(MY);
                } else {
                    ivChangeLanguage.getDrawable().setLevel(0);
                    changeLanguage(getContext(), ENG);
                    saveLanguageApp(ENG);
                }
                break;
            case R.id.viewContinue:
                continueHandle();
                break;
            case R.id.viewRoot:
                // Tapping outside the input hides the suggestion list.
                rvListPhone.setVisibility(View.GONE);
                break;
            case R.id.edtPhoneNumber:
                setupSuggestPhoneView();
                break;
            case R.id.icDelete:
                // Clearing the field reopens the suggestions and the keyboard for a new entry.
                edtPhoneNumber.setText("");
                setupSuggestPhoneView();
                InputMethodUtils.showSoftKeyboard(getContext(), edtPhoneNumber);
                break;
        }
    }

    private void saveLanguageApp(String string) {
        // Read back by initView on later launches to restore the chosen language.
        sharedPref.edit().putString("PREF_DEFAULT_LANGUAGE", string).apply();

    }


    //Setting finger
    private void showFingerSetting() {
        // Shows the in-app setting dialog when the account cannot use fingerprint login yet. Any
        // dialog under the same tag is dismissed first, so only one copy is shown.
        if (getActivity() == null) {
            return;
        }

        DialogSettingFingerMyID dialog = DialogSettingFingerMyID.newInstance();
        dialog.setListener(this);
        dismissDialogFragment(dialog.getClass().getName());

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, dialog.getClass().getName());
        }

    }

    //Setting finger System
    private void showFingerSettingSystem() {
        // Prompts the user to enrol a fingerprint; the dialog's onSettingFingerSystem and
        // onSetting callbacks lead back here or to system settings.
        DialogSettingFingerSystem popup = DialogSettingFingerSystem.newInstance();

        if (popup.getDialog() != null && popup.getDialog().isShowing()) {
            popup.getDialog().dismiss();
        }

        popup.setListener(this);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            popup.show(fragmentManager, popup.getClass().getName());
        }

    }

    private void doCheckLoginWithFinger() {

        // Without a stored access token there is no account to check, so the setting dialog is
        // shown instead.
        String accessToken = sharedPref.getString("access_token", "");
        if (!TextUtils.isEmpty(accessToken)) {
            try {
                // The "sub" claim of the token payload is cached as sub_id for checkFingerEnable
                // and encrypted with the public key into accountId.
                String jsonJWT = JWTUtils.decoded(accessToken);
                JSONObject jsonObject = new JSONObject(jsonJWT);
                String subIdOld = jsonObject.getString("sub");
                sharedPref.edit().putString("sub_id", subIdOld).apply();
                subId = subIdOld;
                Log.d(TAG, "doCheckLoginWithFinger: " + subIdOld);
                accountId = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, subId, publicKey);
                // The encrypted device id is computed once and then cached, so later requests send
                // the same value.
                String deviceId = sharedPref.getString("device_id", "");
                if (TextUtils.isEmpty(deviceId)) {

                    deviceId = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, DeviceHelper.getDeviceId(mApplication), publicKey);
                    sharedPref.edit().putString("device_id", deviceId).apply();
                }

                // The server reply decides the path: success with canLoginBio shows the
                // fingerprint dialog, any other reply shows the in-app setting dialog, and a
                // network error only shows a toast.
                composite.startSubscription(mApiService.checkLoginBioMetric(accountId, deviceId), new
                        BaseResponseListener<CheckLoginBioResponse>() {
                            @Override
                            public void onStartCall() {

                            }

                            @Override
                            public void onSuccess(CheckLoginBioResponse response) {
                                // The short-circuit order keeps getResult from being read on a
                                // null or failed response.
                                if (response != null && response.isSuccess() && response.getResult().isCanLoginBio()) {
                                    com.jalrolix.mocha.util.Log.d(TAG, "onSuccess: can Login");
                                    doLoginWithFinger();
                                } else {
                                    showFingerSetting();
                                }
                                com.jalrolix.mocha.util.Log.e(TAG, "Enable BioMetric Success: " + new Gson().toJson(response));
                            }

                            @Override
                            public void onError(Throwable error) {
                                com.jalrolix.mocha.util.Log.e(TAG, "Enable BioMetric Error: " + error.getMessage());
                                com.jalrolix.mocha.util.Log.d(TAG, "onSuccess: cannot Login");
                                if (getActivity() != null) {
                                    ToastUtils.makeText(getActivity(), getActivity().getString(R.string.e500_internal_server_error));

                                }
                            }
                        });
            } catch (Exception e) {
                // A malformed token or an encryption failure is printed, and no request is sent.
                e.printStackTrace();

            }

        } else {
            showFingerSetting();
        }

    }

    /**
     * LocaleManager stores the new locale. The visible texts are then reset explicitly, because
     * views already on screen keep the strings they were given.
     */
    private void changeLanguage(Context context, String lang) {
        Activity activity = getActivity();
        LocaleManager.setNewLocale(context, lang);
        changeTextLanguage(lang);

    }

    /**
     * Fetches each label for the requested language through MilatroUtils rather than the current
     * resources, so the switch shows without recreating the view; any code other than MY falls
     * back to ENG.
     */
    private void changeTextLanguage(String language) {
        if (language.equalsIgnoreCase(MY)) {
            tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.welcome_login_title, MY));
            tvEnterPhone.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.enter_your_number, MY));
            btnContinue.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.finger_continue, MY));
            tvGuest.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.skip, MY));
            tvOr.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.text_or, MY));
            tvTerm.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.label_term_mytel, MY)));
        } else {
            tvTitle.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.welcome_login_title, ENG));
            tvEnterPhone.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.enter_your_number, ENG));
            btnContinue.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.finger_continue, ENG));
            tvGuest.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.skip, ENG));
            tvOr.setText(MilatroUtils.getStringByLocal(getActivity(), R.string.text_or, ENG));
            tvTerm.setText(Html.fromHtml(MilatroUtils.getStringByLocal(getActivity(), R.string.label_term_mytel, ENG)));
        }
    }

    /**
     * Sets the JVM default locale and updates the activity resources' configuration, so later
     * resource lookups through that context use lang.
     */
    public void setLocale(Activity context, String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, dm);
    }

    /**
     * Any edit hides the suggestion list, including the one a suggestion click makes.
     */
    private void onTextChangedListener() {
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                rvListPhone.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shared by the Continue button, the GO key and the number fallback of both fingerprint
     * dialogs.
     */
    private void continueHandle() {
        hideSoftKeyboard();
        // Re-registers the OTP listener before each attempt; registerReceiverOTP removes the old
        // entry first, so repeated taps add no duplicates.
        registerReceiverOTP();
        // Offline attempts stop here with a toast, and nothing is sent.
        if (!NetworkHelper.isConnectInternet(mActivity)) {
            mActivity.showToast(R.string.empty_no_internet);
            return;
        }
        // Normal mode asks the presenter to check the number; the answer comes back through
        // phoneNumberRegistered, phoneNumberNotRegistered or phoneInValid.
        if (action == null) {
            if (edtPhoneNumber != null) {
                presenter.checkNumberRegistered(currentRegion, edtPhoneNumber.getText().toString());
            }
        } else {
            String phoneNumber = edtPhoneNumber.getText().toString();
            // Add-number mode validates the number locally and passes it trimmed, with "+95"
            // rewritten to "0", to AfterLoginMyIDActivity; other host activities receive nothing.
            if (PhoneNumberHelper.getInstant().isPhoneNumber(phoneNumber.trim())) {
                if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
                    ((AfterLoginMyIDActivity) getActivity()).onClickAddNumber(currentRegion.getRegionCode(), edtPhoneNumber.getText().toString().trim().replace("+95", "0"));
                }

            } else {
                // The invalid-number message follows the locale saved by LocaleManager, not the
                // drawable level.
                if (LocaleManager.getLanguage(getContext()).equalsIgnoreCase(MY)) {
                    ToastUtils.makeText(getContext(), MilatroUtils.getStringByLocal(getActivity(), R.string.phone_number_invalid, "my"));
                } else {
                    ToastUtils.makeText(getContext(), MilatroUtils.getStringByLocal(getActivity(), R.string.phone_number_invalid, "en"));
                }

            }
        }
    }


    private void hideSoftKeyboard() {
        // The null checks let this run safely from onPause and onDestroyView, when the activity or
        // the bound views may be gone.
        if (getActivity() != null && edtPhoneNumber != null) {
            InputMethodUtils.hideSoftKeyboard(edtPhoneNumber, getActivity());
        }
    }


    private void showPopupRegion() {
        // Opens the region picker on the current country code; a selection replaces currentRegion,
        // which later navigation bundles read.
        final DialogListRegion popup = DialogListRegion.newInstance(currentRegion.getCountryCode());
        popup.setListner(new DialogListRegion.DialogRegionListner() {
            @Override
            public void regionSelected(Region region) {
                currentRegion = region;
                String topDown = region.getRegionName();
                int start = topDown.indexOf("(");
                int end = topDown.indexOf(")");
            }
        });
        popup.show(getFragmentManager(), popup.getClass().getName());
    }

    @Override
    public void phoneInValid() {
        // Presenter callback for a rejected number; shows the invalid-number toast in the current
        // language.
        if (LocaleManager.getLanguage(getContext()).equalsIgnoreCase(MY)) {
            ToastUtils.makeText(getContext(), MilatroUtils.getStringByLocal(getActivity(), R.string.phone_number_invalid, "my"));
        } else {
            ToastUtils.makeText(getContext(), MilatroUtils.getStringByLocal(getActivity(), R.string.phone_number_invalid, "en"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Facebook callback manager, which exists only after
        // initAndLoginFacebookSdk has run.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void phoneNumberRegistered(String phoneNumber) {
        // The argument is replaced by the field's trimmed text, so the OTP is requested for
        // whatever is on screen.
        phoneNumber = edtPhoneNumber.getText().toString().trim();
        // Requests the OTP first, then starts the 3-second wait that chooses between automatic
        // login and manual code entry.
        presenter.getOTP(phoneNumber);
        initDummySMS();
        countTimeToLogin();
    }

    @Override
    public void phoneNumberNotRegistered(String phoneNumber) {
        // Unregistered numbers go to account creation.
        gotoCreateAccount(phoneNumber);
    }

    /**
     * No action here; the timer started in phoneNumberRegistered still decides the next screen.
     */
    @Override
    public void getOTPError() {

    }

    @Override
    public void getOTPFinish() {

    }

    /**
     * Manual OTP entry path: navigation target 5 with the region code and the phone number. The
     * host also records the number when it is AfterLoginMyIDActivity.
     */
    private void gotoLoginOptionInput(String phone) {
        hideLoading();
        if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
            ((AfterLoginMyIDActivity) getActivity()).setCurrentPhoneNumber(phone);
        }
        Bundle bundle = new Bundle();
        bundle.putString("region_code_key", currentRegion.getRegionCode());
        bundle.putString("phone_number_key", phone);
        navigateFragment(5, bundle);
    }

    /**
     * Account-creation path: hides loading and the keyboard, records the number on
     * AfterLoginMyIDActivity, then navigates to target 2 with the same bundle keys.
     */
    private void gotoCreateAccount(String phone) {
        hideLoading();
        if (getActivity() != null) {
            hideSoftKeyboard();
            if (getActivity() instanceof AfterLoginMyIDActivity) {
                ((AfterLoginMyIDActivity) getActivity()).setCurrentPhoneNumber(phone);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("region_code_key", currentRegion.getRegionCode());
        bundle.putString("phone_number_key", phone);
        navigateFragment(2, bundle);
    }

    /**
     * Single reusable timer; onDestroyView cancels it and clears it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Shows loading and waits 3 s for the SMS receiver to fill mOTP. A repeated call cancels and
     * restarts the same timer, so each wait runs the full 3 s from the latest call. For example, a
     * code received at 1.2 s leads to presenter.login at 3 s, and no code leads to the manual
     * input screen.
     */
    public void countTimeToLogin() {
        showLoading();
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(3 * 1000, 1000) {

                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // The field is read when the timer ends, so the number sent is whatever the
                    // field holds at that moment.
                    String phoneNumber = edtPhoneNumber.getText().toString().trim();
                    Log.d(TAG, "onFinish: hasOTP = " + !TextUtils.isEmpty(mOTP));
                    if (!TextUtils.isEmpty(mOTP)) {
                        presenter.login(phoneNumber, mOTP, false);
                    } else {
                        gotoLoginOptionInput(phoneNumber);
                    }
                }
            };
        } else {
            countDownTimer.cancel();
        }
        countDownTimer.start();
    }

    /**
     * Entry point for Facebook login; the SDK setup happens lazily on first use.
     */
    public void loginWithFacebook() {
        initAndLoginFacebookSdk();
    }

    private void initAndLoginFacebookSdk() {
        if (!isInitFacebook) {
            // Initialises the SDK with the application context, chooses native login with web
            // fallback and binds the callback to a new CallbackManager, which onActivityResult
            // then feeds.
            FacebookSdk.sdkInitialize(getContext().getApplicationContext(), new FacebookSdk.InitializeCallback() {
                @Override
                public void onInitialized() {

                }
            });
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            if (presenter != null) {
                                // Only the Facebook user id is passed on; the presenter answers
                                // through loginWithFaceBookSuccess or faceBookNotLinked.
                                presenter.loginByFaceBookId(loginResult.getAccessToken().getUserId());
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(FacebookException e) {
                            ToastUtils.makeText(getContext(), R.string.e500_internal_server_error);
                        }
                    });
            isInitFacebook = true;
        }
        // Starts a login on every call, asking only for the public profile permission.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    @Override
    public void faceBookNotLinked(String token) {
        Bundle bundle = new Bundle();
        // Navigation target 0 with ADD_FACEBOOK_ACTION reopens this screen in add-number mode with
        // the not-linked title.
        bundle.putString(ACTION_KEY, ADD_FACEBOOK_ACTION);
        navigateFragment(0, bundle);
    }

    @Override
    public void loginWithFaceBookSuccess(LoginResponse.LoginResult loginResult) {
        // A leading plus is dropped, so "+95..." becomes "95...". The host activity then receives
        // the result, a Facebook flag and both tokens.
        String phoneNumber = edtPhoneNumber.getText().toString().trim();
        if (phoneNumber.startsWith("+")) {
            phoneNumber = phoneNumber.substring(1);
        }
        if (getActivity() != null) {
            if (getActivity() instanceof AfterLoginMyIDActivity) {
                ((AfterLoginMyIDActivity) getActivity()).setResultLogin(phoneNumber, loginResult);
                ((AfterLoginMyIDActivity) getActivity()).setLoginFromFacebook(true);
                ((AfterLoginMyIDActivity) getActivity()).onLoginMytelSuccess(phoneNumber, loginResult.getAccessToken(), loginResult.getThirdPartyToken());

            }
        }
    }

    @Override
    public void loginSuccess(LoginResponse.LoginResult loginResult) {
        // Hands the result to AfterLoginMyIDActivity and marks the introduction as shown; for
        // other host activities only the loading indicator is hidden.
        hideLoading();
        if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
            String phoneNumber = edtPhoneNumber.getText().toString().trim();
            ((AfterLoginMyIDActivity) getActivity()).setResultLogin(phoneNumber, loginResult);
            ((AfterLoginMyIDActivity) getActivity()).handleResultLogin();
            ApplicationController.self().getPref().edit().putBoolean("PREF_SHOW_INTRODUCE", true).commit();

        }
    }

    @Override
    public void loginError(int errorCode) {
        // Any login error, such as a rejected auto-read code, falls back to manual OTP entry for
        // the number in the field.
        gotoLoginOptionInput(edtPhoneNumber.getText().toString().trim());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideSoftKeyboard();
        // Cancelling and clearing the timer stops onFinish from touching destroyed views, and a
        // later view gets a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The SMS and EventBus listeners are removed here, so no callbacks reach this fragment
        // after its view is gone.
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    void onKeyboardVisibilityChanged(boolean opened) {

        // Moves the guideline up when the keyboard opens and back down when it closes. Screens
        // taller than 1920 px use 0.55 and 0.4, others 0.5 and 0.25; for example, a 2340 px screen
        // animates from 0.55 to 0.4 on opening.
        heightScreen = ScreenUtils.getScreenHeight();
        if (mGuideLine != null) {

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                    mGuideLine.getLayoutParams();
            if (heightScreen > 1920) {
                if (opened) {
                    // This direct write is overwritten frame by frame by the animation, which ends
                    // on the same value.
                    params.guidePercent = 0.4F;
                    setGuidePercentAnimation(mGuideLine, 0.55F, 0.4F);
                } else {
                    params.guidePercent = 0.55F;
                    setGuidePercentAnimation(mGuideLine, 0.4F, 0.55F);
                }
            } else {
                if (opened) {
                    params.guidePercent = 0.25F;
                    setGuidePercentAnimation(mGuideLine, 0.5F, 0.25F);
                } else {
                    params.guidePercent = 0.5F;
                    setGuidePercentAnimation(mGuideLine, 0.25F, 0.5F);
                }
            }

        }
    }

    /**
     * Each frame writes the animated percent and calls setLayoutParams, which requests a relayout
     * so the constraint moves; the animation runs 200 ms with ease-in-out.
     */
    private void setGuidePercentAnimation(Guideline guideline, float startValue, float endValue) {
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                params.guidePercent = value;
                guideline.setLayoutParams(params);
            }
        });
        animator.start();
    }

    /**
     * Treats the keyboard as shown when the part of the root view below the visible frame exceeds
     * 15% of its height. For a 2000 px root, a visible bottom of 1100 gives 900 > 300, so the
     * keyboard counts as shown; a bottom of 1950 gives 50, so hidden.
     */
    private void checkKeyboardShow(final View view) {
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    view.getWindowVisibleDisplayFrame(r);
                    int heightView = view.getRootView().getHeight();
                    int keypadHeight = heightView - r.bottom;
                    com.jalrolix.mocha.util.Log.d(TAG, "keypadHeight = " + keypadHeight);
                    if (keypadHeight > heightView * 0.15) {
                        // Reacts only when the state flips, since global layout fires on many
                        // unrelated layout passes.
                        if (!isKeyboardShowing) {
                            isKeyboardShowing = true;
                            onKeyboardVisibilityChanged(true);
                        }
                    } else {
                        if (isKeyboardShowing) {
                            isKeyboardShowing = false;
                            onKeyboardVisibilityChanged(false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void enableFinger() {
        DialogConfirmFinger dialog = DialogConfirmFinger.newInstance();

        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.getDialog().dismiss();
        }

        dialog.setListener(this);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, dialog.getClass().getName());
        }
    }

    @Override
    public void onLogin() {
        continueHandle();
    }

    @Override
    public void onSetting() {
        Intent intent;
        String fingerprintSettingsAction;

        if (Build.VERSION.SDK_INT >= 30) { // Build.VERSION_CODES.R
            fingerprintSettingsAction = Settings.ACTION_FINGERPRINT_ENROLL;
            intent = new Intent(fingerprintSettingsAction);

            intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BIOMETRIC_STRONG);
        } else {
            fingerprintSettingsAction = Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                    ? Settings.ACTION_SECURITY_SETTINGS
                    : Settings.ACTION_FINGERPRINT_ENROLL;
            intent = new Intent(fingerprintSettingsAction);

            intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BIOMETRIC_STRONG | DEVICE_CREDENTIAL);
        }
        startActivity(intent);


    }

    /**
     * No action for these dialog choices; the screen stays as it is.
     */
    @Override
    public void confirmEnableFinger() {

    }

    @Override
    public void onNotRightNow() {

    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return false;
    }

    @Override
    public void onAuthenticate() {
        doLogin();
    }

    @Override
    public void onUsePassword() {
        continueHandle();
    }

    @Override
    public void onSettingFingerSystem() {
        showFingerSettingSystem();
    }

    /**
     * Delivered on the main thread, so the field can be set directly; "+95" is rewritten to "0" as
     * for the saved number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPhoneNumber(PhoneEvent event) {
        if (event != null) {
            edtPhoneNumber.setText(event.phone.replace("+95", "0"));
        }

    }

    /**
     * EventBus payload carrying a phone number to onGetPhoneNumber.
     */
    public static class PhoneEvent {
        private String phone;

        public PhoneEvent(String s) {
            phone = s;
        }
    }

    /**
     * EventBus payload carrying the JSON item list as a string, for when remote config had none at
     * view creation.
     */
    public static class ItemLoginBioEvent {
        private String item;

        public ItemLoginBioEvent(String s) {
            item = s;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetItemLoginBio(ItemLoginBioEvent event) {
        Log.d(TAG, "onGetItemLoginBio: " + event.item);
        // Fills the list only while it is still empty, so a later event does not replace items
        // already shown.
        if (listLoginItems == null || listLoginItems.size() == 0) {
            String strItem = event.item;
            listLoginItems = new Gson().fromJson(strItem, new TypeToken<List<ItemLoginBio>>() {
            }.getType());
            itemLoginAdapter.notifyDataSetChanged(listLoginItems);
        }


    }


    /**
     * Last OTP delivered by the SMS receiver; countTimeToLogin reads it when its timer ends.
     */
    private String mOTP;

    @Override
    public boolean onOTPReceived(String otp) {
        mOTP = otp;
        Log.d(TAG, "onOTPReceived: hasOTP = " + !TextUtils.isEmpty(mOTP));
        return false;
    }

    @Override
    public boolean onOTPTimeOut() {
        hideLoading();
        Log.d("TAG", "onOTPTimeOut: 123");
        return false;
    }


    /**
     * Removing before adding keeps a single listener entry per call; the application-level SMS
     * observer and listener are started again on each call.
     */
    private void registerReceiverOTP() {
        MySMSBroadcastReceiver.removeSMSReceivedListener(this);
        ApplicationController.self().registerSmsOTPObserver();
        MySMSBroadcastReceiver.addSMSReceivedListener(this);

        ApplicationController.self().startSMSListener();

    }


    ///Check Finger Login
    private boolean checkFingerEnable() {
        // Prefers the cached sub_id and otherwise takes the subject from the stored access token.
        // The enabled flag is a boolean preference keyed by that subject id, so each account keeps
        // its own setting.
        try {
            String subIdOld = sharedPref.getString("sub_id", "");
            if (!TextUtils.isEmpty(subIdOld)) {
                subId = subIdOld;
            } else {
                String accessToken = sharedPref.getString("access_token", "");
                subId = JWTUtils.getSubId(accessToken);
                Log.d(TAG, "onActivityCreated: tabHome = " + subId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isEnableFinger = sharedPref.getBoolean(subId,false);
        if (isEnableFinger) {
            doCheckLoginWithFinger();
        }
        return isEnableFinger;
    }

    // Do Login
    private void doLoginWithFinger() {
        // Shows the fingerprint dialog at its fingerprint stage with this fragment as listener,
        // after dismissing any dialog under the same tag; onAuthenticate follows a successful
        // scan.
        if (getActivity() == null) {
            return;
        }
        FingerprintDialogFragment dialog = new FingerprintDialogFragment();
        dialog.setStage(FingerprintDialogFragment.Stage.FINGERPRINT);
        dismissDialogFragment(FingerprintDialogFragment.class.getName());
        dialog.setListener(this);
        dismissDialogFragment(FingerprintDialogFragment.class.getName());
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, FingerprintDialogFragment.class.getName());
        }


    }


    /**
     * Finds a dialog by tag and dismisses it while allowing state loss, so the call also works
     * after the activity has saved its state; a lookup or cast failure is logged and ignored.
     */
    public void dismissDialogFragment(String tag) {
        if (getActivity() == null) {
            return;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            try {
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                com.jalrolix.mocha.util.Log.e("TAG", "dismissDialogFragment: " + tag, e);
            }

        }

    }

    //DO LOGIN BY TOKEN
    private void doLogin() {
        // Gathers the four request values and fills and caches any that are missing. The device id
        // is encrypted and cached once, and accountId is rebuilt from the access token's subject
        // when empty.
        String deviceId = sharedPref.getString("device_id", "");
        String bioToken = sharedPref.getString("bio_metric_token", "");
        String refreshToken = sharedPref.getString("refresh_token", "");

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, DeviceHelper.getDeviceId(mApplication), publicKey);
            sharedPref.edit().putString("device_id", deviceId).apply();
        }
        if (TextUtils.isEmpty(accountId)) {
            String accessToken = sharedPref.getString("access_token", "");
            subId = JWTUtils.getSubId(accessToken);
            accountId = RSAEncrypt.getInStance(mApplication).encrypt(mApplication, subId, publicKey);
            sharedPref.edit().putString("account_id", accountId).apply();

        }
        // With no stored biometric token, one is formed by concatenating the subject id and the
        // plain device id, then saved so later logins send the same value.
        if (TextUtils.isEmpty(bioToken)) {
            bioToken = subId + DeviceHelper.getDeviceId(mApplication);
            sharedPref.edit().putString("bio_metric_token", bioToken).apply();
        }
        Log.e(TAG, "doLoginEncrypt: subId = " + subId + "\naccountId = " + accountId + "\ndeviceId = " + deviceId);
        composite.startSubscription(mApiService.doLoginBioMetric(accountId, deviceId, bioToken, refreshToken), new
                BaseResponseListener<LoginBioResponse>() {
                    @Override
                    public void onStartCall() {

                    }

                    @Override
                    public void onSuccess(LoginBioResponse response) {
                        // A null, failed or empty result shows the default error. A good result
                        // goes to AfterLoginMyIDActivity with the phone saved under
                        // phone_login_bio, and the activity completes the login.
                        if (response == null || !response.isSuccess() || response.getResult() == null) {
                            if (getActivity() != null) {
                                ToastUtils.makeText(getActivity(), getActivity().getString(R.string.error_message_default));
                            }
                        } else if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
                            ((AfterLoginMyIDActivity) getActivity()).setResultLogin(sharedPref.getString("phone_login_bio", ""), response.getResult());
                            ((AfterLoginMyIDActivity) getActivity()).handleResultLogin();
                            ApplicationController.self().getPref().edit().putBoolean("PREF_SHOW_INTRODUCE", true).commit();

                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A network error is logged and shows the default error message through
                        // mActivity.
                        com.jalrolix.mocha.util.Log.e(TAG, "Enable BioMetric Error: " + error.getMessage());
                        ToastUtils.makeText(mActivity, mActivity.getString(R.string.error_message_default));

                    }
                });
    }
}
