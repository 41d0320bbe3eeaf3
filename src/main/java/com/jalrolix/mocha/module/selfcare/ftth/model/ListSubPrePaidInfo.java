/*
 * Wraps the list of prepaid entries read from the subPrePaidInfoBeanList key, and returns a list
 * instead of null.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class ListSubPrePaidInfo {

    @SerializedName("subPrePaidInfoBeanList")
    ArrayList<SubPrePaidInfoBean> subPrePaidInfoBeanList;

    /**
     * When Utilities.isEmpty reports the list empty, a new empty list is stored and returned, so
     * later calls return that same instance and items added to it stay in the model.
     */
    public ArrayList<SubPrePaidInfoBean> getSubPrePaidInfoBean() {
        if (Utilities.isEmpty(subPrePaidInfoBeanList)) {
            subPrePaidInfoBeanList = new ArrayList<>();
        }
        return subPrePaidInfoBeanList;
    }


}
