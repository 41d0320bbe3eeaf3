/*
 * Decides, for a Vietnam Viettel non-VIP account, whether to offer the user an in-app free-SMS
 * option for a contact, and separately logs sent SMS actions to the server.
 * `checkShowPopupOrSendRequest` filters out ineligible accounts and contacts. It then calls
 * `checkInAppFreeSms`, which cancels any earlier check and sends a signed GET. A code-200 reply
 * yields a type and a remaining-SMS count. Type 3 starts the hourly throttle, type 1 leads to a
 * register dialog and then a confirm dialog that hands the service code to `ReportHelper`, and
 * type 2 shows an alert. Two timestamps in the shared preferences file limit how often checks run
 * and popups appear.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InAppHelper {
    private static final String TAG = "InAppHelper";
    /**
     * Free-SMS checks are queued under their own tag, so `cancelRequestCheckSms` can drop pending
     * checks without touching other requests from this class.
     */
    private static final String TAG_CHECK_SMS = "TAG_REQUEST_CHECK_SMS";
    private static InAppHelper instance;
    private ApplicationController mApplication;
    /**
     * Holds `PREF_INAPP_LAST_FAKE_OA`, which throttles checks for Reeng contacts, and
     * `PREF_INAPP_LAST_SHOW_POPUP`, which limits popups while SMS remain.
     */
    private SharedPreferences mPref;

    private InAppHelper(ApplicationController app) {
        this.mApplication = app;
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", 0);
    }

    public static synchronized InAppHelper getInstance(ApplicationController app) {
        if (instance == null)
            instance = new InAppHelper(app);
        return instance;
    }

    /**
     * Cancelled Volley requests deliver no callback, so a cancelled check never reaches its
     * listener.
     */
    public void cancelRequestCheckSms() {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_CHECK_SMS);
    }

    /**
     * Fire-and-forget: the reply and any error are only logged, and nothing is reported back to
     * the caller.
     */
    public void requestLogActionSmsSent(final String smsto, final String textToSent) {
        // Silently does nothing unless the account is valid and `isVietnam()` holds.
        if (!mApplication.getReengAccountBusiness().isValidAccount() ||
                !mApplication.getReengAccountBusiness().isVietnam()) {
            return;
        }
        String urlConfigOfFile = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.INAPP_ACTION_SMS_SENT);
        StringRequest request = new StringRequest(Request.Method.POST, urlConfigOfFile,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse" + response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Runs when Volley builds the body, so the account, operator and timestamp are
                // read at send time. It assumes `getCurrentAccount()` is non-null then.
                long timeStamp = TimeHelper.getCurrentTime();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                String msisdn = account.getJidNumber();
                String smsTo = smsto;
                String currOperator = mApplication.getReengAccountBusiness().getOperator();
                // Signature input is msisdn + smsTo + operator + token + timestamp, encrypted with
                // the token into `security`.
                String mRawData = msisdn + smsTo + currOperator + account.getToken() + timeStamp;
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("smsto", smsto);
                params.put("currOperator", mApplication.getReengAccountBusiness().getOperator());
                params.put("timestamp", String.valueOf(timeStamp));
                String decryptedString = HttpHelper.encryptDataV2(mApplication, mRawData, account.getToken());
                params.put("security", decryptedString);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    public interface OnResponseSmsFreeListener {
        void onResponse(int type, int smsRemain, String content, String confirm, String serviceCode);
    }

    /**
     * Only `checkShowPopupOrSendRequest` uses this. The listener runs only for a parseable
     * code-200 reply, and any other outcome is just logged.
     */
    private void checkInAppFreeSms(final String msisdn, String smsTo, final OnResponseSmsFreeListener listener) {
        // Cancelling first means that only the newest check can reach a listener when checks
        // overlap.
        cancelRequestCheckSms();
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        String token = mApplication.getReengAccountBusiness().getToken();
        long currentTime = System.currentTimeMillis();
        String rawString = myNumber + msisdn + smsTo + token + currentTime;
        // The security value is URL-encoded after encryption because it travels in the query
        // string rather than a form body.
        String securityParam = HttpHelper.EncoderUrl(HttpHelper.encryptDataV2(mApplication, rawString, token));
        // The configured template takes five arguments in this order: own number, msisdn, smsTo,
        // time in ms, security. Each text value is URL-encoded.
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.INAPP_CHECK_FREE_SMS),
                HttpHelper.EncoderUrl(myNumber),
                HttpHelper.EncoderUrl(msisdn),
                HttpHelper.EncoderUrl(smsTo),
                String.valueOf(currentTime),
                securityParam);
        Log.d(TAG, "checkInAppFreeSms url:" + url);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "response" + response);
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // Stays -1 when there is no `code` key, so that reply goes to the error log
                    // branch.
                    int code = -1;
                    if (responseObject.has("code")) {
                        code = responseObject.getInt("code");
                    }
                    if (code == 200) {
                        // Missing counts or types become -1, which matches none of the branches in
                        // the caller, so no popup is shown.
                        int smsRemain = responseObject.optInt("sms_remain", -1);
                        int type = responseObject.optInt("type", -1);
                        // `null` defaults let the caller's `TextUtils.isEmpty` checks reject
                        // missing popup texts.
                        String content = responseObject.optString("popup_content", null);
                        String confirm = responseObject.optString("popup_confirm", null);
                        String serviceCode = responseObject.optString("fake_mo_cmd", null);
                        listener.onResponse(type, smsRemain, content, confirm, serviceCode);
                    } else {
                        Log.d(TAG, "checkInAppFreeSms error: " + code);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_CHECK_SMS, false);
    }

    /**
     * Each check below returns quietly, so a call with an ineligible account, a disabled config,
     * an empty number or an unknown contact sends nothing.
     */
    public void checkShowPopupOrSendRequest(final FragmentManager fragmentManager, final BaseSlidingFragmentActivity activity, final String msisdn) {
        // Only a non-VIP account for which both `isVietnam()` and `isViettel()` hold continues.
        if (mApplication.getReengAccountBusiness().isVip()
                || !mApplication.getReengAccountBusiness().isVietnam() ||
                !mApplication.getReengAccountBusiness().isViettel()) {
            return;
        }
        if (!mApplication.getConfigBusiness().isEnableInApp()) {
            return;
        }
        if (TextUtils.isEmpty(msisdn)) {
            return;
        }
        // The number must resolve to a contact, and that contact's name is what gets sent as
        // `smsTo`.
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(msisdn);
        if (phoneNumber == null) {
            return;
        }
        String smsTo = phoneNumber.getName();
        if (phoneNumber.isReeng()) {
            // at most one fake OA request per hour
            long lastRequestFakeOA = mPref.getLong("PREF_INAPP_LAST_FAKE_OA", -1);
            // -1 means no time has been stored yet, so the first check goes ahead. The window is
            // 3600000 ms = 60 × 60 × 1000, one hour. Contacts that are not Reeng skip this
            // throttle entirely.
            if (lastRequestFakeOA != -1) {
                if (!TimeHelper.checkTimeOutForDurationTime(lastRequestFakeOA, 3600000L)) {
                    return;
                }
            }
        }
        checkInAppFreeSms(msisdn, smsTo, new OnResponseSmsFreeListener() {
            @Override
            public void onResponse(int type, int smsRemain, String content, String confirm, String serviceCode) {
                // A type-3 reply only stores the current time, which starts the hourly throttle
                // for Reeng contacts, and shows nothing.
                if (type == 3) {
                    mPref.edit().putLong("PREF_INAPP_LAST_FAKE_OA", TimeHelper.getCurrentTime()).apply();
                } else if (type == 1) {
                    // The register flow needs all three texts, because content fills the first
                    // dialog, confirm fills the second and the service code goes to
                    // `ReportHelper`.
                    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(confirm) || TextUtils.isEmpty(serviceCode)) {
                        Log.d(TAG, "checkInAppFreeSms error: TextUtils.isEmpty(content) || TextUtils.isEmpty(confirm) || TextUtils.isEmpty(fake_mo_cmd)");
                        return;
                    }
                    // With SMS remaining, the popup shows only when no show time is stored or
                    // `checkTimeInDay` rejects the stored time, and the new time is saved before
                    // showing. With 0 remaining it shows every time without touching the stored
                    // time.
                    if (smsRemain > 0) {
                        long lastShowPopup = mPref.getLong("PREF_INAPP_LAST_SHOW_POPUP", -1);
                        if (lastShowPopup == -1 || !TimeHelper.checkTimeInDay(lastShowPopup)) {
                            mPref.edit().putLong("PREF_INAPP_LAST_SHOW_POPUP", TimeHelper.getCurrentTime()).apply();
                            showPopupSuggestInApp(fragmentManager, activity, content, confirm, serviceCode);
                        }
                    } else if (smsRemain == 0) {
                        showPopupSuggestInApp(fragmentManager, activity, content, confirm, serviceCode);
                    }
                } else if (type == 2) {
                    // Type 2 needs only content, because the alert has no follow-up action. It
                    // uses the same count and popup-time rules as type 1.
                    if (TextUtils.isEmpty(content)) {
                        Log.d(TAG, "checkInAppFreeSms error: TextUtils.isEmpty(content)");
                        return;
                    }
                    if (smsRemain > 0) {
                        long lastShowPopup = mPref.getLong("PREF_INAPP_LAST_SHOW_POPUP", -1);
                        if (lastShowPopup == -1 || !TimeHelper.checkTimeInDay(lastShowPopup)) {
                            mPref.edit().putLong("PREF_INAPP_LAST_SHOW_POPUP", TimeHelper.getCurrentTime()).apply();
                            showPopupAlertInApp(activity, content);
                        }
                    } else if (smsRemain == 0) {
                        showPopupAlertInApp(activity, content);
                    }
                }
            }
        });
    }

    /**
     * `fragmentManager` is accepted but not used here; the dialog goes through `PopupHelper` with
     * the activity.
     */
    private void showPopupSuggestInApp(FragmentManager fragmentManager, final BaseSlidingFragmentActivity activity, String content, String confirm, String serviceCode) {
        mApplication.trackingEvent(R.string.ga_category_inapp, R.string.ga_action_interaction, R.string.ga_label_inapp_show_popup_register);
        // Carries the second dialog's text and the service code through the dialog as its entry,
        // so the callback reads them back from `entry`.
        final ObjInApp obj = new ObjInApp(confirm, serviceCode);
        Resources res = mApplication.getResources();
        String register = res.getString(R.string.register);
        String cancel = res.getString(R.string.cancel);
        ClickListener.IconListener callBack = new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
                // 100 matches the id passed to `showDialogConfirm` below, so only that action
                // opens the confirm step.
                if (menuId == 100) {
                    ObjInApp obj = (ObjInApp) entry;
                    showPopupConfirmInApp(activity, obj.getConfirm(), obj.getCmd());
                }
            }
        };
        PopupHelper.getInstance().showDialogConfirm(activity, null, content, register, cancel, callBack, obj, 100);
    }

    /**
     * Records the close-popup tracking event, then shows `content` through the activity's error
     * display.
     */
    private void showPopupAlertInApp(BaseSlidingFragmentActivity activity, String content) {
        mApplication.trackingEvent(R.string.ga_category_inapp, R.string.ga_action_interaction, R.string.ga_label_inapp_show_popup_close);
        activity.showError(content, null);
    }

    /**
     * The service code is stored as the dialog entry and cast back to String in `onPositive`. A
     * positive click records a tracking event and passes the code to `ReportHelper` with the
     * source `"popup_in_app"`; cancel does nothing.
     */
    private void showPopupConfirmInApp(final BaseSlidingFragmentActivity activity, String message, String serviceCode) {
        Resources res = activity.getResources();
        new DialogConfirm(activity, true).
                setLabel(null).setMessage(message).
                setNegativeLabel(res.getString(R.string.cancel)).
                setPositiveLabel(res.getString(R.string.ok)).setEntry(serviceCode).
                setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object entry) {
                        mApplication.trackingEvent(R.string.ga_category_inapp, R.string.ga_action_interaction, R.string.ga_label_inapp_click_ok);
                        String idServicesCode = (String) entry;
                        ReportHelper.checkShowConfirmOrRequestFakeMo(mApplication, activity, null,
                                idServicesCode, "popup_in_app");
                    }
                }).
                show();
    }

    /**
     * Plain holder for the confirm text and command used by the register popup; it is only created
     * in `showPopupSuggestInApp`.
     */
    private class ObjInApp {
        private String confirm;
        private String cmd;

        public ObjInApp(String confirm, String cmd) {
            this.confirm = confirm;
            this.cmd = cmd;
        }

        public String getConfirm() {
            return confirm;
        }

        public String getCmd() {
            return cmd;
        }
    }

}
