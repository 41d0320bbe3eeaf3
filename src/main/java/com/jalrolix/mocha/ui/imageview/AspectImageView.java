package com.jalrolix.mocha.ui.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalrolix.mocha.app.R;

/**
 * Image view that keeps a width / height aspect: the width comes from the layout and the height is
 * width / aspect. An aspect of 0 (the default) measures like a plain image view.
 */
public class AspectImageView extends AppCompatImageView {
    private static final String TAG = AspectImageView.class.getSimpleName();
    private float mAspect;

    public AspectImageView(Context context) {
        this(context, null);
    }

    public AspectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectImageView, defStyle, 0);
            try {
                mAspect = a.getFloat(R.styleable.AspectImageView_aiv_aspect, 0f);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * @param aspect width divided by height, for example 1.78 for 16:9
     */
    public void setAspect(float aspect) {
        if (mAspect != aspect) {
            mAspect = aspect;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAspect > 0) {
            int width = getMeasuredWidth();
            int height = Math.round(width / mAspect);
            setMeasuredDimension(width, height);
        }
    }
}
