/*
 * Holds one history entry that Gson parses from JSON, mapping "prize", "transid" and "created_at"
 * to String fields. createdAt keeps the raw string with no date parsing, and each field stays null
 * when its key is absent.
 */
package com.jalrolix.mocha.database.model.viettelIQ;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class HistoryIQ implements Serializable {
    @Expose
    @SerializedName("prize")
    private String prize;
    @Expose
    @SerializedName("transid")
    private String transid;
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
