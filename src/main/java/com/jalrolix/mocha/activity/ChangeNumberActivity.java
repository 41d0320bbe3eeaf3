/*
 * Walks the user through three fragments in one container, all driven by a single Continue button.
 * onContinue checks which fragment is showing, then either pushes the number step, requests a
 * code, or confirms it. generateNewAuthCodeByServer validates the new number and stores it with
 * its region for later resends and for confirmation. processChangeNumber posts the typed code for
 * that stored number. Both requests send a timestamp plus a security value that getSecurity
 * derives from the same timestamp. Each request shows a loading dialog that both of its callbacks
 * hide.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.fragment.changenumber.InputNumberFragment;
import com.jalrolix.mocha.fragment.changenumber.InputOTPFragment;
import com.jalrolix.mocha.fragment.changenumber.IntroChangeNumberFragment;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;

import org.json.JSONObject;

/**
 * Moves the account to another number in three steps: what the change does, the new number, and
 * the code the server sends to it. Continue goes to the next step; a good code ends the session so
 * the user logs in again with the new number.
 */
public class ChangeNumberActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = ChangeNumberActivity.class.getSimpleName();

    private ApplicationController mApplication;
    private IntroChangeNumberFragment mIntroFragment;
    private InputNumberFragment mInputNumberFragment;
    private InputOTPFragment mInputOTPFragment;
    /**
     * The normalised new number; set only once it passes validation in a first request, then
     * reused by resends and by confirmation.
     */
    private String mCurrentNumberJid;
    private String mCurrentRegionCode;
    /**
     * Holds the status code of the last accepted code request (200, 201 or 202), not the code the
     * user types.
     */
    private int mOtpCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        setContentView(R.layout.activity_change_number);
        changeStatusBar(true);
        setToolBar(findViewById(R.id.tool_bar));
        findViewById(R.id.btnContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinue();
            }
        });
        mIntroFragment = IntroChangeNumberFragment.newInstance();
        // The intro step comes first; unlike the later steps, both of its transaction flags are
        // false.
        executeFragmentTransaction(mIntroFragment, R.id.fragment_container, false, false);
        trackingScreen(TAG);
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void onContinue() {
        // The step is read from whatever fragment the container holds, so after going back to an
        // earlier step, Continue repeats that step.
        Fragment current = getCurrentFragment();
        if (current instanceof IntroChangeNumberFragment) {
            mInputNumberFragment = InputNumberFragment.newInstance();
            executeFragmentTransaction(mInputNumberFragment, R.id.fragment_container, true, true);
        } else if (current instanceof InputNumberFragment) {
            generateNewAuthCodeByServer(true);
        } else if (current instanceof InputOTPFragment) {
            processChangeNumber();
        }
    }

    public String getCurrentNumberJid() {
        return mCurrentNumberJid;
    }

    public String getCurrentRegionCode() {
        return mCurrentRegionCode;
    }

    public int getOtpCode() {
        return mOtpCode;
    }

    /**
     * Builds the signature input by joining the account number, the content, the session token and
     * the timestamp in that order, and passes it with the token to HttpHelper.encryptDataV2:
     * account "A", content "B", token "T" and timestamp "9" give "ABT9".
     */
    private String getSecurity(String content, String timestamp) {
        String token = mApplication.getReengAccountBusiness().getToken();
        return HttpHelper.encryptDataV2(mApplication, mApplication.getReengAccountBusiness().getJidNumber()
                + content + token + timestamp, token);
    }

    /**
     * Asks the server to send a code to the new number. isFirst reads the number typed in the
     * number step and opens the code step; otherwise the code goes again to the same number.
     */
    public void generateNewAuthCodeByServer(final boolean isFirst) {
        if (isFirst) {
            // The number step has not been opened yet, so there is no input to read.
            if (mInputNumberFragment == null) return;
            String input = mInputNumberFragment.getInputNumber();
            String regionCode = mInputNumberFragment.getRegionCode();
            PhoneNumberUtil phoneUtil = mApplication.getPhoneUtil();
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(phoneUtil, input, regionCode);
            // An empty input is rejected before the parsed number's validity is checked.
            if (TextUtils.isEmpty(input) || !PhoneNumberHelper.getInstant().isValidPhoneNumber(phoneUtil, phoneNumber)) {
                showToast(R.string.invalid_phone_number);
                return;
            }
            String jid = PhoneNumberHelper.getInstant().getRawNumber(phoneUtil, phoneNumber, regionCode);
            // The new number must differ from the account's current one; a match gets the same
            // invalid-number toast.
            if (jid != null && jid.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                showToast(R.string.invalid_phone_number);
                return;
            }
            mCurrentNumberJid = jid;
            mCurrentRegionCode = regionCode;
        }
        // A resend before any number has been accepted has no target and stops without a message.
        if (TextUtils.isEmpty(mCurrentNumberJid)) return;
        if (!NetworkHelper.isConnectInternet(this)) {
            showToast(R.string.error_internet_disconnect);
            return;
        }
        showLoadingDialog("", R.string.loading);
        // This one string is sent both as the timestamp parameter and inside the security value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Http.post(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CHANGE_NUMBER_GEN_OTP))
                .putParameter("msisdn", mApplication.getReengAccountBusiness().getJidNumber())
                .putParameter("newMsisdn", mCurrentNumberJid)
                .putParameter("regionCode", mCurrentRegionCode)
                .putParameter("timestamp", timestamp)
                .putParameter("security", getSecurity(mCurrentNumberJid, timestamp))
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        hideLoadingDialog();
                        JSONObject object = new JSONObject(data);
                        int code = object.optInt("code");
                        // All three codes count as a code sent; any other code shows the server's
                        // desc, or a generic error when desc is empty.
                        if (code == 200 || code == 201 || code == 202) {
                            mOtpCode = code;
                            // A first request always pushes a new code step; a resend pushes one
                            // only if none exists, so the user otherwise stays on the current
                            // step.
                            if (isFirst || mInputOTPFragment == null) {
                                mInputOTPFragment = InputOTPFragment.newInstance();
                                executeFragmentTransaction(mInputOTPFragment, R.id.fragment_container, true, true);
                            }
                        } else {
                            String desc = object.optString("desc");
                            showError(TextUtils.isEmpty(desc) ? getString(R.string.e601_error_but_undefined) : desc, null);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.e(TAG, "genOtp: " + message);
                        hideLoadingDialog();
                        showToast(R.string.e601_error_but_undefined);
                    }
                })
                .execute();
    }

    /**
     * Sends the code typed in the code step; on success the old session ends.
     */
    public void processChangeNumber() {
        // Nothing can be read before the code step exists.
        if (mInputOTPFragment == null) return;
        String otp = mInputOTPFragment.getPassword();
        // An empty code sends no request and shows no message.
        if (TextUtils.isEmpty(otp)) return;
        if (!NetworkHelper.isConnectInternet(this)) {
            showToast(R.string.error_internet_disconnect);
            return;
        }
        showLoadingDialog("", R.string.processing);
        String timestamp = String.valueOf(System.currentTimeMillis());
        Http.post(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CHANGE_NUMBER_CONFIRM))
                .putParameter("msisdn", mApplication.getReengAccountBusiness().getJidNumber())
                .putParameter("newMsisdn", mCurrentNumberJid)
                .putParameter("otp", otp)
                .putParameter("timestamp", timestamp)
                .putParameter("security", getSecurity(mCurrentNumberJid + otp, timestamp))
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        hideLoadingDialog();
                        JSONObject object = new JSONObject(data);
                        // Only 200 is accepted here, unlike code generation, which also accepts
                        // 201 and 202.
                        if (object.optInt("code") == 200) {
                            // Reached only after the server confirms the change.
                            deactiveAccount();
                        } else {
                            String desc = object.optString("desc");
                            showError(TextUtils.isEmpty(desc) ? getString(R.string.e601_error_but_undefined) : desc, null);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The dialog is hidden after the base failure handling runs.
                        hideLoadingDialog();
                        showToast(R.string.e601_error_but_undefined);
                    }
                })
                .execute();
    }
}
