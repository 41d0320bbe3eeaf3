/*
 * Wraps the JSON "result" object as a RestSCRecommendPackageListNew on top of the AbsResultData
 * status fields, and getData returns null when the key is absent.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.RestSCRecommendPackageListNew;

import java.io.Serializable;

public class RestSCRecommendPackageNew extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 8409606354873458054L;
    @SerializedName("result")
    private RestSCRecommendPackageListNew data;

    public RestSCRecommendPackageListNew getData() {
        return data;
    }

    public void setData(RestSCRecommendPackageListNew data) {
        this.data = data;
    }

    /**
     * Builds debug text from the package list payload and the inherited error code.
     */
    @Override
    public String toString() {
        return "RestSCRecommendPackageNew [data=" + data + "] error " + getErrorCode();
    }
}
