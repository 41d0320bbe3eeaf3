/*
 * Callbacks before an image download and on completion, carrying content URIs for the images.
 */
package com.jalrolix.mocha.module.share.listener;

import android.net.Uri;

import java.util.ArrayList;

public interface ShareImagesOnOtherAppListener {
    void onPrepareDownload();

    void onCompletedDownload(ArrayList<Uri> list);
}
