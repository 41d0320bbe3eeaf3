/*
 * Shows each Topic singer in a holder_singer row with its name and avatar, and skips binding when
 * a position has no item. Taps reach whatever listener setOnclickListener last stored.
 * setOnCheckEnd is separate from the tap path: it attaches its own scroll listener to the given
 * RecyclerView and reports to the listener passed with it.
 */
package com.jalrolix.mocha.module.keeng.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.holder.SingerHolder;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

import java.util.List;

/**
 * The full list of hot singers: avatar and name. Taps go to the listener set with
 * setOnclickListener, which looks the singer up by position.
 */
public class SingerHotAdapter extends BaseAdapter<SingerHolder> {
    private final List<Topic> mDatas;

    public SingerHotAdapter(Context context, List<Topic> datas, String tag) {
        super(context);
        mDatas = datas;
        // Stored in the inherited tag field and not read again in this class.
        mTag = tag;
    }

    public void setOnclickListener(BaseListener.OnClickMedia listener) {
        // Takes effect for holders that already exist as well as new ones, because they forward
        // through this field.
        mOnClickMedia = listener;
    }

    /**
     * Tells the listener whether the list is scrolled to its end.
     */
    public void setOnCheckEnd(RecyclerView recyclerView, BaseListener.OnClickMedia listener) {
        // A null RecyclerView attaches nothing. Each call adds another scroll listener, so calling
        // it twice reports every scroll twice.
        if (recyclerView == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down, so true
                // means the bottom is reached. The report is sent on every scroll event, not only
                // on reaching the end, including the dx=dy=0 call RecyclerView makes after a
                // layout pass.
                if (listener != null) listener.onScrollEnd(!rv.canScrollVertically(1));
            }
        });
    }

    public Topic getItem(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public SingerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.holder_singer, parent, false);
        // the holder asks this adapter's current listener, which may be set or cleared later
        return new SingerHolder(view, new BaseListener.OnClickMedia() {
            @Override
            public void onMediaClick(View view, int position) {
                // Each forwarder drops the event while no listener is set.
                if (mOnClickMedia != null) mOnClickMedia.onMediaClick(view, position);
            }

            @Override
            public void onMediaClick(View view, int position, int type) {
                if (mOnClickMedia != null) mOnClickMedia.onMediaClick(view, position, type);
            }

            @Override
            public void onMediaExpandClick(View view, int position) {
                if (mOnClickMedia != null) mOnClickMedia.onMediaExpandClick(view, position);
            }

            @Override
            public void onMediaExpandClick(View view, int position, int type) {
                if (mOnClickMedia != null) mOnClickMedia.onMediaExpandClick(view, position, type);
            }

            @Override
            public void onLongClick(View view, int position) {
                if (mOnClickMedia != null) mOnClickMedia.onLongClick(view, position);
            }

            @Override
            public void onScrollEnd(boolean scrollEnd) {
                if (mOnClickMedia != null) mOnClickMedia.onScrollEnd(scrollEnd);
            }

            @Override
            public void onTopicClick(View view, int position) {
                if (mOnClickMedia != null) mOnClickMedia.onTopicClick(view, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull SingerHolder holder, int position) {
        Topic item = getItem(position);
        // Out-of-range positions leave the row as it was.
        if (item == null) return;
        holder.name.setText(item.getName());
        // Unlike the home rows, this uses setAvatarSinger and passes the position along with the
        // URL.
        ImageBusiness.setAvatarSinger(item.getImage(), holder.image, position);
    }
}
