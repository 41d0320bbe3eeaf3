/*
 * Opens the page of one channel. start() packs the Channel into the launch intent as a
 * serializable extra, and onCreate reads it back and places a ChannelDetailNewFragment built from
 * it into the frame_content container.
 */
package com.jalrolix.mocha.ui.tabvideo.channelDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.tabvideo.channelDetail.main.ChannelDetailNewFragment;
import com.mytel.myid.R;

/**
 * Hosts the page of one channel.
 */
public class ChannelDetailActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = "ChannelDetailActivity";
    private static final String CHANNEL = "channel";

    public static void start(Context context, Channel channel) {
        Intent intent = new Intent(context, ChannelDetailActivity.class);
        intent.putExtra(CHANNEL, channel);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_detail_v2);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment it already holds, and replacing it again would rebuild the page
        // and lose its state.
        if (savedInstanceState == null) {
            Channel channel = (Channel) getIntent().getSerializableExtra(CHANNEL);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, ChannelDetailNewFragment.newInstance(channel))
                    .commitAllowingStateLoss();
        }
    }
}
