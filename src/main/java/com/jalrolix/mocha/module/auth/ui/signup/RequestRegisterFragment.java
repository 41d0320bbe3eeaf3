package com.jalrolix.mocha.module.auth.ui.signup;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.auth.BaseAuthFragment;
import com.jalrolix.mocha.module.auth.ui.LoginNavigation;

/**
 * Shown for a number (or Facebook id) without an account: create a new account or link to an
 * existing one.
 */
public class RequestRegisterFragment extends BaseAuthFragment {
    private static final String TAG = "RequestRegisterFragment";

    public static RequestRegisterFragment newInstance(Bundle bundle) {
        RequestRegisterFragment fragment = new RequestRegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_request_register;
    }

    @Override
    protected View getViewTop() {
        return null;
    }

    @Override
    protected View getViewBottom() {
        return null;
    }

    @Override
    protected boolean isNeedHandleScrollView() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnCreateAccount).setOnClickListener(v ->
                navigateFragment(LoginNavigation.CREATE_ACCOUNT_FRAGMENT_ID, getArgs()));
        view.findViewById(R.id.btnSignUpWithFaceBook).setOnClickListener(v ->
                navigateFragment(LoginNavigation.CREATE_ACCOUNT_FRAGMENT_ID, getArgs()));
        view.findViewById(R.id.btnLinkToMyID).setOnClickListener(v ->
                navigateFragment(LoginNavigation.LINK_WITH__FRAGMENT_ID, getArgs()));
        view.findViewById(R.id.icBack).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    private Bundle getArgs() {
        return getArguments() != null ? getArguments() : new Bundle();
    }
}
