/*
 * Loads home-tab images into ImageViews with Glide, choosing a placeholder, crop and corner
 * rounding for each kind of content. It also manages a home header background that is downloaded
 * once per configured URL and saved as a file, with the file path and source URL kept in the
 * banner preferences. downloadAndSaveBackgroundHeaderHome fills that record and setBannerHeader
 * reads it. deleteFileBackgroundHeaderHome clears the record and the file when no URL is
 * configured or a download fails. A further helper saves a bitmap into the gallery folder.
 */
package com.jalrolix.mocha.module.tab_home.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageBusiness extends com.jalrolix.mocha.module.keeng.utils.ImageBusiness {
    /**
     * A null view returns at once. A null url is swapped for an empty string so load never gets
     * null. The image is centre-cropped and then rounded with the inherited corner transformation,
     * fading in over 500 ms, with the 21:9 default shown while loading and on error.
     */
    public static void setSlideBanner(String url, ImageView imgBackground) {
        if (imgBackground == null) return;
        if (url == null) {
            url = "";
        }
        Glide.with(ApplicationController.self()).asBitmap().load(url)
                .transition(BitmapTransitionOptions.withCrossFade(500))
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), getRoundedCornersTransformation())
                        .placeholder(R.drawable.df_image_home_21_9)
                        .error(R.drawable.df_image_home_21_9)
                ).into(imgBackground);
    }

    /**
     * Like setSlideBanner, but the image is fitted inside the view without cropping or rounded
     * corners, and the default drawable is 16:9.
     */
    public static void setFlashHot(String url, ImageView imgBackground) {
        if (imgBackground == null) return;
        if (url == null) {
            url = "";
        }
        Glide.with(ApplicationController.self()).asBitmap().load(url)
                .transition(BitmapTransitionOptions.withCrossFade(500))
                .apply(new RequestOptions()
                        .transforms(new FitCenter())
                        .placeholder(R.drawable.df_image_home_16_9)
                        .error(R.drawable.df_image_home_16_9)
                ).into(imgBackground);
    }

    public static void setVideo(String url, ImageView imgIcon) {
        ImageBusiness.setImageTransform(imgIcon, url, R.drawable.df_image_home_16_9, R.drawable.df_image_home_16_9);
    }

    public static void setNews(String url, ImageView imgIcon) {
        ImageBusiness.setImageTransform(imgIcon, url, R.drawable.df_image_home_16_9, R.drawable.df_image_home_16_9);
    }

    /**
     * Differs from setVideo and setNews only in its default image.
     */
    public static void setMusic(String url, ImageView imgIcon) {
        ImageBusiness.setImageTransform(imgIcon, url, R.drawable.ic_images_default, R.drawable.ic_images_default);
    }

    /**
     * Deletes the saved file if a path is recorded and the file exists, then clears both keys in
     * any case. Clearing the URL means the next download is not skipped as already done. An
     * exception while reading or deleting is printed and does not stop the keys being removed.
     */
    private static void deleteFileBackgroundHeaderHome() {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance("PREF_NAME_BANNER");
        try {
            String filePath = sharedPrefs.get("PREF_BG_HEADER_HOME_FILE_PATH", String.class);
            if (Utilities.notEmpty(filePath)){
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sharedPrefs.remove("PREF_BG_HEADER_HOME_FILE_PATH");
        sharedPrefs.remove("PREF_BG_HEADER_HOME_URL");
    }

    /**
     * The class-level lock makes concurrent calls run one at a time, but it covers only the checks
     * and the start of the request. The Glide callbacks run later, after this method has returned.
     */
    public static synchronized void downloadAndSaveBackgroundHeaderHome() {
        //luu
        ApplicationController application = ApplicationController.self();
        // Nothing is done until application data is ready, because the URL comes from its config.
        if (!application.isDataReady()) {
            return;
        }
        String url = application.getConfigBusiness().getContentConfigByKey("home.banner.theme");
        Log.i("ImageBusiness", "downloadAndSaveBackgroundHeaderHome: " + url);
        // No configured URL clears any earlier background, so the header falls back to its
        // default.
        if (TextUtils.isEmpty(url)) {
            deleteFileBackgroundHeaderHome();
            return;
        }

        SharedPrefs sharedPrefs = SharedPrefs.getInstance("PREF_NAME_BANNER");
        String urlSp = sharedPrefs.get("PREF_BG_HEADER_HOME_URL", String.class);
        // The stored URL is written only after a successful save, so a matching URL means the file
        // is already on disk, and a failed attempt is retried on the next call.
        if (url.equals(urlSp)) {
            Log.i("ImageBusiness", "downloadAndSaveBackgroundHeaderHome link anh da duoc down ve truoc do roi");
            return;
        }
        Log.i("ImageBusiness", "start downloadAndSaveBackgroundHeaderHome: " + url);
        try {
            // Loading through the application context keeps the request from being tied to the
            // lifecycle of any one screen.
            Glide.with(application).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Log.d("ImageBusiness", "downloadAndSaveBackgroundHeaderHome onLoadFailed");
                    // A failed download removes the previous file and record as well.
                    deleteFileBackgroundHeaderHome();
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    String filePath = ImageHelper.getBackgroundImagePath("bg_header_home");
                    Log.d("ImageBusiness", "downloadAndSaveBackgroundHeaderHome onResourceReady filePath: " + filePath);
                    boolean check = ImageHelper.saveBitmapToPath(resource, filePath, Bitmap.CompressFormat.JPEG);
                    SharedPrefs sharedPrefs = SharedPrefs.getInstance("PREF_NAME_BANNER");
                    // The path and URL are recorded together only when the save succeeds. On
                    // failure both are removed, so setBannerHeader shows the default and the next
                    // call downloads again.
                    if (check) {
                        sharedPrefs.put("PREF_BG_HEADER_HOME_FILE_PATH", filePath);
                        sharedPrefs.put("PREF_BG_HEADER_HOME_URL", url);
                    } else {
                        sharedPrefs.remove("PREF_BG_HEADER_HOME_FILE_PATH");
                        sharedPrefs.remove("PREF_BG_HEADER_HOME_URL");
                    }
                    Log.i("ImageBusiness", "downloadAndSaveBackgroundHeaderHome check: " + check);
                }
            });
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the saved header background if its file exists. Otherwise it shows the default header
     * drawable.
     */
    public static void setBannerHeader(ImageView imageView) {
        if (imageView == null) return;
        SharedPrefs sharedPrefs = SharedPrefs.getInstance("PREF_NAME_BANNER");
        String filePath = sharedPrefs.get("PREF_BG_HEADER_HOME_FILE_PATH", String.class);
        Log.i("ImageBusiness", "setBannerHeaderHome filePath: " + filePath);

        if (Utilities.notEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()){
                try {
                    // The default header drawable is shown if the file cannot be loaded; the load
                    // runs at high priority and is centre-cropped.
                    RequestOptions requestOptions = new RequestOptions().error(R.drawable.bg_tab_home_header).priority(Priority.HIGH).centerCrop();
                    Glide.with(imageView.getContext()).asBitmap().load(file).apply(requestOptions).into(imageView);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The record points to a missing file. The keys are cleared before the download is
                // started, because the call would otherwise find the same URL stored and return
                // without fetching.
                sharedPrefs.remove("PREF_BG_HEADER_HOME_FILE_PATH");
                sharedPrefs.remove("PREF_BG_HEADER_HOME_URL");
                setResource(imageView, R.drawable.bg_tab_home_header);
                ImageBusiness.downloadAndSaveBackgroundHeaderHome();
            }
        } else {
            // With no saved path only the default is shown; no download is started from here.
            setResource(imageView, R.drawable.bg_tab_home_header);
        }
    }

    /**
     * Rounds only the top-left corner, using the app's radius with no margin. An empty url shows
     * the matching default drawable with the same rounding. The other three playlist setters work
     * the same way, differing only in corner and default drawable.
     */
    public static void setTopLeftPlaylist(ImageView imageView, String url) {
        if (imageView == null) return;

        RoundedCornersTransformation roundedCornersTop = new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        if (TextUtils.isEmpty(url)) {
            setResourceTransform(imageView, R.drawable.df_image_home_top_left, roundedCornersTop);
        } else {
            setImage(imageView, url, R.drawable.df_image_home_top_left, R.drawable.df_image_home_top_left, roundedCornersTop);
        }

    }

    public static void setTopRightPlaylist(ImageView imageView, String url) {
        if (imageView == null) return;
        RoundedCornersTransformation roundedCornersTop = new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        if (TextUtils.isEmpty(url)) {
            setResourceTransform(imageView, R.drawable.df_image_home_top_right, roundedCornersTop);
        } else {
            setImage(imageView, url, R.drawable.df_image_home_top_right, R.drawable.df_image_home_top_right, roundedCornersTop);
        }


    }

    public static void setBottomLeftPlaylist(ImageView imageView, String url) {
        if (imageView == null) return;
        RoundedCornersTransformation roundedCornersTop = new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        if (TextUtils.isEmpty(url)) {
            setResourceTransform(imageView, R.drawable.df_image_home_bottom_left, roundedCornersTop);
        } else {
            setImage(imageView, url, R.drawable.df_image_home_bottom_left, R.drawable.df_image_home_bottom_left, roundedCornersTop);
        }


    }

    public static void setBottomRightPlaylist(ImageView imageView, String url) {
        if (imageView == null) return;
        RoundedCornersTransformation roundedCornersTop = new RoundedCornersTransformation(ApplicationController.self().getRound(), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        if (TextUtils.isEmpty(url)) {
            setResourceTransform(imageView, R.drawable.df_image_home_bottom_right, roundedCornersTop);
        } else {
            setImage(imageView, url, R.drawable.df_image_home_bottom_right, R.drawable.df_image_home_bottom_right, roundedCornersTop);
        }
    }

    /**
     * The url is treated as a GIF if it contains ".gif" anywhere. A GIF loads with only a circle
     * placeholder and no size limit. Other images are loaded at 90 dp square, centre-cropped, not
     * animated, with only the final resource cached on disk. Errors are logged rather than passed
     * to the caller.
     */
    public static void setFeature(ImageView imgBackground, String url, @DrawableRes int placeHolder) {
        if (imgBackground == null)
            return;
        if (TextUtils.isEmpty(url)) {
            setResource(imgBackground, placeHolder);
        } else {
            try {

                if (url.contains(".gif")) {//neu la gif
                    Glide.with(imgBackground.getContext()).asGif().load(url)
                            .placeholder(R.drawable.df_image_home_circle)
                            .into(imgBackground);
                } else {
                    int widthHeight = Utilities.dpToPx(90);
                    RequestOptions requestOptions1 = new RequestOptions()
                            .error(placeHolder)
                            .priority(Priority.HIGH)
                            .override(widthHeight, widthHeight)
                            .dontAnimate()
                            .dontTransform()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).clone();
                    Glide.with(imgBackground.getContext()).load(url)
                            .placeholder(R.drawable.df_image_home_circle)
                            .apply(requestOptions1)
                            .into(imgBackground);
                }
            } catch (OutOfMemoryError e) {
                Log.e("ImageBusiness", e);
            } catch (IllegalArgumentException e) {
                Log.e("ImageBusiness", e);
            } catch (Exception e) {
                Log.e("ImageBusiness", e);
            }
        }
    }

    /**
     * Same flow as setFeature, but with a different loading placeholder and no 90 dp size
     * override, so the image loads at the view's size.
     */
    public static void setBannerGameZone(ImageView imgBackground, String url, @DrawableRes int placeHolder) {
        if (imgBackground == null)
            return;
        if (TextUtils.isEmpty(url)) {
            setResource(imgBackground, placeHolder);
        } else {
            try {

                if (url.contains(".gif")) {//neu la gif
                    Glide.with(imgBackground.getContext()).asGif().load(url)
                            .placeholder(R.drawable.df_image_home)
                            .into(imgBackground);
                } else {
                    int widthHeight = Utilities.dpToPx(90);
                    RequestOptions requestOptions1 = new RequestOptions()
                            .error(placeHolder)
                            .priority(Priority.HIGH)
                            .dontAnimate()
                            .dontTransform()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).clone();
                    Glide.with(imgBackground.getContext()).load(url)
                            .placeholder(R.drawable.df_image_home)
                            .apply(requestOptions1)
                            .into(imgBackground);
                }
            } catch (OutOfMemoryError e) {
                Log.e("ImageBusiness", e);
            } catch (IllegalArgumentException e) {
                Log.e("ImageBusiness", e);
            } catch (Exception e) {
                Log.e("ImageBusiness", e);
            }
        }
    }

    /**
     * Saves the bitmap as a JPEG in the gallery folder, creating the folder if needed, and reports
     * the outcome with a toast. The name is the MD5 of the current time in milliseconds, so two
     * saves collide only within the same millisecond; in that case the existing file is kept and a
     * file-exists toast is shown. filePath and file name the same location. A successful save also
     * refreshes the gallery so the image shows up there.
     */
    public static void saveImageToBitmap(BaseSlidingFragmentActivity context, Bitmap resource) {
        ApplicationController application = ApplicationController.self();
        File storage = new File(Config.Storage.GALLERY_MOCHA);
        if (!storage.exists())
            storage.mkdirs();
        String fileName = EncryptUtil.encryptMD5(String.valueOf(System.currentTimeMillis())) + ".jpg";
        String filePath = Config.Storage.GALLERY_MOCHA + "/" + fileName;
        File file = new File(storage, fileName);
        if (file.exists()) {
            context.showToast(R.string.file_exist);
        } else {
            boolean check = ImageHelper.saveBitmapToPath(resource, filePath, Bitmap.CompressFormat.JPEG);
            if (check) {
                FileHelper.refreshGallery(application, file);
                context.showToast(R.string.sticker_download_done);
                Log.i("ImageBusiness", "onResourceReady: Tải thành công path :" + filePath);
            } else {
                Log.i("ImageBusiness", "onResourceReady: Tải thất bại");
                context.showToast(R.string.e601_error_but_undefined);
            }
        }
    }
}
