package com.jalrolix.mocha.ui.ListviewExpandable;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter over a list of items (usable for lists and spinners); subclasses make the row
 * views.
 */
public abstract class ArrayAdapter<T> extends BaseAdapter {
    private static final String TAG = ArrayAdapter.class.getSimpleName();

    protected final List<T> mItems;

    /**
     * @param items the items; the list is used as it is (changes show after notifyDataSetChanged)
     */
    public ArrayAdapter(List<T> items) {
        mItems = items != null ? items : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
