/*
 * Shows a list of untyped objects as song rows. Each row is a SongHolder inflated from holder_song
 * and given the icon callback from the constructor. Every bind sets the row's content and then its
 * click position and item. getItemCount treats a null list as empty. The recycler click listener
 * is handed to each new holder as it stands, even when null, so only holders created after
 * setRecyclerClickListener receive it.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.SongHolder;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ClickListener.IconListener mCallBack;
    private ArrayList<Object> listObj;
    private RecyclerClickListener mRecyclerClickListener;

    public SongAdapter(Context context, ArrayList<Object> arrayList, ClickListener.IconListener iconListener) {
        this.listObj = arrayList;
        this.mContext = context;
        this.mCallBack = iconListener;
    }

    /**
     * Replaces the list reference without notifying observers.
     */
    public void setListObject(ArrayList<Object> list) {
        this.listObj = list;
    }

    public void setRecyclerClickListener(RecyclerClickListener recyclerClickListener) {
        this.mRecyclerClickListener = recyclerClickListener;
    }

    public int getItemCount() {
        ArrayList<Object> arrayList = this.listObj;
        // A null or empty list yields 0, so RecyclerView never asks to bind a position from a null
        // list.
        return (arrayList == null || arrayList.isEmpty()) ? 0 : this.listObj.size();
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public int getItemViewType(int i) {
        // Falls back to the default type, so there is a single holder pool and the SongHolder cast
        // in onBindViewHolder holds.
        return super.getItemViewType(i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.holder_song, viewGroup, false);
        SongHolder songHolder = new SongHolder(inflate, this.mContext, this.mCallBack);
        // The listener may still be null here if setRecyclerClickListener has not been called yet.
        songHolder.setRecyclerClickListener(this.mRecyclerClickListener);
        return songHolder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((SongHolder) viewHolder).setElement(this.listObj.get(i));
        ((BaseViewHolder) viewHolder).setViewClick(i, this.listObj.get(i));
    }
}
