/*
 * Groups the bills of one period as a period string and a list of BillData, both null until filled
 * by direct field access.
 */
package com.jalrolix.mocha.module.selfcare.myhome.model;

import java.util.ArrayList;

public class ResultBillOther {

    private String Period;

    private ArrayList<BillData> BillData;

    public String getPeriod() {
        return Period;
    }

    public ArrayList<BillData> getBillData() {
        return BillData;
    }
}
