/*
 * Maps a subscription with Gson: its id, number, type fields and balance-loading state, plus two
 * OcsAccount balance sets and a main balance. The nested OcsAccount type holds the balance, data,
 * promotion and voice values. isMytel is the only method that derives anything: it returns true
 * for every subType except the exact string FTTH.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subscription of the logged-in customer: number, type (prepaid, postpaid, FTTH), and its
 * balances once loaded (stateLoadBalance tells whether they are).
 */
public class SCSubListModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("subType")
    private String subType;
    @SerializedName("payType")
    private String payType;
    @SerializedName("accountType")
    private String accountType;
    /**
     * This is a primitive int, so a missing stateLoadBalance reads as 0. The setter lets the value
     * change after parsing, and the meaning of each value is set outside this class.
     */
    @SerializedName("stateLoadBalance")
    private int stateLoadBalance;
    /**
     * The field is named balanceAccount but reads the JSON key ocsAccount. Renaming the Java field
     * keeps parsing intact; changing the annotation does not.
     */
    @SerializedName("ocsAccount")
    private OcsAccount balanceAccount;
    /**
     * A second OcsAccount with the same shape, read from originAccount. Either account is null
     * when its key is missing.
     */
    @SerializedName("originAccount")
    private OcsAccount originAccount;
    @SerializedName("mainBalance")
    private SCMainBalance mainBalance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public int getStateLoadBalance() {
        return stateLoadBalance;
    }

    public void setStateLoadBalance(int stateLoadBalance) {
        this.stateLoadBalance = stateLoadBalance;
    }

    public OcsAccount getBalanceAccount() {
        return balanceAccount;
    }

    public void setBalanceAccount(OcsAccount balanceAccount) {
        this.balanceAccount = balanceAccount;
    }

    public OcsAccount getOriginAccount() {
        return originAccount;
    }

    public void setOriginAccount(OcsAccount originAccount) {
        this.originAccount = originAccount;
    }

    public SCMainBalance getMainBalance() {
        return mainBalance;
    }

    public void setMainBalance(SCMainBalance mainBalance) {
        this.mainBalance = mainBalance;
    }

    /** Mytel numbers are the ones the self-care services can serve. */
    public boolean isMytel() {
        // Calls equals on the constant, so a null subType returns true without throwing. The match
        // is case-sensitive: "ftth" in lower case also returns true.
        return !"FTTH".equals(subType);
    }

    /** Balances of one account as the charging system reports them. */
    public static class OcsAccount implements Serializable {
        @SerializedName("balance")
        private double balance;
        @SerializedName("data")
        private double data;
        /**
         * Promotion is an int, while balance, data and voice are doubles. A missing key reads as 0
         * for each of the four.
         */
        @SerializedName("promotion")
        private int promotion;
        @SerializedName("voice")
        private double voice;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getData() {
            return data;
        }

        public void setData(double data) {
            this.data = data;
        }

        public int getPromotion() {
            return promotion;
        }

        public void setPromotion(int promotion) {
            this.promotion = promotion;
        }

        public double getVoice() {
            return voice;
        }

        public void setVoice(double voice) {
            this.voice = voice;
        }
    }
}
