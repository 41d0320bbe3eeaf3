/*
 * Holds one user as the feed API sends it: ids, phone number, name, avatar, status, type, and
 * flags for friend adding and app membership, plus an optional prize text. Most fields have a
 * getter and setter pair; id, sessionToken and userMocha have getters only, and stateMocha has a
 * setter only.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

/**
 * A user of the social features (poster, liker, suggested friend, game winner), as the feed API
 * sends it.
 */
public class UserInfo implements Serializable {
    private static final String TAG = "UserInfo";
    private String avatar;
    private String id;
    private String msisdn;
    private String name;
    private String sessionToken;
    private String status;
    /**
     * Plain int with no fixed range enforced here; its meaning comes from the sending API.
     */
    private int user_type;
    private boolean addFriend;
    private boolean userMocha;
    /**
     * Kept as text, so any formatting of the prize stays as sent.
     */
    private String prize;
    private int stateMocha;
    public UserInfo() {
    }

    /**
     * Builds a minimal user from a number and a name; every other field stays null, 0 or false
     * until set.
     */
    public UserInfo(String msisdn, String name) {
        this.msisdn = msisdn;
        this.name = name;
    }

    public String getPrize() {
        return prize;
    }
    public String getAvatar() {
        return avatar;
    }
    public String getId() {
        return id;
    }
    public String getMsisdn() {
        return msisdn;
    }
    public String getName() {
        return name;
    }
    public String getSessionToken() {
        return sessionToken;
    }
    public String getStatus() {
        return status;
    }
    public int getUser_type() {
        return user_type;
    }
    public boolean isAddFriend() {
        return addFriend;
    }
    public boolean isUserMocha() {
        return userMocha;
    }
    public void setAddFriend(boolean addFriend) {
        this.addFriend = addFriend;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPrize(String prize) {
        this.prize = prize;
    }
    public void setStateMocha(int stateMocha) {
        this.stateMocha = stateMocha;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
