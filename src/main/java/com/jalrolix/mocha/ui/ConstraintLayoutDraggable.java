package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout used as the root of the link and image suggestion bars of the chat footer.
 */
public class ConstraintLayoutDraggable extends ConstraintLayout {
    private static final String TAG = ConstraintLayoutDraggable.class.getSimpleName();

    public ConstraintLayoutDraggable(Context context) {
        super(context);
    }

    public ConstraintLayoutDraggable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutDraggable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
