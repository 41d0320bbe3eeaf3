package com.jalrolix.mocha.module.utilities.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class as simplify of BaseAdapter, which hold simple adapter (single item layout),
 * then user's only need to provide layout id and binding data quickly.
 * @param <T> data binder
 */
public abstract class BaseAdapterAutoHolder<T> extends BaseAdapter<T, BaseAdapterAutoHolder<T>.BaseViewHolder> {
    /**
     * A single holder type with no cached views. Subclasses look up views in onBindView.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public BaseAdapterAutoHolder<T>.BaseViewHolder getViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(View view, int position) {
        // Resolves the item at the position so subclasses receive typed data.
        onBindView(view, getItem(position), position);
    }
    public abstract void onBindView(View view, T data, int position);
}
