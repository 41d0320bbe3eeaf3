/*
 * Adds search-screen image loaders to the keeng ImageBusiness: a direct Glide loader for movie
 * posters and two wrappers that call the inherited setImageTransform with fixed default drawables.
 */
package com.jalrolix.mocha.module.search.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

public class ImageBusiness extends com.jalrolix.mocha.module.keeng.utils.ImageBusiness {
    public static void setPosterMovie(String url, ImageView iv) {
        // With no URL or no view it returns at once, leaving whatever the view already shows.
        if (iv == null || url == null) return;
        try {
            // Loads through the application context, so the request is not tied to an activity's
            // lifecycle. It cross-fades over 500 ms, caches the transformed resource on disk, fits
            // the image centered, then rounds its corners, and shows the poster default both while
            // loading and on error.
            Glide.with(ApplicationController.self())
                    .asBitmap()
                    .load(url)
                    .transition(BitmapTransitionOptions.withCrossFade(500))
                    .apply(
                            new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .transforms(new FitCenter(), getRoundedCornersTransformation())
                                    .placeholder(R.drawable.df_poster_movie)
                                    .error(R.drawable.df_poster_movie)
                    )
                    .into(iv);
        } catch (OutOfMemoryError e) {
            // Failures, OutOfMemoryError included, are only logged, and the view keeps its current
            // state.
            Log.e("ImageBusiness", e);
        } catch (IllegalArgumentException e) {
            Log.e("ImageBusiness", e);
        } catch (Exception e) {
            Log.e("ImageBusiness", e);
        }
    }

    public static void setVideo(String url, ImageView iv) {
        // The same 16:9 default drawable is passed for both drawable arguments.
        setImageTransform(iv, url, R.drawable.df_image_home_16_9, R.drawable.df_image_home_16_9);
    }

    public static void setSong(String url, ImageView iv) {
        setImageTransform(iv, url, R.drawable.df_image_home, R.drawable.df_image_home);
    }
}
