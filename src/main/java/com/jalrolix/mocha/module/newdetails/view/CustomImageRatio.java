package com.jalrolix.mocha.module.newdetails.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Rounded news image whose height follows its width: height = width * ratio (9:16 by default).
 */
public class CustomImageRatio extends RoundedImageView {
    private static final String TAG = "CustomImageRatio";

    private float mRatio = 9f / 16f;

    public CustomImageRatio(Context context) {
        super(context);
    }

    public CustomImageRatio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageRatio(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Height over width, for example 3f / 4f; the view is measured again.
     */
    public void setRatio(float ratio) {
        if (mRatio != ratio) {
            mRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, (int) (width * mRatio));
    }
}
