/*
 * Static helpers that load an address into an ImageView with Glide. Each path first checks for a
 * context and a view. An empty address gets a fixed placeholder at once; any other address is
 * loaded by Glide with that same drawable as placeholder and error image, caching all versions on
 * disk. Avatars add a circle crop, and the other three helpers share load, each with its own
 * placeholder.
 */
package com.jalrolix.mocha.module.selfcare.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

/**
 * Glide loads for the self-care screens: avatars (circle crop), package images and banners,
 * each with its placeholder while loading and when the address is empty or fails.
 */
public class SCImageLoader {
    private static final String TAG = SCImageLoader.class.getSimpleName();

    /**
     * Private, so the class is used only through its static methods and never instantiated.
     */
    private SCImageLoader() {
    }

    /**
     * Logs and returns false when either argument is null, so each load path returns early instead
     * of crashing.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            Log.d(TAG, "no context or view to load into");
            return false;
        }
        return true;
    }

    public static void setAvatar(Context context, ImageView imageView, String url) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_avatar_default)
                .error(R.drawable.ic_avatar_default)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // An empty url sets the default avatar directly, without the circle crop that the options
        // would apply.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.ic_avatar_default);
            return;
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void setImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url, R.drawable.df_image);
    }

    public static void setBannerFTTHSC(Context context, ImageView imageView, String url) {
        load(context, imageView, url, R.drawable.df_image_home);
    }

    /**
     * Banner of a list; the position is only used in the log when a load is skipped.
     */
    public static void setBannerImage(Context context, ImageView imageView, String url, int position) {
        // Only logs; load still sets the placeholder for an empty address.
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "banner " + position + " has no image");
        }
        load(context, imageView, url, R.drawable.df_image_home);
    }

    private static void load(Context context, ImageView imageView, String url, int placeholder) {
        if (!canLoad(context, imageView)) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as an empty address.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
