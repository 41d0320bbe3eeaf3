/*
 * Static file and media helpers for the app: size and name formatting, MediaStore lookups from a
 * file path to a content URI or metadata, .nomedia marker handling with media-scanner broadcasts,
 * copies into the gallery folder, single-file zipping, and image downscaling with EXIF rotation.
 * getRealPath resolves a URI in a fixed order. It tries a path carried in an app-authority URI
 * first, then document-provider rules, then copies plain content streams into the cache folder
 * through saveFileShare. Most methods catch exceptions, log them and return null, 0 or an empty
 * string, so callers must check results. compressImage is the only instance method and reports
 * through CompressImageListener instead of returning a value.
 */
package com.jalrolix.mocha.helper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileHelper {
	public final static String TAG = "FileHelper";

	/**
	 * Returns the playback length in whole seconds, rounded. For example, 2600 ms becomes 2.6 and
	 * then 3. The URI comes from fromFile, so on newer releases it is a provider URI. The
	 * application context must be an ApplicationController. Any failure, including a failed cast
	 * or a player that could not be created, ends in the catch and yields 0.
	 */
	public static int getDurationMediaFile(Context context, String filePath) {
		int duration = 0;
		try {
			MediaPlayer mp = new MediaPlayer();
			Uri uri = fromFile((ApplicationController) context.getApplicationContext(), new File(filePath));
			MediaPlayer createdPlayer = MediaPlayer.create(context, uri);
			int durationRaw = createdPlayer.getDuration();
			float durationFloat = durationRaw / 1000f;
			duration = Math.round(durationFloat);
			createdPlayer.release();
			mp.release();
			Log.i(TAG, " duration: " + duration);
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		}
		return duration;
	}

	/**
	 * Returns the file's byte length narrowed to int; directories and missing paths give 0.
	 */
	public static int getSizeOfFile(String path) {
		File sizeFile = new File(path);
		if (sizeFile.isFile()) {
			return (int) sizeFile.length();
		} else
			return 0;
	}

	/**
	 * Uses binary thresholds. For example, 1023 gives "1023 B", 1536 gives "1.5 KB" and 3145728
	 * gives "3.0 MB". String.format uses the default locale, so the decimal separator can be a
	 * comma.
	 */
	public static String formatFileSize(long size) {
		if (size < 1024L) {
			return size + " B";
		}
		if (size < 1048576L) {
			return String.format("%.1f %s", (float) (size / 1024.0), "KB");
		}
		if (size < 1073741824L) {
			return String.format("%.1f %s", (float) (size / 1048576.0), "MB");
		}
		return String.format("%.1f %s", (float) (size / 1073741824.0), "GB");
	}

	public static String getVideoContentUri(Context context, String filePath) {
		Log.i(TAG, "filePath: " + filePath);
		// Matches the DATA column exactly against the given path, so a path spelled differently
		// from the stored one finds no row and the method returns null.
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Video.Media._ID },
				MediaStore.Video.Media.DATA + "=? ",
				new String[] { filePath }, null);
		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor
					.getColumnIndex(MediaStore.MediaColumns._ID));
			Log.i(TAG, "id: " + id);
			cursor.close();
			return "content://media/external/video/media/" + id;
		} else {
			return null;
		}
	}

	/**
	 * Performs the same exact-path MediaStore lookup as getVideoContentUri, but returns path,
	 * size, duration, date added, resolution and the content URI in one ImageInfo. It returns null
	 * when no row matches or when any requested column is missing, because getColumnIndexOrThrow
	 * throws into the catch.
	 */
	public static ImageInfo getMediaInfo(Context context, String filePath) {
		String[] projection = new String[] {
				MediaStore.Video.VideoColumns.DATA,
				MediaStore.Video.VideoColumns.SIZE,
				MediaStore.Video.VideoColumns.DURATION,
				MediaStore.Video.VideoColumns.DATE_ADDED,
				MediaStore.Video.Media.RESOLUTION,
				MediaStore.Video.VideoColumns._ID };
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
				MediaStore.Video.Media.DATA + "=? ", new String[] { filePath },
				null);
		if (cursor != null && cursor.moveToFirst()) {

			String file_path = null;
			long date_added = 0l;
			long videoSize = 0l;
			int duration = 0;
			String videoId = null;
			String resolution = null;
			try {
				int columnIndex = cursor
						.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
				int columnIndexDateAdded = cursor
						.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_ADDED);
				int columnSize = cursor
						.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE);
				int columnDuration = cursor
						.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION);
				int columnIndexId = cursor
						.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID);
				int columnResolution = cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION);

				file_path = cursor.getString(columnIndex);
				date_added = cursor.getLong(columnIndexDateAdded);
				videoSize = cursor.getLong(columnSize);
				// MediaStore stores duration in milliseconds; 90499 becomes 90.499 and rounds to
				// 90 seconds.
				float durationRaw = cursor.getLong(columnDuration) / 1000f;
				duration = Math.round(durationRaw);

				int id = cursor.getInt(columnIndexId);
				videoId = "content://media/external/video/media/" + id;
				resolution = cursor.getString(columnResolution);

				return new ImageInfo(file_path, videoSize, duration, videoId,
						date_added, resolution);

			} catch (Exception ex) {
				Log.e(TAG, "Exception", ex);
			} finally {
				// Runs even after the return statement above has built its value, so the cursor is
				// closed on both success and failure.
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * Appends or replaces a "(n)" counter before the extension. "photo.jpg" with 2 gives
	 * "photo(2).jpg", and "photo(1).jpg" with 3 gives "photo(3).jpg". "README" with 3 gives
	 * "README(3)". ".hidden" has its dot at index 0, which is not treated as an extension, so it
	 * gives ".hidden(3)".
	 */
	public static String addNameFileDuplicate(String nameFile, int number) {
		int indexDotExtension = nameFile.lastIndexOf(".");
		if (indexDotExtension > 0) {
			String name = nameFile.substring(0, indexDotExtension);
			String extension = nameFile.substring(indexDotExtension, nameFile.length());
			int indexBeforeDot = indexDotExtension - 1;
			if (nameFile.charAt(indexBeforeDot) == ')') {
				int indexLeftBracket = nameFile.lastIndexOf("(");
				// The old counter is only logged. The new number replaces it whatever its value
				// was.
				String numberFile = nameFile.substring(indexLeftBracket + 1, indexBeforeDot);
				Log.i(TAG, "numberFile: " + numberFile);
				try {
					name = nameFile.substring(0, indexLeftBracket)
							+ "("
							+ String.valueOf(number)
							+ ")";
					Log.i(TAG, "fileName new: " + name);
					return name + extension;
				} catch (NumberFormatException ex) {
					Log.e(TAG, "Exception", ex);
				}
			}
			return name + "(" + String.valueOf(number) + ")" + extension;
		}
		return nameFile + "(" + String.valueOf(number) + ")";
	}

	/**
	 * Returns the DATA column of the first row for the given URI. It returns null when there is no
	 * row or no such column.
	 */
	public static String getRealPathVideoFromURI(Context context, Uri contentUri) {
		String[] proj = { MediaStore.Video.Media.DATA };
		String result = null;

		Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			try {
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
				result = cursor.getString(column_index);
			} catch (Exception ex) {
				Log.e(TAG, "Exception", ex);
			} finally {
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * lay extension cua file. Neu file khong co duoi mo rong thi lay dinh dang
	 * cuoi
	 * @param fileName name file
	 * @return (khong bao gom dau cham)
	 */
	public static String getExtensionFile(String fileName) {
		// With no dot, lastIndexOf gives -1, so substring(0) returns the whole name. "a.tar.gz"
		// gives "gz".
		int indexOfFileExtension = fileName.lastIndexOf(".");
		return fileName.substring(indexOfFileExtension + 1);
	}

	public static String getNameFileFromURL(String url) {
		// Takes everything after the last slash, or the whole string if there is none. Query
		// strings stay attached: ".../b.mp4?t=1" gives "b.mp4?t=1".
		String nameFile = url.substring(url.lastIndexOf('/') + 1);
		return nameFile;
	}

	public static File createVideoFile(String url) throws IOException {
		// Create a video file name
		String videoFileName = "VID_" + EncryptUtil.encryptMD5(url);
		File storageDir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Cache");
		File video = File.createTempFile(videoFileName, ".mp4", storageDir);
		return video;
	}

	public static File createVideoFile() throws IOException {
		// Create a video file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
		String videoFileName = "VID_" + timeStamp + "_";
		File storageDir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Cache");
		File video = File.createTempFile(videoFileName, ".mp4", storageDir);
		return video;
	}

	/**
	 * tao file nomedia
	 */
	public static void createNoMediaFile(Context context) {
		// A .nomedia marker makes the media scanner skip its folder. Only the file's existence
		// matters, so a single zero byte is written. The scan broadcast after creation lets the
		// gallery drop media from that folder. Markers that already exist are left untouched.
		String storageFolder = Config.Storage.REENG_STORAGE_FOLDER + "/";
		File noMedia = new File(storageFolder, ".nomedia");
		if (!noMedia.exists()) {
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(noMedia);
				out.write(0);
				out.flush();
			} catch (IOException iOException) {
				Log.e(TAG, "Exception", iOException);
			} finally {
				try {
					if (out != null) {
						out.close();
					}
				} catch (Exception ex) {
					Log.e(TAG, "Exception", ex);
				}
			}
			refreshGallery(context, noMedia);
		}

		// The images subfolder gets the same treatment. If that folder does not exist,
		// FileOutputStream throws and the error is only logged.
		storageFolder = Config.Storage.REENG_STORAGE_FOLDER + "/MyID Images/";
		noMedia = new File(storageFolder, ".nomedia");
		if (!noMedia.exists()) {
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(noMedia);
				out.write(0);
			} catch (IOException e) {
				Log.e(TAG, "Exception", e);
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						Log.e(TAG, "IOException", e);
					}
				}
			}
			refreshGallery(context, noMedia);
		}
	}

	/**
	 * Reverses createNoMediaFile by deleting both markers and broadcasting a scan so the folders'
	 * media can be indexed again. The result of delete is not checked.
	 */
	public static void deleteNoMediaFile(Context context) {
		String storageFolder = Config.Storage.REENG_STORAGE_FOLDER + "/";
		File noMedia = new File(storageFolder, ".nomedia");
		if (noMedia.exists()) {
			noMedia.delete();
			refreshGallery(context, noMedia);
		}

		storageFolder = Config.Storage.REENG_STORAGE_FOLDER + "/MyID Images/";
		noMedia = new File(storageFolder, ".nomedia");
		if (noMedia.exists()) {
			noMedia.delete();
			refreshGallery(context, noMedia);
		}
	}

	/**
	 * xoa danh sach file path
	 * @param listPath: danh sach duong dan file can xoa (khong can refresh
	 *                  gallery)
	 */
	public static void deleteListFile(HashSet<String> listPath) {
		// Each path is handled on its own, so one failure does not stop the rest. Unlike
		// deleteFile, no scan broadcast is sent. The elapsed time is logged in milliseconds.
		long startTime = System.currentTimeMillis();
		for (String path : listPath) {
			try {
				File file = new File(path);
				if (file.exists())
					file.delete();
			} catch (Exception ex) {
				Log.e(TAG, "Exception", ex);
			}
		}
		Log.d(TAG, "deleteListFile take: " + (System.currentTimeMillis() - startTime));
	}

	/**
	 * xoa 1 file path
	 * @param context
	 * @param path: duong dan file can xoa (refresh gallery)
	 */
	public static void deleteFile(Context context, String path) {
		Log.i(TAG, "deletefile: " + path);
		try{
			// Null or empty paths are ignored. After a successful existence check the file is
			// deleted and a scan is broadcast so the gallery drops its entry.
			if (!TextUtils.isEmpty(path)) {
				File file = new File(path);
				if (file.exists()) {
					file.delete();
					refreshGallery(context, file);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		}
	}

	public static void refreshGallery(Context context, String filePath) {
		// Tell the media scanner about the new file so that it is
		// immediately available to the user.
		if (filePath == null)
			return;
		// The null check above guards this delegation, because new File(null) would throw.
		refreshGallery(context, new File(filePath));
	}

	public static void refreshGallery(Context context, File file) {
		// Tell the media scanner about the new file so that it is
		// immediately available to the user.
		Uri contentUri = Uri.fromFile(file);
		// Sends the scan request with a plain file URI built from the filesystem path, not with
		// the provider URI that fromFile returns.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);

	}

	/**
	 * zip 1 file vao entry "11"
	 * @param sourceFileFolder
	 * @param zipFile
	 */
	public static void zipFile(File sourceFileFolder, File zipFile) {
		// Despite the parameter name, the source must be a single file; its bytes are copied in
		// 4096-byte chunks into one archive entry. Closing the zip stream is what writes the
		// archive's trailing directory, so an archive left unclosed would be unreadable. Errors
		// are only logged and can leave a partial archive behind.
		FileOutputStream fileOutputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		java.util.zip.ZipOutputStream zip = null;
		FileInputStream input = null;
		BufferedInputStream origin = null;
		try {
			fileOutputStream = new FileOutputStream(zipFile);
			bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
			zip = new java.util.zip.ZipOutputStream(bufferedOutputStream);
			byte data[] = new byte[4096];

			input = new FileInputStream(sourceFileFolder);
			origin = new BufferedInputStream(input, 4096);
			ZipEntry entry = new ZipEntry("11");
			zip.putNextEntry(entry);
			int count;

			while ((count = origin.read(data, 0, 4096)) != -1) {
				zip.write(data, 0, count);
			}

		} catch (FileNotFoundException ex) {
			Log.e(TAG, "FileNotFoundException", ex);
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		} finally {
			try {
				if (origin != null) {
					origin.close();
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
			}

			try {
				if (input != null) {
					input.close();
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
			}

			try {
				if (zip != null) {
					zip.close();
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
			}

			try {
				if (bufferedOutputStream != null) {
					bufferedOutputStream.close();
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
			}

			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
			}

		}
	}

	public static void testZipLogFile() {
	}

	/**
	 * Copies the message's file into the gallery folder as received_<fileId>.jpg, creating the
	 * folder if needed. Because the name depends only on the file id, saving the same message
	 * twice shows the file-exists toast instead of overwriting. The success toast reuses the
	 * sticker-download string resource.
	 */
	public static void saveImageToGallery(BaseSlidingFragmentActivity activity,ApplicationController app, ReengMessage message) {
		File file = new File(message.getFilePath());
		if (!file.exists()) {
			activity.showToast(R.string.e601_error_but_undefined);
			return;
		}
		File dirGallery = new File(Config.Storage.GALLERY_MOCHA);
		if (!dirGallery.exists())
			dirGallery.mkdirs();

		String fileId = message.getFileId();
		String fileName = "received_" + fileId + ".jpg";
		File destFile = new File(dirGallery, fileName);
		if (destFile.exists()) {
			activity.showToast(R.string.file_exist);
		} else {
			InputStream in = null;
			OutputStream out = null;
			try {
				in = new FileInputStream(file);
				out = new FileOutputStream(destFile);
				byte[] buffer = new byte[1024];
				int read;
				// read returns -1 at end of stream, which ends the loop; it returns 0 only for a
				// zero-length buffer, which cannot happen here.
				while ((read = in.read(buffer)) > 0) {
					out.write(buffer, 0, read);
				}
				activity.showToast(R.string.sticker_download_done);
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
				activity.showToast(R.string.e601_error_but_undefined);
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}

				try {
					if (out != null) {
						out.close();
					}
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}
			}
			// Runs after failed copies as well, since it sits outside the try block.
			FileHelper.refreshGallery(app, destFile);
		}
	}

	/**
	 * On releases where Version.hasN() holds, returns a FileProvider content URI with authority
	 * "<package>.provider". That authority must match a provider declared in the manifest, and the
	 * file must fall under its configured paths, otherwise getUriForFile throws
	 * IllegalArgumentException. Older releases get a plain file URI.
	 */
	public static Uri fromFile(ApplicationController application, File file) {
		if (Version.hasN()) {
			String authStr = application.getPackageName() + ".provider";
			return FileProvider.getUriForFile(application, authStr, file);
		} else {
			return Uri.fromFile(file);
		}
	}

	/**
	 * Copies whatever the content URI streams into the cache folder as image_mocha_<millis>.jpg,
	 * whatever its real type, and returns that path. It returns null when the stream cannot be
	 * opened or an I/O error occurs.
	 */
	public static String saveFileShare(Uri uri, Context mContext) {
		try {
			InputStream is = mContext.getContentResolver().openInputStream(uri);
			if (is == null) {
				return null;
			}

			String pSubFolder = Config.Storage.REENG_STORAGE_FOLDER + "/.Cache";
			String extensionFile = ".jpg";
			// The millisecond timestamp is the only varying part of the name.
			String name = "" + System.currentTimeMillis();
			String pathImageGif = pSubFolder + "/" + "image_mocha" + "_" + name + extensionFile;

			FileOutputStream fos = new FileOutputStream(pathImageGif);

			byte[] buf = new byte[1024];
			int len;
			while ((len = is.read(buf)) != -1) {
				fos.write(buf, 0, len);
			}
			return pathImageGif;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Downscales an image to at most 1280 px on the capped side, or 2048 px when isOriginal is
	 * set, applies EXIF rotation, and writes a JPEG under the storage folder plus pSubFolder. The
	 * listener receives the output path and a width/height ratio string, or a failure callback.
	 */
	public void compressImage(String path, String pSubFolder, boolean isOriginal, CompressImageListener listener) {
		Bitmap scaledBitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only decode returns no pixels but fills outWidth and outHeight. Zero for either
		// means the file is missing or cannot be decoded.
		options.inJustDecodeBounds = true;
		Bitmap bmp = BitmapFactory.decodeFile(path, options);
		int actualHeight = options.outHeight;
		int actualWidth = options.outWidth;
		Log.d(TAG, "actualHeight = " + actualHeight + " , actualWidth = " + actualWidth);
		if (actualHeight == 0 || actualWidth == 0) {
			if (listener != null)
				listener.onCompressFail();
			return;
		}
		int maxHeight = 1280;
		int maxWidth = 1280;
		if (isOriginal) {
			maxHeight = 2048;
			maxWidth = 2048;
		}
		// The ratio is taken from the original dimensions and is used to derive the uncapped side
		// below.
		float imgRatio = actualWidth / (float) actualHeight;
		int exif = 0;
		boolean rotatable = false;
		ExifInterface exifInterface = null;
		try {
			exifInterface = new ExifInterface(path);
			exif = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
			// The width is capped when the EXIF orientation is 6 or 8 or the image is landscape;
			// otherwise the height is capped. With a 1280 limit, a 4000x3000 image becomes
			// 1280x960 ((int)(1280 / 1.333)). A 3000x4000 image with no rotation tag becomes
			// 960x1280.
			if (exif == 6 || exif == 8 || actualWidth > actualHeight) {
				rotatable = true;
				Log.d("EXIF", "Exif: " + exif);
			}
		} catch (IOException e) {
			Log.e(TAG, "IOException", e);
		}
		if (rotatable) {
			// Images already under the limit keep their size; only larger ones shrink.
			if (actualWidth >= maxWidth) {
				actualWidth = maxWidth;
				actualHeight = (int) (actualWidth / imgRatio);
			}
		} else {
			if (actualHeight >= maxHeight) {
				actualHeight = maxHeight;
				actualWidth = (int) (actualHeight * imgRatio);
			}
		}
		// The subsampling factor comes from MessageHelper using the target size computed above.
		options.inSampleSize = MessageHelper.calculateInSampleSize(options, actualWidth, actualHeight);
		// Clearing the bounds-only flag makes the second decode return real pixels.
		options.inJustDecodeBounds = false;
		options.inDither = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inTempStorage = new byte[16 * 1024];
		try {
			bmp = BitmapFactory.decodeFile(path, options);
		} catch (OutOfMemoryError exception) {
			Log.e(TAG, "OutOfMemoryError", exception);
			if (listener != null)
				listener.onCompressFail();
		}
		try {
			// The target bitmap is allocated at the exact final size, and the decoded image is
			// drawn into it.
			scaledBitmap =
					Bitmap.createBitmap(actualWidth, actualHeight, Constants.IMAGE_CACHE.BITMAP_CONFIG);
		} catch (OutOfMemoryError exception) {
			Log.e(TAG, "OutOfMemoryError", exception);
			return;
		}
		// After the real decode, outWidth and outHeight describe the subsampled bitmap, so these
		// ratios scale from that size. If a 4000x3000 image decoded at 2000x1500, ratioX would be
		// 1280 / 2000 = 0.64.
		float ratioX = actualWidth / (float) options.outWidth;
		float ratioY = actualHeight / (float) options.outHeight;
		float middleX = actualWidth / 2.0f;
		float middleY = actualHeight / 2.0f;
		Matrix scaleMatrix = new Matrix();
		scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
		if (scaledBitmap != null && bmp != null) {
			Canvas canvas = new Canvas(scaledBitmap);
			canvas.setMatrix(scaleMatrix);
			// The bitmap is drawn centred on the middle point, and the matrix scales around that
			// point, so it fills the target exactly. With middleX 640 and width 2000, the left
			// edge at -360 maps to 640 + (-1000 * 0.64) = 0, and the right edge maps to 1280.
			canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2,
					new Paint(Paint.FILTER_BITMAP_FLAG));
			Log.d("EXIF", "Exif: " + exif);
			Matrix matrix = new Matrix();
			// EXIF orientations 6, 3 and 8 map to clockwise turns of 90, 180 and 270 degrees. A 90
			// or 270 turn swaps the output's width and height.
			if (exif == 6) {
				matrix.postRotate(90);
				Log.d("EXIF", "Exif: " + exif);
			} else if (exif == 3) {
				matrix.postRotate(180);
				Log.d("EXIF", "Exif: " + exif);
			} else if (exif == 8) {
				matrix.postRotate(270);
				Log.d("EXIF", "Exif: " + exif);
			}
			// With no rotation the matrix is the identity and the copy would hold the same pixels at
			// the same size, so it is made only when the image needs turning.
			if (!matrix.isIdentity()) {
				scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
						scaledBitmap.getHeight(), matrix, true);
			}

			String extensionFile = ".jpg";
			String name = "" + System.currentTimeMillis();
			// pSubFolder is joined with no separator added, so the value passed must supply its
			// own leading slash.
			String pathImageGif = Config.Storage.REENG_STORAGE_FOLDER + pSubFolder
					+ "/" + "image_mocha" + "_" + name + extensionFile;
			try {
				FileOutputStream out = new FileOutputStream(pathImageGif);
				// Writes the image as JPEG at quality 75; the stream is closed before the listener
				// is told of success.
				boolean scaled = scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
				Log.d(TAG, "scaled = " + scaled + " height = " + scaledBitmap.getHeight() + " width = " + scaledBitmap.getWidth());
				out.close();
				if (listener != null) {
					// The ratio uses the final, possibly rotated, bitmap and keeps at most two
					// decimals, so 1280x960 gives "1.33". DecimalFormat follows the default
					// locale, so a comma separator is replaced with a dot.
					DecimalFormat df = new DecimalFormat("#.##");
					String ratio = df.format(scaledBitmap.getWidth() / (float) scaledBitmap.getHeight());
					ratio = ratio.replace(",", ".");
					Log.d(TAG, " resize actualHeight = " + actualHeight + " , actualWidth = " + actualWidth + " ratio: " + ratio);
					listener.onCompressSuccess(pathImageGif, ratio);
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
				if (listener != null)
					listener.onCompressFail();
			}
		} else {
			// Reached when either the decode or the target allocation produced no bitmap.
			if (listener != null)
				listener.onCompressFail();
		}
	}

	/**
	 * Receives compressImage's outcome: the saved JPEG path with its width/height ratio string, or
	 * a failure.
	 */
	public interface CompressImageListener {
		void onCompressSuccess(String path, String ratio);

		void onCompressFail();
	}

	/**
	 * Takes the text after the last dot of the absolute path. With no dot the index is 0, so the
	 * whole path becomes the candidate, the lookup fails and the result is the octet-stream
	 * default. A path ending in a dot gives an empty extension and the same default.
	 */
	public static String detectMimeType(File file) {
		String filePath = file.getAbsolutePath();
		String extension = null;
		int index = filePath.lastIndexOf(".") + 1;
		if (index >= 0 && index <= filePath.length()) {
			extension = filePath.substring(index);
		}
		if (extension == null || extension.isEmpty()) {
			return "application/octet-stream";
		}
		extension = extension.toLowerCase();
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		if (mimeType == null) {
			mimeType = "application/octet-stream";
		}
		return mimeType;
	}

	/**
	 * Fits an image to the screen minus space. Ratios of 1 or more cap the width at 1280 and
	 * derive the height; smaller ratios cap the height and derive the width. For example, a screen
	 * width of 1080, space 40 and ratio 1.5 give width 1040 and height round(693.3) = 693. The
	 * result is also stored into the model when one is given.
	 */
	public static ImageViewAwareTargetSize caculateImageViewAware(ApplicationController app, ImageView image, FeedContent.ImageContent model, float ratio, boolean isLandscape, int space) {
		int width = app.getWidthPixels() - space;
		int height = app.getHeightPixels() - space;
		if (ratio >= 1.0f) {
			if (width >= 1280) {
				width = 1280;
			}
			height = Math.round(width / ratio);
		} else {
			if (height >= 1280) {
				height = 1280;
			}
			width = Math.round(height * ratio);
		}
		Log.i(TAG, "caculateImageViewAware: width - " + width + " height - " + height);
		if (model != null) {
			model.setWidthTarget(width);
			model.setHeightTarget(height);
		}
		return new ImageViewAwareTargetSize(image, width, height);
	}

	public static String getFileNameFromPath(String path) {
		// Null and empty paths give an empty string rather than throwing.
		if (TextUtils.isEmpty(path)) {
			return "";
		}
		String fileName = path.substring(path.lastIndexOf("/") + 1);
		if (!TextUtils.isEmpty(fileName) && fileName.length() > 100) {
			// Names longer than 100 characters keep only their last 101 characters; a
			// 150-character name starts at index 49.
			return fileName.substring(fileName.length() - 100 - 1);
		}
		return fileName;
	}

	public static boolean isDriveFile(Uri uri) {
		// Compares the authority exactly with one fixed document-provider authority, and only from
		// KitKat on.
		return Version.hasKitKat() && uri != null && "com.google.android.apps.docs.storage".equals(uri.getAuthority());
	}

	public static String getRealPath(Context context, Uri fileUri) {
		if (fileUri == null)
			return null;
		Log.d(TAG, "getRealPath: " + fileUri);
		String realPath = null;
		// URIs from the app's own provider are mapped straight to external storage before any
		// provider query is tried.
		realPath = getPathFromMochaUri(fileUri);
		if (!TextUtils.isEmpty(realPath))
			return realPath;
		if (Version.hasKitKat() && DocumentsContract.isDocumentUri(context, fileUri)) {
			if ("com.android.externalstorage.documents".equals(fileUri.getAuthority())) {
				String docId = DocumentsContract.getDocumentId(fileUri);
				// External-storage document ids look like "primary:DCIM/a.jpg", which maps to
				// <external root>/DCIM/a.jpg. Other volumes fall back to querying the DATA column.
				String[] split = docId.split(":");
				String type = split[0];
				if ("primary".equalsIgnoreCase(type)) {
					realPath = Environment.getExternalStorageDirectory() + "/" + split[1];
				} else {
					realPath = getDataColumn(context, fileUri, null, null);
				}
			} else if ("com.android.providers.downloads.documents".equals(fileUri.getAuthority())) {
				final String id = DocumentsContract.getDocumentId(fileUri);
				// A "raw:" document id already holds an absolute path, so it is returned with the
				// prefix removed.
				if (id != null && id.startsWith("raw:")) {
					return id.replaceFirst("raw:", "");
				}
				return getDownloadDocumentDataColumn(context, fileUri, null, null);
			} else if ("com.android.providers.media.documents".equals(fileUri.getAuthority())) {
				String docId = DocumentsContract.getDocumentId(fileUri);
				// Media document ids look like "image:123"; the type selects the MediaStore table
				// and the number becomes the _id filter. An unrecognised type leaves contentUri
				// null, and getDataColumn then returns null from its catch.
				String[] split = docId.split(":");
				String type = split[0];
				Uri contentUri = null;
				if ("image".equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if ("video".equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
			} else {
				realPath = getDataColumn(context, fileUri, null, null);
			}
		} else {
			// Outside document URIs, content streams are copied into the cache, so the path
			// returned points to a copy. File URIs give their own path, and any other scheme
			// yields null.
			if ("content".equalsIgnoreCase(fileUri.getScheme())) {
				realPath = saveFileShare(fileUri, context);
			} else if ("file".equalsIgnoreCase(fileUri.getScheme())) {
				realPath = fileUri.getPath();
			}
		}
		return realPath;
	}

	// duong dan anh share tu facebook
	private static String getFilePathImageShareFacebook(String path) {
		// Maps "/sdcard_root/Pictures/a.jpg" to <external root>/Pictures/a.jpg; other paths give
		// null.
		if (path.startsWith("/sdcard_root/")) {
			String[] s = path.split("/sdcard_root/");
			path = Environment.getExternalStorageDirectory().getPath() + "/" + s[1];
			return path;
		}
		return null;
	}

	// duong dan anh share tu viber
	private static String getFilePathImageShareViber(String path) {
		// Maps "/external_files/DCIM/a.jpg" to <external root>/DCIM/a.jpg; other paths give null.
		if (path.startsWith("/external_files/")) {
			String[] s = path.split("/external_files/");
			path = Environment.getExternalStorageDirectory().getPath() + "/" + s[1];
			return path;
		}
		return null;
	}

	private static String getPathFromMochaUri(Uri uri) {
		// Handles only content URIs whose authority contains the app's identifier. The first path
		// segment is skipped, and the rest are joined under external storage, so segments
		// [external, Pictures, a.jpg] become <external root>/Pictures/a.jpg. The containment check
		// rejects any result that canonicalises outside that root, such as one built from ".."
		// segments.
		if (Version.hasKitKat() && uri != null && "content".equals(uri.getScheme())) {
			String authority = uri.getAuthority();
			if (authority != null && authority.contains("com.mytel.myid")) {
				List<String> segments = uri.getPathSegments();
				int size = segments.size();
				if (size > 1) {
					StringBuilder realPath = new StringBuilder(
							Environment.getExternalStorageDirectory().getPath());
					for (int i = 1; i < size; i++) {
						realPath.append(File.separator);
						realPath.append(segments.get(i));
					}
					if (!isInsideDirectory(Environment.getExternalStorageDirectory(),
							new File(realPath.toString()))) {
						return null;
					}
					return realPath.toString();
				}
			}
		}
		return null;
	}

	/**
	 * Canonical paths resolve ".." and symbolic links before the comparison. Appending the
	 * separator stops a sibling such as /sdcard2/x from matching base /sdcard. The base directory
	 * itself does not count as inside, and an IOException also gives false.
	 */
	private static boolean isInsideDirectory(File baseDir, File file) {
		try {
			String basePath = baseDir.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			return filePath.startsWith(basePath + File.separator);
		} catch (IOException e) {
			Log.e(TAG, "IOException", e);
			return false;
		}
	}

	/**
	 * Returns the first row's DATA value, or null when there is no row, the column is missing or
	 * the query throws; the cursor is closed in every case.
	 */
	public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		final String column = MediaStore.Files.FileColumns.DATA;
		final String[] projection = {column};
		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				final int index = cursor.getColumnIndexOrThrow(column);
				final String value = cursor.getString(index);
				return value;
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/**
	 * Reads DISPLAY_NAME rather than DATA and places the file directly in the public Downloads
	 * folder. The containment check returns null for names such as "../x" that would escape it.
	 */
	private static String getDownloadDocumentDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		final String column_name = MediaStore.Files.FileColumns.DISPLAY_NAME;
		final String[] projection = {column_name};
		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				int indexName = cursor.getColumnIndexOrThrow(column_name);
				final String fileName = cursor.getString(indexName);
				File downloadDir = Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_DOWNLOADS);
				String path = downloadDir + "/" + fileName;
				if (!isInsideDirectory(downloadDir, new File(path))) {
					return null;
				}
				return path;
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/**
	 * openFileOutput writes into the app's private files directory, the same place the File above
	 * points to, so the returned absolute path names the written file. MODE_PRIVATE replaces
	 * existing content. A name containing a separator makes openFileOutput throw, and the method
	 * then returns null.
	 */
	public static String writeToFile(Context context, String fileName, String data) {
		File file = new File(context.getFilesDir(), fileName);

		try {
			FileOutputStream outputStream;
			outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			outputStream.write(data.getBytes());
			outputStream.close();
		} catch (Exception e) {
			return null;
		}
		return file.getAbsolutePath();
	}

	/**
	 * Returns null when the source is missing or the copy fails. An existing destination is
	 * deleted and recreated empty before the bytes are written. A failed copy can leave a partial
	 * destination file.
	 */
	public static File copyFile(String fromPath, String toPath) {
		File fromFile = new File(fromPath);
		if(!fromFile.exists())
			return null;
		File toFile = new File(toPath);
		if(toFile.exists()) {
			toFile.delete();
			try {
				toFile.createNewFile();
			} catch (IOException e) {}
		}
		boolean error = false;
		InputStream in = null;
		OutputStream out = null;

		try {
			in = new FileInputStream(fromFile);
			out = new FileOutputStream(toFile);
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
		} catch (Exception e) {
			error = true;
			Log.e(TAG, "Exception", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}
			}
		}
		if(error)
			return null;
		return toFile;
	}

	/**
	 * Unlike detectMimeType, this has no default and does no lowercasing, so an unknown extension
	 * gives null.
	 */
	public static String getMimeTypeFromPath(String filePath) {
		String fileName = getFileNameFromPath(filePath);
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileHelper.getExtensionFile(fileName));
	}

	/**
	 * Registers a video row in MediaStore. The MIME type is "video/" plus the extension, so
	 * "clip.mp4" gives "video/mp4". The duration is taken in seconds and stored in milliseconds,
	 * so 12 becomes 12000. An insert that throws returns null.
	 */
	public static Uri addVideo(String path, Context context, long duration) {
		String fileName = getFileNameFromPath(path);
		String extension = getExtensionFile(fileName);
		if (fileName.contains(".")) {
			extension = getExtensionFile(fileName);
		}
		ContentValues v = new ContentValues(3);
		v.put(MediaStore.Video.Media.TITLE, fileName);
		v.put(MediaStore.Video.Media.MIME_TYPE, "video/" + extension);
		v.put(MediaStore.Video.Media.DATA, path);
		v.put(MediaStore.Video.Media.DURATION, duration * 1000);
		try {
			return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getMimeTypeFromName(String fileName) {
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileHelper.getExtensionFile(fileName));
	}

	/**
	 * Works like the message variant, but the name comes from the current millisecond, so each
	 * save normally gets a fresh file and the file-exists branch is reached only on a
	 * same-millisecond collision.
	 */
	public static void saveImageToGallery(BaseSlidingFragmentActivity activity,ApplicationController app, String pathFileOrigin) {
		File file = new File(pathFileOrigin);
		if (!file.exists()) {
			activity.showToast(R.string.e601_error_but_undefined);
			return;
		}

		File dirGallery = new File(Config.Storage.GALLERY_MOCHA);
		if (!dirGallery.exists())
			dirGallery.mkdirs();

		String name = "" + System.currentTimeMillis();
		String fileName = "received_" + name + ".jpg";
		File destFile = new File(dirGallery, fileName);
		if (destFile.exists()) {
			activity.showToast(R.string.file_exist);
		} else {
			InputStream in = null;
			OutputStream out = null;
			try {
				in = new FileInputStream(file);
				out = new FileOutputStream(destFile);
				byte[] buffer = new byte[1024];
				int read;
				while ((read = in.read(buffer)) > 0) {
					out.write(buffer, 0, read);
				}
				activity.showToast(R.string.sticker_download_done);
			} catch (Exception e) {
				Log.e(TAG, "Exception", e);
				activity.showToast(R.string.e601_error_but_undefined);
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}

				try {
					if (out != null) {
						out.close();
					}
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}
			}
			FileHelper.refreshGallery(app, destFile);
		}
	}

	/**
	 * Overwrites the file with the text in the platform default charset. The parent folder must
	 * exist, otherwise the error is only logged.
	 */
	public static void saveStringToFile(String ss,String path) {
		try {
			File file = new File(path);
			if (!file.exists()) {
				file.createNewFile();
			}
			FileOutputStream fOut = new FileOutputStream(file);
			OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
			myOutWriter.append(ss);
			// Closing the writer flushes the buffered text to the file before the stream is
			// closed.
			myOutWriter.close();
			fOut.close();
		} catch (Exception e) {
			Log.e(TAG,"Exception",e);
		}
	}

	/**
	 * Lines are joined with no separators, so "a\nb" reads back as "ab". A missing file or any
	 * read error yields what has been collected so far, which is an empty string for a missing
	 * file.
	 */
	public static String readStringFromFile(String path) {
		StringBuilder data = new StringBuilder();
		try {
			File file = new File(path);
			if (file.exists()) {
				FileInputStream fis = new FileInputStream(file);
				BufferedReader br = new BufferedReader(new InputStreamReader(fis));
				String line = null;
				while ((line = br.readLine()) != null) {
					data.append(line);
				}
				br.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		}
		return data.toString();
	}

	public static float getSizeInMbFromByte(long fileSize) {
		// Divides by 1048576, so 5242880 bytes gives 5.0.
		float idx = (float) (fileSize / 1048576.0);
		return idx;
	}

}
