/*
 * Describes one person in the social lists and fills itself from one Gson JsonObject through
 * setJsonObject. Two lookup helpers turn a missing or JSON-null key into null for text, or into a
 * given default for numbers. phoneNumber and socialType are never read from JSON and must be set
 * separately.
 */
package com.jalrolix.mocha.database.model.contact;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrolix.mocha.database.model.PhoneNumber;

import java.io.Serializable;

/**
 * A person of the social lists (friend requests, followers, suggestions, user search): user type
 * 0 is an app user known by number, other types are official accounts.
 */
public class SocialFriendInfo implements Serializable {
    private static final String TAG = "SocialFriendInfo";
    private boolean userMocha;
    private PhoneNumber phoneNumber;
    private String stringRowId;
    private String userFriendJid;
    private String userName;
    private String userNameUnicode;
    private String userAvatar;
    private String userStatus;
    private int userType;
    private int socialType;

    public String getStringRowId() {
        return stringRowId;
    }

    public void setStringRowId(String stringRowId) {
        this.stringRowId = stringRowId;
    }

    public String getUserFriendJid() {
        return userFriendJid;
    }

    public void setUserFriendJid(String userFriendJid) {
        this.userFriendJid = userFriendJid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNameUnicode() {
        return userNameUnicode;
    }

    public void setUserNameUnicode(String userNameUnicode) {
        this.userNameUnicode = userNameUnicode;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSocialType() {
        return socialType;
    }

    public void setSocialType(int socialType) {
        this.socialType = socialType;
    }

    public boolean isUserMocha() {
        return userMocha;
    }

    /**
     * Takes the server's int flag, not a boolean: only 1 gives true, while 0, 2 or -1 all give
     * false.
     */
    public void setUserMocha(int userMocha) {
        this.userMocha = userMocha == 1;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Reads one entry of the "data" list of a social list reply.
     */
    public void setJsonObject(JsonObject object) {
        // Overwrites every field it reads, so a key missing from the object resets the old value
        // to null or to the int default. phoneNumber and socialType keep what they held.
        stringRowId = getString(object, "id");
        userFriendJid = getString(object, "msisdn");
        userName = getString(object, "name");
        userNameUnicode = userName;
        userStatus = getString(object, "status");
        String avatar = getString(object, "lastChangeAvatar");
        // lastChangeAvatar wins whenever it is present and not JSON null, even as an empty string;
        // avatar is read only otherwise.
        userAvatar = avatar != null ? avatar : getString(object, "avatar");
        userType = getInt(object, "userType", 0);
        // A missing isMocha defaults to 1, so an entry without the flag counts as an app user.
        userMocha = getInt(object, "isMocha", 1) == 1;
    }

    private static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // Missing and JSON null both give null; unlike getInt, nothing is caught here.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static int getInt(JsonObject object, String key, int defaultValue) {
        JsonElement element = object.get(key);
        try {
            // Falls back on a missing, null or unparsable value. The string "12" gives 12 and the
            // number 1.7 gives 1, while the string "1.7" fails to parse and gives defaultValue.
            return element == null || element.isJsonNull() ? defaultValue : element.getAsInt();
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
