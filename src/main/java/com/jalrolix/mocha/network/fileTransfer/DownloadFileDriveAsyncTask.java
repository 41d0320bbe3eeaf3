/*
 * Copies the file behind a content Uri into the app's Downloads folder off the UI thread and
 * reports the outcome to the listener. doInBackground queries the display name and size, gives up
 * when the name is empty or the size is at or above the 200MB limit, and lets checkFile pick a
 * target path. It then either reuses an existing copy of equal length or streams the content into
 * the new path. Results pass to onPostExecute through shared fields: a non-empty filePath means
 * success, and otherwise isLargeFile tells the listener why it failed.
 */
package com.jalrolix.mocha.network.fileTransfer;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.listeners.DownloadDriveResponse;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadFileDriveAsyncTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = DownloadFileDriveAsyncTask.class.getSimpleName();
    private ApplicationController mApplication;
    private DownloadDriveResponse mListener;
    private BaseSlidingFragmentActivity mActivity;
    private Uri mUri;
    private String fileName;
    private long fileSize;
    private String filePath;
    /**
     * Set by checkFile to the chosen target path; filePath takes this value only after reuse or a
     * finished copy.
     */
    private String newFilePath;
    /**
     * Suffix counter for checkFile, starting at 0 and growing by one per same-named file of
     * different size; it is never reset within the task.
     */
    private int numbFile;
    /**
     * Lets onFail tell a size rejection apart from every other failure, which leaves it false.
     */
    private boolean isLargeFile = false;

    public DownloadFileDriveAsyncTask(ApplicationController application, BaseSlidingFragmentActivity activity, Uri uri, DownloadDriveResponse listener) {
        this.mApplication = application;
        this.mActivity = activity;
        this.mUri = uri;
        numbFile = 0;
        this.mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (mListener == null || mUri == null) {
            isLargeFile = false;
            return null;
        }
        // Only name and size are read; if the query throws or returns no row, fileName stays null
        // and the task fails at the empty-name check.
        String[] proj = {MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE
        };
        Cursor fileCursor = null;
        try {
            fileCursor = mApplication.getContentResolver().query(mUri, proj,
                    null, null, null);
            if (fileCursor != null && fileCursor.moveToFirst()) {
                int displayNameIndex = fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                int fileSizeIndex = fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                fileName = fileCursor.getString(displayNameIndex);
                fileSize = fileCursor.getLong(fileSizeIndex);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            try {
                if (fileCursor != null)
                    fileCursor.close();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
        if (TextUtils.isEmpty(fileName)) {
            isLargeFile = false;
            return null;
        } else {
            //large files exceeding 200MB is not allowed
            if (fileSize >= 209715200L) {
                // The test is >=, so a file of exactly 209715200 bytes is also rejected.
                isLargeFile = true;
                return null;
            }
        }

        // only the last path segment of the display name is used, so it cannot leave the folder
        String path = Config.Storage.REENG_STORAGE_FOLDER + "/Downloads/" + new File(fileName).getName();
        // A true result means a file with this name and the same byte length already exists, so it
        // is reused without copying.
        if (checkFile(path, fileSize)) { // file da duoc download
            filePath = newFilePath;
        } else {
            InputStream is = null;
            OutputStream output = null;
            try {
                is = mApplication.getContentResolver().openInputStream(mUri);
                output = new FileOutputStream(newFilePath);
                byte[] buffer = new byte[1024 * 4];
                int size;
                // read returns -1 at end of stream, which ends the loop.
                while ((size = is.read(buffer)) > 0) {
                    output.write(buffer, 0, size);
                }
                // Reached only after the whole stream is copied; any exception leaves filePath
                // null, so onPostExecute reports onFail(false).
                filePath = newFilePath;
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Runs on the UI thread after doInBackground, so the listener is always called there.
        if (TextUtils.isEmpty(filePath)) {
            mListener.onFail(isLargeFile);
        } else {
            mListener.onResult(fileName, filePath);
        }
    }

    /**
     * Walks candidate names recursively: if "x.pdf" exists with a different length, numbFile
     * becomes 1 and the name comes from addNameFileDuplicate(path, 1); that candidate is checked
     * in turn, and its own conflict derives the next name from it with numbFile 2. It returns true
     * on an equal-length match and false at the first free name.
     */
    private boolean checkFile(String path, long pathSize) {
        File file = new File(path);
        if (file.exists()) {
            if (file.length() == pathSize) {
                newFilePath = path;
                return true;
            } else {
                numbFile++;
                newFilePath = FileHelper.addNameFileDuplicate(path, numbFile);
                Log.i(TAG, "kiem tra file: " + newFilePath);
                return checkFile(newFilePath, pathSize);
            }
        } else {
            newFilePath = path;
            return false;
        }
    }
}
