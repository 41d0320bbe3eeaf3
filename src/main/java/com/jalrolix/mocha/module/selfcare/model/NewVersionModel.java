package com.jalrolix.mocha.module.selfcare.model;

import java.io.Serializable;

/**
 * A row of the change notes list: a title row or a content row and its text.
 */
public class NewVersionModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String content;

    public NewVersionModel(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
