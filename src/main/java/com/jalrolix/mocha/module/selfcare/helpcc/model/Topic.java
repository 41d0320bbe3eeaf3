/*
 * Maps a topic from JSON through Gson. It is Serializable only, so it travels in bundles with
 * putSerializable and getSerializable, as TopicHelpCenterFragment does with "topic_key".
 */
package com.jalrolix.mocha.module.selfcare.helpcc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A topic of a help centre service.
 */
public class Topic implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("imgUrl")
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
