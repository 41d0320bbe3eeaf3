/*
 * Subclass of the material FloatingActionButton that adds no behaviour; all three constructors
 * pass straight to the parent's, so it can be used in layouts under this package.
 */
package com.jalrolix.mocha.ui.FloatButton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round floating action button (material) of the music screens.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    private static final String TAG = FloatingActionButton.class.getSimpleName();

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
