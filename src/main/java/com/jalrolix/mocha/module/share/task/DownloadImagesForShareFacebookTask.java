/*
 * Loads a list of image items into bitmaps on a background thread and hands them to a
 * ShareImagesOnFacebookListener on the main thread. onPreExecute signals the start, doInBackground
 * reads each image from its local file or downloads it from its URL, and onPostExecute passes the
 * result on. The listener must be set before execute for the start callback to fire.
 */
package com.jalrolix.mocha.module.share.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.share.listener.ShareImagesOnFacebookListener;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class DownloadImagesForShareFacebookTask extends AsyncTask<Void, Integer, ArrayList<Bitmap>> {
    private final String TAG = DownloadImagesForShareFacebookTask.class.getSimpleName();

    /**
     * Held weakly so a pending task does not keep the application object alive.
     */
    private WeakReference<ApplicationController> application;
    private ShareImagesOnFacebookListener listener;

    private ArrayList<FeedContent.ImageContent> list;

    public DownloadImagesForShareFacebookTask(ApplicationController application, ArrayList<FeedContent.ImageContent> list) {
        this.application = new WeakReference<>(application);
        this.list = list;
    }

    public void setListener(ShareImagesOnFacebookListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onPrepareDownload();
        }
    }

    @Override
    protected ArrayList<Bitmap> doInBackground(Void... params) {
        // Stays null when the application reference, the input list or the data-ready check fails,
        // so the listener can receive null rather than an empty list.
        ArrayList<Bitmap> bitmaps = null;

        if (Utilities.notNull(application)
                && Utilities.notEmpty(list)
                && application.get().isDataReady()) {
            bitmaps = new ArrayList<>();

            for (FeedContent.ImageContent item : list) {
                if (item != null) {
                    Bitmap bitmap = null;
                    if (!TextUtils.isEmpty(item.getFilePath())) {
                        bitmap = ImageBusiness.getImageBitmapFromFile(item.getFilePath());
                    } else {
                        String url = item.getImageUrl(application.get());
                        bitmap = ImageBusiness.downloadImageBitmap(url);
                    }

                    // Items that fail to load are dropped, so three inputs with one failure yield
                    // two bitmaps, and positions no longer line up with the input list.
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
            }
        }
        return bitmaps;
    }

    @Override
    protected void onPostExecute(ArrayList<Bitmap> bitmaps) {
        if (listener != null) {
            listener.onCompletedDownload(bitmaps);
        }
    }
}
