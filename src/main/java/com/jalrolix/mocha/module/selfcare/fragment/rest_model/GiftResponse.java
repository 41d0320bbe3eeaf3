/*
 * Extends AbsResultData with one GiftModel parsed from the result key. getResult returns null when
 * that key is missing or null.
 */
package com.jalrolix.mocha.module.selfcare.fragment.rest_model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.selfcare.fragment.model.GiftModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

public class GiftResponse extends AbsResultData {
    @SerializedName("result")
    private GiftModel result;

    public GiftModel getResult() {
        return result;
    }
}
