/*
 * Holds the parts of a bill as whole numbers mapped from JSON. None of the values is computed from
 * the others here; bill is read as it arrives, not summed from the rest.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

public class BillCheckingModel {

    /**
     * An absent key leaves each of these int fields at 0, so a zero cannot be told apart from a
     * missing value.
     */
    @SerializedName("monthlyBill")
    private int monthlyBill;

    @SerializedName("initialDebt")
    private int initialDebt;

    @SerializedName("promotion")
    private int promotion;

    @SerializedName("discount")
    private int discount;
    @SerializedName("bill")
    private int bill;
    @SerializedName("loyalty")
    private int loyalty;

    public int getMonthlyBill() {
        return monthlyBill;
    }

    public int getInitialDebt() {
        return initialDebt;
    }

    public int getDiscount() {
        return discount;
    }

    public int getPromotion() {
        return promotion;
    }

    public int getLoyalty() {
        return loyalty;
    }

    public int getBill() {
        return bill;
    }

}
