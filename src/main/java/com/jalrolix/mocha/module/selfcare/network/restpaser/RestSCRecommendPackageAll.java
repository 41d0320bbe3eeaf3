/*
 * Gson reply wrapper where "result" is a flat JSON array of SCRecommentPackage.
 * RestSCRecommentPackage wraps the same items in a paged GroupList instead.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All package groups.
 */
public class RestSCRecommendPackageAll extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when "result" is missing, so check it before iterating.
     */
    @SerializedName("result")
    private ArrayList<SCRecommentPackage> data;

    public ArrayList<SCRecommentPackage> getData() {
        return data;
    }

    public void setData(ArrayList<SCRecommentPackage> data) {
        this.data = data;
    }
}
