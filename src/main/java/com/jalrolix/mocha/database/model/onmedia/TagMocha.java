package com.jalrolix.mocha.database.model.onmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person tagged in a message, comment or post: the tag text shown ("@name"), the name and the
 * number. Lists of tags travel as JSON with the keys tag_name, name and msisdn.
 */
public class TagMocha implements Serializable {
    private static final String TAG = "TagMocha";
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("name")
    private String name;
    @SerializedName("msisdn")
    private String msisdn;
    private transient String contactName;

    public TagMocha() {
    }

    public TagMocha(String tagName, String name, String msisdn) {
        this.tagName = tagName;
        this.name = name;
        this.msisdn = msisdn;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * The name the number has in the phone book, when it is a contact.
     */
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Receives the click on a tag.
     */
    public interface OnClickTag {
        void OnClickUser(String msisdn, String name);
    }
}
