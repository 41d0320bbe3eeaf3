/*
 * Makes sure a GIF message has its PNG thumbnail and GIF image on disk, downloading each missing
 * part from the configured image domain plus its id. Each part's local path, or null on failure,
 * is written into the message, and the status is set to 5 if any part failed or to 4 when both
 * paths are present. The message is then saved through MessageBusiness. Back on the UI thread, the
 * thread is refreshed only when status is 4. downloadFile removes a file it has opened but not
 * finished, so checkFileExist can treat any existing file as complete.
 */
package com.jalrolix.mocha.network.fileTransfer;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadGifAsyncTask extends AsyncTask<Void, Void, Void> {
    private final static String TAG = DownloadGifAsyncTask.class.getSimpleName();
    private ReengMessage gifMessage;
    private ApplicationController mApplication;
    private StickerBusiness mStickerBusiness;
    private MessageBusiness mMessageBusiness;
    private ReengAccountBusiness mAccountBusiness;

    public DownloadGifAsyncTask(ApplicationController application, ReengMessage gifMessage) {
        this.mApplication = application;
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mStickerBusiness = mApplication.getStickerBusiness();
        mMessageBusiness = mApplication.getMessageBusiness();
        this.gifMessage = gifMessage;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Becomes true if either download fails, even when the other part succeeds.
            boolean existFailed = false;
            String thumbId = gifMessage.getGifThumbId();
            String imgId = gifMessage.getGifImgId();
            // Both local paths come from StickerBusiness keyed by the part id, with "png" for the
            // thumbnail and "gif" for the image.
            String thumbFilePath = mStickerBusiness.getGifFilePath(thumbId, "png");
            String imgFilePath = mStickerBusiness.getGifFilePath(imgId, "gif");
            // An existing file is reused without any network access.
            if (checkFileExist(thumbFilePath)) {
                gifMessage.setGifThumbPath(thumbFilePath);
            } else {
                // The id is appended straight to the domain string, with no separator inserted.
                String urlString = UrlConfigHelper.getInstance(mApplication).getConfigDomainImage() + thumbId;
                boolean result = downloadFile(urlString, thumbFilePath);
                if (result) {
                    gifMessage.setGifThumbPath(thumbFilePath);
                } else {
                    gifMessage.setGifThumbPath(null);
                    existFailed = true;
                }
            }
            if (checkFileExist(imgFilePath)) {
                gifMessage.setGifImgPath(imgFilePath);
            } else {
                String urlString = UrlConfigHelper.getInstance(mApplication).getConfigDomainImage() + imgId;
                boolean result = downloadFile(urlString, imgFilePath);
                if (result) {
                    gifMessage.setGifImgPath(imgFilePath);
                } else {
                    gifMessage.setGifImgPath(null);
                    existFailed = true;
                }
            }
            // 5: failed status, 4: both parts available
            if (existFailed) {
                gifMessage.setStatus(5);
            }
            // A failed part has its path set to null, so status 4 is set only when both parts were
            // downloaded or already existed; otherwise the status stays 5.
            if (!TextUtils.isEmpty(gifMessage.getGifThumbPath()) && !TextUtils.isEmpty(gifMessage.getGifImgPath())) {
                gifMessage.setStatus(4);
            }
            // Saves paths and status in either outcome; an exception anywhere in the try is
            // logged, and the message may then stay unsaved.
            mMessageBusiness.updateAllFieldsOfMessage(gifMessage);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Only a fully available GIF triggers a refresh; a failed message leaves the thread view
        // untouched.
        if (gifMessage != null && gifMessage.getStatus() == 4)
            mMessageBusiness.refreshThreadWithoutNewMessage(gifMessage.getThreadId());
        super.onPostExecute(aVoid);
    }

    /**
     * Streams urlDown into pathFile and returns true only when the copy reaches end of stream;
     * each catch returns false, but finally still closes the streams, deletes the partial file and
     * disconnects.
     */
    private boolean downloadFile(String urlDown, String pathFile) {
        HttpURLConnection httpConn = null;
        InputStream input = null;
        OutputStream output = null;
        boolean complete = false;
        try {
            Log.i(TAG, "urlString: " + urlDown + " pathFile: " + pathFile);
            URL myUrl = new URL(urlDown);
            httpConn = (HttpURLConnection) myUrl.openConnection();
            // Only the connect phase gets the 30000 ms limit here.
            httpConn.setConnectTimeout(30000); // enable timeout
            httpConn.connect();
            input = httpConn.getInputStream();
            input = new BufferedInputStream(input, 4096);
            // If an exception is thrown mid-copy, the stream is closed and the partial file
            // is removed in finally.
            output = new FileOutputStream(pathFile);

            byte[] buffer = new byte[4096];
            int bytesRead = 0;
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            // Closing here and again in finally is harmless, since closing an already closed
            // FileOutputStream does nothing.
            output.flush();
            output.close();
            input.close();
            complete = true;
            Log.i(TAG, "Download complete: " + pathFile);
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e);
            return false;
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e);
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return false;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            // Requiring output non-null limits deletion to files this call opened, so a failure
            // before the file is opened leaves any existing file alone.
            if (output != null && !complete) {
                new File(pathFile).delete();
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            if (httpConn != null) {
                Log.i(TAG, " httpConn disconnected");
                httpConn.disconnect();
            }
        }
        return true;
    }

    /**
     * Only existence is tested; a failed download removes its partial file, so it is not
     * counted as present.
     */
    private boolean checkFileExist(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }
}
