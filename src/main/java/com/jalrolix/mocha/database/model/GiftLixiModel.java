package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class GiftLixiModel implements Serializable {
    private static final String TAG = "GiftLixiModel";
    private String amountMoney;
    private String listMember;
    private String messageContent;
    private String orderId;
    private String requestId;
    private String splitRandom;
    // ctor(String,long,String,ArrayList<String>,int)
    public String getAmountMoney() {
        return amountMoney;
    }
    public String getListMember() {
        return listMember;
    }
    public String getMessageContent() {
        return messageContent;
    }
    public String getOrderId() {
        return orderId;
    }
    public String getRequestId() {
        return requestId;
    }
    public String getSplitRandom() {
        return splitRandom;
    }
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
