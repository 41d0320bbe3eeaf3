/*
 * Helpers that take a YouTube video id out of a link and build the thumbnail image address from
 * that id.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Utils {

    public static String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        if (videoUrl == null) {
            return null;
        }
        return "https://i.ytimg.com/vi/" + getYoutubeVideoIdFromUrl(videoUrl) + "/0.jpg";

    }

    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        if (inUrl == null) {
            return null;
        }
        // The share suffix is removed first, so it does not end up in an id taken from a short
        // link.
        inUrl = inUrl.replace("&feature=youtu.be", "");
        // Short links carry the id as the last path segment, which is everything after the final
        // slash.
        if (inUrl.toLowerCase().contains("youtu.be")) {
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        // Otherwise the id is the text after watch?v=, /videos/ or embed/, up to #, & or ?. For
        // watch?v=abc&t=5 this gives abc. When nothing matches, the result is null.
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }
}
