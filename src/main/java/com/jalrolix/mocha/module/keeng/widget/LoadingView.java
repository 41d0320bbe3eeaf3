/*
 * Inflates its own children (a spinner, a retry button with two texts, and an empty message) and
 * switches among them. Each load state makes the whole view visible and shows a single group,
 * while finishing hides the whole view. Taps on the retry button or the second retry text are
 * passed to whatever listener is set at the time of the tap.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.NetworkHelper;

/**
 * Covers a list while it loads: a spinner while loading, a retry prompt after an error, a message
 * when the list is empty, nothing once the data is shown.
 */
public class LoadingView extends FrameLayout {
    private static final String TAG = "LoadingView";

    private View mProgress;
    private View mRetryButton;
    private TextView mRetryText1;
    private TextView mRetryText2;
    private TextView mEmptyText;
    private OnClickListener mLoadingErrorListener;

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this frame puts the inflated children directly under it. The returned view
        // is this frame, so the lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.include_loading_view, this, true);
        mProgress = view.findViewById(R.id.empty_progress);
        mRetryButton = view.findViewById(R.id.empty_retry_button);
        mRetryText1 = view.findViewById(R.id.empty_retry_text1);
        mRetryText2 = view.findViewById(R.id.empty_retry_text2);
        mEmptyText = view.findViewById(R.id.empty_text);
        // The listener is read at tap time, so it can be set or replaced after construction. With
        // no listener set, a tap does nothing.
        OnClickListener retry = v -> {
            if (mLoadingErrorListener != null) mLoadingErrorListener.onClick(v);
        };
        mRetryButton.setOnClickListener(retry);
        mRetryText2.setOnClickListener(retry);
    }

    public void setLoadingErrorListener(OnClickListener listener) {
        mLoadingErrorListener = listener;
    }

    /**
     * The view itself is made visible first, since loadFinish may have hidden it. Each group is
     * then either shown or set to GONE, so only the requested state is left on screen.
     */
    private void show(boolean progress, boolean retry, boolean empty) {
        setVisibility(VISIBLE);
        mProgress.setVisibility(progress ? VISIBLE : GONE);
        mRetryButton.setVisibility(retry ? VISIBLE : GONE);
        mRetryText1.setVisibility(retry ? VISIBLE : GONE);
        mRetryText2.setVisibility(retry ? VISIBLE : GONE);
        mEmptyText.setVisibility(empty ? VISIBLE : GONE);
    }

    public void loadBegin() {
        show(true, false, false);
    }

    public void loadFinish() {
        setVisibility(GONE);
    }

    public void loadError() {
        show(false, true, false);
        // Connectivity is checked when the error is reported: online gives the generic error text,
        // offline gives the no-internet text.
        boolean online = NetworkHelper.isConnectInternet(getContext());
        mRetryText1.setText(online ? R.string.error_message_default : R.string.empty_no_internet);
        mRetryText2.setText(R.string.retry);
    }

    public void loadEmpty() {
        // Falls back to the no_data string as the empty message.
        loadEmpty(getContext().getString(R.string.no_data));
    }

    public void loadEmpty(String message) {
        show(false, false, true);
        mEmptyText.setText(message);
    }
}
