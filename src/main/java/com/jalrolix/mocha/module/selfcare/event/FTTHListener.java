/*
 * Callback base for FTTH requests: the list, verify and point-exchange success hooks are empty
 * defaults, and only onFail must be implemented.
 */
package com.jalrolix.mocha.module.selfcare.event;

import com.jalrolix.mocha.module.selfcare.model.FTTHModel;

public abstract class FTTHListener {
    public void onGetListFTTH(FTTHModel ftthModelList) {

    }

    public void onVerifySuccess() {

    }

    public void onExchangeSuccess(int point, String owerId) {

    }

    public abstract void onFail(int errorCode, String message);
}
