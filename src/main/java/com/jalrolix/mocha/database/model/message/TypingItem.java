package com.jalrolix.mocha.database.model.message;

import java.io.Serializable;

public class TypingItem implements Serializable {
    private static final String TAG = "TypingItem";
    private String iconRes;
    private String key;
    private String titleRes;
    private int type;
    // ctor(int,String,int,int)
    public String getIconRes() {
        return iconRes;
    }
    public String getKey() {
        return key;
    }
    public String getTitleRes() {
        return titleRes;
    }
    public int getType() {
        return type;
    }
}
