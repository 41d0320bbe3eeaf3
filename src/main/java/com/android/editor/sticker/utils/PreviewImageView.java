/*
 * Forces its measured size to a fixed width-to-height ratio. After the normal measure pass it
 * keeps the height and derives the width from it, and it switches to width-bound sizing when that
 * width would not fit.
 */
package com.android.editor.sticker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PreviewImageView extends ImageView {

    public PreviewImageView(Context context) {
        super(context);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PreviewImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int previewHeight = getMeasuredHeight();
        int previewWidth = (int) (previewHeight * Constants.SCALE_WIDTH);

        int imageViewWidth = getMeasuredWidth();
        // When the height-derived width exceeds the measured width, the width is clamped and the
        // height is recomputed from it. For example, a 500 x 1000 measure gives 595 > 500, so the
        // result is 500 x (int)(500 * 1.6802) = 840.
        if (previewWidth > imageViewWidth) {
            previewWidth = imageViewWidth;
            previewHeight = (int) (previewWidth * Constants.SCALE_HEIGHT);
        }

        setMeasuredDimension(previewWidth, previewHeight);
    }
}
