/*
 * Sends a password change to the server and routes the reply back to the forgot-password screen.
 * verifyOTPForgot passes the phone number, new password and OTP to authRepository.changePass
 * through executeApiService, both inherited from BasePresenter. A successful reply delivers its
 * result to the view, and a rejected reply or a call error both go to notifyErrorMessage.
 */
package com.jalrolix.mocha.module.auth.ui.forgot_pass;

import com.jalrolix.mocha.module.auth.BasePresenter;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.service.ResponseListener;

public class ForgotOTPPresenterImp extends BasePresenter<ForgotPassContract.ForgotOTPView> implements ForgotPassContract.ForgotOTPPresenter {
    @Override
    public void verifyOTPForgot(String phoneNumber, String pass, String otp) {
        executeApiService(authRepository.changePass(phoneNumber, pass, otp), new ResponseListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                // The view may already be detached when the reply arrives; a reply that is not a
                // success is reported as an error.
                if (!response.isSucess()) {
                    notifyErrorMessage(new IllegalStateException("Change password failed"));
                } else if (view != null) {
                    // The result object, not the whole response, is what the view receives.
                    view.changePassSuccess(response.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors raised by the call itself take the same reporting path as a reply that is
                // not a success.
                notifyErrorMessage(e);
            }
        });
    }
}
