/*
 * Public chat screen. onCreate reads the channel and announcement from the intent, draws the
 * title, starts listening to the community socket and opens the room fragment when a channel is
 * known. Each onResume makes sure the socket is connected and the room's topic is subscribed; when
 * a connection has to be made, onOpenedSocket finishes the subscription. A ChannelEvent, posted
 * sticky while the screen is registered with EventBus between onStart and onStop, switches the
 * title and the room to another channel. The room fragment exists only once a channel is set, and
 * initSocket depends on that.
 */
package com.jalrolix.mocha.module.public_chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.model.public_chat.ChannelModel;
import com.jalrolix.mocha.module.community.fragment.CommentPostFragment;
import com.jalrolix.mocha.module.community.listener.OnSocketListener;
import com.jalrolix.mocha.module.community.model.PostModel;
import com.jalrolix.mocha.module.community.utils.SocketBusiness;
import com.jalrolix.mocha.module.public_chat.dialog.BlockPublicChatDialog;
import com.jalrolix.mocha.module.public_chat.dialog.ListChannelDialog;
import com.jalrolix.mocha.module.public_chat.event.ChannelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The public chat: the channel open now ("chanel", or the one picked from the channel list), the
 * announcement it was opened from ("data"), the list of channels and the people the user blocked.
 * The channel's room is a CommentPostFragment in public chat mode on the community socket, its
 * topic subscribed here as CommunityActivity does for a community.
 */
public class PublicChatActivity extends BaseSlidingFragmentActivity implements OnSocketListener {
    private static final String TAG = PublicChatActivity.class.getSimpleName();

    /**
     * Socket address shared by every SocketBusiness call here, and compared with the url passed to
     * onOpenedSocket.
     */
    private final String mDomainSocket = UrlConfigHelper.getInstance(ApplicationController.self()).getSocketCommunity();
    private ChannelModel mChannel;
    private TextView mTxtTitle;
    private CommentPostFragment mFragment;
    /**
     * Set while a connection attempt is running so onResume and channel switches do not start a
     * second one. It is cleared by the open, error and close callbacks.
     */
    private boolean isConnecting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat);
        changeStatusBar(true);
        mTxtTitle = findViewById(R.id.txtTitle);
        Object channel = getIntent().getSerializableExtra("chanel");
        // The extra is used only when it really is a ChannelModel; a missing or different extra
        // leaves the screen without a channel.
        if (channel instanceof ChannelModel) mChannel = (ChannelModel) channel;
        drawChannel();
        drawAnnouncement(getIntent().getStringExtra("data"));
        // Added in onCreate and removed in onDestroy, so socket callbacks also arrive while the
        // screen is stopped.
        SocketBusiness.getSocket(mDomainSocket).addListener(this);
        // Without a channel no room is shown until one is picked from the channel list.
        if (mChannel != null) openRoom();
        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
        findViewById(R.id.ivListChannel).setOnClickListener(v -> showListChannel());
        findViewById(R.id.viewListChannel).setOnClickListener(v -> showListChannel());
        findViewById(R.id.ivBlock).setOnClickListener(v -> new BlockPublicChatDialog(this, true).show());
        trackingScreen(TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriber is sticky, so a ChannelEvent posted while the screen was stopped is
        // delivered as soon as it registers here.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initSocket();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        SocketBusiness.getSocket(mDomainSocket).removeListener(this);
        super.onDestroy();
    }

    /**
     * Puts the channel's room in fragment_container: the chat in public chat mode, its post naming
     * the room by communityId.
     */
    private void openRoom() {
        PostModel post = new PostModel();
        post.setCommunityId(mChannel.getCid());
        Bundle bundle = new Bundle();
        bundle.putBoolean("PUBLIC_CHAT", true);
        bundle.putSerializable("DATA", post);
        mFragment = new CommentPostFragment();
        mFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mFragment).commit();
    }

    /**
     * As CommunityActivity.initSocket: subscribes the room's topic, connecting the socket first
     * when it is down.
     */
    private void initSocket() {
        // mFragment is non-null only after a channel has been set, so subscribeTopic can always
        // use mChannel.
        if (isConnecting || mFragment == null) return;
        if (SocketBusiness.isConnected(mDomainSocket)) {
            subscribeTopic();
        } else {
            isConnecting = true;
            SocketBusiness.getSocket(mDomainSocket).connectWebSocket(
                    ApplicationController.self().getReengAccountBusiness().getJidNumber(),
                    ApplicationController.self().getReengAccountBusiness().getToken());
        }
    }

    private void subscribeTopic() {
        // The topic is built from the channel id; channel 12 gives "/user/community/12".
        String topic = "/user/community/" + mChannel.getCid();
        if (!SocketBusiness.isSubscribeTopic(mDomainSocket, topic)) {
            SocketBusiness.getSocket(mDomainSocket).subscribeTopic(topic,
                    ApplicationController.self().getReengAccountBusiness().getJidNumber(),
                    ApplicationController.self().getReengAccountBusiness().getToken());
        } else if (mFragment.isFistLoadData()) {
            // A room whose topic the socket already follows gets no new subscription to load on.
            mFragment.loadData();
        }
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
                JSONArray list = new JSONObject(json).optJSONArray("listAnnouncementDetail");
                // Only the first entry of listAnnouncementDetail is shown.
                // {"listAnnouncementDetail":[{"content":"Hi"}]} shows "Hi", and an empty list
                // hides the banner.
                if (list != null && list.length() > 0) content = list.getJSONObject(0).optString("content");
            } catch (Exception e) {
                // Malformed JSON is handled like a missing announcement, so the banner is hidden.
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
        // Removing the sticky event keeps the same channel switch from being delivered again at
        // the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
        // An event that carries no channel leaves the current room as it is.
        if (event.getChannelModel() == null) return;
        mChannel = event.getChannelModel();
        drawChannel();
        if (mFragment == null) {
            openRoom();
        } else {
            // The existing room is reused: its old messages are cleared, it is pointed at the new
            // channel id and marked for a first load so subscribeTopic reloads it.
            mFragment.deleteMessageRoomChat();
            mFragment.updateInfoChannel(mChannel.getCid());
            mFragment.setFistLoadData(true);
        }
        // Subscribes the new channel's topic, or connects first when the socket is down.
        initSocket();
    }

    @Override
    public void onOpenedSocket(String url) {
        isConnecting = false;
        // Subscription waits for a room; without one, the next channel switch or onResume
        // subscribes.
        if (mDomainSocket.equals(url) && mFragment != null) subscribeTopic();
    }

    @Override
    public void onErrorSocket(String url, Throwable exception) {
        // Clearing the flag lets the next onResume or channel switch try to connect again.
        isConnecting = false;
    }

    @Override
    public void onClosedSocket(String url) {
        isConnecting = false;
    }

    @Override
    public void onConnectingSocket(String url) {
    }

    @Override
    public void onSubscribingTopic(String url, String topicId) {
    }

    @Override
    public void onSubscribeTopicSuccess(String url, String topicId) {
    }

    @Override
    public void onSubscribeTopicFailure(String url, String topicId) {
    }

    @Override
    public void onReceivedMessage(String url, String topicId, String payload) {
    }

    @Override
    public void onUnsubscribeTopic(String url, String topicId) {
    }
}
