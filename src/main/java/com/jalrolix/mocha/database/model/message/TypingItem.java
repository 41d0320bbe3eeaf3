package com.jalrolix.mocha.database.model.message;

import java.io.Serializable;

/**
 * A suggestion shown while typing (search music, search video): its type, the key word that
 * triggers it, its icon and its title.
 */
public class TypingItem implements Serializable {
    private static final String TAG = "TypingItem";
    private int type;
    private String key;
    private int iconRes;
    private int titleRes;

    public TypingItem(int type, String key, int iconRes, int titleRes) {
        this.type = type;
        this.key = key;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
