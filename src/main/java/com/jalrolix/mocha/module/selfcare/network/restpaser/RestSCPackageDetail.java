/*
 * Holds one package's reply. "result" is read into a single SCPackage rather than a list and stays
 * null when the key is absent. isSuccess comes from errorCode alone.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;

import java.io.Serializable;

/**
 * Detail of one package.
 */
public class RestSCPackageDetail extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private SCPackage data;

    public SCPackage getData() {
        return data;
    }

    public void setData(SCPackage data) {
        this.data = data;
    }
}
