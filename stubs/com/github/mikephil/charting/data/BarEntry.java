/*
 * Stand-in for the MPAndroidChart library, which no registry serves: only the members this app
 * calls. One bar: its x position and height.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
