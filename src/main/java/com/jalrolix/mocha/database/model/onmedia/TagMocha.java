package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class TagMocha implements Serializable {
    private static final String TAG = "TagMocha";
    private String contactName;
    private String msisdn;
    private String name;
    private String tagName;
    // ctor(String,String,String)
    // ?? class OnClickTag
    public String getContactName() {
        return contactName;
    }
    public String getMsisdn() {
        return msisdn;
    }
    public String getName() {
        return name;
    }
    public String getTagName() {
        return tagName;
    }
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
