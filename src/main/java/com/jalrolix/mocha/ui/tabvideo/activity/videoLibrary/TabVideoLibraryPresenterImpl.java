/*
 * Keeps the application and the view it was built with; dispose only drops the view reference.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.videoLibrary;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.di.BaseView;

public class TabVideoLibraryPresenterImpl implements TabVideoLibraryPresenter {
    private static final String TAG = "TabVideoLibraryPresenterImpl";

    private ApplicationController application;
    private BaseView view;

    public TabVideoLibraryPresenterImpl(ApplicationController application, BaseView view) {
        this.application = application;
        this.view = view;
    }

    @Override
    public void dispose() {
        // Leaves the presenter without a view after the screen goes away.
        view = null;
    }
}
