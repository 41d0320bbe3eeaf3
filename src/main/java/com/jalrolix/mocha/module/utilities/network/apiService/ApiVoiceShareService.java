/*
 * Declares the voice-share endpoints: a GET that looks up totals by an msisdn query, and two POSTs
 * whose typed bodies Gson serializes. All three responses use the BaseResponse2 wrapper.
 */
package com.jalrolix.mocha.module.utilities.network.apiService;

import com.jalrolix.mocha.module.auth.response.BaseResponse2;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCVoiceShareResponse;
import com.jalrolix.mocha.module.utilities.network.request.ConfirmShareVoiceRequest;
import com.jalrolix.mocha.module.utilities.network.request.ShareVoiceRequest;
import com.jalrolix.mocha.module.utilities.network.response.GetInfoTotalMinuteResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiVoiceShareService {
    /**
     * The paths have no leading slash, so they append to the base's path instead of replacing it.
     */
    @GET("get-info")
    Single<BaseResponse2<GetInfoTotalMinuteResponse>> getInfoTotalMinute(@Query("msisdn") String phoneNo);

    @POST("request-share-voice")
    Single<BaseResponse2<RestSCVoiceShareResponse>> shareVoice(@Body ShareVoiceRequest request);

    @POST("share-voice")
    Single<BaseResponse2<Void>> confirmShareVoice(@Body ConfirmShareVoiceRequest request);
}
