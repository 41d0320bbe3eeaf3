/*
 * Carries an integer result code on top of the shared AbsResultData response fields, and can be
 * serialized.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.io.Serializable;

public class AccountDetailNewResponse extends AbsResultData implements Serializable {
    int result;

    public int getResult() {
        return result;
    }
}
