/*
 * Sends the three account-creation calls through the repository and executeApiService inherited
 * from BasePresenter. A response's result reaches the matching view callback only when a view is
 * set and the success flag is true; otherwise nothing is forwarded. Errors are passed to
 * notifyErrorMessage.
 */
package com.jalrolix.mocha.module.auth.ui.create_account;

import com.jalrolix.mocha.module.auth.BasePresenter;
import com.jalrolix.mocha.module.auth.response.CreateAccountResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.service.ResponseListener;

public class CreateAccountPresenterImp extends BasePresenter<CreateAccountContract.CreateAccountView> implements CreateAccountContract.CreateAccountPresenter {

    @Override
    public void createAccount(String msisdn, String name, String birthDay) {
        // The repository takes birthDay, name and msisdn in that order, the reverse of this
        // method's parameter order.
        executeApiService(authRepository.createAccount(birthDay, name, msisdn), new ResponseListener<CreateAccountResponse>() {
            @Override
            public void onSuccess(CreateAccountResponse response) {
                if (view != null && response.isSucess()) {
                    view.createSuccess(response.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                notifyErrorMessage(e);
            }
        });
    }

    @Override
    public void requestCreateAccountV2(String msisdn) {
        // The forwarded result carries the reqId that the fragment later sends to
        // confirmCreateAccountV2.
        executeApiService(authRepository.requestCreateAccountV2(msisdn), new ResponseListener<CreateAccountResponse>() {
            @Override
            public void onSuccess(CreateAccountResponse response) {
                if (view != null && response.isSucess()) {
                    view.requestCreateAccountSuccess(response.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                notifyErrorMessage(e);
            }
        });
    }

    @Override
    public void confirmCreateAccountV2(String reqId, String msisdn, String otp) {
        // Unlike the other two calls, this one checks the response for null before reading its
        // flag, and it forwards a login result rather than an account result.
        executeApiService(authRepository.confirmCreateAccountV2(reqId, msisdn, otp), new ResponseListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                // Like the other calls, the result is passed on only when the success flag is set.
                if (view != null && response != null && response.isSucess()) {
                    view.confirmCreateAccountSuccess(response.getResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                notifyErrorMessage(e);
            }
        });
    }
}
