/*
 * Wraps a list of FTTHModel entries found under the JSON key result, next to the errorCode and
 * message inherited from BaseModel.
 */
package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FTTHResponse extends BaseModel {
    @SerializedName("result")
    private ArrayList<FTTHModel> result;

    /**
     * Returns null, not an empty list, when the reply has no result key.
     */
    public ArrayList<FTTHModel> getResult() {
        return result;
    }

    public void setResult(ArrayList<FTTHModel> result) {
        this.result = result;
    }
}
