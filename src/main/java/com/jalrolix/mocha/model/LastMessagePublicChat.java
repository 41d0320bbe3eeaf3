package com.jalrolix.mocha.model;

import java.io.Serializable;

public class LastMessagePublicChat implements Serializable {
    private static final String TAG = "LastMessagePublicChat";
    private String content;
    private String messageType;
    private String userInfo;
    public String getContent() {
        return content;
    }
    public String getMessageType() {
        return messageType;
    }
    public String getUserInfo() {
        return userInfo;
    }
}
