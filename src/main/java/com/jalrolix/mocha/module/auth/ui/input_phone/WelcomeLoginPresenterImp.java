/*
 * Handles the phone-login screen's server calls: checking whether a number has an account, logging
 * in by Facebook id or by phone and OTP, and requesting an OTP. Each method passes an
 * authRepository request to executeApiService with a listener. The listener turns success or
 * failure into calls on the bound view. Results reach the screen only while a view is bound, so
 * every view call is guarded against null. Failures are otherwise surfaced through
 * notifyErrorMessage or reported through trackExceptionAuth, depending on the method and error
 * type.
 */
package com.jalrolix.mocha.module.auth.ui.input_phone;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.module.auth.BasePresenter;
import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.auth.response.CheckAccountResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.service.ResponseListener;
import com.jalrolix.mocha.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class WelcomeLoginPresenterImp extends BasePresenter<WelcomeLoginContract.WelcomeLoginView>
        implements WelcomeLoginContract.WelcomeLoginPresenter {

    private static final String TAG = "WelcomeLoginPresenterImp";

    @Override
    public void bindView(WelcomeLoginContract.WelcomeLoginView view) {
        super.bindView(view);
    }

    @Override
    public void checkNumberRegistered(Region region, final String phoneNumber) {
        // Invalid numbers are rejected locally: the view is told, and no request is sent.
        if (!PhoneNumberHelper.getInstant().isPhoneNumber(phoneNumber)) {
            if (view != null) {
                view.phoneInValid();
            }
            return;
        }
        executeApiService(authRepository.checkAccountMyIDWithPhone(phoneNumber), new ResponseListener<CheckAccountResponse>() {
            @Override
            public void onSuccess(CheckAccountResponse response) {
                // A response not marked successful is dropped with no view call. Otherwise
                // isVerify picks between registered and not registered.
                if (view != null && response.isSucess()) {
                    if (response.getResult().isVerify()) {
                        view.phoneNumberRegistered(phoneNumber);
                    } else {
                        view.phoneNumberNotRegistered(phoneNumber);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, error.getMessage());
                if (error instanceof HttpException) {
                    HttpException ex = (HttpException) error;
                    // An unknown number comes back as HTTP 400 with a JSON body. Only the exact
                    // message "Dont have account" becomes phoneNumberNotRegistered; a 400 with any
                    // other message produces no view call.
                    if (ex.code() == 400) {
                        try {
                            // Reading the error body can throw IOException, and a body that is not
                            // JSON throws JSONException. Both are only printed.
                            JSONObject jsonObject = new JSONObject(ex.response().errorBody().string());
                            String message = jsonObject.optString("message");
                            if (message.equals("Dont have account")) {
                                if (view != null) {
                                    view.phoneNumberNotRegistered(phoneNumber);
                                }
                            }
                        } catch (IOException exception) {
                            exception.printStackTrace();
                        } catch (JSONException exception1) {
                            exception1.printStackTrace();
                        }
                    } else {
                        // HTTP errors other than 400 go to notifyErrorMessage and are not tracked.
                        notifyErrorMessage(error);
                    }
                } else {
                    // A failure without an HTTP response reaches no view callback. It is only
                    // reported with the endpoint label and the phone number.
                    ApplicationController.self().trackExceptionAuth("action/check-account", error.getMessage(), phoneNumber);
                }
            }
        });
    }

    @Override
    public void loginByFaceBookId(final String id) {
        executeApiService(authRepository.loginByFaceBookId(id), new ResponseListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                if (response.isSucess()) {
                    if (view != null) {
                        view.loginWithFaceBookSuccess(response.getResult());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // The view is called only when the response is marked successful.
                if (error instanceof HttpException) {
                    // Every HTTP error, whatever its code, is treated as a Facebook id that is not
                    // linked.
                    if (view != null) {
                        view.faceBookNotLinked(id);
                    }
                } else {
                    // A failure without an HTTP response is only reported, with the Facebook id,
                    // and no view method is called.
                    ApplicationController.self().trackExceptionAuth("method/facebook", error.getMessage(), id);
                }
            }
        });
    }

    @Override
    public void login(final String phoneNumber, String otp, boolean isGuest) {
        ResponseListener responseListener = new ResponseListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                if (view != null && response.isSucess()) {
                    view.loginSuccess(response.getResult());
                }
            }

            @Override
            public void onError(Throwable error) {
                if (error instanceof HttpException) {
                    HttpException httpException = (HttpException) error;
                    // A 401 only writes the invalid-password string to the log and is not tracked,
                    // while every other HTTP code is tracked. In both cases loginError then gets
                    // the code, so a 401 becomes loginError(401).
                    if (httpException.code() == 401) {
                        android.util.Log.e("TAG", "onLoginError: " + appContext.getString(R.string.invalid_password));
                    } else {
                        ApplicationController.self().trackExceptionAuth("method/password----method/otp/validate-otp", error.getMessage(), phoneNumber);
                    }
                    // loginError receives the raw HTTP status code.
                    if (view != null) {
                        view.loginError(httpException.code());
                    }
                } else {
                    // A failure without an HTTP response is tracked, but the view gets no
                    // loginError.
                    ApplicationController.self().trackExceptionAuth("method/password----method/otp/validate-otp", error.getMessage(), phoneNumber);
                }
            }
        };
        executeApiService(authRepository.loginByOTP(phoneNumber, otp), false, responseListener);
    }

    @Override
    public void getOTP(String phoneNumber) {
        executeApiService(authRepository.getOTPLogin(phoneNumber), false, new ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Any successful response ends the request with getOTPFinish; the body is not
                // inspected.
                if (view != null) {
                    view.getOTPFinish();
                }
            }

            @Override
            public void onError(Throwable error) {
                // The view hears about every failure first, and notifyErrorMessage then runs for
                // all errors. Only HTTP failures are also tracked.
                if (view != null) {
                    view.getOTPError();
                }
                notifyErrorMessage(error);
                if (error instanceof HttpException) {
                    ApplicationController.self().trackExceptionAuth("method/otp/get-otp", error.getMessage(), phoneNumber);
                }
            }
        });
    }
}
