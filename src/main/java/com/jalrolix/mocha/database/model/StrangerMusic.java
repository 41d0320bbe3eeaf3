package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import org.json.JSONObject;

public class StrangerMusic implements Serializable {
    private static final String TAG = "StrangerMusic";
    private String acceptorBirthDay;
    private int acceptorGender;
    private String acceptorJid;
    private String acceptorLastAvatar;
    private String acceptorName;
    private int acceptorStatus;
    private String lastGeoHash;
    private String posterBirthDay;
    private String posterGender;
    private String posterJid;
    private String posterLastAvatar;
    private String posterName;
    private int posterStatus;
    private long roomId;
    private String sessionId;
    private MediaModel songModel;
    private int state;
    private int typeObj;
    private boolean starRoom;
    private JSONObject aroundJsonObject;
    private String confideStatus;
    private int posterIsStar;
    public String getAcceptorBirthDay() {
        return acceptorBirthDay;
    }
    public int getAcceptorGender() {
        return acceptorGender;
    }
    public String getAcceptorJid() {
        return acceptorJid;
    }
    public String getAcceptorLastAvatar() {
        return acceptorLastAvatar;
    }
    public String getAcceptorName() {
        return acceptorName;
    }
    public int getAcceptorStatus() {
        return acceptorStatus;
    }
    public String getLastGeoHash() {
        return lastGeoHash;
    }
    public String getPosterBirthDay() {
        return posterBirthDay;
    }
    public String getPosterGender() {
        return posterGender;
    }
    public String getPosterJid() {
        return posterJid;
    }
    public String getPosterLastAvatar() {
        return posterLastAvatar;
    }
    public String getPosterName() {
        return posterName;
    }
    public int getPosterStatus() {
        return posterStatus;
    }
    public long getRoomId() {
        return roomId;
    }
    public String getSessionId() {
        return sessionId;
    }
    public MediaModel getSongModel() {
        return songModel;
    }
    public int getState() {
        return state;
    }
    public int getTypeObj() {
        return typeObj;
    }
    public boolean isStarRoom() {
        return starRoom;
    }
    public void setAcceptorBirthDay(String acceptorBirthDay) {
        this.acceptorBirthDay = acceptorBirthDay;
    }
    public void setAcceptorGender(String acceptorGender) {
        this.acceptorGender = (int) acceptorGender;
    }
    public void setAcceptorGender(int acceptorGender) {
        this.acceptorGender = acceptorGender;
    }
    public void setAcceptorJid(String acceptorJid) {
        this.acceptorJid = acceptorJid;
    }
    public void setAcceptorLastAvatar(String acceptorLastAvatar) {
        this.acceptorLastAvatar = acceptorLastAvatar;
    }
    public void setAcceptorName(String acceptorName) {
        this.acceptorName = acceptorName;
    }
    public void setAcceptorStatus(int acceptorStatus) {
        this.acceptorStatus = acceptorStatus;
    }
    public void setAroundJsonObject(JSONObject aroundJsonObject) {
        this.aroundJsonObject = aroundJsonObject;
    }
    public void setConfideStatus(String confideStatus) {
        this.confideStatus = confideStatus;
    }
    // TODO setJsonObject(JSONObject,boolean)  e.g. src/main/java/com/jalrolix/mocha/business/MusicBusiness.java:1659: me.setJsonObject(jsonStrangeChat, isConfide);
    public void setPosterIsStar(int posterIsStar) {
        this.posterIsStar = posterIsStar;
    }
    public void setPosterJid(String posterJid) {
        this.posterJid = posterJid;
    }
    public void setPosterLastAvatar(String posterLastAvatar) {
        this.posterLastAvatar = posterLastAvatar;
    }
    public void setPosterName(String posterName) {
        this.posterName = posterName;
    }
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public void setSongModel(MediaModel songModel) {
        this.songModel = songModel;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setTypeObj(int typeObj) {
        this.typeObj = typeObj;
    }
}
