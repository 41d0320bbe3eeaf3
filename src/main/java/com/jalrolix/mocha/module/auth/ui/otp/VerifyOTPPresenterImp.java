/*
 * Turns the view's requests into `authRepository` calls run through `executeApiService`. Each call
 * gets a `ResponseListener` that reports back to the attached view. Every callback checks `view`
 * for null, because the view may detach before the reply arrives. The login and subscription
 * checks both end in `verifySuccess`, and the password-change check ends in its own success or
 * fail callback. Errors from the verify calls go through `checkVerifyOtpError`.
 */
package com.jalrolix.mocha.module.auth.ui.otp;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.auth.BasePresenter;
import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.response.ValidateOTPChangePassResponse;
import com.jalrolix.mocha.module.auth.service.ResponseListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class VerifyOTPPresenterImp extends BasePresenter<VerifyOTPContract.VerifyOTPView> implements VerifyOTPContract.VerifyOTPPresenter {
    private static final String TAG = "VerifyOTPPresenterImp";

    @Override
    public void veritySubscription(String otp, String subscription) {
        executeApiService(authRepository.verifySubscription(subscription, otp), new ResponseListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // A result reaches the view only when the response says it succeeded. Otherwise
                // nothing is reported.
                if (view != null && loginResponse.isSucess())
                    view.verifySuccess(loginResponse.getResult());
            }

            @Override
            public void onError(Throwable throwable) {
                checkVerifyOtpError(throwable);
            }
        });
    }


    @Override
    public void verifyOTPLogin(String phoneNumber, String otp) {
        executeApiService(authRepository.loginByOTP(phoneNumber, otp), new ResponseListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                if (view != null && loginResponse.isSucess()) {
                    view.verifySuccess(loginResponse.getResult());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                checkVerifyOtpError(throwable);
            }
        });
    }

    @Override
    public void getOTP(String phoneNumber, String action) {
        // One listener serves both kinds of request. Success and error both call `getOTPFinish`,
        // so the resend countdown restarts even when the request fails.
        ResponseListener listener = new ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (view != null) {
                    view.getOTPFinish();
                    view.onNotifyMessage(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (view != null) {
                    view.getOTPFinish();
                    notifyErrorMessage(throwable);
                }
            }
        };
        // Only these two actions send a request. Any other action returns with no request and no
        // callback to the view.
        if (VerifyOTPFragment.FORGOT_OTP_ACTION.equals(action)) {
            executeApiService(authRepository.getOTPForgotPass(phoneNumber), false,listener);
        } else if (VerifyOTPFragment.LOGIN_BY_OTP_ACTION.equals(action)) {
            executeApiService(authRepository.getOTPLogin(phoneNumber), false,listener);
        }
    }

    @Override
    public void verifyOTPChangePass(String phoneNumber, String otp) {
        executeApiService(authRepository.verifyOTPChangePasss(phoneNumber, otp), new ResponseListener<ValidateOTPChangePassResponse>() {
            @Override
            public void onSuccess(ValidateOTPChangePassResponse basicResp) {
                if (view != null && basicResp.isSucess())
                    view.verifyOTPChangePassSuccess(basicResp.getResult());
            }

            @Override
            public void onError(Throwable throwable) {
                if (view != null) {
                    // The fail callback runs before the error is mapped to a message.
                    view.verifyOTPChangePassFail();
                }
                checkVerifyOtpError(throwable);
            }
        });
    }

    private void checkVerifyOtpError(Throwable throwable) {
        // Only `HttpException` is handled here. Other throwable types lead to no message from this
        // method.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 401) {
                String messageResponse = null;
                try {
                    // Reads the error body as JSON and takes its `"message"`. `optString` gives an
                    // empty string if the key is absent, so the `equals` below cannot hit null.
                    // Example: `{"message":"invalid OTP"}` shows the localized invalid-OTP text,
                    // while `{"message":"expired"}` goes to `notifyErrorMessage`. If reading or
                    // parsing fails, the exception is only printed.
                    messageResponse = new JSONObject(httpException.response().errorBody().string()).optString("message");
                    if (messageResponse.equals("invalid OTP")) {
                        if (view != null) {
                            view.onNotifyMessage(appContext.getString(R.string.invalid_otp));
                        }
                    } else {
                        notifyErrorMessage(throwable);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // HTTP codes other than 401 get the general error message.
                notifyErrorMessage(throwable);
            }
        }
    }
}
