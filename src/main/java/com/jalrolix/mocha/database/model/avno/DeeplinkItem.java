/*
 * Holds a button that opens a link: its label, URL and a button-state int. Fields are set once in
 * the constructor, whose order is label, url, stateButton, and are read-only after.
 */
package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class DeeplinkItem implements Serializable {
    private static final String TAG = "DeeplinkItem";
    private String label;
    private int stateButton;
    private String url;
    public DeeplinkItem(String label, String url, int stateButton) {
        this.label = label;
        this.url = url;
        this.stateButton = stateButton;
    }
    public String getLabel() {
        return label;
    }
    public int getStateButton() {
        return stateButton;
    }
    public String getUrl() {
        return url;
    }
}
