package com.jalrolix.mocha.common.utils.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * A prepared image request (see ImageManager.with()): it can be shown in a view, or handed to a
 * list preloader through getRequestBuilder().
 */
public class ImageLoader {
    private static final String TAG = ImageLoader.class.getSimpleName();
    private final RequestBuilder<Drawable> mRequestBuilder;

    ImageLoader(RequestBuilder<Drawable> requestBuilder) {
        mRequestBuilder = requestBuilder;
    }

    public RequestBuilder<Drawable> getRequestBuilder() {
        return mRequestBuilder;
    }

    public void into(ImageView imageView) {
        if (imageView != null && mRequestBuilder != null) {
            mRequestBuilder.into(imageView);
        }
    }
}
