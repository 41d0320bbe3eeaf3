package com.jalrolix.mocha.ui.easyvideoplayer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time text of the media players.
 */
public class Util {
    private static final String TAG = Util.class.getSimpleName();

    private Util() {
    }

    /**
     * A duration in milliseconds as m:ss, or h:mm:ss from one hour on; with asNegative a leading
     * minus (time left).
     */
    public static String getDurationString(long durationMs, boolean asNegative) {
        long duration = Math.max(0, durationMs);
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
        String text;
        if (hours > 0) {
            text = String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            text = String.format(Locale.US, "%02d:%02d", minutes, seconds);
        }
        return asNegative ? "-" + text : text;
    }
}
