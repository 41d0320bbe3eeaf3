/*
 * Describes one prepaid FTTH pack read from JSON: amount, discount, total amount, free and total
 * month counts, and a prepaidCode, plus a local selection flag. Instances arrive in the ftthPack
 * list of FTTHPrepaidData. Because the class is Serializable, the flag travels with Java
 * serialization along with the parsed values.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FTTHPrepaidPack implements Serializable {
    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("discount")
    private Double discount;

    /**
     * freeMonth and totalMonth are kept as Strings exactly as sent, so a caller must parse them
     * before doing any month arithmetic.
     */
    @Expose
    @SerializedName("freeMonth")
    private String freeMonth;

    @Expose
    @SerializedName("totalAmount")
    private Double totalAmount;

    @Expose
    @SerializedName("totalMonth")
    private String totalMonth;

    @Expose
    @SerializedName("prepaidCode")
    private String prepaidCode;

    private boolean isSelect = false;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getFreeMonth() {
        return freeMonth;
    }

    public void setFreeMonth(String freeMonth) {
        this.freeMonth = freeMonth;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalMonth() {
        return totalMonth;
    }

    public void setTotalMonth(String totalMonth) {
        this.totalMonth = totalMonth;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPrepaidCode() {
        return prepaidCode;
    }

    public void setPrepaidCode(String prepaidCode) {
        this.prepaidCode = prepaidCode;
    }
}
