/*
 * Holds one contact number plus the profile fields the server reports, and also serves as a
 * section-header row in lists. Server JSON enters through setJsonObject for contact replies or
 * setJsonObjectSearchUser for user search. setJsonObject only touches fields whose keys are
 * present, so repeated calls merge replies into the same object, while the search reader
 * overwrites more fields. getJsonObject builds the outgoing request entry, and equals and hashCode
 * key on jidNumber so sets of entries collapse duplicates. The display getters fall back between
 * related fields: the raw number falls back to the jid and the avatar name to the name.
 */
package com.jalrolix.mocha.database.model;

import android.text.TextUtils;

import com.jalrolix.mocha.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One number of a phone-book contact (number table, see NumberDataSource), with the profile the
 * server returns for it. Also used for the section headers of contact lists: (null, title, type).
 */
public class PhoneNumber implements Serializable {
    private static final String TAG = "PhoneNumber";
    /** state: 0 not using the app, 1 using it, 2 deactivated */
    public static final int STATE_NOT_REENG = 0;
    public static final int STATE_REENG = 1;
    public static final int STATE_DEACTIVE = 2;

    private String id;
    private String contactId;
    private String jidNumber;
    private String rawNumber;
    private String newNumber;
    private String name;
    private String nameUnicode;
    private String avatarName;
    private String nickName;
    private String status;
    private String lastChangeAvatar;
    private String avatarVerify;
    private String birthdayString;
    private String coverId;
    private String coverUrl;
    private String albumString;
    private ArrayList<ImageProfile> albums;
    private String operator;
    private String operatorPresence;
    private String preKey;
    private String platform;
    private String revision;
    /**
     * Starts at -1, which matches none of the STATE_ constants, so isReeng() stays false until a
     * state is set or parsed.
     */
    private int state = -1;
    private int register;
    private int addRoster;
    private int favorite;
    /**
     * gender, permission, sectionType, stateFollow and reaction all start at -1 as the "not known"
     * value; for permission, -1 makes isShowBirthday() true.
     */
    private int gender = -1;
    private int permission = -1;
    /**
     * Ordinary numbers keep -1; only the three-argument header constructor sets a section type.
     */
    private int sectionType = -1;
    private int stateFollow = -1;
    private int reaction = -1;
    /**
     * Boxed so it can stay null when no presence has been received; unboxing a null value throws.
     */
    private Integer statePresence;
    private int usingDesktop;
    private long lastSeen;
    private long lastOnline;
    /**
     * Defaults to true and changes only through setIsLastSeen; neither JSON reader touches it.
     */
    private boolean isLastSeen = true;
    private boolean newRegister;
    private boolean online;
    private boolean checked;
    private boolean disable;
    private boolean enableAudio = true;
    private boolean inCall;
    private boolean showBirthday = true;
    /**
     * transient, so Java serialization skips it and a deserialized copy has it null.
     */
    private transient com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneProtocol;
    /**
     * Public field with no accessor; it is read and written directly.
     */
    public String dataSubPlan;

    public PhoneNumber() {
    }

    /**
     * The jid is also stored as rawNumber and the name as avatarName, so the display getters
     * return the given values until they are changed.
     */
    public PhoneNumber(String jidNumber, String name) {
        this.jidNumber = jidNumber;
        this.rawNumber = jidNumber;
        this.name = name;
        this.avatarName = name;
    }

    /**
     * A list entry that is not a number: a section header with its title and type.
     */
    public PhoneNumber(String id, String name, int sectionType) {
        // jidNumber stays null, so equals and hashCode fall back to name for these rows.
        this.id = id;
        this.name = name;
        this.sectionType = sectionType;
    }

    /**
     * Reads one entry of the "contacts" reply; lastSeen is moved by timeDelay to the local clock.
     */
    public void setJsonObject(JSONObject object, long timeDelay) {
        // msisdn takes priority over cmsisdn when both are present; with neither key, jidNumber
        // keeps its current value.
        if (object.has("msisdn")) jidNumber = object.optString("msisdn");
        else if (object.has("cmsisdn")) jidNumber = object.optString("cmsisdn");
        // rawNumber is filled only when still empty, so a number already formatted locally is
        // kept.
        if (TextUtils.isEmpty(rawNumber)) rawNumber = jidNumber;
        // optInt falls back to the current value, so a non-numeric value leaves the field
        // unchanged.
        if (object.has("state")) state = object.optInt("state", state);
        if (object.has("status")) status = object.optString("status");
        if (object.has("gender")) gender = object.optInt("gender", gender);
        if (object.has("birthdayStr")) birthdayString = object.optString("birthdayStr");
        // An avatar stamp that is empty or "0" is skipped, which leaves the last known
        // lastChangeAvatar in place.
        String lAvatar = object.optString("lavatar", null);
        if (!TextUtils.isEmpty(lAvatar) && !"0".equals(lAvatar)) lastChangeAvatar = lAvatar;
        if (object.has("cover")) coverUrl = object.optString("cover");
        if (object.has("coverSId")) coverId = object.optString("coverSId");
        if (object.has("albums")) albumString = object.optString("albums");
        if (object.has("permission")) permission = object.optInt("permission", permission);
        if (object.has("name")) nickName = object.optString("name");
        if (object.has("opr")) operator = object.optString("opr");
        if (object.has("avatar_verify")) avatarVerify = object.optString("avatar_verify");
        if (object.has("preKey")) preKey = object.optString("preKey");
        if (object.has("lastSeen")) {
            long serverLastSeen = object.optLong("lastSeen");
            // Positive server times are shifted by timeDelay to the local clock, for example 1000
            // with a timeDelay of 50 gives 1050. Zero or negative values pass through unshifted,
            // so "never" is not turned into a real time.
            lastSeen = serverLastSeen > 0 ? serverLastSeen + timeDelay : serverLastSeen;
        }
        // Only the value 1 counts as online; any other number, or a non-number read as 0, means
        // offline.
        if (object.has("online")) online = object.optInt("online") == 1;
    }

    /**
     * The int overload widens timeDelay and reuses the long version, so both parse identically.
     */
    public void setJsonObject(JSONObject object, int timeDelay) {
        setJsonObject(object, (long) timeDelay);
    }

    /**
     * Reads one user of a user search (server reply, or the list of recent searches saved with
     * the keys msisdn, name, status, gender, birthdayStr, lastChangeAvatar).
     */
    public void setJsonObjectSearchUser(JSONObject object, long timeDelay) {
        // Unlike setJsonObject, this always resets rawNumber to the jid, replacing any locally
        // formatted number.
        jidNumber = object.optString("msisdn", jidNumber);
        rawNumber = jidNumber;
        name = object.optString("name", name);
        // The search name fills both name and nickName.
        nickName = name;
        status = object.optString("status", status);
        gender = object.optInt("gender", gender);
        birthdayString = object.optString("birthdayStr", birthdayString);
        // The lastChangeAvatar key, used when recent searches are saved, takes precedence over
        // lavatar, and an empty or "0" value is ignored as in setJsonObject.
        String lAvatar = object.optString("lastChangeAvatar", object.optString("lavatar", null));
        if (!TextUtils.isEmpty(lAvatar) && !"0".equals(lAvatar)) lastChangeAvatar = lAvatar;
        // A missing state becomes STATE_REENG here rather than keeping the current value.
        state = object.optInt("state", STATE_REENG);
        if (object.has("lastSeen")) {
            long serverLastSeen = object.optLong("lastSeen");
            lastSeen = serverLastSeen > 0 ? serverLastSeen + timeDelay : serverLastSeen;
        }
    }

    public void setJsonObjectSearchUser(JSONObject object, int timeDelay) {
        setJsonObjectSearchUser(object, (long) timeDelay);
    }

    /**
     * The entry sent for this number in a contact request.
     */
    public JSONObject getJsonObject(boolean isSearch) {
        // cmsisdn is always sent, and name is added only for non-search requests when it is
        // non-empty.
        JSONObject object = new JSONObject();
        try {
            object.put("cmsisdn", jidNumber);
            if (!isSearch && !TextUtils.isEmpty(name)) {
                object.put("name", name);
            }
        } catch (JSONException e) {
            // On a JSONException the error is logged and the object is returned with whatever keys
            // were added before the failure.
            Log.e(TAG, "getJsonObject", e);
        }
        return object;
    }

    /**
     * End-to-end encryption needs the friend on the app with a published pre key.
     */
    public boolean canEnableEncrypt() {
        // Both conditions must hold: state must be STATE_REENG and preKey must be non-empty, with
        // a null preKey counting as empty.
        return isReeng() && !TextUtils.isEmpty(preKey);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdInt() {
        try {
            // A null or empty id gives -1, and so does text that is not an int: "42" gives 42,
            // while "4x" or "9999999999" gives -1.
            return TextUtils.isEmpty(id) ? -1 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getJidNumber() {
        return jidNumber;
    }

    public void setJidNumber(String jidNumber) {
        this.jidNumber = jidNumber;
    }

    public String getRawNumber() {
        // Falls back to jidNumber when no raw number is set, so callers get a number whenever the
        // jid is known.
        return TextUtils.isEmpty(rawNumber) ? jidNumber : rawNumber;
    }

    public void setRawNumber(String rawNumber) {
        this.rawNumber = rawNumber;
    }

    public String getNewNumber() {
        return newNumber;
    }

    public void setNewNumber(String newNumber) {
        this.newNumber = newNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameUnicode() {
        return nameUnicode;
    }

    public void setNameUnicode(String nameUnicode) {
        this.nameUnicode = nameUnicode;
    }

    public String getAvatarName() {
        // An empty or null avatarName falls back to name.
        return TextUtils.isEmpty(avatarName) ? name : avatarName;
    }

    public void setAvatarName(String avatarName) {
        this.avatarName = avatarName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLastChangeAvatar() {
        return lastChangeAvatar;
    }

    public void setLastChangeAvatar(String lastChangeAvatar) {
        this.lastChangeAvatar = lastChangeAvatar;
    }

    public String getAvatarVerify() {
        return avatarVerify;
    }

    public void setAvatarVerify(String avatarVerify) {
        this.avatarVerify = avatarVerify;
    }

    public String getBirthdayString() {
        return birthdayString;
    }

    public void setBirthdayString(String birthdayString) {
        this.birthdayString = birthdayString;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getAlbumString() {
        return albumString;
    }

    public void setAlbumString(String albumString) {
        this.albumString = albumString;
    }

    public ArrayList<ImageProfile> getAlbums() {
        return albums;
    }

    /**
     * Stores into albums, which getAlbums returns.
     */
    public void setImageProfile(ArrayList<ImageProfile> albums) {
        this.albums = albums;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorPresence() {
        return operatorPresence;
    }

    public void setOperatorPresence(String operatorPresence) {
        this.operatorPresence = operatorPresence;
    }

    /**
     * True for a subscriber of the home operator.
     */
    public boolean isViettel() {
        // Case-insensitive match on operator; a null operator gives false.
        return "mytel".equalsIgnoreCase(operator);
    }

    /**
     * 1 when the friend is signed in on a desktop client (from presence).
     */
    public int getUsingDesktop() {
        return usingDesktop;
    }

    public void setUsingDesktop(int usingDesktop) {
        this.usingDesktop = usingDesktop;
    }

    public String getPreKey() {
        return preKey;
    }

    public void setPreKey(String preKey) {
        this.preKey = preKey;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * True when the number uses the app.
     */
    public boolean isReeng() {
        return state == STATE_REENG;
    }

    public int getRegister() {
        return register;
    }

    public void setRegister(int register) {
        this.register = register;
    }

    public int getAddRoster() {
        return addRoster;
    }

    public void setAddRoster(int addRoster) {
        this.addRoster = addRoster;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    /**
     * Birthday is shown unless the friend hid it (permission bit 0 cleared).
     */
    public boolean isShowBirthday() {
        // Both -1 and any odd value show the birthday, for example 3 shows it and 2 hides it.
        return permission == -1 || (permission & 1) == 1;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public int getStateFollow() {
        return stateFollow;
    }

    public void setStateFollow(int stateFollow) {
        this.stateFollow = stateFollow;
    }

    public int getReaction() {
        return reaction;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public Integer getStatePresence() {
        return statePresence;
    }

    public void setStatePresence(Integer statePresence) {
        this.statePresence = statePresence;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    /**
     * Whether the friend shows the last-seen time.
     */
    public boolean isLastSeen() {
        return isLastSeen;
    }

    public void setIsLastSeen(boolean isLastSeen) {
        this.isLastSeen = isLastSeen;
    }

    public long getLastOnline() {
        return lastOnline;
    }

    public void setLastOnline(long lastOnline) {
        this.lastOnline = lastOnline;
    }

    public boolean isNewRegister() {
        return newRegister;
    }

    public void setNewRegister(boolean newRegister) {
        this.newRegister = newRegister;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public boolean isInCall() {
        return inCall;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public com.google.i18n.phonenumbers.Phonenumber.PhoneNumber getPhoneProtocol() {
        return phoneProtocol;
    }

    public void setPhoneProtocol(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneProtocol) {
        this.phoneProtocol = phoneProtocol;
    }

    /**
     * Two entries are the same number when their jid numbers match (contact requests put the
     * numbers in a HashSet to drop duplicates).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneNumber)) return false;
        PhoneNumber other = (PhoneNumber) o;
        // Without a jid, two entries match only if both lack a jid and their names match, with
        // TextUtils.equals treating two null names as equal; this lets header rows compare by
        // title.
        if (jidNumber == null) return other.jidNumber == null && TextUtils.equals(name, other.name);
        // With a jid, name is ignored, so the same number saved under two contact names counts as
        // one entry.
        return jidNumber.equals(other.jidNumber);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: it uses the jid hash when there is a jid, otherwise the name hash,
        // otherwise 0, so equal entries always share a hash.
        return jidNumber != null ? jidNumber.hashCode() : (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints only id, jid, name and state.
        return "PhoneNumber{id=" + id + ", jid=" + jidNumber + ", name=" + name + ", state=" + state + "}";
    }
}
