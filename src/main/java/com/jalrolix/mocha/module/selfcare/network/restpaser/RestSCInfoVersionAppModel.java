/*
 * Wraps a single VersionAppModel from the JSON "result" object, whereas RestSCAllVersionAppModel
 * reads a list from the same key.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.VersionAppModel;

import java.io.Serializable;

public class RestSCInfoVersionAppModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 8409606354873458054L;

    @SerializedName("result")
    private VersionAppModel data;

    public VersionAppModel getData() {
        return data;
    }

    public void setData(VersionAppModel data) {
        this.data = data;
    }

    /**
     * Builds debug text by joining the model's own toString with the inherited error code.
     */
    @Override
    public String toString() {
        return "VersionAppModel [data=" + data + "] errror " + getErrorCode();
    }
}
