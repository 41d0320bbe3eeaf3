/*
 * A TextView that always lays out as a square by copying its measured width into its height.
 */
package com.evbenex.upload.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height chosen by the text measurement is discarded, so the content gets a
        // width-by-width box regardless of line count.
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
