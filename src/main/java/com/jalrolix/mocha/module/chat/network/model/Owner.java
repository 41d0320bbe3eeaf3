package com.jalrolix.mocha.module.chat.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One member of a group as the group server returns it: number, name, avatar path and the state of
 * a join request (waiting, approved or refused).
 */
public class Owner implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("state")
    private int state;

    public Owner() {
    }

    public Owner(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "Owner{msisdn='" + msisdn + "', name='" + name + "', state=" + state + "}";
    }
}
