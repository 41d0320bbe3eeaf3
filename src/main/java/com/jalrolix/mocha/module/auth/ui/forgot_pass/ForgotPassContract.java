/*
 * Defines the contract for the OTP password reset. The view is told when the change succeeds and
 * gets the login result. The presenter takes the phone number, new password and OTP.
 */
package com.jalrolix.mocha.module.auth.ui.forgot_pass;

import com.jalrolix.mocha.module.auth.Presenter;
import com.jalrolix.mocha.module.auth.View;
import com.jalrolix.mocha.module.auth.response.LoginResponse;

public interface ForgotPassContract {
    interface ForgotOTPView extends View {
        void changePassSuccess(LoginResponse.LoginResult loginResponse);
    }
    interface ForgotOTPPresenter extends Presenter<ForgotOTPView> {
        void verifyOTPForgot(String phoneNumber, String pass, String otp);
    }
}
