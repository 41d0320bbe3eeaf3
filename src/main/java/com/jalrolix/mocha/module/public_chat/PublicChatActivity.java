package com.jalrolix.mocha.module.public_chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.model.public_chat.ChannelModel;
import com.jalrolix.mocha.module.public_chat.dialog.BlockPublicChatDialog;
import com.jalrolix.mocha.module.public_chat.dialog.ListChannelDialog;
import com.jalrolix.mocha.module.public_chat.event.ChannelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The public chat: the channel open now ("chanel", or the one picked from the channel list), the
 * announcement it was opened from ("data"), the list of channels and the people the user blocked.
 */
public class PublicChatActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = PublicChatActivity.class.getSimpleName();

    private ChannelModel mChannel;
    private TextView mTxtTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat);
        changeStatusBar(true);
        mTxtTitle = findViewById(R.id.txtTitle);
        Object channel = getIntent().getSerializableExtra("chanel");
        if (channel instanceof ChannelModel) mChannel = (ChannelModel) channel;
        drawChannel();
        drawAnnouncement(getIntent().getStringExtra("data"));
        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
        findViewById(R.id.ivListChannel).setOnClickListener(v -> showListChannel());
        findViewById(R.id.viewListChannel).setOnClickListener(v -> showListChannel());
        findViewById(R.id.ivBlock).setOnClickListener(v -> new BlockPublicChatDialog(this, true).show());
        trackingScreen(TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void showListChannel() {
        ListChannelDialog.newInstance(this).show(getSupportFragmentManager(), ListChannelDialog.TAG);
    }

    private void drawChannel() {
        mTxtTitle.setText(mChannel == null ? "" : mChannel.getName());
    }

    /**
     * Shows the text of the announcement the screen was opened from, when it has one.
     */
    private void drawAnnouncement(String json) {
        View announcement = findViewById(R.id.main_announcement);
        String content = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.optString("content", object.optString("title", null));
            } catch (Exception e) {
                content = null;
            }
        }
        if (TextUtils.isEmpty(content)) {
            announcement.setVisibility(View.GONE);
        } else {
            announcement.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvAnnouncement)).setText(content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChannelEvent(ChannelEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getChannelModel() == null) return;
        mChannel = event.getChannelModel();
        drawChannel();
    }
}
