/*
 * Gson target for a reply whose "data" array is read into a list of Topic items, which getData and
 * setData expose.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.restful.AbsResultData;
import com.jalrolix.mocha.module.keeng.model.Topic;

import java.util.ArrayList;

/**
 * Answer holding a page of topics, singers or top-hit lists.
 */
public class RestAllTopic extends AbsResultData {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the reply has no "data" key, so callers check it before iterating.
     */
    @SerializedName("data")
    private ArrayList<Topic> data;

    public ArrayList<Topic> getData() {
        return data;
    }

    public void setData(ArrayList<Topic> data) {
        this.data = data;
    }
}
