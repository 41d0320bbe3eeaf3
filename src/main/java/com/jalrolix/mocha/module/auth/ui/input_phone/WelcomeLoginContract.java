/*
 * Declares both sides of the welcome login screen. The presenter methods take a phone number, an
 * OTP or a Facebook user id and start the checks. The view methods are the outcomes the presenter
 * can report back: invalid number, registered or not registered, Facebook not linked, and login
 * success or error.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.module.auth.Presenter;
import com.jalrolix.mocha.module.auth.View;
import com.jalrolix.mocha.module.auth.response.LoginResponse;

public interface WelcomeLoginContract {
    interface WelcomeLoginView extends View {
        void getOTPFinish();

        void getOTPError();

        void phoneInValid();

        void phoneNumberNotRegistered(String phoneNumber);

        void phoneNumberRegistered(String phoneNumber);

        void faceBookNotLinked(String phoneNumber);

        void loginSuccess(LoginResponse.LoginResult loginResult);

        void loginError(int code);

        void loginWithFaceBookSuccess(LoginResponse.LoginResult loginResult);
    }

    interface WelcomeLoginPresenter extends Presenter<WelcomeLoginView> {
        void getOTP(String phoneNumber);

        void checkNumberRegistered(Region region, String phoneNumber);

        void login(String phoneNumber, String fullOTP, boolean isFacbookAndPhoneOK);

        void loginByFaceBookId(String userId);
    }
}
