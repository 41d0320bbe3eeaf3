/*
 * Serializable holder for a registration prompt: a title, content, button label, confirm string,
 * SMS codes and SMS command, each set and read as a plain string. Nothing validates or defaults
 * these values, so a getter returns null for any field that was never set. The category id, show
 * count and SMS number can only be stored through setters; no getter here reads them back.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class AdsRegisterVip implements Serializable {
    private static final String TAG = "AdsRegisterVip";
    private String command;
    private String confirmString;
    private String content;
    private String smsCodes;
    private String smsCommand;
    private String title;
    private String titleButton;
    private String categoryId;
    /**
     * A plain int with no bounds check; it stays 0 until setNumberShowDialog is called.
     */
    private int numberShowDialog;
    private int sMS;
    public String getCommand() {
        return command;
    }
    public String getConfirmString() {
        return confirmString;
    }
    public String getContent() {
        return content;
    }
    public String getSmsCodes() {
        return smsCodes;
    }
    public String getSmsCommand() {
        return smsCommand;
    }
    public String getTitle() {
        return title;
    }
    public String getTitleButton() {
        return titleButton;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public void setCommand(String command) {
        this.command = command;
    }
    public void setConfirmString(String confirmString) {
        this.confirmString = confirmString;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setNumberShowDialog(int numberShowDialog) {
        this.numberShowDialog = numberShowDialog;
    }
    /**
     * Stored as an int rather than a boolean, and kept exactly as given, including 0 or negative
     * values.
     */
    public void setSMS(int sMS) {
        this.sMS = sMS;
    }
    public void setSmsCodes(String smsCodes) {
        this.smsCodes = smsCodes;
    }
    public void setSmsCommand(String smsCommand) {
        this.smsCommand = smsCommand;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTitleButton(String titleButton) {
        this.titleButton = titleButton;
    }
}
