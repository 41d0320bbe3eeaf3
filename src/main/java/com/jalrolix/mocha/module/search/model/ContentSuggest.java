package com.jalrolix.mocha.module.search.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A recommended search tag shown under the empty search box.
 */
public class ContentSuggest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("tagName")
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
