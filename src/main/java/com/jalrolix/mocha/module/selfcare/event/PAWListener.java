/*
 * Callback base for price requests: the success and check hooks have empty defaults, and
 * subclasses must implement onFail.
 */
package com.jalrolix.mocha.module.selfcare.event;

import com.jalrolix.mocha.module.selfcare.model.PAWPrice;
import com.jalrolix.mocha.module.selfcare.model.ResultPAW;

import java.util.ArrayList;

public abstract class PAWListener {
    /**
     * Delivers four separate price lists in one call, together with the requestCode, so a caller
     * that has started several requests can tell which one answered.
     */
    public void onGetPriceSuccess(ArrayList<PAWPrice> priceList,
                                  ArrayList<PAWPrice> priceChangePackageList,
                                  ArrayList<PAWPrice> priceBytePackageList,
                                  ArrayList<PAWPrice> priceAdditionalByteList,
                                  int requestCode) {

    }

    public void onCheckPriceDone(ResultPAW resultPAW) {

    }

    public abstract void onFail(int errorCode, String message);

    public void onActionPlanInfinitySuccess(String message, String contractCode, String accountName) {

    }
}
