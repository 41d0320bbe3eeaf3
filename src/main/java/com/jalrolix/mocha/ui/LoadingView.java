package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.IncludeLoadingViewBinding;
import com.jalrolix.mocha.helper.NetworkHelper;

/**
 * State view over a list that is loading: a progress while loading, a "no data" text when the
 * result is empty, a retry button with an error text when loading failed, and nothing (the view
 * hides itself) once the data is shown.
 */
public class LoadingView extends FrameLayout {
    private static final String TAG = LoadingView.class.getSimpleName();
    private IncludeLoadingViewBinding mBinding;

    public LoadingView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        if (isInEditMode()) {
            return;
        }
        mBinding = IncludeLoadingViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnClickRetryListener(View.OnClickListener listener) {
        if (mBinding != null) {
            mBinding.emptyRetryButton.setOnClickListener(listener);
        }
    }

    /**
     * Only the progress shows.
     */
    public void showLoading() {
        setVisibility(VISIBLE);
        if (mBinding == null) {
            return;
        }
        mBinding.emptyProgress.setVisibility(VISIBLE);
        mBinding.emptyText.setVisibility(GONE);
        mBinding.emptyRetryButton.setVisibility(GONE);
        mBinding.emptyRetryText1.setVisibility(GONE);
        mBinding.emptyRetryText2.setVisibility(GONE);
    }

    /**
     * The data is shown: the whole view hides.
     */
    public void showLoadedSuccess() {
        setVisibility(GONE);
    }

    /**
     * The result is empty: the "no data" text shows.
     */
    public void showLoadedEmpty() {
        setVisibility(VISIBLE);
        if (mBinding == null) {
            return;
        }
        mBinding.emptyProgress.setVisibility(GONE);
        mBinding.emptyText.setVisibility(VISIBLE);
        mBinding.emptyText.setText(R.string.no_data);
        mBinding.emptyRetryButton.setVisibility(GONE);
        mBinding.emptyRetryText1.setVisibility(GONE);
        mBinding.emptyRetryText2.setVisibility(GONE);
    }

    /**
     * Loading failed: the retry button shows with the error text, the second text when the device
     * is offline.
     */
    public void showLoadedError() {
        setVisibility(VISIBLE);
        if (mBinding == null) {
            return;
        }
        mBinding.emptyProgress.setVisibility(GONE);
        mBinding.emptyText.setVisibility(GONE);
        mBinding.emptyRetryButton.setVisibility(VISIBLE);
        boolean online = NetworkHelper.isConnectInternet(getContext());
        mBinding.emptyRetryText1.setVisibility(online ? VISIBLE : GONE);
        mBinding.emptyRetryText2.setVisibility(online ? GONE : VISIBLE);
    }
}
