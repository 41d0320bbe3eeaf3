/*
 * Wraps a gift history response as an AbsResultData. Unlike the other wrappers here, it reads its
 * list from the "historyList" key rather than "result".
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.List;

public class RestListGiftHistory extends AbsResultData implements Serializable {

    @SerializedName("historyList")
    private List<GiftHistory> data;

    public List<GiftHistory> getData() {
        return data;
    }

    public void setData(List<GiftHistory> data) {
        this.data = data;
    }
}
