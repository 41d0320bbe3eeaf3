package com.jalrolix.mocha.module.chat.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.chat.network.model.Owner;

import java.util.ArrayList;

/**
 * Join requests waiting for an admin of a group, and whether the group asks for approval at all.
 */
public class PendingResponse {
    @SerializedName("enableApprovals")
    private boolean enableApprovals;
    @SerializedName("data")
    private ArrayList<Owner> data;

    public boolean isEnableApprovals() {
        return enableApprovals;
    }

    public ArrayList<Owner> getData() {
        return data;
    }
}
