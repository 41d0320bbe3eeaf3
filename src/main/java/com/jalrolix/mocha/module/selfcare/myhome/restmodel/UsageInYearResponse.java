/*
 * Holds the list of UsageManagement records for a year. The list sits in the result field of a
 * response type that extends AbsResultData, and it is read and replaced through a plain getter and
 * setter.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.util.ArrayList;

public class UsageInYearResponse extends AbsResultData {

    private ArrayList<UsageManagement> result;

    public ArrayList<UsageManagement> getResult() {
        return result;
    }

    public void setResult(ArrayList<UsageManagement> result) {
        this.result = result;
    }
}
