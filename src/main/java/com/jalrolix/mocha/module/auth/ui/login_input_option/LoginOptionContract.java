/*
 * Declares the view and presenter pair for the OTP-or-password login screen. The presenter
 * requests an OTP for a phone number and performs the login, then reports back to the view through
 * getOTPFinish, loginError or loginSuccess.
 */
package com.jalrolix.mocha.module.auth.ui.login_input_option;

import com.jalrolix.mocha.module.auth.Presenter;
import com.jalrolix.mocha.module.auth.View;
import com.jalrolix.mocha.module.auth.response.LoginResponse;

public interface LoginOptionContract {

    interface LoginOptionView extends View {
        void getOTPFinish();

        void loginError(int errorCode);

        void loginSuccess(LoginResponse.LoginResult loginResult);

        void restoreRememberMeData(boolean isRememberMeChecked, String account);
    }

    interface LoginOptionPresenter extends Presenter<LoginOptionView> {
        void getOTP(String phone);

        void login(String account, String loginOption, boolean isLoginWithPassword);

    }
}
