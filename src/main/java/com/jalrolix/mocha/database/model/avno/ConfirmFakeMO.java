/*
 * Holds the confirmation step of an action: a label, a description and a URL. All three are set
 * once in the constructor, in the order label, desc, url, and only read later.
 */
package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class ConfirmFakeMO implements Serializable {
    private static final String TAG = "ConfirmFakeMO";
    private String desc;
    private String label;
    private String url;
    public ConfirmFakeMO(String label, String desc, String url) {
        this.label = label;
        this.desc = desc;
        this.url = url;
    }
    public String getDesc() {
        return desc;
    }
    public String getLabel() {
        return label;
    }
    public String getUrl() {
        return url;
    }
}
