/*
 * Mutable record of one profile picture that keeps the local path, thumbnail and remote url side
 * by side. Most fields have both accessors, but hasCover and upload can only be set here.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class ImageProfile implements Serializable {
    private static final String TAG = "ImageProfile";
    private long id;
    private String idServerString;
    private String imagePathLocal;
    private String imageThumb;
    private String imageUrl;
    /**
     * Boxed Long so it can be null; getTime() may return null, and unboxing that result to a long
     * throws a NullPointerException.
     */
    private Long time;
    private int typeImage;
    private boolean uploaded;
    private boolean hasCover;
    private boolean upload;
    public long getId() {
        return id;
    }
    public String getIdServerString() {
        return idServerString;
    }
    public String getImagePathLocal() {
        return imagePathLocal;
    }
    public String getImageThumb() {
        return imageThumb;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public Long getTime() {
        return time;
    }
    public int getTypeImage() {
        return typeImage;
    }
    public boolean isUploaded() {
        return uploaded;
    }
    public void setHasCover(boolean hasCover) {
        this.hasCover = hasCover;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setIdServerString(String idServerString) {
        this.idServerString = idServerString;
    }
    public void setImagePathLocal(String imagePathLocal) {
        this.imagePathLocal = imagePathLocal;
    }
    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    /**
     * Overloads: a Long argument, possibly null, lands here, while a primitive long goes to the
     * next setter, which boxes it.
     */
    public void setTime(Long time) {
        this.time = time;
    }
    public void setTime(long time) {
        this.time = (Long) time;
    }
    public void setTypeImage(int typeImage) {
        this.typeImage = typeImage;
    }
    /**
     * Writes upload, not uploaded, so isUploaded() does not change after this call.
     */
    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
