package com.jalrolix.mocha.module.keeng.model;

import android.content.Context;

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

    /**
     * True when this owner is the logged-in user of the music service.
     */
    public boolean isMyUser(Context context) {
        return context != null && id == LoginObject.getId(context);
    }
}
