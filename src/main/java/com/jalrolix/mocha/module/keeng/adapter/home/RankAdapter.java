/*
 * Lists the songs of one RankModel, reading getListSong() on every call instead of keeping a copy.
 * After a notify call it therefore reflects changes to that list. Each row shows the name, the
 * singer, a 1-based place and the song cover.
 */
package com.jalrolix.mocha.module.keeng.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.holder.RankHomeHolder;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

/**
 * The songs of a chart on the music home, one per row with its place. A tap plays the chart from
 * that song.
 */
public class RankAdapter extends BaseAdapter<RankHomeHolder> {
    private static final String TAG = "RankAdapter";
    private final RankModel mRank;
    private final AbsInterface.OnItemListener mListener;

    public RankAdapter(Context context, RankModel rank, AbsInterface.OnItemListener listener) {
        super(context);
        mRank = rank;
        mListener = listener;
    }

    public AllModel getItem(int position) {
        // Returns null for a null rank or an out-of-range position. getListSong() is used
        // unchecked, so it must not return null.
        if (mRank == null || position < 0 || position >= mRank.getListSong().size()) return null;
        return mRank.getListSong().get(position);
    }

    @Override
    public int getItemCount() {
        return mRank == null ? 0 : mRank.getListSong().size();
    }

    @NonNull
    @Override
    public RankHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_rank_home, parent, false);
        return new RankHomeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankHomeHolder holder, int position) {
        AllModel item = getItem(position);
        if (item == null) return;
        holder.tvName.setText(item.getName());
        holder.tvSinger.setText(item.getSinger());
        // Places count from 1, so position 0 shows "1".
        holder.tvPosition.setText(String.valueOf(position + 1));
        ImageBusiness.setSong(holder.image, item.getImage(), item.getId());
        // Taps go to mediaView when the holder has one, and to the whole row otherwise.
        View clickView = holder.mediaView != null ? holder.mediaView : holder.itemView;
        clickView.setOnClickListener(v -> {
            // Passes the whole rank together with the position at tap time, so the listener
            // receives the full list and the index within it.
            if (mListener != null) mListener.onItemRankClick(mRank, holder.getAdapterPosition());
        });
        // The option tap uses the item captured at bind time.
        if (holder.btnOption != null) holder.btnOption.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClickOption(item);
        });
    }
}
