/*
 * Holds one block of an article body. Gson fills the six annotated fields from the entries of the
 * detail answer's Body array, and the full constructor builds a block in code. currentPos is an
 * extra public field that carries no JSON annotation and is set after loading.
 */
package com.jalrolix.mocha.module.newdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One block of a news body: text, image or video (type), with the media link and its size.
 * currentPos is the index of the block in the body, set by the detail adapter.
 */
public class NewsDetailModel implements Serializable {
    private static final String TAG = "NewsDetailModel";

    /**
     * Each SerializedName key must match the server's JSON name. The Java field can be renamed
     * freely, but changing the key stops that value from being parsed.
     */
    @Expose
    @SerializedName("Content")
    private String content;
    @Expose
    @SerializedName("Type")
    private int type;
    @Expose
    @SerializedName("Media")
    private String media;
    @Expose
    @SerializedName("Caption")
    private String caption;
    /**
     * Width and height stay 0 when the answer leaves them out, so anything that sizes a view from
     * them has to handle 0.
     */
    @Expose
    @SerializedName("Width")
    private int width;
    @Expose
    @SerializedName("Height")
    private int height;

    /**
     * Defaults to 0, so every block reads as the first one until it is assigned.
     */
    public int currentPos;

    /**
     * Gives Gson a constructor to call.
     */
    public NewsDetailModel() {
    }

    /**
     * Blocks built here start with currentPos at 0, like blocks parsed by Gson.
     */
    public NewsDetailModel(String content, int type, String media, String caption, int width, int height) {
        this.content = content;
        this.type = type;
        this.media = media;
        this.caption = caption;
        this.width = width;
        this.height = height;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
