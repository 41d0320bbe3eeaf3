package com.jalrolix.mocha.module.backup_restore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One chat thread as written to the backup file (the JSON after the leading "1" of a thread
 * line). type is the thread type plus 100; numbers and admins are comma-joined lists.
 */
public class BackupThreadMessageModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name;
    @SerializedName("state")
    private int state;
    @SerializedName("type")
    private int type;
    @SerializedName("svId")
    private String svId;
    @SerializedName("numbers")
    private String numbers;
    @SerializedName("unread")
    private int unread;
    @SerializedName("tChange")
    private long tChange;
    @SerializedName("draft")
    private String draft;
    @SerializedName("tDraft")
    private long tDraft;
    @SerializedName("avt")
    private String avt;
    @SerializedName("isStranger")
    private int isStranger;
    @SerializedName("admins")
    private String admins;
    @SerializedName("pin")
    private String pin;
    @SerializedName("cls")
    private int cls;

    public BackupThreadMessageModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSvId() {
        return svId;
    }

    public void setSvId(String svId) {
        this.svId = svId;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public long gettChange() {
        return tChange;
    }

    public void settChange(long tChange) {
        this.tChange = tChange;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long gettDraft() {
        return tDraft;
    }

    public void settDraft(long tDraft) {
        this.tDraft = tDraft;
    }

    public String getAvt() {
        return avt;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }

    public int getIsStranger() {
        return isStranger;
    }

    public void setIsStranger(int isStranger) {
        this.isStranger = isStranger;
    }

    public String getAdmins() {
        return admins;
    }

    public void setAdmins(String admins) {
        this.admins = admins;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getCls() {
        return cls;
    }

    public void setCls(int cls) {
        this.cls = cls;
    }
}
