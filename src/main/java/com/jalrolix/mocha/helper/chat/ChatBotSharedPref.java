/*
 * Stored form of the chat bot numbers; a newly constructed instance starts with an empty list.
 */
package com.jalrolix.mocha.helper.chat;

import java.util.ArrayList;

public class ChatBotSharedPref {

    private ArrayList<String> listChatBot = new ArrayList<String>();

    public ArrayList<String> getListChatBot() {
        return listChatBot;
    }

    public void setListChatBot(ArrayList<String> listChatBot) {
        this.listChatBot = listChatBot;
    }
}
