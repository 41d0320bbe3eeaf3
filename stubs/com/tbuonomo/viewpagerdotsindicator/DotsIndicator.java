/*
 * Stand-in for the DotsIndicator view of the dotsindicator library: the served 5.x can't be resolved here (its
 * POM imports the Compose BOM, which no registry serves), and it lacks attachRecyclerView. Only the members this
 * app calls: one dot a page, the current one drawn larger and darker.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotSize;
    private final float mSpacing;
    private int mCount;
    private int mSelected;
    private ViewPager2 mViewPager2;
    private RecyclerView mRecyclerView;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the style attributes handled by View are read from attrs here, so the library's
        // indicator attributes such as dotsColor, dotsSize and dotsSpacing have no effect: the
        // dots are always 8dp circles 6dp apart in fixed greys, where DotsIndicator sizes and
        // colours them from those attributes.
        float density = context.getResources().getDisplayMetrics().density;
        mDotSize = 8 * density;
        mSpacing = 6 * density;
    }

    public void setViewPager(ViewPager2 viewPager) {
        mViewPager2 = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        refreshDots();
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                    int position = manager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        select(position);
                    }
                }
            }
        });
        refreshDots();
    }

    /** Counts the pages again, after the adapter changed. */
    public void refreshDots() {
        if (mViewPager2 != null && mViewPager2.getAdapter() != null) {
            mCount = mViewPager2.getAdapter().getItemCount();
            mSelected = mViewPager2.getCurrentItem();
        } else if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mCount = mRecyclerView.getAdapter().getItemCount();
        }
        requestLayout();
        invalidate();
    }

    private void select(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * mDotSize * 1.5f + Math.max(0, mCount - 1) * mSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mDotSize * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float x = getPaddingLeft() + mDotSize * 0.75f;
        for (int i = 0; i < mCount; i++) {
            boolean current = i == mSelected;
            mPaint.setColor(current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, cy, current ? mDotSize * 0.75f : mDotSize / 2f, mPaint);
            x += mDotSize * 1.5f + mSpacing;
        }
    }
}
