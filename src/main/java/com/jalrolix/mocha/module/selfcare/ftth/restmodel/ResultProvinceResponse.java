/*
 * Gson reply model built on AbsResultData whose "result" key fills the province list. The getter
 * returns that same list, which is null when the reply has no such key.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.ProvinceModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * States and their townships.
 */
public class ResultProvinceResponse extends AbsResultData implements Serializable {
    /**
     * Fixed version id, so serialized copies stay readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private ArrayList<ProvinceModel> result;

    public ArrayList<ProvinceModel> getResult() {
        return result;
    }

    public void setResult(ArrayList<ProvinceModel> result) {
        this.result = result;
    }
}
