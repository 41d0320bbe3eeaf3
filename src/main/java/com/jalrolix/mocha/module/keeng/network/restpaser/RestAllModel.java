/*
 * Gson target for a reply whose "data" array is read into a list of AllModel items, which getData
 * and setData expose.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.restful.AbsResultData;
import com.jalrolix.mocha.module.keeng.model.AllModel;

import java.util.ArrayList;

/**
 * Answer holding a page of songs, albums or videos.
 */
public class RestAllModel extends AbsResultData {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the reply has no "data" key, so callers check it before iterating.
     */
    @SerializedName("data")
    private ArrayList<AllModel> data;

    public ArrayList<AllModel> getData() {
        return data;
    }

    public void setData(ArrayList<AllModel> data) {
        this.data = data;
    }
}
