/*
 * Shows AllModel videos as grid cells. The view-all cell is added only when isHome from the
 * constructor and the inherited canViewAll are both true and the list is not empty. getItem
 * returns null for that extra position, and onBindViewHolder switches one layout between the data
 * face (title, singer, view count, option button) and the view-all face. Data cells send
 * onItemClick and onItemClickOption with their item to the listener.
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
import com.jalrolix.mocha.module.keeng.utils.Utilities;

import java.util.List;

/**
 * Hot music videos of the music home, in a grid. On the home a "view all" cell may end the grid;
 * it reports a header click with the adapter's tag.
 */
public class VideoAdapter extends BaseAdapter<BaseHolder> {
    private static final String TAG = "VideoAdapter";
    private final List<AllModel> mDatas;
    private final AbsInterface.OnItemListener mListener;
    /**
     * It is fixed at construction; with false the grid never ends with a view-all cell, whatever
     * canViewAll says.
     */
    private final boolean isHome;

    public VideoAdapter(Context context, List<AllModel> datas, AbsInterface.OnItemListener listener, boolean isHome) {
        super(context);
        mDatas = datas;
        mListener = listener;
        this.isHome = isHome;
    }

    public AllModel getItem(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    private int getDataSize() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemCount() {
        int size = getDataSize();
        // Example: 4 videos on the home with canViewAll give 5 positions; the same list with
        // isHome false gives 4.
        return isHome && canViewAll && size > 0 ? size + 1 : size;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_media_video_music_home, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        View itemView = holder.itemView;
        TextView tvViewAll = itemView.findViewById(R.id.tv_view_all);
        View infoLayout = itemView.findViewById(R.id.info_layout);
        View option = itemView.findViewById(R.id.button_option);
        ImageView image = itemView.findViewById(R.id.image);
        AllModel item = getItem(position);
        if (item == null) {
            // the "view all" cell
            if (tvViewAll != null) tvViewAll.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the info area's space in the layout, unlike GONE.
            if (infoLayout != null) infoLayout.setVisibility(View.INVISIBLE);
            if (option != null) option.setVisibility(View.GONE);
            // The view-all cell shows the picture of the last video in the list, e.g. index 3 when
            // there are 4.
            AllModel last = getItem(getDataSize() - 1);
            if (last != null) ImageBusiness.setVideo(image, last.getImage(), last.getId());
            itemView.findViewById(R.id.layout_media).setOnClickListener(v -> {
                if (mListener != null) mListener.onHeaderClick(v, mTag);
            });
            return;
        }
        // Each face resets every view the other face changes, because a recycled holder can switch
        // between them.
        if (tvViewAll != null) tvViewAll.setVisibility(View.GONE);
        if (infoLayout != null) infoLayout.setVisibility(View.VISIBLE);
        if (option != null) option.setVisibility(View.VISIBLE);
        ((TextView) itemView.findViewById(R.id.title)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.singer)).setText(item.getSinger());
        TextView tvListen = itemView.findViewById(R.id.listen_no);
        if (tvListen != null) {
            if (item.getListened() < 1) {
                tvListen.setVisibility(View.GONE);
            } else {
                tvListen.setVisibility(View.VISIBLE);
                // Counts use the view strings rather than the song listen strings. A count of 1
                // gives the singular form with "1", a larger count gives the plural form with the
                // formatted number, and a count below one hides the label.
                if (item.getListened() == 1) tvListen.setText(mContext.getString(R.string.m_view_no, "1"));
                else tvListen.setText(mContext.getString(R.string.m_views_no, Utilities.formatNumber(item.getListened())));
            }
        }
        ImageBusiness.setVideo(image, item.getImage(), item.getId());
        itemView.findViewById(R.id.layout_media).setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(item);
        });
        // The option listener is wired only when the layout has an option button.
        if (option != null) option.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClickOption(item);
        });
    }
}
