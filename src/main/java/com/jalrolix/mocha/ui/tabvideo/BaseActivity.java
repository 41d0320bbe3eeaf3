package com.jalrolix.mocha.ui.tabvideo;

import android.os.Bundle;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.di.ActivityComponent;
import com.jalrolix.mocha.di.ActivityModule;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.di.DaggerActivityComponent;

/**
 * Base of the tab-video screens: builds the activity component around this view so that
 * subclasses can inject their presenters, and keeps the shared application objects at hand.
 */
public class BaseActivity extends BaseSlidingFragmentActivity implements BaseView {
    protected ApplicationController application;
    protected Utils utils;
    protected ActivityComponent activityComponent;
    protected boolean runnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays true from creation until onDestroy, letting later callbacks check whether the
        // screen is still alive.
        runnable = true;
        application = (ApplicationController) getApplication();
        activityComponent = DaggerActivityComponent.builder().activityModule(new ActivityModule(this)).applicationComponent(application.getApplicationComponent()).build();
        utils = application.getApplicationComponent().providesUtils();
    }

    public ApplicationController getApplicationController() {
        return application;
    }

    @Override
    protected void onDestroy() {
        runnable = false;
        super.onDestroy();
    }
}
