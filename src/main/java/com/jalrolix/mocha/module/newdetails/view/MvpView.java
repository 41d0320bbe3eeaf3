package com.jalrolix.mocha.module.newdetails.view;

import androidx.annotation.StringRes;

/**
 * What a presenter of the news screens may ask of its view: loading state, errors, network state.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void openActivityOnTokenExpire();

    void onError(@StringRes int resId);

    void onError(String message);

    boolean isNetworkConnected();

    void hideKeyboard();
}
