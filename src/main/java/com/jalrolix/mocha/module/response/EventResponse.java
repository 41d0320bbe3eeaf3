/*
 * Holds the parsed answer of the news events request, with the list under the "data" key and the
 * error code and message inherited from ErrorResponse.
 */
package com.jalrolix.mocha.module.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.newdetails.model.EventModel;

import java.util.ArrayList;

/**
 * Answer of the news events request: the events in "data".
 */
public class EventResponse extends ErrorResponse {
    /**
     * Starts as an empty list, so a reply with no "data" key leaves getData returning an empty
     * list rather than null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<EventModel> data = new ArrayList<>();

    public ArrayList<EventModel> getData() {
        return data;
    }

    public void setData(ArrayList<EventModel> data) {
        this.data = data;
    }
}
