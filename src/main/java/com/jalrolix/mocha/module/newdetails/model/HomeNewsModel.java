package com.jalrolix.mocha.module.newdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One section of the news home feed. position is the section kind (large, normal, quote, event,
 * radio, tv...), header its title, data its articles.
 */
public class HomeNewsModel implements Serializable {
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

    /**
     * Never null: a section without articles gives an empty list.
     */
    public ArrayList<NewsModel> getData() {
        if (data == null) data = new ArrayList<>();
        return data;
    }
}
