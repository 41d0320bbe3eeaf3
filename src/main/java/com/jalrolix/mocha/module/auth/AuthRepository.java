/*
 * Holds one Retrofit client of AuthService for the process and turns each log-in, OTP, password
 * and registration request into a Single. Nothing is sent until a caller subscribes, which
 * BasePresenter does on an I/O thread. The client is built on first use and dropped by release(),
 * so the next call builds it again. Log-in and subscription bodies carry device details read at
 * call time.
 */
package com.jalrolix.mocha.module.auth;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.auth.response.CheckAccountResponse;
import com.jalrolix.mocha.module.auth.response.CreateAccountResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.response.ValidateOTPChangePassResponse;
import com.jalrolix.mocha.module.auth.service.AuthService;
import com.jalrolix.mocha.module.auth.service.request_body.ChangePasswordBody;
import com.jalrolix.mocha.module.auth.service.request_body.CreateAccountBody;
import com.jalrolix.mocha.module.auth.service.request_body.CreateAccountBodyV2;
import com.jalrolix.mocha.module.auth.service.request_body.LoginByPassBody;
import com.jalrolix.mocha.module.auth.service.request_body.LoginWithFacebookBody;
import com.jalrolix.mocha.module.auth.service.request_body.ValidateOtpChangePassBody;
import com.jalrolix.mocha.module.auth.service.request_body.VerifySubscriptionBody;
import com.jalrolix.mocha.module.keeng.utils.Utilities;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single entry to the log-in API (AuthService): builds the request bodies with the device details
 * and returns the calls as Singles for the presenters to run.
 */
public class AuthRepository {
    private static final String TAG = "AuthRepository";
    /**
     * Sent as the OS type and used as the first word of getOs().
     */
    private static final String OS_APP = "ANDROID";
    /**
     * Process-wide instance; the Context of the first getInstance call is the one kept, and later
     * contexts are ignored.
     */
    private static AuthRepository mInstance;

    private final Context mContext;
    private AuthService mAuthService;

    private AuthRepository(Context context) {
        // Keeps the application context when one exists, so the static instance does not hold on
        // to an Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so two threads calling it first at the same time still get one instance.
     */
    public static synchronized AuthRepository getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AuthRepository(context);
        }
        return mInstance;
    }

    /**
     * Drops the client; the next call builds a new one.
     */
    public synchronized void release() {
        mAuthService = null;
    }

    public static String getAndroidVersion() {
        // Gives text such as "13 (SDK 33)": the release name followed by the API level.
        return Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * Synchronized with release, so two first calls build only one client; every request gets
     * 30-second connect, read and write timeouts, Gson maps the JSON and the RxJava2 adapter makes
     * each method return a Single.
     */
    private synchronized AuthService getService() {
        if (mAuthService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            mAuthService = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(AuthService.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AuthService.class);
        }
        return mAuthService;
    }

    private String getOs() {
        // Gives "ANDROID <brand> <model>" from the Build fields.
        return OS_APP + " " + Build.BRAND + " " + Build.MODEL;
    }

    private String getImei() {
        // Returns Settings.Secure.ANDROID_ID, which fills the IMEI slot of the request bodies.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private LoginByPassBody buildLoginBody(String phoneNumber, String credential) {
        // Shared by password and OTP log-in: credential is the password or the OTP in the same
        // slot, and the version code is sent as text.
        return new LoginByPassBody(phoneNumber, credential, getOs(), getAndroidVersion(), getImei(),
                DeviceHelper.getDeviceId(mContext), Utilities.getVersionApp(), OS_APP,
                String.valueOf(Utilities.getVersionCode()));
    }

    public Single<LoginResponse> loginByPass(String phoneNumber, String password) {
        return getService().loginByPass(buildLoginBody(phoneNumber, password));
    }

    public Single<LoginResponse> loginByOTP(String phoneNumber, String otp) {
        return getService().loginByOTP(buildLoginBody(phoneNumber, otp));
    }

    public Single<LoginResponse> loginByFaceBookId(String facebookId) {
        // Facebook log-in sends only the id, without the device details that the other log-in
        // calls add.
        return getService().loginWithFacebook(new LoginWithFacebookBody(facebookId));
    }

    public Single<BaseResponse<String>> getOTPLogin(String phoneNumber) {
        return getService().getOTPLogin(phoneNumber);
    }

    public Single<CheckAccountResponse> checkAccountMyIDWithPhone(String phoneNumber) {
        return getService().checkExistMyIDAccount(phoneNumber);
    }

    public Single<BaseResponse<String>> getOTPForgotPass(String phoneNumber) {
        return getService().getOTPChangePass(phoneNumber);
    }

    public Single<ValidateOTPChangePassResponse> verifyOTPChangePasss(String phoneNumber, String otp) {
        return getService().validateOtpChangePass(new ValidateOtpChangePassBody(phoneNumber, otp));
    }

    /**
     * key is the one that verifyOTPChangePasss returned.
     */
    public Single<LoginResponse> changePass(String phoneNumber, String password, String key) {
        return getService().changePassword(new ChangePasswordBody(phoneNumber, password, key));
    }

    public Single<LoginResponse> verifySubscription(String subscriptionId, String otp) {
        // Sends the OS label, Android version and ANDROID_ID, but not the device id or app version
        // that log-in adds.
        return getService().verifySubscription(new VerifySubscriptionBody(subscriptionId, otp, getOs(),
                getAndroidVersion(), getImei()));
    }

    public Single<CreateAccountResponse> createAccount(String birthDay, String name, String msisdn) {
        return getService().createAccount(new CreateAccountBody(birthDay, name, msisdn));
    }

    public Single<CreateAccountResponse> requestCreateAccountV2(String msisdn) {
        // First step of the two-step registration: the path constant and a body that holds only
        // the msisdn.
        return getService().requestCreateAccountV2(AuthService.REGISTER_PATH_V2, new CreateAccountBodyV2(msisdn));
    }

    public Single<LoginResponse> confirmCreateAccountV2(String reqId, String msisdn, String otp) {
        // Second step: the same msisdn with the request id and the OTP, answered with log-in
        // tokens.
        return getService().confirmCreateAccountV2(AuthService.CONFIRM_REGISTER_PATH_V2,
                new CreateAccountBodyV2(reqId, msisdn, otp));
    }
}
