package com.jalrolix.mocha.helper.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one chat bot command of a group: the command text and what it does.
 */
public class ChatBotModel implements Serializable {

    @Expose
    @SerializedName("cmd")
    String command;

    @Expose
    @SerializedName("desc")
    String description;

    public String getCommand() {
        return command;
    }

    public String getDescription() {
        return description;
    }
}
