/*
 * Gson-mapped basic line information: a number and two block values, all kept as the strings
 * received.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralInfo {
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * Kept as a raw string with no parsing or validation here, so callers interpret its contents.
     */
    @SerializedName("blockOneWay")
    @Expose
    private String blockOneWay;
    /**
     * Like blockOneWay, stored as received and left null when the key is missing.
     */
    @SerializedName("blockTwoWay")
    @Expose
    private String blockTwoWay;

    /**
     * Assigns all three strings directly, and null is accepted for any of them.
     */
    public GeneralInfo(String number, String blockOneWay, String blockTwoWay) {
        this.number = number;
        this.blockOneWay = blockOneWay;
        this.blockTwoWay = blockTwoWay;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBlockOneWay() {
        return blockOneWay;
    }

    public void setBlockOneWay(String blockOneWay) {
        this.blockOneWay = blockOneWay;
    }

    public String getBlockTwoWay() {
        return blockTwoWay;
    }

    public void setBlockTwoWay(String blockTwoWay) {
        this.blockTwoWay = blockTwoWay;
    }
}
