/*
 * Shows a received text message with one action button whose label and click action depend on the
 * message type. A follow-room event gets "join" and calls onFollowRoom. A fake_mo message gets
 * "accept", or its image URL used as the label, and calls onFakeMoClick. Any other type gets the
 * poll-detail label and calls onPollDetail. setElemnts builds a long-click listener, binds the
 * base elements, draws the content and the button, and then attaches the click listener.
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

public class ReceivedSearchRankHolder extends BaseMessageHolder {

    private static final String TAG = ReceivedSearchRankHolder.class.getSimpleName();
    private EmoTextViewListChat mTvwContent;
    private Button mBtnInviteFriend;
    /**
     * Rebuilt on each bind and passed into the emoticon text view; it reads the message field when
     * fired.
     */
    private View.OnLongClickListener longClickListener;
    private ApplicationController mApplication;
    private SmartTextClickListener smartTextClickListener;
    private Resources mRes;
    private ReengMessage message;

    public ReceivedSearchRankHolder(ApplicationController app,
                                    MessageInteractionListener listener, SmartTextClickListener smartTextClickListener) {
        setContext(app);
        mApplication = app;
        mRes = app.getResources();
        setMessageInteractionListener(listener);
        this.smartTextClickListener = smartTextClickListener;
    }

    /**
     * This constructor leaves smartTextClickListener unset; mRes is set because drawDetail reads it
     * on every branch.
     */
    public ReceivedSearchRankHolder(ApplicationController app,
                                    MessageInteractionListener listener, boolean is) {
        setContext(app);
        mApplication = app;
        mRes = app.getResources();
        isQuickReply = is;
        setMessageInteractionListener(listener);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        View holderView = inflater.inflate(R.layout.holder_search_rank_received, parent, false);
        initBaseHolder(holderView);

        mTvwContent = (EmoTextViewListChat) holderView.findViewById(R.id.message_text_content);
        mBtnInviteFriend = (Button) holderView.findViewById(R.id.btn_invite_friend);

        holderView.setTag(this);
        setConvertView(holderView);
    }

    @Override
    public void setElemnts(Object bindObject) {
        message = (ReengMessage) bindObject;
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false so the long click is not consumed; the callback runs only when a
                // listener is set.
                if (getMessageInteractionListener() != null)
                    getMessageInteractionListener().longClickBgrCallback(message, v);
                return false;
            }
        };
        // Logs the full message on every bind.
        Log.i(TAG, "message: " + message.toString());
        setBaseElements(bindObject);
        drawDetail();
        setListener();
    }

    private void drawDetail() {
        // Content uses chat size level 5 and the button level 4, in pixels.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
        mBtnInviteFriend.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));

        mTvwContent.setEmoticon(message.getContent(), message.getId(), smartTextClickListener,
                longClickListener, message);
        if (message.getMessageType() == ReengMessageConstant.MessageType.event_follow_room) {
            mBtnInviteFriend.setText(mRes.getString(R.string.join));
            mBtnInviteFriend.setVisibility(View.VISIBLE);
        } else if (message.getMessageType() == ReengMessageConstant.MessageType.fake_mo) {
            // For fake_mo, a non-empty image URL field is used as the button label; a null or
            // empty one falls back to the accept string.
            if (TextUtils.isEmpty(message.getImageUrl())) {
                mBtnInviteFriend.setText(mRes.getString(R.string.accept));
            } else {
                mBtnInviteFriend.setText(message.getImageUrl());
            }
            mBtnInviteFriend.setVisibility(View.VISIBLE);
        } else {
            mBtnInviteFriend.setText(mRes.getString(R.string.poll_show_vote_detail));
            // The button is made visible in every branch.
            mBtnInviteFriend.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        mBtnInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same types in the same order as drawDetail, so the action always
                // matches the label drawn for that type.
                if (message.getMessageType() == ReengMessageConstant.MessageType.event_follow_room) {
                    getMessageInteractionListener().onFollowRoom(message);
                } else if (message.getMessageType() == ReengMessageConstant.MessageType.fake_mo) {
                    getMessageInteractionListener().onFakeMoClick(message);
                } else {
                    // Always passes false as the second argument for poll detail.
                    getMessageInteractionListener().onPollDetail(message, false);
                }
            }
        });
    }

}
