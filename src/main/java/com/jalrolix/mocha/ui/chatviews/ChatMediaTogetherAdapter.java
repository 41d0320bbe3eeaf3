/*
 * Adapts a mixed list to RecyclerView rows: SearchQuery items and MediaModel items of type 1 are
 * songs, other MediaModel items are videos, and anything else becomes an empty row. Songs and
 * videos both inflate the same music-together layout and holder, and binding hands the raw element
 * to the holder.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.holder.BaseViewHolder;

import java.util.ArrayList;

public class ChatMediaTogetherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_SONG = 1;
    private final int TYPE_VIDEO = 2;
    private final int TYPE_EMPTY = 0;

    private ArrayList<Object> mData;

    public ChatMediaTogetherAdapter() {
        mData = new ArrayList<>();
    }

    /**
     * Null or empty input is ignored and the previous list is kept; a non-empty list is stored by
     * reference, and no change notification is sent here.
     */
    public void setData(ArrayList<Object> datas) {
        if (CollectionUtils.isNotEmpty(datas)) {
            mData = datas;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SONG) {
            View view = inflater.inflate(R.layout.layout_item_chat_music_together, parent, false);
            return new MusicTogetherHolder(view);
        } else if (viewType == TYPE_VIDEO) {
            View view = inflater.inflate(R.layout.layout_item_chat_music_together, parent, false);
            return new MusicTogetherHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_empty, parent, false);
            return new EmptyHolder(view);
        }
    }

    /**
     * Every holder is cast to BaseViewHolder, so each holder type created above must extend it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).setElement(mData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // A MediaModel whose type is not 1 counts as a video; objects of any other class fall
        // through to TYPE_EMPTY.
        if (CollectionUtils.isNotEmpty(mData)) {
            Object value = mData.get(position);
            if (value instanceof SearchQuery) {
                return TYPE_SONG;
            } else if (value instanceof MediaModel) {
                // kiem tra xem la video hay song
                return ((MediaModel) value).getType() == 1 ? TYPE_SONG : TYPE_VIDEO;
            }
        }
        return TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
