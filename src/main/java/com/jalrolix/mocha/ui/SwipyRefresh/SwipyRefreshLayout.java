package com.jalrolix.mocha.ui.SwipyRefresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.mocha.app.R;

/**
 * Pull-to-refresh layout that can also be pulled up at the bottom of its content (to load more).
 * srl_direction says which pulls are allowed: top (default), bottom or both; the listener is told
 * which one happened. Touches can be switched off with setCanTouch.
 */
public class SwipyRefreshLayout extends SwipeRefreshLayout {
    private static final String TAG = SwipyRefreshLayout.class.getSimpleName();
    /**
     * How far (in dp) the content has to be pulled up at its end to ask for more.
     */
    private static final int BOTTOM_PULL_DP = 64;

    private SwipyRefreshLayoutDirection mDirection = SwipyRefreshLayoutDirection.TOP;
    private OnRefreshListener mListener;
    private boolean mCanTouch = true;
    private float mDownY;
    private boolean mBottomPullDone;
    private final int mBottomPullDistance;
    private final int mTouchSlop;

    /**
     * A refresh was pulled.
     */
    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBottomPullDistance = (int) (BOTTOM_PULL_DP * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipyRefreshLayout);
            try {
                mDirection = SwipyRefreshLayoutDirection.getFromInt(a.getInt(R.styleable.SwipyRefreshLayout_srl_direction, 0));
            } finally {
                a.recycle();
            }
        }
        super.setOnRefreshListener(() -> {
            if (mListener != null) {
                mListener.onRefresh(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    private boolean topAllowed() {
        return mDirection != SwipyRefreshLayoutDirection.BOTTOM;
    }

    private boolean bottomAllowed() {
        return mDirection != SwipyRefreshLayoutDirection.TOP;
    }

    /**
     * false: the layout ignores touches (no pull at all).
     */
    public void setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // the refresh circle is an ImageView added by the layout
            if (!(child instanceof android.widget.ImageView)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        // no top pull: behave as if the content could always scroll up
        return !topAllowed() || super.canChildScrollUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mCanTouch) {
            return false;
        }
        if (bottomAllowed() && isEnabled() && !isRefreshing()) {
            trackBottomPull(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void trackBottomPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mBottomPullDone = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContent();
                float pulledUp = mDownY - ev.getY();
                if (!mBottomPullDone && content != null && !content.canScrollVertically(1)
                        && pulledUp > Math.max(mTouchSlop, mBottomPullDistance)) {
                    mBottomPullDone = true;
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
                    }
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanTouch && super.onTouchEvent(ev);
    }
}
