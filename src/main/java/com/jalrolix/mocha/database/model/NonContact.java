/*
 * Holds the server profile of a number outside the phone book. It is built by the
 * thirteen-argument constructor or filled field by field through setters. Most methods only store
 * and return values; the few that compute read the stored fields. isTimeOutGetInfo checks
 * timeLastRequest against the clock, isShowBirthday reads permission bits, isReeng compares state
 * with PhoneNumber.STATE_REENG, and isViettel matches operator. getRawNumber formats jidNumber
 * through PhoneNumberHelper. isShowBirthday and isViettel use exactly the same tests as
 * PhoneNumber, so both kinds of entry give the same answers.
 */
package com.jalrolix.mocha.database.model;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.TimeHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A number the user talks with that is not in the phone book, with the profile the server gave
 * for it (non_contact_table, see NonContactDataSource).
 */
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
    /**
     * A value of -1 means the permission is not yet known, and isShowBirthday treats that as
     * showing the birthday.
     */
    private int permission = -1;
    private String platform;
    private String preKey;
    private String rankCode;
    private int reaction;
    private String revision;
    private int state;
    private int stateFollow;
    private String status;
    /**
     * A value of -1 means info was never requested, which makes isTimeOutGetInfo() true so the
     * first check always asks again.
     */
    private long timeLastRequest = -1;
    /**
     * Whether last seen is shown; this flag is separate from lastSeen, which holds the time
     * itself.
     */
    private boolean isLastSeen;
    private ArrayList<ImageProfile> imageProfile;
    private String operatorPresence;
    /**
     * Public field with no accessor; it is read and written directly.
     */
    public String dataSubPlan;
    private int usingDesktop;
    public NonContact() {
    }

    /**
     * id, permission, timeLastRequest, revision, platform and the other unlisted fields keep their
     * defaults. A freshly built entry therefore has permission -1 and reports a timeout at once.
     */
    public NonContact(String jidNumber, int state, String status, String lAvatar, int gender, long lastOnline,
                      long lastSeen, String birthDayString, String nickName, int stateFollow, String operator,
                      String preKey, boolean isLastSeen) {
        this.jidNumber = jidNumber;
        this.state = state;
        this.status = status;
        this.lAvatar = lAvatar;
        this.gender = gender;
        this.lastOnline = lastOnline;
        this.lastSeen = lastSeen;
        this.birthDayString = birthDayString;
        this.nickName = nickName;
        this.stateFollow = stateFollow;
        this.operator = operator;
        this.preKey = preKey;
        this.isLastSeen = isLastSeen;
    }

    /**
     * The number as it is shown, in the local format.
     */
    public String getRawNumber(ApplicationController app) {
        // Delegates to the PhoneNumberHelper singleton with the jid, passing the app through to
        // it.
        return PhoneNumberHelper.getInstant().getRawNumber(app, jidNumber);
    }

    public String getOperatorPresence() {
        return operatorPresence;
    }

    public int getUsingDesktop() {
        return usingDesktop;
    }

    public void setUsingDesktop(int usingDesktop) {
        this.usingDesktop = usingDesktop;
    }

    /**
     * Cached info is asked for again once it is older than a day (or was never asked for).
     */
    public boolean isTimeOutGetInfo() {
        // A timeLastRequest of 0 or -1 always times out. Otherwise the elapsed milliseconds must
        // be strictly greater than TimeHelper.ONE_DAY, so a gap exactly equal to it does not
        // count. A timeLastRequest ahead of the clock gives a negative gap and never times out
        // until the clock passes it.
        return timeLastRequest <= 0 || System.currentTimeMillis() - timeLastRequest > TimeHelper.ONE_DAY;
    }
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
        // Uses PhoneNumber's state constants, so both models share one state numbering.
        return state == PhoneNumber.STATE_REENG;
    }
    /**
     * Birthday is shown unless the user hid it (permission bit 0 cleared).
     */
    public boolean isShowBirthday() {
        // Both -1 and any odd value show the birthday, for example 5 shows it and 4 hides it.
        return permission == -1 || (permission & 1) == 1;
    }
    public boolean isViettel() {
        // Case-insensitive match; a null operator returns false rather than throwing.
        return "mytel".equalsIgnoreCase(operator);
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
    /**
     * Stored by reference, and no getter in this class returns it.
     */
    public void setImageProfile(ArrayList<ImageProfile> imageProfile) {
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
    /**
     * The int overload widens its argument to long; both overloads write the same field.
     */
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
    /**
     * Setting the current time keeps isTimeOutGetInfo false until ONE_DAY has passed, and setting
     * 0 or less forces the next check to time out.
     */
    public void setTimeLastRequest(long timeLastRequest) {
        this.timeLastRequest = timeLastRequest;
    }
}
