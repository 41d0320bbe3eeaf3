/*
 * Provides static helpers for URL building and sleeping that catch every Throwable: urlEncode
 * returns null on failure and the sleep methods simply return early.
 */
package com.jalrolix.mocha.module.utilities.core.base;

import java.net.URLEncoder;

public class Utils {
    public static String urlEncode(String url) {
        try {
            return URLEncoder.encode(url, "utf-8");
        } catch (Throwable e) {
            return null;
        }
    }

    public static void sleep(long interval) {
        try {
            Thread.sleep(interval);
        } catch (Throwable e) {
        }
    }

    public static void sleep(long interval, int delay) {
        try {
            Thread.sleep(interval, delay);
        } catch (Throwable e) {
        }
    }

    /**
     * Chooses the separator for appending a query parameter: "a.php" gives "?", "a.php?x=1" gives
     * "&".
     */
    public static String url_sep(String url) {
        return (url.contains("?") ? "&" : "?");
    }
}
