/*
 * Keeps the user's profile album and cover image in memory, writes album and cover changes through
 * to ImageProfileDataSource, and shows profile, cover, friend, feed and call avatars with the
 * Universal Image Loader. init must run after construction and before any other call, since it
 * fetches the data source and loader, builds the three DisplayImageOptions and loads the album and
 * cover from the database. Display paths prefer an existing local file and otherwise download the
 * URL. With isSaveDB, saveImageProfile writes the downloaded bitmap as a JPEG, records its path
 * and time, and goes back through updateImageProfile to refresh both the database and the list.
 * Profiles whose type is 1 are handled as the cover.
 */
package com.jalrolix.mocha.business;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.ImageProfileDataSource;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ImageProfileBusiness {
    private static final String TAG = "ImageProfileBusiness";
    public static final String PATH_PROFILE_DEFAULT = "assets://profile/img_profile_default.png";
    public static final String FILE_PATH = "file://";
    /**
     * Album kept newest first, since inserts go to index 0. loadAllImageProfile and
     * deleteAllImageProfile replace it with a new list, so a list obtained earlier from
     * getImageProfileList can go stale.
     */
    private ArrayList<ImageProfile> imageProfileList = new ArrayList<>();
    private DisplayImageOptions imageProfileOptions;
    private DisplayImageOptions imageCoverOptions;
    private DisplayImageOptions imageAvatarCallOptions;
    /**
     * Cover as last read from the database; it is null when none is stored, and getImageCover then
     * builds a placeholder instead.
     */
    private ImageProfile imageCover;
    private ImageLoader universalImageLoader;
    private ApplicationController mApplication;
    private ImageProfileDataSource mImageProfileDataSource;
    private static final int DEFAULT_MAX_IMAGE = 20;
    /**
     * Album cap checked by insertImageProfile and updateImageProfile; init may overwrite it from
     * the "imageprofile.max.size" config entry, and setMaxAlbumImages may change it at any time.
     */
    private int maxAlbumImages = DEFAULT_MAX_IMAGE;// mac dinh 20

    /**
     * Stores only the application; the loader, data source and display options stay null until
     * init runs.
     */
    public ImageProfileBusiness(ApplicationController app) {
        Log.d(TAG, "ImageProfileBusiness");
        this.mApplication = app;
    }

    /**
     * Order matters here: the data source must exist before loadAllImageProfile, and the loader
     * and options must exist before any display call.
     */
    public void init() {
        mImageProfileDataSource = ImageProfileDataSource.getInstance(mApplication);
        universalImageLoader = mApplication.getUniversalImageLoader();
        initDisplayImageOptions();
        loadAllImageProfile();
        String maxAlbum = mApplication.getConfigBusiness().getContentConfigByKey("imageprofile.max.size");
        if (!TextUtils.isEmpty(maxAlbum)) {
            // A non-numeric config value makes Integer.valueOf throw NumberFormatException out of
            // init; an empty or missing value keeps the default of 20.
            maxAlbumImages = Integer.valueOf(maxAlbum);
        }
    }

    public void setMaxAlbumImages(int maxAlbumImages) {
        this.maxAlbumImages = maxAlbumImages;
    }
    /**
     * Overwrites the in-memory list and cover with what the database holds, dropping any in-memory
     * edits that were not written.
     */
    public void loadAllImageProfile() {
        Log.d(TAG, "loadAllImageProfile");
        imageProfileList = mImageProfileDataSource.getAllImageProfile();
        imageCover = mImageProfileDataSource.getImageCover();
    }

    public void insertImageProfile(ImageProfile imageProfile) {
        // Drops null, not-yet-uploaded or over-cap images without a database write; with the
        // default cap of 20 and 20 items already held, a 21st image is ignored.
        if (imageProfile == null || !imageProfile.isUploaded() || imageProfileList.size() >= maxAlbumImages) {
            return;
        }

        Log.d(TAG, "insertImageProfile: " + imageProfile.toString());
        mImageProfileDataSource.insertImageProfile(imageProfile);
        imageProfileList.add(0, imageProfile);
    }

    /**
     * insert list anh
     *
     * @param newImageProfileList
     */
    public void insertListImageProfile(ArrayList<ImageProfile> newImageProfileList) {
        Log.d(TAG, "insertListImageProfile: " + newImageProfileList.size());
        // Reverses the caller's list in place, so the caller also sees the new order, then
        // prepends it as a block: [a, b, c] becomes [c, b, a] ahead of the existing items. No
        // upload or cap check is made here, so the list can grow past maxAlbumImages.
        Collections.reverse(newImageProfileList);
        imageProfileList.addAll(0, newImageProfileList);
        // The reversed order is the one handed to the database.
        mImageProfileDataSource.insertListImageProfile(newImageProfileList);
        Log.i(TAG, "insertListImageProfile size list: " + imageProfileList.size());
    }


    public void updateImageProfile(ImageProfile imageProfile) {
        // Uses > where insertImageProfile uses >=, so an album exactly at the cap still accepts
        // updates; only a list already above the cap blocks them.
        if (imageProfile == null || !imageProfile.isUploaded() || imageProfileList.size() > maxAlbumImages) {
            return;
        }

        Log.d(TAG, "updateImageProfile");
        mImageProfileDataSource.updateImageProfile(imageProfile);

        // Replaces the first entry with the same id; if none matches, only the database row
        // changes.
        for (int i = 0; i < imageProfileList.size(); i++) {
            if (imageProfile.getId() == imageProfileList.get(i).getId()) {
                imageProfileList.set(i, imageProfile);
                break;
            }
        }
    }

    /**
     * position must be the index of imageProfile in the list; the two are not compared.
     */
    public void deleteImageProfile(ImageProfile imageProfile, int position) {
        Log.d(TAG, "deleteImageProfile");

        // Delete Item
        try {
            // An out-of-range position throws here, is caught and logged below, and skips the
            // local file deletion.
            imageProfileList.remove(position);
            // Xoa file anh trong may.
            if (!TextUtils.isEmpty(imageProfile.getImagePathLocal())) {
                File fdelete = new File(imageProfile.getImagePathLocal());
                if (fdelete.exists()) {
                    Log.d(TAG, "deleteImageProfile path=" + imageProfile.getImagePathLocal());
                    fdelete.delete();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "delete file exception", e);
        }

        // Runs after the try even when removal or file deletion failed, so the database row is
        // removed in either case.
        mImageProfileDataSource.deleteImageProfile(imageProfile);
    }

    /**
     * update anh cover
     *
     * @param imageProfileInput
     */
    public void insertOrUpdateCover(ImageProfile imageProfileInput) {
        if (imageProfileInput == null) return;
        Log.i(TAG, "insertOrUpdateCover: " + imageProfileInput.getId());
        //neu chua co insert
        if (imageProfileInput.getId() == 0) {
            mImageProfileDataSource.insertImageProfile(imageProfileInput);
        } else {// neu da co-- > update
            mImageProfileDataSource.updateImageProfile(imageProfileInput);
        }
        // Reloads the cover from the database instead of keeping the argument, so the field holds
        // whatever row the data source returns.
        imageCover = mImageProfileDataSource.getImageCover();
    }

    /**
     * Returns the live list, not a copy; changes made by the caller alter this object's state.
     */
    public ArrayList<ImageProfile> getImageProfileList() {
        Log.i(TAG, "getImageProfileList: " + imageProfileList.size());
        return imageProfileList;
    }

    public void deleteAllImageProfile() {
        mImageProfileDataSource.deleteAllTable();
        Log.d(TAG, "deleteAllImageProfile");
        imageProfileList = new ArrayList<ImageProfile>();
    }

    /**
     * Three presets: profile images cache in memory and on disk and honour EXIF orientation; call
     * avatars cache in memory only; covers cache in memory only and ignore EXIF. All three scale
     * EXACTLY and use colour placeholders for empty, failed and loading states.
     */
    private void initDisplayImageOptions() {
        imageProfileOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.color.bg_onmedia_content_item)
            .showImageOnFail(R.color.bg_onmedia_content_item)
            .showImageOnLoading(R.color.bg_onmedia_content_item)
            .resetViewBeforeLoading(false).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Constants.IMAGE_CACHE.BITMAP_CONFIG)
            .imageScaleType(ImageScaleType.EXACTLY).build();
        imageAvatarCallOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.color.avatar_default)
            .showImageOnFail(R.color.avatar_default).showImageOnLoading(R.color.avatar_default).resetViewBeforeLoading(false).cacheInMemory(true)
            .cacheOnDisk(false).considerExifParams(true).bitmapConfig(Constants.IMAGE_CACHE.BITMAP_CONFIG).imageScaleType(ImageScaleType.EXACTLY).build();
        imageCoverOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.color.bg_onmedia_content_item)
            .showImageOnFail(R.color.bg_onmedia_content_item).showImageOnLoading(R.color.bg_onmedia_content_item).resetViewBeforeLoading(false)
            .cacheInMemory(true).cacheOnDisk(false).considerExifParams(false).bitmapConfig(Constants.IMAGE_CACHE.BITMAP_CONFIG)
            .imageScaleType(ImageScaleType.EXACTLY).build();

    }

    public void displayImageProfile(ImageView imageView, final ImageProfile imageProfile, boolean isSaveDB) {
        if (imageProfile == null) {
            displayDefautImage(imageView);
            Log.d(TAG, "displayImageProfile imageProfile null");
            return;
        }
        DisplayMetrics dm = imageView.getContext().getResources().getDisplayMetrics();
        // Thumbnail side is a third of the screen width capped at 300 px: a 1080 px screen gives
        // 360, capped to 300, while 720 px gives 240.
        final int screenWidthDivider2 = (dm.widthPixels) / 3; // AVATAR width =full chia 3
        int desiredWidth = screenWidthDivider2 > 300 ? 300 : screenWidthDivider2;
        String imagePath = imageProfile.getImagePathLocal();
        Log.i(TAG, "displayImageProfile: imagePath: " + imagePath);
        // One timestamp per call, which saveImageProfile uses both in the file name and as the
        // profile's time.
        long timeStamp = (new Date()).getTime();

        if (TextUtils.isEmpty(imagePath)) {
            Log.i(TAG, "displayImageProfile--- path empty");
            displayAndSaveImageProfile(imageProfile, imageView, timeStamp, isSaveDB, desiredWidth);
        } else {
            File avatarFile = new File(imagePath);
            if (avatarFile.exists()) {
                String path = FILE_PATH + imagePath;
                Log.i(TAG, "displayImageProfile--- avatarFile.exists=" + avatarFile.getPath());
                // 1: anh cover
                if (imageProfile.getTypeImage() == 1) {
                    Log.d(TAG, "displayImageProfile IMAGE_COVER=" + path);
                    universalImageLoader.displayImage(path, imageView, imageCoverOptions);
                } else {
                    // Non-cover images are requested as a desiredWidth square, so the loader
                    // decodes a reduced bitmap rather than the full file.
                    ImageViewAwareTargetSize imageAware = new ImageViewAwareTargetSize(imageView, desiredWidth, desiredWidth);
                    universalImageLoader.displayImage(path, imageAware, imageProfileOptions);
                }
            } else {
                // A stale local path, one whose file is gone, falls back to a download, which with
                // isSaveDB writes a new local copy.
                Log.i(TAG, "displayImageProfile file not found id=" + imageProfile.getId() + " ; url=" + imageProfile.getImagePathLocal());
                displayAndSaveImageProfile(imageProfile, imageView, timeStamp, isSaveDB, desiredWidth);
            }
        }
    }

    private void displayAndSaveImageProfile(final ImageProfile imageProfile, final ImageView imageView, final long timeStamp, final boolean isSaveDB, int desiredWidth) {
        if (imageProfile == null) return;
        // In the cover branch an empty URL leaves the view untouched, while the profile branch
        // below shows the default image.
        if (imageProfile.getTypeImage() == 1) {
            Log.d(TAG, "displayAndSaveImageProfile isSaveDB=" + isSaveDB + "; IMAGE_COVER=" + imageProfile.getImageUrl());
            if (TextUtils.isEmpty(imageProfile.getImageUrl())) {
                return;
            }
            universalImageLoader.displayImage(imageProfile.getImageUrl(), imageView, imageCoverOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // A null bitmap skips both the save and the explicit setImageBitmap.
                    if (loadedImage != null) {
                        if (isSaveDB) {
                            saveImageProfile(imageProfile, loadedImage, timeStamp);
                        }
                        imageView.setImageBitmap(loadedImage);
                    }
                    super.onLoadingComplete(imageUri, view, loadedImage);
                }
            });
        } else {
            if (TextUtils.isEmpty(imageProfile.getImageUrl())) {
                displayDefautImage(imageView);
                return;
            }
            Log.d(TAG, "displayAndSaveImageProfile isSaveDB=" + isSaveDB + "; IMAGE_PROFILE=" + imageProfile.getImageUrl());
            ImageViewAwareTargetSize imageAware = new ImageViewAwareTargetSize(imageView, desiredWidth, desiredWidth);
            universalImageLoader.displayImage(imageProfile.getImageUrl(), imageAware, imageProfileOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // Replaces the colour loading placeholder from imageProfileOptions with an
                    // image placeholder while the download runs.
                    imageView.setImageResource(R.drawable.ic_images_default);
                    super.onLoadingStarted(imageUri, view);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Only saves here; the loader itself puts the bitmap into imageAware.
                    if (loadedImage != null) {
                        if (isSaveDB) {
                            saveImageProfile(imageProfile, loadedImage, timeStamp);
                        }
                    }
                    super.onLoadingComplete(imageUri, view, loadedImage);
                }
            });
        }
    }

    private void saveImageProfile(ImageProfile imageProfile, Bitmap loadedImage, long timeStamp) {
        String path = "";
        // Files go under REENG_STORAGE_FOLDER/.Profile, and the folder is created with its parents
        // when missing.
        File dirs = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Profile");
        if (!dirs.exists()) {
            dirs.mkdirs();
        }

        if (imageProfile.getTypeImage() == 1) {
            // Cover files are named by time only and profile files by id and time; for example, id
            // 7 at time 1000 gives image_mocha__7_1000.jpg.
            path = Config.Storage.REENG_STORAGE_FOLDER + "/.Profile/image_cover_" + timeStamp + ".jpg";
        } else {
            path = Config.Storage.REENG_STORAGE_FOLDER + "/.Profile/image_mocha__" + imageProfile.getId() + "_" + timeStamp + ".jpg";
        }

        ImageHelper.getInstance(mApplication).saveBitmapToPath(loadedImage, path, Bitmap.CompressFormat.JPEG);
        // The path and time are set on the profile after the bitmap is written, then
        // updateImageProfile stores them; that update is skipped for non-uploaded profiles or an
        // album above the cap.
        imageProfile.setImagePathLocal(path);
        imageProfile.setTime(timeStamp);
        updateImageProfile(imageProfile);
    }

    public void displayDefautImage(ImageView imageView) {
        // Loads the default profile image bundled in the app assets, using the profile options.
        universalImageLoader.displayImage(PATH_PROFILE_DEFAULT, imageView, imageProfileOptions);
    }

    public void setImageProfileFriend(ImageView imageView, String avatarPath, final int desiredWidth) {
        // desiredWidth sets both the target width and the target height.
        ImageViewAwareTargetSize imageAware = new ImageViewAwareTargetSize(imageView, desiredWidth, desiredWidth);
        universalImageLoader.displayImage(avatarPath, imageAware, imageProfileOptions);
    }

    /**
     * ham hien thi anh tren feed
     *
     * @param imageAware
     * @param avatarPath
     */
    public void displayImageProfileForFeed(ImageViewAwareTargetSize imageAware, String avatarPath) {
        // Target size comes from the caller's imageAware, not from the screen width.
        universalImageLoader.displayImage(avatarPath, imageAware, imageProfileOptions);
    }

    public void displayImageSingleFeed(ImageViewAwareTargetSize imageAware, String avatarPath, final ProgressLoading progressBar) {
        // Shows progressBar when loading starts and hides it in onLoadingComplete.
        SimpleImageLoadingListener callback = new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                super.onLoadingStarted(imageUri, view);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                progressBar.setVisibility(View.GONE);
            }
        };
        universalImageLoader.displayImage(avatarPath, imageAware, imageProfileOptions, callback);
    }


    public ImageProfile getImageCover() {
        ImageProfile imageCover = this.imageCover;
        // When no cover is stored, a new unsaved type-1 profile is returned; it is not kept in the
        // field, so each such call yields a fresh object.
        if (imageCover == null) {// tao dang imageprofile tu khoi tao
            imageCover = new ImageProfile();
            imageCover.setTypeImage(1);
        }
        return imageCover;
    }

    /**
     * @param imageView
     * @param imageProfile : profile anh
     * @param isImageBig
     */
    public void displayImageProfileFriend(ImageView imageView, final ImageProfile imageProfile, boolean isImageBig) {
        // A null profile or an empty URL shows the default image; the local file path is not
        // consulted in this method.
        if (imageProfile == null || TextUtils.isEmpty(imageProfile.getImageUrl())) {
            displayDefautImage(imageView);
            Log.d(TAG, "displayImageProfile imageProfile null");
            return;
        }
        if (imageProfile.getTypeImage() == 1) {
            universalImageLoader.displayImage(imageProfile.getImageUrl(), imageView, imageCoverOptions);
        } else {
            // Small mode prefers the thumbnail URL, falling back to the full URL, and sizes it
            // like displayImageProfile: a third of the screen width, at most 300 px. Big mode
            // loads the full URL at the view's own size.
            if (!isImageBig) {
                final String urlThumb = imageProfile.getImageThumb();
                final String path = (TextUtils.isEmpty(urlThumb)) ? imageProfile.getImageUrl() : urlThumb;
                DisplayMetrics dm = imageView.getContext().getResources().getDisplayMetrics();
                final int screenWidthDivider2 = dm.widthPixels / (3); // AVATAR width = full chia 3
                int desiredWidth = screenWidthDivider2 > 300 ? 300 : screenWidthDivider2;
                ImageViewAwareTargetSize imageAware = new ImageViewAwareTargetSize(imageView, desiredWidth, desiredWidth);
                universalImageLoader.displayImage(path, imageAware, imageProfileOptions);

            } else {
                final String path = imageProfile.getImageUrl();
                universalImageLoader.displayImage(path, imageView, imageProfileOptions);
            }
        }
    }

    /**
     * hien thi anh thumb
     *
     * @param imageView
     * @param imageProfile
     */
    public void displayImageProfileFriendWithThumb(final ImageView imageView, final ImageProfile imageProfile) {
        if (imageProfile == null || TextUtils.isEmpty(imageProfile.getImageUrl())) {
            displayDefautImage(imageView);
            Log.d(TAG, "displayImageProfile imageProfile null");
            return;
        }
        if (imageProfile.getTypeImage() == 1) {
            universalImageLoader.displayImage(imageProfile.getImageUrl(), imageView, imageCoverOptions);
        } else {
            final String urlThumb = imageProfile.getImageThumb();
            Log.i(TAG, "displayImageProfileFriendWithThumb: urlThumb" + urlThumb + " image: " + imageProfile.toString());
            // Two-step load: the thumbnail is shown first, and when it completes the full image is
            // fetched in the background and swapped in, so the thumbnail stays visible meanwhile.
            // If the thumbnail fails or is absent, the full image is displayed directly, with its
            // placeholders.
            if (!TextUtils.isEmpty(urlThumb)) {
                universalImageLoader.displayImage(urlThumb, imageView, imageProfileOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        //load lai voi size to hon
                        loadImageBigSize(imageView, imageProfile, false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        loadImageBigSize(imageView, imageProfile, true);
                    }
                });
            } else {
                loadImageBigSize(imageView, imageProfile, true);
            }
        }
    }

    /**
     * load anh goc; displayFull = false thi chi set bitmap khi tai xong
     *
     * @param imageView
     * @param imageProfile
     * @param displayFull
     */
    private void loadImageBigSize(final ImageView imageView, final ImageProfile imageProfile, boolean displayFull) {
        final String path = imageProfile.getImageUrl();
        Log.i(TAG, "loadImageBigSize: url: " + path + " imageProfile: " + imageProfile.toString());
        // displayImage binds to the view and shows the loading placeholder; loadImage leaves the
        // view alone until completion, so a thumbnail already on screen is not replaced by a
        // placeholder.
        if (displayFull) {
            universalImageLoader.displayImage(path, imageView, imageProfileOptions);
        } else {
            universalImageLoader.loadImage(path, imageProfileOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    if (loadedImage != null) {
                        imageView.setImageBitmap(loadedImage);
                    }
                }
            });
        }
    }

    /**
     * Ham lay anh avatar cua call out
     *
     * @param imageView
     * @param avatarPath
     */
    public void displayAvatarCallImage(ImageView imageView, String avatarPath, SimpleImageLoadingListener listener) {
        // An empty path never reaches the loader: the listener, if given, gets onLoadingFailed
        // with a null FailReason, so listeners must accept null there.
        if (TextUtils.isEmpty(avatarPath)) {
            if (listener != null) listener.onLoadingFailed(avatarPath, imageView, null);
        } else {
            universalImageLoader.displayImage(avatarPath, imageView, imageAvatarCallOptions, listener);
        }
    }

    /**
     * Get bitmap tu universal image loader cache
     *
     * @param imageUrl
     * @return
     */
    public Bitmap getBitmapFromCache(String imageUrl) {
        // Searches only the memory cache, which may hold several sizes of the same URI; the first
        // match is returned, and null when nothing is cached.
        List<Bitmap> result = MemoryCacheUtils.findCachedBitmapsForImageUri(imageUrl, universalImageLoader.getMemoryCache());
        if (result != null && !result.isEmpty()) {
            return result.get(0);
        }
        return null;
    }

    public int getMaxAlbumImages() {
        return maxAlbumImages;
    }

    public int getCurrentAlbumSize() {
        // Size of the in-memory list, the same count insertImageProfile checks against
        // maxAlbumImages.
        return imageProfileList.size();
    }

    /**
     * ham tra ve vi tri anh trong danh sach anh su dung
     * @param type
     * @param index
     * @return
     */
    public int getImageIndex(int type, int index) {
        // Type 3 or below returns index as given; type 5 maps 0..2 to 2..4 and index 3 onward to 0
        // onward, so index 4 gives 1; type 4 maps 0..1 to 2..3 and index 3 to 0, so index 1 gives
        // 3; any other type returns -1.
        int numberImage = -1;
        if (type <= 3) {
            numberImage = index;
        } else if (type == 5) {
            numberImage = index < 3 ? index + 2 : index - 3;
        } else if (type == 4) {
            numberImage = index < 2 ? index + 2 : index - 3;
        }
        return numberImage;
    }


}
