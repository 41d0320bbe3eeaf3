/*
 * Carries one gift request. The constructor sets the content, amount, request id, member list and
 * split mode, and orderId is filled in later only through setOrderId. Every field has a getter and
 * a setter with no checks, so the amount, the split value and the list contents are taken exactly
 * as given.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A lucky-money gift to the members of a chat: message, total amount, the members and how it is
 * split (1 random, 0 equal, -1 one receiver).
 */
public class GiftLixiModel implements Serializable {
    private static final String TAG = "GiftLixiModel";
    private String messageContent;
    private long amountMoney;
    private String requestId;
    /**
     * Held by reference: the constructor and setListMember store the caller's own list, so later
     * changes to that list show up here, and a null list stays null.
     */
    private ArrayList<String> listMember;
    private int splitRandom;
    /**
     * Null until setOrderId is called, because the constructor does not set it.
     */
    private String orderId;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public long getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(long amountMoney) {
        this.amountMoney = amountMoney;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public ArrayList<String> getListMember() {
        return listMember;
    }

    public void setListMember(ArrayList<String> listMember) {
        this.listMember = listMember;
    }

    public int getSplitRandom() {
        return splitRandom;
    }

    public void setSplitRandom(int splitRandom) {
        this.splitRandom = splitRandom;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public GiftLixiModel(String messageContent, long amountMoney, String requestId, ArrayList<String> listMember,
                         int splitRandom) {
        this.messageContent = messageContent;
        this.amountMoney = amountMoney;
        this.requestId = requestId;
        this.listMember = listMember;
        this.splitRandom = splitRandom;
    }
}
