package com.jalrolix.mocha.module.chat.network.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.chat.network.model.Owner;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Group details behind an invite QR code: name, avatar, member count, whether the viewer already
 * asked to join (state) and the admins (owner) and members.
 */
public class InfoGroupResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("subject")
    private String subject;
    @SerializedName("avatarPath")
    private String avatarPath;
    @SerializedName("state")
    private int state;
    @SerializedName("totalNumber")
    private int totalNumber;
    @SerializedName("owner")
    private ArrayList<Owner> owner;
    @SerializedName("member")
    private ArrayList<Owner> member;

    public String getSubject() {
        return subject;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public int getState() {
        return state;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public ArrayList<Owner> getOwner() {
        return owner;
    }

    public ArrayList<Owner> getMember() {
        return member;
    }
}
