package com.jalrolix.mocha.module.keeng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The owner of a playlist.
 */
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String nameUser = "";
    @SerializedName("avatar")
    private String avatar = "";

    public long getId() {
        return id;
    }

    public String getNameUser() {
        return nameUser;
    }

    public String getAvatar() {
        return avatar;
    }
}
