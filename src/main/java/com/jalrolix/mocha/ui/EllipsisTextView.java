package com.jalrolix.mocha.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.ui.textview.EmoTextHelper;

import java.util.ArrayList;

/**
 * Text view for short texts that may hold emoticons and tags (titles, statuses, last messages);
 * the layout's maxLines and ellipsize cut it, emoticon images included.
 */
public class EllipsisTextView extends AppCompatTextView {
    private static final String TAG = EllipsisTextView.class.getSimpleName();

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the content with its emoticons as images.
     *
     * @param id    identifies the content (a hash of it or the id of its owner)
     * @param entry the object the content belongs to
     */
    public void setEmoticon(Context context, String content, int id, Object entry) {
        if (TextUtils.isEmpty(content)) {
            setText("");
            return;
        }
        setText(EmoTextHelper.getEmoticonSpanned(context, content, getTextSize()));
    }

    /**
     * Shows a profile status: one paragraph (line breaks become spaces) with emoticons.
     */
    public void setEmoticonStatus(Context context, String status, int id, Object entry) {
        if (TextUtils.isEmpty(status)) {
            setText("");
            return;
        }
        String oneLine = status.replace("\r", "").replace('\n', ' ');
        setText(EmoTextHelper.getEmoticonSpanned(context, oneLine, getTextSize()));
    }

    /**
     * Shows the content with its tags replaced by the tagged people's names (in bold) and its
     * emoticons as images.
     */
    public void setEmoticonWithTag(Context context, String content, int id, Object entry,
                                   ArrayList<TagMocha> listTag) {
        if (TextUtils.isEmpty(content)) {
            setText("");
            return;
        }
        SpannableStringBuilder text = EmoTextHelper.getTagSpanned(context, content, getTextSize(), listTag,
                null, 0);
        setText(text);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return EmoTextHelper.onTouchEvent(this, event, super::onTouchEvent);
    }
}
