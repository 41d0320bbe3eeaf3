/*
 * Read-only channel record of cid, name and two int flags; isPin alone can change after it is
 * built, through setIsPin.
 */
package com.jalrolix.mocha.model.public_chat;

import java.io.Serializable;

public class ChannelModel implements Serializable {
    private static final String TAG = "ChannelModel";
    private String cid;
    private int isMain;
    private int isPin;
    private String name;
    public String getCid() {
        return cid;
    }
    public int getIsMain() {
        return isMain;
    }
    public int getIsPin() {
        return isPin;
    }
    public String getName() {
        return name;
    }
    public void setIsPin(int isPin) {
        this.isPin = isPin;
    }
}
