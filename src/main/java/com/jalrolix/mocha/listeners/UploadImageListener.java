/*
 * Image upload callbacks: a start call, per-image success or failure calls, and an end call with a
 * status, the ImageProfile list and a message.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.ImageProfile;

import java.util.ArrayList;

public interface UploadImageListener {
    void onStartUpload();

    void onUploadEnd(int status, ArrayList<ImageProfile> imageProfiles, String message);

    void onUploadSuccess(ImageProfile imageProfile);

    void onUploadFail(ImageProfile imageProfile);
}
