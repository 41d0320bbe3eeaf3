/*
 * Replaces the text box with a row of itemCount circles and does not draw the typed text itself.
 * Each entered character shows as a circle in the pin colour, and each empty slot shows as a
 * circle in the background colour. A length filter caps input at itemCount characters. On each
 * text change, an animator grows the newest circle from 30% to full radius. The animator stores
 * that radius in arrayRadius, which drawPin reads. Measuring sizes the view to fit the row plus
 * padding.
 */
package com.jalrolix.mocha.v5.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;

public class ViewPIN extends AppCompatEditText {
    // duration animation
    private static final int DURATION_ANIMATION = 400;
    // which item of pin is animating -> to minimize redraw
    private float[] arrayRadius;
    // property
    private Paint pinPaint;
    private Paint pinPaintBackground;
    /**
     * Set by onTextChanged; while true, drawPin draws the last filled circle at full radius
     * instead of its animated radius.
     */
    private boolean isDeleteAction;
    private int itemCount;
    private int itemMargin;
    private int itemRadius;
    private boolean useAnimation;
    private int colorPin;
    private int colorPinBackground;

    public ViewPIN(Context context) {
        super(context);
        this.init(null, R.attr.pinViewStyle);
    }

    public ViewPIN(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs, R.attr.pinViewStyle);
    }

    public ViewPIN(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        this.setCursorVisible(false);
        this.setBackground(null);

        // Indices 0 to 5 are read as pin colour, background colour, count, margin, radius and
        // animation flag. Defaults are accent colour, light gray, 4 items, 10 px margin, 30 px
        // radius and animation on.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, com.jalrolix.mocha.app.R.styleable.ViewPIN, defStyle, 0);
        this.itemRadius = attributes.getDimensionPixelSize(4, 30);
        this.itemMargin = attributes.getDimensionPixelSize(3, 10);
        this.useAnimation = attributes.getBoolean(5, true);
        this.itemCount = attributes.getInt(2, 4);
        this.colorPinBackground = attributes.getColor(1, Color.LTGRAY);
        this.colorPin = attributes.getColor(0, ContextCompat.getColor(getContext(), tv.pritatro.R.color.colorAccent));
        attributes.recycle();

        // r of pin item change when user input
        arrayRadius = new float[itemCount];

        pinPaint = new Paint();
        pinPaint.setAntiAlias(true);
        pinPaint.setStyle(Paint.Style.FILL);
        pinPaint.setColor(colorPin);

        pinPaintBackground = new Paint();
        pinPaintBackground.setAntiAlias(true);
        pinPaintBackground.setStyle(Paint.Style.FILL);
        pinPaintBackground.setColor(colorPinBackground);

        // Installs the length filter; arrayRadius was just sized to itemCount, so it is not
        // reallocated here.
        this.setItemCount(itemCount);
        isDeleteAction = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Filled circles come first, then empty slots; super.onDraw is not called, so the
        // characters themselves never appear.
        drawPin(canvas);
        drawPinNotHaveText(canvas);

    }

    private void drawPinNotHaveText(Canvas canvas) {
        // Starts at the first empty index, so the two loops together cover every slot exactly
        // once.
        for (int i = length(); i < itemCount; i++) {
            // cx is left padding + r + i*(2r + margin); with r=30, margin=10 and i=2 that is 30 +
            // 140 = 170 px past the padding.
            int cx = (itemMargin * i) + itemRadius + (itemRadius * 2 * i) + getPaddingLeft();
            int cy = getPaddingTop() + itemRadius;
            canvas.drawCircle(cx, cy, itemRadius, pinPaintBackground);
        }
    }

    private void drawPin(Canvas canvas) {
        for (int i = 0; i < length(); i++) {
            Log.e("debug", "index = " + (i + 1) + " radius = " + arrayRadius[i]);
            int cx = (itemMargin * i) + itemRadius + (itemRadius * 2 * i) + getPaddingLeft();
            int cy = getPaddingTop() + itemRadius;
            // Only the newest character's circle uses the animated radius, and only after an
            // insertion; after a deletion every circle is full size.
            float radius = (i == length() - 1 && !isDeleteAction)  ? arrayRadius[i] : itemRadius;

            canvas.drawCircle(cx, cy, radius, pinPaint);
        }
    }

    /**
     * set number of pin box
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // The array only grows, so every index below itemCount stays valid even when the count
        // shrinks.
        if (arrayRadius == null || arrayRadius.length < itemCount) {
            arrayRadius = new float[itemCount];
        }
        // Replaces any filters already set on the view with this single length cap.
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is skipped; measureSize sets the dimensions itself.
        measureSize(widthMeasureSpec, heightMeasureSpec);
    }

    private void measureSize(int widthMeasureSpec, int heightMeasureSpec) {
        int xPadding = (getPaddingLeft() + getPaddingRight());
        // Adds an extra 15 px below the vertical padding.
        int yPadding = getPaddingTop() + getPaddingBottom() + 15;
        // For 4 items, r=30 and margin=10: 4*60 + 3*10 = 270 px plus horizontal padding.
        int pinViewWidth = itemCount * itemRadius * 2 + (itemCount - 1) * itemMargin + xPadding;
        int pinViewHeight = itemRadius * 2 + yPadding;

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY keeps the given size, AT_MOST clamps the desired size to the limit, and
        // UNSPECIFIED takes the desired size.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            if (widthMode == View.MeasureSpec.AT_MOST) {
                width = Math.min(pinViewWidth, width);
            } else {
                width = pinViewWidth;
            }
        }
        // Only logs the shortfall; the smaller size is still used and circles may be clipped.
        if (width < pinViewWidth) {
            Log.e("Pin view ", "width size pin view is not enough to show view");
        }

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != View.MeasureSpec.EXACTLY) {
            if (heightMode == View.MeasureSpec.AT_MOST) {
                height = Math.min(pinViewHeight, height);
            } else {
                height = pinViewHeight;
            }
        }
        if (height < pinViewHeight) {
            Log.e("Pin view ", "height size pin view is not enough to show view");
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // A shorter result counts as a deletion, so the redraw shows full circles rather than a
        // shrunken last one.
        if (lengthAfter < lengthBefore) {
            isDeleteAction = true;
        } else {
            isDeleteAction = false;
        }
        // Runs even after a deletion, but drawPin ignores the animated radius while isDeleteAction
        // is set.
        if (useAnimation && length() > 0) {
            startAnimation(length() - 1);
        }
    }

    private void startAnimation(final int position) {
        // The radius factor eases from 0.3 to 1.0 over 400 ms; with r=30 it grows from 9 px to 30
        // px.
        final ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 1.0f);
        animator.setDuration(DURATION_ANIMATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                arrayRadius[position] = itemRadius * value;
                // Redraws only while the animated slot is still the last character, so an older
                // animation stops triggering redraws once more text is typed.
                if (length() > 0 && position == (length() - 1)) {
                    postInvalidate();
                }
            }
        });

        animator.start();
    }

    public int getItemCount() {
        return itemCount;
    }

    public void reset(){
        // Clearing non-empty text counts as a deletion in onTextChanged, and with length 0 no
        // animation starts.
        setText(null);
    }
}
