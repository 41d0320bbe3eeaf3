/*
 * Downloads one sticker collection as a zip file and unpacks it into that collection's sticker
 * folder. The callback is told before the work starts, gets percentage updates while bytes are
 * written, and gets the result at the end. The collection object is shared with the rest of the
 * app and changed in place. It is marked downloading in the background, then on the UI thread its
 * downloaded, new, version and ordering fields are updated. On success it is saved through the
 * sticker business.
 */
package com.jalrolix.mocha.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.sticker.StickerHelper;
import com.jalrolix.mocha.util.Log;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * download 1 packet from server
 */
public class DownloadStickerAsynctask extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = DownloadStickerAsynctask.class.getSimpleName();
    /**
     * Used both as the buffered stream size and as the size of each read chunk, 32 KB.
     */
    private static final int READ_SIZE = 32768;
    private StickerCollection mStickerCollection;
    private ApplicationController mApplicationController;
    /**
     * When true, the collection is being refreshed, so its place in the sticky order is left
     * alone.
     */
    private boolean isUpdate = false;
    private boolean isDownloadCancel = false;
    private DownloadStickerCallBack mCallback;

    public DownloadStickerAsynctask(ApplicationController applicationController, StickerCollection collection, boolean isUpdate,
                                    DownloadStickerCallBack callBack) {
        this.mCallback = callBack;
        this.mApplicationController = applicationController;
        this.mStickerCollection = collection;
        this.isUpdate = isUpdate;
    }

    // can use UI thread here
    @Override
    protected void onPreExecute() {
        mCallback.onPreExecute(mStickerCollection);
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection httpConn = null;
        boolean result = false;
        // Returning false here still runs onPostExecute.
        if (mStickerCollection == null) return false;
        // Set off the UI thread; onPostExecute clears it only after the callback has run.
        mStickerCollection.setIsDownloading(true);
        String urlDownload = StickerHelper.getUrlDownloadStickerPacket(mStickerCollection, mApplicationController);
        String filePathSaveInput = StickerHelper.createStickerZipFilePath(mStickerCollection);
        // With no URL or no target path, nothing is fetched and the task reports failure.
        if (!TextUtils.isEmpty(urlDownload) && !TextUtils.isEmpty(filePathSaveInput)) {
            Log.d(TAG, "url: " + urlDownload + " filePath: " + filePathSaveInput);
            try {
                URL url = new URL(urlDownload);
                httpConn = (HttpURLConnection) url.openConnection();
                httpConn.setConnectTimeout(30000);
                httpConn.connect();
                // Content length is -1 when the server does not send one, which decides the
                // progress mode below.
                int LENGTH_FILE = httpConn.getContentLength();
                input = httpConn.getInputStream();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(input, READ_SIZE);
                output = new FileOutputStream(filePathSaveInput);

                byte[] data = new byte[READ_SIZE];
                int total = 0;
                int lastProgress = 0;
                int count;
                // -1 tells the callback the size is unknown, and 0 marks the start of a sized
                // download.
                if (LENGTH_FILE <= 0) {
                    publishProgress(-1);
                } else {
                    publishProgress(0);
                }
                while ((count = bufferedInputStream.read(data)) != -1 && !isDownloadCancel) {
                    total += count;
                    output.write(data, 0, count);
                    // Integer math, e.g. 40000 of 100000 bytes gives 40.
                    int percent = total * 100 / LENGTH_FILE;
                    // Publishes only after a rise of at least 3 points since the last one, e.g. 2
                    // is skipped, then 4 is sent and becomes the new base.
                    if (percent >= lastProgress + 3) {
                        // publish progress download
                        publishProgress(percent);
                        lastProgress = percent;
                    }
                }
                // A final 100 is sent only for sized downloads, since the loop may stop just short
                // of a step.
                if (LENGTH_FILE > 0) {
                    publishProgress(100);
                }
                output.flush();
                output.close();
                bufferedInputStream.close();

                // The task counts as successful only if some bytes were written and extraction did
                // not throw.
                if (total > 0) {
                    Log.i(TAG, "sizeOfFile: " + LENGTH_FILE + " sizeDownloaded: " + total);
                    StickerHelper.extractZipFile(mApplicationController,
                            mStickerCollection.getServerId(),
                            filePathSaveInput,
                            StickerHelper.createSubFileSticker(mStickerCollection).getPath());
                    result = true;
                }
            } catch (MalformedURLException e) {
                Log.e(TAG, "MalformedURLException", e);
            } catch (IOException e) {
                Log.e(TAG, "IOException", e);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                // Closes the raw stream and the connection on every path, including exceptions.
                if (input != null) {
                    try {
                        input.close();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
                if (httpConn != null) {
                    Log.i(TAG, " httpConn disconnected");
                    httpConn.disconnect();
                }
            }
        }
        return result;
    }

    // can use UI thread here
    @Override
    protected void onProgressUpdate(final Integer... progress) {
        Log.d(TAG, "onProgressUpdate: " + progress[0]);
        int percent = progress[0];
        mCallback.onProgressUpdate(percent);
        super.onProgressUpdate(percent);
    }

    // can use UI thread here
    @Override
    protected void onPostExecute(final Boolean success) {
        // Runs on the UI thread with the doInBackground result.
        if (success) {
            mStickerCollection.setDownloaded(true);
            // First-time downloads that are not pinned move to the top of the list by taking the
            // current time as their sticky time.
            if (!isUpdate && mStickerCollection.isSticky() != 1) {
                // push to top list
                mStickerCollection.setLastSticky(TimeHelper.getCurrentTime());
                // Only collections that are not default are added to the sticker business's
                // collection id list.
                if (mStickerCollection.isDefault() != 1) {
                    mApplicationController.getStickerBusiness().addCollectionId(mStickerCollection.getServerId());
                }
            }
            mStickerCollection.setCollectionState(0);
            // update new version
            mStickerCollection.setLastLocalUpdate(mStickerCollection.getLastServerUpdate() + 1);
            mStickerCollection.setIsNew(false);
            mApplicationController.getStickerBusiness().updateStickerCollection(mStickerCollection);
        } else {
            mStickerCollection.setDownloaded(false);
            // A failed collection is shown as new again.
            mStickerCollection.setIsNew(true);
        }
        // The callback runs while isDownloading is still true.
        mCallback.onPostExecute(success, mStickerCollection);
        mStickerCollection.setIsDownloading(false);
        super.onPostExecute(success);
    }

    public interface DownloadStickerCallBack {
        void onPreExecute(StickerCollection stickerCollection);

        void onProgressUpdate(int progress);

        void onPostExecute(Boolean success, StickerCollection stickerCollection);
    }
}
