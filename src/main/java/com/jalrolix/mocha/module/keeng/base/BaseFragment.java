package com.jalrolix.mocha.module.keeng.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.Log;

/**
 * Base of the module's fragments: inflates the layout named by getResIdView and keeps the host
 * activity and the application at hand.
 */
public abstract class BaseFragment extends Fragment implements OnInternetChangedListener {
    protected final String TAG = getClass().getSimpleName();

    protected BaseSlidingFragmentActivity mActivity;
    protected ApplicationController mApplication;
    /**
     * The screen's tool bar, for fragments whose layout has one.
     */
    protected Toolbar toolbar;
    protected boolean isViewInitiated;
    /**
     * As Fragment's own hint: true until a pager hides the page, so a fragment shown alone loads.
     */
    protected boolean isVisibleToUser = true;
    protected boolean isDataInitiated;
    /**
     * Pull-to-refresh of the layout, for fragments that look one up; null otherwise.
     */
    protected SwipeRefreshLayout layout_refresh;
    /**
     * True while a pull-to-refresh load runs (the swipe spinner shows progress instead of the
     * full-screen loader); hideRefresh clears it.
     */
    protected boolean isRefresh;

    /**
     * The layout the fragment shows.
     */
    public abstract int getResIdView();

    /**
     * A name for logs and tracking.
     */
    public abstract String getName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseSlidingFragmentActivity) {
            mActivity = (BaseSlidingFragmentActivity) context;
        }
        mApplication = ApplicationController.self();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity == null && getActivity() instanceof BaseSlidingFragmentActivity) {
            mActivity = (BaseSlidingFragmentActivity) getActivity();
        }
        if (mApplication == null) mApplication = ApplicationController.self();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView " + getName());
        return inflater.inflate(getResIdView(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        setupView(view);
    }

    /**
     * Finds and wires the views of the freshly created layout; fragments with views override it.
     */
    protected void setupView(View view) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onDestroyView() {
        isViewInitiated = false;
        super.onDestroyView();
    }

    /**
     * Fragments that registered with ListenerUtils override this to reload on a new connection.
     */
    @Override
    public void onInternetChanged() {
    }

    /**
     * Shows the title on the screen's tool bar, when the layout has one.
     */
    public void setTitle(String title) {
        if (toolbar != null) toolbar.setTitle(title);
    }

    /**
     * Back from the screen, as the system back key does.
     */
    public void onBackPressed() {
        if (mActivity != null) mActivity.onBackPressed();
    }

    /**
     * Ends a pull-to-refresh: stops the spinner of layout_refresh and clears isRefresh (only a
     * fragment with layout_refresh set starts one). Fragments with their own refresh view
     * override this.
     */
    protected void hideRefresh() {
        if (layout_refresh != null) {
            isRefresh = false;
            layout_refresh.setRefreshing(false);
        }
    }

    /**
     * True once per fragment while it is shown with its view made and no data loaded yet
     * (isDataInitiated false); the fragment sets isDataInitiated after a load.
     */
    public boolean canLazyLoad() {
        return isVisibleToUser && isViewInitiated && !isDataInitiated;
    }

    /**
     * Whether an answer that arrives late may still touch the screen: the fragment is attached to
     * a live activity.
     */
    protected boolean canShowPopup() {
        return isAdded() && mActivity != null && !mActivity.isFinishing();
    }

    /**
     * Shows the host's loading dialog while a request runs.
     */
    protected void showLoading() {
        if (mActivity != null) mActivity.showLoadingDialog("", R.string.loading);
    }

    protected void hideLoading() {
        if (mActivity != null) mActivity.hideLoadingDialog();
    }
}
