/*
 * Immutable once built: the constructor sets all seven fields and only getters follow, so a
 * transfer keeps the same values for its whole life.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

/**
 * A money transfer to a friend, ready to be paid: friend, amount (and its text), description,
 * transfer id and type (1 pay, 2 claim).
 */
public class BPlusResult implements Serializable {
    private static final String TAG = "BPlusResult";
    private String friendJid;
    private String friendName;
    private long amount;
    private String amountText;
    private String desc;
    private String transferId;
    private int type;

    public String getFriendJid() {
        return friendJid;
    }

    public String getFriendName() {
        return friendName;
    }

    public long getAmount() {
        return amount;
    }

    public String getAmountText() {
        return amountText;
    }

    public String getDesc() {
        return desc;
    }

    public String getTransferId() {
        return transferId;
    }

    public int getType() {
        return type;
    }

    /**
     * Nothing is checked here: amount and amountText are stored separately and never compared, and
     * type is kept as given even when it is neither 1 nor 2.
     */
    public BPlusResult(String friendJid, String friendName, long amount, String amountText, String desc,
                       String transferId, int type) {
        this.friendJid = friendJid;
        this.friendName = friendName;
        this.amount = amount;
        this.amountText = amountText;
        this.desc = desc;
        this.transferId = transferId;
        this.type = type;
    }
}
