package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.database.model.PhoneNumber;

import java.util.ArrayList;

/**
 * Chat results of a search: matching threads (and contacts merged into them) in listChat, and
 * the matching phone contacts in listContacts.
 */
public class ChatProvisional extends Provisional {
    private static final long serialVersionUID = 1L;

    private ArrayList<Object> listChat;
    private ArrayList<PhoneNumber> listContacts;

    public ArrayList<Object> getListChat() {
        return listChat;
    }

    public void setListChat(ArrayList<Object> listChat) {
        this.listChat = listChat;
    }

    public ArrayList<PhoneNumber> getListContacts() {
        return listContacts;
    }

    public void setListContacts(ArrayList<PhoneNumber> listContacts) {
        this.listContacts = listContacts;
    }

    /**
     * Number of threads and contacts found.
     */
    @Override
    public int getSize() {
        int size = 0;
        if (listChat != null) size += listChat.size();
        if (listContacts != null) size += listContacts.size();
        return size;
    }
}
