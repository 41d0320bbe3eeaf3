/*
 * Holds a group-chat poll as plain fields: rule flags kept as ints, creation and expiry times,
 * creator, pin status, id and title, plus the PollItem options and a list of selected strings.
 * Options are appended through the two add methods, which ignore null, or replaced wholesale
 * through setListItems.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A poll of a group chat: title, options, who created it, its rules and this user's choices.
 */
public class PollObject implements Serializable {
    private static final String TAG = "PollObject";
    private int anonymous;
    private int choice;
    private int close;
    private long createdAt;
    private String creator;
    private int enableAddVote;
    private long expireAt;
    /**
     * Starts empty so options can be appended at once. setListItems stores the given list itself,
     * so later appends go into the caller's list, and a null list there would make the add methods
     * fail.
     */
    private ArrayList<PollItem> listItems = new ArrayList<>();
    /**
     * Starts empty; setListSelected stores the caller's list itself, without copying it.
     */
    private ArrayList<String> listSelected = new ArrayList<>();
    private int pinStatus;
    private String pollId;
    private String title;
    public void addListPollItem(ArrayList<PollItem> items) {
        // Appends in the given order and keeps the same PollItem objects, so changes made to them
        // elsewhere show here too.
        if (items != null) listItems.addAll(items);
    }
    public void addPollItem(PollItem item) {
        if (item != null) listItems.add(item);
    }
    public int getAnonymous() {
        return anonymous;
    }
    public int getChoice() {
        return choice;
    }
    public int getClose() {
        return close;
    }
    public long getCreatedAt() {
        return createdAt;
    }
    public String getCreator() {
        return creator;
    }
    public int getEnableAddVote() {
        return enableAddVote;
    }
    public long getExpireAt() {
        return expireAt;
    }
    public ArrayList<PollItem> getListItems() {
        return listItems;
    }
    public ArrayList<String> getListSelected() {
        return listSelected;
    }
    public int getPinStatus() {
        return pinStatus;
    }
    public String getPollId() {
        return pollId;
    }
    public String getTitle() {
        return title;
    }
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }
    public void setChoice(int choice) {
        this.choice = choice;
    }
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
    public void setCreator(String creator) {
        this.creator = creator;
    }
    public void setEnableAddVote(int enableAddVote) {
        this.enableAddVote = enableAddVote;
    }
    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }
    public void setListItems(ArrayList<PollItem> listItems) {
        this.listItems = listItems;
    }
    public void setListSelected(ArrayList<String> listSelected) {
        this.listSelected = listSelected;
    }
    public void setPollId(String pollId) {
        this.pollId = pollId;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
