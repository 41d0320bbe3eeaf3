/*
 * Gson-mapped response holding a group id and its list of ChatBotModel commands, read from the
 * JSON keys group_id and command.
 */
package com.jalrolix.mocha.helper.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatBotResponse implements Serializable {

    @Expose
    @SerializedName("group_id")
    String groupId;

    /**
     * Left null when the JSON has no command key; it is not set to an empty list.
     */
    @Expose
    @SerializedName("command")
    ArrayList<ChatBotModel> command;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public ArrayList<ChatBotModel> getCommand() {
        return command;
    }

    public void setCommand(ArrayList<ChatBotModel> command) {
        this.command = command;
    }
}
