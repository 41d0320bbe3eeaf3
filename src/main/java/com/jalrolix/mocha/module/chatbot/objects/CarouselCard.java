/*
 * Gson fills the fields from the JSON keys; note that "subtitle" maps to subTitle. The title and
 * subtitle getters return "" in place of null, while image and the button list can come back null.
 */
package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One card of a carousel reply: image, title, subtitle and the buttons under it.
 */
public class CarouselCard {
    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subTitle;

    /**
     * When the "buttons" key is missing this stays null, and its getter does not replace it with
     * an empty list.
     */
    @SerializedName("buttons")
    private ArrayList<ActionItem> actionList;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public ArrayList<ActionItem> getActionList() {
        return actionList;
    }

    public void setActionList(ArrayList<ActionItem> actionList) {
        this.actionList = actionList;
    }
}
