/*
 * Gson target for a reply whose "data" key holds a single PlayListModel object rather than an
 * array.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.restful.AbsResultData;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;

/**
 * Answer holding one playlist.
 */
public class RestPlaylist extends AbsResultData {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply has no "data" key, so callers check it before use.
     */
    @SerializedName("data")
    private PlayListModel data;

    public PlayListModel getData() {
        return data;
    }

    public void setData(PlayListModel data) {
        this.data = data;
    }
}
