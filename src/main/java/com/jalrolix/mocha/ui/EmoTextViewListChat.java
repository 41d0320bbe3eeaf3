package com.jalrolix.mocha.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.textview.EmoTextHelper;

/**
 * Text of a chat bubble: emoticons as images and clickable smart text (phone numbers, mail
 * addresses, links) reported to a SmartTextClickListener; a long press goes to the given
 * long-click listener (the bubble's menu).
 */
public class EmoTextViewListChat extends AppCompatTextView {
    private static final String TAG = EmoTextViewListChat.class.getSimpleName();

    public EmoTextViewListChat(Context context) {
        super(context);
    }

    public EmoTextViewListChat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoTextViewListChat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Message content with emoticons and smart text.
     *
     * @param id      id of the message
     * @param message the message shown
     */
    public void setEmoticon(String content, int id, SmartTextClickListener smartTextListener,
                            View.OnLongClickListener longClickListener, Object message) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                EmoTextHelper.getEmoticonSpanned(getContext(), content, getTextSize()));
        EmoTextHelper.addSmartText(text, smartTextListener, 0);
        showText(text, longClickListener);
    }

    /**
     * Plain text (no emoticon decoding) with smart text.
     */
    public void setNormalText(String content, SmartTextClickListener smartTextListener,
                              View.OnLongClickListener longClickListener) {
        SpannableStringBuilder text = new SpannableStringBuilder(content == null ? "" : content);
        EmoTextHelper.addSmartText(text, smartTextListener, 0);
        showText(text, longClickListener);
    }

    /**
     * Html content (for example a bold name in a notice) with smart text.
     */
    public void setTextHtml(String html, SmartTextClickListener smartTextListener,
                            View.OnLongClickListener longClickListener) {
        SpannableStringBuilder text = new SpannableStringBuilder(EmoTextHelper.fromHtml(html));
        EmoTextHelper.addSmartText(text, smartTextListener, 0);
        showText(text, longClickListener);
    }

    protected void showText(CharSequence text, View.OnLongClickListener longClickListener) {
        setText(TextUtils.isEmpty(text) ? "" : text);
        if (longClickListener != null) {
            setOnLongClickListener(longClickListener);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return EmoTextHelper.onTouchEvent(this, event, super::onTouchEvent);
    }
}
