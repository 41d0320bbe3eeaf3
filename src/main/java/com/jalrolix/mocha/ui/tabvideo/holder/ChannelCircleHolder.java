/*
 * Shows one channel as a circular avatar with its name and a marker that appears while the channel
 * has new videos. bindData stores the channel and fills the views. A tap on the row clears the
 * channel's new-video flag, hides the marker, saves through ChannelDataSource and then reports the
 * channel to the listener.
 */
package com.jalrolix.mocha.ui.tabvideo.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.database.datasource.ChannelDataSource;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;
import com.jalrolix.mocha.ui.tabvideo.listener.OnChannelListener;

public class ChannelCircleHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.iv_channel)
    CircleImageView ivChannel;
    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    private Channel currentChannel;
    private OnChannelListener onItemChannelListener;

    /**
     * The listener is taken as OnChannelCircleListener but stored as its parent type
     * OnChannelListener, which only needs onClick.
     */
    public ChannelCircleHolder(LayoutInflater layoutInflater, ViewGroup parent, OnChannelCircleListener onItemChannelListener) {
        super(layoutInflater.inflate(R.layout.item_channel_header, parent, false));
        ButterKnife.bind(this, itemView);
        this.onItemChannelListener = onItemChannelListener;
    }

    /**
     * channel must not be null: getName is called on it straight away.
     */
    public void bindData(Channel channel) {
        this.currentChannel = channel;
        tvChannel.setText(channel.getName());
        ImageManager.showImage(channel.getUrlImage(), ivChannel);
        bindStatus();
    }

    /**
     * With no channel bound the marker keeps its current state; GONE also removes the marker from
     * the layout.
     */
    private void bindStatus() {
        if (currentChannel != null) {
            if (currentChannel.isHaveNewVideo()) {
                vStatus.setVisibility(View.VISIBLE);
            } else {
                vStatus.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.root_item)
    public void onViewClicked(View view) {
        // Only root_item is handled; the binding passes the clicked view, so its id is root_item
        // here.
        switch (view.getId()) {
            case R.id.root_item:
                // The flag is cleared and the marker hidden before the save and the callback, so
                // the row already shows no marker when the listener runs.
                currentChannel.setHaveNewVideo(false);
                bindStatus();
                ChannelDataSource.getInstance().saveTimeNewChannel(currentChannel);
                if (onItemChannelListener != null) {
                    onItemChannelListener.onClick(currentChannel);
                }
                break;
        }
    }

    public interface OnChannelCircleListener extends OnChannelListener {
    }
}
