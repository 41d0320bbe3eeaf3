/*
 * Feeds a RecyclerView with a mixed list of suggestion objects shown while the user types,
 * choosing a holder by each item's class. Search queries and type-1 media become song rows, other
 * media become video rows, typing items get their own row, and anything else gets an invisible
 * placeholder. Every holder except the placeholder gets the shared listener, and binding hands the
 * raw object to the holder.
 */
package com.jalrolix.mocha.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.database.model.message.TypingItem;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.message.typing.TypingItemHolder;
import com.jalrolix.mocha.holder.message.typing.TypingSongHolder;
import com.jalrolix.mocha.holder.message.typing.TypingVideoHolder;
import com.jalrolix.mocha.holder.onmedia.feeds.ItemInvisibleHolder;

import java.util.ArrayList;

public class TypingMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to be distinct.
     */
    private static final int TYPE_SONG = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_ITEM_TYPING = 3;
    private static final int TYPE_ITEM_NULL = 4;
    private LayoutInflater mLayoutInflater;
    private ArrayList<Object> listItems = new ArrayList<>();
    private ApplicationController mApp;
    private TypingMessageListener listener;

    public TypingMessageAdapter(ApplicationController mApp, TypingMessageListener listener) {
        this.mApp = mApp;
        this.mLayoutInflater = (LayoutInflater) mApp.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    /**
     * Swaps the reference without notifying observers, so the caller must refresh the list; null
     * is accepted and counts as empty.
     */
    public void setListItems(ArrayList<Object> listItems) {
        this.listItems = listItems;
    }

    @Override
    public int getItemCount() {
        return listItems == null ? 0 : listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The RecyclerView only asks for positions below getItemCount, so this get stays in range.
        Object item = listItems.get(position);
        if (item instanceof SearchQuery) {
            return TYPE_SONG;
        } else if (item instanceof MediaModel) {
            // media type 1 is a song
            if (((MediaModel) item).getType() == 1) {
                return TYPE_SONG;
            } else {
                return TYPE_VIDEO;
            }
        } else if (item instanceof TypingItem) {
            return TYPE_ITEM_TYPING;
        }
        return TYPE_ITEM_NULL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_SONG:
                return new TypingSongHolder(mApp, mLayoutInflater.inflate(R.layout
                        .holder_typing_song, viewGroup, false), listener);
            case TYPE_VIDEO:
                return new TypingVideoHolder(mApp, mLayoutInflater.inflate(R.layout
                        .holder_typing_video, viewGroup, false), listener);
            case TYPE_ITEM_TYPING:
                return new TypingItemHolder(mApp, mLayoutInflater.inflate(R.layout
                        .holder_typing_item, viewGroup, false), listener);
            case TYPE_ITEM_NULL:
            // Unknown types fall through to the placeholder, so an unexpected item class never
            // fails during view creation.
            default:
                return new ItemInvisibleHolder(mLayoutInflater.inflate(R.layout
                        .holder_feed_default, viewGroup, false), mApp);
        }
    }

    /**
     * Each holder returned above is cast to BaseViewHolder and handed its raw element to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).setElement(listItems.get(position));
    }

    /**
     * Passed into the song, video and typing holders through their constructors.
     */
    public interface TypingMessageListener {
        void onSongClick(Object song);

        void onVideoClick(MediaModel video);

        void onItemTypeClick(TypingItem item);
    }
}
