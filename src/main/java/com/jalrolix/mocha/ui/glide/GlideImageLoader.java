/*
 * Wraps one Glide request and reports its start, failure and completion to the listener the loader
 * was built with. The constructor chooses the mode: either an image view with a simple listener,
 * or a bitmap listener with no view, and the unused fields stay null. With a view, each request
 * goes into the view and a Glide request listener passes on the outcome; without one, the picture
 * is decoded as a bitmap into a custom target. The three notify helpers are the only places the
 * listeners are called, and each checks both listeners for null.
 */
package com.jalrolix.mocha.ui.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

/**
 * Glide request with callbacks. Built with an ImageLoadingListener it loads a bitmap for the
 * caller (notifications, avatars drawn by hand); built with an image view and a
 * SimpleImageLoadingListener it shows the image in the view and reports the outcome.
 */
public class GlideImageLoader {
    private static final String TAG = GlideImageLoader.class.getSimpleName();

    /**
     * Null in bitmap mode; whether it is set decides every branch below.
     */
    private final ImageView mImageView;
    private final ImageLoadingListener mListener;
    private final SimpleImageLoadingListener mSimpleListener;

    /**
     * Outcome of a bitmap load.
     */
    public interface ImageLoadingListener {
        void onLoadingStarted();

        void onLoadingFailed(String imageUri, GlideException e);

        void onLoadingComplete(Bitmap loadedImage);
    }

    /**
     * Outcome of a load into an image view; override what you need.
     */
    public abstract static class SimpleImageLoadingListener {
        public void onLoadingStarted() {
        }

        public void onLoadingFailed(GlideException e) {
        }

        public void onLoadingComplete() {
        }
    }

    public GlideImageLoader(ImageLoadingListener listener) {
        this.mImageView = null;
        this.mListener = listener;
        this.mSimpleListener = null;
    }

    public GlideImageLoader(ImageView imageView, SimpleImageLoadingListener listener) {
        this.mImageView = imageView;
        this.mListener = null;
        this.mSimpleListener = listener;
    }

    /**
     * A request bound to the view follows the lifecycle of the screen that holds it. Bitmap mode
     * has no view, so its request goes through the application context.
     */
    private RequestManager requestManager() {
        return mImageView != null ? Glide.with(mImageView) : Glide.with(ApplicationController.self());
    }

    public void loadBitmap(String url) {
        loadBitmap(url, new RequestOptions());
    }

    /**
     * Loads the picture as a bitmap: into the view when there is one, else for the listener.
     */
    public void loadBitmap(final String url, RequestOptions options) {
        // A null options argument means Glide's defaults.
        RequestOptions requestOptions = options == null ? new RequestOptions() : options;
        if (mImageView != null) {
            // In view mode, start is reported here, before the request, because a request listener
            // has no start callback.
            notifyStarted();
            requestManager().asBitmap().load(url).apply(requestOptions)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    @NonNull Target<Bitmap> target, boolean isFirstResource) {
                            notifyFailed(url, e);
                            // Returning false lets Glide carry on with its own handling, such as
                            // setting the error drawable on the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model,
                                                       Target<Bitmap> target, @NonNull DataSource dataSource,
                                                       boolean isFirstResource) {
                            // The bitmap reaches only mListener, which is null in view mode; the
                            // simple listener is told without it.
                            notifyComplete(resource);
                            return false;
                        }
                    }).into(mImageView);
            return;
        }
        // Bitmap mode: the custom target gets the start, ready and failure callbacks itself, so no
        // request listener is needed. Its failure callback has no exception, which is why null is
        // passed on.
        requestManager().asBitmap().load(url).apply(requestOptions).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                notifyStarted();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                notifyComplete(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                notifyFailed(url, null);
            }

            // The target keeps no reference to the bitmap, so there is nothing to drop when the
            // load is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Shows the picture in the view (a bitmap load for the listener when there is no view).
     */
    public void load(final String url, RequestOptions options) {
        // With no view there is nothing to show into, so the call falls back to a bitmap load for
        // the listener.
        if (mImageView == null) {
            loadBitmap(url, options);
            return;
        }
        notifyStarted();
        // Loaded as a drawable rather than with asBitmap, so Glide picks the resource type for the
        // view.
        requestManager().load(url).apply(options == null ? new RequestOptions() : options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                @NonNull Target<Drawable> target, boolean isFirstResource) {
                        notifyFailed(url, e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model,
                                                   Target<Drawable> target, @NonNull DataSource dataSource,
                                                   boolean isFirstResource) {
                        // No bitmap is passed: the resource is a drawable, and in view mode only
                        // the simple listener is set, and it takes no argument.
                        notifyComplete(null);
                        return false;
                    }
                }).into(mImageView);
    }

    private void notifyStarted() {
        if (mListener != null) {
            mListener.onLoadingStarted();
        }
        if (mSimpleListener != null) {
            mSimpleListener.onLoadingStarted();
        }
    }

    private void notifyFailed(String url, GlideException e) {
        Log.d(TAG, "load failed: " + url);
        if (mListener != null) {
            mListener.onLoadingFailed(url, e);
        }
        if (mSimpleListener != null) {
            mSimpleListener.onLoadingFailed(e);
        }
    }

    private void notifyComplete(Bitmap bitmap) {
        if (mListener != null) {
            mListener.onLoadingComplete(bitmap);
        }
        if (mSimpleListener != null) {
            mSimpleListener.onLoadingComplete();
        }
    }
}
