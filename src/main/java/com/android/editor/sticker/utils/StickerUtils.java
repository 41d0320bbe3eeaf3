package com.android.editor.sticker.utils;

import android.graphics.Typeface;

/**
 * Helpers for the sticker editor.
 */
public class StickerUtils {

    private static final String TAG = "StickerUtils";

    /**
     * Typeface style for the bold and italic toggles (1 = on): both give BOLD_ITALIC, one gives
     * BOLD or ITALIC, neither NORMAL.
     */
    public static int getTextStyle(int bold, int italic) {
        if (bold == 1 && italic == 1) {
            return Typeface.BOLD_ITALIC;
        } else if (bold == 1) {
            return Typeface.BOLD;
        } else if (italic == 1) {
            return Typeface.ITALIC;
        }
        return Typeface.NORMAL;
    }
}
