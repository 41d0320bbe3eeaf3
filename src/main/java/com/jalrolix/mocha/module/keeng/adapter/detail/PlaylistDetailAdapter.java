/*
 * Lists a playlist's AllModel items, inflating the playlist video layout for type 3 and the song
 * layout otherwise. Each row is filled through AlbumDetailAdapter.bindMedia. Taps go to the
 * PlaylistDetailListener given to setListener, and onLoadMore is called each time the last
 * position is bound.
 */
package com.jalrolix.mocha.module.keeng.adapter.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.model.AllModel;

import java.util.List;

/**
 * The songs (one per row) or videos (a grid of covers) of a playlist. Binding the last row asks the
 * listener for the next page.
 */
public class PlaylistDetailAdapter extends BaseAdapter<BaseHolder> {
    private static final int TYPE_SONG = 1;
    private static final int TYPE_VIDEO = 3;

    private final List<AllModel> mDatas;
    private BaseListener.PlaylistDetailListener mListener;

    public PlaylistDetailAdapter(Context context, List<AllModel> datas) {
        super(context);
        mDatas = datas;
    }

    public void setListener(BaseListener.PlaylistDetailListener listener) {
        mListener = listener;
    }

    public AllModel getItem(int position) {
        // Returns null for a missing list or an out-of-range position.
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        AllModel item = getItem(position);
        // Type 3 gives the video layout; any other type, or a null item, gives the song layout.
        return item != null && item.getType() == TYPE_VIDEO ? TYPE_VIDEO : TYPE_SONG;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_VIDEO ? R.layout.holder_detail_playlist_type_video : R.layout.holder_detail_playlist_type_song;
        return new BaseHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        AllModel item = getItem(position);
        if (item == null) return;
        // The shared filler hides the listen count below 1 and picks the video or song cover from
        // the item's type.
        AlbumDetailAdapter.bindMedia(mContext, holder.itemView, item);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, so it reflects inserts and removals since
            // binding.
            if (mListener != null) mListener.onClickMedia(v, holder.getAdapterPosition());
        });
        View option = holder.itemView.findViewById(R.id.button_option);
        if (option != null) option.setOnClickListener(v -> {
            // The option tap passes the item captured at bind time.
            if (mListener != null) mListener.onClickOptionMedia(v, item);
        });
        // Example: with 10 items, each bind of position 9 asks for the next page again.
        if (position == getItemCount() - 1 && mListener != null) {
            mListener.onLoadMore();
        }
    }
}
