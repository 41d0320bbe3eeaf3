/*
 * Read-only record of a public chat's last message: its text, its type as a string and its sender
 * in the nested UserInfo.
 */
package com.jalrolix.mocha.model;

import java.io.Serializable;

public class LastMessagePublicChat implements Serializable {
    private static final String TAG = "LastMessagePublicChat";
    private String content;
    private String messageType;
    /**
     * No setter or constructor sets it, so it stays null unless deserialization fills it.
     */
    private UserInfo userInfo;
    public String getContent() {
        return content;
    }
    public String getMessageType() {
        return messageType;
    }
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The sender of the message: name and rank.
     */
    public static class UserInfo implements Serializable {
        private String name;
        private String rankCode;

        public String getName() {
            return name;
        }

        public String getRankCode() {
            return rankCode;
        }
    }
}
