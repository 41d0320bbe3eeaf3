/*
 * Downloads a sticker's image and its voice file from the configured file domain into a hidden
 * per-collection folder under the app's storage. The image is fetched first and the voice only if
 * the image succeeds. On success the sticker gets both paths and download flags, and the same
 * object is returned. If either URL is empty or either download fails, the result is null, but
 * flags already set on the image stay on the sticker.
 */
package com.jalrolix.mocha.network.fileTransfer;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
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

public class DownloadMultiFileAsysncTask extends AsyncTask<Void, Integer, StickerItem> {
    private static final String TAG = DownloadMultiFileAsysncTask.class.getSimpleName();
    private static final int READ_SIZE = 32768;
    private StickerItem mSticker;
    private ApplicationController mApp;
    private StickerBusiness mStickerBusiness;
    private String pathOfDownloadingFile;
    private String pathImg;
    private String pathVoice;

    public DownloadMultiFileAsysncTask(ApplicationController mApplication, StickerItem sticker) {
        this.mApp = mApplication;
        mStickerBusiness = mApp.getStickerBusiness();
        mSticker = sticker;
    }

    @Override
    protected StickerItem doInBackground(Void... params) {
        // The folder is created before the URL check, so it can exist even when the task returns
        // null right after.
        pathOfDownloadingFile = Config.Storage.REENG_STORAGE_FOLDER + "/.Sticker/" + mSticker.getCollectionId();
        File directory = new File(pathOfDownloadingFile);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (TextUtils.isEmpty(mSticker.getUrlImg()) || TextUtils.isEmpty(mSticker.getUrlVoice())) {
            return null;
        }
        // Each local name comes from the last part of its URL via FileHelper, so two URLs with the
        // same file name map to the same local path.
        pathImg = pathOfDownloadingFile + "/" + FileHelper.getNameFileFromURL(mSticker.getUrlImg());
        pathVoice = pathOfDownloadingFile + "/" + FileHelper.getNameFileFromURL(mSticker.getUrlVoice());
        // The stored URL is relative and is appended to the configured file domain.
        boolean resultImg = downloadFile(UrlConfigHelper.getInstance(mApp).getConfigDomainFile() + mSticker.getUrlImg(), pathImg);
        if (resultImg) {
            mSticker.setImagePath(pathImg);
            mSticker.setDownloadImg(true);
        } else {
            return null;
        }
        boolean resultVoice = downloadFile(UrlConfigHelper.getInstance(mApp).getConfigDomainFile() + mSticker.getUrlVoice(), pathVoice);
        if (resultVoice) {
            mSticker.setVoicePath(pathVoice);
            mSticker.setDownloadVoice(true);
        } else {
            // At this point the image path and flag are already set on mSticker even though null
            // is returned.
            return null;
        }
        return mSticker;
    }

    private boolean downloadFile(String urlDown, String pathFile) {
        HttpURLConnection httpConn = null;
        InputStream input = null;
        try {
            Log.i(TAG, "urlString: " + urlDown + " pathFile: " + pathFile);
            URL myUrl = new URL(urlDown);
            httpConn = (HttpURLConnection) myUrl.openConnection();
            httpConn.setConnectTimeout(30000); // enable timeout
            httpConn.connect();
            input = httpConn.getInputStream();
            // READ_SIZE sets both the stream buffer and the copy chunk to 32768 bytes.
            input = new BufferedInputStream(input, READ_SIZE);
            // output is local to the try, so finally closes only the input and the connection.
            OutputStream output = new FileOutputStream(pathFile);

            byte[] buffer = new byte[READ_SIZE];
            int bytesRead = 0;
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            output.flush();
            output.close();
            input.close();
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
        // Reached only when no exception was thrown, meaning the stream was copied through to end
        // of stream.
        return true;
    }
}
