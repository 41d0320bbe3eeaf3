/*
 * Runs the post-login and add-number flow, hosting the login, add-number and OTP fragments through
 * LoginNavigation and routing the user once tokens are known. Tokens reach onLoginMytelSuccess
 * either from stored preferences in onCreate or through setResultLogin followed by
 * handleResultLogin. loginMocha then answers through onLoginSuccess or onLoginError, and both end
 * at goToHome or a backup-restore prompt. The add-number path runs onClickAddNumber, then
 * goToVerifyNumber after the server replies, then onInputOtp. The fields msisdn,
 * currentPhoneNumber and currentSCNumberVerify carry state between these steps, so later steps
 * rely on earlier ones having run.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.firebase.FireBaseHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.LoginStateListener;
import com.jalrolix.mocha.module.auth.AuthRepository;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.ui.LoginNavigation;
import com.jalrolix.mocha.module.auth.ui.VerifySuccessFragment;
import com.jalrolix.mocha.module.auth.ui.input_phone.WelcomeLoginFragmentV2;
import com.jalrolix.mocha.module.auth.ui.otp.VerifyOTPFragment;
import com.jalrolix.mocha.module.backup_restore.RestoreModel;
import com.jalrolix.mocha.module.backup_restore.restore.RestoreManager;
import com.jalrolix.mocha.module.daily_quest.QuestActivity;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.selfcare.model.SCNumberVerify;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.util.InsiderUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AfterLoginMyIDActivity extends BaseSlidingFragmentActivity implements SCAccountCallback.SCAccountApiListener, LoginStateListener {
    public static final String ACTION_KEY = "action_key";
    public static final String NO_LOGIN_ACTION = "no_login_action";
    public static final int ACTION_VERIFY = 1;
    private static final int CREDENTIAL_PICKER_REQUEST = 1;
    private ApplicationController mApp;
    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;
    private String msisdn;
    private String accessToken;
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private String TAG = this.getClass().getSimpleName();
    private String currentRegionCode;
    private String currentPhoneNumber;
    private SharedPreferences sharedPref;
    private LoginResponse.LoginResult resultLogin;
    private String thirdPartyToken;
    private LoginNavigation loginNavigation;
    private SCNumberVerify currentSCNumberVerify;
    private String action;
    private boolean loginFromFacebook;
    /**
     * Set in onCreate only from the IS_ADD_NUMBER extra; it picks the first screen and decides
     * whether a successful OTP check finishes this activity with RESULT_OK.
     */
    boolean isAddNumber = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApp = (ApplicationController) getApplication();
        setContentView(R.layout.activity_after_login);
        ButterKnife.bind(this);

        // Default shared preferences; onLoginSuccess and setResultLogin write access_token and
        // refresh_token here in addition to the app preferences.
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        loginNavigation = new LoginNavigation(this);
        // getCallingActivity is non-null only when this activity was started for a result, so
        // IS_ADD_NUMBER is honoured only for such a request from the home, chat or quest
        // activities.
        if (getCallingActivity() != null) {
            if (getCallingActivity().getClassName().equals(HomeActivity.class.getCanonicalName())
                    || getCallingActivity().getClassName().equals(ChatActivity.class.getCanonicalName())
                    || getCallingActivity().getClassName().equals(QuestActivity.class.getCanonicalName())) {
                if (getIntent().getExtras() != null) {
                    isAddNumber = getIntent().getBooleanExtra("IS_ADD_NUMBER", false);
                }
            }
        }
        if (isAddNumber) {
            goToAddNumber();
        } else {
            if (NO_LOGIN_ACTION.equals(getIntent().getAction())) {
                // The first login fragment is shown without being added to the back stack or
                // animated.
                navigateToFragment(0, false, false, new Bundle());

                // Runs 300 ms after the fragment is requested, and only when checkPlayServices
                // returns true.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (FireBaseHelper.getInstance(mApp).checkPlayServices() == true)
                                requestHint();
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }, 300);

                // After 2000 ms the remote-config value ITEM_LOGIN_BIO is posted as an
                // ItemLoginBioEvent; the post is not sticky, so only subscribers registered at
                // that moment receive it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String itemLoginBio = FirebaseRemoteConfig.getInstance().getString("ITEM_LOGIN_BIO");
                        EventBus.getDefault().post(new WelcomeLoginFragmentV2.ItemLoginBioEvent(itemLoginBio));
                    }
                }, 2000);
            } else {
                // Outside the no-login flow all three saved values are required; if any is empty
                // the activity shows the generic error and finishes without attempting login.
                accessToken = mApp.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
                thirdPartyToken = mApp.getPref().getString("SC_KEY_THIRDPARTY_TOKEN", "");
                msisdn = mApp.getPref().getString("SC_PHONE_NUMBER", "");
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(thirdPartyToken) && !TextUtils.isEmpty(msisdn)) {
                    Log.i(TAG, "login now");
                    //login to mocha
                    onLoginMytelSuccess(msisdn, accessToken, thirdPartyToken);
                } else {
                    showToast(R.string.e601_error_but_undefined);
                    finish();
                }
            }
        }
    }

    private void requestHint() throws IntentSender.SendIntentException {
        String phoneNumber = ApplicationController.self().getPref().getString("phone_save_key", "");
        TextUtils.isEmpty(phoneNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        InputMethodUtils.hideSoftKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AuthRepository.getInstance(this.getApplicationContext()).release();
    }

    /**
     * The third-party token is saved only when non-empty, so an empty argument leaves a stored one
     * in place. The login uses this activity as its listener, and the result arrives later in
     * onLoginSuccess or onLoginError.
     */
    public void onLoginMytelSuccess(String msisdn, String accessToken, String thirdPartyToken) {
        SelfCareAccountApi.getInstant(mApp).saveAccessToken(accessToken);
        if (!TextUtils.isEmpty(thirdPartyToken)) {
            SelfCareAccountApi.getInstant(mApp).saveThirdPartyToken(thirdPartyToken);
        }
        SelfCareAccountApi.getInstant(mApp).loginMocha(msisdn, accessToken, thirdPartyToken, this);
        showDialogLoadingNew();
        mApp.setOneCheck(false);
    }

    private void onLoginFail() {
        hideLoadingDialog();
        showToast(R.string.e601_error_but_undefined);
    }

    @Override
    public void onError(int errorCode, String message) {

    }

    @Override
    public void onSuccess(String response) {
        ArrayList<String> phoneNumbers = new ArrayList<>();
        try {
            JSONObject responseObject = new JSONObject(response);
            int errorCode = responseObject.optInt("errorCode", -1);
            if (errorCode == 0) {
                JSONArray numberArray = responseObject.optJSONArray("phoneNo");
                if (numberArray != null && numberArray.length() != 0) {
                    for (int i = 0; i < numberArray.length(); i++) {
                        phoneNumbers.add(numberArray.getString(i));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for (String num : phoneNumbers) {
            Log.i(TAG, "num: " + num);
        }
    }

    @Override
    public void onLoginSuccess(ReengAccount account) {
        // Clears the failure flag that onLoginError sets for codes other than 1001.
        SharedPrefs.getInstance().put("PREF_LOGIN_FAIL_AUTHEN_MOCHA", false);
        hideDialogLoadingNew();
        // currentPhoneNumber is set only by the region-aware onClickAddNumber,
        // setCurrentPhoneNumber or setResultLogin. It is saved under phone_save_key, the key
        // requestHint reads.
        if (currentPhoneNumber != null) {
            mApp.getPref().edit().putString("phone_save_key", currentPhoneNumber).commit();
        }

        // Profile values come from preferences. The name falls back to the account's name, the
        // birthday defaults to 0 and the gender to female.
        String avatarUrl = mApp.getPref().getString("SC_AVATAR", "");
        String fullName = mApp.getPref().getString("SC_FULL_NAME", "");
        if (TextUtils.isEmpty(fullName) && account != null) {
            fullName = account.getName();
        }
        long birthday = mApp.getPref().getLong("SC_BIRHDAY_TMP", 0);
        String gender = mApp.getPref().getString("SC_GENDER_TMP", "female");

        // udpate avatar
        if (!TextUtils.isEmpty(avatarUrl)) {
            mApp.getAvatarBusiness().downloadAndSaveAvatar(mApp, null, avatarUrl);
        }
        // update current acc with data
        ReengAccount currentAccount = mApp.getReengAccountBusiness().getCurrentAccount();
        String name = fullName;
        currentAccount.setName(name);
        // The raw number is stored as text alongside its formatted form; with no stored birthday,
        // both come from 0.
        String dateBirthdayString = String.valueOf(TimeHelper.formatTimeBirthdayString(birthday));
        currentAccount.setBirthday(String.valueOf(birthday));
        currentAccount.setBirthdayString(dateBirthdayString);
        // Only the exact string male maps to 1; female, the default and any other value give 0.
        currentAccount.setGender("male".equals(gender) ? 1 : 0);

        mApp.getReengAccountBusiness().updateReengAccount(currentAccount);

        //save ltv access token
        if (!TextUtils.isEmpty(accessToken)) {
            sharedPref.edit().putString("access_token", accessToken)
                    .apply();
            Log.d(TAG, "onLoginSuccess: LTV access token saved");
        }

        // An empty name goes straight home. Otherwise the pay-account checks run, and a backup
        // restore may be offered before home.
        if (TextUtils.isEmpty(fullName)) {
            hideLoadingDialog();
            goToHome();
        } else {
            MytelPayHelper.getInstance(mApp).checkConnectedMytelPay(null, null);
            MytelPayHelper.getInstance(mApp).checkHaveAccount(null, null);
            SharedPreferences prefs = mApp.getPref();
            // The restore prompt is considered only while BackupPassedRestorePhase is not true; a
            // missing preference counts as false. When the server lists files, the raw response is
            // kept under PREF_HAS_BACKUP and only the first file is shown. An empty list, a parse
            // failure or a request failure all lead home.
            if (prefs != null && prefs.getBoolean("BackupPassedRestorePhase", false) == false) {
                RestoreManager.getBackupFileInfo(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        try {
                            RestoreModel restoreModel = new Gson().fromJson(data, RestoreModel.class);
                            if (restoreModel == null || restoreModel.getLstFile() == null || restoreModel.getLstFile().isEmpty()) {
                                goToHome();
                            } else {
                                RestoreModel.FileInfo fileInfo = restoreModel.getLstFile().get(0);
                                mApp.getPref().edit().putString("PREF_HAS_BACKUP", data).apply();
                                displayRestoreInfo(fileInfo.getCapacity(), fileInfo.getPath(), fileInfo.getCreated_date(), fileInfo.getId());
                            }
                        } catch (Exception e) {
                            goToHome();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        com.jalrolix.mocha.util.Log.i(TAG, "getBackupFileInfo: fail " + msg);
                        goToHome();
                    }
                });
            } else {
                goToHome();
            }

        }
        // Logged as soon as routing starts, before the asynchronous backup lookup finishes.
        InsiderUtils.logEvent(ApplicationController.self(), "login_success", null);
    }

    @Override
    public void onLoginError(String errorCode) {
        hideDialogLoadingNew();
        // Code 1001 shows the block-user message and logs out. Every other code sets
        // PREF_LOGIN_FAIL_AUTHEN_MOCHA and still runs the pay-account checks. Both branches end at
        // goToHome.
        if ("1001".equals(errorCode)) {
            hideLoadingDialog();
            showToast(R.string.sc_block_user);
            SelfCareAccountApi.getInstant(mApp).logoutMytel();
        } else {
            SharedPrefs.getInstance().put("PREF_LOGIN_FAIL_AUTHEN_MOCHA", true);
            MytelPayHelper.getInstance(mApp).checkConnectedMytelPay(null, null);
            MytelPayHelper.getInstance(mApp).checkHaveAccount(null, null);
        }
        goToHome();

    }

    /**
     * Receives the addPhoneNumber result and switches to the UI thread before touching dialogs or
     * fragments. On success, the returned subId is paired with the msisdn that onClickAddNumber
     * set, and the OTP screen opens.
     */
    private ApiCallbackV2<String> apiCallbackAdd = new ApiCallbackV2<String>() {
        @Override
        public void onSuccess(String s, final String subId) throws JSONException {
            Log.i(TAG, "addnumber success: " + subId);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDialogLoadingNew();
                    SCNumberVerify verify = new SCNumberVerify(msisdn, false, subId);
                    goToVerifyNumber(verify, true);
                }
            });
        }

        @Override
        public void onError(final String s) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDialogLoadingNew();
                    // A server message is shown as is; an empty one falls back to the generic
                    // error string.
                    if (!TextUtils.isEmpty(s)) {
                        showToast(s);
                    } else {
                        showToast(R.string.e601_error_but_undefined);
                    }
                }
            });
        }

        @Override
        public void onComplete() {
            hideDialogLoadingNew();
        }
    };

    /**
     * msisdn must be set before the request because apiCallbackAdd reads it when building the
     * SCNumberVerify.
     */
    public void onClickAddNumber(String number) {
        msisdn = number;
        showDialogLoadingNew();
        SelfCareAccountApi.getInstant(mApp).addPhoneNumber(msisdn, apiCallbackAdd);
    }

    /**
     * Also records the region code, which goToVerifyNumber passes to the OTP screen, and
     * currentPhoneNumber, which onLoginSuccess saves.
     */
    public void onClickAddNumber(String regionCode, String number) {
        currentRegionCode = regionCode;
        currentPhoneNumber = number;
        msisdn = number;
        showDialogLoadingNew();
        SelfCareAccountApi.getInstant(mApp).addPhoneNumber(msisdn, apiCallbackAdd);
    }

    public void goToAddNumber() {
        goToAddNumber(msisdn);
    }

    public void goToAddNumber(String number) {
        rlBackground.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        // The action string sent to the fragment depends on loginFromFacebook, which only
        // setLoginFromFacebook changes.
        String action = loginFromFacebook ? "add_number_to_facebook_id" : "add_number_to_myid";
        bundle.putString("action_key_key", action);
        bundle.putString("phone_number_key", number);
        // In the no-login flow, type 0 is pushed onto the back stack with animation; otherwise
        // type -1 is shown with neither.
        if (NO_LOGIN_ACTION.equals(getIntent().getAction())) {
            navigateToFragment(0, bundle);
        } else {
            navigateToFragment(-1, false, false, bundle);
        }

    }

    public void goToVerifyNumber(SCNumberVerify verify, boolean isAddNumber) {
        // Stored so that onInputOtp(String) and resendOtp can read its subId; both need this
        // method to have run first.
        currentSCNumberVerify = verify;
        msisdn = verify.getMsisdn();
        rlBackground.setVisibility(View.GONE);
        InputMethodUtils.hideSoftKeyboard(this);
        Bundle bundle = new Bundle();
        String action = "add_number_to_myid_account_otp";
        bundle.putString("verify_action", action);
        bundle.putString("phone_number_key", msisdn);
        bundle.putString("region_code_key", currentRegionCode);
        // The screen goes onto the back stack, and animation follows the argument. That argument
        // shadows the isAddNumber field and leaves the field unchanged.
        navigateToFragment(3, true, isAddNumber, bundle);
    }

    /**
     * Uses the subId carried by the given object. The String overload uses the one stored by
     * goToVerifyNumber instead. Both report through apiCallbackVerify.
     */
    public void onInputOtp(SCNumberVerify verify) {
        showDialogLoadingNew();
        SelfCareAccountApi.getInstant(mApp).verifyPhoneNumber(verify.getOtp(), verify.getSubId(), apiCallbackVerify);
    }

    public void onInputOtp(String otp) {
        showDialogLoadingNew();
        SelfCareAccountApi.getInstant(mApp).verifyPhoneNumber(otp, currentSCNumberVerify.getSubId(), apiCallbackVerify);
    }

    public void navigateToFragment(int action, Bundle bundle) {
        loginNavigation.navigateFragment(action, true, true, bundle);
    }

    public void navigateToFragment(int fragmentType, boolean isAddToBackStack, boolean isAnimation, Bundle bundle) {
        loginNavigation.navigateFragment(fragmentType, isAddToBackStack, isAnimation, bundle);
    }

    public String getCurrentPhoneNumber() {
        return currentPhoneNumber;
    }

    public void setCurrentPhoneNumber(String currentPhoneNumber) {
        this.currentPhoneNumber = currentPhoneNumber;
    }

    /**
     * A null result is ignored and leaves every field unchanged. Otherwise the number and tokens
     * are kept for handleResultLogin, the access token is saved through the account API, and the
     * refresh token is written under SC_REFRESH_TOKEN in the app preferences and under
     * refresh_token in the default preferences.
     */
    public void setResultLogin(String phoneNumber, LoginResponse.LoginResult loginResult) {
        if (loginResult == null)
            return;
        resultLogin = loginResult;
        msisdn = phoneNumber;
        currentPhoneNumber = phoneNumber;
        accessToken = loginResult.getAccessToken();
        thirdPartyToken = loginResult.getThirdPartyToken();
        SelfCareAccountApi.getInstant(mApp).saveAccessToken(loginResult.getAccessToken());
        String refreshToken = loginResult.getRefreshToken();
        Log.i(TAG, "refreshToken and thirdToken received");
        mApp.getPref().edit().putString("SC_REFRESH_TOKEN", refreshToken).apply();
        sharedPref.edit().putString("refresh_token", refreshToken)
                .apply();

        ReportHelper.reportError(mApp, "LOGIN_MYTEL", "login success");
    }

    public void setLoginFromFacebook(boolean loginFromFacebook) {
        this.loginFromFacebook = loginFromFacebook;
    }

    /**
     * Passes whatever msisdn and tokens the fields hold, so setResultLogin or onCreate's stored
     * path must have filled them first.
     */
    public void handleResultLogin() {
        onLoginMytelSuccess(msisdn, accessToken, thirdPartyToken);
    }

    /**
     * On success, only when the isAddNumber field was set in onCreate does the activity post a
     * sticky SCAccountEvent with value 4, set RESULT_OK and finish. Because the post is sticky, a
     * subscriber registered later still receives it. Otherwise only the loading dialog closes.
     */
    private ApiCallbackV2<String> apiCallbackVerify = new ApiCallbackV2<String>() {
        @Override
        public void onSuccess(String s, String subId) throws JSONException {
            Log.i(TAG, "verify success");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDialogLoadingNew();
                    if (isAddNumber) {
                        EventBus.getDefault().postSticky(new SCAccountActivity.SCAccountEvent(4));
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });
        }

        @Override
        public void onError(String s) {
            Log.i(TAG, "verify error");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDialogLoadingNew();
                    if (!TextUtils.isEmpty(s)) {
                        showToast(s);
                    } else {
                        showToast(R.string.e601_error_but_undefined);
                    }
                }
            });
        }

        @Override
        public void onComplete() {

        }
    };

    @Override
    public void onBackPressed() {
        // Back from the verify-success screen never pops: a change-password flow clears the stack
        // and shows the first login fragment, and any other flow completes login through
        // handleResultLogin. Back from an OTP screen whose action is verify_subscription_action
        // also resets. Every other case uses the default behaviour.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof VerifySuccessFragment) {
            if (((VerifySuccessFragment) fragment).isChangePassFollow()) {
                clearBackStack();
                navigateToFragment(0, false, false, new Bundle());
            } else {
                handleResultLogin();
            }
            return;
        } else if (fragment instanceof VerifyOTPFragment) {
            if ("verify_subscription_action".equals(((VerifyOTPFragment) fragment).getAction())) {
                clearBackStack();
                navigateToFragment(0, false, false, new Bundle());
                return;
            }
        }
        super.onBackPressed();
    }

    public void resendOtp() {
        // Requests a new OTP for the subId stored by goToVerifyNumber. On success, if the
        // container currently shows a VerifyOTPFragment, getOTPFinish is called on the OTP
        // fragment.
        SelfCareAccountApi.getInstant(mApp).genOtpAfterAddNumber(currentSCNumberVerify.getSubId(), new ApiCallbackV2<String>() {
            @Override
            public void onSuccess(String s, String subId) throws JSONException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof VerifyOTPFragment) {
                            ((VerifyOTPFragment) getSupportFragmentManager().getFragments().get(0)).getOTPFinish();
                        }

                    }
                });
            }

            @Override
            public void onError(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
