/*
 * Maps a loyalty rank with Gson: a code, a name and a list of point balances. The nested Balance
 * type holds one balance together with the code of its kind.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Loyalty rank of the subscriber: rank name and the point balances (member points, exchangeable
 * points...).
 */
public class SCLoyaltyModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * The list starts empty, and Gson builds this class through its implicit no-argument
     * constructor. A response without a balances key therefore leaves the list empty rather than
     * null. An explicit JSON null still replaces it with null.
     */
    @SerializedName("balances")
    private ArrayList<Balance> balances = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Balance> getBalances() {
        return balances;
    }

    public void setBalances(ArrayList<Balance> balances) {
        this.balances = balances;
    }

    /** One loyalty point balance; loyaltyBalanceCode tells which kind. */
    public static class Balance implements Serializable {
        /**
         * The code is kept as sent; which code means which kind of point is not decided here.
         */
        @SerializedName("loyaltyBalanceCode")
        private String loyaltyBalanceCode;
        @SerializedName("name")
        private String name;
        /**
         * Points are whole numbers held as a long; a missing balance key reads as 0.
         */
        @SerializedName("balance")
        private long balance;

        public String getLoyaltyBalanceCode() {
            return loyaltyBalanceCode;
        }

        public void setLoyaltyBalanceCode(String loyaltyBalanceCode) {
            this.loyaltyBalanceCode = loyaltyBalanceCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }
    }
}
