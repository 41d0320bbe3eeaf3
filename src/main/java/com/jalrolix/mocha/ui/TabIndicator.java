package com.jalrolix.mocha.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Line under the tabs of a row (a ViewGroup whose children are the tabs) that sits under the
 * current tab and slides along while the pager scrolls.
 */
public class TabIndicator extends View {
    private static final String TAG = TabIndicator.class.getSimpleName();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewGroup mTabWidget;
    private int mPosition;
    private float mOffset;

    public TabIndicator(Context context) {
        this(context, null);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#1E88E5"));
    }

    /**
     * The row of tabs the line follows, and the tab it starts under.
     */
    public void setTabWidget(ViewGroup tabWidget, int position) {
        mTabWidget = tabWidget;
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    /**
     * The pager scrolled: the line moves from the tab at position towards the next by offset.
     */
    public void updateBottomIndicator(int position, float offset) {
        mPosition = position;
        mOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabWidget == null || mPosition < 0 || mPosition >= mTabWidget.getChildCount()) {
            return;
        }
        View tab = mTabWidget.getChildAt(mPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mOffset > 0 && mPosition + 1 < mTabWidget.getChildCount()) {
            View next = mTabWidget.getChildAt(mPosition + 1);
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        // the tab row and this line share the same left edge in their parent
        float shift = mTabWidget.getLeft() - getLeft();
        canvas.drawRect(left + shift, 0, right + shift, getHeight(), mPaint);
    }
}
