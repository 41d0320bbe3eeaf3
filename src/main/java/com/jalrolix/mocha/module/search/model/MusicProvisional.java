/*
 * Holds the songs and music videos found for a search and reports them to the result list as a
 * single box row.
 */
package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.module.keeng.model.SearchModel;

import java.util.ArrayList;

/**
 * Music results of a search: songs and music videos, shown in one box.
 */
public class MusicProvisional extends Provisional {
    private static final long serialVersionUID = 1L;

    private ArrayList<SearchModel> dataSong;
    private ArrayList<SearchModel> dataMV;

    public ArrayList<SearchModel> getDataSong() {
        return dataSong;
    }

    public void setDataSong(ArrayList<SearchModel> dataSong) {
        this.dataSong = dataSong;
    }

    public ArrayList<SearchModel> getDataMV() {
        return dataMV;
    }

    public void setDataMV(ArrayList<SearchModel> dataMV) {
        this.dataMV = dataMV;
    }

    @Override
    public int getSize() {
        // The box counts as empty only when both lists are null or empty; for example no songs and
        // three videos still gives one row.
        boolean empty = (dataSong == null || dataSong.isEmpty()) && (dataMV == null || dataMV.isEmpty());
        return empty ? 0 : 1;
    }
}
