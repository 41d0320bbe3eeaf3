package com.jalrolix.mocha.util;

/**
 * Spacing of the home page in pixels.
 */
public class Dimens {
    private static final String TAG = "Dimens";
    /** Side padding of home page items: 12dp. */
    public static final int paddingPage = Utilities.dpToPx(12);
    public static final int paddingPageDiv2 = paddingPage / 2;

    private Dimens() {
    }
}
