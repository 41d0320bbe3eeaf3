/*
 * Builds one header row for a Topic followed by one row per AllModel. getItemCount is the list
 * size plus one, getItem subtracts one, and getItemViewType picks a header, song, album or video
 * layout from the position and the item's type. Media rows are MediaHolder instances given the
 * current OnClickMedia and bound through MediaHolder.bind; the header is bound here from the
 * topic's name, description and picture.
 */
package com.jalrolix.mocha.module.keeng.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.holder.MediaHolder;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

import java.util.List;

/**
 * The songs, videos or albums of a topic below a header row with the topic's picture and name
 * (and its description when expanded). Row positions are one more than list indexes.
 */
public class BaseAdapterHeaderTopic extends BaseAdapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SONG = 1;
    private static final int TYPE_ALBUM = 2;
    private static final int TYPE_VIDEO = 3;

    /**
     * The topic may be null, in which case the header row stays unbound.
     */
    private final Topic mTopic;
    private final List<AllModel> mDatas;
    private boolean isExpand;

    public BaseAdapterHeaderTopic(Context context, Topic topic, List<AllModel> datas, String tag) {
        super(context);
        mTopic = topic;
        mDatas = datas;
        mTag = tag;
    }

    /**
     * Whether the header shows the topic's description under its name.
     */
    public void setExpand(boolean expand) {
        // The change takes effect on the header's next bind; nothing is refreshed here.
        isExpand = expand;
    }

    /**
     * The item of a row; the header row has none.
     */
    public AllModel getItem(int position) {
        int index = position - 1;
        return mDatas != null && index >= 0 && index < mDatas.size() ? mDatas.get(index) : null;
    }

    @Override
    public int getItemCount() {
        // The header counts even with a null or empty list, so there is always at least one row.
        return (mDatas == null ? 0 : mDatas.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        AllModel item = getItem(position);
        if (item == null) return TYPE_SONG;
        // The item's getType value is compared with this adapter's own constants: 3 gives the
        // video layout, 2 the album layout, and any other value the song layout.
        if (item.getType() == TYPE_VIDEO) return TYPE_VIDEO;
        if (item.getType() == TYPE_ALBUM) return TYPE_ALBUM;
        return TYPE_SONG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_HEADER:
                return new BaseHolder(inflater.inflate(R.layout.holder_child_topic_home, parent, false));
            case TYPE_VIDEO:
                // The listener is passed when the holder is made, so setOnClickMedia must be
                // called before rows are created for those rows to use it.
                return new MediaHolder(inflater.inflate(R.layout.holder_media_video, parent, false), mOnClickMedia)
                        .setHasOption(true);
            case TYPE_ALBUM:
                return new MediaHolder(inflater.inflate(R.layout.holder_media_album, parent, false), mOnClickMedia)
                        .setHasOption(true);
            default:
                return new MediaHolder(inflater.inflate(R.layout.holder_media_song, parent, false), mOnClickMedia)
                        .setHasOption(true);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MediaHolder) {
            ((MediaHolder) holder).bind(mContext, getItem(position));
            return;
        }
        if (mTopic == null) return;
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        String title = mTopic.getName();
        if (isExpand && !TextUtils.isEmpty(mTopic.getDescription())) {
            // Example: when expanded, a topic with a description shows two lines: the name, then
            // the description.
            title = title + "\n" + mTopic.getDescription();
        }
        tvTitle.setText(title);
        ImageView image = holder.itemView.findViewById(R.id.image);
        // The cover is preferred, and the image is used only when the cover is empty; the topic
        // id, cast to int, is passed as the last argument.
        ImageBusiness.setCoverTopic(TextUtils.isEmpty(mTopic.getCover()) ? mTopic.getImage() : mTopic.getCover(),
                image, (int) mTopic.getId());
    }
}
