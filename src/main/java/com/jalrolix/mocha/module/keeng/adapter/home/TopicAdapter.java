/*
 * Shows Topic entries as cells whose count is exactly the list size, with getItem reading the
 * constructor's list under a bounds check. Binding sets the topic's name and cover picture, plus a
 * click listener that reports onItemTopicClick with that topic.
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
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

import java.util.List;

/**
 * Hot topics of the music home in a horizontal row.
 */
public class TopicAdapter extends BaseAdapter<BaseHolder> {
    private static final String TAG = "TopicAdapter";
    private final List<Topic> mDatas;
    private final AbsInterface.OnItemListener mListener;

    public TopicAdapter(Context context, List<Topic> datas, AbsInterface.OnItemListener listener) {
        super(context);
        mDatas = datas;
        mListener = listener;
    }

    public Topic getItem(int position) {
        // A null list or an out-of-range position gives null rather than throwing.
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    private int getDataSize() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemCount() {
        // the topic cell has no "view all" face; the section header opens the full list
        return getDataSize();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell layout holder_child_topic_home is also used by TopicDetailAdapter and by the
        // header row of BaseAdapterHeaderTopic.
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_child_topic_home, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        View itemView = holder.itemView;
        View viewAll = itemView.findViewById(R.id.layout_view_all);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        ImageView image = itemView.findViewById(R.id.image);
        Topic item = getItem(position);
        if (item == null) {
            if (viewAll != null) viewAll.setVisibility(View.VISIBLE);
            tvTitle.setText("");
            itemView.setOnClickListener(v -> {
                if (mListener != null) mListener.onHeaderClick(v, mTag);
            });
            return;
        }
        // The layout's view-all face, if present, is hidden so only the topic shows.
        if (viewAll != null) viewAll.setVisibility(View.GONE);
        tvTitle.setText(item.getName());
        ImageBusiness.setCoverTopic(item.getImage(), image, position);
        // The listener is set on each bind so a reused cell reports the topic it shows now.
        itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemTopicClick(item);
        });
    }
}
