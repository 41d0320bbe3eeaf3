/*
 * Gson reply model built on AbsResultData. The "result" key fills the plan list and the "data" key
 * fills the banner list, and each getter returns the stored list itself. A key missing from the
 * reply leaves its list null, so callers check for null before reading.
 */
package com.jalrolix.mocha.module.selfcare.ftth.restmodel;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.ftth.model.PlanModel;
import com.jalrolix.mocha.module.selfcare.model.SCBannerV2;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FTTH plans, and the banners when the reply carries them.
 */
public class ResultPackageFTTHResponse extends AbsResultData implements Serializable {
    /**
     * Fixed version id, so serialized copies stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private ArrayList<PlanModel> result;
    @SerializedName("data")
    private ArrayList<SCBannerV2> data;

    public ArrayList<PlanModel> getResult() {
        return result;
    }

    public void setResult(ArrayList<PlanModel> result) {
        this.result = result;
    }

    public ArrayList<SCBannerV2> getData() {
        return data;
    }

    public void setData(ArrayList<SCBannerV2> data) {
        this.data = data;
    }
}
