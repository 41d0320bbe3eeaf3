package com.jalrolix.mocha.module.selfcare.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.LayoutLoadingScBinding;
import com.jalrolix.mocha.helper.NetworkHelper;

/**
 * State view of the self-care screens: a progress while loading, an empty text (optionally with
 * an icon and a description), an error text that retries when tapped, or a message with a button
 * (log in again, retry). loadFinish hides the whole view once the content shows.
 */
public class LoadingViewSC extends FrameLayout {
    private static final String TAG = LoadingViewSC.class.getSimpleName();
    private LayoutLoadingScBinding mBinding;

    public LoadingViewSC(Context context) {
        super(context);
        initView(context);
    }

    public LoadingViewSC(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingViewSC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        if (isInEditMode()) {
            return;
        }
        mBinding = LayoutLoadingScBinding.inflate(LayoutInflater.from(context), this, true);
        hideAll();
    }

    private void hideAll() {
        mBinding.progressBarLayout.setVisibility(GONE);
        mBinding.progressWheel.setVisibility(GONE);
        mBinding.emptyLayoutSc.setVisibility(GONE);
        mBinding.icon.setVisibility(GONE);
        mBinding.iconEmpty.setVisibility(GONE);
        mBinding.loadingEmpty.setVisibility(GONE);
        mBinding.tvDescEmpty.setVisibility(GONE);
        mBinding.loadingErrorLayout.setVisibility(GONE);
        mBinding.loadingerror.setVisibility(GONE);
        mBinding.loadingerrorSubtext.setVisibility(GONE);
        mBinding.btnRetry.setVisibility(GONE);
    }

    /**
     * Only the progress shows.
     */
    public void loadBegin() {
        setVisibility(VISIBLE);
        if (mBinding == null) return;
        hideAll();
        mBinding.progressBarLayout.setVisibility(VISIBLE);
        mBinding.progressWheel.setVisibility(VISIBLE);
    }

    /**
     * The content is shown: the view hides.
     */
    public void loadFinish() {
        setVisibility(GONE);
    }

    public void loadEmpty() {
        loadEmpty(getContext().getString(R.string.no_data));
    }

    public void loadEmpty(String message) {
        setVisibility(VISIBLE);
        if (mBinding == null) return;
        hideAll();
        mBinding.emptyLayoutSc.setVisibility(VISIBLE);
        mBinding.loadingEmpty.setVisibility(VISIBLE);
        mBinding.loadingEmpty.setText(message);
    }

    /**
     * Empty state with a picture, a title and a description; an empty description is not shown.
     */
    public void loadEmptyWithIcon(int iconRes, String title, String description) {
        loadEmpty(title);
        if (mBinding == null) return;
        mBinding.iconEmpty.setImageResource(iconRes);
        mBinding.iconEmpty.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(description)) {
            mBinding.tvDescEmpty.setText(description);
            mBinding.tvDescEmpty.setVisibility(VISIBLE);
        }
    }

    /**
     * Generic error; offline devices get the connection hint below it.
     */
    public void loadError() {
        loadError(getContext().getString(R.string.e601_error_but_undefined));
    }

    public void loadError(String message) {
        setVisibility(VISIBLE);
        if (mBinding == null) return;
        hideAll();
        mBinding.loadingErrorLayout.setVisibility(VISIBLE);
        mBinding.loadingerror.setVisibility(VISIBLE);
        mBinding.loadingerror.setText(message);
        if (!NetworkHelper.isConnectInternet(getContext())) {
            mBinding.loadingerrorSubtext.setText(R.string.no_connectivity_check_again);
            mBinding.loadingerrorSubtext.setVisibility(VISIBLE);
        }
    }

    /**
     * A message with the button under it (the button's action comes from setBtnRetryListener).
     */
    public void loadLogin(String message) {
        setVisibility(VISIBLE);
        if (mBinding == null) return;
        hideAll();
        mBinding.loadingErrorLayout.setVisibility(VISIBLE);
        mBinding.loadingerror.setVisibility(VISIBLE);
        mBinding.loadingerror.setText(message);
        mBinding.btnRetry.setVisibility(VISIBLE);
    }

    /**
     * Shows the button under whatever state is on screen.
     */
    public void showRetry() {
        setVisibility(VISIBLE);
        if (mBinding == null) return;
        mBinding.btnRetry.setText(R.string.retry);
        mBinding.btnRetry.setVisibility(VISIBLE);
    }

    public void setBtnRetryListener(View.OnClickListener listener) {
        if (mBinding != null) mBinding.btnRetry.setOnClickListener(listener);
    }

    /**
     * Tapping the error text (or its area) runs the listener, normally a new load.
     */
    public void setLoadingErrorListener(View.OnClickListener listener) {
        if (mBinding == null) return;
        mBinding.loadingErrorLayout.setOnClickListener(listener);
        mBinding.loadingerror.setOnClickListener(listener);
    }
}
