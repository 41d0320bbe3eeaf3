package com.jalrolix.mocha.module.selfcare.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.user.UserImpl;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.listeners.LoginStateListener;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.selfcare.model.SCAccount;
import com.jalrolix.mocha.module.selfcare.model.SCNumberVerify;
import com.jalrolix.mocha.module.selfcare.model.SCSecretQuestion;
import com.jalrolix.mocha.module.selfcare.network.request.RechargeRequest;
import com.jalrolix.mocha.module.selfcare.network.request.RegisterPackageRequest;
import com.jalrolix.mocha.module.selfcare.network.request.TelecomRewardRequestV2;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account side of self-care: the MyID access token, the account profile and numbers, and the
 * calls whose answer the screens read as raw JSON (packages, gifts, FTTH, MyHome bills, help
 * centre). Every call goes out through the Volley queue of AbsRestful with the stored bearer
 * token, to the addresses that WSSCRestful holds; the answer body reaches
 * SCAccountApiListener.onSuccess, a failed call onError with the HTTP status (-1 without one).
 */
public class SelfCareAccountApi extends AbsRestful {
    private static final String TAG = SelfCareAccountApi.class.getSimpleName();

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final String KEY_ACCESS_TOKEN = "SC_KEY_ACCESS_TOKEN";
    private static final String KEY_THIRD_PARTY_TOKEN = "SC_KEY_THIRD_PARTY_TOKEN";
    private static final String KEY_REFRESH_TOKEN = "SC_REFRESH_TOKEN";
    private static final String KEY_AVATAR = "SC_AVATAR";
    private static final String KEY_FULL_NAME = "SC_FULL_NAME";
    private static final String KEY_EMAIL = "SC_EMAIL";

    private static final String TAG_ACCOUNT = "TAG_SC_ACCOUNT";

    private static SelfCareAccountApi mInstance;

    private final ApplicationController mApp;
    private final SharedPreferences mPref;
    private OkHttpClient mHttpClient;

    private SelfCareAccountApi(ApplicationController app) {
        super(app);
        mApp = app;
        mPref = app.getPref();
    }

    public static synchronized SelfCareAccountApi getInstant(Context context) {
        if (mInstance == null) {
            mInstance = new SelfCareAccountApi(ApplicationController.self());
        }
        return mInstance;
    }

    // ------------------------------------------------------------------ tokens

    public String getAccessToken() {
        return mPref.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        saveAccessToken(accessToken);
    }

    public void saveAccessToken(String accessToken) {
        mPref.edit().putString(KEY_ACCESS_TOKEN, accessToken == null ? "" : accessToken).apply();
    }

    public void saveThirdPartyToken(String thirdPartyToken) {
        mPref.edit().putString(KEY_THIRD_PARTY_TOKEN, thirdPartyToken == null ? "" : thirdPartyToken).apply();
    }

    public void canncelPendingRequest(String tag) {
        cancelRequest(tag);
    }

    /**
     * Tells the server the MyID session ends, then forgets the tokens on this device whatever the
     * answer.
     */
    public void logoutMytel() {
        if (!TextUtils.isEmpty(getAccessToken())) {
            post(urlOf(Config.UrlEnum.SC_LOGOUT_MYID), new JSONObject(), TAG_ACCOUNT, null);
        }
        logoutOffline();
    }

    /**
     * Forgets the MyID tokens and the account data kept for self-care, without asking the server.
     */
    public void logoutOffline() {
        mPref.edit().remove(KEY_ACCESS_TOKEN)
                .remove(KEY_THIRD_PARTY_TOKEN)
                .remove(KEY_REFRESH_TOKEN)
                .remove(KEY_AVATAR)
                .remove(KEY_FULL_NAME)
                .remove(KEY_EMAIL)
                .apply();
        SCUtils.setCurrentAccount(null);
    }

    /**
     * Logs in to the messaging side with the MyID third-party token; the outcome reaches the
     * listener.
     */
    public void loginMocha(String msisdn, String accessToken, String thirdPartyToken, LoginStateListener listener) {
        new UserImpl(mApp).checkTokenAuth(msisdn, thirdPartyToken, listener);
    }

    // ------------------------------------------------------------------ account

    public void loginMyID(SCAccount account, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("username", account.getUserName());
            body.put("password", account.getPassWord());
            body.put("language", SCUtils.getLanguage());
        } catch (JSONException e) {
            Log.e(TAG, "loginMyID", e);
        }
        post(urlOf(Config.UrlEnum.SC_LOGIN_MYID), body, TAG_ACCOUNT, listener);
    }

    public void registerAccountMyID(SCAccount account, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("username", account.getUserName());
            body.put("password", account.getPassWord());
            body.put("fullName", account.getFullName());
            body.put("email", account.getEmail());
            body.put("phoneNumber", account.getPhoneNumber());
            body.put("nrcOrPassport", account.getNrcOrPassport());
            body.put("accessTokenFacebook", account.getAccessTokenFacebook());
            SCSecretQuestion question = account.getSecretQuestion();
            if (question != null) {
                JSONObject q = new JSONObject();
                q.put("questionId", question.getQuestionId());
                q.put("question", question.getQuestion());
                q.put("answer", question.getAnswer());
                body.put("secretQuestion", q);
            }
            body.put("language", SCUtils.getLanguage());
        } catch (JSONException e) {
            Log.e(TAG, "registerAccountMyID", e);
        }
        post(urlOf(Config.UrlEnum.SC_REGISTER_MYID), body, TAG_ACCOUNT, listener);
    }

    public void getSecretQuestion(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(urlOf(Config.UrlEnum.SC_GET_SECRET_QUESTION));
        url.addParam("language", SCUtils.getLanguage());
        get(url.toString(), TAG_ACCOUNT, listener);
    }

    public void requestResetPassword(SCSecretQuestion secretQuestion, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
            if (secretQuestion != null) {
                body.put("questionId", secretQuestion.getQuestionId());
                body.put("answer", secretQuestion.getAnswer());
            }
            body.put("language", SCUtils.getLanguage());
        } catch (JSONException e) {
            Log.e(TAG, "requestResetPassword", e);
        }
        post(urlOf(Config.UrlEnum.SC_REQUEST_RESET_PASSWORD), body, TAG_ACCOUNT, listener);
    }

    public void changePassword(String otp, String password, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
            body.put("otp", otp);
            body.put("password", password);
        } catch (JSONException e) {
            Log.e(TAG, "changePassword", e);
        }
        post(urlOf(Config.UrlEnum.SC_CHANGE_PASSWORD), body, TAG_ACCOUNT, listener);
    }

    public void getMyIdFromMyJid(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(urlOf(Config.UrlEnum.SC_GET_MYID_FROM_JID));
        url.addParam("msisdn", mApp.getReengAccountBusiness().getJidNumber());
        get(url.toString(), "TAG_GET_MYID", listener);
    }

    public void getInfoAccount(SCAccountCallback.SCAccountApiListener listener) {
        get(urlOf(Config.UrlEnum.SC_GET_INFO_ACCOUNT), "TAG_GET_INFO_ACCOUNT", listener);
    }

    /**
     * Reads the profile and keeps name, e-mail and avatar on the device; the raw answer then goes
     * to the listener, which may be null.
     */
    public void getAndSaveInfo(final SCAccountCallback.SCAccountApiListener listener) {
        getInfoAccount(new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                JSONObject object = new JSONObject(response);
                JSONObject result = object.optJSONObject("result");
                if (object.optInt("errorCode", -1) == 0 && result != null) {
                    mPref.edit().putString(KEY_FULL_NAME, result.optString("fullName"))
                            .putString(KEY_EMAIL, result.optString("email"))
                            .putString(KEY_AVATAR, result.optString("avatar"))
                            .apply();
                }
                if (listener != null) listener.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) listener.onError(errorCode, message);
            }
        });
    }

    /**
     * Sends each given field on its own; a null field is not sent. The name, e-mail and identity
     * answers reach their own listener.
     */
    public void updateInfoAccount(String email, String fullName, String identityNumber, String address,
                                  String gender, String birthday,
                                  SCAccountCallback.SCAccountApiListener nameListener,
                                  SCAccountCallback.SCAccountApiListener emailListener,
                                  SCAccountCallback.SCAccountApiListener identityListener) {
        String url = urlOf(Config.UrlEnum.SC_UPDATE_INFO_ACCOUNT);
        try {
            if (fullName != null || gender != null || birthday != null || address != null) {
                JSONObject body = new JSONObject();
                if (fullName != null) body.put("fullName", fullName);
                if (gender != null) body.put("gender", gender);
                if (birthday != null) body.put("birthday", birthday);
                if (address != null) body.put("address", address);
                send(Request.Method.PUT, url, body.toString(), TAG_ACCOUNT, nameListener);
            }
            if (email != null) {
                JSONObject body = new JSONObject();
                body.put("email", email);
                send(Request.Method.PUT, url, body.toString(), TAG_ACCOUNT, emailListener);
            }
            if (identityNumber != null) {
                JSONObject body = new JSONObject();
                body.put("nrcOrPassport", identityNumber);
                send(Request.Method.PUT, url, body.toString(), TAG_ACCOUNT, identityListener);
            }
        } catch (JSONException e) {
            Log.e(TAG, "updateInfoAccount", e);
        }
    }

    /**
     * Uploads the picture as multipart form data off the UI thread.
     */
    public void uploadAvatar(final File file, final SCAccountCallback.SCAccountApiListener listener) {
        final String url = urlOf(Config.UrlEnum.SC_UPLOAD_AVATAR);
        new Thread(new Runnable() {
            @Override
            public void run() {
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), fileBody).build();
                okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                        .addHeader("Authorization", WSSCRestful.getToken())
                        .post(body).build();
                try (okhttp3.Response response = getHttpClient().newCall(request).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        deliver(listener, text);
                    } else {
                        listener.onError(response.code(), text);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "uploadAvatar", e);
                    listener.onError(-1, e.getMessage());
                }
            }
        }).start();
    }

    // ------------------------------------------------------------------ numbers

    public void getListPhoneNumberAfterLogin(final ApiCallbackV2<ArrayList<SCNumberVerify>> callback) {
        get(WSSCRestful.GET_LIST_PHONE_NUMBER, TAG_ACCOUNT, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                JSONObject object = new JSONObject(response);
                if (object.optInt("errorCode", -1) != 0) {
                    callback.error(object.optInt("errorCode", -1), object.optString("message"));
                    callback.onComplete();
                    return;
                }
                ArrayList<SCNumberVerify> numbers = new ArrayList<>();
                JSONArray array = object.optJSONArray("result");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        if (item == null) continue;
                        SCNumberVerify number = new SCNumberVerify(item.optString("msisdn"),
                                item.optBoolean("verify"), item.optString("subId"));
                        number.setConnectMytelPay(item.optBoolean("connectMytelPay"));
                        number.setMyAccount(item.optBoolean("isMyAccount"));
                        numbers.add(number);
                    }
                }
                callback.onSuccess("", numbers);
                callback.onComplete();
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onError(message);
                callback.onComplete();
            }
        });
    }

    public void addPhoneNumber(String msisdn, ApiCallbackV2<String> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", msisdn);
        } catch (JSONException e) {
            Log.e(TAG, "addPhoneNumber", e);
        }
        post(urlOf(Config.UrlEnum.SC_ADD_PHONE_NUMBER), body, TAG_ACCOUNT, subIdListener(callback));
    }

    public void genOtpAfterAddNumber(String subId, ApiCallbackV2<String> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("subId", subId);
        } catch (JSONException e) {
            Log.e(TAG, "genOtpAfterAddNumber", e);
        }
        post(urlOf(Config.UrlEnum.SC_GEN_OTP_ADD_NUMBER), body, TAG_ACCOUNT, subIdListener(callback));
    }

    public void verifyPhoneNumber(String otp, String subId, ApiCallbackV2<String> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("subId", subId);
            body.put("otp", otp);
        } catch (JSONException e) {
            Log.e(TAG, "verifyPhoneNumber", e);
        }
        post(urlOf(Config.UrlEnum.SC_VERIFY_PHONE_NUMBER), body, TAG_ACCOUNT, subIdListener(callback));
    }

    /**
     * errorCode 0 gives onSuccess(message, subId of the result); anything else error(code,
     * message).
     */
    private SCAccountCallback.SCAccountApiListener subIdListener(final ApiCallbackV2<String> callback) {
        return new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                JSONObject object = new JSONObject(response);
                int code = object.optInt("errorCode", -1);
                if (code == 0) {
                    JSONObject result = object.optJSONObject("result");
                    callback.onSuccess(object.optString("message"), result == null ? "" : result.optString("subId"));
                } else {
                    callback.error(code, object.optString("message"));
                }
                callback.onComplete();
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onError(message);
                callback.onComplete();
            }
        };
    }

    // ------------------------------------------------------------------ wallet

    public void getListPhoneMytelPay(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.GET_LIST_MYTEL_PAY_URL);
        url.addParam("language", SCUtils.getLanguage());
        get(url.toString(), WSSCRestful.GET_LIST_MYTEL_PAY_URL, listener);
    }

    public void checkHasAccountMytelPay(String phoneNumber, SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.CHECK_HAS_ACCOUNT_MYTEL_PAY);
        url.addParam("phoneNo", phoneNumber);
        get(url.toString(), WSSCRestful.CHECK_HAS_ACCOUNT_MYTEL_PAY, listener);
    }

    public void getDataEncryptMytelPay(RequestBody body, SCAccountCallback.SCAccountApiListener listener) {
        String text = "";
        if (body != null) {
            try {
                okio.Buffer buffer = new okio.Buffer();
                body.writeTo(buffer);
                text = buffer.readUtf8();
            } catch (IOException e) {
                Log.e(TAG, "getDataEncryptMytelPay", e);
            }
        }
        send(Request.Method.POST, WSSCRestful.ENCRYPT_DATA_URL, text, WSSCRestful.ENCRYPT_DATA_URL, listener);
    }

    public void getOperatorMsisdn(String phoneNumber, SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.GET_OPERATOR_OF_MSISDN);
        url.addParam("phoneNo", phoneNumber);
        get(url.toString(), WSSCRestful.GET_OPERATOR_OF_MSISDN, listener);
    }

    // ------------------------------------------------------------------ packages and gifts

    public void registerPackage(RegisterPackageRequest request, SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.POST, WSSCRestful.GET_REGISTER_PACKAGE, new Gson().toJson(request),
                WSSCRestful.GET_REGISTER_PACKAGE, listener);
    }

    public void registerPackageNewApi(RegisterPackageRequest request, SCAccountCallback.SCAccountApiListener listener) {
        String url = urlOf(Config.UrlEnum.SC_REGISTER_PACKAGE_NEW_API);
        send(Request.Method.POST, url, new Gson().toJson(request), url, listener);
    }

    public void renewPackage(String packageId, boolean isRenew, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
            body.put("packageId", packageId);
            body.put("autoRenew", isRenew);
            body.put("language", SCUtils.getLanguage());
        } catch (JSONException e) {
            Log.e(TAG, "renewPackage", e);
        }
        send(Request.Method.PUT, WSSCRestful.GET_REGISTER_PACKAGE, body.toString(), WSSCRestful.GET_REGISTER_PACKAGE, listener);
    }

    public void reCharge(RechargeRequest request, SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.POST, WSSCRestful.TOP_UP_SCRATCH_CARD, new Gson().toJson(request),
                WSSCRestful.TOP_UP_SCRATCH_CARD, listener);
    }

    public void getTelecomRewardV2(TelecomRewardRequestV2 request, SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.POST, WSSCRestful.DO_EXCHANGE_PACK, new Gson().toJson(request),
                WSSCRestful.DO_EXCHANGE_PACK, listener);
    }

    public void getAccountDetailNew(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.NEW_ACCOUNT_INFO_URl);
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        url.addParam("language", SCUtils.getLanguage());
        get(url.toString(), WSSCRestful.NEW_ACCOUNT_INFO_URl, listener);
    }

    public void requestDataShare(String sender, String receiver, String amount, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", sender);
            body.put("receiver", receiver);
            body.put("amount", amount);
            body.put("language", SCUtils.getLanguage());
        } catch (JSONException e) {
            Log.e(TAG, "requestDataShare", e);
        }
        post(WSSCRestful.REQUEST_DATA_SHARE, body, WSSCRestful.REQUEST_DATA_SHARE, listener);
    }

    public void shareData(String receiver, String amount, String transId, String otp, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
            body.put("receiver", receiver);
            body.put("amount", amount);
            body.put("transId", transId);
            body.put("otp", otp);
            body.put("language", SCUtils.getLanguage());
        } catch (JSONException e) {
            Log.e(TAG, "shareData", e);
        }
        post(WSSCRestful.SHARE_DATA_URL, body, WSSCRestful.SHARE_DATA_URL, listener);
    }

    public void requestPackageGift(String recipient, String packageCode, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
            body.put("recipient", recipient);
            body.put("packageCode", packageCode);
            body.put("language", SCUtils.getLanguage());
        } catch (JSONException e) {
            Log.e(TAG, "requestPackageGift", e);
        }
        String url = urlOf(Config.UrlEnum.SC_REQUEST_PACKAGE_GIFT);
        post(url, body, url, listener);
    }

    public void confirmToGiftPack(String recipient, String otp, String transId, String packageCode,
                                  SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
            body.put("recipient", recipient);
            body.put("otp", otp);
            body.put("transId", transId);
            body.put("packageCode", packageCode);
            body.put("language", SCUtils.getLanguage());
        } catch (JSONException e) {
            Log.e(TAG, "confirmToGiftPack", e);
        }
        String url = urlOf(Config.UrlEnum.SC_CONFIRM_GIFT_PACKAGE);
        post(url, body, url, listener);
    }

    public void getPriceConfig(SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.GET, WSSCRestful.PAW_CHECK_PRICE, null, WSSCRestful.PAW_CHECK_PRICE, listener, true);
    }

    public void actionPlan(String plan, String fromDate, int temp, int type, int autoReNew,
                           SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("phoneNo", SCUtils.getPhoneNumber());
            body.put("plan", plan);
            body.put("fromDate", fromDate);
            body.put("temp", temp);
            body.put("type", type);
            body.put("autoRenew", autoReNew);
        } catch (JSONException e) {
            Log.e(TAG, "actionPlan", e);
        }
        send(Request.Method.POST, WSSCRestful.PAW_BUY_PLAN, body.toString(), WSSCRestful.PAW_BUY_PLAN, listener, true);
    }

    public void actionPlanV2(String plan, String fromDate, String planCode, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("phoneNo", SCUtils.getPhoneNumber());
            body.put("plan", plan);
            body.put("fromDate", fromDate);
            body.put("planCode", planCode);
        } catch (JSONException e) {
            Log.e(TAG, "actionPlanV2", e);
        }
        send(Request.Method.POST, WSSCRestful.PAW_BUY_PLAN_V2, body.toString(), WSSCRestful.PAW_BUY_PLAN_V2, listener, true);
    }

    public void actionGiftPlan(String recipient, String note, int data, int voice, int validity,
                               SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("phoneNo", SCUtils.getPhoneNumber());
            body.put("recipient", recipient);
            body.put("note", note);
            body.put("data", data);
            body.put("voice", voice);
            body.put("validity", validity);
        } catch (JSONException e) {
            Log.e(TAG, "actionGiftPlan", e);
        }
        send(Request.Method.POST, WSSCRestful.PAW_GIFT_PLAN_V2, body.toString(), WSSCRestful.PAW_GIFT_PLAN_V2, listener, true);
    }

    public void confirmInfinityPlanGift(String otp, String transId, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("phoneNo", SCUtils.getPhoneNumber());
            body.put("otp", otp);
            body.put("transId", transId);
        } catch (JSONException e) {
            Log.e(TAG, "confirmInfinityPlanGift", e);
        }
        send(Request.Method.POST, WSSCRestful.PAW_GIFT_PLAN_V2_CONFIRM, body.toString(),
                WSSCRestful.PAW_GIFT_PLAN_V2_CONFIRM, listener, true);
    }

    public void resendGiftPlan(String transId, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("phoneNo", SCUtils.getPhoneNumber());
            body.put("transId", transId);
        } catch (JSONException e) {
            Log.e(TAG, "resendGiftPlan", e);
        }
        send(Request.Method.POST, WSSCRestful.PAW_GIFT_PLAN_RESEND_OTP, body.toString(),
                WSSCRestful.PAW_GIFT_PLAN_RESEND_OTP, listener, true);
    }

    // ------------------------------------------------------------------ vouchers, FTTH loyalty, version

    public void redeemVoucher(String voucherCode, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("batchId", voucherCode);
            body.put("msisdn", SCUtils.getPhoneNumber());
        } catch (JSONException e) {
            Log.e(TAG, "redeemVoucher", e);
        }
        post(WSSCRestful.REDEEM_VOUCHER, body, WSSCRestful.REDEEM_VOUCHER, listener);
    }

    public void consumeVoucher(String voucherCode, String voucherId, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", voucherCode);
            body.put("id", voucherId);
            body.put("msisdn", SCUtils.getPhoneNumber());
        } catch (JSONException e) {
            Log.e(TAG, "consumeVoucher", e);
        }
        post(WSSCRestful.CONSUME_VOUCHER, body, WSSCRestful.CONSUME_VOUCHER, listener);
    }

    public void getNameCClass(String phoneNumber, SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.GET_CARD_INQUIRY_INFO);
        url.addParam("phoneNo", phoneNumber);
        get(url.toString(), WSSCRestful.GET_CARD_INQUIRY_INFO, listener);
    }

    public void getListFTTH(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.GET_LIST_FTTH);
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        url.addParam("language", SCUtils.getLanguage());
        get(url.toString(), WSSCRestful.GET_LIST_FTTH, listener);
    }

    public void exchangeFTTH(int discountId, String lang, SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
            body.put("discountId", discountId);
            body.put("language", lang);
        } catch (JSONException e) {
            Log.e(TAG, "exchangeFTTH", e);
        }
        post(WSSCRestful.FTTH_EXCHANGE, body, WSSCRestful.FTTH_EXCHANGE, listener);
    }

    public void verifyFTTH(SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
        } catch (JSONException e) {
            Log.e(TAG, "verifyFTTH", e);
        }
        post(WSSCRestful.FTTH_VERIFY, body, WSSCRestful.FTTH_VERIFY, listener);
    }

    public void updateNewVersion(SCAccountCallback.SCAccountApiListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("msisdn", SCUtils.getPhoneNumber());
            body.put("os", "ANDROID");
            body.put("version", mApp.getPackageManager().getPackageInfo(mApp.getPackageName(), 0).versionName);
        } catch (JSONException | android.content.pm.PackageManager.NameNotFoundException e) {
            Log.e(TAG, "updateNewVersion", e);
        }
        post(WSSCRestful.UPDATE_NEW_VERSION, body, WSSCRestful.UPDATE_NEW_VERSION, listener);
    }

    // ------------------------------------------------------------------ FTTH

    public void getCustomerInformation(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.URL_GET_CUSTOMER_INFORMATION_FTTH);
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        get(url.toString(), WSSCRestful.URL_GET_CUSTOMER_INFORMATION_FTTH, listener);
    }

    public void getListAccountHome(SCAccountCallback.SCAccountApiListener listener) {
        get(WSSCRestful.GET_FTTH_ACCCOUNT, WSSCRestful.GET_FTTH_ACCCOUNT, listener);
    }

    public void getDetailAccountContractFTTH(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.BASE_URL_FTTH + WSSCRestful.URL_GET_CUSTOMER_INFO);
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        get(url.toString(), WSSCRestful.URL_GET_CUSTOMER_INFO, listener);
    }

    public void getListSummaryPackage(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.BASE_URL_FTTH_V2 + WSSCRestful.URL_GET_LIST_SUMMARY_PACKAGE);
        url.addParam("language", SCUtils.getLanguage());
        get(url.toString(), WSSCRestful.URL_GET_LIST_SUMMARY_PACKAGE, listener);
    }

    public void getListOtherPackage(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.BASE_URL_FTTH_V2 + WSSCRestful.URL_GET_OTHER_PACKAGES);
        url.addParam("language", SCUtils.getLanguage());
        get(url.toString(), WSSCRestful.URL_GET_OTHER_PACKAGES, listener);
    }

    public void getListBestSellingPackage(SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.BASE_URL_FTTH_V2 + WSSCRestful.URL_GET_BEST_SELLING_PACKAGES);
        url.addParam("language", SCUtils.getLanguage());
        get(url.toString(), WSSCRestful.URL_GET_BEST_SELLING_PACKAGES, listener);
    }

    public void getDetailPackage(String packageCode, SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(WSSCRestful.BASE_URL_FTTH_V2 + WSSCRestful.URL_GET_DETAIL_PACKAGE);
        url.addParam("packageCode", packageCode);
        url.addParam("language", SCUtils.getLanguage());
        get(url.toString(), WSSCRestful.URL_GET_DETAIL_PACKAGE, listener);
    }

    public void getListProvinceAndTownship(String language, SCAccountCallback.SCAccountApiListener listener) {
        get(WSSCRestful.BASE_URL_FTTH + WSSCRestful.URL_GET_ALL_PROVINCE_AND_TOWNSHIP + "language=" + language,
                WSSCRestful.URL_GET_ALL_PROVINCE_AND_TOWNSHIP, listener);
    }

    public void getListPrePay(String account, SCAccountCallback.SCAccountApiListener listener) {
        get(WSSCRestful.BASE_URL_FTTH + WSSCRestful.URL_GET_PRE_PAID + "account=" + account,
                WSSCRestful.URL_GET_PRE_PAID, listener);
    }

    public void terminateContractFTTH(String account, SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.POST, WSSCRestful.BASE_URL_FTTH + WSSCRestful.URL_TERMINATE_CONTRACT + "account=" + account,
                null, WSSCRestful.URL_TERMINATE_CONTRACT, listener);
    }

    public void reportContractFTTH(String account, SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.POST, WSSCRestful.BASE_URL_FTTH + WSSCRestful.URL_REPORT_CONTRACT_FTTH + "account=" + account,
                null, WSSCRestful.URL_REPORT_CONTRACT_FTTH, listener);
    }

    public void checkStatusScratchCard(String account, String serial, String phoneNumber,
                                       SCAccountCallback.SCAccountApiListener listener) {
        get(WSSCRestful.BASE_URL_FTTH + WSSCRestful.URL_CHECKING_STATUS_SCRATCH_CARD + "account=" + account
                        + "&serial=" + serial + "&msisdn=" + phoneNumber,
                WSSCRestful.URL_CHECKING_STATUS_SCRATCH_CARD, listener);
    }

    public void payByScratchCard(String account, String pinCode, String phoneNumber,
                                 SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.POST, WSSCRestful.BASE_URL_FTTH + WSSCRestful.URL_PAY_BY_SCRATCH_CARD + "account=" + account
                        + "&pinCode=" + pinCode + "&msisdn=" + phoneNumber,
                null, WSSCRestful.URL_PAY_BY_SCRATCH_CARD, listener);
    }

    // ------------------------------------------------------------------ MyHome (0 water, 1 electricity)

    public StringBuilder getBaseUrl(int type) {
        return new StringBuilder(type == 0 ? WSSCRestful.BASE_URL_WATER_MY_HOME : WSSCRestful.BASE_URL_ELECTRIC_MY_HOME);
    }

    private String myHomeUserId() {
        return SCUtils.formatPhoneNumber(SCUtils.getPhoneNumber());
    }

    public void checkAccount(int type, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(String.format(WSSCRestful.URL_FIND_USER_INFORMATION, myHomeUserId())).toString();
        get(url, url, listener);
    }

    public void updatePhoneNumberMyHome(int type, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(String.format(WSSCRestful.URL_UPDATE_PHONE_NUMBER, myHomeUserId()))
                .append(myHomeUserId()).toString();
        send(Request.Method.PUT, url, null, url, listener);
    }

    public void addUserSub(int type, String body, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(WSSCRestful.URL_SUB_NEW_USER).toString();
        send(Request.Method.POST, url, body, url, listener);
    }

    public void findMeterCodeForUser(int type, String meterCode, SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(getBaseUrl(type).append(WSSCRestful.URL_FIND_METER_CODE).toString());
        url.addParam("meterCode", meterCode);
        get(url.toString(), WSSCRestful.URL_FIND_METER_CODE, listener);
    }

    public void updateMeterUser(int type, String meterCode, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(String.format(WSSCRestful.URL_UPDATE_METER, myHomeUserId())).toString();
        JSONObject body = new JSONObject();
        try {
            body.put("meterCode", meterCode);
        } catch (JSONException e) {
            Log.e(TAG, "updateMeterUser", e);
        }
        send(Request.Method.PUT, url, body.toString(), url, listener);
    }

    public void deleteMeterCodeUser(int type, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(String.format(WSSCRestful.URL_DELETE_METER_CODE, myHomeUserId())).toString();
        send(Request.Method.DELETE, url, null, url, listener);
    }

    public void getListOtherBill(String customerCode, int type, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(WSSCRestful.URL_GET_LIST_OTHER_BILL).append(customerCode).toString();
        get(url, WSSCRestful.URL_GET_LIST_OTHER_BILL, listener);
    }

    public void getPayTransaction(int type, String contractId, int page, int size, SCAccountCallback.SCAccountApiListener listener) {
        ResfulString url = new ResfulString(getBaseUrl(type)
                .append(String.format(WSSCRestful.URL_GET_PAY_TRANSACTION_BY_CONTRACT_ID, contractId)).toString());
        url.addParam("page", page);
        url.addParam("size", size);
        get(url.toString(), WSSCRestful.URL_GET_PAY_TRANSACTION_BY_CONTRACT_ID, listener);
    }

    public void getUnpaidTransaction(int type, String contractId, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(String.format(WSSCRestful.URL_GET_UN_PAID_TRANSACTION_BY_CONTRACT_ID, contractId)).toString();
        get(url, WSSCRestful.URL_GET_UN_PAID_TRANSACTION_BY_CONTRACT_ID, listener);
    }

    public void getPayMakeBillHistory(int type, String paymentTransId, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(String.format(WSSCRestful.URL_GET_MAKE_BILL, paymentTransId)).toString();
        get(url, WSSCRestful.URL_GET_MAKE_BILL, listener);
    }

    public void getRequestPayBillWithMytelPay(int type, String paymentTransactionId, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(String.format(WSSCRestful.URL_REQUEST_PAY_BILL, paymentTransactionId)).toString();
        send(Request.Method.POST, url, null, WSSCRestful.URL_REQUEST_PAY_BILL, listener);
    }

    public void getUsageInYear(int type, String contractId, SCAccountCallback.SCAccountApiListener listener) {
        String url = getBaseUrl(type).append(String.format(WSSCRestful.URL_GET_USAGE_IN_YEAR, contractId)).toString();
        get(url, WSSCRestful.URL_GET_USAGE_IN_YEAR, listener);
    }

    // ------------------------------------------------------------------ help centre (blocking, call off the UI thread)

    public okhttp3.Response getServicesBankQuestion(String language) throws IOException {
        ResfulString url = new ResfulString(WSSCRestful.GET_SERVICE_QA_URL);
        url.addParam("language", language);
        return execute(url.toString(), null);
    }

    public okhttp3.Response getTrending(String serviceId, String type, int page, int pageSize, String language) throws IOException {
        ResfulString url = new ResfulString(WSSCRestful.GET_TRENDING_URL);
        url.addParam("serviceId", serviceId);
        url.addParam("type", type);
        url.addParam("page", page);
        url.addParam("size", pageSize);
        url.addParam("language", language);
        return execute(url.toString(), null);
    }

    public okhttp3.Response getTopicOfService(String serviceId, String language) throws IOException {
        ResfulString url = new ResfulString(String.format(WSSCRestful.GET_TOPIC_OF_SERVICE_URL, serviceId));
        url.addParam("language", language);
        return execute(url.toString(), null);
    }

    public okhttp3.Response getQuestionOfTopic(String topicId, String type, int page, int pageSize, String language) throws IOException {
        ResfulString url = new ResfulString(String.format(WSSCRestful.GET_QUESTION_OF_TOPIC_URL, topicId));
        url.addParam("type", type);
        url.addParam("page", page);
        url.addParam("size", pageSize);
        url.addParam("language", language);
        return execute(url.toString(), null);
    }

    public okhttp3.Response getAnswerOfQuestion(String questionId, String language) throws IOException {
        ResfulString url = new ResfulString(String.format(WSSCRestful.GET_ANSWER_OF_QUESTION_URL, questionId));
        url.addParam("language", language);
        return execute(url.toString(), null);
    }

    public okhttp3.Response searchQuestion(String serviceId, String type, String key, int page, int pageSize, String language) throws IOException {
        ResfulString url = new ResfulString(WSSCRestful.SEARCH_QUESTION_URL);
        url.addParam("serviceId", serviceId);
        url.addParam("type", type);
        url.addParam("keyword", key);
        url.addParam("page", page);
        url.addParam("size", pageSize);
        url.addParam("language", language);
        return execute(url.toString(), null);
    }

    public okhttp3.Response getRelateQuestions(String questionId, String type, int page, int pageSize, String language) throws IOException {
        ResfulString url = new ResfulString(WSSCRestful.RELATE_QUESTION_URL);
        url.addParam("questionId", questionId);
        url.addParam("type", type);
        url.addParam("page", page);
        url.addParam("size", pageSize);
        url.addParam("language", language);
        return execute(url.toString(), null);
    }

    public okhttp3.Response voteAnswer(String answerId, String vote) throws IOException {
        return execute(String.format(WSSCRestful.VOTE_ANSWER_URL, answerId, vote), RequestBody.create(JSON, "{}"));
    }

    public okhttp3.Response getKeywordTrending(String serviceId) throws IOException {
        ResfulString url = new ResfulString(WSSCRestful.KEYWORD_TRENDING_URL);
        url.addParam("serviceId", serviceId);
        return execute(url.toString(), null);
    }

    // ------------------------------------------------------------------ transport

    /** Address of a MyID account call, read from the app's URL table by its key. */
    private String urlOf(Config.UrlEnum key) {
        return UrlConfigHelper.getInstance(mApp).getUrlConfigOfFile(key);
    }

    private synchronized OkHttpClient getHttpClient() {
        if (mHttpClient == null) {
            mHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .build();
        }
        return mHttpClient;
    }

    /** Blocking call with the bearer token; a null body makes it a GET, otherwise a POST. */
    private okhttp3.Response execute(String url, RequestBody body) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url)
                .addHeader("Authorization", WSSCRestful.getToken())
                .addHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        if (body != null) builder.post(body);
        return getHttpClient().newCall(builder.build()).execute();
    }

    private void get(String url, String tag, SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.GET, url, null, tag, listener);
    }

    private void post(String url, JSONObject body, String tag, SCAccountCallback.SCAccountApiListener listener) {
        send(Request.Method.POST, url, body.toString(), tag, listener);
    }

    private void send(int method, String url, String body, String tag, SCAccountCallback.SCAccountApiListener listener) {
        send(method, url, body, tag, listener, false);
    }

    /**
     * Queues one request with the bearer token (and the language as Accept-Language when
     * withLanguageHeader). A null listener ignores the answer.
     */
    private void send(int method, String url, final String body, String tag,
                      final SCAccountCallback.SCAccountApiListener listener, boolean withLanguageHeader) {
        BodyRequest request = new BodyRequest(method, url, body, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "response: " + response);
                if (listener != null) deliver(listener, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "request failed", error);
                if (listener == null) return;
                int code = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
                String message = error.getMessage();
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    try {
                        message = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException ignored) {
                    }
                }
                listener.onError(code, message);
            }
        });
        if (!TextUtils.isEmpty(getAccessToken())) {
            request.setHeader("Authorization", WSSCRestful.getToken());
        }
        if (withLanguageHeader) {
            request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        }
        addReq(request, tag);
    }

    private static void deliver(SCAccountCallback.SCAccountApiListener listener, String response) {
        try {
            listener.onSuccess(response);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException", e);
            listener.onError(-1, e.getMessage());
        }
    }

    /** String request that sends a JSON body when it has one. */
    private static class BodyRequest extends com.jalrolix.mocha.restful.StringRequest {
        private final String mBody;

        BodyRequest(int method, String url, String body, Response.Listener<String> listener,
                    Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
            mBody = body;
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            if (mBody == null) return super.getBody();
            try {
                return mBody.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                return mBody.getBytes();
            }
        }
    }
}
