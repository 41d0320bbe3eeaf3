package com.jalrolix.mocha.ui.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.EmoTextViewListChat;

import java.util.ArrayList;

/**
 * Chat bubble text that also shows tags: tagged people appear by name, in the given colour, and a
 * tap on a name reports that user through TagMocha.OnClickTag.
 */
public class EmoTagTextViewListChat extends EmoTextViewListChat {
    private static final String TAG = EmoTagTextViewListChat.class.getSimpleName();

    public EmoTagTextViewListChat(Context context) {
        super(context);
    }

    public EmoTagTextViewListChat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoTagTextViewListChat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Message content with emoticons and smart text, the links drawn in the colour colorRes
     * (0 keeps the link colour of the text).
     */
    public void setEmoticonChat(String content, int id, SmartTextClickListener smartTextListener,
                                View.OnLongClickListener longClickListener, Object message, int colorRes) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                EmoTextHelper.getEmoticonSpanned(getContext(), content, getTextSize()));
        EmoTextHelper.addSmartText(text, smartTextListener, EmoTextHelper.resolveColor(getContext(), colorRes));
        showText(text, longClickListener);
    }

    /**
     * Message content with tags, emoticons and smart text; tags and links drawn in the colour
     * colorRes (0 keeps the link colour of the text).
     */
    public void setEmoticonWithTag(Context context, String content, int id, Object message,
                                   ArrayList<TagMocha> listTag, TagMocha.OnClickTag onClickTag,
                                   SmartTextClickListener smartTextListener,
                                   View.OnLongClickListener longClickListener, int colorRes) {
        int color = EmoTextHelper.resolveColor(getContext(), colorRes);
        SpannableStringBuilder text = EmoTextHelper.getTagSpanned(context, content, getTextSize(), listTag,
                onClickTag, color);
        EmoTextHelper.addSmartText(text, smartTextListener, color);
        showText(text, longClickListener);
    }
}
