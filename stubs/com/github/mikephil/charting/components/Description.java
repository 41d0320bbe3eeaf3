/*
 * Stand-in for the MPAndroidChart library, which no registry serves: only the members this app
 * calls. The description text of a chart (drawn bottom right when enabled).
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean mEnabled = true;
    private String mText = "Description Label";

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
