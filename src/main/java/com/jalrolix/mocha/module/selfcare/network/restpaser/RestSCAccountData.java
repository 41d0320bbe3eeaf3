/*
 * Holds the account reply: the inherited error fields plus the SCSubListModel that Gson builds
 * from the "result" key. That object stays null when the key is missing, and isSuccess still
 * depends only on errorCode.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;

import java.io.Serializable;

/**
 * The self-care account of the number.
 */
public class RestSCAccountData extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private SCSubListModel data;

    public SCSubListModel getData() {
        return data;
    }

    public void setData(SCSubListModel data) {
        this.data = data;
    }
}
