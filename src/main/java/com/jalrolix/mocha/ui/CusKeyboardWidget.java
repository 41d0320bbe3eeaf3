/*
 * State lives in three fields read by onLayout: the animated handle top wins first, then the
 * opened flag, and otherwise the closed position. open and close change that state at once and
 * request a layout. animateClose drives the animated top through a ValueAnimator frame by frame,
 * then calls closeNow unless the animation was cancelled. onMeasure sizes the content to the space
 * below the opened handle whatever the state, and onLayout places the content directly under the
 * handle wherever the handle sits.
 */
package com.jalrolix.mocha.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mocha.app.R;

/**
 * Drawer of the chat screen that holds the chat bar (the handle, child R.id.handle) and the
 * custom keyboard under it (emoticons, stickers... child R.id.content). Closed, the handle sits at
 * the bottom and the content is out of sight; opened, the handle sits at the top offset and the
 * content fills the space below it. Opening and closing are done by the chat controller (lock()
 * keeps the user from dragging it); listeners hear when it opens, closes and moves.
 */
public class CusKeyboardWidget extends ViewGroup {
    private static final String TAG = CusKeyboardWidget.class.getSimpleName();
    /**
     * Length of the close slide, in milliseconds.
     */
    private static final long ANIMATION_DURATION = 200L;

    private View mHandle;
    private View mContent;
    /**
     * -1 means no offset was set, and openedHandleTop then falls back to the top padding.
     */
    private int mTopOffset = -1;
    private boolean mOpened;
    private boolean mLocked;
    /**
     * Top of the handle while it moves; -1 when it rests.
     */
    private int mAnimatedTop = -1;
    /**
     * Non-null only between the start of animateClose and the next cancelAnimation.
     */
    private ValueAnimator mAnimator;
    private OnDrawerOpenListener mOpenListener;
    private OnDrawerCloseListener mCloseListener;
    private OnDrawerScrollListener mScrollListener;

    public interface OnDrawerOpenListener {
        void onCusKeyboardOpened(String source);
    }

    public interface OnDrawerCloseListener {
        void onCusKeyboardClosed();
    }

    public interface OnDrawerScrollListener {
        void onCusKeyboardScrollStarted();

        void onCusKeyboardScrollEnded();
    }

    public CusKeyboardWidget(Context context) {
        super(context);
    }

    public CusKeyboardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusKeyboardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHandle = findViewById(R.id.handle);
        mContent = findViewById(R.id.content);
        // Without the ids, the first child is taken as the handle and the second as the content.
        if (mHandle == null && getChildCount() > 0) {
            mHandle = getChildAt(0);
        }
        if (mContent == null && getChildCount() > 1) {
            mContent = getChildAt(1);
        }
        if (mContent != null) {
            // The drawer starts closed, so the content starts hidden.
            mContent.setVisibility(GONE);
        }
    }

    public void setOnDrawerOpenListener(OnDrawerOpenListener listener) {
        mOpenListener = listener;
    }

    public void setOnDrawerCloseListener(OnDrawerCloseListener listener) {
        mCloseListener = listener;
    }

    public void setOnDrawerScrollListener(OnDrawerScrollListener listener) {
        mScrollListener = listener;
    }

    /**
     * Top of the handle (in this view) when the drawer is open.
     */
    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
        // The offset changes the content height computed in onMeasure, so a full layout pass is
        // needed, not just a redraw.
        requestLayout();
    }

    /**
     * The user can no longer open or close the drawer by hand.
     */
    public void lock() {
        mLocked = true;
    }

    public boolean isOpened() {
        return mOpened;
    }

    /**
     * Opens at once.
     */
    public void open() {
        // Cancelling a running close first makes its end callback skip closeNow, so the drawer is
        // not closed again right after opening.
        cancelAnimation();
        mOpened = true;
        if (mContent != null) {
            mContent.setVisibility(VISIBLE);
        }
        requestLayout();
        if (mOpenListener != null) {
            mOpenListener.onCusKeyboardOpened("open");
        }
    }

    /**
     * Closes at once.
     */
    public void close() {
        cancelAnimation();
        closeNow();
    }

    private void closeNow() {
        mOpened = false;
        // Clearing the animated top lets onLayout use the closed position.
        mAnimatedTop = -1;
        if (mContent != null) {
            mContent.setVisibility(GONE);
        }
        requestLayout();
        if (mCloseListener != null) {
            mCloseListener.onCusKeyboardClosed();
        }
    }

    /**
     * Slides the handle down to the bottom, then closes.
     */
    public void animateClose() {
        // When the drawer is not open, has no handle, or has not been laid out yet, it closes at
        // once; the close listener still hears about it even if the drawer was already closed.
        if (!mOpened || mHandle == null || getHeight() == 0) {
            close();
            return;
        }
        cancelAnimation();
        int from = mHandle.getTop();
        // Same spot as the closed top in onLayout: with height 1000, bottom padding 0 and a 120 px
        // handle it is 880, so the slide ends exactly where the closed layout puts the handle.
        int to = getHeight() - getPaddingBottom() - mHandle.getMeasuredHeight();
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> {
            // Every frame moves the handle by relayout, because onLayout gives the animated top
            // precedence over the opened state.
            mAnimatedTop = (int) animation.getAnimatedValue();
            requestLayout();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // One flag per animation. ValueAnimator.cancel calls onAnimationCancel and then
            // onAnimationEnd, so the flag tells the two endings apart.
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (mScrollListener != null) {
                    mScrollListener.onCusKeyboardScrollStarted();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reset on both endings, so layout returns to being driven by mOpened.
                mAnimatedTop = -1;
                if (mScrollListener != null) {
                    mScrollListener.onCusKeyboardScrollEnded();
                }
                if (!mCanceled) {
                    // A cancelled slide leaves the drawer open; whoever cancelled it decides the
                    // new state.
                    closeNow();
                }
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Reset even without an animator, so a stale top cannot pin the handle.
        mAnimatedTop = -1;
    }

    private int openedHandleTop() {
        return mTopOffset >= 0 ? mTopOffset : getPaddingTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every child gets exactly the width inside the horizontal padding.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int handleHeight = 0;
        if (mHandle != null) {
            measureChild(mHandle, childWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            handleHeight = mHandle.getMeasuredHeight();
        }
        if (mContent != null) {
            // This is the room below the opened handle. Height 1000, top offset 200 and a 120 px
            // handle give 680. The value is clamped at 0 when the handle and offset overflow the
            // view.
            int contentHeight = Math.max(0, height - getPaddingBottom() - openedHandleTop() - handleHeight);
            mContent.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHandle && child != mContent && child.getVisibility() != GONE) {
                // Any extra children are measured against the parent's own height spec and pinned
                // to the top-left in onLayout.
                measureChild(child, childWidthSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int left = getPaddingLeft();
        int handleHeight = mHandle == null ? 0 : mHandle.getMeasuredHeight();
        int handleTop;
        if (mAnimatedTop >= 0) {
            handleTop = mAnimatedTop;
        } else if (mOpened) {
            handleTop = openedHandleTop();
        } else {
            // When closed, the handle rests on the bottom padding; 1000 high with a 120 px handle
            // puts it at 880.
            handleTop = height - getPaddingBottom() - handleHeight;
        }
        if (mHandle != null) {
            mHandle.layout(left, handleTop, left + mHandle.getMeasuredWidth(), handleTop + handleHeight);
        }
        if (mContent != null) {
            // When closed, this starts at the bottom edge, so the content lies outside the view as
            // well as being GONE.
            int contentTop = handleTop + handleHeight;
            mContent.layout(left, contentTop, left + mContent.getMeasuredWidth(), contentTop + mContent.getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHandle && child != mContent && child.getVisibility() != GONE) {
                child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
