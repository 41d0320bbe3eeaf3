/*
 * Models a stranger room or a nearby person: the poster who opened it, the acceptor who joined,
 * the room ids and state, and for music rooms the song. setJsonObject fills both sides from a room
 * reply, while setAroundJsonObject fills only the poster side from a nearby-people entry. Most
 * reads use the current field as fallback, so calling either method on a filled object keeps
 * values the new JSON lacks. The star flag is derived during parsing and not kept in step by the
 * setters.
 */
package com.jalrolix.mocha.database.model;

import com.google.gson.Gson;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * A music room with a stranger (or a talk-stranger room): who opened it, who joined, the song and
 * its state.
 */
public class StrangerMusic implements Serializable {
    private static final String TAG = "StrangerMusic";
    private String acceptorBirthDay;
    private int acceptorGender;
    private String acceptorJid;
    private String acceptorLastAvatar;
    private String acceptorName;
    private String acceptorStatus;
    private String lastGeoHash;
    private String posterBirthDay;
    private int posterGender;
    private String posterJid;
    private String posterLastAvatar;
    private String posterName;
    private String posterStatus;
    private long roomId;
    private String sessionId;
    private MediaModel songModel;
    private int state;
    private int typeObj;
    /**
     * Derived flag: setJsonObject sets it from posterIsStar and setAroundJsonObject from the
     * "isStar" key; no setter changes it.
     */
    private boolean starRoom;
    private String confideStatus;
    /**
     * Raw star value from a room reply; only the value 1 makes starRoom true.
     */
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
    public String getAcceptorStatus() {
        return acceptorStatus;
    }
    public String getLastGeoHash() {
        return lastGeoHash;
    }
    public String getPosterBirthDay() {
        return posterBirthDay;
    }
    public int getPosterGender() {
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
    public String getPosterStatus() {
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
    /**
     * Accepts the gender as text: "1" gives 1, while a non-numeric or null string makes
     * Integer.parseInt throw and stores -1 instead.
     */
    public void setAcceptorGender(String acceptorGender) {
        try {
            this.acceptorGender = Integer.parseInt(acceptorGender);
        } catch (NumberFormatException e) {
            this.acceptorGender = -1;
        }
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
    public void setAcceptorStatus(String acceptorStatus) {
        this.acceptorStatus = acceptorStatus;
    }
    /**
     * Reads a person of the people-near-you list.
     */
    public void setAroundJsonObject(JSONObject object) {
        // Only the poster fields and lastGeoHash are read; acceptor, room and song fields keep
        // their values.
        posterJid = object.optString("msisdn", posterJid);
        posterName = object.optString("name", posterName);
        posterLastAvatar = object.optString("lavatar", posterLastAvatar);
        posterStatus = object.optString("status", posterStatus);
        posterBirthDay = object.optString("birthdayStr", posterBirthDay);
        posterGender = object.optInt("gender", posterGender);
        lastGeoHash = object.optString("geoHash", lastGeoHash);
        // Unlike the other reads this one has a fixed fallback of 0, so a missing "isStar" always
        // resets starRoom to false.
        starRoom = object.optInt("isStar", 0) == 1;
    }
    public void setConfideStatus(String confideStatus) {
        this.confideStatus = confideStatus;
    }
    /**
     * Reads a music room (or a talk-stranger room when isTalkStranger) of a room reply: the
     * poster, the acceptor and the song.
     */
    public void setJsonObject(JSONObject object, boolean isTalkStranger) {
        sessionId = object.optString("sessionId", sessionId);
        roomId = object.optLong("roomId", roomId);
        state = object.optInt("state", state);
        // A talk-stranger room always gets typeObj 1 and never reads the "type" key.
        typeObj = isTalkStranger ? 1 : object.optInt("type", typeObj);
        posterJid = object.optString("posterJid", posterJid);
        posterName = object.optString("posterName", posterName);
        posterLastAvatar = object.optString("posterLastAvatar", posterLastAvatar);
        posterStatus = object.optString("posterStatus", posterStatus);
        posterBirthDay = object.optString("posterBirthDay", posterBirthDay);
        posterGender = object.optInt("posterGender", posterGender);
        posterIsStar = object.optInt("posterIsStar", posterIsStar);
        // Recomputed after posterIsStar is read, so a missing "posterIsStar" keeps the earlier
        // value and the flag follows it.
        starRoom = posterIsStar == 1;
        acceptorJid = object.optString("acceptorJid", acceptorJid);
        acceptorName = object.optString("acceptorName", acceptorName);
        acceptorLastAvatar = object.optString("acceptorLastAvatar", acceptorLastAvatar);
        acceptorStatus = object.optString("acceptorStatus", acceptorStatus);
        acceptorBirthDay = object.optString("acceptorBirthDay", acceptorBirthDay);
        acceptorGender = object.optInt("acceptorGender", acceptorGender);
        confideStatus = object.optString("confideStatus", confideStatus);
        // The song is parsed with Gson only for music rooms; a missing song or a talk-stranger
        // room leaves songModel as it was.
        JSONObject song = object.optJSONObject("song");
        if (song != null && !isTalkStranger) {
            songModel = new Gson().fromJson(song.toString(), MediaModel.class);
        }
    }
    /**
     * Stores the raw value only; starRoom is not updated until the next setJsonObject call.
     */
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
