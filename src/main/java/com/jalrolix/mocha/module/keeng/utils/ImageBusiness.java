/*
 * Static helpers that load images into Android ImageViews through Glide, plus a Glide Target
 * variant and two helpers that return a Bitmap directly. Most public entry points first test the
 * path. An empty or null path shows a local drawable through setResource or setResourceTransform.
 * A real path goes to a setImage overload, setImageTransform or setCoverItem, which build
 * RequestOptions with a placeholder, an error image, RESOURCE disk caching and an optional
 * transformation. The decode size comes from the view when its width and height are both positive;
 * otherwise it is a fixed dp square, a fixed pixel size, or Glide's own measuring. The static 8 dp
 * rounded-corner transformation is the default shape for the rounded helpers. Most methods log and
 * swallow exceptions, including OutOfMemoryError, so callers get no failure signal.
 */
package com.jalrolix.mocha.module.keeng.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds only static members. The one piece of shared state is the default rounded-corner
 * transformation, which the default-rounded loads read through getRoundedCornersTransformation.
 */
public class ImageBusiness {
    protected static final String TAG = "ImageBusiness";
    /**
     * Corner radius for the default rounding: 8 dp converted by Utilities.dpToPx once, when the
     * class is initialised, and then reused by every default-rounded request.
     */
    private final static int round = Utilities.dpToPx(8f);
    /**
     * One shared instance, so default-rounded loads reuse a single transformation object. The
     * second constructor argument is the margin, 0 here, so the rounding reaches the image edge.
     */
    private static RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(round, 0);

    /**
     * Rebuilds the shared transformation with the same radius if the field is null. Callers always
     * get the shared object, so the default rounding is identical across loads.
     */
    public static RoundedCornersTransformation getRoundedCornersTransformation() {
        if (roundedCornersTransformation == null) {
            roundedCornersTransformation = new RoundedCornersTransformation(round, 0);
        }
        return roundedCornersTransformation;
    }

    /**
     * Loads a local drawable with the default 8 dp rounded corners. A null view is dropped before
     * the transformation is even fetched.
     */
    public static void setResourceTransform(final ImageView imageView, int resourceId) {
        if (imageView == null) return;
        ImageBusiness.setResourceTransform(imageView, resourceId, getRoundedCornersTransformation());
    }

    /**
     * Loads a drawable resource with the given transformation; a null view or null transformation
     * makes the call a no-op. If the view has been laid out, the decode is capped at its current
     * pixel size. Otherwise no override is set, and Glide sizes the request from the view once it
     * is measured. Errors while building the request are logged, not thrown.
     */
    protected static void setResourceTransform(final ImageView imageView, int resourceId, Transformation transformation) {
        if (imageView == null || transformation == null) return;
        try {
            // getWidth and getHeight stay 0 until the first layout pass, which is what the
            // positive-size test below detects.
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            Context context = imageView.getContext();
            RequestOptions options;
            if (width > 0 && height > 0) {
                options = RequestOptions.bitmapTransform(transformation)
                        .override(width, height);
                Glide.with(context).load(resourceId).apply(options).into(imageView);
            } else {
                options = RequestOptions.bitmapTransform(transformation);
                Glide.with(context).load(resourceId).apply(options).into(imageView);
            }
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Loads a URL at a size fixed by the caller, with center crop, the placeholder reused as the
     * error image and a 200 ms fade. Unlike most loaders here it has no try/catch, so an exception
     * while building the request reaches the caller. Glide.with(imageView) ties the request to the
     * lifecycle of whatever hosts the view.
     */
    public static void setImage(final ImageView imageView, String urlImage, int placeHolder, int width, int height) {
        if (imageView == null) return;
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolder)
                .override(width, height)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView).load(urlImage)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(imageView);
    }

    /**
     * General URL loader behind most helpers here; it picks one of four option sets. Without a
     * transformation it center-crops and fades in over 500 ms. With one it adds HIGH priority,
     * dontAnimate and the transformation, and fades through a cross-fade factory. A laid-out view
     * (both sides above 0) caps the decode at its pixel size; an unlaid view leaves sizing to
     * Glide. A 0 placeholder or error id means none is shown.
     */
    public static void setImage(final ImageView imageView, String urlImage, int placeHolder, int errorImage, Transformation transform) {
        if (imageView == null) return;
        try {
            Context context = imageView.getContext();
            RequestOptions options;
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            // No caller transformation, so center crop is the only shaping requested.
            if (transform == null) {
                if (width > 0 && height > 0) {
                    // Laid-out view: the decode matches the view's pixels, e.g. a 540x300 view
                    // gets override(540, 300).
                    options = new RequestOptions()
                            .placeholder(placeHolder)
                            .error(errorImage)
                            .override(width, height)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).load(urlImage)
                            .apply(options)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(imageView);
                } else {
                    options = new RequestOptions()
                            .placeholder(placeHolder)
                            .error(errorImage)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).load(urlImage)
                            .apply(options)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(imageView);
                }
            } else {
                // HIGH priority moves these requests ahead of normal-priority loads. Because the
                // transformation is part of the options, the RESOURCE disk cache stores the
                // transformed result, keyed separately from untransformed loads of the same URL.
                if (width > 0 && height > 0) {
                    options = new RequestOptions()
                            .placeholder(placeHolder)
                            .override(width, height)
                            .error(errorImage)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .centerCrop()
                            .dontAnimate()
                            .transform(transform);
                    // setCrossFadeEnabled(true) fades the placeholder out while the new image
                    // fades in, so transparent areas of a rounded result do not show the
                    // placeholder behind them.
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true));
                    DrawableTransitionOptions.withCrossFade(500);
                    Glide.with(context).load(urlImage)
                            .apply(options)
                            .transition(transitionOptions)
                            .into(imageView);
                } else {
                    // Same as the branch above minus the override, so Glide measures the view
                    // before decoding.
                    options = new RequestOptions()
                            .placeholder(placeHolder)
                            .error(errorImage)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .centerCrop()
                            .dontAnimate()
                            .transform(transform)
                    ;
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true));
                    DrawableTransitionOptions.withCrossFade(500);
                    Glide.with(context).load(urlImage)
                            .apply(options)
                            .transition(transitionOptions)
                            .into(imageView);
                }
            }
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Same four-way choice as the previous overload, but the size comes from the caller rather
     * than the view, so it works before layout. There is no null check on imageView. A null view
     * throws NullPointerException from getContext, and the final catch logs it. Without a
     * transformation and without a positive size, no center crop is requested either.
     */
    public static void setImage(final ImageView imageView, String urlImage, int placeHolder, int errorImage, int width, int height, Transformation transform) {
        try {
            Context context = imageView.getContext();
            RequestOptions options;
            if (transform == null) {
                // Both sides must be positive. E.g. width 300 with height 0 skips both the
                // override and the crop in this untransformed path.
                if (width > 0 && height > 0) {
                    options = new RequestOptions()
                            .placeholder(placeHolder)
                            .error(errorImage)
                            .override(width, height)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).load(urlImage)
                            .apply(options)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(imageView);
                } else {
                    options = new RequestOptions()
                            .placeholder(placeHolder)
                            .error(errorImage)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).load(urlImage)
                            .apply(options)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(imageView);
                }
            } else {
                // With a transformation, center crop is requested whether or not a size was given.
                if (width > 0 && height > 0) {
                    options = new RequestOptions()
                            .placeholder(placeHolder)
                            .override(width, height)
                            .error(errorImage)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .centerCrop()
                            .dontAnimate()
                            .transform(transform);
                    // Cross-fade enabled so the placeholder does not stay visible under
                    // transparent parts of the transformed image.
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true));
                    DrawableTransitionOptions.withCrossFade(500);
                    Glide.with(context).load(urlImage)
                            .apply(options)
                            .transition(transitionOptions)
                            .into(imageView);
                } else {
                    options = new RequestOptions()
                            .placeholder(placeHolder)
                            .error(errorImage)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .centerCrop()
                            .dontAnimate()
                            .transform(transform)
                    ;
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true));
                    DrawableTransitionOptions.withCrossFade(500);
                    Glide.with(context).load(urlImage)
                            .apply(options)
                            .transition(transitionOptions)
                            .into(imageView);
                }
            }
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Forwards to the view-sized setImage with the caller's transformation; a null view is
     * rejected here first.
     */
    protected static void setImageTransform(final ImageView imageView, String url, int resourceIdLoading, int resourceIdError, Transformation transform) {
        if (imageView == null) return;
        setImage(imageView, url, resourceIdLoading, resourceIdError, transform);
    }

    /**
     * Same as above, with the shared default 8 dp rounding as the transformation.
     */
    protected static void setImageTransform(final ImageView imageView, String urlImage, int resourceIdLoading, int resourceIdError) {
        if (imageView == null) return;
        setImage(imageView, urlImage, resourceIdLoading, resourceIdError, getRoundedCornersTransformation());
    }

    /**
     * Draws a random index in 0..49 for getResIdCover(int). That overload returns one fixed
     * drawable whatever the index, so the result does not vary.
     */
    private static int getResIdCover() {
        return ImageBusiness.getResIdCover(new Random().nextInt(50));
    }

    /**
     * Random index 0..9, widened to long. getResIdImage(long) returns a fixed drawable regardless
     * of it.
     */
    private static int getResIdImage() {
        return ImageBusiness.getResIdImage(new Random().nextInt(10));
    }

    /**
     * Random index 0..9; getResIdAlbum(long) returns df_album_r for any value.
     */
    private static int getResIdAlbum() {
        return ImageBusiness.getResIdAlbum(new Random().nextInt(10));
    }

    /**
     * Random index 0..9; getResIdVideo(long) returns df_video for any value.
     */
    private static int getResIdVideo() {
        return ImageBusiness.getResIdVideo(new Random().nextInt(10));
    }

    /**
     * Random index 0..9; getResIdNew(long) returns the 16:9 home drawable for any value.
     */
    private static int getResIdNew() {
        return ImageBusiness.getResIdNew(new Random().nextInt(10));
    }

    /**
     * Loads a profile avatar. An empty or null path shows the default avatar through setResource;
     * otherwise that drawable doubles as placeholder and error image. dontTransform clears any
     * transformation, and the following fitCenter becomes the only one, so the whole picture is
     * kept inside the bounds. Before layout, the decode is capped at a 48 dp square instead of the
     * view size.
     */
    public static void setAvatarProfile(String path, ImageView imageView) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(path)) {
            setResource(imageView, R.drawable.df_avatar_profile);
        } else {
            RequestOptions requestOptions;
            Context context = imageView.getContext();
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width > 0 && height > 0) {
                requestOptions = new RequestOptions().placeholder(R.drawable.df_avatar_profile).error(R.drawable.df_avatar_profile)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(width, height)
                        .dontAnimate()
                        .dontTransform()
                        .fitCenter()
                        .clone();
                Glide.with(context)
                        .load(path)
                        .apply(requestOptions)
                        .into(imageView);
            } else {
                // Fallback square for an unlaid view: 48 dp converted to pixels, used for both
                // sides.
                int size = Utilities.dpToPx(48f);
                requestOptions = new RequestOptions().placeholder(R.drawable.df_avatar_profile).error(R.drawable.df_avatar_profile)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(size, size)
                        .dontAnimate()
                        .dontTransform()
                        .fitCenter()
                        .clone();
                Glide.with(context)
                        .load(path)
                        .apply(requestOptions)
                        .into(imageView);
            }
        }
    }

    /**
     * Loads a URL as a Bitmap, blurred with the caller's radius. asBitmap is why
     * BitmapTransitionOptions supplies the fade. The blur drawable serves as both placeholder and
     * error image. Laid-out views decode at their own size; otherwise Glide sizes the request.
     */
    public static void setImagePlayerBlur(final ImageView imageView, String url, int blurRadius) {
        if (imageView == null) return;
        try {
            Context context = imageView.getContext();
            RequestOptions options;
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width > 0 && height > 0) {
                options = new RequestOptions().override(width, height)
                        .placeholder(R.drawable.ic_call_blur)
                        .error(R.drawable.ic_call_blur)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new BlurTransformation(blurRadius));
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(imageView);
            } else {
                options = new RequestOptions().priority(Priority.HIGH)
                        .placeholder(R.drawable.ic_call_blur)
                        .error(R.drawable.ic_call_blur)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new BlurTransformation(blurRadius));
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(imageView);
            }
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Fixed-radius variant of setImagePlayerBlur with radius 150. The options are chosen per
     * branch and a single Glide call follows.
     */
    public static void setImageBlur(final ImageView imageView, String url) {
        if (imageView == null) return;
        try {
            Context context = imageView.getContext();
            RequestOptions options;
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width > 0 && height > 0) {
                options = new RequestOptions().override(width, height)
                        .placeholder(R.drawable.ic_call_blur)
                        .error(R.drawable.ic_call_blur)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new BlurTransformation(150));
            } else {
                options = new RequestOptions().priority(Priority.HIGH)
                        .placeholder(R.drawable.ic_call_blur)
                        .error(R.drawable.ic_call_blur)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new BlurTransformation(150));
            }
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(imageView);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Loads a bitmap into any Glide Target, not a view, at IMMEDIATE priority, Glide's highest. A
     * null context or target makes it a no-op. An empty or null URL loads resIdError itself, so
     * the target still receives a bitmap. With a URL, resIdError is only the placeholder and no
     * error drawable is set. No size override is applied; the target decides the size.
     */
    public static void setNotification(Context context, String url, int resIdError, Target target) {
        if (context == null || target == null) return;
        try {
            RequestOptions options;
            if (TextUtils.isEmpty(url)) {
                options = new RequestOptions().priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(context)
                        .asBitmap()
                        .load(resIdError)
                        .apply(options)
                        .into(target);
            } else {
                // dontTransform comes after fitCenter and clears it, so the bitmap reaches the
                // target without reshaping.
                options = new RequestOptions().priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(resIdError)
                        .fitCenter()
                        .clone()
                        .dontAnimate()
                        .dontTransform();
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .into(target);
            }
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * An empty or null path shows the video gradient drawable. Otherwise the URL loads through
     * setImage with 0 ids, meaning no placeholder and no error image. A null view is logged by
     * setResource or rejected by setImage.
     */
    public static void setBackgroundVideoPlayer(ImageView img, String path) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, R.drawable.gradient_bg_video);
        } else {
            setImage(img, path, 0, 0, null);
        }
    }

    /**
     * Cover with no path: the cover fallback through setResource. With a path: no placeholder, and
     * the same fallback as the error image, without a transformation.
     */
    public static void setCover(String path, ImageView img) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdCover());
        } else {
            setImage(img, path, 0, getResIdCover(), null);
        }
    }

    /**
     * The id variant adds df_slide as placeholder. The id only reaches getResIdCover(int), which
     * returns the same drawable for every id.
     */
    public static void setCover(String path, ImageView img, int id) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdCover(id));
        } else {
            setImage(img, path, R.drawable.df_slide, getResIdCover(id), null);
        }
    }

    /**
     * Argument-swapped twin of setCover(String, ImageView).
     */
    public static void setCover(ImageView img, String url) {
        if (TextUtils.isEmpty(url)) {
            setResource(img, getResIdCover());
        } else {
            setImage(img, url, 0, getResIdCover(), null);
        }
    }

    /**
     * Argument-swapped twin of setCover(String, ImageView, int).
     */
    public static void setCover(ImageView img, String url, int id) {
        if (TextUtils.isEmpty(url)) {
            setResource(img, getResIdCover(id));
        } else {
            setImage(img, url, R.drawable.df_slide, getResIdCover(id), null);
        }
    }

    /**
     * Generic image: df_image while loading, and the fixed image fallback on error or for an empty
     * path, without a transformation.
     */
    public static void setImage(String path, ImageView img) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdImage());
        } else {
            setImage(img, path, R.drawable.df_image, getResIdImage(), null);
        }
    }

    /**
     * Same as above with a caller-chosen placeholder; the fallback is unchanged.
     */
    public static void setImage(String path, ImageView img, int placeHolder) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdImage());
        } else {
            setImage(img, path, placeHolder, getResIdImage(), null);
        }
    }

    /**
     * The id reaches getResIdImage(long) only, which returns the same 16:9 drawable as the
     * random-index path.
     */
    public static void setImage(String path, ImageView img, long id) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdImage(id));
        } else {
            setImage(img, path, R.drawable.df_image, getResIdImage(id), null);
        }
    }

    /**
     * Album art with a caller radius in pixels; round here is the parameter, shadowing the static
     * field. Only the URL branch uses it. An empty path goes through the two-argument
     * setResourceTransform and gets the default 8 dp rounding.
     */
    public static void setAlbum(ImageView img, String path, long id, int round) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum(id));
        } else {
            setImageTransform(img, path, R.drawable.df_album, getResIdAlbum(id),
                    new RoundedCornersTransformation(round, 0));
        }
    }

    /**
     * Album art with default 8 dp rounding in both branches, with df_album while loading.
     */
    public static void setAlbum(ImageView img, String path) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum());
        } else {
            setImageTransform(img, path, R.drawable.df_album, getResIdAlbum());
        }
    }

    /**
     * Same as above; the id only selects the fallback through getResIdAlbum(long), which returns
     * the same drawable.
     */
    public static void setAlbum(ImageView img, String path, long id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum(id));
        } else {
            setImageTransform(img, path, R.drawable.df_album, getResIdAlbum(id));
        }
    }

    /**
     * Argument-swapped twin of setAlbum(ImageView, String).
     */
    public static void setAlbum(String path, ImageView img) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum());
        } else {
            setImageTransform(img, path, R.drawable.df_album, getResIdAlbum());
        }
    }

    /**
     * Argument-swapped twin of setAlbum(ImageView, String, long), with an int id widened to long.
     */
    public static void setAlbum(String path, ImageView img, int id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum(id));
        } else {
            setImageTransform(img, path, R.drawable.df_album, getResIdAlbum(id));
        }
    }

    /**
     * Song art: df_song while loading, the album fallback on error, and the caller radius in the
     * URL branch only. An empty path gets default 8 dp rounding.
     */
    public static void setSong(String path, ImageView img, int id, int round) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum(id));
        } else {
            setImageTransform(img, path, R.drawable.df_song, getResIdAlbum(id),
                    new RoundedCornersTransformation(round, 0));
        }
    }

    /**
     * The empty branch uses getResIdAlbum(id) and the URL branch the random-index getter. Both
     * resolve to df_album_r, so the visible fallback is the same.
     */
    public static void setSong(ImageView img, String path, long id, int round) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum(id));
        } else {
            setImageTransform(img, path, R.drawable.df_song, getResIdAlbum(),
                    new RoundedCornersTransformation(round, 0));
        }
    }

    /**
     * Song art with default rounding in both branches.
     */
    public static void setSong(String path, ImageView img, int id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum(id));
        } else {
            setImageTransform(img, path, R.drawable.df_song, getResIdAlbum(id));
        }
    }

    /**
     * Song art with default rounding; the fallback comes from the random-index getter.
     */
    public static void setSong(ImageView img, String path) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum());
        } else {
            setImageTransform(img, path, R.drawable.df_song, getResIdAlbum());
        }
    }

    /**
     * Two-player song art. The int argument is passed as the corner radius in pixels for the URL
     * branch, while an empty path uses the default 8 dp rounding.
     */
    public static void setSongTwoPlayer(ImageView img, String path, int id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum());
        } else {
            setImageTransform(img, path, R.drawable.df_song_two_player, getResIdAlbum(),
                    new RoundedCornersTransformation(id, 0));
        }
    }

    /**
     * Same with default rounding everywhere and df_song_two_player while loading.
     */
    public static void setSongTwoPlayer(ImageView img, String path) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum());
        } else {
            setImageTransform(img, path, R.drawable.df_song_two_player, getResIdAlbum());
        }
    }

    /**
     * The empty branch passes the id, the URL branch the random index; both yield df_album_r.
     */
    public static void setSong(ImageView img, String path, long id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum(id));
        } else {
            setImageTransform(img, path, R.drawable.df_song, getResIdAlbum());
        }
    }

    /**
     * Unrounded video image: df_slide while loading, the df_video fallback on error or for an
     * empty path.
     */
    public static void setVideoLarge(String path, ImageView img, int id) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdVideo(id));
        } else
            setImage(img, path, R.drawable.df_slide, getResIdVideo(id), null);
    }

    /**
     * Rounded video thumbnail with default 8 dp corners. df_video_r is the fallback for both an
     * empty path and a failed load.
     */
    public static void setVideo(ImageView img, String path, long id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdVideoCurved(id));
        } else {
            setImageTransform(img, path, R.drawable.df_video, getResIdVideoCurved(id));
        }
    }

    /**
     * Like the id-taking setVideo, but with the plain df_video fallback instead of df_video_r.
     */
    public static void setVideo(String path, ImageView img) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdVideo());
        } else {
            setImageTransform(img, path, R.drawable.df_video, getResIdVideo());
        }
    }

    /**
     * With an empty path it shows the video fallback; a failed URL shows the 16:9 image fallback.
     * Both are rounded with the default radius.
     */
    public static void setImageNew(String path, ImageView img) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdVideo());
        } else {
            setImageTransform(img, path, R.drawable.df_image_home_16_9, getResIdNew());
        }
    }

    /**
     * Same body as setVideo(ImageView, String, long) with the first two arguments swapped.
     */
    public static void setVideo(String path, ImageView img, long id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdVideoCurved(id));
        } else {
            setImageTransform(img, path, R.drawable.df_video, getResIdVideoCurved(id));
        }
    }

    /**
     * Topic cover: tab_shadow while loading, the cover fallback on error or for an empty path, and
     * no transformation.
     */
    public static void setCoverTopic(String path, ImageView img, int id) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdCover(id));
        } else
            setImage(img, path, R.drawable.tab_shadow, getResIdCover(id), null);
    }

    /**
     * Both the placeholder and the fallback resolve to df_slide here.
     */
    public static void setFlashHot(String path, ImageView img, int id) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdFlashHot(id));
        } else
            setImage(img, path, R.drawable.df_slide, getResIdFlashHot(id), null);
    }

    /**
     * Singer avatar handled as album art: rounded, with the album placeholder and fallback.
     */
    public static void setAvatarSinger(String path, ImageView img, int id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdAlbum(id));
        } else {
            setImageTransform(img, path, R.drawable.df_album, getResIdAlbum(id));
        }
    }

    /**
     * Singer avatar for the home screen, unrounded. fitCenter keeps the whole image, df_image
     * shows while loading, and the album fallback covers errors and an empty path. Before layout,
     * the decode is capped at a square derived from R.dimen.width_singer_home through
     * Utilities.dpToPx. A null view returns early.
     */
    public static void setAvatarSingerHome(String path, ImageView img, int id) {
        if (img == null) return;
        if (TextUtils.isEmpty(path)) {
            setResource(img, getResIdAlbum(id));
        } else {
            try {
                Context context = img.getContext();
                RequestOptions requestOptions;
                int width = img.getWidth();
                int height = img.getHeight();
                if (width > 0 && height > 0) {
                    requestOptions = new RequestOptions()
                            .placeholder(R.drawable.df_image)
                            .error(getResIdAlbum(id))
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(width, height)
                            .dontAnimate()
                            .dontTransform()
                            .fitCenter()
                            .clone();
                    Glide.with(context)
                            .load(path)
                            .apply(requestOptions)
                            .into(img);
                } else {
                    int size = Utilities.dpToPx(context.getResources().getDimension(R.dimen.width_singer_home));
                    requestOptions = new RequestOptions()
                            .override(size, size)
                            .placeholder(R.drawable.df_image)
                            .error(getResIdAlbum(id))
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .dontTransform()
                            .fitCenter()
                            .clone();
                    Glide.with(context)
                            .load(path)
                            .apply(requestOptions)
                            .into(img);
                }
            } catch (OutOfMemoryError ex) {
                Log.e(TAG, ex);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, e);
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }
    }

    /**
     * Labels: an empty path loads resource id 0, and a URL loads with neither placeholder nor
     * error image.
     */
    public static void setLabel(ImageView img, String path) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, 0);
        } else {
            setImage(img, path, 0, 0, null);
        }
    }

    /**
     * Avatar whose URL branch gets default 8 dp rounding. The empty-path branch uses setResource
     * and is therefore unrounded. The default avatar covers empty path, loading and error.
     */
    public static void setAvatar(String path, ImageView img) {
        if (TextUtils.isEmpty(path)) {
            setResource(img, R.drawable.df_avatar_profile);
        } else {
            setImageTransform(img, path, R.drawable.df_avatar_profile, R.drawable.df_avatar_profile);
        }
    }

    /**
     * Loads a URL as a bitmap straight into the view, with resIdError only as placeholder, at
     * IMMEDIATE priority and without animation. There is no null check: a null view makes
     * getContext throw, and the catch logs it.
     */
    public static void setImageNoAnime(String url, int resIdError, ImageView img) {
        try {
            Context context = img.getContext();
            // dontTransform comes after fitCenter and clears it, so the decoded bitmap is not
            // reshaped.
            RequestOptions options = new RequestOptions().priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(resIdError)
                    .fitCenter()
                    .clone()
                    .dontAnimate()
                    .dontTransform();
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(img);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Default media avatar with the shared 8 dp rounding.
     */
    public static void setDefaultAvatarMedia(ImageView imgLogo) {
        setResourceTransform(imgLogo, R.drawable.df_avatar_media);
    }

    /**
     * Blurs the bundled df_cover_media drawable with the caller's radius and fades it in with
     * cross-fade enabled. There is no placeholder or error image because the source is local.
     */
    public static void setDefaultMediaBlur(final ImageView imageView, int radiusBlur) {
        if (imageView == null) return;
        try {
            Context context = imageView.getContext();
            RequestOptions options;
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width > 0 && height > 0) {
                options = new RequestOptions().override(width, height)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new BlurTransformation(radiusBlur));
                Glide.with(context)
                        .load(R.drawable.df_cover_media)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                        .into(imageView);
            } else {
                options = new RequestOptions().priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new BlurTransformation(radiusBlur));
                Glide.with(context)
                        .load(R.drawable.df_cover_media)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                        .into(imageView);
            }
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * The error id comes from getResIdPoster, which returns 0. So an empty path loads resource id
     * 0, and a URL load has no placeholder or error image.
     */
    public static void setPoster(ImageView img, String path, int id) {
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, getResIdPoster(id));
        } else {
            setImageTransform(img, path, 0, getResIdPoster(id));
        }
    }

    /**
     * Each getResId mapper below takes an id but returns one fixed value. Callers passing
     * different ids or random indexes all get the same fallback.
     */
    private static int getResIdAlbum(long id) {
        return R.drawable.df_album_r;
    }

    private static int getResIdCover(int id) {
        return R.drawable.df_profile;
    }

    private static int getResIdFlashHot(int id) {
        return R.drawable.df_slide;
    }

    private static int getResIdImage(long id) {
        return R.drawable.df_image_home_16_9;
    }

    private static int getResIdNew(long id) {
        return R.drawable.df_image_home_16_9;
    }

    /**
     * Returns 0, which Glide treats as no placeholder or error drawable when passed as such an id.
     */
    private static int getResIdPoster(long id) {
        return 0;
    }

    private static int getResIdVideo(long id) {
        return R.drawable.df_video;
    }

    private static int getResIdVideoCurved(long id) {
        return R.drawable.df_video_r;
    }

    /**
     * Movie poster through setCoverItem. Its drawable comes from com.jalrolix.mocha.app.R.
     * setCoverItem uses a fixed size only if this id equals one of the three ids it checks;
     * otherwise it uses the view size.
     */
    public static void setPosterMovie(String path, ImageView valueOf) {
        setCoverItem(valueOf, path, com.jalrolix.mocha.app.R.drawable.df_image_home_poster,
                com.jalrolix.mocha.app.R.drawable.df_image_home_poster);
    }

    /**
     * The 16:9 placeholder makes setCoverItem decode at 640x360.
     */
    public static void setCoverMovie(String path, ImageView valueOf) {
        setCoverItem(valueOf, path, R.drawable.df_image_home_16_9, R.drawable.df_image_home_16_9);
    }

    /**
     * Movie banner: bitmap load, center crop, 16:9 placeholder and error image, and a 500 ms
     * bitmap fade. A null path becomes an empty string, so Glide receives a non-null model. No
     * override is set, so Glide sizes from the view.
     */
    public static void setBannerMovie(final String path, ImageView mBannerMovie) {
        if (mBannerMovie == null) return;
        try {
            Glide.with(mBannerMovie.getContext())
                    .asBitmap()
                    .load(path == null ? "" : path)
                    .transition(BitmapTransitionOptions.withCrossFade(500))
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transforms(new CenterCrop())
                            .placeholder(R.drawable.df_image_home_16_9)
                            .error(R.drawable.df_image_home_16_9))
                    .into(mBannerMovie);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Channel cover for the feed. Only the top two corners are rounded, using the app-wide radius
     * from ApplicationController.getRound(). df_profile shows on error, and there is no
     * placeholder.
     */
    public static void setCoverChannelOnFeed(final ImageView imageView, String path) {
        if (imageView == null) return;
        try {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(path == null ? "" : path)
                    .transition(BitmapTransitionOptions.withCrossFade(500))
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transforms(new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.TOP))
                            .error(R.drawable.df_profile)
                    )
                    .into(imageView);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Same shape as setAvatarProfile, but with a 72 dp fallback square and a try/catch around the
     * request.
     */
    public static void setAvatarChannelOnFeed(ImageView imgAvatarChannel, String path) {
        if (imgAvatarChannel == null) return;
        if (TextUtils.isEmpty(path)) {
            setResource(imgAvatarChannel, R.drawable.df_avatar_profile);
        } else {
            try {
                RequestOptions requestOptions;
                Context context = imgAvatarChannel.getContext();
                int width = imgAvatarChannel.getWidth();
                int height = imgAvatarChannel.getHeight();
                if (width > 0 && height > 0) {
                    requestOptions = new RequestOptions().placeholder(R.drawable.df_avatar_profile)
                            .error(R.drawable.df_avatar_profile)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(width, height)
                            .dontAnimate()
                            .dontTransform()
                            .fitCenter()
                            .clone();
                    Glide.with(context)
                            .load(path)
                            .apply(requestOptions)
                            .into(imgAvatarChannel);
                } else {
                    int size = Utilities.dpToPx(72f);
                    requestOptions = new RequestOptions().placeholder(R.drawable.df_avatar_profile).error(R.drawable.df_avatar_profile)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(size, size)
                            .dontAnimate()
                            .dontTransform()
                            .fitCenter()
                            .clone();
                    Glide.with(context)
                            .load(path)
                            .apply(requestOptions)
                            .into(imgAvatarChannel);
                }
            } catch (OutOfMemoryError ex) {
                Log.e(TAG, ex);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, e);
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }
    }

    /**
     * Channel logo: df_channel_avatar covers empty path, loading and error, with a 120 dp fallback
     * square before layout.
     */
    public static void setAvatarChannel(ImageView imgLogoChannel, String path) {
        if (imgLogoChannel == null) return;
        if (TextUtils.isEmpty(path)) {
            setResource(imgLogoChannel, R.drawable.df_channel_avatar);
        } else {
            try {
                RequestOptions requestOptions;
                Context context = imgLogoChannel.getContext();
                int width = imgLogoChannel.getWidth();
                int height = imgLogoChannel.getHeight();
                if (width > 0 && height > 0) {
                    requestOptions = new RequestOptions().placeholder(R.drawable.df_channel_avatar)
                            .error(R.drawable.df_channel_avatar)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(width, height)
                            .dontAnimate()
                            .dontTransform()
                            .fitCenter()
                            .clone();
                    Glide.with(context)
                            .load(path)
                            .apply(requestOptions)
                            .into(imgLogoChannel);
                } else {
                    int size = Utilities.dpToPx(120f);
                    requestOptions = new RequestOptions().placeholder(R.drawable.df_channel_avatar).error(R.drawable.df_channel_avatar)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(size, size)
                            .dontAnimate()
                            .dontTransform()
                            .fitCenter()
                            .clone();
                    Glide.with(context)
                            .load(path)
                            .apply(requestOptions)
                            .into(imgLogoChannel);
                }
            } catch (OutOfMemoryError ex) {
                Log.e(TAG, ex);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, e);
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }
    }

    /**
     * Hides the view for an empty path instead of showing a default. For a URL the view is made
     * visible before loading. If it has not been laid out yet, it still reports 0 width here, so
     * setImage takes its no-override branch and Glide waits for layout.
     */
    public static void setLogo(ImageView imgLogoChannel, String path) {
        if (imgLogoChannel == null) return;
        if (TextUtils.isEmpty(path)) {
            imgLogoChannel.setVisibility(View.GONE);
        } else {
            imgLogoChannel.setVisibility(View.VISIBLE);
            setImage(imgLogoChannel, path, 0, 0, null);
        }
    }

    /**
     * Loads a drawable resource with no options. There is no null check: a null view throws
     * NullPointerException from getContext, and the final catch logs it. Callers pass fixed
     * drawables, fallback-getter results or 0.
     */
    public static void setResource(ImageView img, int resId) {
        try {
            Glide.with(img.getContext()).load(resId).into(img);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Channel video thumbnail: a fixed 120 dp square with center crop whatever the layout, and the
     * circle drawable while loading and on error. No disk cache strategy is set here, so Glide's
     * default applies. A null path becomes an empty string.
     */
    public static void setChannelVideo(String path, ImageView img) {
        if (img == null) return;
        try {
            Context context = img.getContext();
            RequestOptions requestOptions;
            int size = Utilities.dpToPx(120f);
            requestOptions = new RequestOptions().placeholder(R.drawable.df_image_home_circle)
                    .error(R.drawable.df_image_home_circle)
                    .priority(Priority.HIGH)
                    .override(size, size)
                    .dontAnimate()
                    .dontTransform()
                    .centerCrop()
                    .clone();
            Glide.with(context)
                    .load(path == null ? "" : path)
                    .apply(requestOptions)
                    .into(img);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Top-left tile of the four-image playlist grid. Only that corner is rounded, with the
     * app-wide radius, and the tile drawable covers empty path, loading and error.
     */
    public static void setTopLeftPlaylist(ImageView img, String path) {
        if (img == null) return;
        Transformation transformation = new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, R.drawable.df_playlist_top_left, transformation);
        } else {
            setImage(img, path, R.drawable.df_playlist_top_left, R.drawable.df_playlist_top_left, transformation);
        }
    }

    /**
     * Top-right tile: same as the top-left helper with the TOP_RIGHT corner and its own drawable.
     */
    public static void setTopRightPlaylist(ImageView img, String path) {
        if (img == null) return;
        Transformation transformation = new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, R.drawable.df_playlist_top_right, transformation);
        } else {
            setImage(img, path, R.drawable.df_playlist_top_right, R.drawable.df_playlist_top_right, transformation);
        }
    }

    /**
     * Bottom-left tile: BOTTOM_LEFT corner and its own drawable.
     */
    public static void setBottomLeftPlaylist(ImageView img, String path) {
        if (img == null) return;
        Transformation transformation = new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, R.drawable.df_playlist_bottom_left, transformation);
        } else {
            setImage(img, path, R.drawable.df_playlist_bottom_left, R.drawable.df_playlist_bottom_left, transformation);
        }
    }

    /**
     * Bottom-right tile: BOTTOM_RIGHT corner and its own drawable.
     */
    public static void setBottomRightPlaylist(ImageView img, String path) {
        if (img == null) return;
        Transformation transformation = new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        if (TextUtils.isEmpty(path)) {
            setResourceTransform(img, R.drawable.df_playlist_bottom_right, transformation);
        } else {
            setImage(img, path, R.drawable.df_playlist_bottom_right, R.drawable.df_playlist_bottom_right, transformation);
        }
    }

    /**
     * Fills a playlist thumbnail; any null view makes it a no-op. With four or more paths, the
     * grid and all four tiles are shown, and paths beyond the fourth are ignored. With one to
     * three paths, or none, the grid is hidden and only the top-left view shows, as rounded album
     * art. E.g. with three paths, only the first is loaded.
     */
    public static void setImagePlaylist(List<String> listPath, ImageView imgTopLeft, ImageView imgTopRight, ImageView imgBottomRight, ImageView imgBottomLeft, View layoutMuti) {
        if (imgTopLeft == null || imgBottomLeft == null || imgTopRight == null || imgBottomRight == null
                || layoutMuti == null) return;
        if (Utilities.isEmpty(listPath)) {
            layoutMuti.setVisibility(View.GONE);

            imgTopLeft.setVisibility(View.VISIBLE);
            imgTopRight.setVisibility(View.GONE);
            imgBottomLeft.setVisibility(View.GONE);
            imgBottomRight.setVisibility(View.GONE);

            // The empty path makes setAlbum show the album fallback with default rounding.
            setAlbum(imgTopLeft, "");
        } else {
            if (listPath.size() >= 4) {
                layoutMuti.setVisibility(View.VISIBLE);
                imgTopLeft.setVisibility(View.VISIBLE);
                imgTopRight.setVisibility(View.VISIBLE);
                imgBottomLeft.setVisibility(View.VISIBLE);
                imgBottomRight.setVisibility(View.VISIBLE);

                // Index 2 goes to bottom-right and index 3 to bottom-left, not in reading order.
                setTopLeftPlaylist(imgTopLeft, listPath.get(0));
                setTopRightPlaylist(imgTopRight, listPath.get(1));
                setBottomRightPlaylist(imgBottomRight, listPath.get(2));
                setBottomLeftPlaylist(imgBottomLeft, listPath.get(3));
            } else {
                layoutMuti.setVisibility(View.GONE);

                imgTopLeft.setVisibility(View.VISIBLE);
                imgTopRight.setVisibility(View.GONE);
                imgBottomLeft.setVisibility(View.GONE);
                imgBottomRight.setVisibility(View.GONE);

                // With fewer than four paths, the first path is loaded as rounded album art rather
                // than as a corner tile.
                setAlbum(imgTopLeft, listPath.get(0));
            }
        }
    }

    /**
     * There is no empty-path check. The path goes straight to setImage with default rounding, and
     * the 16:9 drawable covers loading and error.
     */
    public static void setNews(String path, ImageView img) {
        setImageTransform(img, path, R.drawable.df_image_home_16_9, R.drawable.df_image_home_16_9);
    }

    /**
     * Loads a local file path wrapped with Uri.fromFile; a null path makes new File throw, and the
     * catch logs it. Width and height of 0 and 0 mean use the measured size. A positive pair caps
     * the decode; anything else leaves sizing to Glide. E.g. (0, 0) on a view measured at 720x405
     * decodes at 720x405, while (0, 200) sets no override at all.
     */
    public static void setImageFile(final ImageView imageView, String fileUrl, int imgDefault, int imgError, int width, int height, Transformation transform) {
        if (imageView == null) return;
        try {
            Context context = imageView.getContext();
            Uri uri = Uri.fromFile(new File(fileUrl));

            // no size given: fall back to the view's measured size
            if (width == 0 && height == 0) {
                // The measured size comes from the last measure pass and may still be 0, in which
                // case no override follows.
                width = imageView.getMeasuredWidth();
                height = imageView.getMeasuredHeight();
            }
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(imgDefault).error(imgError)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if (width > 0 && height > 0) {
                // The result is not reassigned. new RequestOptions() is not auto-cloning, so
                // override changes this instance in place; the same applies to the centerCrop and
                // transform chain below.
                requestOptions.override(width, height);
            }

            if (transform == null) {
                Glide.with(context)
                        .load(uri)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(imageView);
            } else {
                requestOptions.centerCrop()
                        .dontAnimate()
                        .transform(transform);
                // Cross-fade enabled so the placeholder fades out under transparent parts of the
                // transformed image.
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true));
                DrawableTransitionOptions.withCrossFade(500);
                Glide.with(context)
                        .load(uri)
                        .apply(requestOptions)
                        .transition(transitionOptions)
                        .into(imageView);
            }
        } catch (OutOfMemoryError e) {
            Log.e(TAG, e);
        } catch (IllegalArgumentException ex) {
            Log.e(TAG, ex);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Loads only when a path is given. An empty path leaves whatever the view already shows.
     */
    public static void setImageFileShareContent(ImageView img, String path) {
        if (!TextUtils.isEmpty(path)) {
            setImageFile(img, path, R.drawable.df_image_home, R.drawable.df_image_home, 0, 0, null);
        }
    }

    /**
     * URL counterpart of the file loader above: nothing happens for an empty path, and no
     * transformation is applied.
     */
    public static void setImageShareContent(ImageView img, String path) {
        if (!TextUtils.isEmpty(path)) {
            setImage(img, path, R.drawable.df_image_home, R.drawable.df_image_home, null);
        }
    }

    /**
     * Video player cover. An empty URL sets df_video_player directly on the view, synchronously
     * and outside Glide. A URL goes through setCoverItem with the same drawable as placeholder and
     * error, sized to the view.
     */
    public static void setVideoPlayer(ImageView ivCover, String url) {
        if (ivCover == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ivCover.setImageResource(R.drawable.df_video_player);
        } else {
            setCoverItem(ivCover, url, R.drawable.df_video_player, R.drawable.df_video_player);
        }
    }

    /**
     * Bitmap loader for cover-style images. For an empty or null URL it shows resIdDfImg, falling
     * back to resIdErr only if resIdDfImg is not positive, or nothing. For a URL it sets the
     * placeholder and error image only for positive ids and picks a decode size from the
     * placeholder. It then loads at HIGH priority with center crop and no animation.
     */
    private static void setCoverItem(ImageView imageView, String url, int resIdDfImg, int resIdErr) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (resIdDfImg > 0) {
                setResource(imageView, resIdDfImg);
            } else if (resIdErr > 0) {
                setResource(imageView, resIdErr);
            }
        } else {
            RequestOptions options = new RequestOptions();
            // Options are changed in place on a non-auto-cloning instance, so these calls take
            // effect without reassignment.
            if (resIdDfImg > 0) {
                options.placeholder(resIdDfImg);
            }
            if (resIdErr > 0) {
                options.error(resIdErr);
            }
            try {
                Context context = imageView.getContext();
                int w = imageView.getWidth();
                int h = imageView.getHeight();

                // fixed target sizes for the known placeholder aspect ratios
                if (resIdDfImg == R.drawable.df_image_home_21_9) {
                    // E.g. setBannerHome passes df_image_home_21_9: 640/274 ≈ 2.34, close to 21/9
                    // ≈ 2.33.
                    options.override(640, 274);
                } else if (resIdDfImg == R.drawable.df_image_home_16_9) {
                    options.override(640, 360);
                } else if (resIdDfImg == R.drawable.df_image_home) {
                    options.override(300, 300);
                } else {
                    // Other placeholders, such as the short-video or video-player drawables, use
                    // the view's current size, or no override before layout.
                    if (w > 0 && h > 0) {
                        options.override(w, h);
                    }
                }

                // dontTransform clears any earlier transformation, and centerCrop then becomes the
                // only one.
                options.priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .dontTransform()
                        .centerCrop()
                        .clone();
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .into(imageView);
            } catch (OutOfMemoryError ex) {
                Log.e(TAG, ex);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, e);
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }
    }

    /**
     * Decodes a file synchronously at full resolution, since the options request no sampling.
     * Returns null when decoding fails, when the path is null (new File throws) or on
     * OutOfMemoryError; each failure is logged.
     */
    public static Bitmap getImageBitmapFromFile(String pathImage) {
        Log.d(TAG, "getImageBitmapFromFile: " + pathImage);
        Bitmap bmp = null;
        try {
            File f = new File(pathImage);
            BitmapFactory.Options options = new BitmapFactory.Options();
            bmp = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
        } catch (IllegalArgumentException ex) {
            Log.e(TAG, ex);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
        return bmp;
    }

    /**
     * Downloads and decodes an image on the calling thread. Returns null on a malformed URL, an
     * I/O error or a failed decode. On Android's main thread it also returns null, because of the
     * NetworkOnMainThreadException the platform raises. Each failure is logged.
     */
    public static Bitmap downloadImageBitmap(String url) {
        Log.d(TAG, "downloadImageBitmap: " + url);
        Bitmap bmp = null;
        try {
            InputStream in = new URL(url).openStream();
            bmp = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IllegalArgumentException ex) {
            Log.e(TAG, ex);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
        return bmp;
    }

    /**
     * Episode thumbnail with 10 dp rounded corners on every side and the 16:9 error image. A null
     * view or path returns early with the view untouched. The request is bound to the application
     * context, so it is not paused or cleared with an activity or fragment lifecycle.
     */
    public static void setVideoEpisode(final ImageView imageView, String path) {
        if (imageView == null || path == null) return;
        try {
            Glide.with(ApplicationController.self())
                    .asBitmap()
                    .load(path)
                    .transition(BitmapTransitionOptions.withCrossFade(500))
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transforms(new RoundedCornersTransformation(Utilities.dpToPx(10f), 0))
                            .error(R.drawable.df_image_home_16_9)
                    )
                    .into(imageView);
        } catch (OutOfMemoryError ex) {
            Log.e(TAG, ex);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Home banner: the 21:9 placeholder makes setCoverItem decode at 640x274.
     */
    public static void setBannerHome(String path, ImageView valueOf) {
        setCoverItem(valueOf, path, R.drawable.df_image_home_21_9, R.drawable.df_image_home_21_9);
    }

    /**
     * Short-video thumbnail through setCoverItem. Its placeholder is not one of the three sized
     * ones, so the view size decides the decode.
     */
    public static void setImageShortVideo(ImageView image, String path) {
        if (image == null) {
            return;
        }
        setCoverItem(image, path, R.drawable.ic_place_holder_short_video, R.drawable.ic_place_holder_short_video);
    }

    /**
     * Short-video thumbnail with an optional blur. With showBlur, the 16:9 drawable is placeholder
     * and error image, and a radius-100 blur is requested. Without it, the short-video icon is
     * used and the view is hidden until a bitmap arrives. The load runs only when
     * ApplicationController reports data ready; otherwise nothing is requested, and a hidden view
     * stays INVISIBLE.
     */
    public static void setImageShortVideo(ImageView image, String path, boolean showBlur) {
        if (image == null) {
            return;
        }
        int resId;
        if (showBlur) {
            resId = R.drawable.df_image_home_16_9;
        } else {
            resId = R.drawable.ic_place_holder_short_video;
        }
        RequestOptions options = new RequestOptions().placeholder(resId)
                .error(resId)
                .priority(Priority.HIGH)
                .autoClone()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (showBlur) {
            options.transform(new BlurTransformation(100));
        } else {
            image.setVisibility(View.INVISIBLE);
        }

        // Bound to the application object, so the request is not tied to an activity lifecycle.
        ApplicationController instant = ApplicationController.self();
        if (instant.isDataReady()) {
            try {
                Glide.with(instant)
                        .asBitmap()
                        .load(path)
                        .apply(options)
                        .addListener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model,
                                                        Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false lets Glide apply the error drawable as usual;
                                // the view is not made visible in this case.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // The view is shown only once a bitmap is ready. Returning false
                                // then lets Glide set that bitmap into the view.
                                if (image != null) {
                                    image.setVisibility(View.VISIBLE);
                                }
                                return false;
                            }
                        })
                        .into(image);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
