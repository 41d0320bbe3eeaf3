package com.jalrolix.mocha.module.auth;

/**
 * Base contract of every log-in screen: the presenter reports messages and the loading state here.
 */
public interface View {
    void onNotifyMessage(String message);

    /**
     * A call that blocks the screen has started.
     */
    void loading();

    /**
     * A call that runs without blocking the screen (such as an OTP request) has started.
     */
    void loadingGetOTP();

    /**
     * The running call has finished.
     */
    void stopLoading();
}
