/*
 * Image view whose picture is fitted, zoomed and moved by a PhotoViewAttacher created in the
 * constructor. Each image setter first lets the base class store the new picture, then has the
 * attacher refit it and drop any zoom or pan. Tap listeners are handed straight to the attacher.
 */
package com.jalrolix.mocha.ui.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the picture preview: the picture can be zoomed and moved (see
 * PhotoViewAttacher), and taps are reported through setOnPhotoTapListener.
 */
public class PhotoView extends AppCompatImageView {
    private static final String TAG = PhotoView.class.getSimpleName();
    private PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Installs the attacher's touch and layout listeners on this view and switches the scale
        // type to MATRIX, so the attacher's matrix decides where the picture is drawn.
        mAttacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // the attacher does not exist yet while the super constructor runs
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The order matches setImageDrawable: the picture is stored first, because update reads it
        // back from the view.
        super.setImageBitmap(bm);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }
}
