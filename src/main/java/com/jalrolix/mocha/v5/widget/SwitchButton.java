/*
 * A SwitchCompat that passes each of the three standard view constructors straight to its
 * superclass and adds no behaviour of its own.
 */
package com.jalrolix.mocha.v5.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On / off switch of the v5 settings screens.
 */
public class SwitchButton extends SwitchCompat {
    private static final String TAG = SwitchButton.class.getSimpleName();

    public SwitchButton(Context context) {
        super(context);
    }

    /**
     * The constructor used when the switch is inflated from a layout.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
