package com.jalrolix.mocha.module.newdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category block of the news home feed: the category, how it is laid out (typeDisplay 1 is the
 * large layout) and its newest articles.
 */
public class TopNowModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("Position")
    private int position;
    @Expose
    @SerializedName("Header")
    private String header;
    @Expose
    @SerializedName("CategoryID")
    private int categoryID;
    @Expose
    @SerializedName("CategoryName")
    private String categoryName;
    @Expose
    @SerializedName("TypeDisplay")
    private int typeDisplay;
    @Expose
    @SerializedName("data")
    private ArrayList<NewsModel> data = new ArrayList<>();

    public int getPosition() {
        return position;
    }

    public String getHeader() {
        return header;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getTypeDisplay() {
        return typeDisplay;
    }

    /**
     * Never null: a block without articles gives an empty list.
     */
    public ArrayList<NewsModel> getData() {
        if (data == null) data = new ArrayList<>();
        return data;
    }
}
