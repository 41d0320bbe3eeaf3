/*
 * A plain holder of account claims that Gson maps field by field. Each field is written under the
 * JSON key named in its SerializedName, which matches the field name. The setters fill the fields
 * before the object is serialized.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Account claims sent to be signed as a token for partner pages.
 */
public class ReengAcountJWTModel implements Serializable {
    /**
     * A fixed version id, so that Java serialization of this class keeps matching across builds as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    /**
     * Age is a primitive int, so an unset age is written as 0. The String fields are different:
     * Gson leaves them out by default when they are null.
     */
    @SerializedName("age")
    private int age;
    @SerializedName("avatarUrl")
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
