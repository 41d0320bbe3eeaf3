/*
 * Holds a notification-block setting as an integer type code plus a long expiry. Both fields carry
 * @Expose so Gson includes them, and @SerializedName maps them to the JSON keys type_setting and
 * expire.
 */
package com.jalrolix.mocha.fragment.setting.notify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlockNotifyModel implements Serializable {

    @Expose
    @SerializedName("type_setting")
    private int typeSetting;
    @Expose
    @SerializedName("expire")
    private long expire;

    public int getTypeSetting() {
        return typeSetting;
    }

    public void setTypeSetting(int typeNotify) {
        this.typeSetting = typeNotify;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

}
