/*
 * Shows the subscriptions page in one frame and, on request, swaps in the list of followed
 * channels. Both fragments come from injected providers. The swap is recorded on the fragment back
 * stack, so Back returns to the subscriptions page before it leaves the activity.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementContact;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelContact;
import com.mytel.myid.R;

import javax.inject.Inject;

/**
 * Hosts the subscriptions page; "see all" on it opens the list of followed channels on top.
 */
public class SubscribeChannelActivity extends BaseActivity {
    private static final String TAG = "SubscribeChannelActivity";

    @Inject
    SubscribeChannelContact.SubscribeChannelProvider subscribeChannelProvider;
    @Inject
    ChannelManagementContact.ChannelManagementProvider channelManagementProvider;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SubscribeChannelActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the providers are read below; until then
        // subscribeChannelProvider is null.
        activityComponent.inject(this);
        setContentView(R.layout.activity_subcribe_channel);
        // On recreation the fragment manager restores whatever fragment was in frame_content.
        // Adding the page again would put a second copy over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, subscribeChannelProvider.provideFragment())
                    .commitAllowingStateLoss();
        }
    }

    public void openChannelManagement() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_content, channelManagementProvider.provideFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // With one or more entries, such as the channel list opened by openChannelManagement, Back
        // pops one entry. Only with an empty stack does the default handling run.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
