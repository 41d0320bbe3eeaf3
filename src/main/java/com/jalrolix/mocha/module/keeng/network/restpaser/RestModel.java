/*
 * Gson target for a reply whose "data" key holds a single AllModel object rather than an array.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.restful.AbsResultData;
import com.jalrolix.mocha.module.keeng.model.AllModel;

/**
 * Answer holding one song, album or video.
 */
public class RestModel extends AbsResultData {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply has no "data" key, so callers check it before use.
     */
    @SerializedName("data")
    private AllModel data;

    public AllModel getData() {
        return data;
    }

    public void setData(AllModel data) {
        this.data = data;
    }
}
