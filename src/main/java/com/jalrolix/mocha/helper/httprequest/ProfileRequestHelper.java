/*
 * Wraps the app's profile and account-settings HTTP calls in one shared helper. Each public method
 * builds a signed request from an account number, its token and a timestamp, adds it to the shared
 * Volley queue under this class's tag, and reports the outcome through one of the listener
 * interfaces declared here. GET calls fill a URL template from the URL config with the encoded
 * number, timestamp and signature. POST calls build the same kind of fields lazily in getParams.
 * Responses are read as JSON, where a code of 200 means success and anything else ends in onError.
 * Some handlers also write results back through the account, image profile and settings business
 * objects.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance exists per process. Every request method reads its URL from UrlConfigHelper
 * and hands the finished request to VolleyHelper, so responses arrive later on the listener rather
 * than as return values.
 */
public class ProfileRequestHelper {

    private static final String TAG = ProfileRequestHelper.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call and kept for the rest of the process.
     */
    private static ProfileRequestHelper instance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private ImageProfileBusiness mImageProfileBusiness;

    /**
     * The business objects are looked up once here and reused by every request. If the application
     * later returned different objects, this helper would keep using the first ones.
     */
    private ProfileRequestHelper(ApplicationController mApplication) {
        this.mApplication = mApplication;
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mImageProfileBusiness = mApplication.getImageProfileBusiness();
    }

    /**
     * Synchronized so that two threads racing on the first call cannot each build an instance. The
     * app argument matters only on that first call and is ignored after it.
     */
    public synchronized static ProfileRequestHelper getInstance(ApplicationController app) {
        if (instance == null) {
            instance = new ProfileRequestHelper(app);
        }
        return instance;
    }

    /**
     * Fetches the full profile for the account and rebuilds the local account and image profile
     * data from the answer.
     */
    public void getUserInfo(final ReengAccount account, final onResponseUserInfoListener listener) {
        String msisdn = HttpHelper.EncoderUrl(account.getJidNumber());
        long lTime = System.currentTimeMillis();
        // The signed text is the current account's number, then its token, then the millisecond
        // time. For number A, token T and time 1000 this gives "A" + "T" + "1000" = "AT1000". The
        // signature uses the token of the account passed in.
        String unencryptedData = mAccountBusiness.getJidNumber() + mAccountBusiness.getToken() + lTime;
        String encryptData = HttpHelper.EncoderUrl(HttpHelper.encryptDataV2(mApplication, unencryptedData, account.getToken()));
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_USER_INFO);
        // The template's placeholders are filled in this order: encoded number, time, URL-encoded
        // signature. The template must expect exactly that order.
        url = String.format(url, msisdn, String.valueOf(lTime), encryptData);
        Log.d(TAG, "getUserInfo url:" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply is decrypted with the current account's token from the account
                // business, not with the token of the account argument.
                String decryptedResponse = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                Log.i(TAG, "decryptResponse" + decryptedResponse);
                try {
                    JSONObject jsonObject = new JSONObject(decryptedResponse);
                    // A missing "code" falls back to -1, so a reply without it is reported as an
                    // error and not as success.
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        // This local variable hides the method's parameter. From here on the
                        // current account is the one that gets updated and handed to the listener.
                        ReengAccount account = mAccountBusiness.getCurrentAccount();
                        if (account != null) {
                            account.setJsonObject(jsonObject);
                            mAccountBusiness.updateReengAccount(account);
                            // All stored image profiles are cleared before the cover and album are
                            // inserted again. The stored set therefore matches only this reply,
                            // and swapping these steps would wipe the new entries.
                            mImageProfileBusiness.deleteAllImageProfile();
                            String cover = account.getCoverUrl();
                            if (!TextUtils.isEmpty(cover)) {
                                ImageProfile imgProfile = new ImageProfile();
                                imgProfile.setUpload(true);
                                imgProfile.setTypeImage(1);
                                imgProfile.setTime(new Date().getTime());
                                imgProfile.setImageUrl(cover);
                                // Both extra cover fields are optional. The has checks keep a
                                // missing key from throwing, but a value of the wrong type still
                                // throws into the catch below.
                                if (jsonObject.has("coverSId")) {
                                    imgProfile.setIdServerString(jsonObject.getString("coverSId"));
                                }
                                if (jsonObject.has("isCover")) {
                                    // Any non-zero value counts as having a cover. For example, an
                                    // isCover of 2 gives true, and 0 gives false.
                                    imgProfile.setHasCover(jsonObject.getInt("isCover") != 0);
                                }
                                mImageProfileBusiness.insertOrUpdateCover(imgProfile);
                            }

                            ArrayList<ImageProfile> listImageProfile = account.getAlbums();
                            if (listImageProfile != null && !listImageProfile.isEmpty()) {
                                mImageProfileBusiness.insertListImageProfile(listImageProfile);
                            }
                        }
                        // Runs after the deletes and inserts above and also when there is no
                        // current account, so it always sees the latest stored state.
                        mImageProfileBusiness.init();
                        if (listener != null) {
                            // The listener gets the current account, which is null if none was
                            // loaded, even though the code was 200.
                            listener.onResponse(account);
                        }

                        // The three settings are saved only after the listener has been called.
                        // Each defaults to 1 when its key is missing, so an absent key enables the
                        // setting. Only the exact value 1 enables it, so a value of 2 disables it.
                        int autoConvertSms = jsonObject.optInt("autoConvertSms", 1);
                        boolean isEnableAutoConvertSmsOut = autoConvertSms == 1;
                        SettingBusiness.getInstance(mApplication).setPrefEnableAutoSmsOut(isEnableAutoConvertSmsOut);

                        int allowReceiveSmsOut = jsonObject.optInt("allowReceiveSms", 1);
                        boolean isEnableReceiveSmsOut = allowReceiveSmsOut == 1;
                        SettingBusiness.getInstance(mApplication).setPrefEnableReceiveSmsOut(isEnableReceiveSmsOut);

                        int birthdayReminder = jsonObject.optInt("birthday_reminder", 1);
                        boolean isEnableBirthdayReminder = birthdayReminder == 1;
                        SettingBusiness.getInstance(mApplication).setPrefBirthdayReminder(isEnableBirthdayReminder);
                    } else {
                        if (listener != null) {
                            listener.onError(code);
                        }
                    }
                } catch (Exception ex) {
                    // This catch takes any exception, including ones thrown by the database or
                    // settings calls after a 200. Every such case is reported as -1.
                    Log.e(TAG, "Exception", ex);
                    if (listener != null) {
                        listener.onError(-1);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures carry no server code, so the listener gets -1.
                Log.e(TAG, "VolleyError", error);
                if (listener != null) {
                    listener.onError(-1);
                }
            }
        });
        // The request is queued under this class's tag, like every other request in this helper.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * set thong tin profile
     *
     * @param account
     * @param listener
     */
    public void setUserInfo(final ReengAccount account, final onResponseUserInfoListener listener) {
        // Posts the edited profile fields of the given account and, on success, copies the
        // server's confirmed values back into that same account object.
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SET_USER_INFO);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "response: " + response);
                // Unlike getUserInfo, the reply is decrypted with the token of the account
                // argument.
                String decryptResponse = HttpHelper.decryptResponse(response, account.getToken());
                Log.d(TAG, "decryptResponse: " + decryptResponse);
                // This starts at -1 so that a reply that cannot be parsed reports -1. A failure
                // after parsing reports whatever code was already read, which can even be 200.
                int code = -1;
                try {
                    JSONObject jsonObject = new JSONObject(decryptResponse);
                    code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        // Each field falls back to the account's current value, so a key the
                        // server leaves out keeps the local edit instead of clearing it.
                        account.setName(jsonObject.optString("name", account.getName()));
                        account.setBirthdayString(jsonObject.optString("birthdayStr", account.getBirthdayString()));
                        account.setGender(jsonObject.optInt("gender", account.getGender()));
                        mAccountBusiness.updateReengAccount(account);
                        if (listener != null) {
                            listener.onResponse(account);
                        }
                    } else {
                        // On any failure the account business is re-initialised from the database
                        // before the listener hears the error. The same step follows a parse
                        // exception and a network error.
                        mAccountBusiness.initAccountFromDatabase();
                        if (listener != null) {
                            listener.onError(code);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    mAccountBusiness.initAccountFromDatabase();
                    if (listener != null) {
                        listener.onError(code);
                    }
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                mAccountBusiness.initAccountFromDatabase();
                if (listener != null) {
                    listener.onError(-1);
                }
                Log.e(TAG, "VolleyError: ", error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the POST body, so the timestamp and
                // signature are made at send time, not when setUserInfo is called.
                String domainUpdateProfile = mAccountBusiness.getEmail(mApplication);
                String isdn = account.getJidNumber();
                long lTime = System.currentTimeMillis();
                String infoObj = account.getJsonObject(domainUpdateProfile).toString();
                Log.d(TAG, "userInfo: " + infoObj);
                String token = account.getToken();
                // The exact info string sent in the "info" field is the one that is signed, so it
                // is built once and used for both. The signed text is number + info JSON + token +
                // time.
                String encryptUnencrypted = isdn + infoObj + token + lTime;
                String lAuthenticate = HttpHelper.encryptDataV2(mApplication, encryptUnencrypted, account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", isdn);
                params.put("info", infoObj);
                params.put("timestamp", String.valueOf(lTime));
                params.put("security", lAuthenticate);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Changes the account's status text on the server and, on success, saves the status locally.
     * The listener is used without a null check, so callers must pass one.
     */
    public void setStatus(final ReengAccount account, final String status, final onResponseChangeStatusListener listener) {
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CHANGE_STATUS);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "onResponse: " + response);
                int code = -1;
                try {
                    // This reply is parsed as plain JSON, with no decryption step as in the
                    // profile calls.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("code")) {
                        // getInt throws if "code" is not numeric, which sends control to the catch
                        // with code still -1.
                        code = jsonObject.getInt("code");
                    }
                    if (code == 200) {
                        // A status echoed by the server wins over the one the caller sent.
                        if (jsonObject.has("status")) {
                            account.setStatus(jsonObject.getString("status"));
                        } else {
                            account.setStatus(status);
                        }
                        mAccountBusiness.updateReengAccount(account);
                        listener.onResponse();
                    } else {
                        listener.onError(code);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "JSONException", e);
                    listener.onError(code);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(-1);
                Log.e(TAG, "VolleyError: ", error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                String isdn = account.getJidNumber();
                long lTime = System.currentTimeMillis();
                // This call signs with HttpHelper.encryptData, taking the number, token and time
                // as separate arguments, rather than with the concatenated-string form used
                // elsewhere.
                String lAuthenticationEncrypt = HttpHelper.encryptData(mApplication, isdn, account.getToken(), lTime);
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", isdn);
                params.put("reqTime", String.valueOf(lTime));
                params.put("dataEncrypt", lAuthenticationEncrypt);
                // A null status is sent as an empty string, so the request always carries a
                // "status" field.
                if (status == null) {
                    params.put("status", "");
                } else {
                    params.put("status", status);
                }
                Log.d(TAG, "getParams: " + params.toString());
                return params;
            }
        };
        // Add the request to the RequestQueue.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Asks the server to delete one stored profile image, identified by its server id. Only the
     * listener is notified; local image data is not changed here.
     */
    public void removeImageProfile(final ReengAccount account, ImageProfile imgProfile, final onResponseRemoveImageProfileListener listener) {
        String msisdn = HttpHelper.EncoderUrl(account.getJidNumber());
        long lTime = System.currentTimeMillis();
        // The image's server id is part of the signed data, so the signature is valid only for
        // this one image.
        String encrypt = HttpHelper.EncoderUrl(HttpHelper.encryptDataObject(mApplication,
                account.getJidNumber(), account.getToken(), lTime, imgProfile.getIdServerString()));
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.REMOVE_IMAGE_PROFILE);
        // The argument order here is number, signature, time, id. That differs from getUserInfo
        // and has to match this template's placeholders.
        url = String.format(url, msisdn, encrypt, lTime, imgProfile.getIdServerString());
        Log.d(TAG, "removeImageProfile url:" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "response" + response);
                try {
                    // A reply without "code" keeps -1 and is reported as an error.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = -1;
                    if (jsonObject.has("code")) {
                        code = jsonObject.getInt("code");
                    }
                    if (code == 200) {
                        listener.onResponse();
                    } else {
                        listener.onError(code);
                    }
                } catch (JSONException ex) {
                    Log.e(TAG, "JSONException:", ex);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Callback for removeImageProfile. onError receives the server code, or -1 for parse or
     * network failures.
     */
    public interface onResponseRemoveImageProfileListener {

        void onResponse();

        void onError(int error);
    }

    /**
     * Callback for setStatus. onError receives the server code, or -1 when none could be read.
     */
    public interface onResponseChangeStatusListener {
        void onResponse();

        void onError(int error);
    }

    /**
     * Callback for getUserInfo and setUserInfo. On success both pass back an account object, which
     * getUserInfo may pass as null.
     */
    public interface onResponseUserInfoListener {
        void onResponse(ReengAccount account);

        void onError(int error);
    }

    /**
     * Callback shape for a request that returns a data string on success and an int code on
     * failure.
     */
    public interface onResponseJWTListener {
        void onRequestSuccess(String data);

        void onError(int error);
    }

    /**
     * api permission
     *
     * @param account
     * @param type
     * @param listener
     */
    public void setPermission(final ReengAccount account, final int type, final ProfileRequestHelper.onResponseSettingPermissionListener listener) {
        // Sends a permission setting of the given type. The type goes both into the signed data,
        // as a string, and into the URL.
        String msisdn = HttpHelper.EncoderUrl(account.getJidNumber());
        long lTime = System.currentTimeMillis();
        String encrypt = HttpHelper.EncoderUrl(HttpHelper.encryptDataObject(mApplication,
                account.getJidNumber(), account.getToken(), lTime, String.valueOf(type)));
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SET_PERMISSION);
        url = String.format(url, msisdn, encrypt, lTime, type);
        Log.d(TAG, "setPermission url:" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "setPermission response" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = -1;
                    if (jsonObject.has("code")) {
                        code = jsonObject.getInt("code");
                    }
                    if (code == 200) {
                        listener.onResponse();
                    } else {
                        listener.onError(code);
                    }
                } catch (JSONException ex) {
                    Log.e(TAG, "JSONException:", ex);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Shared by setPermission, setRemindFriendBirthday and setPermissionHideStrangerHistory.
     * Success carries no data.
     */
    public interface onResponseSettingPermissionListener {
        void onResponse();

        void onError(int error);
    }

    /**
     * nhac nho sinh nhat
     *
     * @param account
     * @param state
     * @param listener
     */
    public void setRemindFriendBirthday(final ReengAccount account, final int state, final ProfileRequestHelper.onResponseSettingPermissionListener listener) {
        // Posts the birthday reminder state for the current account. The number and token come
        // from the account business, not from the account argument.
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SET_REMINDER);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                int errorCode = -1;
                Log.d(TAG, "onResponse: setRemindFriendBirthday : " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // This endpoint reports its result under "errorCode", not "code". optInt with
                    // no default gives 0 when the key is absent, so such a reply calls onError(0).
                    errorCode = jsonObject.optInt("errorCode");
                    if (errorCode == 200) {
                        listener.onResponse();
                    } else {
                        listener.onError(errorCode);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                    listener.onError(errorCode);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The time comes from TimeHelper here, while several other methods use
                // System.currentTimeMillis.
                long timeStamp = TimeHelper.getCurrentTime();
                // The signed text is number + state + token + time. For number A, state 1, token T
                // and time 1000 this gives "A1T1000".
                String unencrypted = mAccountBusiness.getJidNumber() + state + mAccountBusiness.getToken() + timeStamp;
                String security = HttpHelper.encryptDataV2(mApplication, unencrypted, mAccountBusiness.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("birthdayReminder", String.valueOf(state));
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * thiet lap chon hien lich su chat voi strangerPhoneNumber
     *
     * @param account
     * @param state
     * @param listener
     */
    public void setPermissionHideStrangerHistory(final ReengAccount account, final int state, final onResponseSettingPermissionListener listener) {
        // Sets whether chat history with strangers is hidden, sending the state as an int in a
        // signed GET.
        String msisdn = HttpHelper.EncoderUrl(account.getJidNumber());
        long lTime = System.currentTimeMillis();
        // The signed order is number, state, token, time. The URL order is number, state, time,
        // signature, and the template must match it.
        String unencrypted = account.getJidNumber() + state + account.getToken() + lTime;
        String security = HttpHelper.EncoderUrl(HttpHelper.encryptDataV2(mApplication, unencrypted, account.getToken()));

        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SET_HIDE_STRANGER_HISTORY);
        url = String.format(url, msisdn, state, lTime, security);
        Log.d(TAG, "setPermission url:" + url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "setPermission response" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = -1;
                    if (jsonObject.has("code")) {
                        code = jsonObject.getInt("code");
                    }
                    if (code == 200) {
                        listener.onResponse();
                    } else {
                        listener.onError(code);
                    }
                } catch (JSONException ex) {
                    Log.e(TAG, "JSONException:", ex);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * tu dang ky auto conver sms
     *
     * @param isEnable
     * @param listener
     */
    public void setAutoSmsOut(boolean isEnable, final onResponseSetAutoSmsOutListener listener) {
        // Without a valid account, the listener is told -1 immediately on the calling thread and
        // no request is sent.
        if (!mAccountBusiness.isValidAccount()) {
            listener.onError(-1);
            return;
        }
        long lTime = TimeHelper.getCurrentTime();
        // The flag is sent as 1 for true and 0 for false. That same digit is part of the signed
        // text and the URL.
        int enable = 0;
        if (isEnable) {
            enable = 1;
        }
        // For number A, enable 1, token T and time 1000, the signed text is "A1T1000". The
        // signature is URL-encoded only when it is put into the URL.
        String unencrypted = mAccountBusiness.getJidNumber() + enable + mAccountBusiness.getToken() + lTime;
        String security = HttpHelper.encryptDataV2(mApplication, unencrypted, mAccountBusiness.getToken());
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AUTO_SMS_OUT);
        url = String.format(url, HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber()),
                enable, lTime, HttpHelper.EncoderUrl(security));
        Log.d(TAG, "url: " + url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "processSetAutoSmsOut onResponse : " + response);
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    int code = jsonResponse.optInt("code", -1);
                    if (code == 200) {
                        listener.onRequestSuccess();
                    } else {
                        // Every non-200 code collapses to -1 here, so the caller cannot tell
                        // server refusals apart from network errors.
                        listener.onError(-1);
                    }
                } catch (JSONException ex) {
                    Log.e(TAG, "Exception", ex);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Callback for setAutoSmsOut. In practice onError only ever receives -1.
     */
    public interface onResponseSetAutoSmsOutListener {
        void onRequestSuccess();

        void onError(int error);
    }

    /**
     *config nhan sms out
     *
     * @param isEnable
     * @param listener
     */
    public void requestSettingReceiveSmsOut(boolean isEnable, final onResponseReceiveSmsOutListener listener) {
        // Mirrors setAutoSmsOut against the receive SMS setting endpoint, including the same
        // validity check that calls the listener synchronously.
        if (!mAccountBusiness.isValidAccount()) {
            listener.onError(-1);
            return;
        }
        long lTime = TimeHelper.getCurrentTime();
        int enable = 0;
        if (isEnable) {
            enable = 1;
        }
        String unencrypted = mAccountBusiness.getJidNumber() + enable + mAccountBusiness.getToken() + lTime;
        String security = HttpHelper.encryptDataV2(mApplication, unencrypted, mAccountBusiness.getToken());
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SETTING_RECEIVE_SMSOUT);
        url = String.format(url, HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber()),
                enable, lTime, HttpHelper.EncoderUrl(security));
        Log.d(TAG, "url: " + url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "settingReceiverSmsOut onResponse : " + response);
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    int code = jsonResponse.optInt("code", -1);
                    if (code == 200) {
                        listener.onRequestSuccess();
                    } else {
                        // As in setAutoSmsOut, the server's own code is dropped and -1 is
                        // reported.
                        listener.onError(-1);
                    }
                } catch (JSONException ex) {
                    Log.e(TAG, "Exception", ex);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Callback for requestSettingReceiveSmsOut. onError only ever receives -1 from this class.
     */
    public interface onResponseReceiveSmsOutListener {
        void onRequestSuccess();

        void onError(int error);
    }

}
