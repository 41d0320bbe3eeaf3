/*
 * Holds one gallery item for the pickers: a plain picture needs only its path, while the video
 * constructors also take size, length, content URI and date, and the six-argument one adds a
 * resolution text. The pickers change the selection fields through the setters, and set the public
 * isSpace and isLoadFailure flags directly.
 */
package com.jalrolix.mocha.helper.images;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A picture or video of the device's gallery as the pickers show it. A video has its content
 * URI; isCameraPreview marks the camera tile and isSpace an empty filler tile.
 */
public class ImageInfo implements Serializable {
    private static final String TAG = "ImageInfo";
    private static final long serialVersionUID = 1L;

    private String imagePath;
    private long fileSize;
    private long durationInSecond;
    private long duration;
    private String videoContentURI;
    private long dateCreate;
    private String resolution;
    private boolean isSelected;
    private int indexSelect;
    private boolean isCameraPreview;
    public boolean isSpace;
    public boolean isLoadFailure;

    public ImageInfo() {
    }

    public ImageInfo(String imagePath) {
        this.imagePath = imagePath;
    }

    /** A video: its path, size in bytes, length in seconds, content URI and date added. */
    public ImageInfo(String imagePath, long fileSize, long durationInSecond, String videoContentURI, long dateCreate) {
        this.imagePath = imagePath;
        this.fileSize = fileSize;
        this.durationInSecond = durationInSecond;
        // Milliseconds derived from seconds, so 12 s gives 12000; setDuration can later change
        // this without touching durationInSecond, so the two may then disagree.
        this.duration = durationInSecond * 1000;
        this.videoContentURI = videoContentURI;
        this.dateCreate = dateCreate;
    }

    public ImageInfo(String imagePath, long fileSize, long durationInSecond, String videoContentURI, long dateCreate,
                     String resolution) {
        // Delegates to the five-argument constructor so duration is derived the same way for both.
        this(imagePath, fileSize, durationInSecond, videoContentURI, dateCreate);
        this.resolution = resolution;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getDurationInSecond() {
        return durationInSecond;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVideoContentURI() {
        return videoContentURI;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getResolution() {
        return resolution;
    }

    /**
     * A video is told apart only by a non-empty content URI; an item built from a path alone, or
     * with a null or "" URI, counts as a picture.
     */
    public boolean isVideo() {
        return !TextUtils.isEmpty(videoContentURI);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /** Place of the item in the selection, from 1. */
    public int getIndexSelect() {
        return indexSelect;
    }

    public void setIndexSelect(int indexSelect) {
        this.indexSelect = indexSelect;
    }

    public boolean isCameraPreview() {
        return isCameraPreview;
    }

    public void setCameraPreview(boolean cameraPreview) {
        isCameraPreview = cameraPreview;
    }
}
