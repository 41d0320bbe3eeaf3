package com.jalrolix.mocha.ui.view.load_more.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.LoadingFooterBinding;

/**
 * Footer row of a load-more list: hidden while idle, a progress with a loading text while a page
 * loads, a retry text (clickable) after a network error, and hidden again at the end of the list.
 */
public class LoadingFooter extends FrameLayout {
    private static final String TAG = LoadingFooter.class.getSimpleName();

    public enum State {
        /**
         * Nothing to show.
         */
        Normal,
        /**
         * No more pages.
         */
        TheEnd,
        /**
         * A page is loading.
         */
        Loading,
        /**
         * The last page request failed.
         */
        NetWorkError
    }

    private State mState = State.Normal;
    private LoadingFooterBinding mBinding;

    public LoadingFooter(Context context) {
        super(context);
        mBinding = LoadingFooterBinding.inflate(LayoutInflater.from(context), this, true);
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        switch (state) {
            case Loading:
                setVisibility(VISIBLE);
                mBinding.loadMoreProgres.setVisibility(VISIBLE);
                mBinding.loadMoreText.setText(R.string.loading);
                setOnClickListener(null);
                setClickable(false);
                break;
            case NetWorkError:
                setVisibility(VISIBLE);
                mBinding.loadMoreProgres.setVisibility(GONE);
                mBinding.loadMoreText.setText(R.string.retry);
                break;
            case TheEnd:
            case Normal:
            default:
                setOnClickListener(null);
                setClickable(false);
                setVisibility(GONE);
                break;
        }
    }

    /**
     * Sets the state; in the NetWorkError state a tap on the footer runs the retry listener.
     */
    public void setState(State state, View.OnClickListener errorListener) {
        setState(state);
        if (state == State.NetWorkError && errorListener != null) {
            setOnClickListener(errorListener);
        }
    }
}
