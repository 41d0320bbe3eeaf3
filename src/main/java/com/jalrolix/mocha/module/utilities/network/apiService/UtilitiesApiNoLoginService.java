/*
 * Declares one GET to the no-login base that returns the challenge list, with no query parameters,
 * unlike the logged-in challenge call.
 */
package com.jalrolix.mocha.module.utilities.network.apiService;

import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface UtilitiesApiNoLoginService {
    @GET("challenge")
    Single<BaseResponse<List<TestChallengeResponse>>> getChallengesNoLogin();
}
