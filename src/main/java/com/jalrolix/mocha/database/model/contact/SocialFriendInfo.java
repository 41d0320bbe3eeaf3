package com.jalrolix.mocha.database.model.contact;

import java.io.Serializable;

// AMBIGUOUS PhoneNumber: {'com.jalrolix.mocha.module.selfcare.fragment.model.PhoneNumber', 'com.jalrolix.mocha.database.model.PhoneNumber'}
public class SocialFriendInfo implements Serializable {
    private static final String TAG = "SocialFriendInfo";
    private String phoneNumber;
    private int socialType;
    private String stringRowId;
    private String userAvatar;
    private String userFriendJid;
    private String userName;
    private String userStatus;
    private int userType;
    private boolean userMocha;
    private JsonObject jsonObject;
    private String userNameUnicode;
    // ?? class JsonObject
    // ?? class PhoneNumber
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public int getSocialType() {
        return socialType;
    }
    public String getStringRowId() {
        return stringRowId;
    }
    public String getUserAvatar() {
        return userAvatar;
    }
    public String getUserFriendJid() {
        return userFriendJid;
    }
    public String getUserName() {
        return userName;
    }
    public String getUserStatus() {
        return userStatus;
    }
    public int getUserType() {
        return userType;
    }
    public boolean isUserMocha() {
        return userMocha;
    }
    public void setJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = (String) phoneNumber;
    }
    public void setSocialType(int socialType) {
        this.socialType = socialType;
    }
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
    public void setUserFriendJid(String userFriendJid) {
        this.userFriendJid = userFriendJid;
    }
    public void setUserMocha(int userMocha) {
        this.userMocha = (boolean) userMocha;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setUserNameUnicode(String userNameUnicode) {
        this.userNameUnicode = userNameUnicode;
    }
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
    public void setUserType(int userType) {
        this.userType = userType;
    }
}
