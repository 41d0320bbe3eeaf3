package com.jalrolix.mocha.ui.androidtagview;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrolix.mocha.ui.FlowLayout;

/**
 * Container of tag chips (for example the genres of a movie), laid out in wrapping rows.
 */
public class TagContainerLayout extends FlowLayout {
    private static final String TAG = TagContainerLayout.class.getSimpleName();

    public TagContainerLayout(Context context) {
        super(context);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
