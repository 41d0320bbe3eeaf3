/*
 * AppCompatTextView whose text EmoTextHelper builds: setEmoticon renders emoticons at the view's
 * text size, and setEmoticonWithTag also turns the listed tags into spans that report to
 * onClickTag. Touch events go through EmoTextHelper.onTouchEvent, which is handed the normal
 * TextView handler as its fallback. Empty or null content clears the text in both setters.
 */
package com.jalrolix.mocha.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.ui.textview.EmoTextHelper;

import java.util.ArrayList;

/**
 * Text view for social texts (statuses, comments) with emoticons and clickable tags: a tap on a
 * tagged name reports that user through TagMocha.OnClickTag.
 */
public class TagTextView extends AppCompatTextView {
    private static final String TAG = TagTextView.class.getSimpleName();

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmoticon(Context context, String content, int id, Object entry) {
        if (TextUtils.isEmpty(content)) {
            setText("");
            return;
        }
        // The text size is read once here and handed to the helper, so set the text size before
        // calling.
        setText(EmoTextHelper.getEmoticonSpanned(context, content, getTextSize()));
    }

    public void setEmoticonWithTag(Context context, String content, int id, Object entry,
                                   ArrayList<TagMocha> listTag, TagMocha.OnClickTag onClickTag) {
        if (TextUtils.isEmpty(content)) {
            setText("");
            return;
        }
        setText(EmoTextHelper.getTagSpanned(context, content, getTextSize(), listTag, onClickTag, 0));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super::onTouchEvent is passed as a method reference, so the helper can fall back to
        // normal TextView touch handling.
        return EmoTextHelper.onTouchEvent(this, event, super::onTouchEvent);
    }
}
