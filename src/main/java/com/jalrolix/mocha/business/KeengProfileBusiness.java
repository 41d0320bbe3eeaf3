/*
 * Fetches and caches the current user's Keeng profile, and reports "listen together" plays to a
 * logging endpoint. The Keeng user id is loaded from shared preferences at construction and
 * rewritten after each successful profile fetch. logListenTogether fetches the profile first when
 * no id is known, then sends a signed log request. Both requests are Volley GET calls signed with
 * the account token, and results come back only through callbacks or logs.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.util.Log;

import org.json.JSONObject;

public class KeengProfileBusiness  {
    private static final String TAG = KeengProfileBusiness.class.getSimpleName();
    private ApplicationController mApp;
    private ReengAccountBusiness mReengAccountBusiness;
    private SettingBusiness mSettingBusiness;
    /**
     * Holds the last parsed profile; stays null until a fetch succeeds and can become null again
     * when the server returns a null "data".
     */
    private UserInfo keengUserInfo;
    private long lastTimeGetInfo;
    /**
     * An empty value (the preference default) means the id is unknown, which makes
     * logListenTogether fetch the profile first.
     */
    private String keengUserId;
    private SharedPreferences mPref;

    public KeengProfileBusiness(ApplicationController mApp) {
        this.mApp = mApp;
        mReengAccountBusiness = mApp.getReengAccountBusiness();
        mSettingBusiness = SettingBusiness.getInstance(mApp);
        mPref = mApp.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        keengUserId = mPref.getString("PREF_KEENG_USER_ID", "");
    }

    /**
     * * call api lấy profile người dùng keeng
     */
    public void doRequestGetMyKeengProfile(final KeengProfileRequestCallback callback, final boolean isUploadUserInfo) {
        // The same timestamp goes into both the signed string and the URL, so the server can
        // rebuild the signature.
        long loginDate = System.currentTimeMillis();
        String msisdnEncoder = HttpHelper.EncoderUrl(mReengAccountBusiness.getJidNumber());
        String msisdn = mReengAccountBusiness.getJidNumber();
        String token = mReengAccountBusiness.getToken();
        // Signs msisdn + token + loginDate with the token as key; the result is URL-encoded before
        // use as a query value.
        String security = HttpHelper.encryptDataV2(mApp, msisdn + token + loginDate, mReengAccountBusiness.getToken());
        String securityEncoder = HttpHelper.EncoderUrl(security);
        UrlConfigHelper mUrlConfigHelper = UrlConfigHelper.getInstance(mApp);
        // The configured URL pattern is filled in this order: encoded msisdn, loginDate, encoded
        // signature.
        String url = String.format(mUrlConfigHelper.getUrlConfigOfFile(Config.UrlEnum.GET_PROFILE_V2), msisdnEncoder, loginDate, securityEncoder);

        Log.d(TAG, "getUserInfo url:" + url);
        StringRequest getProfileRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "doRequestGetKeengProfile response" + response);
                // Decrypts with the token read at response time, not the one used for signing, so
                // a token change in between would make decryption fail.
                String responseResult = HttpHelper.decryptResponse(response, mApp.getReengAccountBusiness().getToken());
                if (!TextUtils.isEmpty(responseResult)) {
                    Log.i(TAG, "doRequestGetKeengProfile onResponse: decrypt: " + responseResult);
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // A missing "code" reads as -1, so only an explicit 200 reaches the
                        // parsing branch.
                        int code = jsonObject.optInt("code", -1);
                        if (code == 200) {
                            String dataJson = jsonObject.getString("data");
                            UserInfo userInfo = new Gson().fromJson(dataJson, UserInfo.class);
                            // Cache fields are overwritten before the null check, so a null
                            // profile still clears keengUserInfo and refreshes lastTimeGetInfo.
                            keengUserInfo = userInfo;
                            lastTimeGetInfo = TimeHelper.getCurrentTime();
                            Log.i(TAG, "userInfo = " + userInfo);
                            if (userInfo != null) {
                                keengUserId = userInfo.getId();
                                // The id is written to preferences before the callback runs, so
                                // handleLogListenTogether triggered from the callback sees it.
                                mPref.edit().putString("PREF_KEENG_USER_ID", keengUserId).apply();
                                if (callback != null) {
                                    callback.onRequestProfileSuccess(userInfo);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onRequestProfileFail(isUploadUserInfo);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onRequestProfileFail(isUploadUserInfo);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        if (callback != null) {
                            callback.onRequestProfileFail(isUploadUserInfo);
                        }
                    }

                } else {
                    if (callback != null) {
                        callback.onRequestProfileFail(isUploadUserInfo);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                if (callback != null) {
                    callback.onRequestProfileFail(isUploadUserInfo);
                }
            }
        });
        VolleyHelper.getInstance(mApp).addRequestToQueue(getProfileRequest, TAG, false);
    }

    public void logListenTogether(MediaModel mediaModel) {
        // Null or invalid media is dropped silently.
        if (mediaModel != null && mediaModel.isValid()) {
            if (!TextUtils.isEmpty(keengUserId)) {
                handleLogListenTogether(mediaModel.getType(), mediaModel.getId());
            } else {
                doRequestGetMyKeengProfile(new KeengProfileRequestCallback() {
                    @Override
                    public void onRequestProfileSuccess(UserInfo userInfo) {
                        handleLogListenTogether(mediaModel.getType(), mediaModel.getId());
                    }

                    @Override
                    public void onRequestProfileFail(boolean isUploadTokenFcm) {
                        // nothing is logged when the profile can't be fetched
                    }
                }, false);
            }
        }
    }

    /**
     * Sends one GET log request whose parameters must match the signed string field for field and
     * in the same order.
     */
    private void handleLogListenTogether(int type, String id) {
        UrlConfigHelper mUrlConfigHelper = UrlConfigHelper.getInstance(mApp);
        String urlConfig = mUrlConfigHelper.getUrlConfigOfFile(Config.UrlEnum.LOG_LISTEN_TOGETHER);
        String timestamp = String.valueOf(System.currentTimeMillis());

        ResfulString mResfulString = new ResfulString(urlConfig);
        mResfulString.addParam("actionType", "" + 1);
        mResfulString.addParam("itemType", String.valueOf(type));
        mResfulString.addParam("itemId", id);
        mResfulString.addParam("channel", "keeng");
        mResfulString.addParam("userId", keengUserId);
        mResfulString.addParam("password", "KEENG_PASSWORD_PLACEHOLDER");
        mResfulString.addParam("msisdn", mReengAccountBusiness.getJidNumber());
        mResfulString.addParam("timestamp", timestamp);

        String msisdn = mReengAccountBusiness.getJidNumber();
        String token = mReengAccountBusiness.getToken();
        // The leading "" makes every + a string concatenation, so actionType 1, type 2 and id
        // "abc" give "12abckeeng" followed by user id, constant, msisdn, token and timestamp, not
        // a numeric sum.
        String data = "" + 1 + type + id + "keeng" + keengUserId + "KEENG_PASSWORD_PLACEHOLDER" + msisdn + token + timestamp;

        // The signature is added as a plain parameter here, without the URL encoding used in the
        // profile request.
        String security = HttpHelper.encryptDataV2(mApp, data, mReengAccountBusiness.getToken());
        mResfulString.addParam("security", security);
        Log.d(TAG, "handleLogListenTogether request------------------->");
        // The response is only logged, with no retry or callback, so a failed log is lost.
        StringRequest logListenTogetherRequest = new StringRequest(Request.Method.GET, mResfulString.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "handleLogListenTogether response -------------------> " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError: " + error);
            }
        });
        Log.i(TAG, "url: " + mResfulString);
        VolleyHelper.getInstance(mApp).addRequestToQueue(logListenTogetherRequest, TAG, false);
    }

    /**
     * The flag passed to onRequestProfileFail is the isUploadUserInfo value given to
     * doRequestGetMyKeengProfile. onRequestProfileFail is called on every failure path: Volley
     * error, empty decryption, a code other than 200, a null profile, or an exception.
     */
    public interface KeengProfileRequestCallback {
        void onRequestProfileSuccess(UserInfo userInfo);

        void onRequestProfileFail(boolean isUploadTokenFcm);
    }

    /**
     * Time of the last fetch that returned code 200, taken from TimeHelper; 0 until the first such
     * fetch.
     */
    public long getLastTimeGetInfo() {
        return lastTimeGetInfo;
    }

    public void setLastTimeGetInfo(long lastTimeGetInfo) {
        this.lastTimeGetInfo = lastTimeGetInfo;
    }

    /**
     * Returns the in-memory profile only; unlike the user id, it is not restored from preferences
     * after a restart.
     */
    public UserInfo getKeengUserInfo() {
        return keengUserInfo;
    }

    public void setKeengUserInfo(UserInfo keengUserInfo) {
        this.keengUserInfo = keengUserInfo;
    }
}
