/*
 * Extends AbsResultData with one DataShareModel parsed from the result key. getResult returns null
 * when that key is missing or null.
 */
package com.jalrolix.mocha.module.selfcare.fragment.rest_model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.fragment.model.DataShareModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

public class DataShareResponse extends AbsResultData {
    @SerializedName("result")
    private DataShareModel result;

    public DataShareModel getResult() {
        return result;
    }
}
