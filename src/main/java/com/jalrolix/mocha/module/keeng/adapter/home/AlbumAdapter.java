/*
 * Binds each album AllModel into the hot-album home cell. A cell shows the name, the singer, a
 * song count only when the song list is non-empty, and the cover from getImage310. A tap on
 * layout_media calls onItemClick and a tap on the optional option button calls onItemClickOption,
 * each with the item captured at bind time. While the listener is null, taps do nothing.
 */
package com.jalrolix.mocha.module.keeng.adapter.home;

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
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

import java.util.List;

/**
 * Hot albums of the music home, in a horizontal row: cover, name and singer. A tap opens the
 * album, the option button opens its menu.
 */
public class AlbumAdapter extends BaseAdapter<BaseHolder> {
    private static final String TAG = "AlbumAdapter";
    private final List<AllModel> mDatas;
    private final AbsInterface.OnItemListener mListener;

    public AlbumAdapter(Context context, List<AllModel> datas, AbsInterface.OnItemListener listener) {
        super(context);
        mDatas = datas;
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

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_media_album_home_hot, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        AllModel item = getItem(position);
        // A position with no item leaves the recycled cell untouched.
        if (item == null) return;
        View itemView = holder.itemView;
        ImageView image = itemView.findViewById(R.id.image);
        ((TextView) itemView.findViewById(R.id.title)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.singer)).setText(item.getSinger());
        View totalLayout = itemView.findViewById(R.id.ll_total_song);
        TextView tvTotal = itemView.findViewById(R.id.tv_total_song);
        // getSongList() is read with no null check, so it must return a list; its size decides
        // whether the count shows.
        int totalSong = item.getSongList().size();
        if (totalLayout != null) totalLayout.setVisibility(totalSong > 0 ? View.VISIBLE : View.GONE);
        // The text is set only for a positive count. For example, 12 songs shows the count layout
        // with music_total_song filled with 12, while 0 hides the layout and leaves the old text
        // in it.
        if (tvTotal != null && totalSong > 0) {
            tvTotal.setText(mContext.getString(R.string.music_total_song, totalSong));
        }
        ImageBusiness.setAlbum(image, item.getImage310(), item.getId());
        // layout_media is looked up without a null check, so the inflated layout must contain it.
        itemView.findViewById(R.id.layout_media).setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(item);
        });
        // Not every layout has an option button, and when it is missing the cell has no option
        // tap.
        View option = itemView.findViewById(R.id.button_option);
        if (option != null) option.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClickOption(item);
        });
    }
}
