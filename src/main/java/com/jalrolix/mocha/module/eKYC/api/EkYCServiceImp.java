/*
 * Wraps EKYCService in one shared instance that runs every call on the RxJava io scheduler and
 * delivers results on the Android main thread through ResponseApiListener callbacks. The eKYC
 * provider endpoints resolve against the provider base URL, while operator and support endpoints
 * get full addresses built from their own bases. The class also carries state across calls:
 * createSession stores its request and response, and compareFace stores a successful result.
 * updateInfor then reads all three to build the signature block. So createSession and a successful
 * compareFace must both complete before updateInfor is called.
 */
package com.jalrolix.mocha.module.eKYC.api;

import android.content.Context;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.module.eKYC.api.request.RequestGenOTP;
import com.jalrolix.mocha.module.eKYC.api.request.RequestGetInfor;
import com.jalrolix.mocha.module.eKYC.api.request.RequestUpdateInformation;
import com.jalrolix.mocha.module.eKYC.response.BannerResponse;
import com.jalrolix.mocha.module.eKYC.response.BaseBCCSResponse;
import com.jalrolix.mocha.module.eKYC.response.CheckLimitResponse;
import com.jalrolix.mocha.module.eKYC.response.CompareFaceResponse;
import com.jalrolix.mocha.module.eKYC.response.CreateLogBody;
import com.jalrolix.mocha.module.eKYC.response.CreateSessionRequest;
import com.jalrolix.mocha.module.eKYC.response.CreateSessionResponse;
import com.jalrolix.mocha.module.eKYC.response.DetectOCRResponse;
import com.jalrolix.mocha.module.eKYC.response.FaceIndexResponse;
import com.jalrolix.mocha.module.eKYC.response.GenOtpResponse;
import com.jalrolix.mocha.module.eKYC.response.InformationResponse;
import com.jalrolix.mocha.module.eKYC.response.VerifyCardResponse;
import com.jalrolix.mocha.module.selfcare.network.ResponseApiListener;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class EkYCServiceImp {
    private static final String TAG = EkYCServiceImp.class.getSimpleName();
    /**
     * Base URL given to Retrofit, so the provider endpoints with fixed paths resolve against its
     * host. confirmSuccess also builds its address from it.
     */
    private static final String URL_BASE_ALNENIA = "https://ekyc-provider.example/burma/";

    /**
     * Prefix for the OTP, subscriber lookup and update addresses, which are passed as full URLs.
     */
    private static final String URL_BASE_MYTEL = "https://api.operator.example/api/3party";
    /**
     * Prefix for the banner, limit-check and log addresses.
     */
    private static final String URL_BASE_SUPPORT = "https://api.operator.example/support-ekyc";

    private static final String URL_GEN_OTP = "/otp_service/sendOTPForPortal";
    private static final String URL_GET_USER_INFORMATION = "/customer_service/findSubByOtpForPortalV2";
    private static final String URL_UPDATE_USER_INFORMATION = "/customer_service/updateAllSubInfoForMyIDV2";
    private static final String URL_CHECK_LIMIT = "/api/check-limit-imei";
    private static final String URL_CREATE_LOG = "/api/create-ekyc-log";


    /**
     * Created lazily by getInstance and never reset, so every caller shares the service, the
     * context and the stored session data.
     */
    private static EkYCServiceImp instance;
    private EKYCService service;
    /**
     * Kept from the first getInstance call and used only to read string resources for error
     * messages.
     */
    private Context context;

    /**
     * Set by createSession; updateInfor reads its transaction id.
     */
    private CreateSessionRequest requestCreateSession;
    /**
     * Set when createSession succeeds; updateInfor reads its session token and eKYC transaction
     * id.
     */
    private CreateSessionResponse createSessionResponse;
    /**
     * Set only when compareFace succeeds with code 200 and status "OK"; updateInfor reads its
     * signature and similarity.
     */
    private CompareFaceResponse compareFaceResponse;

    private EkYCServiceImp(Context context) {
        this.context = context;
        createService();
    }

    /**
     * Synchronized so that two threads cannot build two instances. The context of later calls is
     * ignored once an instance exists.
     */
    public static synchronized EkYCServiceImp getInstance(Context context) {
        if (instance == null) {
            instance = new EkYCServiceImp(context);
        }

        return instance;
    }


    private void createService() {
        // Connect times out after 60 s, and reads and writes after 120 s each, which leaves room
        // for uploading large images.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);

        // Gson parses JSON bodies into the response types, and the RxJava2 adapter lets the
        // interface return Single.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL_BASE_ALNENIA)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        service = retrofit.create(EKYCService.class);
    }

    public void genOTP(String phoneNumber, ResponseApiListener<GenOtpResponse> responseApiListener) {
        // The language code is fixed to "en" for the OTP request.
        RequestGenOTP request = new RequestGenOTP(new RequestGenOTP.Data(phoneNumber, "en"));

        service.genOTP(URL_BASE_MYTEL + URL_GEN_OTP, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GenOtpResponse>() {
                    @Override
                    public void accept(GenOtpResponse response) throws Exception {
                        responseApiListener.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure, whatever its cause, is reported as the localized
                        // internal-server-error string with code 500.
                        responseApiListener.onError(context.getString(R.string.e500_internal_server_error), 500);
                    }
                });
    }


    /**
     * Checks the OTP by requesting the subscriber information with the phone number and code. A
     * successful lookup stands for a valid OTP. Any failure gives the throwable's message with
     * code 500.
     */
    public void validOTP(String mPhoneNumber, String otp, ResponseApiListener<InformationResponse> responseApiError) {
        RequestGetInfor requestGetInfor = new RequestGetInfor(new RequestGetInfor.Data(mPhoneNumber, otp, "en"));

        service.getCustomeInfor(URL_BASE_MYTEL + URL_GET_USER_INFORMATION, requestGetInfor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(informationResponse -> responseApiError.onSuccess(informationResponse),
                        throwable -> {
                    responseApiError.onError(throwable.getMessage(), 500);
                        });
    }

    public void getUserInformation() throws Exception {

    }

    /**
     * The card and portrait images are read from file paths and uploaded with the transaction id.
     * Success needs both code 200 and status "OK"; any other reply passes its own message and code
     * to onError.
     */
    public void compareFace(String imageFront, String imasgePortrait, String transactionId, ResponseApiListener<CompareFaceResponse> compareFaceApiError) {

        MultipartBody.Part front_image = createPathFile("front_image", imageFront);
        MultipartBody.Part portrait_image = createPathFile("portrait_image", imasgePortrait);

        service.compareFace(portrait_image, front_image, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compareFaceResponse -> {
                    if (compareFaceResponse.getResponseCode() == 200 && compareFaceResponse.getResponseStatus().equals("OK")) {
                        // Kept so that updateInfor can later copy the signature and similarity
                        // score.
                        this.compareFaceResponse = compareFaceResponse;
                        compareFaceApiError.onSuccess(compareFaceResponse);
                    } else {
                        compareFaceApiError.onError(compareFaceResponse.getResponseMessage(), compareFaceResponse.getResponseCode());
                    }
                }, throwable -> {
                    // An HTTP error passes its status code on; network or parsing failures fall
                    // back to 500.
                    int currentCode = 500;
                    if (throwable instanceof HttpException) {
                        currentCode = ((HttpException) throwable).code();
                    }
                    compareFaceApiError.onError(throwable.getMessage(), currentCode);
                });
    }

    public void verifyID(String idFront, String transactionId, ResponseApiListener<VerifyCardResponse> responseApiListener) {

        // The card image is sent under the form field name "image".
        MultipartBody.Part back_image = createPathFile("image", idFront);
        service.verifyID(back_image, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verifyCardResponse -> {
                    if (verifyCardResponse.getResponseCode() == 200) {
                        responseApiListener.onSuccess(verifyCardResponse);
                    } else {
                        responseApiListener.onError(verifyCardResponse.getResponseMessage(), verifyCardResponse.getResponseCode());
                    }
                }, throwable -> {
                    int currentCode = 500;
                    if (throwable instanceof HttpException) {
                        currentCode = ((HttpException) throwable).code();
                    }
                    responseApiListener.onError(throwable.getMessage(), currentCode);
                });
    }

    public void detectOcr(String idFront, String transactionId, ResponseApiListener<DetectOCRResponse> responseApiListener) {

        MultipartBody.Part front_image = createPathFile( "front_image", idFront);

        service.detectOcr(front_image, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detectOCRResponse -> {
                    // A 200 reply with no data still counts as an error, so onSuccess always
                    // receives a non-null data object.
                    if (detectOCRResponse.getResponseCode() == 200 && detectOCRResponse.getData() != null) {
                        responseApiListener.onSuccess(detectOCRResponse);
                    } else {
                        responseApiListener.onError(detectOCRResponse.getResponseMessage(), detectOCRResponse.getResponseCode());
                    }
                }, throwable -> {
                    int currentCode = 500;
                    if (throwable instanceof HttpException) {
                        currentCode = ((HttpException) throwable).code();
                    }
                    responseApiListener.onError(throwable.getMessage(), currentCode);
                });
    }

    public void detectPassport(String imagePassport, String transactionId, ResponseApiListener<DetectOCRResponse> responseApiListener) {
        MultipartBody.Part passport_image = createPathFile( "passport_image", imagePassport);

        service.detectPassport(passport_image, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detectOCRResponse -> {
                    if (detectOCRResponse.getResponseCode() == 200 && detectOCRResponse.getData() != null) {
                        responseApiListener.onSuccess(detectOCRResponse);
                    } else {
                        responseApiListener.onError(detectOCRResponse.getResponseMessage(), detectOCRResponse.getResponseCode());
                    }
                }, throwable -> {
                    // Unlike ID card OCR, an HTTP status is not extracted here, so every failure
                    // is reported as 500.
                    int currentCode = 500;
                    responseApiListener.onError(throwable.getMessage(), currentCode);
                });

    }

    /**
     * Requires createSession and a successful compareFace to have run first, since their stored
     * request and responses are read without null checks. The access token defaults to "", which
     * would send the header as "Bearer " alone.
     */
    public void updateInfor(RequestUpdateInformation requestUpdateInformation, ResponseApiListener<BaseBCCSResponse> responseApiListener) {
        String accessToken = ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");

        RequestUpdateInformation.GenerateSignatureReq signatureReq = new RequestUpdateInformation.GenerateSignatureReq();
        signatureReq.transId = requestCreateSession.getTransactionId();
        signatureReq.eKYCsessionToken = createSessionResponse.data.getSessionToken();
        signatureReq.ekycTransId = createSessionResponse.data.getEkycTransactionId();
        signatureReq.signature = compareFaceResponse.getResult().compareFace.signature;
        signatureReq.point = compareFaceResponse.getResult().compareFace.similarity;

        // The signature block is written into the caller's request object itself before it is
        // sent.
        requestUpdateInformation.wsRequest.generateSignatureReq = signatureReq;

        service.updateAllSub("Bearer " + accessToken, URL_BASE_MYTEL + URL_UPDATE_USER_INFORMATION, requestUpdateInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBCCSResponse>() {
                    @Override
                    public void accept(BaseBCCSResponse response) throws Exception {
                        responseApiListener.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        responseApiListener.onError(throwable.getMessage(), 500);
                    }
                });
    }

    /**
     * The app language is mapped to one of two banner codes. For example, "my" becomes "MY" and
     * then "MU", while "vi" becomes "EN".
     */
    public void getBannerInformation(ResponseApiListener<BannerResponse> responseApiListener) {
        String language = SCUtils.getLanguage();
        language = language.toUpperCase();
        if (language.equals("MU") || language.equals("MY")) {
            language = "MU";
        } else {
            language = "EN";
        }

        service.getBanner(URL_BASE_SUPPORT + "/api/banner", language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerResponse>() {
                    @Override
                    public void accept(BannerResponse bannerResponse) throws Exception {
                        responseApiListener.onSuccess(bannerResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        responseApiListener.onError(throwable.getMessage(), 500);
                    }
                });
    }

    /**
     * Runs without a listener: the outcome only reaches the log, so callers cannot learn whether
     * indexing succeeded.
     */
    public void faceIndex(String imageFront, String imasgePortrait, String transactionId) {

        MultipartBody.Part front_image = createPathFile("front_image", imageFront);
        // The portrait part is named "portrait" here, where compareFace uses "portrait_image".
        MultipartBody.Part portrait_image = createPathFile("portrait", imasgePortrait);
        service.faceIndex(portrait_image, front_image, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceIndexResponse -> {
                    Log.d("EKYC", "faceIndex result = " + faceIndexResponse.getResult().isIndexSuccess());
                }, throwable -> {
                    Log.e("EKYC", throwable.getMessage());
                });
    }

    public void confirmSuccess(String transactionId) {
        // The address is the provider base followed by "transaction/", the id and "/confirm". An
        // id of "abc" ends the path with transaction/abc/confirm.
        String url = URL_BASE_ALNENIA + "transaction/" + transactionId + "/confirm";
        service.confirmSuccess(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // The raw body is read as a string, logged and parsed as JSON.
                        String responseStr = responseBody.string();
                        Log.i(TAG, "response: " + responseStr);
                        JSONObject obj = new JSONObject(responseStr);
                        int responseCode = obj.optInt("response_code");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Success passes the parsed reply through. On an HTTP error, the status code and the "message"
     * field of the JSON error body are reported; any other failure gives an empty message with
     * 500.
     */
    public void checkLimit(String phoneNumber, String imei, ResponseApiListener<CheckLimitResponse> responseApiListener) {

        service.checkLimit(URL_BASE_SUPPORT + URL_CHECK_LIMIT, phoneNumber, imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkLimitResponse -> responseApiListener.onSuccess(checkLimitResponse),
                        throwable -> {
                    int currentCode = 500;
                    String message = "";
                    if (throwable instanceof HttpException) {
                        currentCode = ((HttpException) throwable).code();
                        // An error body can only be consumed once, so it is read a single time
                        // into a string before parsing.
                        String error = ((HttpException) throwable).response().errorBody().string();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(error);
                            message = object.optString("message");
                        } catch (JSONException e) {
                            // error body is not JSON: report the error without a message
                            message = "";
                        }
                    }
                    responseApiListener.onError(message, currentCode);
                        });

    }

    /**
     * Posts the log body; any failure is reported with the throwable's message and code 500.
     */
    public void createLog(CreateLogBody body, ResponseApiListener<CheckLimitResponse> responseApiListener) {
        service.createLogEKY(URL_BASE_SUPPORT + URL_CREATE_LOG, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> responseApiListener.onSuccess(response),
                        throwable -> {
                            responseApiListener.onError(throwable.getMessage(), 500);
                        });
    }

    /**
     * Builds a new session request each call, replacing the previous one. The request id is the
     * current time in milliseconds, and the transaction id is an MD5 of the msisdn plus the time.
     * The response is stored for updateInfor before the listener is told.
     */
    public void createSession(String msisdn, ResponseApiListener<CreateSessionResponse> responseApi) {
        requestCreateSession = new CreateSessionRequest();

        CreateSessionRequest.TransactionBody transactionBody = new CreateSessionRequest.TransactionBody();
        transactionBody.setMsisdn(msisdn);
        transactionBody.setRequestId(generateRequestID());

        requestCreateSession.setTransactionBody(transactionBody);
        requestCreateSession.setTransactionId(generateTransactionID(msisdn));

        service.createSession(requestCreateSession)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createSessionResponse1 -> {
                    this.createSessionResponse = createSessionResponse1;
                    responseApi.onSuccess(createSessionResponse1);
                }, throwable -> {
                    responseApi.onError(throwable.getMessage(), 500);
                });
    }

    private MultipartBody.Part createPathFile(String name, String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), requestBody);
        return part;
    }

    /**
     * Two calls within the same millisecond return the same id.
     */
    private static String generateRequestID() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * The msisdn is joined with the millisecond time before hashing. For example, "959000" at 1000
     * ms is hashed as "9590001000".
     */
    private static String generateTransactionID(String msisdn) {
        return EncryptUtil.encryptMD5(msisdn + System.currentTimeMillis());
    }

    private String getMessageError() {
        return "";
    }
}
