/*
 * Response wrapper whose "result" key holds one FSProduct object, not a list; getProduct returns
 * null when that key is absent.
 */
package com.jalrolix.mocha.module.flashsale.restpaser;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

public class RestFSProduct extends AbsResultData implements Serializable {

    @SerializedName("result")
    private FSProduct product;

    public FSProduct getProduct() {
        return product;
    }

    public void setProduct(FSProduct product) {
        this.product = product;
    }
}
