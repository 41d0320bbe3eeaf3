package com.jalrolix.mocha.module.auth.ui.forgot_pass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.module.auth.response.LoginResponse;
import com.jalrolix.mocha.module.auth.ui.DialogLoading;
import com.jalrolix.mocha.module.auth.ui.LoginNavigation;
import com.jalrolix.mocha.module.auth.ui.login.AuthActivity;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog of the forgot-password flow that sets the new password. The three rules under the fields
 * (length, letters and digits, both fields equal) light up as they are met, and Continue is enabled
 * once all hold.
 */
public class ForgotPasswordFragmentV2 extends DialogFragment implements ForgotPassContract.ForgotOTPView {
    private static final String TAG = "ForgotPasswordFragmentV2";
    private static final int MIN_LENGTH = 6;

    AppCompatEditText edtPass;
    AppCompatEditText edtRePass;
    AppCompatButton btnContinue;
    AppCompatTextView tvTitle;
    AppCompatTextView tvDescription;
    AppCompatImageView icToggleShowRePass;
    AppCompatImageView icToggleShowPass;
    AppCompatTextView tvValidateOne;
    AppCompatTextView tvValidateTwo;
    AppCompatTextView tvValidateThree;
    AppCompatImageView ivValidateOne;
    AppCompatImageView ivValidateTwo;
    AppCompatImageView ivValidateThree;
    View viewBox;

    private Unbinder unbinder;
    private ForgotPassContract.ForgotOTPPresenter presenter;
    private DialogLoading mDialogLoading;
    private String otp;
    private boolean isShowPasswordPass;
    private boolean isShowPasswordRePass;

    public static ForgotPasswordFragmentV2 newInstance(Bundle bundle) {
        ForgotPasswordFragmentV2 fragment = new ForgotPasswordFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        otp = getArguments() != null ? getArguments().getString(ForgotPasswordFragment.OTP_KEY, "") : "";
        presenter = new ForgotOTPPresenterImp();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_account_v2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bindView(this);
        tvTitle.setText(R.string.set_new_pass);
        tvDescription.setText(R.string.des_valid_pass);
        edtPass.setHint(R.string.hint_enter_new_pass);
        edtRePass.setHint(R.string.hint_reenter_new_pass);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validate();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        edtPass.addTextChangedListener(watcher);
        edtRePass.addTextChangedListener(watcher);
        icToggleShowPass.setOnClickListener(v -> isShowPasswordPass = toggle(edtPass, icToggleShowPass, isShowPasswordPass));
        icToggleShowRePass.setOnClickListener(v -> isShowPasswordRePass = toggle(edtRePass, icToggleShowRePass, isShowPasswordRePass));
        btnContinue.setOnClickListener(v -> {
            if (validate()) {
                String phone = getArguments() != null ? getArguments().getString("phone_number_key", "") : "";
                presenter.verifyOTPForgot(phone, edtPass.getText().toString().trim(), otp);
            }
        });
        validate();
    }

    private boolean toggle(EditText editText, ImageView icon, boolean isShown) {
        if (!isShown) {
            icon.setImageResource(R.drawable.login_ic_hide_pass);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            icon.setImageResource(R.drawable.login_ic_show_pass);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().length());
        return !isShown;
    }

    private boolean validate() {
        String pass = edtPass.getText() == null ? "" : edtPass.getText().toString();
        String rePass = edtRePass.getText() == null ? "" : edtRePass.getText().toString();
        boolean lengthOk = pass.length() >= MIN_LENGTH;
        boolean mixOk = pass.matches(".*[A-Za-z].*") && pass.matches(".*\\d.*");
        boolean sameOk = !pass.isEmpty() && pass.equals(rePass);
        mark(tvValidateOne, ivValidateOne, lengthOk);
        mark(tvValidateTwo, ivValidateTwo, mixOk);
        mark(tvValidateThree, ivValidateThree, sameOk);
        boolean valid = lengthOk && mixOk && sameOk;
        btnContinue.setEnabled(valid);
        return valid;
    }

    private void mark(AppCompatTextView textView, AppCompatImageView imageView, boolean ok) {
        textView.setEnabled(ok);
        imageView.setEnabled(ok);
        imageView.setAlpha(ok ? 1f : 0.4f);
    }

    public void onViewBox() {
        if (getActivity() != null && edtPass != null) {
            InputMethodUtils.hideSoftKeyboard(edtPass, getActivity());
        }
    }

    public void onCloseClick() {
        onViewBox();
        dismissAllowingStateLoss();
    }

    @Override
    public void changePassSuccess(LoginResponse.LoginResult loginResponse) {
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        bundle.putString("title_key", getString(R.string.change_pass_success));
        dismissAllowingStateLoss();
        if (getActivity() instanceof AfterLoginMyIDActivity) {
            ((AfterLoginMyIDActivity) getActivity()).navigateToFragment(LoginNavigation.VERIFY_OTP_SUCCESS_FRAGMENT_ID, bundle);
        } else if (getActivity() instanceof AuthActivity) {
            ((AuthActivity) getActivity()).navigateToFragment(LoginNavigation.VERIFY_OTP_SUCCESS_FRAGMENT_ID, bundle);
        }
    }

    @Override
    public void onNotifyMessage(String message) {
        if (getContext() != null && message != null && !message.isEmpty()) {
            ToastUtils.makeText(getContext(), message);
        }
    }

    @Override
    public void loading() {
        showLoading();
    }

    @Override
    public void loadingGetOTP() {
    }

    @Override
    public void stopLoading() {
        hideLoading();
    }

    private void showLoading() {
        if (!isAdded()) {
            return;
        }
        if (mDialogLoading == null) {
            mDialogLoading = DialogLoading.newInstance();
        }
        if (!mDialogLoading.isAdded()) {
            mDialogLoading.show(getChildFragmentManager(), DialogLoading.class.getName());
        }
    }

    private void hideLoading() {
        if (mDialogLoading != null && mDialogLoading.isAdded()) {
            mDialogLoading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        presenter.unBind();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}
