package com.jalrolix.mocha.ui.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrolix.mocha.app.R;

/**
 * Image loading of the news and video screens: static helpers that show a URL in an image view
 * (centre-cropped, with a placeholder), and a prepared request (see getRequestBuilder) that can be
 * shown later or preloaded by a list.
 */
public class ImageLoader {
    private static final String TAG = ImageLoader.class.getSimpleName();

    private final RequestBuilder<Drawable> mRequestBuilder;

    public ImageLoader(RequestBuilder<Drawable> requestBuilder) {
        this.mRequestBuilder = requestBuilder;
    }

    public RequestBuilder<Drawable> getRequestBuilder() {
        return mRequestBuilder;
    }

    /**
     * Shows the prepared request in the view.
     */
    public void into(ImageView imageView) {
        if (imageView != null && mRequestBuilder != null) {
            mRequestBuilder.into(imageView);
        }
    }

    /**
     * Picture of a news item (16:9 placeholder while loading or when it fails).
     */
    public static void setNewsImage(Context context, String url, ImageView imageView) {
        show(context, url, imageView, R.drawable.df_image_home_16_9, R.drawable.df_image_home_16_9);
    }

    public static void setImage(Context context, String url, ImageView imageView) {
        show(context, url, imageView, R.drawable.df_image_home, R.drawable.df_image_home);
    }

    public static void setImage(ImageView imageView, String url, int placeholder, int error) {
        if (imageView == null) {
            return;
        }
        show(imageView.getContext(), url, imageView, placeholder, error);
    }

    private static void show(Context context, String url, ImageView imageView, int placeholder, int error) {
        if (context == null || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }
}
