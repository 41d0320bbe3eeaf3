/*
 * Gson target for a reply whose "data" key holds a single Topic object rather than an array.
 */
package com.jalrolix.mocha.module.keeng.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.restful.AbsResultData;
import com.jalrolix.mocha.module.keeng.model.Topic;

/**
 * Answer holding one topic, singer or top-hit list.
 */
public class RestTopicModel extends AbsResultData {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply has no "data" key, so callers check it before use.
     */
    @SerializedName("data")
    private Topic data;

    public Topic getData() {
        return data;
    }

    public void setData(Topic data) {
        this.data = data;
    }
}
