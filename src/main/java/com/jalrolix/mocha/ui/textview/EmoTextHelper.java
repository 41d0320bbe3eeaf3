package com.jalrolix.mocha.ui.textview;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.TagHelper;
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the text of the emoticon text views: emoticon images, clickable tags (@name) and
 * clickable "smart text" (phone numbers, mail addresses, web links, app links), and handles taps
 * on those spans without taking clicks and long clicks away from the view.
 */
public final class EmoTextHelper {
    private static final String TAG = EmoTextHelper.class.getSimpleName();

    /**
     * Types passed to SmartTextClickListener.onSmartTextClick.
     */
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_URL = 3;
    public static final int TYPE_SCHEMA = 4;

    private static final Pattern SCHEMA_PATTERN = Pattern.compile("\\b[a-z][a-z0-9+.\\-]*://[^\\s]+",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern PHONE_PATTERN = Pattern.compile("(\\+?\\d[\\d .\\-]{6,16}\\d)");

    private EmoTextHelper() {
    }

    /**
     * Content with its emoticon codes turned into images sized for the given text size.
     */
    public static Spanned getEmoticonSpanned(Context context, String content, float textSize) {
        if (TextUtils.isEmpty(content)) {
            return new SpannableString("");
        }
        Spanned spanned = null;
        try {
            spanned = EmoticonUtils.getSpanned(context, content, textSize);
        } catch (Exception e) {
            Log.e(TAG, "getEmoticonSpanned", e);
        }
        return spanned != null ? spanned : new SpannableString(content);
    }

    /**
     * Content with tags shown by contact name (clickable when onClickTag is set) and emoticons as
     * images.
     */
    public static SpannableStringBuilder getTagSpanned(Context context, String content, float textSize,
                                                       ArrayList<TagMocha> listTag,
                                                       final TagMocha.OnClickTag onClickTag, int tagColor) {
        String text = content == null ? "" : content;
        if (listTag != null && !listTag.isEmpty()) {
            ApplicationController app = (ApplicationController) context.getApplicationContext();
            text = TagHelper.getTextTagCopy(text, listTag, app);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(getEmoticonSpanned(context, text, textSize));
        if (listTag == null || listTag.isEmpty()) {
            return builder;
        }
        String plain = builder.toString();
        int from = 0;
        for (final TagMocha tag : listTag) {
            final String name = tag.getContactName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            int start = plain.indexOf(name, from);
            if (start < 0) {
                start = plain.indexOf(name);
            }
            if (start < 0) {
                continue;
            }
            int end = start + name.length();
            builder.setSpan(new ColorClickSpan(tagColor, true) {
                @Override
                public void onClick(View widget) {
                    if (onClickTag != null) {
                        onClickTag.OnClickUser(tag.getMsisdn(), name);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end;
        }
        return builder;
    }

    /**
     * Makes phone numbers, mail addresses, web links and app links of the text clickable; a tap
     * reports the text and its type to the listener. Ranges that already hold a clickable span
     * (tags) are left alone.
     */
    public static void addSmartText(SpannableStringBuilder builder, final SmartTextClickListener listener,
                                    int linkColor) {
        if (listener == null || builder.length() == 0) {
            return;
        }
        String text = builder.toString();
        addMatches(builder, text, SCHEMA_PATTERN, TYPE_SCHEMA, listener, linkColor);
        addMatches(builder, text, Patterns.EMAIL_ADDRESS, TYPE_EMAIL, listener, linkColor);
        addMatches(builder, text, Patterns.WEB_URL, TYPE_URL, listener, linkColor);
        addMatches(builder, text, PHONE_PATTERN, TYPE_PHONE, listener, linkColor);
    }

    private static void addMatches(SpannableStringBuilder builder, String text, Pattern pattern, final int type,
                                   final SmartTextClickListener listener, int linkColor) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (builder.getSpans(start, end, ClickableSpan.class).length > 0) {
                continue;
            }
            String value = matcher.group();
            if (type == TYPE_URL && !value.contains(".")) {
                continue;
            }
            if (type == TYPE_PHONE) {
                value = value.replaceAll("[ .\\-]", "");
            } else if (type == TYPE_SCHEMA && value.toLowerCase().startsWith("http")) {
                // plain web links are reported as URL
                continue;
            } else if (type == TYPE_URL && !value.contains("://")) {
                // a link without a scheme is handed on as http, the form the link handling opens
                value = "http://" + value;
            }
            final String smartText = value;
            builder.setSpan(new ColorClickSpan(linkColor, false) {
                @Override
                public void onClick(View widget) {
                    listener.onSmartTextClick(smartText, type);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Html content (bold, colours, links of the markup) as Spanned.
     */
    public static Spanned fromHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return new SpannableString("");
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static int resolveColor(Context context, int colorRes) {
        if (colorRes == 0) {
            return 0;
        }
        try {
            return ContextCompat.getColor(context, colorRes);
        } catch (Exception e) {
            Log.e(TAG, "resolveColor", e);
            return 0;
        }
    }

    /**
     * The super.onTouchEvent of the view that forwards its touches here.
     */
    public interface SuperTouch {
        boolean onTouchEvent(MotionEvent event);
    }

    /**
     * Touch handling of the emoticon text views: a short tap on a clickable span (tag or smart
     * text) runs that span instead of the view's click; everything else (click and long click of
     * the view, for example the long press menu of a chat bubble) goes to the view as usual.
     */
    public static boolean onTouchEvent(TextView view, MotionEvent event, SuperTouch superTouch) {
        ClickableSpan span = findSpan(view, event);
        if (span != null && event.getActionMasked() == MotionEvent.ACTION_UP
                && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            superTouch.onTouchEvent(cancel);
            cancel.recycle();
            span.onClick(view);
            return true;
        }
        boolean handled = superTouch.onTouchEvent(event);
        return handled || span != null;
    }

    private static ClickableSpan findSpan(TextView view, MotionEvent event) {
        CharSequence text = view.getText();
        Layout layout = view.getLayout();
        if (!(text instanceof Spanned) || layout == null) {
            return null;
        }
        int x = (int) event.getX() - view.getTotalPaddingLeft() + view.getScrollX();
        int y = (int) event.getY() - view.getTotalPaddingTop() + view.getScrollY();
        if (y < 0 || y > layout.getHeight()) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        return spans.length == 0 ? null : spans[0];
    }

    /**
     * Clickable span drawn in the given colour (or the link colour of the text when 0), bold for
     * tags and underlined for links.
     */
    public abstract static class ColorClickSpan extends ClickableSpan {
        private final int mColor;
        private final boolean mTag;

        ColorClickSpan(int color, boolean tag) {
            this.mColor = color;
            this.mTag = tag;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if (mColor != 0) {
                ds.setColor(mColor);
            }
            if (mTag) {
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }
    }
}
