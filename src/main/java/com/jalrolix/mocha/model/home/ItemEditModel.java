package com.jalrolix.mocha.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Position of one home item, sent (as JSON) when the user reorders the home items.
 */
public class ItemEditModel implements Serializable {
    private static final String TAG = "ItemEditModel";
    @SerializedName("id")
    private String id;
    @SerializedName("index")
    private int index;

    public ItemEditModel(String id, int index) {
        this.id = id;
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }
}
