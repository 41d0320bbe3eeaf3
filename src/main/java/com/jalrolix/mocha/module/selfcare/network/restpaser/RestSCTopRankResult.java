/*
 * Gson model of a ranking payload: the rank rows under "listRank", plus text fields for this month
 * and last month, a duration and a description. Unlike the Rest* wrappers beside it, it does not
 * extend AbsResultData, so it has no "result" field and no base-class fields.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top of the leaderboard.
 */
public class RestSCTopRankResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key "listRank" differs from the field name. Gson fills this list from that key and
     * leaves it null when the key is absent.
     */
    @SerializedName("listRank")
    private ArrayList<LeaderBoardModel> leaderBoardModels;
    /**
     * Kept as raw text from the server; nothing here parses these month fields as dates.
     */
    @SerializedName("thisMonth")
    private String thisMonth;
    @SerializedName("lastMonth")
    private String lastMonth;
    @SerializedName("duration")
    private String duration;
    @SerializedName("description")
    private String description;

    public ArrayList<LeaderBoardModel> getLeaderBoardModels() {
        return leaderBoardModels;
    }

    public void setLeaderBoardModels(ArrayList<LeaderBoardModel> leaderBoardModels) {
        this.leaderBoardModels = leaderBoardModels;
    }

    public String getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(String thisMonth) {
        this.thisMonth = thisMonth;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(String lastMonth) {
        this.lastMonth = lastMonth;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
