/*
 * Holds one log entry. The constructor takes type, content, info and comment in that order, which
 * differs from the field order. After construction only info can change, through setInfo.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class LogKQI implements Serializable {
    private static final String TAG = "LogKQI";
    private String comment;
    private String content;
    private String info;
    private String type;
    public LogKQI(String type, String content, String info, String comment) {
        this.type = type;
        this.content = content;
        this.info = info;
        this.comment = comment;
    }
    public String getComment() {
        return comment;
    }
    public String getContent() {
        return content;
    }
    public String getInfo() {
        return info;
    }
    public String getType() {
        return type;
    }
    public void setInfo(String info) {
        this.info = info;
    }
}
