package com.jalrolix.mocha.common.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads community pictures: loadImage draws them round (avatars), loadImageNormal as they are.
 */
public class ImageBusinessLoader {
    private static final String TAG = "ImageBusinessLoader";

    private ImageBusinessLoader() {
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder, placeholder);
    }

    /** A round picture; placeholder while it loads (0 for none), error when it cannot be had. */
    public static void loadImage(ImageView view, String url, int placeholder, int error) {
        if (view == null) return;
        RequestOptions options = new RequestOptions().circleCrop();
        if (placeholder != 0) options = options.placeholder(placeholder);
        if (error != 0) options = options.error(error);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void loadImageNormal(String url, int placeholder, ImageView view) {
        if (view == null) return;
        RequestOptions options = new RequestOptions().centerCrop();
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }
}
