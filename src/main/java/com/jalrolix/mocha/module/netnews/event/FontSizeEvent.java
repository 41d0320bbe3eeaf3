package com.jalrolix.mocha.module.netnews.event;

/**
 * The reader picked a font size for articles: -1 small, 0 normal, 1 large.
 */
public class FontSizeEvent {
    private static final String TAG = FontSizeEvent.class.getSimpleName();

    private final int fontSize;

    public FontSizeEvent(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getFontSize() {
        return fontSize;
    }
}
