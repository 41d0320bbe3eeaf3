/*
 * Holds one search history entry, which may be a typed keyword, a contact, a channel, a chat
 * thread or an app item. setData checks the runtime type of its argument, records a type code,
 * keeps the object and copies an identifying key into keySearch. getName and the isShow flags then
 * read that type code to choose what to display.
 */
package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.tab_video.Channel;

public class SearchHistory {

    public static final int TYPE_KEY_SEARCH = 1;
    public static final int TYPE_CONTACT = 2;
    public static final int TYPE_CHANNEL = 3;

    public static final int TYPE_APP = 4;
    /**
     * Same value as TYPE_APP, so a chat entry and an app entry carry the same type code.
     */
    public static final int TYPE_CHAT = TYPE_APP;

    private int type;
    private String keySearch;
    private PhoneNumber contact;
    private Channel channel;
    private ThreadMessage threadChat;
    private ItemMoreHome itemMoreHome;


    public SearchHistory() {
    }

    /**
     * Branches are checked in order and the first matching type wins; any other object, null
     * included, leaves every field as it was. The key is the jid number for a PhoneNumber, the id
     * for a Channel or ItemMoreHome, and the solo number for a ThreadMessage.
     */
    public void setData(Object data) {
        if (data instanceof PhoneNumber) {
            type = TYPE_CONTACT;
            PhoneNumber phoneNumber = (PhoneNumber) data;
            keySearch = phoneNumber.getJidNumber();
            contact = phoneNumber;
        } else if (data instanceof Channel) {
            type = TYPE_CHANNEL;
            Channel channel = (Channel) data;
            keySearch = channel.getId();
            this.channel = channel;
        } else if (data instanceof String) {
            type = TYPE_KEY_SEARCH;
            keySearch = (String) data;
        } else if (data instanceof ThreadMessage) {
            type = TYPE_CHAT;
            ThreadMessage threadChat = (ThreadMessage) data;
            keySearch = threadChat.getSoloNumber();
            this.threadChat = threadChat;
        } else if (data instanceof ItemMoreHome) {
            type = TYPE_APP;
            ItemMoreHome itemMoreHome = (ItemMoreHome) data;
            keySearch = itemMoreHome.getId();
            this.itemMoreHome = itemMoreHome;
        }
    }

    /**
     * Since TYPE_CHAT equals TYPE_APP, a type-4 entry with a thread returns the thread name; an
     * entry built from an ItemMoreHome has threadChat null, so it falls through to the app branch
     * and returns its title. An unknown type, or a contact or channel entry whose object is null,
     * gives an empty string.
     */
    public String getName() {
        if (type == TYPE_KEY_SEARCH) {
            return keySearch;
        } else if (type == TYPE_CONTACT && contact != null) {
            return contact.getName();
        } else if (type == TYPE_CHANNEL && channel != null) {
            return channel.getName();
        } else if (type == TYPE_CHAT && threadChat != null) {
            return threadChat.getThreadName();
        } else if (type == TYPE_APP) {
            return itemMoreHome.getTitle();
        }
        return "";
    }

    public boolean isShowIconSearch() {
        return type == TYPE_KEY_SEARCH;
    }

    /**
     * Type 4 counts as chat here, so app entries also report true.
     */
    public boolean isShowAvatar() {
        return type == TYPE_CONTACT || type == TYPE_CHANNEL || type == TYPE_CHAT;
    }

    public int getType() {
        return type;
    }

    public String getKeySearch() {
        return keySearch;
    }

    public PhoneNumber getContact() {
        return contact;
    }

    public Channel getChannel() {
        return channel;
    }

    public ThreadMessage getThreadChat() {
        return threadChat;
    }

    public ItemMoreHome getItemMoreHome() {
        return itemMoreHome;
    }

    /**
     * These setters change only the key or the type code and leave the stored objects alone, so
     * they can disagree with what setData recorded.
     */
    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SearchHistory{" +
                "type=" + type +
                ", keySearch='" + keySearch + '\'' +
                ", contact=" + contact +
                ", channel=" + channel +
                ", threadChat=" + threadChat +
                ", threadChat=" + itemMoreHome +
                '}';
    }
}
