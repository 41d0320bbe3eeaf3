/*
 * Declares the network-test endpoints used by both the v2.0 and the v3 instances in
 * NetworkModule.ApiService. Which base a call reaches depends on the instance through which a
 * wrapper invokes it. GETs take the phone number and filter values as query parameters, and POSTs
 * send Gson-serialized bodies, mostly wrapped in BaseResponse.
 */
package com.jalrolix.mocha.module.utilities.network.apiService;

import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.utilities.network.request.AutoCollectionRequest;
import com.jalrolix.mocha.module.utilities.network.request.ClaimRequest;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.SubmitResult;
import com.jalrolix.mocha.module.utilities.network.response.SubmitSurvey;
import com.jalrolix.mocha.module.utilities.network.response.SurveyTest;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UtilitiesApiService {
    @GET("")
    Single<BaseResponse<Integer>> getInt();

    @GET("history")
    Single<BaseResponse<List<HistoryResult>>> getHistoryResult(@Query("phoneNo") String phoneNo);

    @GET("survey")
    Single<BaseResponse<List<SurveyTest>>> getResponseSurvey();

    /**
     * Retrofit URL-encodes each query value and drops a parameter from the URL when its value is
     * null.
     */
    @GET("challenge")
    Single<BaseResponse<List<TestChallengeResponse>>> getChallenges(@Query("phoneNo") String phoneNo, @Query("operator") String operator, @Query("latitude") String latitude);

    @GET("check-ip")
    Single<BaseResponse<String>> checkMyTelIp(@Query("phoneNo") String phoneNo, @Query("publicIp") String publicIp);

    @POST("submit-survey")
    Single<BaseResponse<Void>> submitSurvey(@Body SubmitSurvey submitSurvey);

    /**
     * Returns a bare SubmitResult; it is the only method here without a BaseResponse wrapper.
     */
    @POST("submit")
    Single<SubmitResult> submitTestResult(@Body HistoryResult testResult);

    @POST("claim")
    Single<BaseResponse<Void>> claim(@Body ClaimRequest request);

    @POST("auto-collect")
    Single<BaseResponse<Void>> autoCollect(@Body AutoCollectionRequest autoCollectionRequest);
}
