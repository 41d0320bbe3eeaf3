/*
 * Shows a list of Topic rows whose positions match list indexes. Taps are not handled here: they
 * go as onTopicClick to the OnClickMedia set through the inherited setOnClickMedia, and the
 * constructor's tag is stored as mTag.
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
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

import java.util.List;

/**
 * The full list of topics or top-hit lists, one picture with its name per row. A tap reports
 * onTopicClick with the row's position to the screen's listener.
 */
public class TopicDetailAdapter extends BaseAdapter<BaseHolder> {
    private final List<Topic> mDatas;

    public TopicDetailAdapter(Context context, List<Topic> datas, String tag) {
        super(context);
        mDatas = datas;
        mTag = tag;
    }

    public Topic getItem(int position) {
        // A null list or an out-of-range index yields null, and such rows are left unbound.
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_child_topic_home, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        Topic item = getItem(position);
        if (item == null) return;
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(item.getName());
        ImageBusiness.setCoverTopic(item.getImage(), (ImageView) holder.itemView.findViewById(R.id.image), position);
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time rather than captured at bind, so the reported
            // index follows later inserts or removals; it is RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            if (mOnClickMedia != null) mOnClickMedia.onTopicClick(v, holder.getAdapterPosition());
        });
    }
}
