/*
 * Builds Retrofit clients for five REST bases and runs their calls as RxJava Singles. ApiService
 * creates one typed interface per base when it is constructed. Its wrapper methods fill in the
 * phone number returned by SCUtils.getPhoneNumber(), normalise arguments or pack request bodies
 * into maps before delegating. Composite subscribes to those Singles on the io scheduler and
 * delivers results to a BaseResponseListener on the Android main thread, optionally toggling a
 * loading indicator on the MVPView it was created with. Every subscription stays in one
 * CompositeDisposable until destroy() cancels them all.
 */
package com.jalrolix.mocha.module.utilities.network;

import android.os.Build;
import android.provider.Settings;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.module.auth.AuthRepository;
import com.jalrolix.mocha.module.auth.response.BaseBioMetricResponse;
import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.auth.response.BaseResponse2;
import com.jalrolix.mocha.module.keeng.utils.Utilities;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCVoiceShareResponse;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.utilities.base.MVPView;
import com.jalrolix.mocha.module.utilities.network.apiService.ApiBioMetricService;
import com.jalrolix.mocha.module.utilities.network.apiService.ApiVoiceShareService;
import com.jalrolix.mocha.module.utilities.network.apiService.UtilitiesApiNoLoginService;
import com.jalrolix.mocha.module.utilities.network.apiService.UtilitiesApiService;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.intercepter.AccessTokenInterceptor;
import com.jalrolix.mocha.module.utilities.network.request.AutoCollectionRequest;
import com.jalrolix.mocha.module.utilities.network.request.ClaimRequest;
import com.jalrolix.mocha.module.utilities.network.request.ConfirmShareVoiceRequest;
import com.jalrolix.mocha.module.utilities.network.request.ShareVoiceRequest;
import com.jalrolix.mocha.module.utilities.network.response.GetInfoTotalMinuteResponse;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.SubmitResult;
import com.jalrolix.mocha.module.utilities.network.response.SubmitSurvey;
import com.jalrolix.mocha.module.utilities.network.response.SurveyTest;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.BioMetricEnableResponse;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.CheckLoginBioResponse;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.LoginBioResponse;
import com.jalrolix.mocha.util.Log;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves only as a namespace for the two static nested classes; it has no fields or methods of its
 * own.
 */
public class NetworkModule {

    /**
     * Each instance builds five separate OkHttp clients and Retrofit instances, so every new
     * ApiService repeats that setup, while keeping one instance reuses the same clients for all
     * its requests.
     */
    public static class ApiService {
        /**
         * Relative paths in the service interfaces resolve against these bases, so each must keep
         * its trailing slash; Retrofit rejects a base URL that does not end in "/". The first two
         * bases differ only in their version segment.
         */
        private static final String BASE_URL = "https://apis.operator.example/network-test/v2.0/api/";
        private static final String BASE_URL_NETWORK_TEST = "https://apis.operator.example/network-test/v3/";
        private static final String BASE_URL_NO_LOGIN = "https://apis.operator.example/network-test/nologin/api/";
        private static final String BASE_URL_VOICE_SHARE = "https://apis.operator.example/voice-share-myid/api/";
        private static final String BASE_URL_BIO_METRIC = "https://apis.operator.example/biometric-myid/";
        /**
         * Same interface as apiService but bound to the v2.0 base; of the wrappers below, only
         * checkMyTelIp and claim go through it.
         */
        private final UtilitiesApiService apiServiceProduct;
        /**
         * Bound to the v3 base; history, survey, logged-in challenge, submit and auto-collect
         * calls go here.
         */
        private final UtilitiesApiService apiService;
        private final UtilitiesApiNoLoginService apiNoLoginService;
        private final ApiVoiceShareService apiVoiceShareService;
        private final ApiBioMetricService apiBioMetricService;

        /**
         * All five services are created eagerly, so the final fields are non-null once
         * construction returns.
         */
        public ApiService() {
            apiServiceProduct = createService(BASE_URL, UtilitiesApiService.class);
            apiService = createService(BASE_URL_NETWORK_TEST, UtilitiesApiService.class);
            apiNoLoginService = createService(BASE_URL_NO_LOGIN, UtilitiesApiNoLoginService.class);

            apiVoiceShareService = createService(BASE_URL_VOICE_SHARE, ApiVoiceShareService.class);
            apiBioMetricService = createService(BASE_URL_BIO_METRIC, ApiBioMetricService.class);
        }

        /**
         * Gives each call its own OkHttpClient, with 30-second connect, read and write timeouts
         * and an AccessTokenInterceptor. It then builds a Retrofit instance that converts bodies
         * with Gson and adapts calls to RxJava 2, so interface methods can return Single. Nothing
         * is cached: two calls with the same arguments yield two independent clients with separate
         * connection pools.
         */
        public static <T> T createService(String baseUrl, Class<T> serviceClass) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient
                    .Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new AccessTokenInterceptor());

            // Retrofit.create returns a proxy, so no request is made until a Single returned by
            // one of its methods is subscribed.
            return new Retrofit.Builder()
                    .client(okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(baseUrl)
                    .build()
                    .create(serviceClass);
        }

        public Single<BaseResponse<List<HistoryResult>>> getHistoryResult(String phoneNo) {
            return apiService.getHistoryResult(SCUtils.getPhoneNumber());
        }

        public Single<BaseResponse<List<SurveyTest>>> getResponseSurvey() {
            return apiService.getResponseSurvey();
        }

        /**
         * The operator is upper-cased with Locale.US so the result does not depend on the device
         * locale; for example, "abc" always becomes "ABC". A null operator throws
         * NullPointerException here, before any request is built.
         */
        public Single<BaseResponse<List<TestChallengeResponse>>> getChallenges(String operator, String latitude) {
            return apiService.getChallenges(SCUtils.getPhoneNumber(), operator.toUpperCase(Locale.US), latitude);
        }

        /**
         * Takes no arguments and sends no phone number, unlike getChallenges.
         */
        public Single<BaseResponse<List<TestChallengeResponse>>> getChallengesNoLogin() {
            return apiNoLoginService.getChallengesNoLogin();
        }

        /**
         * Sends the SCUtils phone number and the given public IP as query parameters to the v2.0
         * base, not v3.
         */
        public Single<BaseResponse<String>> checkMyTelIp(String publicIp) {
            return apiServiceProduct.checkMyTelIp(SCUtils.getPhoneNumber(), publicIp);
        }

        public Single<BaseResponse<Void>> submitSurvey(SubmitSurvey submitSurvey) {
            return apiService.submitSurvey(submitSurvey);
        }

        public Single<SubmitResult> submitTestResult(HistoryResult historyResult) {
            return apiService.submitTestResult(historyResult);
        }

        /**
         * The reward id is converted with String.valueOf, so 42L is sent as "42", and a null Long
         * is sent as the text "null" instead of throwing.
         */
        public Single<BaseResponse<Void>> claim(Long selectedReward) {
            ClaimRequest request = new ClaimRequest(SCUtils.getPhoneNumber(), String.valueOf(selectedReward));
            return apiServiceProduct.claim(request);
        }

        public Single<BaseResponse<Void>> autoCollection(AutoCollectionRequest autoCollectionRequest) {
            return apiService.autoCollect(autoCollectionRequest);
        }

        /**
         * msisdn is passed straight through as a query parameter; Retrofit leaves it out of the
         * URL when it is null.
         */
        public Single<BaseResponse2<GetInfoTotalMinuteResponse>> getInfoTotalMinute(String msisdn) {
            return apiVoiceShareService.getInfoTotalMinute(msisdn);
        }

        public Single<BaseResponse2<RestSCVoiceShareResponse>> shareVoice(ShareVoiceRequest shareVoiceRequest) {
            return apiVoiceShareService.shareVoice(shareVoiceRequest);
        }

        public Single<BaseResponse2<Void>> confirmShareVoice(ConfirmShareVoiceRequest confirmShareVoiceRequest) {
            return apiVoiceShareService.confirmShareVoice(confirmShareVoiceRequest);
        }

        /**
         * The body is a JSON object built from a HashMap with keys mE, dE and bT. Gson writes each
         * map entry as an object field, in HashMap iteration order.
         */
        public Single<BioMetricEnableResponse> doEnableBioMetric(String msisdn, String deviceID, String biometricToken) {
            Map<String, String> map = new HashMap<>();
            map.put("mE", msisdn);
            map.put("dE", deviceID);
            map.put("bT", biometricToken);
            return apiBioMetricService.doEnableBioMetric(map);
        }

        /**
         * Builds the same three-key body as doEnableBioMetric but posts it to the disable request
         * endpoint.
         */
        public Single<BioMetricEnableResponse> doDisableBioMetric(String msisdn, String deviceID, String biometricToken) {
            Map<String, String> map = new HashMap<>();
            map.put("mE", msisdn);
            map.put("dE", deviceID);
            map.put("bT", biometricToken);
            return apiBioMetricService.doDisableBioMetric(map);
        }

        /**
         * Sends msisdn under mE, requestId under rIE and otp under oE. Its response type is
         * BaseBioMetricResponse, while the matching enable confirmation returns
         * BioMetricEnableResponse.
         */
        public Single<BaseBioMetricResponse> doConfirmDisableBioMetric(String msisdn, String requestId, String otp) {
            Map<String, String> map = new HashMap<>();
            map.put("mE", msisdn);
            map.put("rIE", requestId);
            map.put("oE", otp);
            return apiBioMetricService.doConfirmDisableBioMetric(map);
        }

        public Single<BioMetricEnableResponse> doConfirmEnableBioMetric(String msisdn, String requestId, String otp) {
            Map<String, String> map = new HashMap<>();
            map.put("mE", msisdn);
            map.put("rIE", requestId);
            map.put("oE", otp);
            return apiBioMetricService.doConfirmEnableBioMetric(map);
        }

        /**
         * Uses the key mIE for the number rather than mE, and sends only two fields.
         */
        public Single<CheckLoginBioResponse> checkLoginBioMetric(String msisdn, String deviceID) {
            Map<String, String> map = new HashMap<>();
            map.put("mIE", msisdn);
            map.put("dE", deviceID);
            return apiBioMetricService.checkLoginBioMetric(map);
        }

        /**
         * Combines the caller's four arguments with values read from the device and the app. These
         * are a model string, the Android version from AuthRepository, Settings.Secure.ANDROID_ID,
         * the DeviceHelper id, the brand, and the app version name and code. The deviceID argument
         * and the DeviceHelper value go under separate keys, dE and deviceId.
         */
        public Single<LoginBioResponse> doLoginBioMetric(String msisdn, String deviceID, String biometricToken,
                                                         String refreshToken) {
            ApplicationController app = ApplicationController.self();
            String osApp = "ANDROID";
            // For a device whose Build.BRAND is "Brand" and Build.MODEL is "M1", this yields
            // "ANDROID Brand M1".
            String os = "ANDROID " + Build.BRAND + " "  + Build.MODEL;
            String sdkVersion = AuthRepository.getAndroidVersion();
            // This ANDROID_ID value is the one sent under the imei key.
            String imei = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            String deviceId = DeviceHelper.getDeviceId(app);
            String brand = Build.BRAND;
            String appVersion = Utilities.getVersionApp();
            int buildVersionApp = Utilities.getVersionCode();
            Map<String, String> map = new HashMap<String, String>();
            map.put("mIE", msisdn);
            map.put("dE", deviceID);
            map.put("bioToken", biometricToken);
            map.put("refreshToken", refreshToken);
            map.put("version", sdkVersion);
            map.put("imei", imei);
            map.put("deviceId", deviceId);
            map.put("brand", brand);
            map.put("appVersion", appVersion);
            // Map values must be strings, so the numeric version code is converted; for example,
            // 120 becomes "120".
            map.put("buildVersionApp", String.valueOf(buildVersionApp));
            map.put("osApp", osApp);
            map.put("os",os);
            return apiBioMetricService.doLoginBioMetric(map);
        }
    }

    /**
     * Tracks every subscription it starts in one CompositeDisposable and can hold an MVPView used
     * for loading indicators.
     */
    public static class Composite {
        private final CompositeDisposable mComposite = new CompositeDisposable();
        /**
         * Set only through init; it stays null for an instance made with the plain constructor, in
         * which case loading is never shown.
         */
        private MVPView MVPView;

        /**
         * onStartCall runs synchronously on the calling thread before subscribing. The request
         * runs on Schedulers.io(), and both callbacks arrive on the Android main thread. Because
         * an error consumer is supplied, failures reach onError instead of RxJava's global error
         * handler. This overload never touches the MVPView, and with a null listener the request
         * still runs but its result is dropped.
         */
        public <T> void startSubscription(Single<T> service, BaseResponseListener<T> listener) {
            if (listener != null) {
                listener.onStartCall();
            }

            mComposite.add(service
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            responseData -> {
                                if (listener != null) {
                                    listener.onSuccess(responseData);
                                }
                            },
                            throwable -> {
                                if (listener != null) {
                                    listener.onError(throwable);
                                }
                            }
                    ));
        }

        /**
         * Shows the loading indicator only when callLoading is true and a view is present. It
         * hides it under the same condition before the listener runs, on both success and error,
         * so show and hide stay paired. Unlike the other overload, it does not call onStartCall,
         * and it logs each error message at debug level.
         */
        public <T> void startSubscription(Single<T> service, boolean callLoading, BaseResponseListener<T> listener) {

            if (callLoading && MVPView != null) {
                MVPView.showLoading();
            }

            mComposite.add(service
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            responseData -> {
                                if (callLoading && MVPView != null) {
                                    MVPView.hideLoading();
                                }

                                if (listener != null) {
                                    listener.onSuccess(responseData);
                                }
                            },
                            throwable -> {
                                Log.d("HTTP error : ", throwable.getMessage());

                                if (callLoading && MVPView != null) {
                                    MVPView.hideLoading();
                                }

                                if (listener != null) {
                                    listener.onError(throwable);
                                }
                            }
                    ));
        }

        private void setViewListener(MVPView MVPView) {
            this.MVPView = MVPView;
        }

        /**
         * dispose() cancels every tracked subscription and marks the composite as disposed. After
         * that, RxJava disposes anything added at once, so requests from later startSubscription
         * calls on this instance are cancelled as soon as they are added, and a new Composite is
         * needed.
         */
        public void destroy() {
            mComposite.dispose();
            mComposite.clear();
        }

        /**
         * Factory that attaches the view; an instance made with new Composite() has no view for
         * the loading overload to drive.
         */
        public static Composite init(MVPView MVPView) {
            Composite composite = new Composite();
            composite.setViewListener(MVPView);
            return composite;
        }
    }
}
