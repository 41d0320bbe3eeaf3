/*
 * Response wrapper that Gson fills with a list of FSCampaign objects from the JSON key "result",
 * alongside whatever fields AbsResultData reads.
 */
package com.jalrolix.mocha.module.flashsale.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.flashsale.model.FSCampaign;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;

public class RestFSCampaign extends AbsResultData implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across builds while it stays
     * unchanged.
     */
    private static final long serialVersionUID = 8409606354873458054L;

    @SerializedName("result")
    private ArrayList<FSCampaign> data;


    public ArrayList<FSCampaign> getData() {
        return data;
    }

    public void setData(ArrayList<FSCampaign> data) {
        this.data = data;
    }

}
