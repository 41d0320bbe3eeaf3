/*
 * Callbacks presenters use to show loading and errors on screen.
 */
package com.jalrolix.mocha.module.utilities.base;

public interface MVPView {
    void showLoading();
    void hideLoading();
    void showError(String message);
    void showError(Throwable throwable);
}
