/*
 * Pairs a character string with an int position, set through two setters; the class exposes no
 * getters.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class SectionCharecter implements Serializable {
    private static final String TAG = "SectionCharecter";
    private String charAt;
    private int position;
    public void setCharAt(String charAt) {
        this.charAt = charAt;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
