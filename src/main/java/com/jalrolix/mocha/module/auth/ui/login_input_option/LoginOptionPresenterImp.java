/*
 * Drives login by password or by one-time code, and requests that code, passing results to a bound
 * view. login sends the credential through the repository and maps HTTP failures. A 403 stores the
 * server's message and code, and a later 401 on a password login shows that stored message instead
 * of the generic localized one. bindView restores remember-me data from shared preferences into
 * the view. getOTP requests a code and tells a bound view the request has finished on both success
 * and error.
 */
package com.jalrolix.mocha.module.auth.ui.login_input_option;

import android.content.SharedPreferences;
import android.util.Log;

import com.mytel.myid.R;
import com.milatro.MilatroUtils;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.module.auth.BasePresenter;
import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.service.ResponseListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class LoginOptionPresenterImp extends BasePresenter<LoginOptionContract.LoginOptionView>
        implements LoginOptionContract.LoginOptionPresenter {
    private static final String TAG = "LoginOptionPresenterImp";
    private String currentPhone;
    /**
     * Server message from the last 403 response; null until one arrives.
     */
    private String messageError;
    /**
     * Last HTTP code recorded for a login failure, 0 until one is recorded; password logins read
     * it to choose which message to show.
     */
    private int OTPErrorCode = 0;
    private SharedPreferences sharedPreferences = ApplicationController.self().getPref();

    public LoginOptionPresenterImp(String currentPhone) {
        this.currentPhone = currentPhone;
    }

    @Override
    public void login(String phone, String credential, boolean isPassword) {
        ResponseListener<LoginResponse> listener = new ResponseListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                // A response not flagged as successful is ignored here.
                if (view != null && response.isSucess()) {
                    view.loginSuccess(response.getResult());
                }
            }

            @Override
            public void onError(Throwable error) {
                if (error instanceof HttpException) {
                    HttpException httpException = (HttpException) error;
                    if (httpException.code() == 401) {
                        // invalid password or OTP
                        Log.e(TAG, "onLoginError: " + appContext.getString(R.string.invalid_password));
                        String languageType = LocaleManager.getLanguage(appContext);
                        String invalidPass = MilatroUtils.getStringByLocal(appContext, R.string.invalid_password_otp, languageType.toLowerCase());
                        // Example: an OTP attempt got 403 with message M, then a password attempt
                        // gets 401; OTPErrorCode is 403, so M is shown instead of the localized
                        // invalid text.
                        if (isPassword) {
                            String message = OTPErrorCode == 403 ? messageError : invalidPass;
                            if (view != null) {
                                view.onNotifyMessage(message);
                            }
                        } else {
                            // A 401 on OTP login shows no message itself and overwrites the stored
                            // code, so a later password 401 falls back to the generic text.
                            OTPErrorCode = httpException.code();
                        }

                    } else if (httpException.code() == 403) {
                        // wrong OTP: keep the server message for later display
                        OTPErrorCode = httpException.code();
                        try {
                            // The body's "message" field becomes messageError; optString gives an
                            // empty string if it is absent, and a read or parse failure keeps the
                            // previous message.
                            ResponseBody responseBody = httpException.response().errorBody();
                            String json = responseBody.string();
                            JSONObject jObj = new JSONObject(json);
                            messageError = jObj.optString("message");
                            Log.d(TAG, "onError: " + messageError);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        notifyErrorMessage(error);
                        ApplicationController.self().trackExceptionAuth("method/password----method/otp/validate-otp", error.getMessage(), phone);
                    }
                    // Every HTTP error, 401 and 403 included, also reaches the view with its
                    // status code.
                    if (view != null) {
                        view.loginError(((HttpException) error).code());
                    }
                } else {
                    // Non-HTTP failures are only tracked, never shown to the view.
                    ApplicationController.self().trackExceptionAuth("method/password----method/otp/validate-otp", error.getMessage(), phone);
                }
            }
        };

        if (isPassword) {
            executeApiService(authRepository.loginByPass(phone, credential), false, listener);
        } else {
            executeApiService(authRepository.loginByOTP(phone, credential), true, listener);
        }
    }

    @Override
    public void bindView(LoginOptionContract.LoginOptionView view) {
        super.bindView(view);
        // The same key is read as a string here and as a boolean below.
        String accountPhone = sharedPreferences.getString("phone_key_share_preference", "");
        boolean isChecked = true;
        try {
            // If the stored value is not a boolean, getBoolean throws ClassCastException and
            // remember-me stays true.
            isChecked = sharedPreferences.getBoolean("phone_key_share_preference", true);
        } catch (ClassCastException e) {
            Log.w(TAG, "bindView: remember-me value is not a boolean", e);
        }
        // Uses the parameter, which super.bindView has just attached.
        view.restoreRememberMeData(isChecked, accountPhone);
    }

    @Override
    public void getOTP(String phoneNumber) {
        executeApiService(authRepository.getOTPLogin(phoneNumber), false, new ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.getOTPFinish();
                    view.onNotifyMessage(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (view != null) {
                    // Ends the view's waiting state on error too, before the error message is
                    // shown.
                    view.getOTPFinish();
                }
                notifyErrorMessage(throwable);
                if (throwable instanceof HttpException) {
                    ApplicationController.self().trackExceptionAuth("method/otp/get-otp", throwable.getMessage(), phoneNumber);
                }
            }
        });
    }
}
