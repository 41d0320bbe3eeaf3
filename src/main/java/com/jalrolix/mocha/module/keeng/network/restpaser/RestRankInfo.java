/*
 * Gson target for a reply whose "data" key holds a single RankModel object rather than an array.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.restful.AbsResultData;
import com.jalrolix.mocha.module.keeng.model.RankModel;

/**
 * Answer holding the description of a chart.
 */
public class RestRankInfo extends AbsResultData {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply has no "data" key, so callers check it before use.
     */
    @SerializedName("data")
    private RankModel data;

    public RankModel getData() {
        return data;
    }

    public void setData(RankModel data) {
        this.data = data;
    }
}
