package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of the status editor. Emoticons are inserted into it as image spans by the screen
 * (EmoticonUtils.getSpanned) and read back with EmoticonUtils.getRawTextFromSpan.
 */
public class EmoEditText extends AppCompatEditText {
    private static final String TAG = EmoEditText.class.getSimpleName();

    public EmoEditText(Context context) {
        super(context);
    }

    public EmoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
