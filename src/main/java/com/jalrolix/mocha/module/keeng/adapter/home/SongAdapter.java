/*
 * Shows a list of AllModel songs as ranked rows. getItemCount and getItem read the list given to
 * the constructor, which is kept rather than copied, and onBindViewHolder fills each row from it.
 * Taps on the media area and on the option button reach the listener as onItemClick and
 * onItemClickOption with the row's item, and bindListenNo chooses the listen-count label.
 */
package com.jalrolix.mocha.module.keeng.adapter.home;

import android.content.Context;
import android.text.TextUtils;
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
import com.jalrolix.mocha.module.keeng.utils.Utilities;

import java.util.List;

/**
 * Hot songs of the music home, one per row with its rank, cover, name, singer and listen count.
 * A tap plays the song, the option button opens its menu.
 */
public class SongAdapter extends BaseAdapter<BaseHolder> {
    private static final String TAG = "SongAdapter";
    private final List<AllModel> mDatas;
    private final AbsInterface.OnItemListener mListener;

    public SongAdapter(Context context, List<AllModel> datas, AbsInterface.OnItemListener listener) {
        super(context);
        mDatas = datas;
        mListener = listener;
    }

    public AllModel getItem(int position) {
        // A null list or an out-of-range position gives null instead of throwing, so binding can
        // skip such rows.
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_media_song_hot, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        AllModel item = getItem(position);
        if (item == null) return;
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.title)).setText(item.getName());
        TextView tvSinger = itemView.findViewById(R.id.singer);
        tvSinger.setText(item.getSinger());
        // An empty or null singer collapses the line instead of leaving a blank gap.
        tvSinger.setVisibility(TextUtils.isEmpty(item.getSinger()) ? View.GONE : View.VISIBLE);
        ((TextView) itemView.findViewById(R.id.position)).setText(String.valueOf(position + 1));
        TextView tvListen = itemView.findViewById(R.id.listen_no);
        bindListenNo(mContext, tvListen, item);
        ImageBusiness.setSong((ImageView) itemView.findViewById(R.id.image), item.getImage(), item.getId());
        // Listeners are set again on every bind, so a recycled row reports the item it shows now,
        // not the one it showed before.
        itemView.findViewById(R.id.layout_media).setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(item);
        });
        itemView.findViewById(R.id.button_option).setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClickOption(item);
        });
    }

    /**
     * No count hides the label; one listen and many listens use their own strings.
     */
    static void bindListenNo(Context context, TextView tvListen, AllModel item) {
        // The item must not be null; this adapter calls it only after its own null check. A null
        // TextView, as findViewById gives for a layout without the label, is ignored.
        if (tvListen == null) return;
        // The test is below one, so negative counts are hidden as well as zero.
        if (item.getListened() < 1) {
            tvListen.setVisibility(View.GONE);
        } else {
            tvListen.setVisibility(View.VISIBLE);
            // Example: 1 gives the singular string with the literal "1"; 2500 gives the plural
            // string with Utilities.formatNumber(2500).
            if (item.getListened() == 1) tvListen.setText(context.getString(R.string.m_listen_no, "1"));
            else tvListen.setText(context.getString(R.string.m_listens_no, Utilities.formatNumber(item.getListened())));
        }
    }
}
