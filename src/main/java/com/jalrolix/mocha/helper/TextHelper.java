/*
 * Holds string helpers that keep no state, plus one shared list: the bad-word patterns.
 * initBadWordPatterns must fill that list from the server config before checkBadWordToSendComment
 * can match anything. convertUnicodeToAscci strips accents and lower-cases text for both search
 * keys and bad-word matching, so both see text folded the same way. Link checks compare a link's
 * host with a domain read at call time from UrlConfigHelper or the config business. They then look
 * for a numeric id using the path patterns. The number parsers return a default given by the
 * caller instead of throwing.
 */
package com.jalrolix.mocha.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.widget.Toast;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers: accents, numbers with separators, simple HTML, clipboard, and recognising the
 * app's own video, channel, movie and news links.
 */
public class TextHelper {
    private static final String TAG = TextHelper.class.getSimpleName();
    private static final String CONFIG_BAD_WORD = "comment.bad.word";
    /**
     * Combining marks that remain after NFD decomposition. Removing them turns "á" into "a".
     */
    private static final Pattern DIACRITICS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    private static final Pattern YOUTUBE = Pattern.compile(
            "^(https?://)?((www|m)\\.)?(youtube\\.com/(watch\\?v=|embed/|shorts/|v/)|youtu\\.be/)[\\w-]{6,}.*$",
            Pattern.CASE_INSENSITIVE);
    /**
     * Each id pattern takes the digits after a path segment and allows a slug ending in '-' before
     * them. /video/some-title-123 and /v/123 both give 123. The movie pattern accepts movie, film
     * or phim, with an optional trailing s. The first match in the link wins.
     */
    private static final Pattern CHANNEL_ID = Pattern.compile("/(?:channel|cn)/(?:[^/?#]*-)?(\\d+)");
    private static final Pattern VIDEO_ID = Pattern.compile("/(?:video|v)/(?:[^/?#]*-)?(\\d+)");
    private static final Pattern MOVIE_ID = Pattern.compile("/(?:movie|film|phim)s?/(?:[^/?#]*-)?(\\d+)");
    private static TextHelper mInstance;
    /**
     * Shared by initBadWordPatterns and checkBadWordToSendComment. Both lock on the list itself,
     * so a check never sees it half rebuilt.
     */
    private final List<Pattern> mBadWordPatterns = new ArrayList<>();

    private TextHelper() {
    }

    public static synchronized TextHelper getInstant() {
        if (mInstance == null) {
            mInstance = new TextHelper();
        }
        return mInstance;
    }

    // ------------------------------------------------------------------ accents and search

    /** Lower-case text without diacritics (đ becomes d), for matching names. */
    public String convertUnicodeToAscci(String text) {
        if (text == null) return "";
        // NFD splits accented letters into a base letter plus marks, which the next step drops. đ
        // has no decomposition, so it is replaced explicitly. Lower-casing with Locale.US avoids
        // locale rules such as the Turkish dotless i.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        normalized = DIACRITICS.matcher(normalized).replaceAll("");
        return normalized.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.US);
    }

    public static String convert(String text) {
        return getInstant().convertUnicodeToAscci(text);
    }

    /** Search key: trimmed, without diacritics and with single spaces. */
    public static String convertUnicodeForSearch(String text) {
        if (text == null) return "";
        // " Hà Nội " becomes "ha noi": accents go, then the ends are trimmed and inner runs of
        // whitespace become one space.
        return getInstant().convertUnicodeToAscci(text).trim().replaceAll("\\s+", " ");
    }

    /** Keyword for the related-video search: the name without accents and punctuation. */
    public static String formatTextSearchSieHai(String name) {
        if (name == null) return "";
        // Punctuation becomes spaces, then spaces are collapsed again. "Tập 1: Mở đầu!" gives "tap
        // 1 mo dau".
        return convertUnicodeForSearch(name).replaceAll("[^\\p{L}\\p{N} ]", " ").trim().replaceAll("\\s+", " ");
    }

    public static int countSpace(String text) {
        if (text == null) return 0;
        int count = 0;
        // Only the ' ' character is counted. Tabs and line breaks are not.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ' ') count++;
        }
        return count;
    }

    /** A sender name as put in front of message content: the name followed by ": ". */
    public String processFriendName(String friendName) {
        if (TextUtils.isEmpty(friendName)) return "";
        return friendName.trim() + ": ";
    }

    /** Text with &, <, >, " and ' written as XML entities. */
    public String escapeXml(String text) {
        if (text == null) return "";
        // One pass with no re-scan, so text that is already escaped is escaped again. "&lt;"
        // becomes "&amp;lt;".
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Collapses runs of blank lines and trims a status or comment before it is posted. */
    public static String trimTextOnMedia(String text) {
        if (text == null) return "";
        // Three or more line breaks, with any whitespace between them, become one blank line.
        // "a\n\n\n\nb" gives "a\n\nb", while two breaks are kept as they are.
        return text.replaceAll("(\\r?\\n\\s*){3,}", "\n\n").trim();
    }

    // ------------------------------------------------------------------ numbers

    private static DecimalFormat decimalFormat() {
        // A new instance on each call, with US symbols and a comma separator, so the output does
        // not depend on the device locale. DecimalFormat is not thread-safe, and no instance is
        // shared.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(',');
        return new DecimalFormat("#,###", symbols);
    }

    /** Groups the digits of an amount with commas: "10000" gives "10,000"; other text comes back as is. */
    public static String formatTextDecember(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        try {
            // Existing commas are removed before parsing, so "1,000,0" parses as 10000 and comes
            // back as "10,000". Decimals, letters or values outside the long range fail the parse
            // and return the input unchanged.
            return decimalFormat().format(Long.parseLong(amount.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static String formatTextDecember2(int value) {
        return decimalFormat().format(value);
    }

    /** An amount with separators back to a number; defaultValue when it has no number. */
    public static long convertTextDecemberToLong(String text, int defaultValue) {
        if (TextUtils.isEmpty(text)) return defaultValue;
        // Every non-digit is dropped, including a minus sign and a decimal point. "1,250.50" gives
        // 125050 and "-5" gives 5. Digit strings beyond the long range give defaultValue.
        String digits = text.replaceAll("[^\\d]", "");
        if (digits.isEmpty()) return defaultValue;
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parserIntFromString(String text, int defaultValue) {
        // Only the outer spaces are trimmed. Any other non-numeric text, or a value outside the
        // int range, gives defaultValue.
        if (TextUtils.isEmpty(text)) return defaultValue;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parserLongFromString(String text, int defaultValue) {
        if (TextUtils.isEmpty(text)) return defaultValue;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double parserDoubleFromString(String text, int defaultValue) {
        // Double.parseDouble also accepts forms such as "1e3" and "NaN", so these parse rather
        // than fall back.
        if (TextUtils.isEmpty(text)) return defaultValue;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Badge text: the count, or "99+" above 99; empty for zero or less. */
    public static String getTextNumberNotify(int number) {
        if (number <= 0) return "";
        if (number > 99) return "99+";
        return String.valueOf(number);
    }

    /** A number in the national form used by self-care: without +95, 95 or the leading 0. */
    public static String getNumberMytel(String number) {
        // The checks run in order and remove only one prefix. "+95912345678", "95912345678" and
        // "0912345678" all give "912345678". A bare 95 is removed only when the text is longer
        // than nine characters, so a shorter number starting with 95 is kept.
        if (TextUtils.isEmpty(number)) return number;
        String n = number.trim();
        if (n.startsWith("+95")) return n.substring(3);
        if (n.startsWith("95") && n.length() > 9) return n.substring(2);
        if (n.startsWith("0")) return n.substring(1);
        return n;
    }

    // ------------------------------------------------------------------ html

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (html == null) html = "";
        // The overload with flags exists from API 24. FROM_HTML_MODE_LEGACY parses like the older
        // call, so both paths give the same spans. Null input is treated as empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        if (html == null) html = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        }
        return Html.fromHtml(html, imageGetter, tagHandler);
    }

    public static String textBoldWithHTML(String text) {
        return "<b>" + (text == null ? "" : text) + "</b>";
    }

    /** Bold text, cut to maxLength characters with "..." when longer. */
    public static String textBoldWithHTMLWithMaxLength(String text, int maxLength) {
        if (text == null) text = "";
        // A maxLength of zero or less turns off cutting. "Hello world" with 5 gives
        // <b>Hello...</b>.
        if (maxLength > 0 && text.length() > maxLength) {
            text = text.substring(0, maxLength) + "...";
        }
        return textBoldWithHTML(text);
    }

    /** Bold text in the given colour (#RRGGBB). */
    public static String textColorWithHTML(String text, String color) {
        return "<font color='" + color + "'><b>" + (text == null ? "" : text) + "</b></font>";
    }

    /** Takes the underline off the links of a text. */
    public void removeUnderlines(Spannable text) {
        if (text == null) return;
        // The spans are collected before the loop, so removing and re-adding them does not disturb
        // the loop. Each new span keeps the URL and range and only switches off underlining after
        // the default drawing.
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
    }

    // ------------------------------------------------------------------ clipboard

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.copy_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    /** The text on the clipboard, or "" when there is none. */
    public static String getTextFromClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) return "";
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        // Only the first item is read. coerceToText also turns a URI or intent item into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    // ------------------------------------------------------------------ names

    /** A contact's name for a number, or the number itself. */
    public static String getNamePhoneNumber(ApplicationController app, String number) {
        if (TextUtils.isEmpty(number)) return "";
        // The account's own jid shows as the "you" string. Other numbers are looked up in the
        // contacts, and the number itself is the fallback.
        if (number.equals(app.getReengAccountBusiness().getJidNumber())) {
            return app.getString(R.string.you);
        }
        PhoneNumber phone = app.getContactBusiness().getPhoneNumberFromNumber(number);
        if (phone != null && !TextUtils.isEmpty(phone.getName())) {
            return phone.getName();
        }
        return number;
    }

    /** "A replied to B" for a reply in a group: A is the sender, B the author of the quoted message. */
    public static String getNameAReplyB(ApplicationController app, ReengMessage message, PhoneNumber sender, String member) {
        String nameA;
        // A name on the sender object wins. Otherwise the message's sender number is looked up.
        // With no member, A's name alone is returned.
        if (sender != null && !TextUtils.isEmpty(sender.getName())) {
            nameA = sender.getName();
        } else {
            nameA = getNamePhoneNumber(app, message.getSender());
        }
        if (TextUtils.isEmpty(member)) return nameA;
        String nameB = getNamePhoneNumber(app, member);
        return app.getString(R.string.name_a_reply_b, nameA, nameB);
    }

    // ------------------------------------------------------------------ links

    /** The link without its scheme, "www." and trailing slash, so two forms of one page compare equal. */
    public static String replaceUrl(String url) {
        if (url == null) return "";
        String result = url.trim().replaceFirst("^(?i)https?://", "").replaceFirst("^(?i)www\\.", "");
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    private static String hostOf(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String u = url.contains("://") ? url : "http://" + url;
        String host = Uri.parse(u).getHost();
        return host == null ? "" : host.toLowerCase(Locale.US);
    }

    private static boolean isOnDomain(String link, String domain) {
        String host = hostOf(link);
        String d = hostOf(domain);
        // The host must equal the domain or be a subdomain of it, e.g. m.video.example.com. The
        // leading dot keeps "xvideo.example.com" from matching. An empty host or domain means no
        // match.
        return !host.isEmpty() && !d.isEmpty() && (host.equals(d) || host.endsWith("." + d));
    }

    private static String getDomainVideo() {
        ApplicationController app = ApplicationController.self();
        // Read on each call. Without the application object the empty domain makes every video
        // link check false.
        return app == null ? "" : UrlConfigHelper.getInstance(app).getDomainMochaVideo();
    }

    private static String getDomainMovies() {
        ApplicationController app = ApplicationController.self();
        return app == null ? "" : UrlConfigHelper.getInstance(app).getDomainKeengMovies();
    }

    private static String findId(Pattern pattern, String link) {
        if (TextUtils.isEmpty(link)) return "";
        Matcher m = pattern.matcher(link);
        // find() returns the first match. Group 1 holds the digits.
        return m.find() ? m.group(1) : "";
    }

    /** A video page on the video domain. */
    public boolean isLinkMochaVideo(String link) {
        // Needs both the domain and a numeric video id. A link on the domain without one is not a
        // video link.
        return isOnDomain(link, getDomainVideo()) && !TextUtils.isEmpty(findId(VIDEO_ID, link));
    }

    /** A channel page on the video domain. */
    public boolean isLinkMochaChannel(String link) {
        return isOnDomain(link, getDomainVideo()) && CHANNEL_ID.matcher(link).find();
    }

    /** The channel id of a channel link; "" when it has none. */
    public String getMochaChannelId(String link) {
        return findId(CHANNEL_ID, link);
    }

    /** A movie page on the movie domain. */
    public boolean isLinkMoviesDetail(String link) {
        // Same pattern as getMoviesId, so a true result means getMoviesId returns a non-empty id.
        return isOnDomain(link, getDomainMovies()) && MOVIE_ID.matcher(link).find();
    }

    public String getMoviesId(String link) {
        return findId(MOVIE_ID, link);
    }

    /** A link on the news service's domain. */
    public static boolean isLinkNetNews(String link) {
        ApplicationController app = ApplicationController.self();
        if (app == null || TextUtils.isEmpty(link)) return false;
        // When the domain.netnews config has no value, hostOf gives "" and the result is false.
        return isOnDomain(link, app.getConfigBusiness().getContentConfigByKey("domain.netnews"));
    }

    public boolean isYoutubeUrl(String url) {
        // The trimmed text must match the pattern as a whole, not just contain a link.
        return !TextUtils.isEmpty(url) && YOUTUBE.matcher(url.trim()).matches();
    }

    // ------------------------------------------------------------------ bad words

    /** Loads the words that comments may not contain, from the server config (comma separated). */
    public void initBadWordPatterns(ApplicationController app) {
        synchronized (mBadWordPatterns) {
            // Cleared before the config is read, so an empty value or "-" leaves no words and
            // every check returns false.
            mBadWordPatterns.clear();
            String config = app.getConfigBusiness().getContentConfigByKey(CONFIG_BAD_WORD);
            if (TextUtils.isEmpty(config) || "-".equals(config)) return;
            for (String word : config.split(",")) {
                // Each word is folded the same way as the comment text, so accents and case make
                // no difference.
                String w = convertUnicodeToAscci(word).trim();
                if (!w.isEmpty()) {
                    // The word must stand alone: at the start or end, or next to a non-word
                    // character. Pattern.quote makes regex symbols literal. "ban" matches "a ban
                    // here" but not "banana".
                    mBadWordPatterns.add(Pattern.compile("(^|\\W)" + Pattern.quote(w) + "($|\\W)"));
                }
            }
        }
    }

    /** True when the comment contains one of the loaded bad words. */
    public boolean checkBadWordToSendComment(String content) {
        if (TextUtils.isEmpty(content)) return false;
        // Folding lets "BẠN" in a comment match the pattern for "ban".
        String text = convertUnicodeToAscci(content);
        synchronized (mBadWordPatterns) {
            for (Pattern p : mBadWordPatterns) {
                // Stops at the first pattern that is found.
                if (p.matcher(text).find()) {
                    Log.d(TAG, "bad word found");
                    return true;
                }
            }
        }
        return false;
    }
}
