/*
 * Binds PlayListModel items into holder_playlist_music cells. When canViewAll is on and the list
 * is non-empty, a trailing null position becomes a view-all cell. A real cell shows the name, the
 * creator or singer, a listen count, and either one cover or a four-image grid, and a tap on it
 * calls onItemClick. The view-all cell clears those fields and reports onHeaderClick with the
 * inherited mTag.
 */
package com.jalrolix.mocha.module.keeng.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.holder.PlaylistNewHolder;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

import java.util.List;

/**
 * Hot playlists of the music home in a horizontal row, each with the covers of its first songs.
 * A "view all" cell may end the row.
 */
public class PlaylistAdapter extends BaseAdapter<PlaylistNewHolder> {
    private static final String TAG = "PlaylistAdapter";
    private final List<PlayListModel> mDatas;
    private final AbsInterface.OnItemListener mListener;

    public PlaylistAdapter(Context context, List<PlayListModel> datas, AbsInterface.OnItemListener listener) {
        super(context);
        mDatas = datas;
        mListener = listener;
    }

    public PlayListModel getItem(int position) {
        // Returns null past the end, and that null is how the view-all cell is recognised.
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    private int getDataSize() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemCount() {
        int size = getDataSize();
        // Example: 5 playlists with canViewAll give 6 positions, and position 5 is the view-all
        // cell; an empty list gives 0.
        return canViewAll && size > 0 ? size + 1 : size;
    }

    @NonNull
    @Override
    public PlaylistNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_playlist_music, parent, false);
        return new PlaylistNewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistNewHolder holder, int position) {
        View viewAll = holder.itemView.findViewById(R.id.layout_view_all);
        PlayListModel item = getItem(position);
        if (item == null) {
            // This branch hides the listen and option views and installs its own click handler,
            // replacing whatever handler a recycled cell carried.
            if (viewAll != null) viewAll.setVisibility(View.VISIBLE);
            holder.mTvTitle.setText("");
            holder.mTvContent.setText("");
            if (holder.mTvListened != null) holder.mTvListened.setVisibility(View.GONE);
            if (holder.mBtnOption != null) holder.mBtnOption.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) mListener.onHeaderClick(v, mTag);
            });
            return;
        }
        if (viewAll != null) viewAll.setVisibility(View.GONE);
        // The option button is hidden on real cells too, so a cell never offers it.
        if (holder.mBtnOption != null) holder.mBtnOption.setVisibility(View.GONE);
        holder.mTvTitle.setText(item.getName());
        String creator = item.getNameUser();
        // The creator's name is used when it is non-empty, and the singer otherwise.
        holder.mTvContent.setText(TextUtils.isEmpty(creator) ? item.getSinger() : creator);
        if (holder.mTvListened != null) {
            // The count is shown only when getListened() is positive, and its text is built from
            // getListenNo().
            if (item.getListened() > 0) {
                holder.mTvListened.setVisibility(View.VISIBLE);
                holder.mTvListened.setText(mContext.getString(R.string.m_listens_no, item.getListenNo()));
            } else {
                holder.mTvListened.setVisibility(View.GONE);
            }
        }
        List<String> covers = item.getListAvatar();
        // A null avatar list or one with fewer than four entries gets a single cover, using
        // coverUrl when it is non-empty and cover otherwise; for example, 3 avatars still show one
        // image, while 4 or more fill the grid.
        if (covers == null || covers.size() < 4) {
            holder.setOneImage();
            ImageBusiness.setAlbum(holder.mTopLeftImage, TextUtils.isEmpty(item.getCoverUrl()) ? item.getCover() : item.getCoverUrl(), item.getId());
        } else {
            holder.setFourImages();
            ImageBusiness.setImagePlaylist(covers, holder.mTopLeftImage, holder.mTopRightImage,
                    holder.mBottomRightImage, holder.mBottomLeftImage, holder.mRightImageLayout);
        }
        // This handler overwrites the header handler a recycled view-all cell may still hold.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(item);
        });
    }
}
