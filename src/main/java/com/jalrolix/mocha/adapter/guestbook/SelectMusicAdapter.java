/*
 * Lists Song items in a RecyclerView, one SelectMusicHolder per row, giving each holder its song
 * through setElement on every bind. When a RecyclerClickListener has been set, it is attached to
 * holders as they are created and wired on each bind with the row's position and song.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.guestbook.Song;
import com.jalrolix.mocha.holder.guestbook.SelectMusicHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class SelectMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list, kept by reference; null means no rows.
     */
    private ArrayList<Song> listItems;
    private RecyclerClickListener mRecyclerClickListener;

    public SelectMusicAdapter(Context mContext, ArrayList<Song> listItems) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.listItems = listItems;
    }

    public void setListItems(ArrayList<Song> listItems) {
        this.listItems = listItems;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null-safe count, so an adapter built with a null list shows no rows instead of
        // throwing.
        if (listItems == null) return 0;
        else return listItems.size();

    }

    public Object getItem(int pos) {
        // Unchecked index; RecyclerView only passes positions below getItemCount.
        return listItems.get(pos);
    }


    @Override
    public int getItemViewType(int position) {
        // A single row layout, so a constant type is enough.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

                View view = inflater.inflate(R.layout.holder_song, viewGroup, false);
            SelectMusicHolder viewHolder = new SelectMusicHolder(view, mContext);
        // Only holders created after setRecyclerClickListener get the listener here.
        if (mRecyclerClickListener != null) {
            viewHolder.setRecyclerClickListener(mRecyclerClickListener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((SelectMusicHolder) holder).setElement(getItem(position));
        // Re-wired on each bind because recycled holders move to new positions.
        if (mRecyclerClickListener != null) {
            ((SelectMusicHolder) holder).setViewClick(position, getItem(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids, which change if songs are inserted or reordered.
        return position;
    }
}
