/*
 * Turns the app's image references (local file paths, "assets:"-prefixed paths, sticker ids and
 * remote URLs) into Glide loads into ImageViews, each using a prebuilt RequestOptions preset and a
 * target size computed once from the screen and dimension resources. The constructor computes and
 * clamps those sizes first, then builds the presets. Later calls pick a preset, override its size
 * and pass it either straight to Glide or to GlideImageLoader when a callback is needed. Sticker
 * loads resolve an asset or disk path first, use a network URL only when that path is empty, and
 * on a decode failure download the bitmap, save it as PNG and load again. The Universal Image
 * Loader instance is only used to evict disk cache entries, and a public map keeps
 * per-phone-number profile image lists for filtered lookups.
 */
package com.jalrolix.mocha.helper.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils;
import com.jalrolix.mocha.helper.sticker.StickerHelper;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageLoaderManager {

    private static final String TAG = ImageLoaderManager.class.getSimpleName();
    private static final String ASSET_PATH = "file:///android_asset/";
    private static final String FILE_PATH = "file://";
    /**
     * Upper bound in pixels for the square sticker, emoticon, thumbnail and gallery sizes and for
     * the guest book width; a 840 px dimension resource is cut to 700.
     */
    private static final int THUMBLE_MAX_SIZE = 700;
    /**
     * Caps for the full-screen detail size, so a 1440x2960 display still decodes detail images at
     * 1080x1920.
     */
    private static final int SCREEN_MAX_WIDTH = 1080;
    private static final int SCREEN_MAX_HEIGHT = 1920;
    /**
     * Caps for the location thumbnail; its width reads the same dimension as image thumbnails but
     * is clamped to 640 instead of 700.
     */
    private static final int LOCATION_MAX_HEIGHT = 370;
    private static final int LOCATION_MAX_WIDTH = 640;
    /**
     * The "assets:" prefix is resolved by getThumbGalleryPath and getThumbleGalleryPath; this path
     * is also the fallback when a thread background is unset or fails to load.
     */
    public static final String PATH_BACKGROUND_DEFAULT = "assets:bgfull/bg_default_white.jpg";
    //hard code
    private static final double scaleBackground = 1;
    /**
     * Process-wide instance, created lazily by getInstance.
     */
    private static ImageLoaderManager instance;

    private ApplicationController mApplication;
    private Resources mRes;
    /**
     * Only used by the clearDiskCache methods to evict entries from that library's disk cache; all
     * display goes through Glide.
     */
    private ImageLoader universalImageLoader = ImageLoader.getInstance();
    private RequestOptions stickerOptions;
    private RequestOptions discoveryOptions;
    private RequestOptions displayFeedsOptions;
    private RequestOptions displayFeedsSongOptions;
    private RequestOptions imageOptions;
    private RequestOptions imageGalleryVideoOptions;
    private RequestOptions stickerIndicatorOptions;
    private RequestOptions imageGalleryOptions;
    private RequestOptions thumbnailMapsOptions;
    private RequestOptions imageBackgroundOptions;
    private RequestOptions videoOptions;
    /**
     * Profile images keyed by phone number; addImagesOfPhoneNumber fills it and the two getters
     * filter it by image type.
     */
    public HashMap<String, ArrayList<ImageProfile>> mImageProfilesOfContact = new HashMap<>();

    private RequestOptions luckyWheelOptions;
    private int imageDetailWidth;
    private int imageDetailHeight;
    private int stickerMaxSize;
    private int largeEmoSize;
    private int imageThumbleSize;
    private int gallerySize;

    private int locationWidthThumbSize;
    private int locationHeightThumbSize;

    /**
     * Stays 0 until setHeightNotificationBar finds the platform value, so backgroundHeight first
     * equals the full clamped screen height.
     */
    private int notificationBarHeight = 0;
    //background
    private int backgroundHeight;
    private int backgroundWidth;
    //guest book
    private int guestBookImageWidth;
    private int guestBookImageHeight;
    private RequestOptions imageBannerOptions;

    /**
     * Keeps the application context rather than the caller's, so the singleton holds no Activity;
     * sizes are computed before the option presets are built.
     */
    private ImageLoaderManager(Context context) {
        mApplication = ((ApplicationController) context.getApplicationContext());
        mRes = mApplication.getResources();
        initImageSize();
        initUniversalLoader();
    }

    /**
     * Synchronized so concurrent first calls build one instance; the context argument is only read
     * on that first call.
     */
    public static synchronized ImageLoaderManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderManager(context);
        }
        return instance;
    }

    /**
     * Every preset keeps the memory cache and the default decode format; they differ in
     * placeholder and error drawable, scaling, and whether Glide writes the result to disk
     * (RESOURCE) or skips the disk cache (NONE). Callers override the size per request.
     */
    private void initUniversalLoader() {

        // Gallery thumbnails skip the disk cache, unlike the RESOURCE presets that store the
        // transformed result.
        imageGalleryOptions = new RequestOptions()
                .placeholder(R.drawable.ic_images_default)
                .error(R.drawable.ic_images_default)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        imageOptions = new RequestOptions()
                .placeholder(R.drawable.ic_images_default)
                .error(R.drawable.ic_images_default)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);


        thumbnailMapsOptions = new RequestOptions()
                .placeholder(R.drawable.ic_thumbnail_maps_default)
                .error(R.drawable.ic_thumbnail_maps_default)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // No placeholder or error drawable, so a failure leaves the view for the caller to handle;
        // displayBackgroundOfThreadDetail then loads the default background.
        imageBackgroundOptions = new RequestOptions()
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // Stickers scale to fit inside the box instead of cropping, and skip the disk cache like
        // the gallery presets.
        stickerOptions = new RequestOptions()
                .placeholder(R.drawable.ic_sticker_default)
                .error(R.drawable.ic_sticker_default)
                .dontAnimate()
                .dontTransform()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        // No crop or fit transformation is added, so the ImageView's own scale type decides how
        // the banner is shown.
        imageBannerOptions = new RequestOptions()
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        imageGalleryVideoOptions = new RequestOptions()
                .placeholder(R.drawable.ic_videos_default)
                .error(R.drawable.ic_videos_default)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        videoOptions = new RequestOptions()
                .placeholder(R.drawable.ic_videos_default)
                .error(R.drawable.ic_videos_default)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        stickerIndicatorOptions = new RequestOptions()
                .placeholder(R.drawable.ic_voice_sticker)
                .error(R.drawable.ic_voice_sticker)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        luckyWheelOptions = new RequestOptions()
                .placeholder(R.drawable.ic_lw_default)
                .error(R.drawable.ic_lw_default)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        displayFeedsOptions = new RequestOptions()
                .placeholder(R.color.bg_onmedia_content_item)
                .error(R.color.bg_onmedia_content_item)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        displayFeedsSongOptions = new RequestOptions()
                .placeholder(R.drawable.bg_song_disc)
                .error(R.drawable.bg_song_disc)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);

        discoveryOptions = new RequestOptions()
                .placeholder(R.color.bg_onmedia_content_item)
                .error(R.color.bg_onmedia_content_item)
                .dontAnimate()
                .dontTransform()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.DEFAULT)
                .skipMemoryCache(false);
    }

    /**
     * Reads the real display size, then clamps every derived size to its cap; a 1080x2340 screen
     * gives imageDetailWidth 1080 and imageDetailHeight 1920.
     */
    private void initImageSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mApplication.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        imageDetailWidth = metrics.widthPixels;
        imageDetailHeight = metrics.heightPixels;
        // getDimension returns pixels as a float, and the int cast truncates, so 120.75 becomes
        // 120.
        stickerMaxSize = (int) mRes.getDimension(R.dimen.voice_sticker_size);
        largeEmoSize = (int) mRes.getDimension(R.dimen.emoticon_large_size);
        imageThumbleSize = (int) mRes.getDimension(R.dimen.image_thumbnail_size);
        gallerySize = (int) mRes.getDimension(R.dimen.photo_width);
        locationWidthThumbSize = (int) mRes.getDimension(R.dimen.image_thumbnail_size);
        locationHeightThumbSize = (int) mRes.getDimension(R.dimen.holder_thumbnail_location_height);
        //clamp sizes to their max values
        stickerMaxSize = stickerMaxSize > THUMBLE_MAX_SIZE ? THUMBLE_MAX_SIZE : stickerMaxSize;
        largeEmoSize = largeEmoSize > THUMBLE_MAX_SIZE ? THUMBLE_MAX_SIZE : largeEmoSize;
        imageThumbleSize = imageThumbleSize > THUMBLE_MAX_SIZE ? THUMBLE_MAX_SIZE : imageThumbleSize;
        gallerySize = gallerySize > THUMBLE_MAX_SIZE ? THUMBLE_MAX_SIZE : gallerySize;

        imageDetailWidth = imageDetailWidth > SCREEN_MAX_WIDTH ? SCREEN_MAX_WIDTH : imageDetailWidth;
        imageDetailHeight = imageDetailHeight > SCREEN_MAX_HEIGHT ? SCREEN_MAX_HEIGHT : imageDetailHeight;

        locationWidthThumbSize = locationWidthThumbSize > LOCATION_MAX_WIDTH ? LOCATION_MAX_WIDTH : locationWidthThumbSize;
        locationHeightThumbSize = locationHeightThumbSize > LOCATION_MAX_HEIGHT ? LOCATION_MAX_HEIGHT : locationHeightThumbSize;

        // These must come after the clamping above, because the background size is derived from
        // the clamped detail width and height.
        initBackgroundSize();
        initGuestBookSize();
    }

    /**
     * With scaleBackground at 1 this is just screen minus status bar; a 1920 px clamped height and
     * a 72 px status bar give 1848x1080.
     */
    private void initBackgroundSize() {
        //minus height notification bar
        double height = (imageDetailHeight - notificationBarHeight) * scaleBackground;
        double width = imageDetailWidth * scaleBackground;
        backgroundHeight = (int) height;
        backgroundWidth = (int) width;
    }

    private void initGuestBookSize() {
        // Guest book width is three fifths of the screen width, capped at 700, and the height is
        // that width times 1.6802: 1080 px gives 648 wide and (int) 1088.77 = 1088 high, and 1440
        // px gives 864, capped to 700, and 1176 high.
        guestBookImageWidth = (mApplication.getWidthPixels() * 3) / 5;
        guestBookImageWidth = guestBookImageWidth > THUMBLE_MAX_SIZE ? THUMBLE_MAX_SIZE : guestBookImageWidth;
        guestBookImageHeight = (int) (guestBookImageWidth * 1.6802f);
    }

    /**
     * Runs its lookup only while the stored height is still 0, so after one success later calls do
     * nothing.
     */
    public void setHeightNotificationBar(Resources mRes) {
        if (notificationBarHeight == 0) {
            // Looks up the platform's own status bar dimension by name; an id of 0 means not
            // found, the height stays 0 and the next call tries again.
            int resourceId = mRes.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                notificationBarHeight = mRes.getDimensionPixelSize(resourceId);
                // Recomputed so backgroundHeight drops the status bar from now on.
                initBackgroundSize();
            }
        }
    }

    //get local sticker path: asset or disk
    private String getStickerPath(int categoryId, int stickerId) {
        // Stays empty only when categoryId is -1 and no default sticker matches; that empty result
        // is what sends displayStickerImage to the network.
        String imagePath = "";
        if (categoryId == -1) {
            StickerItem sticker = EmoticonUtils.getDefaultStickerByItemId(stickerId);
            if (sticker != null) {
                imagePath = ASSET_PATH + sticker.getImagePath();
            }
        } else {
            StickerItem sticker = mApplication.getStickerBusiness().getStickerItem(categoryId, stickerId);
            if (sticker != null && sticker.isDownloadImg() && !TextUtils.isEmpty(sticker.getImagePath())) {
                imagePath = FILE_PATH + sticker.getImagePath();
            } else {
                // Built from the storage folder even when no such file exists; a missing file
                // makes the Glide load fail, and displayStickerImage's listener then downloads it.
                imagePath = FILE_PATH + Config.Storage.REENG_STORAGE_FOLDER + "/.Sticker/" + categoryId + "/" + stickerId + ".png";
            }
        }
        return imagePath;
    }

    public void displayThumbnailOfImagePath(String imagePath, ImageView imageView) {
        // Square box of the clamped thumbnail size on both sides.
        RequestOptions options = imageOptions.override(imageThumbleSize, imageThumbleSize);
        Glide.with(ApplicationController.self()).load(imagePath).apply(options).into(imageView);
    }

    //load image trong tin nhan -> image path la localPath (tu hinh tro)
    public void displayDetailOfMessage(String imagePath, ImageView imageView, boolean isVideo) {
        displayDetailOfMessage(imagePath, imageView, isVideo, false);
    }

    /**
     * Videos are loaded from a local file as a still bitmap; images use the thumbnail box unless
     * isNeedEnlarge asks for the clamped screen size.
     */
    public void displayDetailOfMessage(String imagePath, ImageView imageView, boolean isVideo, boolean isNeedEnlarge) {
        if (isVideo) {//loai video
            if (TextUtils.isEmpty(imagePath)) {
                Glide.with(ApplicationController.self())
                        .load(R.drawable.ic_videos_default)
                        .into(imageView);
            } else {
                // Uri.fromFile needs a plain filesystem path, and asBitmap makes Glide decode a
                // still bitmap from the video file.
                RequestOptions options = videoOptions.override(imageThumbleSize, imageThumbleSize);
                Glide.with(ApplicationController.self())
                        .asBitmap().load(Uri.fromFile(new File(imagePath)))
                        .apply(options)
                        .into(imageView);
            }
        } else {//loai image
            if (TextUtils.isEmpty(imagePath)) {
                Glide.with(ApplicationController.self())
                        .load(R.drawable.ic_images_default)
                        .into(imageView);
            }
            // Enlarged images decode up to the clamped screen size, for example 1080x1920, instead
            // of the square thumbnail box.
            if (isNeedEnlarge) {
                RequestOptions options = imageOptions.override(imageDetailWidth, imageDetailHeight);
                Glide.with(ApplicationController.self()).load(imagePath).apply(options).into(imageView);
            } else {
                RequestOptions options = imageOptions.override(imageThumbleSize, imageThumbleSize);
                Glide.with(ApplicationController.self()).load(imagePath).apply(options).into(imageView);
            }
        }
    }

    /**
     * Same as the video branch of displayDetailOfMessage, but the caller picks the decode width
     * and height.
     */
    public void displayDetailOfMessageVideo(String imagePath, ImageView imageView, int with, int height) {
        Log.d(TAG, imagePath);
        if (TextUtils.isEmpty(imagePath)) {
            Glide.with(ApplicationController.self())
                    .load(R.drawable.ic_videos_default)
                    .into(imageView);
        } else {
            RequestOptions options = videoOptions.override(with, height);
            Glide.with(ApplicationController.self())
                    .asBitmap().load(Uri.fromFile(new File(imagePath)))
                    .apply(options)
                    .into(imageView);
        }
    }


    public void displayDetailOfMessageImageLink(ImageView imageView, String imagePath) {
        // Square box of the clamped screen width on both sides, for example 1080x1080.
        RequestOptions options = imageOptions.override(imageDetailWidth, imageDetailWidth);
        Glide.with(ApplicationController.self()).load(imagePath).apply(options).into(imageView);
    }

    public void displayThumbnailLocation(ImageView imageView, String type, String imagePath) {
        Glide.with(ApplicationController.self())
                .load(R.drawable.ic_thumbnail_maps_default)
                .apply(thumbnailMapsOptions)
                .into(imageView);
    }

    public void displayThumbnailLocation(ImageView imageView) {
        Log.d(TAG, "displayImageLocation not url: ");
        Glide.with(ApplicationController.self())
                .load(R.drawable.ic_thumbnail_maps_default)
                .apply(thumbnailMapsOptions)
                .into(imageView);
    }

    //get link image in galery
    public void displayThumbleOfGallery(String imagePath, ImageView imageView) {
        // Resolves "assets:" markers and existing local files to loadable URIs before the load.
        String path = getThumbGalleryPath(imagePath);
        RequestOptions options = imageGalleryOptions.override(gallerySize, gallerySize);
        Glide.with(ApplicationController.self())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public void displayImageLocation(String imagePath, ImageView imageView) {
        Log.d(TAG, "displayImageLocation url: " + imagePath);
        Glide.with(ApplicationController.self())
                .load(imagePath)
                .apply(thumbnailMapsOptions)
                .into(imageView);
    }

    //tra ve link cua hinh trong trong asset, file, trong truong hop load hinh backgroud
    private String getThumbGalleryPath(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) return null;
        if (imagePath.startsWith("assets:")) {
            // replaceAll treats "assets:" as a regular expression and removes every occurrence,
            // not only the leading one.
            imagePath = imagePath.replaceAll("assets:", "");
            imagePath = ASSET_PATH + imagePath;
        } else {
            String path = FILE_PATH + imagePath;
            if (new File(path).exists()) {
                imagePath = path;
            }
        }
        return imagePath;
    }

    public void displayThumbnailVideo(String imagePath, ImageView imageView) {
        RequestOptions options = imageGalleryVideoOptions.override(gallerySize, gallerySize);
        Glide.with(ApplicationController.self())
                .load(imagePath)
                .apply(options)
                .into(imageView);
    }

    //param voi collectionId=-1 dung cho sticker mac dinh
    public void displayStickerImage(final ImageView imageView, final int collectionId, final int itemId) {
        //get local path
        final String stickerPath = getStickerPath(collectionId, itemId);
        Log.i(TAG, "displayStickerImage collectionId " + collectionId + " itemId " + itemId
                + " stickerPath " + stickerPath);
        // Only reachable for collectionId -1 with no matching default sticker, since every other
        // collection gets a disk path.
        if (TextUtils.isEmpty(stickerPath)) {//ko co tren sdcard
            displayStickerOnNetwork(imageView, collectionId, itemId);
            return;
        }
        // centerInside on top of the fitCenter preset keeps small stickers from being scaled up
        // past their source size.
        RequestOptions options = stickerOptions.override(stickerMaxSize, stickerMaxSize).centerInside();
        GlideImageLoader glideImageLoader = new GlideImageLoader(imageView,
                new GlideImageLoader.SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(GlideException error) {
                        // A failed local decode, for example a missing file, starts the download,
                        // save and reload path.
                        reloadStickerItemWhenExtraError(imageView, collectionId, itemId);
                    }

                    @Override
                    public void onLoadingStarted() {
                    }

                    @Override
                    public void onLoadingComplete() {
                    }
                });
        glideImageLoader.load(stickerPath, options);
    }

    public void displayLargeEmoticon(final ImageView imageView, final String kaomoji) {
        // The asset path is parsed as a URI so Glide reads it from the android_asset scheme.
        String imagePath = EmoticonUtils.getAssetPathEmoticon(kaomoji);
        RequestOptions options = stickerOptions.override(largeEmoSize, largeEmoSize);
        Glide.with(ApplicationController.self())
                .load(Uri.parse(imagePath))
                .apply(options)
                .into(imageView);
    }

    public void displayStickerImageFromSdcard(ImageView imageView, StickerItem sticker) {
        String imagePath = sticker.getImagePath();
        if (!TextUtils.isEmpty(imagePath) && new File(FILE_PATH + imagePath).exists()) {
            imagePath = FILE_PATH + imagePath;
        }
        RequestOptions options = stickerOptions.override(stickerMaxSize, stickerMaxSize);
        Glide.with(ApplicationController.self()).load(imagePath).apply(options).into(imageView);
    }

    public void displayStickerOnNetwork(final ImageView imageView, final int collectionId, final int itemId) {
        // Loads the sticker's remote URL directly; nothing is saved to disk here, unlike
        // reloadStickerItemWhenExtraError.
        final String stickerPath = StickerHelper.getUrlStickerItem(mApplication, collectionId, itemId);
        Log.i(TAG, "displayStickerOnNetwork collectionId " + collectionId + " itemId " + itemId
                + " stickerPath " + stickerPath);
        RequestOptions options = stickerOptions.override(stickerMaxSize, stickerMaxSize);
        Glide.with(ApplicationController.self()).load(stickerPath).apply(options).into(imageView);
    }

    public void displayGifStickerNetwork(ImageView imageView, String stickerPath) {
        // Plain string concatenation, so any separator between domain and path must already be in
        // one of the two values.
        String domain = UrlConfigHelper.getInstance(mApplication).getDomainFile();
        String url = domain + stickerPath;
        Log.i(TAG, "URL GIF sticker: " + url);
        RequestOptions options = stickerOptions.override(stickerMaxSize, stickerMaxSize);
        Glide.with(ApplicationController.self()).load(url).apply(options).into(imageView);
    }

    public void displayStickerNetwork(ImageView imageView, String stickerPath) {
        // Uses the thumbnail size instead of the sticker size used by the other sticker loaders.
        RequestOptions options = stickerOptions.override(imageThumbleSize, imageThumbleSize);
        Glide.with(ApplicationController.self()).load(stickerPath).apply(options).into(imageView);
    }

    //download sticker, save it to disk, then display it again
    public void reloadStickerItemWhenExtraError(final ImageView imageView, final int collectionId, final int itemId) {
        // An empty URL ends the call with nothing loaded or saved.
        String stickerItemUrl = StickerHelper.getUrlStickerItem(mApplication, collectionId, itemId);
        Log.d(TAG, "stickerItemUrl: " + stickerItemUrl);
        if (TextUtils.isEmpty(stickerItemUrl)) return;

        GlideImageLoader imageLoader = new GlideImageLoader(new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                // A null bitmap is ignored, leaving the view's error drawable in place.
                if (loadedImage != null) {
                    FileOutputStream out = null;
                    try {
                        File cacheDir = StickerHelper.findOrCreateSubFileSticker(collectionId);
                        // File name is the item id plus .png inside the collection's sticker
                        // folder from StickerHelper.
                        final File file = new File(cacheDir + "/" + itemId + ".png");
                        out = new FileOutputStream(file);
                        // Writes the downloaded bitmap as PNG before the view is reloaded, so the
                        // next local lookup can find it.
                        loadedImage.compress(Bitmap.CompressFormat.PNG, 80, out);
                        if (imageView != null) {
                            RequestOptions options = stickerOptions.override(stickerMaxSize, stickerMaxSize);
                            // Posted to the view's thread and loaded with plain Glide and no
                            // failure listener, so a second failure does not start another
                            // download.
                            imageView.post(() -> Glide.with(ApplicationController.self()).load(getStickerPath(collectionId, itemId)).apply(options).into(imageView));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    } finally {
                        // Closed in finally so the stream is released whether compress, file
                        // creation or the post throws.
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                Log.e(TAG, "Exception", e);
                            }
                        }
                    }
                }
            }

            @Override
            public void onLoadingStarted() {
            }

            @Override
            public void onLoadingFailed(String imageUri, GlideException e) {
            }
        });
        // Fetches a bitmap only, with no target view; the listener above does the saving and
        // redisplay.
        imageLoader.loadBitmap(stickerItemUrl, stickerOptions);
    }

    public void displayGifThumb(ImageView imageView, String thumbPath) {
        if (!TextUtils.isEmpty(thumbPath) && new File(FILE_PATH + thumbPath).exists()) {
            thumbPath = FILE_PATH + thumbPath;
        }
        RequestOptions options = stickerOptions.override(stickerMaxSize, stickerMaxSize);
        Glide.with(ApplicationController.self()).load(thumbPath).apply(options).into(imageView);
    }

    public void displayGuestBookPreview(ImageView imageView, String url) {
        displayGuestBookPreview(imageView, url, null);
    }

    /**
     * The listener can be null when called through the two-argument overload.
     */
    public void displayGuestBookPreview(ImageView imageView, final String url, GlideImageLoader.SimpleImageLoadingListener listener) {
        RequestOptions options = imageOptions.override(guestBookImageWidth, guestBookImageHeight);
        GlideImageLoader loader = new GlideImageLoader(imageView, listener);
        loader.loadBitmap(url, options);
    }

    /**
     * Blocks the calling thread until Glide finishes decoding; any exception, including
     * interruption or a failed load, is printed and null is returned.
     */
    public Bitmap loadGuestBookPreviewSync(String url) {
        try {
            FutureTarget<Bitmap> bitmapFuture =
                    Glide.with(ApplicationController.self())
                            .asBitmap()
                            .override(guestBookImageWidth, guestBookImageHeight)
                            .load(url)
                            .submit();
            return bitmapFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void displayGuestBookEmo(ImageView imageView, String url, int width, int height) {
        Log.i(TAG, "displayGuestBookEmo url: " + url);
        RequestOptions options = imageOptions.override(width, height);
        Glide.with(ApplicationController.self()).load(url).apply(options).into(imageView);
    }

    public void loadGuestBookBitmap(String url, int width, int height, GlideImageLoader.ImageLoadingListener listener) {
        RequestOptions options = imageOptions.override(width, height);
        GlideImageLoader loader = new GlideImageLoader(listener);
        loader.loadBitmap(url, options);
    }

    public void loadGuestBookFileBitmap(String url, int width, int height, GlideImageLoader.ImageLoadingListener listener) {
        String path = ImageLoaderManager.FILE_PATH + url;
        RequestOptions options = imageOptions.override(width, height);
        GlideImageLoader loader = new GlideImageLoader(listener);
        loader.loadBitmap(path, options);
    }

    /**
     * Polls every 200 ms until the Universal Image Loader is initialized, blocking the calling
     * thread; an interrupt is logged and the wait goes on.
     */
    public void clearDiskCacheSticker(int categoryId) {
        while (!universalImageLoader.isInited()) {
            try {
                Log.i(TAG, "sleep wait clearDiskCacheSticker");
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException", e);
            }
        }
        // Only the default sticker set (-1) has its cached asset entries removed; any other
        // category just waits and returns.
        if (categoryId == -1) {
            int size = EmoticonUtils.getStickerImagePaths().length;
            for (int i = 0; i < size; i++) {
                // Cache keys are built with the same android_asset prefix that was used when those
                // assets were loaded.
                String path = "file:///android_asset/" + EmoticonUtils.getStickerImagePaths()[i];
                DiskCacheUtils.removeFromCache(path, universalImageLoader.getDiskCache());
                Log.d(TAG, "clearDiskCacheSticker: " + path);
            }
        }
    }


    public void clearDiskCacheBackgroundDefault() {
        while (!universalImageLoader.isInited()) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException", e);
            }
        }
        String path = getThumbleGalleryPath(PATH_BACKGROUND_DEFAULT);
        DiskCacheUtils.removeFromCache(path, universalImageLoader.getDiskCache());
    }

    public void clearDiskCacheAllBackgroundAsset() {
        while (!universalImageLoader.isInited()) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException", e);
            }
        }
        try {
            // Evicts the cached entry of every file listed under the bgfull asset folder; an
            // IOException while listing stops the loop and is printed.
            String[] assets = mApplication.getAssets().list("bgfull");
            for (int i = 0; i < assets.length; i++) {
                String path = getThumbleGalleryPath("assets:bgfull/" + assets[i]);
                DiskCacheUtils.removeFromCache(path, universalImageLoader.getDiskCache());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String getThumbleGalleryPath(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) return null;
        if (imagePath.startsWith("assets:")) {
            imagePath = imagePath.replaceAll("assets:", "");
            imagePath = ASSET_PATH + imagePath;
        } else {
            imagePath = FILE_PATH + imagePath;
        }
        return imagePath;
    }

    /**
     * height of screen minus status bar and action bar, width of screen (dung cho detail)
     *
     * @param imagePath
     */
    public void displayBackgroundOfThreadDetail(String imagePath,final ImageView imageView) {
        // Fallback chain for an empty path: the configured default background, then
        // PATH_BACKGROUND_DEFAULT when that config value is null or "-".
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = mApplication.getConfigBusiness().getBackgroundDefault();
            if (imagePath == null || "-".equals(imagePath)) {
                imagePath = PATH_BACKGROUND_DEFAULT;
            }
        }
        Log.d(TAG, "displayBackgroundOfThreadDetail: " + imagePath);
        // http and https URLs pass through unchanged; anything else is resolved as an asset or
        // local file path.
        if (!(imagePath.startsWith("http:") || imagePath.startsWith("https:"))) {
            imagePath = getThumbGalleryPath(imagePath);
        }
        // Screen height minus status bar and action bar, for example 2340 - 80 - 168 = 2092, while
        // the width is the full screen width.
        int height = mApplication.getHeightPixels() - mApplication.getStatusBarHeight() - mRes
                .getDimensionPixelSize(R.dimen.action_bar_height);
        Log.d(TAG, "displayBackgroundOfThreadDetail - height: " + height);
        RequestOptions options = imageBackgroundOptions.override(mApplication.getWidthPixels(), height);
        GlideImageLoader imageLoader = new GlideImageLoader(imageView,
                new GlideImageLoader.SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingFailed(GlideException error) {
                        // On failure, loads the default background with the same size through a
                        // Handler bound to the current thread's Looper.
                        new Handler().post(() -> Glide.with(ApplicationController.self())
                                .load(getThumbGalleryPath(ImageLoaderManager.PATH_BACKGROUND_DEFAULT))
                                .apply(options)
                                .into(imageView));
                    }

                    @Override
                    public void onLoadingStarted() {
                    }

                    @Override
                    public void onLoadingComplete() {
                    }
                });
        imageLoader.load(imagePath, options);
    }

    public void displayStickerIndicator(ImageView imageView, String path) {
        Glide.with(ApplicationController.self()).load(path).apply(stickerIndicatorOptions).into(imageView);
    }

    public void displayLuckyWheelIcon(ImageView imageView, String path) {
        Glide.with(ApplicationController.self()).load(path).apply(luckyWheelOptions).into(imageView);
    }

    public void cancelDisplayTag(ImageView view) {
        Glide.with(mApplication).clear(view);
    }

    /**
     * load background bitmap with background size (dung cho detail)
     *
     * @param imagePath
     */
    public void loadCacheBackgroundOfThreadDetail(String imagePath, GlideImageLoader.ImageLoadingListener listener) {
        // Unlike displayBackgroundOfThreadDetail, uses the size precomputed in initBackgroundSize
        // and does not resolve empty paths to a default.
        Log.d(TAG, "displayBackgroundOfThreadDetail: " + imagePath);
        imagePath = getThumbGalleryPath(imagePath);
        RequestOptions options = imageBackgroundOptions.override(backgroundWidth, backgroundHeight);
        GlideImageLoader imageLoader = new GlideImageLoader(listener);
        imageLoader.loadBitmap(imagePath, options);
    }

    /**
     * An empty URL shows resDefault and clears any Glide request on the view; otherwise resDefault
     * stays visible while loading and after a failure.
     */
    public void displayImageBanner(String itemUrl, final ImageView imageView, final int resDefault) {
        if (TextUtils.isEmpty(itemUrl)) {
            imageView.setImageResource(resDefault);
            Glide.with(mApplication).clear(imageView);
            return;
        }
        GlideImageLoader imageLoader = new GlideImageLoader(imageView,
                new GlideImageLoader.SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingFailed(GlideException error) {
                        imageView.setImageResource(resDefault);
                    }

                    @Override
                    public void onLoadingStarted() {
                        // Replaces whatever the view showed before with the default while the new
                        // banner loads.
                        imageView.setImageResource(resDefault);
                    }

                    @Override
                    public void onLoadingComplete() {
                    }
                });
        imageLoader.load(itemUrl, imageBannerOptions);
    }

    /*add image profile of contact*/
    public void addImagesOfPhoneNumber(String phoneNumber, ArrayList<ImageProfile> list) {
        // Replaces any list already stored for that number; a null list is stored as given.
        if (TextUtils.isEmpty(phoneNumber))//phone null
            return;
        mImageProfilesOfContact.put(phoneNumber, list);
    }

    /**
     * Returns null for an empty number or a missing or empty list; otherwise a new list of the
     * entries whose type is 2, which can be empty.
     */
    public ArrayList<ImageProfile> getImageProfileOfPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber))
            return null;
        ArrayList<ImageProfile> listImage = mImageProfilesOfContact.get(phoneNumber);
        if (listImage == null || listImage.isEmpty())
            return null;
        ArrayList<ImageProfile> listImageAvatarProfile = new ArrayList<>();
        for (ImageProfile imp : listImage) {
            if (imp != null && imp.getTypeImage() == 2)
                listImageAvatarProfile.add(imp);
        }
        return listImageAvatarProfile;
    }

    /**
     * Returns the first entry of type 1 for that number, or null when there is none.
     */
    public ImageProfile getImageCoverOfPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber))
            return null;
        ArrayList<ImageProfile> listImage = mImageProfilesOfContact.get(phoneNumber);
        if (listImage == null || listImage.isEmpty())
            return null;
        for (ImageProfile imp : listImage) {
            if (imp != null && imp.getTypeImage() == 1)
                return imp;
        }
        return null;
    }

    /**
     * On success the ad image is shown and the ad container made visible; a failure leaves both
     * views unchanged.
     */
    public void loadAdsImage(View adsView, ImageView imageView, WebView webView, String imagePath, final String url) {
        GlideImageLoader imageLoader = new GlideImageLoader(new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
            }

            @Override
            public void onLoadingFailed(String imageUri, GlideException error) {
            }

            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                imageView.setImageBitmap(loadedImage);
                imageView.setVisibility(View.VISIBLE);
                // A tap opens the target URL in the WebView and hides the ad container.
                imageView.setOnClickListener(view -> {
                    Log.i(TAG, "WebView.loadUrl: " + url);
                    webView.loadUrl(url);
                    adsView.setVisibility(View.GONE);
                });
                adsView.setVisibility(View.VISIBLE);
            }
        });
        // Uses the banner preset, which has no placeholder, and loads a bitmap only so the
        // listener controls the display.
        imageLoader.loadBitmap(imagePath, imageBannerOptions);
    }

    public void setImageFeeds(ImageView imageFeeds, String path) {
        // Uses the discovery preset without a size override.
        Glide.with(ApplicationController.self()).load(path).apply(discoveryOptions).into(imageFeeds);
    }

    public void setImageFeeds(ImageView imageFeeds, String path, int width, int height) {
        RequestOptions requestOptions = displayFeedsOptions.override(width, height);
        Glide.with(ApplicationController.self()).load(path).apply(requestOptions).into(imageFeeds);
    }

    public void setImageFeedsSong(ImageView imageFeeds, String path, int width, int height) {
        RequestOptions requestOptions = displayFeedsSongOptions.override(width, height);
        Glide.with(ApplicationController.self()).load(path).apply(requestOptions).into(imageFeeds);
    }

    public void setImageDiscovery(ImageView imageDiscover, String path, int width, int height) {
        RequestOptions requestOptions = discoveryOptions.override(width, height);
        Glide.with(ApplicationController.self()).load(path).apply(requestOptions).into(imageDiscover);
    }

    /**
     * A fresh RequestOptions carries only the size, so none of the shared presets' placeholders or
     * cache settings apply.
     */
    public void displayImageFeedsWithListener(final AspectImageView imageFeeds, String path, final int width, final int height) {
        Glide.with(ApplicationController.self())
                .load(path)
                .apply(new RequestOptions().override(width, height))
                .into(imageFeeds);
    }

    public void setAvatarOfficalOnMedia(ImageView avatar, String url, int size) {
        RequestOptions requestOptions = discoveryOptions.override(size, size);
        Glide.with(ApplicationController.self())
                .load(url)
                .apply(requestOptions)
                .into(avatar);
    }

    /**
     * White placeholder from imageOptions, then fitCenter and the caller's size are chained on
     * this request.
     */
    public void showImage(AppCompatImageView imageView, String url, int width, int height) {
        RequestOptions requestOptions = imageOptions.placeholder(R.color.white);
        Glide.with(ApplicationController.self())
                .load(url)
                .apply(requestOptions)
                .fitCenter()
                .override(width, height)
                .into(imageView);
    }

    /**
     * Glide.with(activity) ties the request to that activity's lifecycle instead of the
     * application's.
     */
    public void showImagePreview(FragmentActivity activity, String url, ImageView imageView) {
        RequestOptions options = imageGalleryOptions.override(gallerySize, gallerySize);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * Video thumbnail preset with the caller's size instead of the gallery size used by
     * displayThumbnailVideo.
     */
    public void displayVideo(String url, ImageView imageView, int width, int height){
        RequestOptions options = imageGalleryVideoOptions.override(width, height);
        Glide.with(ApplicationController.self())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
