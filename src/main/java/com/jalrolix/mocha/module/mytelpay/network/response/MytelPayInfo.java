/*
 * Built in code rather than by Gson: there are no setters, and the two-argument constructor
 * delegates with highlight false, so a row is highlighted only when built with true.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import java.io.Serializable;

/**
 * One label and value row of a wallet summary; highlighted rows stand out.
 */
public class MytelPayInfo implements Serializable {
    private String name;
    private String value;
    private boolean highlight;

    public MytelPayInfo(String name, String value) {
        this(name, value, false);
    }

    public MytelPayInfo(String name, String value, boolean highlight) {
        this.name = name;
        this.value = value;
        this.highlight = highlight;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isHighlight() {
        return highlight;
    }
}
