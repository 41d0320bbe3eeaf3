package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class LocalSongInfo implements Serializable {
    private static final String TAG = "LocalSongInfo";
    private String asciiName;
    private int id;
    private String mediaUrl;
    private String name;
    private String path;
    private String singer;
    private boolean uploaded;
    private String author;
    private int fileSize;
    // ctor(String,String,String,String,long)
    public String getAsciiName() {
        return asciiName;
    }
    public int getId() {
        return id;
    }
    public String getMediaUrl() {
        return mediaUrl;
    }
    public String getName() {
        return name;
    }
    public String getPath() {
        return path;
    }
    public String getSinger() {
        return singer;
    }
    public boolean isUploaded() {
        return uploaded;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setSinger(String singer) {
        this.singer = singer;
    }
    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
