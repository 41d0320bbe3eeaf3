/*
 * Declares the auth HTTP endpoints as a Retrofit interface, each returning an RxJava Single that
 * emits one parsed response or an error. The request runs when the Single is subscribed. Annotated
 * relative paths are joined to the base URL of the Retrofit instance that builds this service. The
 * methods without a path take their whole target from the caller's @Url argument, and the absolute
 * constants here fit that use. All constants are compile-time values, so they can appear inside
 * annotations.
 */
package com.jalrolix.mocha.module.auth.service;

import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.auth.response.CheckAccountResponse;
import com.jalrolix.mocha.module.auth.response.CreateAccountResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.response.ValidateOTPChangePassResponse;
import com.jalrolix.mocha.module.auth.service.request_body.ChangePasswordBody;
import com.jalrolix.mocha.module.auth.service.request_body.CreateAccountBody;
import com.jalrolix.mocha.module.auth.service.request_body.CreateAccountBodyV2;
import com.jalrolix.mocha.module.auth.service.request_body.LoginByPassBody;
import com.jalrolix.mocha.module.auth.service.request_body.LoginWithFacebookBody;
import com.jalrolix.mocha.module.auth.service.request_body.ValidateOtpChangePassBody;
import com.jalrolix.mocha.module.auth.service.request_body.VerifySubscriptionBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AuthService {

    String OTP = "otp";
    /**
     * Query key for every GET that takes a phone number; for example, getOTPLogin("123") adds
     * ?phoneNumber=123 to the request.
     */
    String PHONE_NUMBER = "phoneNumber";
    String BASE_URL = "https://api.auth-portal.example/myid/authen/v1.0/";
    String PLAN_PATH = "myid-sub-plan/public/api/v1/";

    String CONFIRM_REGISTER_PATH_V2 = "https://api.auth-portal.example/myid/authen/v1.0/v2/register/confirm";
    /**
     * The trailing slash lets paths be appended directly; for example, REGISTER_PATH + "verify"
     * becomes register/verify.
     */
    String REGISTER_PATH = "register/";
    String REGISTER_PATH_V2 = "https://api.auth-portal.example/myid/authen/v1.0/v2/register/request";

    String LOGIN_PATH = "login/";
    String BASE_URL_MYID = "https://api.auth-portal.example/";
    String REGISTER_PATH_UPDATE = BASE_URL_MYID + "myid/authen/v1.0/register/create-account-update";

    // region Login

    @POST(LOGIN_PATH + "method/password")
    Single<LoginResponse> loginByPass(@Body LoginByPassBody body);


    /**
     * LOGIN_PATH + "method/otp/validate-otp" resolves to login/method/otp/validate-otp under the
     * base URL.
     */
    @POST(LOGIN_PATH + "method/otp/validate-otp")
    Single<LoginResponse> loginByOTP(@Body LoginByPassBody body);

    @POST(LOGIN_PATH + "method/facebook")
    Single<LoginResponse> loginWithFacebook(@Body LoginWithFacebookBody body);


    /**
     * Returns the bare BaseResponse<String> envelope rather than a named subclass.
     */
    @GET(LOGIN_PATH + "method/otp/get-otp")
    Single<BaseResponse<String>> getOTPLogin(@Query(PHONE_NUMBER) String phoneNumber);

    @GET(LOGIN_PATH + "action/check-account")
    Single<CheckAccountResponse> checkExistMyIDAccount(@Query(PHONE_NUMBER) String phoneNumber);
    // endregion

    // region Change pass
    @GET("forget-password/request-otp")
    Single<BaseResponse<String>> getOTPChangePass(@Query(PHONE_NUMBER) String phoneNumber);

    @POST("forget-password/validate-otp")
    Single<ValidateOTPChangePassResponse> validateOtpChangePass(@Body ValidateOtpChangePassBody body);

    @POST("forget-password/change-password")
    Single<LoginResponse> changePassword( @Body ChangePasswordBody body);
    // endregion

    // region Register

    @POST(REGISTER_PATH + "verify")
    Single<LoginResponse> verifySubscription(@Body VerifySubscriptionBody body);


    @POST(REGISTER_PATH + "create-account")
    Single<CreateAccountResponse> createAccount(@Body CreateAccountBody body);

    /**
     * Uses the same path and body type as createAccount, so both send an identical request shape.
     */
    @POST(AuthService.REGISTER_PATH + "create-account")
    Single<CreateAccountResponse> createAccountByFacebook(@Body CreateAccountBody body);

    @POST
    Single<CreateAccountResponse> createAccountUpdate(@Url String url, @Body CreateAccountBody body);
    @POST
    Single<CreateAccountResponse> requestCreateAccountV2(@Url String url, @Body CreateAccountBodyV2 body);
    /**
     * The confirm step returns a LoginResponse, while the request step returns a
     * CreateAccountResponse; both send the same body type.
     */
    @POST
    Single<LoginResponse> confirmCreateAccountV2(@Url String url, @Body CreateAccountBodyV2 body);


}
