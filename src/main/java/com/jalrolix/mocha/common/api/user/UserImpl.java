/*
 * Sends the user-account requests to the backend through the GET/POST builder inherited from
 * BaseApi and turns each JSON reply into listener calls. A typical method builds its parameters,
 * often signing a string made from the account number, the session token and a millisecond
 * timestamp. It sends the request and treats a response `code` of 200 as success. Several handlers
 * route any other code into the callback's own onFailure, so callers see a single error path. The
 * methods share the application's current account and domain settings, reading both on each call.
 * getInfoAnonymous writes both, so later calls pick up the account it creates and the domains it
 * stores.
 */
package com.jalrolix.mocha.common.api.user;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.firebase.FireBaseHelper;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.LoginStateListener;
import com.jalrolix.mocha.module.selfcare.loginhelper.LoginByCodeMytelAsyncTask;
import com.jalrolix.mocha.module.selfcare.model.ReengAcountJWTModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state, so one instance can serve every operation. The account, token and
 * base domain are fetched again inside each method.
 */
public class UserImpl extends BaseApi implements UserApi {
    private static final String TAG = UserImpl.class.getSimpleName();

    public UserImpl(ApplicationController application) {
        super(application);
    }

    @Override
    public void getAvatars(CompositeDisposable detechicallboard,String contact, AvatarCallback avatarCallback) {
        // The same string goes into the signed text and the `timestamp` parameter, so both always
        // carry one identical value.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String domain = getDomainFile();
        ReengAccount account = getReengAccount();
        // The signed text joins, in order: own number, contact, the literal client type, revision,
        // token and timestamp. The token serves as the key. Changing the order or any part here
        // changes the `security` value sent below.
        String dataEncrypt = HttpHelper.encryptDataV2(application, account.getJidNumber()+
                        contact+
                        "Android" +
                        Config.REVISION +
                        account.getToken() + timeStamp,
                account.getToken());
        String url = domain + "/ReengBackendBiz/user/getListAvatar";
        get(url)
                .setCompositeDisposable(detechicallboard)
                .putParameter("msisdn",account.getJidNumber())
                .putParameter("contact",contact)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security",dataEncrypt)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        JSONObject jsonObject = new JSONObject(data);
                        // optInt yields 0 when `code` is absent or not numeric, so a malformed
                        // reply falls into the failure branch instead of throwing.
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            // Unlike the opt* calls, getJSONArray throws JSONException when the
                            // list key is missing, so this is the one strict field in a 200 reply.
                            JSONArray jsonArray = jsonObject.getJSONArray("listUsersAvatar");
                            ArrayList<ImageProfile> listImageProfile = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ImageProfile imageProfile = new ImageProfile();
                                // Missing fields become empty strings rather than null, so every
                                // ImageProfile in the list has non-null id and URL values.
                                imageProfile.setIdServerString(object.optString("onmediaId"));
                                imageProfile.setImageUrl(object.optString("imageUrl"));
                                listImageProfile.add(imageProfile);
                            }
                            if (avatarCallback != null) {
                                avatarCallback.onGetAvatarSuccess(listImageProfile);
                            }
                        } else {
                            // Calling the handler's own onFailure sends a non-200 reply through
                            // the same path as a transport error, and the caller gets a generic
                            // localized message.
                            onFailure(application.getResources().getString(R.string.e601_error_but_undefined));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The base handling runs before the caller is told. The same order holds
                        // in every onFailure override in this class except checkTokenAuth and
                        // setRegId.
                        super.onFailure(message);
                        if (avatarCallback != null) {
                            avatarCallback.onGetAvatarError(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (avatarCallback != null) {
                            avatarCallback.onGetAvatarCompleted();
                        }
                    }
                })
                .execute();

    }

    @Override
    public void getInfoAnonymous(String key, ApiCallbackV2<String> apiCallback) {
        long time = System.currentTimeMillis();
        String domain = getDomainFile();
        String url = domain + "/ReengBackendBiz/genotp/getInfoAnonymous";
        post(url)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("countryCode", "MM")
                .putParameter("uuid", Utilities.getUuidApp())
                .putParameter("app_name", "mytel")
                .putParameter("switchCode", application.getReengAccountBusiness().isDev() ? "dev" : "prod")
                .putParameter("device",  Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        // The reply body is encrypted, so it must be decrypted with the same `key`
                        // the caller supplied. An empty result is treated as a failure below.
                        String decryptData = HttpHelper.decryptResponse(data, key);
                        Log.i(TAG, "decryptResponse: " + decryptData);
                        if (TextUtils.isEmpty(decryptData)) {
                            onFailure(application.getResources().getString(R.string.e601_error_but_undefined));
                        } else {
                            Log.i(TAG, "decryptResponse: " + decryptData);
                            JSONObject jsonObject = new JSONObject(decryptData);
                            int code = jsonObject.optInt("code");
                            if (code == 200) {
                                String msisdn = jsonObject.optString("msisdn");
                                String token = jsonObject.optString("token");
                                // The account must be created before getCurrentAccount is read on
                                // the next line. The fields set afterwards are saved only by the
                                // updateReengAccount call.
                                application.getReengAccountBusiness().createReengAccountBeforeLogin(application, msisdn, "VN");
                                ReengAccount acc = application.getReengAccountBusiness().getCurrentAccount();
                                acc.setName("Mocha");
                                acc.setToken(token);
                                acc.setActive(true);
                                acc.setRegionCode("MM");
                                // The anonymous flag is set before the account is persisted, so
                                // anything reading the saved account afterwards sees it as
                                // anonymous.
                                application.getReengAccountBusiness().setAnonymous(true);
                                application.getReengAccountBusiness().updateReengAccount(acc);

                                // packageInfo is optional. When it is absent, the stored domains
                                // stay as they were. When it is present, each missing key falls
                                // back to the built-in default given beside it.
                                JSONObject packageInfo = jsonObject.optJSONObject("packageInfo");
                                if (packageInfo != null) {
                                    UrlConfigHelper urlConfigHelper = UrlConfigHelper.getInstance(application);
                                    String domainFile = packageInfo.optString("domain_file", "portal.example");
                                    String domainImg = packageInfo.optString("domain_img", "203.0.113.10:8080");
                                    String onMedia = packageInfo.optString("domain_on_media", "portal.example");
                                    String kService = packageInfo.optString("kservice", "service.media.example:80");
                                    String kMedia = packageInfo.optString("kmedia", "203.0.113.10:8080");
                                    String kImage = packageInfo.optString("kimage", "img.cdn.example");
                                    String domainImgeV1 = packageInfo.optString("domain_img_v1", "203.0.113.10:8080");
                                    String mcVideo = packageInfo.optString("domain_mcvideo", "http://portal.example");
                                    urlConfigHelper.updateDomainImageV1(domainImgeV1);
                                    urlConfigHelper.updateDomainMochaVideo(mcVideo);
                                    // A JSON null can come back from optString as the text "null".
                                    // This line maps both that text and a real null to the default
                                    // media domain before it is saved.
                                    if (onMedia == null || onMedia.equals("null")) {
                                        onMedia = "portal.example";
                                    }
                                    Log.e("CheckDomain", "getInfoAnonymous: packageInfo - " + packageInfo.toString());
                                    // The file and image domains here and the Keeng domains on the
                                    // next line are stored through separate calls. Each group only
                                    // changes together with its own call.
                                    UrlConfigHelper.getInstance(application).updateDomainMocha( domainFile, "", onMedia, domainImg, "");
                                    UrlConfigHelper.getInstance(application).changeDomainKeeng(kService, kMedia, kImage);
                                    String domainKMovies = packageInfo.optString("domain_kmovies", "http://portal.example");
                                    String domainAPICommunity = packageInfo.optString("api_community", "http://portal.example:8080");
                                    String domainUploadCommunity = packageInfo.optString("upload_community", "http://portal.example");
                                    String domainSCommunity = packageInfo.optString("socket_community", "ws://social.example:8086");
                                    urlConfigHelper.updateDomainKeengMovies(domainKMovies);
                                    urlConfigHelper.updateDomainApiCommunity(domainAPICommunity);
                                    urlConfigHelper.updateDomainUploadCommunity(domainUploadCommunity);
                                    urlConfigHelper.updateDomainSocketCommunity(domainSCommunity);
                                }
                                // new Handler() binds to the looper of the calling thread, so this
                                // code must run on a thread that has one. The Firebase
                                // registration check starts 10000 ms, or ten seconds, after the
                                // account is saved.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        FireBaseHelper.getInstance(application).checkServiceAndRegister(false);

                                    }
                                }, 10000);
                                if (apiCallback != null) {
                                    // The caller receives the raw response body, not the decrypted
                                    // text, with an empty first argument.
                                    apiCallback.onSuccess("", data);
                                }
                            } else {
                                onFailure(application.getResources().getString(R.string.e601_error_but_undefined));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (apiCallback != null) {
                            apiCallback.onError(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiCallback != null) {
                            apiCallback.onComplete();
                        }
                    }
                })
                .execute();
    }

    @Override
    public void checkTokenAuth(String phoneNumber,String thirdPartyToken, LoginStateListener loginStateListener) {
        ReportHelper.reportError(application,"LOGIN_MYTEL","checkTokenAuth msisdn: "+phoneNumber);
        // The current phone number is only replaced when a non-empty number is given. A null or
        // empty value leaves the previously stored number in place.
        if(phoneNumber!=null&&!phoneNumber.isEmpty()){
            SCUtils.setCurrentPhoneNumber(phoneNumber);
        }
        String url = getDomainFile() + "/ReengBackendBiz/mytel/api/checkTokenAuth/v2";
        post(url)
                .putParameter("username",phoneNumber)
                .putParameter("thirdPartyToken",thirdPartyToken)
                .putParameter("clientType", "Android")
                .putParameter("platform", "myid")
                .putParameter("os_version", Build.VERSION.RELEASE)
                .putParameter("revision", Config.REVISION)
                .putParameter("countryCode","MM")
                .putParameter("device",  Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL)
                .putParameter("version","1.0.96")
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        Log.i(TAG, "checkTokenAuth response received");
                        ReportHelper.reportError(application,"LOGIN_MYTEL","checkTokenAuth response received");
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            // The full response text goes to detectSubscription before the code is
                            // read, so subscription data is taken from any 200 reply, even one
                            // without an OTP.
                            UrlConfigHelper.getInstance(application).detectSubscription(data);
                            String otp = jsonObject.optString("otp");
                            // A 200 reply with an empty `otp` does not start the login task. It
                            // reports a login error with an empty message instead.
                            if (!TextUtils.isEmpty(otp)) {
                                LoginByCodeMytelAsyncTask loginByCodeMytelAsyncTask = new LoginByCodeMytelAsyncTask(phoneNumber,otp,"MM",thirdPartyToken,loginStateListener);
                                // Running on the thread-pool executor lets this login task run in
                                // parallel with other AsyncTasks instead of waiting in the default
                                // serial queue.
                                loginByCodeMytelAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                loginStateListener.onLoginError("");
                            }
                        } else {
                            // A non-200 code goes through onFailure below, which reports the event
                            // and notifies the listener. Every failure path ends in
                            // onLoginError("").
                            onFailure(application.getResources().getString(R.string.e601_error_but_undefined));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The listener is notified before the base failure handling, which is the
                        // reverse of the order used by the other methods in this class.
                        ReportHelper.reportError(application,"LOGIN_MYTEL","checkTokenAuth fail: "+message);
                        loginStateListener.onLoginError("");
                        super.onFailure(message);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                })
                .execute();
    }

    @Override
    public void setRegId(String regId) {
        String url = getDomainFile() + "/ReengBackendBiz/anonymous/registerRegId";
        post(url)
                .putParameter("msisdn", application.getReengAccountBusiness().getJidNumber())
                .putParameter("uuid", Utilities.getUuidApp())
                .putParameter("regid", regId)
                .putParameter("packageId", application.getPackageName())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("countryCode","MM")
                .putParameter("os_version", Build.VERSION.RELEASE)
                .putParameter("provision_profile", "")
                .putParameter("languageCode", application.getReengAccountBusiness().getCurrentLanguage())
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        Log.i(TAG, "data: " + data);
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            FireBaseHelper.getInstance(application).saveSendingRegIdToServerResult(application, true);
                        } else {
                            // Any code other than 200, including a missing code read as 0, records
                            // the send as unsuccessful.
                            FireBaseHelper.getInstance(application).saveSendingRegIdToServerResult(application, false);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A transport failure also records false, so the stored flag always
                        // reflects the latest attempt.
                        FireBaseHelper.getInstance(application).saveSendingRegIdToServerResult(application, false);
                        super.onFailure(message);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                })
                .execute();
    }

    @Override
    public void unregisterRegid() {
        String url = getDomainFile() + "/ReengBackendBiz/anonymous/unRegisterRegId";
        post(url)
                .putParameter("msisdn", application.getReengAccountBusiness().getJidNumber())
                .putParameter("uuid", Utilities.getUuidApp())
                .putParameter("packageId", application.getPackageName())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("countryCode","MM")
                .putParameter("languageCode", application.getReengAccountBusiness().getCurrentLanguage())
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        Log.i(TAG, "data: " + data);
                        JSONObject jsonObject = new JSONObject(data);
                        jsonObject.optInt("code");
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                })
                .execute();
    }

    @Override
    public void removeImageAlbum(CompositeDisposable detechicallboard, ImageProfile imageProfile, ProfileRequestHelper.onResponseRemoveImageProfileListener listener) {
        long time = System.currentTimeMillis();
        String domain = getDomainFile();
        ReengAccount account = getReengAccount();
        // The same `time` value is sent as `reqTime` below, so the signed request time and the
        // plain one always match.
        String dataEncrypt = HttpHelper.encryptDataObject(application, account.getJidNumber(),
                account.getToken(), time,imageProfile.getIdServerString());
        String url = domain + "/ReengBackendBiz/user/removeImage";
        post(url)
                .setCompositeDisposable(detechicallboard)
                .putParameter("msisdn",account.getJidNumber())
                .putParameter("dataEncrypt",dataEncrypt)
                .putParameter("reqTime",String.valueOf(time))
                .putParameter("imageId",imageProfile.getIdServerString())
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        JSONObject jsonObject = new JSONObject(data);
                        // A reply with no `code` keeps the -1 sentinel and is reported as an
                        // error. getInt throws JSONException if `code` is present but not numeric.
                        int code = -1;
                        if(jsonObject.has("code")){
                            code = jsonObject.getInt("code");
                        }
                        if (code == 200) {
                            listener.onResponse();
                        } else {
                            // The server's own code is passed through, so the listener can tell
                            // server rejections apart from the -1 that marks a missing code or a
                            // transport failure.
                            listener.onError(code);
                        }
                    }
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Transport failures reach the listener as -1, the same value used for a
                        // reply without `code`.
                        listener.onError(-1);
                    }
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                }).execute();
    }

    @Override
    public void getTokenJWT(ProfileRequestHelper.onResponseJWTListener onResponseJWTListener) {
        String timeStamp = "" + System.currentTimeMillis();
        String domain = getDomainFile();
        // This local shadows the inherited `application` field with the global instance for the
        // rest of the method, including inside the callback below.
        ApplicationController application = ApplicationController.self();
        String token = application.getReengAccountBusiness().getToken();
        // The number comes from SCUtils rather than the account, so it reflects whatever
        // checkTokenAuth last stored as the current phone number.
        String msisdn = SCUtils.getPhoneNumber();

        ReengAccount currentAccount = application.getReengAccountBusiness().getCurrentAccount();
        ReengAcountJWTModel data = new ReengAcountJWTModel();
        // Without a current SCUtils account or its id, the user id falls back to the string "0".
        data.setUserId(SCUtils.getCurrentAccount() != null && SCUtils.getCurrentAccount().getId() != null ? SCUtils.getCurrentAccount().getId() : "0");
        data.setUsername(currentAccount.getName());
        data.setEmail(currentAccount.getEmailJsonArray(application.getReengAccountBusiness().getEmail(application)).toString());
        // Only gender value 1 maps to "male"; every other value, including an unset one, becomes
        // "female". Age is always sent as 0.
        data.setGender(currentAccount.getGender() == 1 ? "male" : "female");
        data.setAge(0);
        data.setAvatarUrl(currentAccount.getAvatarPath());
        String payload = new Gson().toJson(data);

        // The signed text is number + token + timestamp, keyed by the token, and does not cover
        // the payload.
        String dataEncrypt = HttpHelper.encryptDataV2(application, msisdn +
                        token + timeStamp,
                token);
        String url = domain + "/ReengBackendBiz/mytel/api/generateJWT";
        post(url)
                .putParameter("msisdn", msisdn)
                .putParameter("payload", payload)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", dataEncrypt)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.optInt("code");
                        String dataToken = jsonObject.optString("data");
                        android.util.Log.e(TAG, "onRequestSuccess: " + code);
                        // The token is taken from the `data` field. Non-200 replies produce no
                        // listener call at all.
                        if (code == 200) {
                            onResponseJWTListener.onRequestSuccess(dataToken);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.e(TAG, "onFailure: " + message);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                })
                .execute();
    }

    @Override
    public void removeAvatar(CompositeDisposable detechicallboard, String identifier, RemoveAvatarCallback callback) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String domain = getDomainFile();
        ReengAccount account = getReengAccount();
        String dataEncrypt = HttpHelper.encryptDataV2(application,
                account.getJidNumber()
                        + identifier +
                        account.getToken() + timeStamp,
                account.getToken());
        String url = domain + "/ReengBackendBiz/upload/avatar/remove";
        post(url)
                .setCompositeDisposable(detechicallboard)
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("lavatar", identifier)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", dataEncrypt)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            // The identifier reported to the caller is the one in the reply, read
                            // with optString, so it is "" if the server omits it.
                            String lavatar = jsonObject.optString("lavatar");
                            if (callback != null) {
                                callback.onRemoveSuccess(lavatar);
                            }
                        } else {
                            // Non-200 codes reach onRemoveFail through onFailure with a generic
                            // localized message, not the server's code.
                            onFailure(application.getResources().getString(R.string.e601_error_but_undefined));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (callback != null) {
                            callback.onRemoveFail(message);
                        }
                    }
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                }).execute();
    }


}
