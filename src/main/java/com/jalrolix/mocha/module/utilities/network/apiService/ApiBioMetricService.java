/*
 * Declares the Retrofit endpoints for enabling, disabling and logging in by biometric, resolved
 * against the biometric base in NetworkModule.ApiService. Every call is a POST whose body is a
 * String-to-String map serialized as a JSON object. Each returns a Single that sends nothing until
 * it is subscribed.
 */
package com.jalrolix.mocha.module.utilities.network.apiService;

import com.jalrolix.mocha.module.auth.response.BaseBioMetricResponse;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.BioMetricEnableResponse;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.CheckLoginBioResponse;
import com.jalrolix.mocha.module.utilities.network.response.bioMetric.LoginBioResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiBioMetricService {
    @POST("api/bio/request-enable-biometric")
    Single<BioMetricEnableResponse> doEnableBioMetric(@Body Map<String,String> postData);

    @POST("api/bio/request-disable-biometric")
    Single<BioMetricEnableResponse> doDisableBioMetric(@Body Map<String,String> postData);

    @POST("api/bio/confirm-disable-biometric")
    Single<BaseBioMetricResponse> doConfirmDisableBioMetric(@Body Map<String,String> postData);

    @POST("api/bio/confirm-enable-biometric")
    Single<BioMetricEnableResponse> doConfirmEnableBioMetric(@Body Map<String,String> postData);

    /**
     * These paths start with api/login/ instead of api/bio/; both sit under the same base.
     */
    @POST("api/login/check-login-by-biometric")
    Single<CheckLoginBioResponse> checkLoginBioMetric(@Body Map<String,String> postData);

    @POST("api/login/login-by-biometric")
    Single<LoginBioResponse> doLoginBioMetric(@Body Map<String,String> postData);
}
