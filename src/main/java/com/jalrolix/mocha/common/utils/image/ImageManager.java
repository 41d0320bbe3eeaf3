/*
 * Loads pictures into image views with Glide, starting every request from one base of options with
 * automatic disk caching and adding a transformation per method. The direct show methods build and
 * start the request at once through load, bound to the view's context; the V2 methods also
 * cross-fade the picture in. with() instead returns a Builder whose build makes an ImageLoader
 * tied to the application context, so the request can be kept and started later or used for
 * preloading.
 */
package com.jalrolix.mocha.common.utils.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Utilities;

/**
 * Loads pictures from links into views with Glide. Every call ignores a null view.
 */
public class ImageManager {
    private static final String TAG = ImageManager.class.getSimpleName();
    private static final int ROUND_RADIUS_DP = 6;

    private ImageManager() {
    }

    private static void load(String url, ImageView view, RequestOptions options, boolean crossFade) {
        if (view == null) return;
        // Glide.with on the view's context ties the request to that screen's lifecycle, and into()
        // replaces any earlier request on the same view.
        RequestBuilder<Drawable> builder = Glide.with(view.getContext()).load(url).apply(options);
        if (crossFade) builder = builder.transition(DrawableTransitionOptions.withCrossFade());
        builder.into(view);
    }

    private static RequestOptions base() {
        // A fresh RequestOptions on each call, so the per-method changes never leak into another
        // request.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /** Cropped to fill the view. */
    public static void showImage(String url, ImageView view) {
        load(url, view, base().transform(new CenterCrop()), false);
    }

    /** Fitted inside the view, not cropped. */
    public static void showImageNotCenterCrop(String url, ImageView view) {
        load(url, view, base().transform(new FitCenter()), false);
    }

    /** A game background: full picture without crop, kept in the cache. */
    public static void showImageGameIQ(String url, ImageView view) {
        // ALL keeps both the downloaded data and the fitted result on disk, replacing the
        // AUTOMATIC strategy set by base.
        load(url, view, base().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new FitCenter()), false);
    }

    public static void showImageV2(String url, ImageView view) {
        load(url, view, base().transform(new CenterCrop()), true);
    }

    public static void showImageNormalV2(String url, ImageView view) {
        load(url, view, base().transform(new CenterCrop()), true);
    }

    @SafeVarargs
    public static void showImageNormalV2(String url, ImageView view, Transformation<Bitmap>... transformations) {
        // The given transformations are applied one after another, in the order passed.
        load(url, view, base().transform(transformations), true);
    }

    public static void showImageCircleV2(String url, ImageView view) {
        load(url, view, base().transform(new CircleCrop()), true);
    }

    public static void showImageRoundV2(String url, ImageView view) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // picture; the radius is ROUND_RADIUS_DP passed through Utilities.dpToPx.
        load(url, view, base().transform(new CenterCrop(), new RoundedCorners(Utilities.dpToPx(ROUND_RADIUS_DP))), true);
    }

    /** Starts building a request that can be shown later or preloaded. */
    public static Builder with() {
        return new Builder();
    }

    public static class Builder {
        private String mUrl;
        /**
         * Stays null until setTransformations is called; build then keeps the base options only.
         */
        private Transformation<Bitmap>[] mTransformations;
        private boolean isCrossFade;

        @SafeVarargs
        public final Builder setTransformations(Transformation<Bitmap>... transformations) {
            mTransformations = transformations;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setWithCrossFade(boolean crossFade) {
            isCrossFade = crossFade;
            return this;
        }

        public ImageLoader build() {
            RequestOptions options = base();
            if (mTransformations != null && mTransformations.length > 0) {
                options = options.transform(mTransformations);
            }
            // With the application context the request is not bound to any screen's lifecycle, and
            // it does not start until ImageLoader.into is called.
            RequestBuilder<Drawable> builder = Glide.with(ApplicationController.self()).load(mUrl).apply(options);
            if (isCrossFade) builder = builder.transition(DrawableTransitionOptions.withCrossFade());
            return new ImageLoader(builder);
        }
    }
}
