/*
 * Lists the AllModel items of an album, inflating the video layout for type 3 and the song layout
 * otherwise. Each row is filled by the static bindMedia, which PlaylistDetailAdapter also uses.
 * Row taps and option taps go to the AlbumDetailListener given to setListener and do nothing while
 * it is null. onLoadMore is called every time the last position is bound, so the listener has to
 * tolerate repeated calls, for example when that row is rebound during a scroll.
 */
package com.jalrolix.mocha.module.keeng.adapter.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.module.keeng.utils.Utilities;

import java.util.List;

/**
 * The songs (one per row) or videos (a grid of covers) of an album. Binding the last row asks the
 * listener for the next page.
 */
public class AlbumDetailAdapter extends BaseAdapter<BaseHolder> {
    private static final int TYPE_SONG = 1;
    private static final int TYPE_VIDEO = 3;

    private final List<AllModel> mDatas;
    /**
     * May stay null; every callback checks for that before calling.
     */
    private BaseListener.AlbumDetailListener mListener;

    public AlbumDetailAdapter(Context context, List<AllModel> datas) {
        super(context);
        mDatas = datas;
    }

    public void setListener(BaseListener.AlbumDetailListener listener) {
        mListener = listener;
    }

    public AllModel getItem(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        AllModel item = getItem(position);
        return item != null && item.getType() == TYPE_VIDEO ? TYPE_VIDEO : TYPE_SONG;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_VIDEO ? R.layout.holder_detail_album_type_video : R.layout.holder_detail_album_type_song;
        return new BaseHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        AllModel item = getItem(position);
        // For a position with no item, the recycled row keeps whatever content it was last bound
        // with.
        if (item == null) return;
        bindMedia(mContext, holder.itemView, item);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, so it stays correct after inserts above
            // the row, and it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            if (mListener != null) mListener.onClickMedia(v, holder.getAdapterPosition());
        });
        View option = holder.itemView.findViewById(R.id.button_option);
        if (option != null) option.setOnClickListener(v -> {
            // Passes the item captured at bind time, whereas the row tap passes a position.
            if (mListener != null) mListener.onClickOptionMedia(v, item);
        });
        // Example: with 20 items, binding position 19 calls onLoadMore; with 0 items no row is
        // bound, so nothing is called.
        if (position == getItemCount() - 1 && mListener != null) {
            mListener.onLoadMore();
        }
    }

    /**
     * Fills a detail row: cover, name, singer and, for songs, the listen count.
     */
    static void bindMedia(Context context, View itemView, AllModel item) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.tv_description)).setText(item.getSinger());
        // Skipped when the inflated layout has no tv_listen_no view.
        TextView tvListen = itemView.findViewById(R.id.tv_listen_no);
        if (tvListen != null) {
            // A count below 1 hides the view. Exactly 1 uses the singular string with a literal
            // "1". A larger count, such as 1500, uses the plural string with the value run through
            // Utilities.formatNumber.
            if (item.getListened() < 1) {
                tvListen.setVisibility(View.GONE);
            } else {
                tvListen.setVisibility(View.VISIBLE);
                if (item.getListened() == 1) tvListen.setText(context.getString(R.string.m_listen_no, "1"));
                else tvListen.setText(context.getString(R.string.m_listens_no, Utilities.formatNumber(item.getListened())));
            }
        }
        ImageView cover = itemView.findViewById(R.id.iv_cover);
        // The cover loader is chosen from the item's own type, which agrees with the layout
        // because the view type comes from the same value.
        if (item.getType() == TYPE_VIDEO) {
            ImageBusiness.setVideo(cover, item.getImage(), item.getId());
        } else {
            ImageBusiness.setSong(cover, item.getImage(), item.getId());
        }
    }
}
