package com.jalrolix.mocha.helper.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.TextHelper;

/**
 * The emoticon set: each emoticon has a key (the name of its picture) and the text code that
 * messages carry, such as ":)". Texts are shown with the codes replaced by pictures.
 * The app's built-in sticker pack is not part of this build's assets, so the default sticker
 * lists are empty.
 */
public class EmoticonUtils {
    private static final String TAG = EmoticonUtils.class.getSimpleName();
    private static final String ASSET_PATH = "file:///android_asset/emoticons/";

    private static final String[] EMOTICON_KEYS = {
            "emo_smile", "emo_grin", "emo_wink", "emo_sad", "emo_tongue", "emo_surprise",
            "emo_heart", "emo_kiss", "emo_cool", "emo_cry", "emo_angry", "emo_neutral"};
    private static final String[] EMOTICON_TEXTS = {
            ":)", ":D", ";)", ":(", ":P", ":O",
            "<3", ":*", "B-)", ":'(", ">:(", ":|"};
    // EMOTICON_TEXTS as they appear in XML-escaped text, in the same order; used by emoTextToTag.
    private static final String[] ESCAPED_CODES = escapeCodes();
    // Indexes into EMOTICON_TEXTS, longest code first (stable for equal lengths); used by
    // getSpanned.
    private static final Integer[] LONGEST_FIRST = longestFirst();
    private static final String[] EMOTICON_EMOJI = {
            "\uD83D\uDE42", "\uD83D\uDE00", "\uD83D\uDE09", "\uD83D\uDE41", "\uD83D\uDE1B", "\uD83D\uDE2E",
            "\u2764\uFE0F", "\uD83D\uDE18", "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE20", "\uD83D\uDE10"};
    private static final StickerItem[] NO_STICKERS = new StickerItem[0];
    private static final String[] NO_PATHS = new String[0];

    private EmoticonUtils() {
    }

    private static String[] escapeCodes() {
        String[] codes = new String[EMOTICON_TEXTS.length];
        for (int i = 0; i < EMOTICON_TEXTS.length; i++) {
            codes[i] = TextHelper.getInstant().escapeXml(EMOTICON_TEXTS[i]);
        }
        return codes;
    }

    private static Integer[] longestFirst() {
        Integer[] order = new Integer[EMOTICON_TEXTS.length];
        for (int i = 0; i < order.length; i++) order[i] = i;
        java.util.Arrays.sort(order, (a, b) -> EMOTICON_TEXTS[b].length() - EMOTICON_TEXTS[a].length());
        return order;
    }

    public static String[] getEmoticonKeys() {
        return EMOTICON_KEYS.clone();
    }

    public static String[] getEmoticonTexts() {
        return EMOTICON_TEXTS.clone();
    }

    /** The emoji that stands for the key, used when the key has no picture file; null if unknown. */
    static String getEmojiOfKey(String key) {
        for (int i = 0; i < EMOTICON_KEYS.length; i++) {
            if (EMOTICON_KEYS[i].equals(key)) return EMOTICON_EMOJI[i];
        }
        return null;
    }

    private static String getKeyOfText(String text) {
        for (int i = 0; i < EMOTICON_TEXTS.length; i++) {
            if (EMOTICON_TEXTS[i].equals(text)) return EMOTICON_KEYS[i];
        }
        return null;
    }

    /** Asset link of the picture of an emoticon given by key or code. */
    public static String getAssetPathEmoticon(String emoticon) {
        String key = getKeyOfText(emoticon);
        return ASSET_PATH + (key != null ? key : emoticon) + ".png";
    }

    /**
     * The XML-escaped text with each emoticon code replaced by an img tag whose source is the
     * key, for Html.fromHtml with EmoticonManager's image getter.
     */
    public static String emoTextToTag(String escapedText) {
        if (TextUtils.isEmpty(escapedText)) return escapedText;
        String[] codes = ESCAPED_CODES;
        StringBuilder result = new StringBuilder();
        int pos = 0;
        while (pos < escapedText.length()) {
            int found = -1;
            for (int i = 0; i < codes.length; i++) {
                if (escapedText.startsWith(codes[i], pos)
                        && (found < 0 || codes[i].length() > codes[found].length())) found = i;
            }
            if (found >= 0) {
                result.append("<img src=\"").append(EMOTICON_KEYS[found]).append("\"/>");
                pos += codes[found].length();
            } else if (escapedText.charAt(pos) == '&' && escapedText.indexOf(';', pos) > pos) {
                int end = escapedText.indexOf(';', pos) + 1;
                result.append(escapedText, pos, end);
                pos = end;
            } else {
                result.append(escapedText.charAt(pos));
                pos++;
            }
        }
        return result.toString();
    }

    /** The content with emoticon codes as pictures the size of the text. */
    public static Spanned getSpanned(Context context, String content, float textSize) {
        if (content == null) content = "";
        EmoticonManager manager = EmoticonManager.getInstance(context);
        int size = Math.round(textSize * 1.2f);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (int i : LONGEST_FIRST) {
            String code = EMOTICON_TEXTS[i];
            int index = content.indexOf(code);
            while (index >= 0) {
                if (builder.getSpans(index, index + code.length(), ImageSpan.class).length == 0) {
                    Drawable drawable = manager.getDrawable(EMOTICON_KEYS[i], size);
                    if (drawable != null) {
                        builder.setSpan(new ImageSpan(drawable, code), index, index + code.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                index = content.indexOf(code, index + code.length());
            }
        }
        return builder;
    }

    /** The text of an edited field with its emoticon pictures written back as their codes. */
    public static String getRawTextFromSpan(Editable editable) {
        if (editable == null) return "";
        StringBuilder sb = new StringBuilder(editable.toString());
        ImageSpan[] spans = editable.getSpans(0, editable.length(), ImageSpan.class);
        java.util.Arrays.sort(spans, (a, b) -> editable.getSpanStart(b) - editable.getSpanStart(a));
        for (ImageSpan span : spans) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            if (start < 0 || end > sb.length() || span.getSource() == null) continue;
            sb.replace(start, end, span.getSource());
        }
        return sb.toString();
    }

    /** Built-in stickers offered in the picker. */
    public static StickerItem[] getGeneralStickerDefault() {
        return NO_STICKERS;
    }

    /** Built-in stickers offered as quick replies. */
    public static StickerItem[] getQuickReplyStickerDefault() {
        return NO_STICKERS;
    }

    /** The built-in sticker with the id; null when there is none. */
    public static StickerItem getDefaultStickerByItemId(int itemId) {
        for (StickerItem item : NO_STICKERS) {
            if (item.getItemId() == itemId) return item;
        }
        return null;
    }

    /** Asset paths of the built-in stickers' pictures. */
    public static String[] getStickerImagePaths() {
        return NO_PATHS;
    }
}
