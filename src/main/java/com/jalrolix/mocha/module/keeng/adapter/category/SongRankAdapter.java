/*
 * Shows a list of AllModel items in a RecyclerView, using the video-rank layout for items of type
 * 3 and the song layout for every other item, null included. The position and listen-count flags
 * are copied into each MediaHolder when it is created, so they must be set before the list first
 * lays out. Changing them later affects only holders created afterwards. Binding hands the item,
 * possibly null, straight to MediaHolder.bind.
 */
package com.jalrolix.mocha.module.keeng.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.holder.MediaHolder;
import com.jalrolix.mocha.module.keeng.model.AllModel;

import java.util.List;

/**
 * The songs or videos of a chart, with their places; rows report taps to the screen's listener.
 */
public class SongRankAdapter extends BaseAdapter<MediaHolder> {
    private static final int TYPE_SONG = 1;
    private static final int TYPE_VIDEO = 3;

    private final List<AllModel> mDatas;
    private boolean hasPosition;
    /**
     * Listen counts are shown unless turned off, while hasPosition starts false.
     */
    private boolean hasListenNo = true;

    public SongRankAdapter(Context context, List<AllModel> datas, String tag) {
        super(context);
        mDatas = datas;
        mTag = tag;
    }

    public void setHasPosition(boolean hasPosition) {
        this.hasPosition = hasPosition;
    }

    public void setHasListenNo(boolean hasListenNo) {
        this.hasListenNo = hasListenNo;
    }

    public AllModel getItem(int position) {
        // Returns null instead of throwing for a missing list or an out-of-range position, and the
        // bind path passes that null on.
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        AllModel item = getItem(position);
        // Every type other than 3 falls back to the song row; for example, a type 2 item or a null
        // item gets TYPE_SONG.
        return item != null && item.getType() == TYPE_VIDEO ? TYPE_VIDEO : TYPE_SONG;
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_VIDEO ? R.layout.holder_media_video_rank : R.layout.holder_media_song;
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        MediaHolder holder = new MediaHolder(view, mOnClickMedia);
        // The flags are read once here, so later calls to the setters do not reach holders that
        // already exist.
        holder.setHasPosition(hasPosition).setHasListenNo(hasListenNo).setHasOption(true);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
        holder.bind(mContext, getItem(position));
    }
}
