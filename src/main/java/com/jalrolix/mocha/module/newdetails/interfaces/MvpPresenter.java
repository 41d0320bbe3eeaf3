package com.jalrolix.mocha.module.newdetails.interfaces;

import com.jalrolix.mocha.module.newdetails.view.MvpView;

/**
 * A presenter holds its view between onAttach and onDetach only.
 */
public interface MvpPresenter {

    void onAttach(MvpView mvpView);

    void onDetach();
}
