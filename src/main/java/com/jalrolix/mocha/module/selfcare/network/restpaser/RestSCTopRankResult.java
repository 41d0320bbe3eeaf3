package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top of the leaderboard.
 */
public class RestSCTopRankResult implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("listRank")
    private ArrayList<com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel> data;
    @SerializedName("myRank")
    private com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel myRank;

    public ArrayList<com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel> getData() {
        return data;
    }

    public void setData(ArrayList<com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel> data) {
        this.data = data;
    }

    public com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel getMyRank() {
        return myRank;
    }

    public void setMyRank(com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel myRank) {
        this.myRank = myRank;
    }
}
