/*
 * Defines both sides of the OTP screen's contract. The presenter takes a phone number, OTP, action
 * or subscription from the view. It answers through the view's callbacks, which carry a login
 * result or a password-change result, report a failed password-change check, or signal that an OTP
 * request has ended.
 */
package com.jalrolix.mocha.module.auth.ui.otp;

import com.jalrolix.mocha.module.auth.Presenter;
import com.jalrolix.mocha.module.auth.View;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.response.ValidateOTPChangePassResponse;

public interface VerifyOTPContract {

    interface VerifyOTPView extends View {
        void getOTPFinish();

        void loadingGetOTP();

        void verifySuccess(LoginResponse.LoginResult loginResult);

        void verifyOTPChangePassSuccess(ValidateOTPChangePassResponse.Result result);

        void verifyOTPChangePassFail();
    }

    interface VerifyOTPPresenter extends Presenter<VerifyOTPView> {
        void veritySubscription(String otp, String subscription);

        void verifyOTPLogin(String phoneNumber, String otp);

        void getOTP(String phoneNumber, String action);

        void verifyOTPChangePass(String phoneNumber, String otp);
    }

}
