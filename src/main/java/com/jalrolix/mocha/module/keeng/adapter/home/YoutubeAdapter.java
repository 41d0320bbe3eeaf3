/*
 * Shows every video of a list except the first as cells. getItem and getDataSize shift by one so
 * that row 0 reads list index 1, and getItemCount adds a view-all position when canViewAll is set
 * and at least one such video exists. Binding shows the name, singer and getImage310 picture and
 * reports onItemClick; the position with no item shows the view-all face and reports onHeaderClick
 * with the adapter's tag.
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
 * The videos of the youtube section after the first one, which the section shows as a large card
 * above this row.
 */
public class YoutubeAdapter extends BaseAdapter<BaseHolder> {
    private static final String TAG = "YoutubeAdapter";
    private final List<AllModel> mDatas;
    private final AbsInterface.OnItemListener mListener;

    public YoutubeAdapter(Context context, List<AllModel> datas, AbsInterface.OnItemListener listener) {
        super(context);
        mDatas = datas;
        mListener = listener;
    }

    /**
     * Row position 0 is the second video of the list.
     */
    public AllModel getItem(int position) {
        int index = position + 1;
        // Example: with 4 videos, position 2 reads index 3 and position 3 gives null, which is the
        // view-all position.
        return mDatas != null && position >= 0 && index < mDatas.size() ? mDatas.get(index) : null;
    }

    private int getDataSize() {
        // A list of zero or one video has nothing left after the first, so the row is empty.
        return mDatas == null || mDatas.size() <= 1 ? 0 : mDatas.size() - 1;
    }

    @Override
    public int getItemCount() {
        int size = getDataSize();
        return canViewAll && size > 0 ? size + 1 : size;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_media_youtube_home, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        View itemView = holder.itemView;
        View viewAll = itemView.findViewById(R.id.layout_view_all);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvContent = itemView.findViewById(R.id.tvContent);
        ImageView image = itemView.findViewById(R.id.image);
        AllModel item = getItem(position);
        if (item == null) {
            viewAll.setVisibility(View.VISIBLE);
            // The texts are cleared because the holder may have shown a video before.
            tvTitle.setText("");
            tvContent.setText("");
            itemView.setOnClickListener(v -> {
                if (mListener != null) mListener.onHeaderClick(v, mTag);
            });
            return;
        }
        viewAll.setVisibility(View.GONE);
        tvTitle.setText(item.getName());
        tvContent.setText(item.getSinger());
        ImageBusiness.setVideo(item.getImage310(), image, item.getId());
        // The listener is rebuilt on each bind so the tap reports the video the cell shows now.
        itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(item);
        });
    }
}
