package com.jalrolix.mocha.module.newdetails.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.util.Log;

import butterknife.Unbinder;

/**
 * Base of the news fragments: keeps the host activity, releases the ButterKnife bindings with the
 * view and hands the MvpView calls to the host when the host is itself an MvpView.
 */
public abstract class BaseFragment extends Fragment implements MvpView {
    private static final String TAG = "BaseFragment";

    private BaseSlidingFragmentActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseSlidingFragmentActivity) {
            mActivity = (BaseSlidingFragmentActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            try {
                mUnBinder.unbind();
            } catch (IllegalStateException e) {
                Log.e(TAG, e);
            }
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    public BaseSlidingFragmentActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    protected abstract void setUp(View view);

    /**
     * Scrolls the fragment's list to the position; fragments with a list override it, the others
     * have nothing to scroll.
     */
    public void scrollToPosition(int position) {
    }

    @Override
    public void showLoading() {
        if (mActivity instanceof MvpView) ((MvpView) mActivity).showLoading();
    }

    @Override
    public void hideLoading() {
        if (mActivity instanceof MvpView) ((MvpView) mActivity).hideLoading();
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity instanceof MvpView) ((MvpView) mActivity).openActivityOnTokenExpire();
    }

    @Override
    public void onError(int resId) {
        if (mActivity instanceof MvpView) ((MvpView) mActivity).onError(resId);
    }

    @Override
    public void onError(String message) {
        if (mActivity instanceof MvpView) ((MvpView) mActivity).onError(message);
        else Log.i(TAG, "" + message);
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkHelper.isConnectInternet(getContext());
    }

    @Override
    public void hideKeyboard() {
        if (mActivity instanceof MvpView) ((MvpView) mActivity).hideKeyboard();
    }
}
