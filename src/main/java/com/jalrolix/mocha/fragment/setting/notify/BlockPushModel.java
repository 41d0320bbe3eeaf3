package com.jalrolix.mocha.fragment.setting.notify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for turning pushes of one thread off (status 1) or on (status 0): the thread's id
 * (number for a solo thread, server id otherwise) and its type (0 solo, 1 group, 2 other).
 */
public class BlockPushModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("type")
    private int type;

    public BlockPushModel() {
    }

    public BlockPushModel(String id, int status, int type) {
        this.id = id;
        this.status = status;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
