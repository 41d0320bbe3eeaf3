/*
 * Response wrapper whose "result" key holds a JSON array of FSProduct, the same model used for
 * single-product and campaign replies; data stays null if the key is missing.
 */
package com.jalrolix.mocha.module.flashsale.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;

public class RestFSPurchaseHistory extends AbsResultData implements Serializable {

    @SerializedName("result")
    private ArrayList<FSProduct> data;

    public ArrayList<FSProduct> getData() {
        return data;
    }

    public void setData(ArrayList<FSProduct> data) {
        this.data = data;
    }
}
