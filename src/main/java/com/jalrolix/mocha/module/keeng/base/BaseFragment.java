package com.jalrolix.mocha.module.keeng.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;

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
     * Stops a pull-to-refresh spinner; fragments with one override this.
     */
    protected void hideRefresh() {
    }
}
