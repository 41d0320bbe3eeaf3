/*
 * Turns a list of image items into shareable content URIs on a background thread. Each image is
 * read from its local file or downloaded, written as a JPEG into the app's external cache
 * directory, and exposed through FileProvider. The collected URIs go to a
 * ShareImagesOnOtherAppListener on the main thread, after a start callback from onPreExecute; the
 * listener must be set before execute.
 */
package com.jalrolix.mocha.module.share.task;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.share.listener.ShareImagesOnOtherAppListener;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DownloadImagesForShareOtherAppTask extends AsyncTask<Void, Integer, ArrayList<Uri>> {
    private final String TAG = DownloadImagesForShareOtherAppTask.class.getSimpleName();

    private WeakReference<ApplicationController> application;
    private ShareImagesOnOtherAppListener listener;

    private ArrayList<FeedContent.ImageContent> list;

    public DownloadImagesForShareOtherAppTask(ApplicationController application, ArrayList<FeedContent.ImageContent> list) {
        this.application = new WeakReference<>(application);
        this.list = list;
    }

    public void setListener(ShareImagesOnOtherAppListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onPrepareDownload();
        }
    }

    @Override
    protected ArrayList<Uri> doInBackground(Void... params) {
        // Null, not empty, when the application reference, the input list or the data-ready check
        // fails.
        ArrayList<Uri> uris = null;

        if (Utilities.notNull(application)
                && Utilities.notEmpty(list)
                && application.get().isDataReady()) {
            uris = new ArrayList<>();

            for (FeedContent.ImageContent item : list) {
                if (item != null) {
                    Bitmap bitmap = null;
                    if (!TextUtils.isEmpty(item.getFilePath())) {
                        bitmap = ImageBusiness.getImageBitmapFromFile(item.getFilePath());
                    } else {
                        String url = item.getImageUrl(application.get());
                        bitmap = ImageBusiness.downloadImageBitmap(url);
                    }

                    if (bitmap != null) {
                        // The file name carries the current time in milliseconds, as
                        // cache_img_<millis>.jpg, so each run writes new files rather than reusing
                        // earlier ones.
                        File file = ImageHelper.saveBitmapToFile(bitmap, application.get().getExternalCacheDir() + "/cache_img_" + System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
                        // A bitmap whose file could not be written is skipped, so the result can
                        // hold fewer URIs than the input has items.
                        if (file != null && file.isFile()) {
                            // The authority string must match a FileProvider declared in the app
                            // manifest, or getUriForFile throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(application.get(), "com.mytel.myid.provider", file);
                            uris.add(uri);
                        }
                    }
                }
            }
        }
        return uris;
    }

    @Override
    protected void onPostExecute(ArrayList<Uri> uris) {
        if (listener != null) {
            listener.onCompletedDownload(uris);
        }
    }
}
