package com.jalrolix.mocha.restful;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.database.model.MediaModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson mapping of the top songs answer: "data" holds the songs of the page; null when absent.
 */
public class RestTopModel implements Serializable {
    @SerializedName("data")
    private ArrayList<MediaModel> data;

    public ArrayList<MediaModel> getData() {
        return data;
    }

    public void setData(ArrayList<MediaModel> data) {
        this.data = data;
    }
}
