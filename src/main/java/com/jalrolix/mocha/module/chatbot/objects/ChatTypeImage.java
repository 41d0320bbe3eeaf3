/*
 * Gson fills url from "url" and content from "text". getContent returns "" when there is no
 * caption, while getUrl can return null.
 */
package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.SerializedName;

/**
 * Image reply: the picture URL and an optional caption.
 */
public class ChatTypeImage extends ChatTypeVoice {
    @SerializedName("url")
    private String url;

    @SerializedName("text")
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
