package com.jalrolix.mocha.module.newdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A news category: id and name, whether the server selects it by default (isSelect 1), and
 * whether the user follows it in the category editor (not sent by the server).
 */
public class CategoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("IsSelect")
    private int isSelect;

    private boolean isFollow;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
