/*
 * Process-wide registry that maps a string key to its UploadProgress, so views can find an upload
 * by that key.
 */
package com.evbenex.upload;

import java.util.HashMap;
import java.util.Map;

public class UploadSingleton {

    private static final UploadSingleton ourInstance = new UploadSingleton();

    public static UploadSingleton getInstance() {
        return ourInstance;
    }

    private Map<String, UploadProgress> uploadProgressMap = new HashMap<>();

    private UploadSingleton() {
    }

    public void add(String url, UploadProgress uploadProgress) {
        uploadProgressMap.put(url, uploadProgress);
    }

    public void remove(String url) {
        uploadProgressMap.remove(url);
    }

    /**
     * Returns null for unknown keys, which UploadLayout treats as having no upload.
     */
    public UploadProgress get(String url) {
        return uploadProgressMap.get(url);
    }
}
