/*
 * Receives what a picker returns (contacts, photos, videos, files, documents, media or a shared
 * location) as paths, models or lists.
 */
package com.jalrolix.mocha.listeners;

import android.net.Uri;

import com.jalrolix.mocha.database.model.DocumentClass;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.video.Video;

import java.util.ArrayList;

public interface FilePickerListener {

    void transferSelectedContact(String name, String number);

    void transferSelectListContact(ArrayList<PhoneNumber> listNumber);

    void transferTakenPhoto(String path);

    /**
     * Two overloads share this name, and the second adds a Video object, so implementers must
     * provide both.
     */
    void transferTakenVideo1(String path, String duration, int fileSize, int type);

    void transferTakenVideo1(String path, String duration, int fileSize, int type, Video videoContentUri);

    void transferPickedPhoto(ArrayList<String> paths);

    void transferPickedFile(String filePath, String fileName, String mimeType);

    void transferSelectedDocument(DocumentClass documentClass);

    /**
     * This is the only callback with a default body, which does nothing, so implementers may leave
     * it out.
     */
    default void sendFileNeedCopy(Uri uri){}

    void transferPickedMedia(ArrayList<ImageInfo> listImage);

    void transferShareLocation(String lat, String lon, String originalPath);

    void sendVideo(String path, String size, int fileSize, int type);
}
