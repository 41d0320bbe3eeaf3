/*
 * Reads image and video rows from the external media store on one background thread and keeps them
 * as a list of folders. The first folder gathers every file, newest first. loadFileMedia either
 * answers from that cached list or schedules readAllMedia. The first call also registers a content
 * observer; its change callback and setRecentChange both clear the cache, so the next load reads
 * the store again. Listeners added with addListener hear of store changes, while the LoadCallBack
 * passed to each load hears onLoading and showAlbum. setImageSelect works on the cached list, so
 * it only has effect after a load.
 */
package com.jalrolix.mocha.app;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.jalrolix.mocha.R;
import com.jalrolix.mocha.helper.images.ImageDirectory;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the device's images and videos grouped by folder for the chat media pickers. The list is
 * read once and reused until a load is forced or the media store reports a change; entry 0 of the
 * directory list holds every file.
 */
public class ImageLocalHolder {
    private static final String TAG = ImageLocalHolder.class.getSimpleName();
    /**
     * There is one holder for the whole process; getInstance is synchronized so that two threads
     * calling it at once cannot create two holders.
     */
    private static ImageLocalHolder mInstance;

    /**
     * Copy-on-write iteration works on a snapshot, so a listener may add or remove itself inside
     * fileMediaChange.
     */
    private final CopyOnWriteArrayList<ImageHolderListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * A single thread runs loads one after another in the order they were asked for. Two forced
     * loads in a row read the store twice, and the second result replaces the first.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Null means the store was never read or the cache was cleared. An empty list means it was
     * read and no rows were usable.
     */
    private ArrayList<ImageDirectory> mFileMediaDirectoryList;
    private boolean isLoading = false;
    private ContentObserver mMediaObserver;

    private ImageLocalHolder() {
    }

    public static synchronized ImageLocalHolder getInstance() {
        if (mInstance == null) {
            mInstance = new ImageLocalHolder();
        }
        return mInstance;
    }

    public void addListener(ImageHolderListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(ImageHolderListener listener) {
        mListeners.remove(listener);
    }

    public ArrayList<ImageDirectory> getFileMediaDirectoryList() {
        return mFileMediaDirectoryList;
    }

    /**
     * Marks the loaded files whose path is in the given selection as selected again, with the same
     * selection order, so a reload keeps what the user had picked.
     */
    public void setImageSelect(ArrayList<ImageInfo> listSelect) {
        if (listSelect == null || mFileMediaDirectoryList == null) return;
        // Keyed by path: if two entries share a path the later one wins, and entries without a
        // path are ignored.
        HashMap<String, ImageInfo> selected = new HashMap<>();
        for (ImageInfo info : listSelect) {
            if (info.getImagePath() != null) selected.put(info.getImagePath(), info);
        }
        for (ImageDirectory directory : mFileMediaDirectoryList) {
            if (directory.getListFile() == null) continue;
            for (ImageInfo info : directory.getListFile()) {
                // The same ImageInfo object sits in both the all-files folder and its own folder,
                // so marking it here shows in both. Files not in the selection keep whatever state
                // they had.
                ImageInfo old = selected.get(info.getImagePath());
                if (old != null) {
                    info.setSelected(true);
                    info.setIndexSelect(old.getIndexSelect());
                }
            }
        }
    }

    /**
     * Calls back showAlbum with the cached list unless forceLoad is set or nothing was read yet;
     * otherwise reads the media store off the calling thread, calling onLoading first.
     */
    public void loadFileMedia(Context context, boolean forceLoad, LoadCallBack callBack) {
        // Uses the application context because the observer and the queued task can outlive the
        // calling screen.
        final Context appContext = context.getApplicationContext();
        registerMediaObserver(appContext);
        // A cached answer is given at once on the caller's thread, with no onLoading call.
        if (!forceLoad && mFileMediaDirectoryList != null) {
            if (callBack != null) callBack.showAlbum(mFileMediaDirectoryList.isEmpty());
            return;
        }
        if (callBack != null) callBack.onLoading();
        // In this branch, showAlbum is called on the executor's thread, not on the caller's.
        mExecutor.execute(() -> {
            isLoading = true;
            ArrayList<ImageDirectory> list = readAllMedia(appContext);
            // The list is stored before the callback, so getFileMediaDirectoryList called from
            // showAlbum already returns the new list.
            mFileMediaDirectoryList = list;
            isLoading = false;
            if (callBack != null) callBack.showAlbum(list.isEmpty());
        });
    }

    /**
     * Drops the cached list (e.g. after the user grants access to more media), so the next load
     * reads the media store again.
     */
    public void setRecentChange() {
        mFileMediaDirectoryList = null;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Returns the all-files folder first, then one folder per parent directory. Folders appear in
     * the order their first file appears in the date-descending cursor, so the folder holding the
     * newest file comes first. A null or empty cursor, or any exception, gives the list built so
     * far, which can be empty.
     */
    private synchronized ArrayList<ImageDirectory> readAllMedia(Context context) {
        ArrayList<ImageDirectory> result = new ArrayList<>();
        LinkedHashMap<String, ImageDirectory> maps = new LinkedHashMap<>();
        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Video.Media.DURATION,
        };
        // Two placeholders, one for images and one for videos, so both media types come in the
        // same query.
        final String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        final String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        Cursor cursor = null;
        try {
            Uri queryUri = MediaStore.Files.getContentUri("external");
            cursor = context.getContentResolver().query(queryUri, projection, selection, args,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            // The all-files folder is only created when rows exist, so an empty result always
            // means there was nothing to show.
            if (cursor != null && cursor.getCount() > 0) {
                ImageDirectory allMedia = new ImageDirectory();
                allMedia.setParentName(context.getString(R.string.all_image));
                allMedia.setParentPath("all_image");
                allMedia.setSelected(true);
                result.add(allMedia);
                final int typeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
                final int dateIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
                final int pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                final int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                final int durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                final int idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(pathIndex);
                    if (path == null) continue;
                    File file = new File(path);
                    // Rows whose file no longer exists on disk are skipped, so a folder can hold
                    // fewer files than the store has rows.
                    if (!file.exists()) continue;
                    // A 10-digit value is taken as seconds and multiplied by 1000. A 13-digit
                    // value is taken as milliseconds and left unchanged.
                    long dateCreated = cursor.getLong(dateIndex);
                    // the media store keeps seconds
                    if (String.valueOf(dateCreated).length() == 10)
                        dateCreated = dateCreated * 1000L;
                    ImageInfo info;
                    if (cursor.getInt(typeIndex) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                        long durationMs = cursor.getLong(durationIndex);
                        // Whole seconds are rounded: 2500 ms gives 2.5, which rounds to 3, and
                        // 1499 ms gives 1. The exact milliseconds are stored separately through
                        // setDuration.
                        int duration = Math.round(durationMs / (float) 1000);
                        String uri = "content://media/external/video/media/" + cursor.getInt(idIndex);
                        info = new ImageInfo(path, cursor.getLong(sizeIndex), duration, uri, dateCreated);
                        info.setDuration(durationMs);
                    } else {
                        info = new ImageInfo(path);
                        info.setDateCreate(dateCreated);
                    }
                    // Files are grouped by their parent directory path. The folder's display name
                    // is the last part of that path.
                    String parentPath = file.getParent();
                    ImageDirectory directory = maps.get(parentPath);
                    if (directory == null) {
                        directory = new ImageDirectory();
                        directory.setParentPath(parentPath);
                        directory.setParentName(file.getParentFile().getName());
                        maps.put(parentPath, directory);
                    }
                    directory.addListFile(info);
                    allMedia.addListFile(info);
                }
                // LinkedHashMap returns the folders in the order they were first inserted.
                result.addAll(maps.values());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) cursor.close();
        }
        return result;
    }

    /**
     * Watches the media store once the list has been asked for, so the pickers hear about new or
     * deleted files.
     */
    private void registerMediaObserver(Context context) {
        // The observer is created and registered only once per holder.
        if (mMediaObserver != null) return;
        // The handler is on the main looper, so onChange runs on the main thread.
        mMediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                Log.d(TAG, "media store changed");
                // Clearing the cache here makes the next loadFileMedia read the store again even
                // without forceLoad.
                mFileMediaDirectoryList = null;
                for (ImageHolderListener listener : mListeners) {
                    listener.fileMediaChange();
                }
            }
        };
        try {
            // The second argument, notifyForDescendants set to true, makes changes to single items
            // under the image and video URIs trigger onChange.
            context.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mMediaObserver);
            context.getContentResolver().registerContentObserver(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mMediaObserver);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public interface ImageHolderListener {
        void fileMediaChange();
    }

    public interface LoadCallBack {
        void onLoading();

        void showAlbum(boolean isEmpty);
    }
}
