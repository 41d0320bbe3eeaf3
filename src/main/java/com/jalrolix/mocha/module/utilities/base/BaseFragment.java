package com.jalrolix.mocha.module.utilities.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

/**
 * MVP fragment of the network test: the presenter comes from getPresenter() when the fragment is
 * created and is released with it; loading and errors go to the host activity.
 */
public abstract class BaseFragment<V extends MVPView, P extends MVPPresenter<V>> extends BaseFragmentNoNetwork
        implements MVPView {
    protected P mPresenter;

    public BaseFragment() {
    }

    public abstract P getPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
    }

    @Override
    public void showLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    @Override
    public void showError(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showError(message);
        } else if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (getBaseActivity() != null) {
            getBaseActivity().showError(throwable);
        } else if (throwable != null) {
            showError(throwable.getMessage());
        }
    }
}
