/*
 * Displays its own copy of a song list. setData replaces that copy wholesale and then redraws
 * every row with notifyDataSetChanged. Every ItemSongV2ViewHolder receives the same Listener when
 * it is created, and each bind hands it one AllModel.
 */
package com.jalrolix.mocha.module.keeng.adapter.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemSongV2Binding;
import com.jalrolix.mocha.module.keeng.holder.ItemSongV2ViewHolder;
import com.jalrolix.mocha.module.keeng.model.AllModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Songs in the compact row of item_song_v2: cover, name, listen count and a menu icon.
 */
public class SongAdapter extends RecyclerView.Adapter<ItemSongV2ViewHolder> {
    private static final String TAG = "SongAdapter";

    /**
     * A tap on a row (isMenu false) or on its menu icon (isMenu true).
     */
    public interface Listener {
        void onCLick(AllModel model, boolean isMenu, int position);
    }

    /**
     * Because the adapter owns this copy, changes to the list passed to setData do not appear
     * until setData is called again.
     */
    private final List<AllModel> mDatas = new ArrayList<>();
    /**
     * Every holder shares this listener; it is fixed at construction and never replaced.
     */
    private final Listener mListener;

    public SongAdapter(Listener listener) {
        mListener = listener;
    }

    public void setData(List<AllModel> datas) {
        mDatas.clear();
        // A null list simply clears the copy, leaving zero rows.
        if (datas != null) mDatas.addAll(datas);
        // Redraws all rows, since no diff against the old list is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemSongV2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSongV2Binding binding = ItemSongV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemSongV2ViewHolder(binding, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSongV2ViewHolder holder, int position) {
        // Positions always come from mDatas.size(), so get() stays within range.
        holder.bindData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
