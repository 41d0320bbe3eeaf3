/*
 * Callback contract for one upload's progress value and state changes.
 */
package com.evbenex.upload;

public interface OnUploadProgressListener {

    void onProgress(float process);

    void onStateChange(UploadProgress.State state);
}
