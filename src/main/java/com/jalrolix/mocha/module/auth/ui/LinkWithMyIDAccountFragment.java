/*
 * Collects an account name and password, checks them locally, then sends them to
 * AuthRepository.loginByPass on an IO thread and handles the reply on the main thread.
 * onActivityCreated fetches the repository and wires the continue, show-password and clear-account
 * controls, so login can only start after that call. On success, the result and the
 * "phone_number_key" argument go to the hosting AfterLoginMyIDActivity and two analytics events
 * are logged. On failure, the kind of error picks the message shown to the user. The layout and
 * scroll-anchor methods are overrides of BaseAuthFragment.
 */
package com.jalrolix.mocha.module.auth.ui;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.auth.AuthRepository;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class LinkWithMyIDAccountFragment extends BaseAuthFragment {

    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;
    @BindView(R.id.edtPassword)
    AppCompatEditText edtPassword;
    @BindView(R.id.edtAccount)
    AppCompatEditText edtAccount;
    @BindView(R.id.icToggleShowPass)
    AppCompatImageView icToggleShowPassword;
    @BindView(R.id.icDelete)
    AppCompatImageView icDelete;
    /**
     * Tracks whether the password is shown as plain text. It starts false, so the first toggle
     * reveals it, and it is flipped only at the end of toggleShowPass.
     */
    boolean isShowPassword;
    @BindView(R.id.viewInputPassword)
    View viewInputPassword;
    /**
     * Null until onActivityCreated runs, so handleLoginMyID depends on that call having happened
     * first.
     */
    private AuthRepository authRepository;


    /**
     * The args bundle must not be null, because the success callback reads "phone_number_key" from
     * getArguments() and passes it to the host activity twice.
     */
    public static LinkWithMyIDAccountFragment newInstance(Bundle args) {
        LinkWithMyIDAccountFragment fragment = new LinkWithMyIDAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_with_myid;
    }

    /**
     * The password row and continue button are the top and bottom views the base class uses for
     * the scroll handling that isNeedHandleScrollView turns on.
     */
    @Override
    protected View getViewTop() {
        return viewInputPassword;
    }

    @Override
    protected View getViewBottom() {
        return btnContinue;
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the application context, which is reachable here because the fragment is attached
        // by the time onActivityCreated runs.
        authRepository = AuthRepository.getInstance(getContext().getApplicationContext());
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLoginMyID();
            }
        });

        icToggleShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowPass();
            }
        });

        // Clears only the account field; the password is left untouched.
        icDelete.setOnClickListener(view -> edtAccount.setText(""));
    }

    /**
     * When the password is hidden, HideReturnsTransformationMethod shows it and the icon switches
     * to the hide image. Otherwise PasswordTransformationMethod masks it again and the show image
     * returns.
     */
    private void toggleShowPass() {
        if (!isShowPassword) {
            icToggleShowPassword.setImageResource(R.drawable.login_ic_hide_pass);
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            icToggleShowPassword.setImageResource(R.drawable.login_ic_show_pass);

        }
        // Puts the cursor back at the end of the text after the display mode changes.
        edtPassword.setSelection(edtPassword.getText().length());
        // Flipped after the UI change, so the branch above always tests the previous state.
        isShowPassword = !isShowPassword;
    }

    /**
     * Both checks always run, so both field errors can appear at once. Example: account "a" with
     * password "12345" fails only the length rule (5 < 6). The length test uses the untrimmed
     * text, while the values sent are trimmed.
     */
    private void handleLoginMyID() {
        boolean validate = true;
        if (edtAccount.getText().length() == 0) {
            edtAccount.setError("this field invalid");
            validate = false;
        }
        if (edtPassword.getText().length() < 6) {
            edtPassword.setError(getString(R.string.valid_pass_length_6));
            validate = false;
        }
        if (validate) {
            // The loading indicator shown here is stopped in whichever callback fires, provided
            // the view still exists.
            showLoading();
            // The request runs on Schedulers.io(), and both callbacks are moved to the main thread
            // so they can touch views.
            authRepository.loginByPass(edtAccount.getText().toString().trim(), edtPassword.getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginResponse>() {
                @Override
                public void accept(LoginResponse response) throws Exception {
                    // The view may be gone when the reply arrives; returning here skips all UI
                    // work and, in this callback, the analytics events too.
                    if (getView() == null) return;
                    stopLoading();
                    // Only when hosted by AfterLoginMyIDActivity: it stores the phone number with
                    // response.getResult(), calls setLoginFromFacebook(false), and then starts
                    // onClickAddNumber for the same number.
                    if (getActivity() != null && getActivity() instanceof AfterLoginMyIDActivity) {
                        ((AfterLoginMyIDActivity) getActivity()).setResultLogin(getArguments().getString("phone_number_key"), response.getResult());
                        ((AfterLoginMyIDActivity) getActivity()).setLoginFromFacebook(false);
                        ((AfterLoginMyIDActivity) getActivity()).onClickAddNumber(getArguments().getString("phone_number_key"));

                    }
                    // These two events are logged whatever activity hosts the fragment, as long as
                    // the view still exists.
                    InsiderUtils.logEvent(ApplicationController.self(), "register_success", null);
                    InsiderUtils.logInsiderCustomAttrDate(new Date(), "myID_register_date");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (getView() == null) return;
                    stopLoading();
                    // A 401 shows the invalid-password text, other codes below 500 show the
                    // server's "message" field, and 500 or above shows the generic server error.
                    // Example: a 400 with body {"message":"x"} shows "x"; a 400 with a non-JSON
                    // body shows the generic error.
                    if (throwable instanceof HttpException) {
                        HttpException error = (HttpException) throwable;
                        if (error.code() == 401) {
                            onNotifyMessage(getString(R.string.invalid_password));
                        } else if (error.code() < 500) {
                            try {
                                JSONObject jsonObject = new JSONObject(error.response().errorBody().string());
                                // optString returns an empty string when the body has no "message"
                                // field, so an empty message is shown in that case.
                                onNotifyMessage(jsonObject.optString("message"));
                            } catch (IOException e) {
                                // A failure to read the error body is only printed, and no message
                                // reaches the user.
                                e.printStackTrace();
                            } catch (JSONException e) {
                                onNotifyMessage(getString(R.string.e500_internal_server_error));
                                Log.d(getClass().getName(), e.getMessage());
                            }
                        } else {
                            onNotifyMessage(getString(R.string.e500_internal_server_error));
                        }
                    } else if (throwable instanceof TimeoutException) {
                        onNotifyMessage(getString(R.string.error_time_out));
                    } else if (throwable instanceof IOException) {
                        // Any other IOException, such as a lost connection, gets the disconnected
                        // message.
                        onNotifyMessage(getString(R.string.error_internet_disconnect));

                    } else {
                        onNotifyMessage(getString(R.string.e500_internal_server_error));
                    }
                }
            });
        }
    }
}
