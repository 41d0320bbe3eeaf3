package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class OfficerAccount implements Serializable {
    private static final String TAG = "OfficerAccount";
    private String avatarUrl;
    private int id;
    private String joinStateFromRoomState;
    private String name;
    private String nameUnicode;
    private int officerType;
    private int roomState;
    private String serverId;
    private int state;
    private int type;
    public String getAvatarUrl() {
        return avatarUrl;
    }
    public int getId() {
        return id;
    }
    public String getJoinStateFromRoomState() {
        return joinStateFromRoomState;
    }
    public String getName() {
        return name;
    }
    public String getNameUnicode() {
        return nameUnicode;
    }
    public int getOfficerType() {
        return officerType;
    }
    public int getRoomState() {
        return roomState;
    }
    public String getServerId() {
        return serverId;
    }
    public int getState() {
        return state;
    }
    public int getType() {
        return type;
    }
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
    public void setId(int id) {
        this.id = id;
    }
    // TODO setJsonObject(JSONObject,int)  e.g. src/main/java/com/jalrolix/mocha/helper/httprequest/RoomChatRequestHelper.java:279: account.setJsonObject(item, tabStatus);
    public void setName(String name) {
        this.name = name;
    }
    public void setOfficerType(int officerType) {
        this.officerType = officerType;
    }
    public void setRoomState(int roomState) {
        this.roomState = roomState;
    }
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setType(int type) {
        this.type = type;
    }
}
