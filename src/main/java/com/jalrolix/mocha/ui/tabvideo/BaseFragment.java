/*
 * Base fragment that captures its host activity and the application when created. It builds a
 * per-fragment dependency component from the application's component, passing itself as the view,
 * and fetches shared utilities. runnable marks the span between onCreate and onDestroy. The host
 * must be a BaseSlidingFragmentActivity, or the cast in onCreate throws ClassCastException.
 */
package com.jalrolix.mocha.ui.tabvideo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.di.ActivityComponent;
import com.jalrolix.mocha.di.ActivityModule;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.di.DaggerActivityComponent;

public class BaseFragment extends Fragment implements BaseView {
    protected BaseSlidingFragmentActivity activity;
    protected ApplicationController application;
    protected Utils utils;
    protected ActivityComponent activityComponent;
    /**
     * True only between onCreate and onDestroy, so subclasses can ignore late callbacks arriving
     * after destruction.
     */
    protected boolean runnable;
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runnable = true;
        // getActivity returns the attached host here; a host of another type fails this cast.
        activity = (BaseSlidingFragmentActivity) getActivity();
        application = (ApplicationController) activity.getApplication();
        // Each fragment gets its own component, built on the application-wide component, with this
        // fragment as the module's view.
        activityComponent = DaggerActivityComponent.builder().activityModule(new ActivityModule(this)).applicationComponent(application.getApplicationComponent()).build();
        utils = application.getApplicationComponent().providesUtils();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown; work checking runnable then stops acting on this
        // fragment.
        runnable = false;
    }
}
