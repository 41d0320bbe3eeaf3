/*
 * Parses the JSON "result" array into a list of VersionAppModel entries alongside the inherited
 * AbsResultData status.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.VersionAppModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCAllVersionAppModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 8409606354873458054L;

    @SerializedName("result")
    private ArrayList<VersionAppModel> data;

    public ArrayList<VersionAppModel> getData() {
        return data;
    }

    public void setData(ArrayList<VersionAppModel> data) {
        this.data = data;
    }

    /**
     * Builds debug text from the list and the inherited error code. The list prints through
     * ArrayList's toString, which calls each VersionAppModel's toString.
     */
    @Override
    public String toString() {
        return "LatestVersionResultModel [data=" + data + "] errror " + getErrorCode();
    }
}
