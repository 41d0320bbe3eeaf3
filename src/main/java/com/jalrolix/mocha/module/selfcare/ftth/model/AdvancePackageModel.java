/*
 * Describes one advance-payment option for a package, with each value kept as the string Gson
 * read. toString gives the text shown for the option, with an entry that has no package code
 * rendered as a prompt.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvancePackageModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("packageCode")
    private String packageCode;
    @SerializedName("month")
    private String month;
    @SerializedName("usageTime")
    private String usageTime;
    @SerializedName("promotion")
    private String promotion;
    @SerializedName("totalPrice")
    private String totalPrice;


    public String getId() {
        return id;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getMonth() {
        return month;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an entry without a package code shows
     * "Choose".
     */
    @Override
    public String toString() {
        if (TextUtils.isEmpty(packageCode)) {
            return "Choose";
        } else {
            // No space is added after the month, so month "3" gives "3months advance".
            return getMonth() + "months advance";
        }
    }
}
