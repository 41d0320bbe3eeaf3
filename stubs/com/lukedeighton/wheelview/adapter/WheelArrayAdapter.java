/*
 * Stand-in for the WheelView library, which no registry serves: only the members this app calls.
 * An adapter over a list of items; subclasses give the drawable of each item (null: the wheel
 * draws the item's text on a coloured segment).
 */
package com.lukedeighton.wheelview.adapter;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class WheelArrayAdapter<T> {
    private final List<T> mItems;

    public WheelArrayAdapter(List<T> items) {
        mItems = items;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public abstract Drawable getDrawable(int position);
}
