/*
 * A ViewPager whose paging by touch can be switched off and whose size can follow a
 * width-to-height ratio. The swipe flag controls both touch interception and touch handling, so
 * turning it off leaves pages changeable only from code. The aspect value comes from the layout
 * attribute or from setAspect, and when it is set, onMeasure works out one side from the other
 * through calculate.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

public class ReengViewPager extends ViewPager {
    private static final String TAG = ReengViewPager.class.getSimpleName();
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    // touch
    private boolean swipe = true;
    // view pager
    private float aspect = 0;// kieu float

    public ReengViewPager(Context context) {
        super(context);
        swipe = true;
    }

    public ReengViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = true;
        // The attribute array has one entry, so the ratio is read at index 0; without the
        // attribute the default 0 stays.
        TypedArray scoreAttrs = context.obtainStyledAttributes(attrs, new int[]{
                R.attr.aspect
        });
        aspect = scoreAttrs.getFloat(0, aspect);
        scoreAttrs.recycle();// bộ nhớ đệm
    }

    public boolean isSwipe() {
        return swipe;
    }

    public void setSwipe(boolean swipe){
        this.swipe = swipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With swipe off the event is not consumed, so dragging does not change pages.
        if (!swipe) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    // khoi dong touch khi vuot ngang
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (!swipe) {
                return false;
            }
            // Exceptions thrown by ViewPager while intercepting are logged and treated as not
            // intercepted, so they do not reach the caller.
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return false;
        }
    }

    // derives the missing dimension from the aspect ratio when one is set
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (Float.compare(aspect, 0) != 0) {
            // Get the desired dimensions
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

            // AT_MOST is handled like EXACTLY and the given size is taken as the width. For
            // example, width 1080, no padding and aspect 1.5 give height 720.
            if (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST) {
                /* the desired width is known, let's calculate the height */
                heightSize = calculate(widthSize, aspect, HORIZONTAL);
            } else if (heightMode == View.MeasureSpec.EXACTLY || heightMode == View.MeasureSpec.AT_MOST) {
                widthSize = calculate(heightSize, aspect, VERTICAL);
            } else {
                // When both modes are UNSPECIFIED there is no side to start from, so measuring
                // fails with an exception.
                throw new IllegalArgumentException(
                        "Either width or height should have exact value");
            }

            // Both sides are then forced to exact sizes so ViewPager uses them as computed.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize,
                    View.MeasureSpec.EXACTLY);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize,
                    View.MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Calculate the edge of the concrete dimension.
     */
    private int calculate(int size, float aspect, int orientation) {

        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();

        // Padding is left out of the ratio. Horizontal gives height as (width minus left and right
        // padding) / aspect plus top and bottom padding. Vertical gives width as (height minus
        // vertical padding) * aspect plus horizontal padding. Both results are rounded to the
        // nearest pixel.
        return orientation == HORIZONTAL ? Math.round(((size - horizontalPadding) / aspect))
                + verticalPadding
                : Math.round((size - verticalPadding) * aspect)
                + horizontalPadding;
    }

    /**
     * set lai aspect
     */
    public void setAspect(float aspect) {
        // Setting 0 turns the ratio off again.
        this.aspect = aspect;
        invalidate();

    }
}
