package com.jalrolix.mocha.module.community.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the community screens: keeps its own copy of the rows and refreshes the list
 * when rows are replaced or added.
 */
public abstract class BaseAdapter<Model, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final String TAG = BaseAdapter.class.getSimpleName();
    private final List<Model> mItems = new ArrayList<>();

    /**
     * The adapter's own list; changes made to it show after the next notify.
     */
    public List<Model> getItems() {
        return mItems;
    }

    /**
     * Null for a position outside the list.
     */
    @Nullable
    public Model getItem(int position) {
        if (position < 0 || position >= mItems.size()) return null;
        return mItems.get(position);
    }

    /**
     * Replaces all rows; a null list empties the adapter.
     */
    public void updateItems(@Nullable List<? extends Model> items) {
        if (items != mItems) {
            mItems.clear();
            if (items != null) mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Puts the rows above the current ones, keeping their order.
     */
    public void addItemsTop(@Nullable List<? extends Model> items) {
        if (items == null || items.isEmpty()) return;
        mItems.addAll(0, items);
        notifyItemRangeInserted(0, items.size());
    }

    public void addItem(Model item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
