/*
 * Binds public chat channels to rows that show a name and a pin icon. A press on the row and a
 * press on the pin go to different ChannelClickListener calls, each with the channel and the row's
 * current position. The list itself and the layout inflater come from BaseAdapter.
 */
package com.jalrolix.mocha.module.public_chat.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.public_chat.ChannelModel;
import com.jalrolix.mocha.module.public_chat.listener.ChannelClickListener;

/**
 * Channels of the public chat: name of each and a pin mark; a press on the row opens the channel,
 * a press on the pin pins or unpins it.
 */
public class ListChannelAdapter extends BaseAdapter<BaseAdapter.ViewHolder, ChannelModel> {

    /**
     * While it is null, presses on the row and on the pin do nothing.
     */
    private ChannelClickListener mListener;

    public ListChannelAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(ChannelClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelHolder(layoutInflater.inflate(R.layout.item_list_channel_public_chat, parent, false));
    }

    private class ChannelHolder extends ViewHolder {
        private final TextView mTxtChannel;
        private final ImageView mIvPin;

        ChannelHolder(View itemView) {
            super(itemView);
            mTxtChannel = itemView.findViewById(R.id.txtChannel);
            mIvPin = itemView.findViewById(R.id.ivPin);
        }

        @Override
        public void bindData(Object item, final int position) {
            final ChannelModel channel = (ChannelModel) item;
            // A null item leaves the recycled row showing whatever it showed before.
            if (channel == null) return;
            mTxtChannel.setText(channel.getName());
            // Only an isPin of 1 shows the pin as selected; any other value shows it as unpinned.
            mIvPin.setSelected(channel.getIsPin() == 1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at press time, so it follows rows that moved after
                    // binding and is -1 for a row already removed.
                    if (mListener != null) mListener.onChannelClick(channel, getAdapterPosition());
                }
            });
            // The pin has its own click listener, so a press on it does not reach the row's
            // listener.
            mIvPin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onPinChannelClick(channel, getAdapterPosition());
                }
            });
        }
    }
}
