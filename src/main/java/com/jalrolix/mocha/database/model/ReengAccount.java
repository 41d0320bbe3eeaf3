/*
 * Holds the signed-in account's identity and session values (id, jid number, tokens, region and
 * the like), set through plain setters, together with its profile. setJsonObject copies profile
 * values in from a server reply, and most values change only when their key is present.
 * getJsonObject builds the update-request body from the editable values, with the e-mail wrapped
 * as a list by getEmailJsonArray. getBirthdayLong reconciles the two birthday forms, trying the ms
 * text before the display string.
 */
package com.jalrolix.mocha.database.model;

import android.text.TextUtils;

import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The signed-in account, one row of the my_account table (see ReengAccountDataSource), plus the
 * profile the server returns for it.
 */
public class ReengAccount implements Serializable {
    private static final String TAG = "ReengAccount";
    private long id;
    private boolean active;
    private String jidNumber;
    private String name;
    private String token;
    private String lastChangeAvatar;
    private String status;
    /**
     * Like permission, starts at -1 as the unknown value; setJsonObject keeps the old value when
     * the key is absent or not an int, since optInt falls back to it.
     */
    private int gender = -1;
    /** birthday in ms, as text */
    private String birthday;
    private String birthdayString;
    private String regionCode;
    private String avatarPath;
    private boolean needUpload;
    private int permission = -1;
    private String avnoNumber;
    private String avnoICFront;
    private String avnoICBack;
    private String bioMetricToken;
    private String accessToken;
    private String refreshToken;
    private String avatarVerify;
    private String coverUrl;
    private String facebookId;
    private String preKey;
    private ArrayList<ImageProfile> albums;

    public ReengAccount() {
    }

    /**
     * Takes the profile from a user-info reply.
     */
    public void setJsonObject(JSONObject object) {
        // Each profile key is read only when present, so a partial reply leaves the other values
        // as they were.
        if (object.has("name")) name = object.optString("name");
        if (object.has("status")) status = object.optString("status");
        if (object.has("gender")) gender = object.optInt("gender", gender);
        if (object.has("birthdayStr")) birthdayString = object.optString("birthdayStr");
        if (object.has("birthday")) birthday = object.optString("birthday");
        String lAvatar = object.optString("lavatar", null);
        // Only a non-empty value other than "0" replaces lastChangeAvatar; a missing lavatar or
        // "0" keeps the previous one.
        if (!TextUtils.isEmpty(lAvatar) && !"0".equals(lAvatar)) lastChangeAvatar = lAvatar;
        if (object.has("permission")) permission = object.optInt("permission", permission);
        if (object.has("avatar_verify")) avatarVerify = object.optString("avatar_verify");
        // Assigned unconditionally, so a reply without cover sets coverUrl to null.
        coverUrl = object.optString("cover", null);
        JSONArray array = object.optJSONArray("albums");
        // Rebuilt on every call and empty when the reply has no albums; before the first call
        // getAlbums returns null.
        albums = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped.
                if (item == null) continue;
                ImageProfile imageProfile = new ImageProfile();
                imageProfile.setIdServerString(item.optString("id"));
                imageProfile.setImageUrl(item.optString("link"));
                // Album entries come from the server, so they are marked uploaded; an entry
                // without time takes the current clock instead.
                imageProfile.setUpload(true);
                imageProfile.setTime(item.optLong("time", System.currentTimeMillis()));
                albums.add(imageProfile);
            }
        }
    }

    /**
     * The profile sent in an update-profile request.
     */
    public JSONObject getJsonObject(String email) {
        JSONObject object = new JSONObject();
        try {
            // Null name, status and birthday text go out as empty strings so those keys are always
            // present, while the ms birthday is sent only when set.
            object.put("name", name == null ? "" : name);
            object.put("status", status == null ? "" : status);
            // Sent as stored, so -1 when the gender was never known.
            object.put("gender", gender);
            object.put("birthdayStr", birthdayString == null ? "" : birthdayString);
            if (!TextUtils.isEmpty(birthday)) object.put("birthday", birthday);
            object.put("email", getEmailJsonArray(email));
        } catch (JSONException e) {
            Log.e(TAG, "getJsonObject", e);
        }
        return object;
    }

    /**
     * The e-mail as the server takes it: a list with the address, empty when there is none.
     */
    public JSONArray getEmailJsonArray(String email) {
        JSONArray array = new JSONArray();
        if (!TextUtils.isEmpty(email)) array.put(email);
        return array;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Casts to int, keeping only the low 32 bits of the long id.
     */
    public int getIdInt() {
        return (int) id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getJidNumber() {
        return jidNumber;
    }

    /**
     * Writes the same field that getJidNumber reads.
     */
    public void setNumberJid(String numberJid) {
        this.jidNumber = numberJid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLastChangeAvatar() {
        return lastChangeAvatar;
    }

    public void setLastChangeAvatar(String lastChangeAvatar) {
        this.lastChangeAvatar = lastChangeAvatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Birthday in ms, from the stored value or else from the birthday text; -1 when unknown.
     */
    public long getBirthdayLong() {
        // The stored ms text wins. Text that does not parse as a long is logged and the birthday
        // string is tried next, e.g. birthday "abc" with a valid birthdayString returns
        // TimeHelper's conversion.
        if (!TextUtils.isEmpty(birthday)) {
            try {
                // A parsed value is returned as is, including 0 or a negative number.
                return Long.parseLong(birthday);
            } catch (NumberFormatException e) {
                Log.e(TAG, "getBirthdayLong", e);
            }
        }
        if (!TextUtils.isEmpty(birthdayString)) {
            long time = TimeHelper.convertBirthdayStringToLong(birthdayString);
            // A converted value of 0 or less counts as unknown and falls through to -1.
            if (time > 0) return time;
        }
        return -1;
    }

    public String getBirthdayString() {
        return birthdayString;
    }

    public void setBirthdayString(String birthdayString) {
        this.birthdayString = birthdayString;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public boolean getNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getAvnoNumber() {
        return avnoNumber;
    }

    public void setAvnoNumber(String avnoNumber) {
        this.avnoNumber = avnoNumber;
    }

    public String getAvnoICFront() {
        return avnoICFront;
    }

    public void setAvnoICFront(String avnoICFront) {
        this.avnoICFront = avnoICFront;
    }

    public String getAvnoICBack() {
        return avnoICBack;
    }

    public void setAvnoICBack(String avnoICBack) {
        this.avnoICBack = avnoICBack;
    }

    public String getBioMetricToken() {
        return bioMetricToken;
    }

    public void setBioMetricToken(String bioMetricToken) {
        this.bioMetricToken = bioMetricToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAvatarVerify() {
        return avatarVerify;
    }

    public void setAvatarVerify(String avatarVerify) {
        this.avatarVerify = avatarVerify;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getPreKey() {
        return preKey;
    }

    public void setPreKey(String preKey) {
        this.preKey = preKey;
    }

    public ArrayList<ImageProfile> getAlbums() {
        return albums;
    }
}
