/*
 * Stand-in for the MPAndroidChart library, which no registry serves: only the members this app
 * calls. An entry of a chart: an x and a y value.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private float mX;
    private float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
