/*
 * Plain holder with no Gson annotations; it is filled only through its setters. The type code
 * tells a reader which content field to use, but nothing in this class ties the two together or
 * stops several content fields being set.
 */
package com.jalrolix.mocha.module.chatbot.objects;

/**
 * One chatbot message as kept in a ReengMessage (as JSON in its file path): who sent it, its type
 * (1 text, 2 image, 3 auto link, 4 carousel, 5 grid, 16 sent text, 80 select, 97 button list,
 * 98 check box, 99 text area, 100 survey) and the content of that type.
 */
public class MessageItem {
    /**
     * Defaults to true, so an item counts as coming in unless setComing(false) is called.
     */
    private boolean isComing = true;
    /**
     * An item that never had setType called has type 0, which is none of the listed codes.
     */
    private int type;
    /**
     * The content fields have no default value, so each getter returns null until its setter has
     * been called.
     */
    private ChatTypeText chatTypeText;
    private ChatTypeImage chatTypeImage;
    private ChatTypeCarousel chatTypeCarousel;
    private MVChatTypeSelect chatTypeSelect;
    private MVChatTypeCheckBox chatTypeCheckBox;
    private MVChatTypeTextArea chatTypeTextArea;
    private MVChatTypeButtonList chatTypeButtonList;

    public boolean isComing() {
        return isComing;
    }

    public void setComing(boolean coming) {
        isComing = coming;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ChatTypeText getChatTypeText() {
        return chatTypeText;
    }

    public void setChatTypeText(ChatTypeText chatTypeText) {
        this.chatTypeText = chatTypeText;
    }

    public ChatTypeImage getChatTypeImage() {
        return chatTypeImage;
    }

    public void setChatTypeImage(ChatTypeImage chatTypeImage) {
        this.chatTypeImage = chatTypeImage;
    }

    public ChatTypeCarousel getChatTypeCarousel() {
        return chatTypeCarousel;
    }

    public void setChatTypeCarousel(ChatTypeCarousel chatTypeCarousel) {
        this.chatTypeCarousel = chatTypeCarousel;
    }

    public MVChatTypeSelect getChatTypeSelect() {
        return chatTypeSelect;
    }

    public void setChatTypeSelect(MVChatTypeSelect chatTypeSelect) {
        this.chatTypeSelect = chatTypeSelect;
    }

    public MVChatTypeCheckBox getChatTypeCheckBox() {
        return chatTypeCheckBox;
    }

    public void setChatTypeCheckBox(MVChatTypeCheckBox chatTypeCheckBox) {
        this.chatTypeCheckBox = chatTypeCheckBox;
    }

    public MVChatTypeTextArea getChatTypeTextArea() {
        return chatTypeTextArea;
    }

    public void setChatTypeTextArea(MVChatTypeTextArea chatTypeTextArea) {
        this.chatTypeTextArea = chatTypeTextArea;
    }

    public MVChatTypeButtonList getChatTypeButtonList() {
        return chatTypeButtonList;
    }

    public void setChatTypeButtonList(MVChatTypeButtonList chatTypeButtonList) {
        this.chatTypeButtonList = chatTypeButtonList;
    }
}
