package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.model.home.ItemMoreHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every feature of the app that search and the icon editor list.
 */
public class RestSCAllSearch extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("success")
    private Boolean success;
    @SerializedName("result")
    private ArrayList<ItemMoreHome> data;

    public ArrayList<ItemMoreHome> getData() {
        return data;
    }

    public void setData(ArrayList<ItemMoreHome> data) {
        this.data = data;
    }

    /** The reply's own success flag; false when absent. */
    public boolean getSuccess() {
        return success != null && success;
    }

    @Override
    public boolean isSuccess() {
        if (success != null && !success) {
            return false;
        }
        return super.isSuccess();
    }
}
