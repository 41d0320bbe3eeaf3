/*
 * Image utilities grouped in one class: a byte-sized LRU memory cache of bitmaps, uniquely named
 * capture files in album folders chosen through an AlbumStorageDirFactory, fixed paths for
 * backgrounds and group avatars, compressed bitmap saving, and Glide loads with a blur transform.
 * Instance methods share the cache and the factory, and getInstance hands out one shared instance
 * built on its first call. The factory field is set only by createAlbumDir, which getAlbumDir and
 * getVideoAlbumDir call right before reading it. The static methods need no instance.
 */
package com.jalrolix.mocha.helper.images;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageHelper {
	private static final String TAG = ImageHelper.class.getSimpleName();

	/**
	 * File name prefix used by saveViewToImageFile, followed there by the current time in
	 * milliseconds.
	 */
	public static final String IMAGE_NAME = "image_mocha_";
	public static final String IMAGE_GUEST_BOOK = "memory_";

	/**
	 * Shared instance, null until the first getInstance call.
	 */
	private static ImageHelper mInstance = null;
	/**
	 * Stays null until createAlbumDir runs, and is replaced with a new factory on every call to
	 * it.
	 */
	private AlbumStorageDirFactory mAlbumStorageDirFactory = null;
	/**
	 * Capacity is counted in bytes through sizeOf, not in entries; getImageFromAsset keys its
	 * entries by the full asset URL.
	 */
	private LruCache<String, Bitmap> mImageBitmapCache = null;

	public ImageHelper(Context context) {
		// The memory class is the per-app heap limit in megabytes.
		int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
		// use a twentieth of the app's memory class for the bitmap cache
		final int cacheSize = 1024 * 1024 * memClass / 20;
		// Worked example: a memory class of 192 gives 1048576 * 192 / 20 = 10066329 bytes. The int
		// product stays in range only for memory classes below 2048.
		mImageBitmapCache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Bytes per row times row count is the pixel buffer size, so large bitmaps evict
				// more entries than small ones.
				return bitmap.getRowBytes() * bitmap.getHeight();
			}
		};
	}

	/**
	 * Synchronized so that concurrent first calls build a single instance. Only the first caller's
	 * context is used, and later contexts are ignored.
	 */
	public static synchronized ImageHelper getInstance(Context context) {
		if (ImageHelper.mInstance == null) {
			ImageHelper.mInstance = new ImageHelper(context);
		}
		return ImageHelper.mInstance;
	}

	public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		if (key == null || bitmap == null) {
			return;
		}
		// An existing entry is never replaced: the first bitmap stored under a key stays until the
		// LRU evicts it.
		if (getBitmapFromMemCache(key) == null) {
			mImageBitmapCache.put(key, bitmap);
		}
	}

	/**
	 * Returns null for a null key, before the cache exists, or when nothing is stored under the
	 * key.
	 */
	public Bitmap getBitmapFromMemCache(String key) {
		if (key == null) {
			return null;
		}
		if (mImageBitmapCache == null) {
			return null;
		}
		return mImageBitmapCache.get(key);
	}

	/**
	 * The name is "IMG_" plus a yyyyMMdd_HHmmss timestamp plus "_". createTempFile then appends
	 * generated characters and ".jpg", so two calls within the same second still get distinct
	 * files.
	 */
	public File createImageFile(Context context) throws IOException {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName  = "IMG_"+ timeStamp + "_";

		File folder = getAlbumDir(context);
		// A null folder, from unmounted storage or a failed mkdirs, makes createTempFile use the
		// system default temp directory.
		return File.createTempFile(imageFileName, ".jpg", folder);
	}

	/**
	 * Returns null when external storage is not mounted, or when the folder can neither be created
	 * nor already exists.
	 */
	private File getAlbumDir(Context context) {
		File storageDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// Must run before the next line, because the factory field is null until this call
			// sets it.
			createAlbumDir();
			storageDir = mAlbumStorageDirFactory.getAlbumStorageDir();
			if (storageDir != null) {
				// mkdirs also returns false when the folder already exists, so the exists check
				// keeps that case from being treated as a failure.
				if (!storageDir.mkdirs()) {
					if (!storageDir.exists()) {
						return null;
					}
				}
			}
		}
		return storageDir;
	}

	/**
	 * Same scheme as createImageFile, using the "V_MOCHA_" prefix, ".mp4" suffix and the video
	 * album folder.
	 */
	public File createVideoFile(Context context) throws IOException {
		// Create a video file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		String videoFileName = "V_MOCHA_" + timeStamp + "_";
		File storageDir = getVideoAlbumDir(context);
		File video = File.createTempFile(videoFileName, ".mp4", storageDir);
		return video;
	}

	/**
	 * Mirrors getAlbumDir but asks the factory for its video folder.
	 */
	private File getVideoAlbumDir(Context context) {
		File storageDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			createAlbumDir();
			storageDir = mAlbumStorageDirFactory.getAlbumVideoStorageDir();
			if (storageDir != null) {
				if (!storageDir.mkdirs()) {
					if (!storageDir.exists()) {
						return null;
					}
				}
			}
		}
		return storageDir;
	}

	private void createAlbumDir() {
		// API level 8 (FROYO) and above gets FroyoAlbumDirFactory, which puts images in
		// ".cpthumbs"; older levels get the "MyID Images" folder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			mAlbumStorageDirFactory = new FroyoAlbumDirFactory();
		} else {
			mAlbumStorageDirFactory = new BaseAlbumDirFactory();
		}
	}

	public static String getBackgroundImagePath(String id) {
		// The current time is appended directly after the id with no separator, so every call
		// produces a new file name.
		id = "background_" + id + String.valueOf(TimeHelper.getCurrentTime());
		String path = Config.Storage.REENG_STORAGE_FOLDER + "/.Background/";
		File directoryFile = new File(path);
		// Creates the folder if it is missing, and ignores the mkdirs result.
		if (!directoryFile.exists()) {
			directoryFile.mkdirs();
		}

		return path + File.separator + id + ".jpg";
	}

	/**
	 * The name depends only on the group id, so saving twice for group 5 overwrites the same
	 * ".../.Avatar/avatar_group_5.png".
	 */
	public static String getAvatarGroupFilePath(int groupId) {
		String fileName = "avatar_group_" + groupId;
		String path = Config.Storage.REENG_STORAGE_FOLDER + "/.Avatar/";
		File directoryFile = new File(path);
		if (!directoryFile.exists()) {
			directoryFile.mkdirs();
		}
		return path + fileName + ".png";
	}

	/**
	 * Deletes any existing file, then compresses at quality 70; PNG ignores the quality value. Any
	 * exception is logged and gives false.
	 */
	public static boolean saveBitmapToPath(Bitmap bitmap, String path,
			Bitmap.CompressFormat format) {
		Log.i(TAG, "saveBitmapToPath " + path);
		try {
			File f = new File(path);
			if (f.exists())
				f.delete();
			FileOutputStream out = new FileOutputStream(f);
			bitmap.compress(format, 70, out);
			out.flush();
			out.close();
			return true;
		} catch (Exception e) {
			Log.e(TAG, "saveBitmapToPath: ", e);
			return false;
		}
	}

	/**
	 * Same write as saveBitmapToPath, but returns the File even when writing failed; it returns
	 * null only if constructing the File threw, for example on a null path.
	 */
	public static File saveBitmapToFile(Bitmap bitmap, String path,
			Bitmap.CompressFormat format) {
		Log.i(TAG, "saveBitmapToPath " + path);
		File f = null;
		try {
			f = new File(path);
			if (f.exists())
				f.delete();
			FileOutputStream out = new FileOutputStream(f);
			bitmap.compress(format, 70, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			Log.e(TAG, "saveBitmapToPath: ", e);
		}
		return f;
	}

	public Bitmap getImageFromAsset(Context context, String assetUrl) {
		// Strips every "assets:" occurrence: "assets:icons/a.png" opens "icons/a.png", but the
		// cache key stays the full URL. A null URL throws here, outside the try.
		String assetPath = assetUrl.replaceAll("assets:", "");
		AssetManager assetMan = context.getAssets();

		Bitmap bitmap = getBitmapFromMemCache(assetUrl);

		if (bitmap == null) {
			InputStream is = null;
			try {
				is = assetMan.open(assetPath);
				// Decode or open failures are logged, and the method then returns null.
				bitmap = BitmapFactory.decodeStream(is);
			} catch (Exception ex) {
				Log.e(TAG, "Exception", ex);
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (Exception e) {
						Log.e(TAG, "Exception", e);
					}
				}
			}
		}
		// For a bitmap that came from the cache this is a no-op, because addBitmapToMemoryCache
		// skips existing keys.
		if (bitmap != null)
			addBitmapToMemoryCache(assetUrl, bitmap);
		return bitmap;
	}

	public static void setImageAlpha(ImageView image, float alpha) {
		image.setAlpha(alpha);
	}

	/**
	 * Loads bitmap when it is non-null and falls back to asBitmap otherwise. It applies a center
	 * crop with a strong blur of radius 85, shows the avatar drawable at index 6 as placeholder,
	 * and disk-caches the transformed result.
	 */
	public static void blurCallView(ApplicationController app, Bitmap bitmap,
			Bitmap asBitmap, ImageView imageView) {
		if (bitmap == null) {
			Glide.with(app)
					.asBitmap()
					.load(asBitmap)
					.transition(BitmapTransitionOptions.withCrossFade())
					.apply(new RequestOptions().placeholder(app.getAvatarBusiness().getAvatarDrawable()[6]).centerCrop()
							.transform(new BlurTransformation(85))
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
					.into(imageView);
		} else {
			Glide.with(app)
					.asBitmap()
					.load(bitmap)
					.transition(BitmapTransitionOptions.withCrossFade())
					.apply(new RequestOptions().placeholder(app.getAvatarBusiness().getAvatarDrawable()[6]).centerCrop()
							.transform(new BlurTransformation(85))
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
					.into(imageView);
		}
	}

	/**
	 * Same as blurCallView, with a lighter blur radius of 15.
	 */
	public static void blurAvatar(ApplicationController app, Bitmap bitmap,
			Bitmap asBitmap, ImageView imageView) {
		if (bitmap == null) {
			Glide.with(app)
					.asBitmap()
					.load(asBitmap)
					.transition(BitmapTransitionOptions.withCrossFade())
					.apply(new RequestOptions().placeholder(app.getAvatarBusiness().getAvatarDrawable()[6]).centerCrop()
							.transform(new BlurTransformation(15))
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
					.into(imageView);
		} else {
			Glide.with(app)
					.asBitmap()
					.load(bitmap)
					.transition(BitmapTransitionOptions.withCrossFade())
					.apply(new RequestOptions().placeholder(app.getAvatarBusiness().getAvatarDrawable()[6]).centerCrop()
							.transform(new BlurTransformation(15))
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
					.into(imageView);
		}

	}

	/**
	 * Center-crops to a square whose side is the shorter dimension. For 1920x1080 the crop starts
	 * at x = 960 - 540 = 420 with side 1080; for 1080x1920 it starts at y = 420.
	 */
	public static Bitmap getSquareBitmap(Bitmap srcBmp) {
		Bitmap dstBmp;
		if (srcBmp.getWidth() >= srcBmp.getHeight()) {

			dstBmp = Bitmap.createBitmap(
					srcBmp,
					srcBmp.getWidth() / 2 - srcBmp.getHeight() / 2,
					0,
					srcBmp.getHeight(),
					srcBmp.getHeight()
			);

		} else {

			dstBmp = Bitmap.createBitmap(
					srcBmp,
					0,
					srcBmp.getHeight() / 2 - srcBmp.getWidth() / 2,
					srcBmp.getWidth(),
					srcBmp.getWidth()
			);
		}
		return dstBmp;
	}

	/**
	 * Renders the view into a new width by height bitmap and writes it as JPEG at quality 72 into
	 * ".cpthumbs", which this method does not create. Returns the path, or null if writing failed.
	 */
	public String saveViewToImageFile(View v, int width, int height) {
		String fileName = Config.Storage.REENG_STORAGE_FOLDER
				+ "/.cpthumbs/"
				+ IMAGE_NAME
				+ System.currentTimeMillis()
				+ ".jpg";
		// RGB_565 has no alpha channel, so transparent areas of the view are not kept as
		// transparent.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas c = new Canvas(bitmap);
		v.draw(c);
		// check the orientation, then write bitmap to a file
		try {
			// EXIF is read from the target path. If this throws IOException, the rotation step is
			// skipped and the unrotated bitmap is written.
			ExifInterface exif = new ExifInterface(fileName);
			int exifOrientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_UNDEFINED);
			Log.d("EXIF", "Exif: " + exifOrientation);
			Matrix matrix = new Matrix();
			if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
				matrix.postRotate(90);
				Log.d("EXIF", "Exif: " + exifOrientation);
			} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
				matrix.postRotate(180);
				Log.d("EXIF", "Exif: " + exifOrientation);
			} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
				matrix.postRotate(270);
				Log.d("EXIF", "Exif: " + exifOrientation);
			}
			// Any other orientation value leaves the matrix as identity, so no rotation is
			// applied.
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true); // rotating bitmap
		} catch (IOException e) {
			Log.e(TAG, "Exception", e);
		}
		try {
			FileOutputStream out = new FileOutputStream(fileName);
			boolean scaled = bitmap.compress(Bitmap.CompressFormat.JPEG, 72, out);
			Log.d(TAG, "scaled = " + scaled + " height = " + bitmap.getHeight()
					+ " width = " + bitmap.getWidth());
			out.close();
		} catch (Exception e) {
			// Returning null tells the caller that no file was written.
			fileName = null;
			Log.e(TAG, "Exception", e);
		} finally {
			// The bitmap is recycled on success and on failure, so callers only ever receive the
			// path, never the bitmap.
			bitmap.recycle();
		}

		return fileName;
	}

	/**
	 * Writes the bitmap as JPEG at quality 70 into the gallery folder, creating the folder and
	 * replacing any file of the same name. It then refreshes the gallery and shows a success
	 * toast; any exception shows an error toast instead.
	 */
	public static void saveBitmapToGallery(BaseSlidingFragmentActivity activity, String fileName,
										   Bitmap bitmap, ApplicationController application){
		try {
			File folder = new File(Config.Storage.GALLERY_MOCHA);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			String nameTempImage = Config.Storage.GALLERY_MOCHA + "/" + fileName;
			Log.i(TAG, "saveBitmapToPath " + nameTempImage);
			File f = new File(nameTempImage);
			if (f.exists())
				f.delete();
			FileOutputStream out = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
			out.flush();
			out.close();

			FileHelper.refreshGallery(application, f);
			activity.showToast(R.string.sticker_download_done);
		} catch (Exception e) {
			Log.e(TAG, "saveBitmapToPath: ", e);
			activity.showToast(R.string.e601_error_but_undefined);
		}
	}

	public static void setImageBlur(ImageView ivCover, String imgUrl) {
		if (ivCover == null) {
			return;
		}
		try {
			Context context = ivCover.getContext();
			RequestOptions requestOptions;
			int w = ivCover.getWidth();
			int h = ivCover.getHeight();
			// Before layout the view reports a zero size, so the override is only used once it is
			// measured; otherwise Glide picks the size itself.
			if (w > 0 && h > 0) {
				requestOptions = new RequestOptions()
						.override(w, h)
						.placeholder(R.drawable.bg_item_short_video_hoz)
						.error(R.drawable.bg_item_short_video_hoz)
						.priority(Priority.HIGH)
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.transform(new BlurTransformation(150));
			} else {
				requestOptions = new RequestOptions()
						.priority(Priority.HIGH)
						.placeholder(R.drawable.bg_item_short_video_hoz)
						.error(R.drawable.bg_item_short_video_hoz)
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.transform(new BlurTransformation(150));
			}
			Glide.with(context)
					.asBitmap()
					.load(imgUrl)
					.apply(requestOptions)
					.transition(BitmapTransitionOptions.withCrossFade())
					.into(ivCover);
		} catch (OutOfMemoryError ex) {
			Log.e(TAG, ex);
		} catch (IllegalArgumentException e) {
			Log.e(TAG, e);
		} catch (Exception ex) {
			Log.e(TAG, ex);
		}
	}
}
