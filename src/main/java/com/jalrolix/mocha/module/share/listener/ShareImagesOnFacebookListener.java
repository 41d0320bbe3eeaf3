/*
 * Callbacks before an image download and on completion, carrying either a list of bitmaps or a
 * single bitmap.
 */
package com.jalrolix.mocha.module.share.listener;

import android.graphics.Bitmap;

import java.util.ArrayList;

public interface ShareImagesOnFacebookListener {
    void onPrepareDownload();

    void onCompletedDownload(ArrayList<Bitmap> list);

    void onCompletedDownload(Bitmap bitmap);
}
