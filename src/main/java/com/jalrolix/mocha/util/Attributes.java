package com.jalrolix.mocha.util;

/**
 * Settings of swipe layouts.
 */
public class Attributes {
    private static final String TAG = "Attributes";

    /** Single: at most one item is open at a time. */
    public enum Mode {
        Single
    }
}
