package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply made of a title and a list of buttons, one under the other.
 */
public class MVChatTypeButtonList extends ChatTypeVoice {
    @SerializedName("title")
    private String title;

    @SerializedName("buttons")
    private ArrayList<ActionItem> actionList;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ActionItem> getActionList() {
        return actionList;
    }

    public void setActionList(ArrayList<ActionItem> actionList) {
        this.actionList = actionList;
    }
}
