package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class BPlusResult implements Serializable {
    private static final String TAG = "BPlusResult";
    private String amount;
    private String desc;
    private String friendJid;
    private String transferId;
    private int type;
    // ctor(String,String,long,String,String,String,int)
    public String getAmount() {
        return amount;
    }
    public String getDesc() {
        return desc;
    }
    public String getFriendJid() {
        return friendJid;
    }
    public String getTransferId() {
        return transferId;
    }
    public int getType() {
        return type;
    }
}
