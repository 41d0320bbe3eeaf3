/*
 * A RelativeLayout that can force its height to 9/16 of its width. The flag comes from the first
 * attribute of the customImageView styleable in XML, or from setImageRatio; otherwise the height
 * spec's size is used.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalrolix.mocha.app.R;

public class CustomView169 extends RelativeLayout{
    private Context mContext;
    private boolean isRatio;

    public CustomView169(Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public CustomView169(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public CustomView169(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    public CustomView169(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init(attrs);
    }

    /**
     * Views built in code get null attrs here, which leaves isRatio false.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.customImageView);
            isRatio = a.getBoolean(0, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure measures the children against the incoming height spec, not the 16:9
        // height. Only this view's own size is overridden afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // A width of 1080 gives 607, because integer division drops the .5.
        int calculatedHeight = originalWidth * 9 / 16;
        setMeasuredDimension(originalWidth, isRatio ? calculatedHeight : originalHeight);
    }

    /**
     * The method only stores the flag and requests no layout. The new ratio applies at the next
     * measure pass.
     */
    public void setImageRatio(boolean ratio){
        this.isRatio = ratio;
    }
}
