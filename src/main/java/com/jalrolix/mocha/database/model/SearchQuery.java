/*
 * Holds the fields of one search result, such as names, singer text, an image, a listen count and
 * search info, and exposes them only through getters. The class has no constructor or setters, so
 * each field keeps its default (null or 0) unless it is filled from outside the class.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class SearchQuery implements Serializable {
    private static final String TAG = "SearchQuery";
    private String fullName;
    private String fullSinger;
    private long id;
    private String identify;
    private String image;
    private int isSinger;
    private String keyCoincide;
    private long listenNo;
    private String searchInfo;
    public String getFullName() {
        return fullName;
    }
    public String getFullSinger() {
        return fullSinger;
    }
    public long getId() {
        return id;
    }
    public String getIdentify() {
        return identify;
    }
    public String getImage() {
        return image;
    }
    public int getIsSinger() {
        return isSinger;
    }
    public String getKeyCoincide() {
        return keyCoincide;
    }
    public long getListenNo() {
        return listenNo;
    }
    public String getSearchInfo() {
        return searchInfo;
    }
}
