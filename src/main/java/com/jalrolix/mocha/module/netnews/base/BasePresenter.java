package com.jalrolix.mocha.module.netnews.base;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;
import com.jalrolix.mocha.module.newdetails.view.MvpView;

/**
 * Keeps the attached view of a news presenter. Callbacks that arrive after onDetach see no view,
 * so they check isViewAttached before touching it.
 */
public class BasePresenter implements MvpPresenter {
    private static final String TAG = "BasePresenter";

    private MvpView mMvpView;

    @Override
    public void onAttach(MvpView mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public MvpView getMvpView() {
        return mMvpView;
    }
}
