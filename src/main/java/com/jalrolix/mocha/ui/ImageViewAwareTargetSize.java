package com.jalrolix.mocha.ui;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * Image view target of the image loader with a fixed target size: the picture is decoded for
 * width x height instead of the view's current size (useful before the view is laid out). Without
 * a size the view's own size is used.
 */
public class ImageViewAwareTargetSize extends ImageViewAware {
    private static final String TAG = ImageViewAwareTargetSize.class.getSimpleName();
    private final int mWidth;
    private final int mHeight;

    public ImageViewAwareTargetSize(ImageView imageView) {
        this(imageView, 0, 0);
    }

    public ImageViewAwareTargetSize(ImageView imageView, int width, int height) {
        super(imageView);
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    public int getWidth() {
        return mWidth > 0 ? mWidth : super.getWidth();
    }

    @Override
    public int getHeight() {
        return mHeight > 0 ? mHeight : super.getHeight();
    }
}
