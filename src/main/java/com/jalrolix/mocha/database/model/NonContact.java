package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class NonContact implements Serializable {
    private static final String TAG = "NonContact";
    private String birthDayString;
    private int gender;
    private long id;
    private String jidNumber;
    private String lAvatar;
    private long lastOnline;
    private long lastSeen;
    private String newJidNumber;
    private String nickName;
    private String operator;
    private int permission;
    private String platform;
    private String preKey;
    private String rankCode;
    private int reaction;
    private String revision;
    private int state;
    private int stateFollow;
    private String status;
    private long timeLastRequest;
    private boolean isLastSeen;
    private boolean reeng;
    private boolean showBirthday;
    private boolean timeOutGetInfo;
    private boolean viettel;
    private String imageProfile;
    private String operatorPresence;
    public String dataSubPlan; // ?? nonContact.dataSubPlan = cursor.getString(14);
    // ctor(String,int,String,String,int,long,int,String,String,int,String,String,boolean)
    public String getBirthDayString() {
        return birthDayString;
    }
    public int getGender() {
        return gender;
    }
    public long getId() {
        return id;
    }
    public String getJidNumber() {
        return jidNumber;
    }
    public String getLAvatar() {
        return lAvatar;
    }
    public long getLastOnline() {
        return lastOnline;
    }
    public long getLastSeen() {
        return lastSeen;
    }
    public String getNewJidNumber() {
        return newJidNumber;
    }
    public String getNickName() {
        return nickName;
    }
    public String getOperator() {
        return operator;
    }
    public int getPermission() {
        return permission;
    }
    public String getPlatform() {
        return platform;
    }
    public String getPreKey() {
        return preKey;
    }
    public String getRankCode() {
        return rankCode;
    }
    // TODO getRawNumber(ApplicationController)  e.g. src/main/java/com/jalrolix/mocha/business/ContactBusiness.java:2766: phoneNumber.setName(nonContact.getRawNumber(mApplication));
    public int getReaction() {
        return reaction;
    }
    public String getRevision() {
        return revision;
    }
    public int getState() {
        return state;
    }
    public int getStateFollow() {
        return stateFollow;
    }
    public String getStatus() {
        return status;
    }
    public long getTimeLastRequest() {
        return timeLastRequest;
    }
    public boolean isLastSeen() {
        return isLastSeen;
    }
    public boolean isReeng() {
        return reeng;
    }
    public boolean isShowBirthday() {
        return showBirthday;
    }
    public boolean isTimeOutGetInfo() {
        return timeOutGetInfo;
    }
    public boolean isViettel() {
        return viettel;
    }
    public void setBirthDayString(String birthDayString) {
        this.birthDayString = birthDayString;
    }
    public void setGender(int gender) {
        this.gender = gender;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setImageProfile(String imageProfile) {
        this.imageProfile = imageProfile;
    }
    public void setJidNumber(String jidNumber) {
        this.jidNumber = jidNumber;
    }
    public void setLAvatar(String lAvatar) {
        this.lAvatar = lAvatar;
    }
    public void setLastOnline(long lastOnline) {
        this.lastOnline = lastOnline;
    }
    public void setLastSeen(int lastSeen) {
        this.lastSeen = (long) lastSeen;
    }
    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public void setOperator(String operator) {
        this.operator = operator;
    }
    public void setOperatorPresence(String operatorPresence) {
        this.operatorPresence = operatorPresence;
    }
    public void setPermission(int permission) {
        this.permission = permission;
    }
    public void setPreKey(String preKey) {
        this.preKey = preKey;
    }
    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }
    public void setReaction(int reaction) {
        this.reaction = reaction;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setStateFollow(int stateFollow) {
        this.stateFollow = stateFollow;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setTimeLastRequest(long timeLastRequest) {
        this.timeLastRequest = timeLastRequest;
    }
}
