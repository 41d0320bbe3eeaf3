/*
 * Presenter base that holds its view and a NetworkModule.Composite built for that view. Requests
 * run through startSubscription, which shows loading by default. onDestroy destroys the composite
 * and drops the view. After that, startSubscription calls are ignored and getView returns null.
 */
package com.jalrolix.mocha.module.utilities.base;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;

import io.reactivex.Single;

public class BasePresenter<V extends MVPView> implements MVPPresenter<V> {
    private V view;
    private NetworkModule.Composite mComposite;
    private final NetworkModule.ApiService mApiService;
    public BasePresenter(V view) {
        // The API service comes from the application-wide controller rather than being created per
        // presenter.
        mApiService = ApplicationController
                .self()
                .getUtilityApiService();

        this.view = view;
        mComposite = NetworkModule.Composite.init(view);
    }

    public NetworkModule.ApiService getApiService() {
        return mApiService;
    }

    public <T> void startSubscription(Single<T> observable, BaseResponseListener<T> listener) {
        this.startSubscription(observable, true, listener);
    }

    public <T> void startSubscription(Single<T> observable, boolean showLoading, BaseResponseListener<T> listener) {
        // A destroyed presenter ignores new requests instead of failing.
        if(mComposite == null) return;
        mComposite.startSubscription(observable, showLoading, listener);
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        // A second call finds mComposite null and does nothing.
        if(mComposite != null) {
            mComposite.destroy();
            mComposite = null;
            this.view = null;
        }
    }
}
