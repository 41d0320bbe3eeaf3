/*
 * Renders a sent message bubble that holds text and one action button, whose label and click
 * action both depend on the message type. initHolder inflates the layout and finds the views once.
 * setElemnts then stores the message, builds the long-click listener, binds the shared base
 * elements, and calls drawDetail and setListener in that order. The stored message field is the
 * shared state: the long-click and button handlers read it when they fire, so they act on
 * whichever message was bound last.
 */
package com.jalrolix.mocha.holder.message;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.util.Log;

public class SendSearchRankHolder extends BaseMessageHolder  {
    private static final String TAG = ReceivedSearchRankHolder.class.getSimpleName();
    private ApplicationController mApplication;
    private ReengMessage message;
    private Resources mRes;
    private Button mBtnInviteFriend;
    private EmoTextViewListChat mTvwContent;
    private View.OnLongClickListener longClickListener;

    private SmartTextClickListener smartTextClickListener;

    public SendSearchRankHolder(ApplicationController app, MessageInteractionListener listener, SmartTextClickListener smtListener) {
        setContext(app);
        mApplication = app;
        mRes = mApplication.getResources();
        setMessageInteractionListener(listener);
        this.smartTextClickListener = smtListener;
    }

    /**
     * This constructor leaves smartTextClickListener unset, so the text bubble gets no
     * smart-text listener.
     */
    public SendSearchRankHolder(ApplicationController app, MessageInteractionListener listener, boolean isQuickReply) {
        setContext(app);
        mApplication = app;
        mRes = mApplication.getResources();
        // isQuickReply is inherited from BaseMessageHolder; this class only sets it and never
        // reads it.
        this.isQuickReply = isQuickReply;
        setMessageInteractionListener(listener);
    }

    @Override
    public void initHolder(ViewGroup parent, View baseView, int position, LayoutInflater inflater) {
        // Passing false for attachToRoot keeps the view out of parent; parent only supplies the
        // layout params.
        View convertView = inflater.inflate(R.layout.holder_search_rank_send, parent, false);
        initBaseHolder(convertView);
        mTvwContent = convertView.findViewById(R.id.message_text_content);
        mBtnInviteFriend = (Button) convertView.findViewById(R.id.btn_invite_friend);
        // Tagging the view with this holder lets code that holds only the recycled view reach its
        // holder again.
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object contentObject) {
        message = (ReengMessage) contentObject;
        // A new listener is built on every bind, and it must exist before drawDetail runs, because
        // drawDetail passes it into the text view's setEmoticon.
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getMessageInteractionListener() != null) {
                    getMessageInteractionListener().longClickBgrCallback(message, v);
                }
                // Returning false leaves the long-click unconsumed, so the view's other long-click
                // handling can still run after the callback.
                return false;
            }
        };
        Log.i(TAG, "message: " + message.toString());
        setBaseElements(contentObject);
        drawDetail();
        setListener();
    }

    private void drawDetail() {
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
        mBtnInviteFriend.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // smartTextClickListener is null when the quick-reply constructor was used, so the text
        // then gets only the long-click listener.
        mTvwContent.setEmoticon(message.getContent(), message.getId(), smartTextClickListener, longClickListener, message);
        if (message.getMessageType() == ReengMessageConstant.MessageType.event_follow_room) {
            mBtnInviteFriend.setText(mRes.getString(R.string.join));
            mBtnInviteFriend.setVisibility(View.VISIBLE);
        } else if (message.getMessageType() == ReengMessageConstant.MessageType.fake_mo) {
            // For fake_mo, a non-empty imageUrl is used as the button label. For example, an empty
            // imageUrl gives the "accept" label, while "Reply now" would be shown as it is.
            if (TextUtils.isEmpty(message.getImageUrl())) {
                mBtnInviteFriend.setText(mRes.getString(R.string.accept));
            } else {
                mBtnInviteFriend.setText(message.getImageUrl());
            }
            mBtnInviteFriend.setVisibility(View.VISIBLE);
        } else {
            // Every other message type falls through here, so the button is always visible
            // whatever the type.
            mBtnInviteFriend.setText(mRes.getString(R.string.poll_show_vote_detail));
            mBtnInviteFriend.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        // The listener is replaced on each bind. Its branches test the same types as drawDetail,
        // so the action always matches the label shown.
        mBtnInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getMessageType() == ReengMessageConstant.MessageType.event_follow_room) {
                    getMessageInteractionListener().onFollowRoom(message);
                } else if (message.getMessageType() == ReengMessageConstant.MessageType.fake_mo) {
                    getMessageInteractionListener().onFakeMoClick(message);
                } else {
                    getMessageInteractionListener().onPollDetail(message, true);
                }
            }
        });
    }
}
