/*
 * Describes one local song file. One constructor leaves every field at its default, and the other
 * sets name, author, path, singer and size. The remaining fields (id, mediaUrl, uploaded) are set
 * afterwards through setters. getAsciiName builds its search key from name on every call instead
 * of storing it, so renaming takes effect at once.
 */
package com.jalrolix.mocha.database.model;

import com.jalrolix.mocha.helper.TextHelper;

import java.io.Serializable;
import java.util.Locale;

/**
 * A song file found on the device, to be uploaded; once uploaded it has a media url.
 */
public class LocalSongInfo implements Serializable {
    private static final String TAG = "LocalSongInfo";
    private long fileSize;
    private int id;
    private String name;
    private String author;
    private String path;
    private String singer;
    private String mediaUrl;
    /**
     * False until setUploaded(true) is called; neither constructor sets it.
     */
    private boolean uploaded;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public LocalSongInfo() {
    }

    /**
     * id stays 0, mediaUrl stays null and uploaded stays false.
     */
    public LocalSongInfo(String name, String author, String path, String singer, long fileSize) {
        this.name = name;
        this.author = author;
        this.path = path;
        this.singer = singer;
        this.fileSize = fileSize;
    }

    /**
     * The name without accents, in lower case, for searching.
     */
    public String getAsciiName() {
        // A null name returns null before TextHelper.convert is called.
        if (name == null) return null;
        // Locale.US keeps lowercasing the same on any device locale, for example "I" becomes "i"
        // and not a dotless i as under Turkish rules.
        return TextHelper.convert(name).toLowerCase(Locale.US);
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
