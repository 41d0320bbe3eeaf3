/*
 * Maps the JSON "result" array to a list of GameAppModel entries. It extends no base class, so it
 * has no getErrorCode, and getData returns null when the key is missing.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.gamezone.model.GameAppModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCGameApp implements Serializable {
    private static final long serialVersionUID = 8409606354873458054L;
    @SerializedName("result")
    private ArrayList<GameAppModel> data;

    public ArrayList<GameAppModel> getData() {
        return data;
    }

    public void setData(ArrayList<GameAppModel> data) {
        this.data = data;
    }
}
