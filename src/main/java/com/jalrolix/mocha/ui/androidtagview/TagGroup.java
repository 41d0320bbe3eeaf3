/*
 * Lays tag views out in wrapping rows by inheriting FlowLayout unchanged; each of the three
 * constructors only passes its arguments to the matching FlowLayout constructor.
 */
package com.jalrolix.mocha.ui.androidtagview;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrolix.mocha.ui.FlowLayout;

/**
 * Group of tags (names, channels) laid out in wrapping rows.
 */
public class TagGroup extends FlowLayout {
    private static final String TAG = TagGroup.class.getSimpleName();

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
