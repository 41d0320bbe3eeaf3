package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;

/**
 * Base of the self-care screens: keeps the host activity and the application, and inflates the
 * layout that getResIdView names. getName identifies the screen.
 */
public abstract class SCBaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected BaseSlidingFragmentActivity mActivity;
    protected ApplicationController mApp;
    /** Pull-to-refresh of the screen, when its layout has one. */
    protected SwipeRefreshLayout layout_refresh;
    /** True while a pull-to-refresh reload runs. */
    protected boolean isRefresh;

    public abstract String getName();

    public abstract int getResIdView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApp = ApplicationController.self();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getResIdView(), container, false);
    }

    /**
     * Ends a pull-to-refresh reload: stops the spinner and clears isRefresh.
     */
    protected void hideRefresh() {
        isRefresh = false;
        if (layout_refresh != null) {
            layout_refresh.setRefreshing(false);
        }
    }
}
