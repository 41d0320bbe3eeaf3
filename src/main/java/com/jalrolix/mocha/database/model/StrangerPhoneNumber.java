/*
 * Serializable record for a non-contact conversation partner: its number, both parties' display
 * names, avatar data, acceptance state and an app id that decides the stranger type. Several
 * setters derive a second field so the pair stays in step: setFriendName fills the avatar name,
 * setStateString parses the state and setAppId normalizes the id and recomputes the type. state
 * and strangerType have no public setters, so they change only through these calls.
 */
package com.jalrolix.mocha.database.model;

import android.text.TextUtils;

import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;

public class StrangerPhoneNumber implements Serializable {
    private static final String TAG = StrangerPhoneNumber.class.getSimpleName();
    private long strangerId;
    private String phoneNumber;
    private String myName;
    private String friendName;
    private String appId;
    private String friendAvatarUrl;
    private String friendAvatarName;
    private StateAccept state;
    private String stateString;
    /**
     * Default type before setAppId runs, matching what an empty app id maps to.
     */
    private StrangerType strangerType = StrangerType.mocha_stranger;
    private long createDate;
    private int reaction;
    public String dataSubPlan;

    /**
     * New records start accepted with a zero creation date until the setters overwrite them.
     */
    public StrangerPhoneNumber() {
        createDate = 0;
        state = StateAccept.accepted;
    }

    public long getStrangerId() {
        return strangerId;
    }

    public void setStrangerId(long strangerId) {
        this.strangerId = strangerId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
        // The avatar name is derived from the friend's name by PhoneNumberHelper each time the
        // name changes.
        setFriendAvatarName(friendName);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        // Normalizes the id before storing it: empty becomes "mocha_stranger" and "stranger_music"
        // becomes "music_stranger", so after this call the field holds neither raw form.
        if (TextUtils.isEmpty(appId)) {
            appId = "mocha_stranger";
        } else if ("stranger_music".equals(appId)) {
            appId = "music_stranger";
        }
        this.appId = appId;
        strangerType = setStrangerType(appId);
    }

    public String getFriendAvatarName() {
        return friendAvatarName;
    }

    private void setFriendAvatarName(String friendName) {
        this.friendAvatarName = PhoneNumberHelper.getInstant().getAvatarNameFromName(friendName);
    }

    public String getFriendAvatarUrl() {
        return friendAvatarUrl;
    }

    public void setFriendAvatarUrl(String friendAvatarUrl) {
        this.friendAvatarUrl = friendAvatarUrl;
    }

    public String getStateString() {
        return stateString;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
        // Empty or unrecognized strings map to accepted, while the raw string is still kept in
        // stateString.
        state = StateAccept.fromString(stateString);
    }

    public StateAccept getState() {
        return state;
    }

    public StrangerType getStrangerType() {
        return strangerType;
    }

    private StrangerType setStrangerType(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return StrangerType.mocha_stranger;
        } else {
            // The music check runs before the prefix test; for example "mocha_group" maps to
            // mocha_stranger, "talk_stranger" to talk_stranger and "abc" to other_app_stranger.
            if ("music_stranger".equals(appId) || "stranger_music".equals(appId)) {
                return StrangerType.music_stranger;
            } else if (appId.startsWith("mocha_")) {
                return StrangerType.mocha_stranger;
            } else if ("talk_stranger".equals(appId))
                return StrangerType.talk_stranger;
            else {
                return StrangerType.other_app_stranger;
            }
        }
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public boolean equalsValues(Object obj) {
        if (obj == null)
            return false;
        Class<?> objClassName = obj.getClass();
        Class<?> thisClassName = StrangerPhoneNumber.class;
        if (thisClassName != objClassName)
            return false;
        StrangerPhoneNumber objStranger = (StrangerPhoneNumber) obj;
        String otherMyName = objStranger.getMyName();
        String otherFriendName = objStranger.getFriendName();
        String otherAvatar = objStranger.getFriendAvatarUrl();
        boolean result = false;
        // All three values must be non-null on the other record and equal to this one's, so a null
        // name or avatar on either side makes the result false.
        if (otherFriendName != null && otherFriendName.equals(friendName)
                && otherAvatar != null && otherAvatar.equals(friendAvatarUrl)
                && otherMyName != null && otherMyName.equals(myName)) {
            result = true;
        }
        return result;
    }

    public boolean equalsValues(String myName, String friendName, String avatar) {
        boolean result = false;
        // Same test as above with the values passed in directly; a null argument always yields
        // false.
        if (friendName != null && friendName.equals(this.friendName)
                && avatar != null && avatar.equals(this.friendAvatarUrl)
                && myName != null && myName.equals(this.myName)) {
            result = true;
        }
        return result;
    }

    public int getReaction() {
        return reaction;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }


    public enum StrangerType {
        other_app_stranger, music_stranger, mocha_stranger,talk_stranger
    }

    public enum StateAccept {

        accepted,

        not_accept;

        public static StateAccept fromString(String s) {
            if (TextUtils.isEmpty(s)) {
                return StateAccept.accepted;
            }
            try {
                // valueOf needs the exact constant name and throws on anything else; the exception
                // is logged and accepted is returned instead.
                return StateAccept.valueOf(s);
            } catch (Exception ex) {
                Log.e(TAG, "Exception", ex);
                return accepted;
            }
        }
    }
}
