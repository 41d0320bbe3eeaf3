package com.jalrolix.mocha.ui.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.jalrolix.mocha.app.R;

/**
 * Draws the rounded background of the round views: a fill colour, a pressed fill colour, a stroke
 * and one radius for all corners (8dp unless the layout or a setter says otherwise) or one radius
 * per corner. Sizes given to the setters are pixels, except the stroke width of setStrokeWidthDp.
 */
public class RoundViewDelegate {
    private static final String TAG = RoundViewDelegate.class.getSimpleName();
    /**
     * Stroke drawn around an owner-styled view (see setOwnerBackground).
     */
    private static final int OWNER_STROKE_COLOR = Color.parseColor("#FFB300");
    /**
     * Corner radius (dp) of a view whose layout gives no radius.
     */
    private static final int DEFAULT_CORNER_RADIUS_DP = 8;

    private final View mView;
    private final Context mContext;
    private int mBackgroundColor;
    private int mBackgroundPressColor = Integer.MAX_VALUE;
    private int mCornerRadius;
    private int mCornerRadiusTL;
    private int mCornerRadiusTR;
    private int mCornerRadiusBL;
    private int mCornerRadiusBR;
    private int mStrokeWidth;
    private int mStrokeColor;
    private int mStrokePressColor = Integer.MAX_VALUE;
    private int mTextPressColor = Integer.MAX_VALUE;
    private boolean mRadiusHalfHeight;
    private boolean mWidthHeightEqual;
    private boolean mOwner;
    /**
     * The drawable this delegate set last; a background the caller set since then is left alone.
     */
    private Drawable mAppliedBackground;
    private boolean mHasStyle;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.mView = view;
        this.mContext = context;
        obtainAttributes(context, attrs);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        mCornerRadius = dp2px(DEFAULT_CORNER_RADIUS_DP);
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        try {
            mHasStyle = ta.getIndexCount() > 0;
            mBackgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
            mBackgroundPressColor = ta.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
            mCornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, mCornerRadius);
            mStrokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
            mStrokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
            mStrokePressColor = ta.getColor(R.styleable.RoundView_rv_strokePressColor, Integer.MAX_VALUE);
            mTextPressColor = ta.getColor(R.styleable.RoundView_rv_textPressColor, Integer.MAX_VALUE);
            mRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
            mWidthHeightEqual = ta.getBoolean(R.styleable.RoundView_rv_isWidthHeightEqual, false);
            mCornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TL, 0);
            mCornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TR, 0);
            mCornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BL, 0);
            mCornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BR, 0);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Applies the attributes read from the layout. A view with none of the round attributes keeps
     * the background its layout gave it.
     */
    public void applyInitialStyle() {
        if (mHasStyle) {
            setBgSelector();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.mBackgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    public void setCornerRadius(int cornerRadius) {
        this.mCornerRadius = cornerRadius;
        setBgSelector();
    }

    private void setStrokeWidth(int strokeWidth) {
        this.mStrokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setStrokeWidthDp(int strokeWidthDp) {
        setStrokeWidth(dp2px(strokeWidthDp));
    }

    public void setStrokeColor(int strokeColor) {
        this.mStrokeColor = strokeColor;
        setBgSelector();
    }

    public void setCornerRadius_TL(int cornerRadius_TL) {
        this.mCornerRadiusTL = cornerRadius_TL;
        setBgSelector();
    }

    public void setCornerRadius_TR(int cornerRadius_TR) {
        this.mCornerRadiusTR = cornerRadius_TR;
        setBgSelector();
    }

    public void setCornerRadius_BL(int cornerRadius_BL) {
        this.mCornerRadiusBL = cornerRadius_BL;
        setBgSelector();
    }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        this.mCornerRadiusBR = cornerRadius_BR;
        setBgSelector();
    }

    /**
     * An owner-styled view gets an extra stroke in the owner colour around its fill; clearing the
     * flag restores the stroke it had before.
     */
    public void setOwner(boolean owner) {
        if (mOwner == owner) {
            return;
        }
        this.mOwner = owner;
        setBgSelector();
    }

    private void setDrawable(GradientDrawable gd, int color, int strokeColor) {
        gd.setColor(color);
        if (mCornerRadiusTL > 0 || mCornerRadiusTR > 0 || mCornerRadiusBR > 0 || mCornerRadiusBL > 0) {
            // Order of GradientDrawable radii: top-left, top-right, bottom-right, bottom-left.
            float[] radii = new float[]{
                    mCornerRadiusTL, mCornerRadiusTL,
                    mCornerRadiusTR, mCornerRadiusTR,
                    mCornerRadiusBR, mCornerRadiusBR,
                    mCornerRadiusBL, mCornerRadiusBL};
            gd.setCornerRadii(radii);
        } else {
            gd.setCornerRadius(currentRadius());
        }
        if (mOwner) {
            gd.setStroke(Math.max(mStrokeWidth, dp2px(1)), OWNER_STROKE_COLOR);
        } else {
            gd.setStroke(mStrokeWidth, strokeColor);
        }
    }

    private float currentRadius() {
        if (mRadiusHalfHeight && mView.getHeight() > 0) {
            return mView.getHeight() / 2f;
        }
        return mCornerRadius;
    }

    /**
     * Builds the state list (pressed / normal) and sets it as the view background; a text view
     * also gets the pressed text colour when one is set.
     */
    public void setBgSelector() {
        mHasStyle = true;
        StateListDrawable bg = new StateListDrawable();
        if (mBackgroundPressColor != Integer.MAX_VALUE || mStrokePressColor != Integer.MAX_VALUE) {
            GradientDrawable pressed = new GradientDrawable();
            setDrawable(pressed,
                    mBackgroundPressColor == Integer.MAX_VALUE ? mBackgroundColor : mBackgroundPressColor,
                    mStrokePressColor == Integer.MAX_VALUE ? mStrokeColor : mStrokePressColor);
            bg.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        GradientDrawable normal = new GradientDrawable();
        setDrawable(normal, mBackgroundColor, mStrokeColor);
        bg.addState(new int[]{}, normal);
        mAppliedBackground = bg;
        mView.setBackground(bg);

        if (mView instanceof TextView && mTextPressColor != Integer.MAX_VALUE) {
            ColorStateList textColors = ((TextView) mView).getTextColors();
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                    new int[]{mTextPressColor, textColors.getDefaultColor()});
            ((TextView) mView).setTextColor(colorStateList);
        }
    }

    /**
     * Called from the view's onLayout: a radius of half the height is known only once the view has
     * its size. A background that the caller set after ours is kept.
     */
    public void onLayout() {
        if (mRadiusHalfHeight && mAppliedBackground != null && mView.getBackground() == mAppliedBackground) {
            setBgSelector();
        }
    }

    /**
     * Returns the height spec to use, so that a view with isWidthHeightEqual is as high as wide.
     */
    public int[] onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mWidthHeightEqual && mView.getWidth() > 0 && mView.getHeight() > 0) {
            int max = Math.max(mView.getWidth(), mView.getHeight());
            int spec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
            return new int[]{spec, spec};
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    protected int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }
}
