/*
 * Lays out two children: the main content at the top, and a panel that moves between a collapsed
 * top, where only mPanelHeight of it shows, and an expanded top, where its full measured height
 * shows. Touches go to a ViewDragHelper. Its DragCallback clamps the panel vertically, and
 * onPanelMoved turns each position into mSlideOffset for the listeners. On release the callback
 * settles the panel toward a target kept in mPendingState. computeScroll drives that settle frame
 * by frame and, when it stops, passes the target to setStateInternal, which notifies listeners.
 * setPanelState uses the same pending path for moves made from code.
 */
package com.jalrolix.mocha.ui.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.jalrolix.mocha.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout with a panel that slides up over the main content. The first child is the main content,
 * the second the panel; collapsed, the panel shows only its top (umanoPanelHeight), expanded it
 * covers the layout. The panel follows drags and snaps to the nearest state when released; a
 * scrollable view inside the panel scrolls first and drags the panel only from its top.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    private static final String TAG = SlidingUpPanelLayout.class.getSimpleName();

    /**
     * DRAGGING covers both a finger drag and the settle animation that follows it; setPanelState
     * ignores it as a requested state.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        HIDDEN,
        DRAGGING
    }

    /**
     * Movement and state of the panel.
     */
    public interface PanelSlideListener {
        /**
         * @param slideOffset 0 collapsed to 1 expanded
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final ViewDragHelper mDragHelper;
    private final ScrollableViewHelper mScrollableViewHelper = new ScrollableViewHelper();
    private final List<PanelSlideListener> mListeners = new ArrayList<>();
    private int mPanelHeight;
    /**
     * Runs from 0 at the collapsed top to 1 at the expanded top. onLayout places the panel from
     * it, and setPanelState sets it directly before the first layout.
     */
    private float mSlideOffset;
    private PanelState mState = PanelState.COLLAPSED;
    private boolean mTouchEnabled = true;
    private View mScrollableView;
    /**
     * Y of the last ACTION_DOWN seen while intercepting, used to tell whether a later move goes
     * down.
     */
    private float mDownY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
            try {
                // Without the attribute this stays 0, so a collapsed panel shows nothing until
                // setPanelHeight is called.
                mPanelHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight, 0);
            } finally {
                // Recycling in finally releases the TypedArray even if reading the dimension
                // fails.
                a.recycle();
            }
        }
        // Sensitivity 1f keeps the helper's default touch slop; DragCallback decides what may be
        // grabbed and where it may go.
        mDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    /**
     * The panel is the second child; with fewer than two children this is null and the touch,
     * state and layout code leave the panel alone.
     */
    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public void setPanelHeight(int panelHeight) {
        mPanelHeight = panelHeight;
        // A relayout is needed because onMeasure shortens the main content by this height and
        // collapsedTop depends on it.
        requestLayout();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setScrollableView(View scrollableView) {
        mScrollableView = scrollableView;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mListeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        mListeners.remove(listener);
    }

    public PanelState getPanelState() {
        return mState;
    }

    public void setPanelState(PanelState state) {
        View panel = getPanel();
        if (state == null || state == PanelState.DRAGGING || panel == null) {
            return;
        }
        // Before the first layout there are no positions to animate between, so the state and
        // offset are stored and onLayout places the panel from them; HIDDEN stores offset 0, but
        // onLayout puts a hidden panel at the bottom edge.
        if (!isLaidOut()) {
            setStateInternal(state);
            mSlideOffset = state == PanelState.EXPANDED ? 1f : 0f;
            requestLayout();
            return;
        }
        // True means the panel must travel: the state reads DRAGGING while it slides, and
        // computeScroll applies the requested state when settling ends. False means the panel is
        // already there, so the state changes at once.
        if (mDragHelper.smoothSlideViewTo(panel, panel.getLeft(), topFor(state))) {
            setStateInternal(PanelState.DRAGGING);
            postInvalidateOnAnimation();
            mPendingState = state;
        } else {
            setStateInternal(state);
        }
    }

    private PanelState mPendingState;

    /**
     * Example: height 1000, bottom padding 0 and mPanelHeight 100 give 900.
     */
    private int collapsedTop() {
        return getHeight() - getPaddingBottom() - mPanelHeight;
    }

    /**
     * With the panel measured at 1000 in that layout this gives 0, so the drag range is 900
     * pixels.
     */
    private int expandedTop() {
        View panel = getPanel();
        int panelHeight = panel == null ? 0 : panel.getMeasuredHeight();
        return getHeight() - getPaddingBottom() - panelHeight;
    }

    /**
     * HIDDEN puts the panel's top at the layout's bottom edge, fully out of view; COLLAPSED and
     * any other state use collapsedTop.
     */
    private int topFor(PanelState state) {
        switch (state) {
            case EXPANDED:
                return expandedTop();
            case HIDDEN:
                return getHeight();
            case COLLAPSED:
            default:
                return collapsedTop();
        }
    }

    private void setStateInternal(PanelState state) {
        // A repeated state is dropped so listeners hear only real changes.
        if (mState == state) {
            return;
        }
        PanelState previous = mState;
        mState = state;
        // Iterating a copy lets a listener add or remove listeners from its own callback without
        // breaking the loop.
        for (PanelSlideListener listener : new ArrayList<>(mListeners)) {
            listener.onPanelStateChanged(getPanel(), previous, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The main content is shorter by mPanelHeight so the collapsed strip of panel does not
            // cover it. The panel gets the full inner height, as an upper bound when it is
            // wrap_content.
            int childHeight = i == 0 ? innerHeight - mPanelHeight : innerHeight;
            LayoutParams lp = child.getLayoutParams();
            int heightSpec = lp != null && lp.height == LayoutParams.WRAP_CONTENT && i > 0
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getChildCount() > 0 ? getChildAt(0) : null;
        if (main != null) {
            main.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + main.getMeasuredWidth(),
                    getPaddingTop() + main.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            int top;
            if (mState == PanelState.DRAGGING && panel.getTop() != 0) {
                top = panel.getTop();
            } else {
                // Here the top comes from mSlideOffset: with the numbers above, an offset of 0.5
                // gives 900 - 0.5 * 900 = 450.
                top = mState == PanelState.HIDDEN ? getHeight() : (int) (collapsedTop()
                        - mSlideOffset * (collapsedTop() - expandedTop()));
            }
            panel.layout(getPaddingLeft(), top, getPaddingLeft() + panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || getPanel() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mScrollableView != null
                && mState == PanelState.EXPANDED) {
            // an expanded panel with a list: the list scrolls until it is back at its top
            boolean draggingDown = ev.getY() > mDownY;
            // A positive position from the helper means the view is still scrolled, so the
            // downward move stays with it.
            if (draggingDown && mScrollableViewHelper.getScrollableViewScrollPosition(mScrollableView, true) > 0) {
                return false;
            }
            // An expanded panel cannot rise further, so in this state upward moves stay with the
            // children.
            if (!draggingDown) {
                return false;
            }
        }
        // Otherwise the helper decides; it starts intercepting once a move over the panel passes
        // the touch slop.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || getPanel() == null) {
            return super.onTouchEvent(ev);
        }
        mDragHelper.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle by one step. When it returns false the move has ended, and
        // the deferred target becomes the state and reaches the listeners.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (mPendingState != null) {
            PanelState state = mPendingState;
            mPendingState = null;
            setStateInternal(state);
        }
    }

    private void onPanelMoved(int top) {
        int range = collapsedTop() - expandedTop();
        // The offset is the share of the range travelled up from collapsed: top 450, collapsedTop
        // 900 and range 900 give 0.5. A range of zero or less, when the panel is no taller than
        // mPanelHeight, pins it to 0.
        mSlideOffset = range <= 0 ? 0f : (float) (collapsedTop() - top) / range;
        for (PanelSlideListener listener : new ArrayList<>(mListeners)) {
            listener.onPanelSlide(getPanel(), mSlideOffset);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the panel can be grabbed, so touches on the main content never start a drag.
            return child == getPanel();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only the start of a drag is mapped here; the resting state comes later from
            // mPendingState in computeScroll.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(PanelState.DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            onPanelMoved(top);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            PanelState target;
            // Velocity wins over position: any upward fling expands and any downward one
            // collapses. At zero velocity the offset decides, so 0.6 expands, 0.4 collapses and
            // exactly 0.5 expands.
            if (yvel < 0) {
                target = PanelState.EXPANDED;
            } else if (yvel > 0) {
                target = PanelState.COLLAPSED;
            } else {
                target = mSlideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED;
            }
            mPendingState = target;
            mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), topFor(target));
            // Invalidating makes computeScroll run, which drives the settle started here.
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // The helper treats moves as vertical drags past the slop only when this range is
            // positive.
            return collapsedTop() - expandedTop();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the panel between the expanded and collapsed tops, for example 0 to 900 in the
            // example above.
            return Math.min(Math.max(top, expandedTop()), collapsedTop());
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Returning the current left blocks any sideways movement.
            return child.getLeft();
        }
    }
}
