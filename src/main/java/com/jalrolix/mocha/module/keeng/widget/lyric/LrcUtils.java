/*
 * Turns a millisecond time into a zero-padded minutes:seconds label.
 */
package com.jalrolix.mocha.module.keeng.widget.lyric;

import java.util.Locale;

public class LrcUtils {
    // Formats a time in milliseconds as mm:ss.
    public static String formatTime(long ms) {
        // Minutes are not wrapped at an hour: 3725000 ms gives 62:05.
        int m = (int) (ms / 60000);
        int s = (int) (ms / 1000 % 60);
        return String.format(Locale.getDefault(), "%02d", m) + ":"
                + String.format(Locale.getDefault(), "%02d", s);
    }
}
