package com.jalrolix.mocha.module.backup_restore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One text message as written to the backup file: one JSON line under its thread's line. The
 * short keys keep the file small.
 */
public class BackupMessageModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("pId")
    private String pId;
    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;
    @SerializedName("svId")
    private String svId;
    @SerializedName("cMode")
    private int cMode;
    @SerializedName("body")
    private String body;
    @SerializedName("reply")
    private String reply;
    @SerializedName("sName")
    private String sName;
    @SerializedName("sAvatar")
    private String sAvatar;
    @SerializedName("t")
    private long t;
    @SerializedName("tag")
    private String tag;
    @SerializedName("status")
    private int status;
    @SerializedName("readState")
    private int readState;

    public BackupMessageModel() {
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setSvId(String svId) {
        this.svId = svId;
    }

    public int getcMode() {
        return cMode;
    }

    public void setcMode(int cMode) {
        this.cMode = cMode;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }
}
