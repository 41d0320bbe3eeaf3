package com.jalrolix.mocha.module.tab_home.model;

import java.io.Serializable;

/**
 * One announcement of the home tab banner: its text, the button label, and where a tap goes
 * (typeAnnouncement "URL" opens link in the web view, "DEEP_LINK" follows it as a deep link).
 * A public chat entry (isPublicChat) carries the last public chat message and the sender's rank.
 */
public class AnnouncementDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String startTime;
    private String endTime;
    private String typeAnnouncement;
    private String link;
    private String content;
    private String buttonName;
    private long priority;
    private boolean isPublicChat;
    private String rankCode;

    public AnnouncementDetail() {
    }

    public AnnouncementDetail(int id, String name, String startTime, String endTime, String typeAnnouncement,
                              String link, String content, String buttonName, long priority) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.typeAnnouncement = typeAnnouncement;
        this.link = link;
        this.content = content;
        this.buttonName = buttonName;
        this.priority = priority;
    }

    public String getTypeAnnouncement() {
        return typeAnnouncement;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonName() {
        return buttonName;
    }

    public boolean isPublicChat() {
        return isPublicChat;
    }

    public void setPublicChat(boolean publicChat) {
        isPublicChat = publicChat;
    }

    public String getRankCode() {
        return rankCode;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }
}
