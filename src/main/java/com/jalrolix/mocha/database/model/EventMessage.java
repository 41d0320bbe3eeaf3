/*
 * Mutable row for one event on a message, such as a reaction. Each of the eight fields has exactly
 * one getter and one setter and no other logic. Any consistency between messageId, packetId and
 * threadId is therefore left to the callers.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class EventMessage implements Serializable {
    private static final String TAG = "EventMessage";
    private long id;
    private long messageId;
    private String packetId;
    private int reaction;
    private String sender;
    private int status;
    /**
     * The thread id is an int, unlike the long id, messageId and time, and setThreadId takes an
     * int as well.
     */
    private int threadId;
    private long time;
    public long getId() {
        return id;
    }
    public long getMessageId() {
        return messageId;
    }
    public String getPacketId() {
        return packetId;
    }
    public int getReaction() {
        return reaction;
    }
    public String getSender() {
        return sender;
    }
    public int getStatus() {
        return status;
    }
    public int getThreadId() {
        return threadId;
    }
    public long getTime() {
        return time;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }
    public void setReaction(int reaction) {
        this.reaction = reaction;
    }
    public void setSender(String sender) {
        this.sender = sender;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }
    public void setTime(long time) {
        this.time = time;
    }
}
