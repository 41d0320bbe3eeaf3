/*
 * Feeds a paging RecyclerView with one full-size page per StrangerSticky in the list. Binding only
 * installs a click handler that hands that page's sticky to the listener. The list reference is
 * shared with the caller and swapped by setStrangerList, so the caller must notify the adapter
 * afterwards for the page count to be read again.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.StrangerSticky;
import com.jalrolix.mocha.listeners.StrangerStickyInteractionListener;

import java.util.ArrayList;

/**
 * Pages of the banner above the stranger music list; a press on a page goes to the listener.
 */
public class StrangerStickyPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = StrangerStickyPageAdapter.class.getSimpleName();

    private final LayoutInflater mLayoutInflater;
    private final StrangerStickyInteractionListener mListener;
    /**
     * May be null, in which case getItemCount reports zero and onBindViewHolder is never asked to
     * read it.
     */
    private ArrayList<StrangerSticky> mStrangerList;

    public StrangerStickyPageAdapter(Context context, ArrayList<StrangerSticky> strangerList, StrangerStickyInteractionListener listener) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mStrangerList = strangerList;
        this.mListener = listener;
    }

    public void setStrangerList(ArrayList<StrangerSticky> strangerList) {
        this.mStrangerList = strangerList;
    }

    @Override
    public int getItemCount() {
        return mStrangerList == null ? 0 : mStrangerList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.stranger_sticky_holder, parent, false);
        // Replaces the params taken from the layout file, so every page fills the whole parent in
        // both directions whatever the layout declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The sticky is captured as a final local, so a press reports the item bound to this row
        // until the row is rebound.
        final StrangerSticky sticky = mStrangerList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onBannerClick(sticky);
            }
        });
    }
}
