/*
 * Parses the JSON "result" array into a list of SCMytelPayAccount entries on top of AbsResultData.
 * The field is declared as List, so any List implementation may be set.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCMytelPayAccount;

import java.io.Serializable;
import java.util.List;

public class RestSCMytelPay extends AbsResultData implements Serializable {

    @SerializedName("result")
    private List<SCMytelPayAccount> data = null;

    public List<SCMytelPayAccount> getData() {
        return data;
    }

    public void setData(List<SCMytelPayAccount> data) {
        this.data = data;
    }

}
