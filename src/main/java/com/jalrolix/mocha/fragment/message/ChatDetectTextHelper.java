/*
 * Flags text that mentions a poll or vote: checkSuggestTextMessage returns 1 when the content
 * contains "poll", "vote" or one of the listed accented or unaccented phrases as a whole word,
 * ignoring case, and 0 otherwise.
 */
package com.jalrolix.mocha.fragment.message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatDetectTextHelper {
    private static final Pattern VOTE_REGEX = Pattern.compile("^(.*?((\\bpoll\\b)|(\\bvote\\b)|(\\bbinh chon\\b)|(\\bbình chọn\\b)|(\\bbình chon\\b)|(\\bbinh chọn\\b))[^$]*)$",
            Pattern.CASE_INSENSITIVE);

    public static int checkSuggestTextMessage(String content) {
        Matcher votes = VOTE_REGEX.matcher(content);
        if (votes.find()) {
            return 1;
        }
        return 0;
    }
}
