package com.prisator.frgmnt;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * What the chat web view's chrome client needs from its screen to run a file chooser.
 */
public interface OnWebViewInteract {

    ValueCallback<Uri[]> getUploadMessage();

    void setUploadMessage(ValueCallback<Uri[]> uploadMsg);

    /**
     * Answers the pending upload callback (with no files).
     */
    void onUploadMessage();

    void onOpenFileChooser(Intent intent);
}
