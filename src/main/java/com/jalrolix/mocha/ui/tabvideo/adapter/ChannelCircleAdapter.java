/*
 * Creates a ChannelCircleHolder for every row and binds it only when the row's info is a Channel.
 * The listener is passed to a holder only if the adapter's onItemListener also implements
 * OnItemChannelCircleListener.
 */
package com.jalrolix.mocha.ui.tabvideo.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;
import com.jalrolix.mocha.ui.tabvideo.holder.ChannelCircleHolder;

/**
 * Horizontal row of channel avatars; a tap goes to the listener set with setOnItemListener.
 */
public class ChannelCircleAdapter extends BaseAdapter {

    public ChannelCircleAdapter(BaseSlidingFragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is captured when the holder is created, so holders made before
        // setOnItemListener keep a null listener even after it is set.
        OnItemChannelCircleListener listener = onItemListener instanceof OnItemChannelCircleListener ? (OnItemChannelCircleListener) onItemListener : null;
        return new ChannelCircleHolder(activity.getLayoutInflater(), parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Clone info = itemObjects.get(position).getInfo();
        // Rows whose info is not a Channel are left unbound.
        if (holder instanceof ChannelCircleHolder && info instanceof Channel) {
            ((ChannelCircleHolder) holder).bindData((Channel) info);
        }
    }

    /**
     * Combines the base item listener with the holder's channel callback, so one object can serve
     * both.
     */
    public interface OnItemChannelCircleListener extends BaseAdapter.OnItemListener, ChannelCircleHolder.OnChannelCircleListener {
    }
}
