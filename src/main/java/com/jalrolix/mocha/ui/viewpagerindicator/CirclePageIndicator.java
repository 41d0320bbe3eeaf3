/*
 * Draws one dot per ViewPager page and fills the dot of the current page. The count comes from the
 * pager's adapter and is 0 without a pager or adapter, in which case nothing is drawn. The
 * constructor sets the radius, the gap and the two paints. onMeasure sizes the view to fit the
 * row, and onDraw centres the row in the padded area. Page callbacks store the page and scroll
 * offset, so the filled dot slides between dots during a swipe.
 */
package com.jalrolix.mocha.ui.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.app.R;

/**
 * Row of dots under a ViewPager, one per page; the dot of the current page is filled and slides
 * with the pages.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private static final String TAG = CirclePageIndicator.class.getSimpleName();

    private final Paint mPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to 3dp and can be overridden by cpi_radius; the gap is always twice the radius and
     * is computed once, in the constructor.
     */
    private float mRadius;
    private float mGap;
    private ViewPager mViewPager;
    private int mCurrentPage;
    /**
     * Fraction from 0 to 1 of the way from mCurrentPage to the next page; it is added to the page
     * index when placing the filled dot.
     */
    private float mPageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        int pageColor = Color.parseColor("#80FFFFFF");
        int fillColor = Color.WHITE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
            try {
                mRadius = a.getDimension(R.styleable.CirclePageIndicator_cpi_radius, mRadius);
                pageColor = a.getColor(R.styleable.CirclePageIndicator_cpi_pageColor, pageColor);
                fillColor = a.getColor(R.styleable.CirclePageIndicator_cpi_fillColor, fillColor);
            } finally {
                a.recycle();
            }
        }
        // Example: a 3dp radius at density 2 is 6 px, which gives a 12 px gap and an 18 px step
        // from one dot centre to the next.
        mGap = mRadius * 2;
        mPagePaint.setColor(pageColor);
        mFillPaint.setColor(fillColor);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(this);
            mCurrentPage = mViewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Dot diameters plus gaps, plus 1 so the int cast does not cut off the last pixel.
        // Example: 3 dots with a 6 px radius give 36 + 24 + 1 = 61 px plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(0, count - 1) * mGap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        // resolveSize keeps this size unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float step = 2 * mRadius + mGap;
        float total = count * 2 * mRadius + (count - 1) * mGap;
        // Centre x of the first dot: the left padding, plus half of the space the row leaves free,
        // plus one radius.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, mPagePaint);
        }
        // Example: page 1 at offset 0.25 with an 18 px step puts the filled dot 22.5 px right of
        // the first dot's centre.
        canvas.drawCircle(left + (mCurrentPage + mPageOffset) * step, cy, mRadius, mFillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page here, so a swipe back from page 2 reports
        // position 1 with an offset falling from 1 toward 0.
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // Clearing the offset snaps the filled dot exactly onto the selected page.
        mPageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
