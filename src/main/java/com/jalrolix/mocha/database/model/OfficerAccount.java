package com.jalrolix.mocha.database.model;

import com.jalrolix.mocha.helper.TextHelper;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * An official account or a star's room (offical table, see OfficerDataSource). Officer type 0 is
 * an official account, 1 a star; -2 marks the separator row of the list.
 */
public class OfficerAccount implements Serializable {
    private static final String TAG = "OfficerAccount";
    private int id;
    private String serverId;
    private String name;
    private String avatarUrl;
    private int state;
    private int type;
    private int officerType;
    private int roomState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOfficerType() {
        return officerType;
    }

    public void setOfficerType(int officerType) {
        this.officerType = officerType;
    }

    public int getRoomState() {
        return roomState;
    }

    public void setRoomState(int roomState) {
        this.roomState = roomState;
    }

    public String getNameUnicode() {
        return name == null ? null : TextHelper.convert(name);
    }

    /**
     * The join state sent when subscribing to the room: 0 the first time, 1 once joined.
     */
    public int getJoinStateFromRoomState() {
        return roomState > 0 ? 1 : 0;
    }

    /**
     * Reads an account of a list reply; tabStatus is the state of the tab it was listed in.
     */
    public void setJsonObject(JSONObject object, int tabStatus) {
        serverId = object.optString("id", serverId);
        name = object.optString("name", name);
        avatarUrl = object.optString("avatar", avatarUrl);
        officerType = object.optInt("type", officerType);
        type = officerType;
        state = object.optInt("state", tabStatus);
        roomState = object.optInt("roomState", roomState);
    }
}
