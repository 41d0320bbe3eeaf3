package com.jalrolix.mocha.module.newdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A news event (a story followed over time): its name, the category id that lists its articles,
 * and its first articles.
 */
public class EventModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("CategoryID")
    private int categoryID;
    @Expose
    @SerializedName("EventName")
    private String eventName;
    @Expose
    @SerializedName("data")
    private ArrayList<NewsModel> data = new ArrayList<>();

    public int getCategoryID() {
        return categoryID;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Never null: an event without articles gives an empty list.
     */
    public ArrayList<NewsModel> getData() {
        if (data == null) data = new ArrayList<>();
        return data;
    }
}
