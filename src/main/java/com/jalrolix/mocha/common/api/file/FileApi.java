/*
 * Declares the file network calls: sending feedback with attached file names, uploading an image
 * or a message backup with progress reporting, and listing or deleting stored backups.
 */
package com.jalrolix.mocha.common.api.file;

import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2;
import com.jalrolix.mocha.common.api.http.HttpCallBack;

import java.util.ArrayList;

public interface FileApi {

    void feedback(
            String content,
            ArrayList<String> files
    );

    void upload(
            String filePath,
            ApiCallbackProgressV2<String> apiCallbackProgressV2
    );

    void uploadBackupFile(
            String filePath,
            ApiCallbackProgressV2<String> apiCallbackProgressV2
    );

    void getBackupInfo(
            HttpCallBack httpCallBack
    );

    /**
     * Takes no callback, so a caller cannot observe whether the delete worked.
     */
    void deleteBackupFile(
            String id
    );
}
