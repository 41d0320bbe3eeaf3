/*
 * Presenter contract: exposes its attached view and releases it on destroy.
 */
package com.jalrolix.mocha.module.utilities.base;

public interface MVPPresenter<V extends MVPView> {
    V getView();
    void onDestroy();
}
