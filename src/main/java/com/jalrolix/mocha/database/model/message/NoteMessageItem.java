/*
 * Holds one note message as a serializable bean: its text, a numeric id, the stranger_id, the
 * thread's avatar, jid, name and int type, and a long timestamp. Each field is written and read
 * only through its own setter and getter, which store and return values as given with no checks,
 * so nulls and zeros pass through unchanged.
 */
package com.jalrolix.mocha.database.model.message;

import java.io.Serializable;

public class NoteMessageItem implements Serializable {
    private static final String TAG = "NoteMessageItem";
    private String content;
    private long id;
    private String stranger_id;
    private String thread_avatar;
    private String thread_jid;
    private String thread_name;
    /**
     * thread_type is a bare int; no allowed values are defined or checked in this class.
     */
    private int thread_type;
    private long timestamp;
    public String getContent() {
        return content;
    }
    public long getId() {
        return id;
    }
    public String getStranger_id() {
        return stranger_id;
    }
    public String getThread_avatar() {
        return thread_avatar;
    }
    public String getThread_jid() {
        return thread_jid;
    }
    public String getThread_name() {
        return thread_name;
    }
    public int getThread_type() {
        return thread_type;
    }
    public long getTimestamp() {
        return timestamp;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setStranger_id(String stranger_id) {
        this.stranger_id = stranger_id;
    }
    public void setThread_avatar(String thread_avatar) {
        this.thread_avatar = thread_avatar;
    }
    public void setThread_jid(String thread_jid) {
        this.thread_jid = thread_jid;
    }
    public void setThread_name(String thread_name) {
        this.thread_name = thread_name;
    }
    public void setThread_type(int thread_type) {
        this.thread_type = thread_type;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
