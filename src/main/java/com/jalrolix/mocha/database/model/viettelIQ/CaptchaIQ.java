/*
 * Holds a captcha payload that Gson parses from JSON. Each field reads the key named in its
 * @SerializedName, and @Expose keeps the field when Gson is set to handle only exposed fields.
 */
package com.jalrolix.mocha.database.model.viettelIQ;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaptchaIQ implements Serializable {
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * This is a primitive int, so a reply without the "limit" key leaves it at 0, the same as an
     * explicit zero.
     */
    @Expose
    @SerializedName("limit")
    private int limit;
    @Expose
    @SerializedName("sid")
    private String sid;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Also a primitive int, so it defaults to 0 when "timeShow" is missing.
     */
    @Expose
    @SerializedName("timeShow")
    private int timeShow;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTimeShow() {
        return timeShow;
    }

    public void setTimeShow(int timeShow) {
        this.timeShow = timeShow;
    }
}
