/*
 * Reads point history entries from a "content" key rather than "result", and has no base class or
 * status fields.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCPointHistoryModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RestSCPointHistoryResponse implements Serializable{

    /**
     * The list starts empty, so without a "content" key getContent returns an empty list rather
     * than null.
     */
    @SerializedName("content")
    private ArrayList<SCPointHistoryModel> content = new ArrayList<>();

    public ArrayList<SCPointHistoryModel> getContent() {
        return content;
    }

    public void setContent(ArrayList<SCPointHistoryModel> content) {
        this.content = content;
    }

}
