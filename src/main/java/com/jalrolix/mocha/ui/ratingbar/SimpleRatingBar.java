/*
 * Draws a row of star-shaped paths and turns touches into a whole-star rating. starSize fits the
 * stars to the laid-out width and height, and both onDraw and onTouchEvent centre the row with
 * that same size, so a touch maps to the star drawn under it. A rating from a touch is reported to
 * the listener only when it differs from the current one.
 */
package com.jalrolix.mocha.ui.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrolix.mocha.app.R;

/**
 * Row of stars (srb_numberOfStars, 5 by default) to give a rating from 0 to the number of stars by
 * tapping or dragging; whole stars only.
 */
public class SimpleRatingBar extends View {
    private static final String TAG = SimpleRatingBar.class.getSimpleName();

    private int mNumberOfStars = 5;
    private float mRating;
    private int mFillColor = Color.parseColor("#FFC107");
    private int mEmptyColor = Color.parseColor("#E0E0E0");
    private float mStarSpacing;
    private OnRatingBarChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();

    /**
     * The rating changed.
     */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed gap of 4dp between stars, for example 8 px at density 2.
        mStarSpacing = 4 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar, defStyleAttr, 0);
            try {
                // At least one star, so starSize and the touch mapping never divide by zero.
                mNumberOfStars = Math.max(1, a.getInt(R.styleable.SimpleRatingBar_srb_numberOfStars, mNumberOfStars));
                mRating = a.getFloat(R.styleable.SimpleRatingBar_srb_rating, 0f);
                mFillColor = a.getColor(R.styleable.SimpleRatingBar_srb_fillColor, mFillColor);
                mEmptyColor = a.getColor(R.styleable.SimpleRatingBar_srb_emptyColor, mEmptyColor);
            } finally {
                a.recycle();
            }
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        mListener = listener;
    }

    private float starSize() {
        // Example: 200 px wide without padding, 5 stars and 8 px spacing give (200 − 32) / 5 =
        // 33.6; with 40 px of inner height the star size is 33.6. Negative space before layout is
        // clamped to 0.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (mNumberOfStars - 1) * mStarSpacing) / mNumberOfStars;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int star = (int) (32 * density);
        // Asks for 32dp per star plus spacing and padding; resolveSize keeps that within the
        // parent's measure spec.
        int width = (int) (getPaddingLeft() + getPaddingRight() + mNumberOfStars * star + (mNumberOfStars - 1) * mStarSpacing);
        int height = getPaddingTop() + getPaddingBottom() + star;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float total = mNumberOfStars * size + (mNumberOfStars - 1) * mStarSpacing;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < mNumberOfStars; i++) {
            float x = left + i * (size + mStarSpacing);
            buildStar(x, top, size);
            // A rating from attributes may be fractional, and Math.round rounds half up: 2.5 fills
            // three stars, 2.4 fills two.
            mPaint.setColor(i < Math.round(mRating) ? mFillColor : mEmptyColor);
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // The ten points alternate between the outer radius and an inner radius of 40% of it,
        // every 36 degrees, starting straight up at −90 degrees. This gives five tips.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float px = (float) (cx + r * Math.cos(angle));
            float py = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(px, py);
            } else {
                mStarPath.lineTo(px, py);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            float total = mNumberOfStars * size + (mNumberOfStars - 1) * mStarSpacing;
            float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
            // The left edge repeats onDraw's centring, so touch and drawing agree.
            float ratio = total <= 0 ? 0 : (event.getX() - left) / total;
            // Ceil makes any touch inside a star count that star whole. With the row 200 wide
            // starting at x 0 and 5 stars, x 50 gives 0.25 × 5 = 1.25, which rounds up to 2. A
            // touch left of the row gives 0; one right of it gives the full count.
            float rating = (float) Math.ceil(Math.max(0f, Math.min(1f, ratio)) * mNumberOfStars);
            if (rating != mRating) {
                mRating = rating;
                invalidate();
                if (mListener != null) {
                    mListener.onRatingChanged(this, mRating, true);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // Finishes the gesture as a click, so click listeners and accessibility services
                // see it.
                performClick();
            }
            // Returning true keeps the later move and up events coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
