/*
 * Shows up to the last ten messages of one chat thread in a compact window. It lets the user type
 * and send a text reply, and hands off to the full chat screen when the user opens it or taps
 * certain kinds of message. onCreate resolves the thread from the launching intent and stops early
 * when none is found, so every other method can rely on mThreadMessage being set. A send goes
 * through the message business, then marks the thread read and closes, while openChat navigates
 * and closes.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.QuickReplyAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.ReplyMessage;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.listeners.MessageInteractionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Small window over other apps to answer a chat from its notification: the last messages of the
 * thread ("thread_id"), an input and send. Open (or a press on a message) goes to the full chat.
 */
public class QuickReplyActivity extends BaseSlidingFragmentActivity implements MessageInteractionListener {
    /**
     * Screen name passed to trackingScreen.
     */
    private static final String TAG = QuickReplyActivity.class.getSimpleName();
    /**
     * Cap on rows shown; getLastMessages keeps only the newest this many.
     */
    private static final int MAX_MESSAGES = 10;

    private ApplicationController mApplication;
    /**
     * Set once in onCreate; it stays null only when the activity finishes early, before any view
     * or listener is wired.
     */
    private ThreadMessage mThreadMessage;
    private QuickReplyAdapter mAdapter;
    private EditText mEdtInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        setContentView(R.layout.activity_quick_reply);
        // Reads "thread_id" first and falls back to "id". With neither, -1 goes to getThreadById,
        // and a null result ends the activity just below.
        int threadId = getIntent().getIntExtra("thread_id", getIntent().getIntExtra("id", -1));
        mThreadMessage = mApplication.getMessageBusiness().getThreadById(threadId);
        // Returning right after finish keeps the rest of onCreate from touching a null thread.
        if (mThreadMessage == null) {
            finish();
            return;
        }
        View header = findViewById(R.id.handle);
        // The title is looked up inside the header, so a layout without the handle or the title
        // just leaves the title unset instead of failing.
        TextView tvTitle = header == null ? null : header.findViewById(R.id.ab_title);
        if (tvTitle != null) tvTitle.setText(mApplication.getMessageBusiness().getThreadName(mThreadMessage));
        ListView listView = findViewById(R.id.list_message);
        mAdapter = new QuickReplyAdapter(mApplication, getLastMessages(), this);
        listView.setAdapter(mAdapter);
        // Scrolls to the last row so the newest message is visible. max keeps the position at 0
        // for an empty list, where count - 1 would be -1.
        listView.setSelection(Math.max(0, mAdapter.getCount() - 1));
        mEdtInput = findViewById(R.id.person_chat_detail_input_text);
        findViewById(R.id.person_chat_detail_send_reeng_text).setOnClickListener(v -> sendText());
        findViewById(R.id.open_button).setOnClickListener(v -> openChat());
        trackingScreen(TAG);
    }

    /**
     * Copies the tail of the thread's messages into a new ArrayList, so the adapter holds its own
     * list rather than a subList view backed by the thread's list.
     */
    private ArrayList<ReengMessage> getLastMessages() {
        ArrayList<ReengMessage> result = new ArrayList<>();
        List<ReengMessage> all = mThreadMessage.getAllMessages();
        if (all != null) {
            // With 25 messages the range is 15 to 25, the last ten; with 4 messages max gives 0 to
            // 4, all of them. A null list leaves the result empty.
            result.addAll(all.subList(Math.max(0, all.size() - MAX_MESSAGES), all.size()));
        }
        return result;
    }

    private void sendText() {
        // Trimming means whitespace-only input counts as empty and is never sent.
        String text = mEdtInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        // Only a true result from sendMessageText passes the thread's messages to
        // markAllMessageIsReadAndCheckSendSeen and closes the window. On false the typed text
        // stays in the input and a generic error toast shows.
        if (mApplication.getMessageBusiness().sendMessageText(this, mThreadMessage, text, null, null, false)) {
            mApplication.getMessageBusiness().markAllMessageIsReadAndCheckSendSeen(mThreadMessage, mThreadMessage.getAllMessages());
            finish();
        } else {
            showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * Finishing after navigation removes the quick-reply window, so back from the full chat does
     * not return to it.
     */
    private void openChat() {
        NavigateActivityHelper.navigateToChatDetail(this, mThreadMessage);
        finish();
    }

    /**
     * Taps on text, image, video and file content, and on a reply, all open the full chat through
     * openChat. The remaining callbacks are empty, so those interactions do nothing in this
     * window.
     */
    @Override
    public void textContentClickCallBack(ReengMessage message) {
        openChat();
    }

    @Override
    public void imageContentClickCallBack(ReengMessage entry) {
        openChat();
    }

    @Override
    public void gifContentClickCallBack(ReengMessage entry) {
    }

    @Override
    public void videoContentClickCallBack(ReengMessage message, View v) {
        openChat();
    }

    @Override
    public void voicemailContentClickCallBack(ReengMessage entry) {
    }

    @Override
    public void voiceStickerClickCallBack(ReengMessage entry, View convertView) {
    }

    @Override
    public void fileContentClickCallBack(ReengMessage entry, boolean isDownloadFile) {
        openChat();
    }

    @Override
    public void longClickBgrCallback(ReengMessage message, View v) {
    }

    @Override
    public void onInviteMusicViaFBClick(ReengMessage message) {
    }

    @Override
    public void onAcceptInviteMusicClick(ReengMessage message) {
    }

    @Override
    public void onCancelInviteMusicClick(ReengMessage message) {
    }

    @Override
    public void onReinviteShareMusicClick(ReengMessage message) {
    }

    @Override
    public void onTryPlayMusicClick(ReengMessage message) {
    }

    @Override
    public void onCall(ReengMessage message) {
    }

    @Override
    public void onFollowRoom(ReengMessage message) {
    }

    @Override
    public void onLuckyWheelHelpClick(ReengMessage message) {
    }

    @Override
    public void shareContactClickCallBack(ReengMessage entry) {
    }

    @Override
    public void onAcceptMusicGroupClick(ReengMessage message) {
    }

    @Override
    public void shareLocationClickCallBack(ReengMessage entry) {
    }

    @Override
    public void onWatchVideoClick(ReengMessage entry, boolean showPlayButton) {
    }

    @Override
    public void onSendCrbtGift(ReengMessage message, MediaModel data) {
    }

    @Override
    public void onAcceptCrbtGift(ReengMessage message, MediaModel data) {
    }

    @Override
    public void replyClickCallBack(ReengMessage entry) {
        openChat();
    }

    @Override
    public void reportClickCallBack(ReengMessage entry) {
    }

    @Override
    public void onClickHyperLink(String url) {
    }

    @Override
    public void onFriendAvatarClick(String number, String name) {
    }

    @Override
    public void onPollDetail(ReengMessage entry, boolean showPlayButton) {
    }

    @Override
    public void onClickPreviewUrl(ReengMessage entry, String url) {
    }

    @Override
    public void onInfoMessageCallBack() {
    }

    @Override
    public void onMyAvatarClick() {
    }

    @Override
    public void onOpenViewReaction(View v, ReengMessage message) {
    }

    @Override
    public void onOpenListReaction(ReengMessage message, View v) {
    }

    @Override
    public void onClickOpenGiftLixi(ReengMessage message) {
    }

    @Override
    public void onClickReplyLixi(ReengMessage message) {
    }

    @Override
    public void retryClickCallBack(ReengMessage entry) {
    }

    @Override
    public void onClickImageReply(ReplyMessage replyMessage, int position) {
    }

    @Override
    public void onDeepLinkClick(ReengMessage message, String deepLink) {
    }

    @Override
    public void onClickReaction(ReengMessage message, View view) {
    }

    @Override
    public void onFakeMoClick(ReengMessage message) {
    }

    @Override
    public void onClickPinMessage(String mPinMessageId) {
    }

    @Override
    public void onBplus(ReengMessage message) {
    }

    @Override
    public void onClickActionChangeNumber(ReengMessage message, ReengMessageConstant.ActionChangeNumber action) {
    }

    @Override
    public void onGreetingStickerPreviewCallBack(StickerItem stickerItem) {
    }

    @Override
    public void onSmartTextClick(String content, int type) {
    }
}
