package com.jalrolix.mocha.module.search.model;

import java.io.Serializable;

/**
 * Row that offers to open a chat with the typed number or text; name is the row text and
 * keySearchChat the text searched.
 */
public class CreateThreadChat implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String keySearchChat;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeySearchChat() {
        return keySearchChat;
    }

    public void setKeySearchChat(String keySearchChat) {
        this.keySearchChat = keySearchChat;
    }
}
