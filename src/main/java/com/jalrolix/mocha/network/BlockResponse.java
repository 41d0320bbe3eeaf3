/*
 * Holds the block lists that Gson fills from a JSON response. Each getter swaps a missing list for
 * an empty one and keeps it, so callers never see null. Only the blocked and blocker lists have
 * setters.
 */
package com.jalrolix.mocha.network;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.fragment.setting.notify.BlockNotifyModel;
import com.jalrolix.mocha.fragment.setting.notify.BlockPushModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BlockResponse implements Serializable {
    /**
     * When a JSON key is absent, its field stays null until its getter runs.
     */
    @SerializedName("blocked")
    ArrayList<String> dataBlocked;
    @SerializedName("blocker")
    ArrayList<String> dataBlocker;
    @SerializedName("blockPush")
    ArrayList<BlockPushModel> dataBlockPush;
    @SerializedName("settingBlockPush")
    ArrayList<BlockNotifyModel> dataBlockNotify;

    public BlockResponse() {
    }

    public ArrayList<String> getDataBlocked() {
        // Storing the new list in the field means later calls return the same instance, so items
        // added through it stay in the response.
        if (dataBlocked == null) {
            dataBlocked = new ArrayList<>();
        }
        return dataBlocked;
    }

    public void setDataBlocked(ArrayList<String> dataBlocked) {
        this.dataBlocked = dataBlocked;
    }

    public ArrayList<String> getDataBlocker() {
        if (dataBlocker == null) {
            dataBlocker = new ArrayList<>();
        }
        return dataBlocker;
    }

    public void setDataBlocker(ArrayList<String> dataBlocker) {
        this.dataBlocker = dataBlocker;
    }

    public ArrayList<BlockPushModel> getDataBlockPush() {
        if (dataBlockPush == null) {
            dataBlockPush = new ArrayList<>();
        }
        return dataBlockPush;
    }

    public ArrayList<BlockNotifyModel> getDataBlockNotify() {
        if (dataBlockNotify == null) {
            dataBlockNotify = new ArrayList<>();
        }
        return dataBlockNotify;
    }

    @Override
    public String toString() {
        return "BlockResponse{" +
                "dataBlocked=" + dataBlocked +
                ", dataBlocker=" + dataBlocker +
                ", dataBlockPush=" + dataBlockPush +
                '}';
    }
}
