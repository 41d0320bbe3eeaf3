package com.android.editor.sticker.textutils;

import android.graphics.Color;

/**
 * One entry of the text colour grid: a colour parsed from its "#RRGGBB" string and whether it is
 * the one in use.
 */
public class ColorSelector {

    private static final String TAG = "ColorSelector";

    private int color;
    private boolean isSelected;

    public ColorSelector(String colorString) {
        this.color = Color.parseColor(colorString.trim());
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
