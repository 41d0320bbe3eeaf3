/*
 * Shows the screen where the user sets a new password after an OTP check, reusing the
 * create-account layout with the username row hidden. The OTP comes from the fragment arguments in
 * onCreate, and the phone number is read from the same arguments only when the form is submitted.
 * The continue button and the keyboard's Go action both run validatePass, which calls the
 * presenter only when both fields pass. On success the presenter calls changePassSuccess, which
 * moves on to the next screen with the same arguments plus a title.
 */
package com.jalrolix.mocha.module.auth.ui.forgot_pass;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;

public class ForgotPasswordFragment extends BaseAuthFragment<ForgotPassContract.ForgotOTPPresenter> implements ForgotPassContract.ForgotOTPView {
    @BindView(R.id.edtPassword)
    AppCompatEditText edtPass;
    @BindView(R.id.edtRePassword)
    AppCompatEditText edtRePass;
    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    @BindView(R.id.layoutEnterUserName)
    View viewUserName;
    @BindView(R.id.icToggleShowRePass)
    AppCompatImageView icToggleShowRePass;
    @BindView(R.id.icToggleShowPass)
    AppCompatImageView icToggleShowPass;

    /**
     * False means the field is masked; each toggle flips it after swapping the icon and
     * transformation.
     */
    private boolean isShowPasswordPass;
    private boolean isShowPasswordRePass;

    /**
     * Read once in onCreate; an empty string when the arguments hold no OTP.
     */
    private String otp;
    public static final String OTP_KEY = "otp key";

    /**
     * Callers must pass a non-null bundle, because onCreate and validatePass read it with
     * getArguments() without a null check.
     */
    public static ForgotPasswordFragment newInstance(Bundle bundle) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Asks for the soft keyboard to be shown when the screen opens, so the user can type
            // straight away.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        otp = getArguments().getString(OTP_KEY, "");

        // The presenter is created here, before any view setup, so it exists by the time a click
        // can reach validatePass.
        presenter = new ForgotOTPPresenterImp();
    }

    @Override
    protected View getViewTop() {
        // Gives the base class the description text as the top view and the continue button as the
        // bottom view.
        return tvDescription;
    }

    @Override
    protected View getViewBottom() {
        return btnContinue;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupView();
    }

    private void setupView() {
        edtPass.setHint(R.string.hint_enter_new_pass);
        edtRePass.setHint(R.string.hint_reenter_new_pass);
        // The shared layout has a username row that this flow does not need.
        viewUserName.setVisibility(View.GONE);

        tvTitle.setText(R.string.set_new_pass);
        tvDescription.setText(R.string.des_valid_pass);

        // Makes the keyboard's action key on the second field read as Go, and the listener below
        // treats that key like a click on continue.
        edtRePass.setImeOptions(EditorInfo.IME_ACTION_GO);

        edtRePass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    validatePass();
                    return true;
                }
                // Returning false for other actions leaves them to the default editor handling.
                return false;
            }
        });

        btnContinue.setOnClickListener(v -> {
            validatePass();
        });
        icToggleShowPass.setOnClickListener(v -> {
            toggleShowPass();
        });
        icToggleShowRePass.setOnClickListener(v -> {
            toggleShowRePass();
        });
    }

    /**
     * Both length checks always run, so two short fields show the same toast twice. The match
     * check runs only when both lengths pass: "abc" and "abcdef" give one toast and no match
     * check, while "abcdef" and "abcdeg" pass both lengths and then fail the match.
     */
    private void validatePass() {
        boolean isValid = true;

        if (edtPass.getText().length() < 6) {
            ToastUtils.makeText(getContext(), getString(R.string.valid_pass_length_6));
            isValid = false;
        }

        if (edtRePass.getText().length() < 6) {
            ToastUtils.makeText(getContext(), getString(R.string.valid_pass_length_6));
            isValid = false;
        }

        if (isValid) {
            // The comparison uses the untrimmed text, but the value sent is trimmed: "secret " in
            // both fields matches and is sent as "secret".
            if (!(edtPass.getText().toString().equals(edtRePass.getText().toString()))) {
                ToastUtils.makeText(getContext().getApplicationContext(), R.string.need_input_same_password);
                isValid = false;
            }
        }

        if (isValid) {
            // The phone number falls back to an empty string when the arguments lack it.
            presenter.verifyOTPForgot(getArguments().getString("phone_number_key", ""), edtPass.getText().toString().trim(), otp);
        }
    }

    private void toggleShowPass() {
        if (!isShowPasswordPass) {
            icToggleShowPass.setImageResource(R.drawable.login_ic_hide_pass);
            edtPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edtPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            icToggleShowPass.setImageResource(R.drawable.login_ic_show_pass);
        }
        // Puts the cursor back at the end of the text after the transformation change, so the user
        // can keep typing where they were.
        edtPass.setSelection(edtPass.getText().length());
        isShowPasswordPass = !isShowPasswordPass;
    }

    private void toggleShowRePass() {
        if (!isShowPasswordRePass) {
            icToggleShowRePass.setImageResource(R.drawable.login_ic_hide_pass);
            edtRePass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edtRePass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            icToggleShowRePass.setImageResource(R.drawable.login_ic_show_pass);
        }

        edtRePass.setSelection(edtRePass.getText().length());
        isShowPasswordRePass = !isShowPasswordRePass;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_account;
    }

    @Override
    public void changePassSuccess(LoginResponse.LoginResult response) {
        // The original arguments are reused, so the phone number and OTP entries travel on with
        // the added title.
        Bundle bundle = getArguments();
        bundle.putString("title_key", getString(R.string.change_pass_success));
        navigateFragment(4, bundle);
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        // Tells the base class not to apply its scroll-view handling to this screen.
        return false;
    }
}
