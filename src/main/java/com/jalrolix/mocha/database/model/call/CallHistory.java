/*
 * Groups calls with one number for a call log: the shown fields mirror the latest added detail,
 * and count tracks how many details the group holds. A group is built from its first detail with a
 * start count, and each further detail goes through updateValueFromHistoryDetail. id is never
 * changed by either path, only by setId.
 */
package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;

public class CallHistory implements Serializable {
    private static final String TAG = "CallHistory";
    private int callDirection;
    private int callState;
    private long callTime;
    private int callType;
    /**
     * Number of calls in the group; the constructor takes it as given and each
     * updateValueFromHistoryDetail call adds 1.
     */
    private int count;
    private int duration;
    private String friendNumber;
    private long id;
    private String ownerNumber;

    public CallHistory() {
    }

    /**
     * Count is stored before the copy; updateValue does not touch it, so the given value stays as
     * is.
     */
    public CallHistory(CallHistoryDetail detail, int count) {
        this.count = count;
        updateValue(detail);
    }

    public int getCallDirection() {
        return callDirection;
    }
    public int getCallState() {
        return callState;
    }
    public long getCallTime() {
        return callTime;
    }
    public int getCallType() {
        return callType;
    }
    public int getCount() {
        return count;
    }
    public int getDuration() {
        return duration;
    }
    public String getFriendNumber() {
        return friendNumber;
    }
    public long getId() {
        return id;
    }
    public String getOwnerNumber() {
        return ownerNumber;
    }
    public void setCallDirection(int callDirection) {
        this.callDirection = callDirection;
    }
    public void setCallState(int callState) {
        this.callState = callState;
    }
    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }
    public void setCallType(int callType) {
        this.callType = callType;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public void setFriendNumber(String friendNumber) {
        this.friendNumber = friendNumber;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setOwnerNumber(String ownerNumber) {
        this.ownerNumber = ownerNumber;
    }

    /**
     * a new detail joins this group: the group shows the newest call and counts one more
     */
    public void updateValueFromHistoryDetail(CallHistoryDetail detail) {
        // Count goes up first, then the group takes all fields from the detail, e.g. a group of 2
        // becomes 3 and shows the new detail's time; it does not compare times, so details must be
        // passed oldest to newest for the group to show the newest call.
        count++;
        updateValue(detail);
    }

    /**
     * Copies seven fields from the detail and leaves id and count alone; a null detail throws
     * NullPointerException.
     */
    private void updateValue(CallHistoryDetail detail) {
        this.friendNumber = detail.getFriendNumber();
        this.ownerNumber = detail.getOwnerNumber();
        this.callDirection = detail.getCallDirection();
        this.callState = detail.getCallState();
        this.callTime = detail.getCallTime();
        this.callType = detail.getCallType();
        this.duration = detail.getDuration();
    }
}
