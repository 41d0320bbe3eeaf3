/*
 * Declares the Retrofit endpoints of the eKYC flow as RxJava Single calls: session creation, ID
 * card classification and OCR, passport OCR, face comparison and indexing, OTP, subscriber lookup
 * and update, banner, limit check and logging. Endpoints with a fixed path resolve against the
 * Retrofit base URL. Those taking an @Url argument receive a full address from the caller, which
 * replaces the base. Image endpoints send multipart parts and take the session's transaction id as
 * the Authorization header, while createSession and confirmSuccess send a fixed Authorization
 * value.
 */
package com.jalrolix.mocha.module.eKYC.api;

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

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface EKYCService {

    /**
     * Sent verbatim as the Authorization header of createSession; confirmSuccess repeats the same
     * literal inline.
     */
    String EKYC_HEADER = "U2FsdGVkX1/79mx8PG5F8Il5SqCuVRyaYcMolwC3Z+pH/J040RZj/YuM6YKEOH4x2Db5zGu+OsBhM6wikbkPVl+ruXu4fG832YFAKt2sfwqD6iKK4qAfR+o+1TYQ9ODV";

    @GET
    Single<CheckLimitResponse> checkLimit(@Url String url,
                                          @Query("msisdn") String phoneNumber,
                                          @Query("imei") String imei);

    /**
     * A path starting with "/" replaces the whole path of the base URL, so this resolves from the
     * host root and not under the base's own path.
     */
    @Headers({"Authorization: " + EKYC_HEADER})
    @POST("/burma/session/create")
    Single<CreateSessionResponse> createSession(@Body CreateSessionRequest requestCreateSession);

    /**
     * The caller's transaction id goes into the Authorization header unchanged, with no scheme
     * prefix added.
     */
    @Multipart
    @POST("/burma/id-card/classify")
    Single<VerifyCardResponse> verifyID(@Part MultipartBody.Part front_image,
                                        @Header("Authorization") String transaction_id);

    @Multipart
    @POST("/burma/id-card/ocr")
    Single<DetectOCRResponse> detectOcr(@Part MultipartBody.Part front_image,
                                        @Header("Authorization") String transaction_id);

    /**
     * Uses the same response type as ID card OCR, so callers read both through DetectOCRResponse.
     */
    @Multipart
    @POST("/demo/burma/ocr")
    Single<DetectOCRResponse> detectPassport(@Part MultipartBody.Part passport_image,
                                             @Header("Authorization") String transaction_id);

    /**
     * The portrait part is declared first and the card part second, so the caller must pass the
     * arguments in that order.
     */
    @Multipart
    @POST("/burma/compare-face")
    Single<CompareFaceResponse> compareFace(@Part MultipartBody.Part portrait_image,
                                            @Part MultipartBody.Part front_image,
                                            @Header("Authorization") String transaction_id);


    @Multipart
    @POST("/burma/face/index")
    Single<FaceIndexResponse> faceIndex(@Part MultipartBody.Part portrait, @Part MultipartBody.Part front_image, @Header("Authorization") String transaction_id);


    /////////////////////send OTP/////////////////////////////////////////////////////////////////////////////////////
    @POST
    Single<GenOtpResponse> genOTP(@Url String url,
                                  @Body RequestGenOTP genOTPRequest);

    /**
     * Posts to the given address with no request body; the raw body is returned unparsed.
     */
    @POST
    Single<ResponseBody> validOTP(@Url String url);


    /////////////////////get user information/////////////////////////////////////////////////////////////////////////////////////
    @POST
    Single<InformationResponse> getCustomeInfor(@Url String url, @Body RequestGetInfor requestGetInfor);


    /////////////////////update user information/////////////////////////////////////////////////////////////////////////////////////
    @POST
    Single<BaseBCCSResponse> updateAllSub(@Header("Authorization") String transaction_id, @Url String url, @Body RequestUpdateInformation requestGetInfor);


    ////////////////////get banner /////////////////////////////////////////
    @GET
    Single<BannerResponse> getBanner(@Url String url,
                         @Query("language") String language);


    /**
     * The same fixed Authorization value as EKYC_HEADER, written out as a literal.
     */
    @Headers({
            "Authorization: U2FsdGVkX1/79mx8PG5F8Il5SqCuVRyaYcMolwC3Z+pH/J040RZj/YuM6YKEOH4x2Db5zGu+OsBhM6wikbkPVl+ruXu4fG832YFAKt2sfwqD6iKK4qAfR+o+1TYQ9ODV"
    })
    @POST
    Single<ResponseBody> confirmSuccess(@Url String url);


    /**
     * The log body is sent as JSON, and the reply is parsed into the same type as the limit check.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST
    Single<CheckLimitResponse> createLogEKY(@Url String url,
                                            @Body CreateLogBody body);
}
