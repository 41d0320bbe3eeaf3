/*
 * Stand-in for the MPAndroidChart library, which no registry serves: only the members this app
 * calls. The legend of a chart (a colour box and the label of each data set, drawn bottom left).
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
