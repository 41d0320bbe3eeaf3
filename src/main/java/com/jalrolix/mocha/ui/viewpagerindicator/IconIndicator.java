package com.jalrolix.mocha.ui.viewpagerindicator;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Icon of a pager tab: a drawable resource or a picture path (a file of a downloaded sticker
 * collection or a URL).
 */
public class IconIndicator {
    private static final String TAG = IconIndicator.class.getSimpleName();
    private final int mResId;
    private final String mPath;

    public IconIndicator(int resId) {
        this.mResId = resId;
        this.mPath = null;
    }

    public IconIndicator(String path) {
        this.mResId = 0;
        this.mPath = path;
    }

    /**
     * Shows the icon in the image view.
     */
    void showIn(ImageView imageView) {
        if (mResId != 0) {
            imageView.setImageResource(mResId);
        } else if (!TextUtils.isEmpty(mPath)) {
            Glide.with(imageView).load(mPath).into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
