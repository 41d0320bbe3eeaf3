/*
 * Pairs the account-creation screen with its presenter: the presenter sends OTP request, OTP
 * confirmation and account-creation calls, and reports each successful outcome through the
 * matching view callback.
 */
package com.jalrolix.mocha.module.auth.ui.create_account;

import com.jalrolix.mocha.module.auth.Presenter;
import com.jalrolix.mocha.module.auth.View;
import com.jalrolix.mocha.module.auth.response.CreateAccountResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;

public interface CreateAccountContract {

    /**
     * Callbacks the presenter invokes with the result of each successful response.
     */
    interface CreateAccountView extends View {

        void error(String message);

        void requestCreateAccountSuccess(CreateAccountResponse.Result result);

        void confirmCreateAccountSuccess(LoginResponse.LoginResult loginResult);

        void createSuccess(CreateAccountResponse.Result result);
    }

    interface CreateAccountPresenter extends Presenter<CreateAccountView> {

        /**
         * Asks for an OTP to be sent to msisdn; the result it yields carries the reqId that
         * confirmCreateAccountV2 needs.
         */
        void requestCreateAccountV2(String msisdn);

        void confirmCreateAccountV2(String reqId, String msisdn, String otp);

        void createAccount(String msisdn, String name, String birthDay);
    }
}
