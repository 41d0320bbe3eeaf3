/*
 * Provides a generic RecyclerView adapter base whose list is held by an AsyncListDiffer.
 * Submitting a new list computes moves, changes and payloads off the main thread and then
 * dispatches them to this adapter. Subclasses supply the three comparison hooks that the differ's
 * callback forwards to. They read items through getCurrentList when binding and handling clicks.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseAdapterHelpCC<O> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The differ is bound to this adapter at construction, so it notifies the adapter directly.
     * The anonymous callback only delegates to the abstract hooks, whose names differ slightly
     * from DiffUtil's.
     */
    private AsyncListDiffer<O> asyncListDiffer = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<O>() {
        @Override
        public boolean areItemsTheSame(@NonNull O oldItem, @NonNull O newItem) {
            return areItemTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull O oldItem, @NonNull O newItem) {
            return areContentTheSame(oldItem, newItem);
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull O oldItem, @NonNull O newItem) {
            return getPayloadChange(oldItem, newItem);
        }
    });

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The default binding passes the raw item; a subclass that binds something else overrides
        // this.
        holder.setElement(getCurrentList().get(position));
    }

    public void submitList(List<O> list) {
        // Runs asynchronously, so getCurrentList and getItemCount return the old list until the
        // diff result is applied. Submitting the same list instance again is ignored by the
        // differ.
        asyncListDiffer.submitList(list);
    }

    protected abstract boolean areItemTheSame(@NonNull O oldItem, @NonNull O newItem);

    protected abstract boolean areContentTheSame(@NonNull O oldItem, @NonNull O newItem);

    /**
     * The returned Bundle becomes the payload given to the three-argument onBindViewHolder when
     * areItemTheSame is true but areContentTheSame is false.
     */
    protected abstract Bundle getPayloadChange(@NonNull O oldItem, @NonNull O newItem);

    public List<O> getCurrentList() {
        return asyncListDiffer.getCurrentList();
    }

    @Override
    public int getItemCount() {
        return asyncListDiffer.getCurrentList() == null ? 0 : asyncListDiffer.getCurrentList().size();
    }
}
