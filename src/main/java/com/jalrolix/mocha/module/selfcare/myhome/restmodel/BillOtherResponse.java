/*
 * Response wrapper holding a list of per-period bill groups; result has only a getter, so it is
 * filled by direct field access.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import com.jalrolix.mocha.module.selfcare.myhome.model.ResultBillOther;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.util.ArrayList;

public class BillOtherResponse extends AbsResultData {

    private ArrayList<ResultBillOther> result;

    public ArrayList<ResultBillOther> getResult() {
        return result;
    }
}
