package com.jalrolix.mocha.module.newdetails.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.netnews.activity.NetNewsActivity;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;
import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.Log;

import butterknife.Unbinder;

/**
 * Base of the news fragments: keeps the host activity, releases the ButterKnife bindings with the
 * view and hands the MvpView calls to the host when the host is itself an MvpView. Also holds the
 * pull-to-refresh view of the layout (id refresh, when it has one), opens articles, and hears
 * connection changes once registered with the app's ListenerUtils.
 */
public abstract class BaseFragment extends Fragment implements MvpView, OnInternetChangedListener {
    protected static final String TAG = "BaseFragment";

    /** Pull-to-refresh of the layout; bound by BaseFragment_ViewBinding, null when absent. */
    protected SwipeRefreshLayout layout_refresh;

    private BaseSlidingFragmentActivity mActivity;
    private Unbinder mUnBinder;
    /** The news settings and caches; set while the fragment is attached. */
    protected SharedPref pref;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseSlidingFragmentActivity) {
            mActivity = (BaseSlidingFragmentActivity) context;
        }
        pref = new SharedPref(context);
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

    public void hideRefresh() {
        if (layout_refresh != null) layout_refresh.setRefreshing(false);
    }

    public void showMoveTop(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public void hideMoveTop(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    /**
     * Opens the article; inside the news screen it goes the way the news screen decides (native
     * detail or web page).
     */
    public void readNews(NewsModel newsModel) {
        if (newsModel == null) return;
        if (mActivity instanceof NetNewsActivity) {
            ((NetNewsActivity) mActivity).processItemClick(newsModel);
        } else {
            CommonUtils.readDetailNews(mActivity, newsModel);
        }
    }

    /**
     * Opens the article's web page.
     */
    public void readNewsNative(String url) {
        if (mActivity instanceof NetNewsActivity) {
            ((NetNewsActivity) mActivity).readNewsNative(url);
        } else {
            CommonUtils.readDetailNews(mActivity, url);
        }
    }

    /**
     * Called when the connection changes, for fragments registered with ListenerUtils.
     */
    @Override
    public void onInternetChanged() {
    }

    /**
     * Adds or removes the room a fragment keeps above its list; fragments with such room override
     * it.
     */
    public void paddingView(boolean isPadding) {
    }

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
