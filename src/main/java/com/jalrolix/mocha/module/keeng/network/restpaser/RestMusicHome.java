/*
 * Gson target for a reply whose "data" array is read into a list of MusicHomeModel sections, one
 * entry per section.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.restful.AbsResultData;
import com.jalrolix.mocha.module.keeng.model.MusicHomeModel;

import java.util.ArrayList;

/**
 * Answer holding the sections of the music home.
 */
public class RestMusicHome extends AbsResultData {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the reply has no "data" key, so callers check it before iterating.
     */
    @SerializedName("data")
    private ArrayList<MusicHomeModel> data;

    public ArrayList<MusicHomeModel> getData() {
        return data;
    }

    public void setData(ArrayList<MusicHomeModel> data) {
        this.data = data;
    }
}
