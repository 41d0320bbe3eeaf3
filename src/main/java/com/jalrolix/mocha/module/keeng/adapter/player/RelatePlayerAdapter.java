/*
 * Lists the player's MediaModel queue: setData swaps the list, setCurrentIndex marks which
 * position is drawn in the highlight colour, and onBindViewHolder fills each row. Neither setter
 * rebinds rows, so a change shows only after the rows are bound again. Taps go to the OnClickMedia
 * given to setOnclickListener, as onMediaClick or onMediaExpandClick with the row's adapter
 * position.
 */
package com.jalrolix.mocha.module.keeng.adapter.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's queue: one row per song with its place, the song now playing in the accent colour.
 * A tap plays the row's song, the option button opens its menu.
 */
public class RelatePlayerAdapter extends BaseAdapter<BaseHolder> {
    /**
     * This is never null, because setData replaces a null argument with an empty list, so getItem
     * and getItemCount need no null check.
     */
    private List<MediaModel> mDatas = new ArrayList<>();
    /**
     * -1 matches no position, so no row is highlighted until an index is set.
     */
    private int currentIndex = -1;

    public RelatePlayerAdapter(Context context, String tag) {
        super(context);
        mTag = tag;
    }

    public void setOnclickListener(BaseListener.OnClickMedia listener) {
        mOnClickMedia = listener;
    }

    /**
     * Shows the given list itself, not a copy.
     */
    public void setData(List<MediaModel> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public MediaModel getItem(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_media_song_player, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        MediaModel item = getItem(position);
        if (item == null) return;
        View itemView = holder.itemView;
        TextView tvName = itemView.findViewById(R.id.title);
        TextView tvSinger = itemView.findViewById(R.id.singer);
        TextView tvPosition = itemView.findViewById(R.id.position);
        TextView tvListen = itemView.findViewById(R.id.listen_no);
        tvName.setText(item.getName());
        tvSinger.setText(item.getSinger());
        tvSinger.setVisibility(TextUtils.isEmpty(item.getSinger()) ? View.GONE : View.VISIBLE);
        tvPosition.setText(String.valueOf(position + 1));
        // The queue row never shows a listen count.
        if (tvListen != null) tvListen.setVisibility(View.GONE);
        // Both colours are chosen on every bind, so a recycled row that once held the current song
        // returns to the normal text colour.
        int color = mContext.getResources().getColor(position == currentIndex ? R.color.v5_main_color : R.color.v5_text);
        tvName.setTextColor(color);
        tvPosition.setTextColor(color);
        ImageBusiness.setSong((ImageView) itemView.findViewById(R.id.image), item.getImage(), position);
        itemView.findViewById(R.id.layout_media).setOnClickListener(v -> {
            // The position is read at tap time, so it follows later list changes; it is -1
            // (RecyclerView.NO_POSITION) while the row is being removed.
            if (mOnClickMedia != null) mOnClickMedia.onMediaClick(v, holder.getAdapterPosition());
        });
        itemView.findViewById(R.id.button_option).setOnClickListener(v -> {
            if (mOnClickMedia != null) mOnClickMedia.onMediaExpandClick(v, holder.getAdapterPosition());
        });
    }
}
