/*
 * Wraps a single UserInformationModel as the result of a response type that extends AbsResultData,
 * with a plain getter and setter.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

public class UserInformationResponse extends AbsResultData {

    private UserInformationModel result;

    public UserInformationModel getResult() {
        return result;
    }

    public void setResult(UserInformationModel result) {
        this.result = result;
    }
}
