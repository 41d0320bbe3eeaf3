/*
 * Binds a message found by message search into a notification-style row. initHolder inflates the
 * row and caches its views. setElemnts stores the entry, applies the base bindings and calls
 * drawDetail, which sets the content text, arranges the time and button views and picks the icon,
 * each by message type; click listeners are attached last. Pin, lixi, fake-MO and poll-action
 * messages get their own branches, and every other type is laid out as a possible deep-link
 * notification. mEntry is shared by every draw step and by all listeners, which read it at click
 * time. getContentOfMessage turns any message type into a one-line summary used inside the text.
 */
package com.jalrolix.mocha.holder.message;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.PinMessage;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.TagHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.message.MessageConstants;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class SearchMessageNotificationHolder extends BaseMessageHolder {
    private String TAG = "SearchMessageNotificationHolder";
    private CircleImageView mImgNotificationThumb;
    private EmoTextViewListChat mTvwContent;
    private TextView mTvwTime;
    private LinearLayout mLlButton;
    private TextView mBtnLeft;
    private TextView mBtnRight;
    /**
     * Entry from the latest setElemnts call; draw methods and click handlers all read it, so a
     * rebind retargets existing handlers too.
     */
    private ReengMessage mEntry;
    private ApplicationController mApplication;
    private Resources mRes;
    private SmartTextClickListener mSmartTextListener;
    private ImageView ivThumbNotify;

    /**
     * Context, application and resources all come from the same ApplicationController; the
     * smart-text listener is passed into every setNormalText and setEmoticon call on the content
     * view.
     */
    public SearchMessageNotificationHolder(ApplicationController activity,
                                           SmartTextClickListener smartTextClickListener) {
        mSmartTextListener = smartTextClickListener;
        setContext(activity);
        mApplication = activity;
        mRes = activity.getResources();
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        // The incoming convertView is ignored and a new row is always inflated; attachToRoot is
        // false, so the view is sized for the parent but not added to it here.
        convertView = inflater.inflate(R.layout.holder_search_message_notifi, parent, false);
        initBaseHolder(convertView);
        mImgNotificationThumb = convertView.findViewById(R.id.message_notification_image_thumb);
        mTvwContent = convertView.findViewById(R.id.message_text_content);
        ivThumbNotify = convertView.findViewById(R.id.ivThumbNotify);
        mTvwTime = convertView.findViewById(R.id.message_time);
        mLlButton = convertView.findViewById(R.id.btn_deep_link_layout);
        mBtnLeft = convertView.findViewById(R.id.btn_deep_link_left);
        mBtnRight = convertView.findViewById(R.id.btn_deep_link_right);
        // Storing the holder as the view's tag lets it be recovered from the view with getTag.
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(final Object entry) {
        mEntry = (ReengMessage) entry;
        setBaseElements(entry);
        // The content text uses the same getTextSizeChat value that drawDetail applies to both
        // buttons.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // Views are filled before listeners are attached; both steps depend on mEntry having just
        // been assigned above.
        drawDetail();
        setListener();
    }

    /**
     * Builds the visible text in one of three ways. Pin messages read "<sender> pinned/unpinned",
     * lixi messages use the thread name plus a formatted value, and all other types are rendered
     * with emoticons from getContentOfMessage.
     */
    private void setContentText() {
        if (mEntry.getMessageType() == ReengMessageConstant.MessageType.pin_message) {
            String msg = "";
            String sender = "";
            // Sender resolution order: the "you" string for sent messages, then the contact name,
            // then a non-empty non-contact nickname, then the raw sender number.
            if (mEntry.getDirection() == ReengMessageConstant.Direction.send) {
                sender = mRes.getString(R.string.you);
            } else {
                PhoneNumber phone = mApplication.getContactBusiness().getPhoneNumberFromNumber(mEntry.getSender());
                if (phone != null) {
                    sender = phone.getName();
                } else {
                    NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(
                            mEntry.getSender());
                    if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) {
                        sender = nonContact.getNickName();
                    } else {
                        sender = mEntry.getSender();
                    }
                }
            }
            // getSize carries the pin action here: only a size equal to ACTION_PIN's VALUE gives
            // the pin text, and any other value gives the unpin text.
            if (mEntry.getSize() == PinMessage.ActionPin.ACTION_PIN.VALUE) {
                // Because mEntry is a pin_message, getContentOfMessage takes its pin_message
                // branch, so the inserted summary is always the message_pin string, not the pinned
                // message's content.
                msg = String.format(mRes.getString(R.string.pin_msg_notify), sender, getContentOfMessage(mEntry, mRes, mApplication));
                mTvwContent.setNormalText(msg, mSmartTextListener, longClickListener);
            } else {
                msg = String.format(mRes.getString(R.string.unpin_msg_notify), sender);
                mTvwContent.setNormalText(msg, mSmartTextListener, longClickListener);
            }
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.lixi) {
            // The thread is looked up by the entry's thread id; when none is found, the same
            // format string gets an empty name instead of failing.
            ThreadMessage mThreadMessage = mApplication.getMessageBusiness().getThreadById(mEntry.getThreadId());
            String message;
            if (mThreadMessage != null) {
                message = String.format(mRes.getString(R.string.content_notify_send_lixi),
                        mThreadMessage.getThreadName(),
                        TextHelper.formatTextDecember(mEntry.getImageUrl()));
            } else {
                message = String.format(mRes.getString(R.string.content_notify_send_lixi),
                        "",
                        TextHelper.formatTextDecember(mEntry.getImageUrl()));
            }
            mTvwContent.setNormalText(message, mSmartTextListener, longClickListener);
            Log.i(TAG, "setNormalText: " + message);
        } else {
            // For example, a notification entry with null content yields "" from
            // getContentOfMessage rather than null.
            mTvwContent.setEmoticon(getContentOfMessage(mEntry, mRes, mApplication),
                    mEntry.getId(),
                    mSmartTextListener,
                    longClickListener,
                    mEntry);
            Log.i(TAG, "setEmotion: " + mEntry.getContent());
        }
    }

    /**
     * Forwards long presses on the content to the interaction listener only when one is set.
     * Returning false leaves the long press unconsumed.
     */
    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (getMessageInteractionListener() != null) {
                getMessageInteractionListener().longClickBgrCallback(mEntry, v);
            }
            return false;
        }
    };

    private void setLayoutContent() {
        // The time view is hidden here and in every branch below, though its text is still
        // refreshed.
        mTvwTime.setVisibility(View.GONE);
        mTvwTime.setText(mEntry.getHour());
        // Fake-MO entries show only the left button, labelled with getImageUrl, or with the accept
        // string when that value is empty.
        if (mEntry.getMessageType() == ReengMessageConstant.MessageType.notification_fake_mo) {
            // message fakemo
            mLlButton.setVisibility(View.GONE);
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnRight.setVisibility(View.GONE);
            mTvwContent.setGravity(Gravity.LEFT);
            mImgNotificationThumb.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mEntry.getImageUrl())) {
                mBtnLeft.setText(mRes.getString(R.string.accept));
            } else {
                mBtnLeft.setText(mEntry.getImageUrl());
            }
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.poll_action) {
            // message vote
            mLlButton.setVisibility(View.GONE);
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnRight.setVisibility(View.GONE);
            mTvwContent.setGravity(Gravity.LEFT);
            mImgNotificationThumb.setVisibility(View.GONE);
            mBtnLeft.setText(mRes.getString(R.string.poll_show_vote_detail));
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.lixi) {
            // message lixi
            if (mEntry.getStatus() == 2) {
                mLlButton.setVisibility(View.GONE);
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnLeft.setText(mRes.getString(R.string.retry));
            } else {
                mLlButton.setVisibility(View.GONE);
                mBtnLeft.setVisibility(View.GONE);
            }
            // The right button, thumbnail and time stay hidden for lixi entries whatever the
            // status.
            mBtnRight.setVisibility(View.GONE);
            mImgNotificationThumb.setVisibility(View.GONE);
            mTvwTime.setVisibility(View.GONE);
        } else {
            // Every other type hides the thumbnail and lets drawDeepLinkDetail decide the buttons.
            mImgNotificationThumb.setVisibility(View.GONE);
            drawDeepLinkDetail();
        }
    }

    /**
     * Gives both buttons the content's text size, then fills text, layout and icon in turn; each
     * step branches on mEntry's type independently.
     */
    private void drawDetail() {
        mBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mBtnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        setContentText();
        setLayoutContent();
        setImageThumbNotify();
    }

    /**
     * Fake-MO and lixi entries get the default icon and poll actions the vote icon. Other types
     * match getFileName against NOTIFY_TYPE constant names with a case-sensitive equals, so
     * "rename" selects the change-name icon. An empty or unmatched name falls back to the default
     * icon.
     */
    private void setImageThumbNotify() {
        if (mEntry.getMessageType() == ReengMessageConstant.MessageType.notification_fake_mo) {
            ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default);
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.poll_action) {
            ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_vote);
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.lixi) {
            ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default);
        } else {
            String notificationType = mEntry.getFileName();
            if (TextUtils.isEmpty(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default);
            } else if (MessageConstants.NOTIFY_TYPE.create.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default);
            } else if (MessageConstants.NOTIFY_TYPE.invite.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_add_member);
            } else if (MessageConstants.NOTIFY_TYPE.join.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_add_member);
            } else if (MessageConstants.NOTIFY_TYPE.rename.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_change_name);
            } else if (MessageConstants.NOTIFY_TYPE.leave.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_leave);
            } else if (MessageConstants.NOTIFY_TYPE.kick.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_kick);
            } else if (MessageConstants.NOTIFY_TYPE.makeAdmin.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_set_admin);
            } else if (MessageConstants.NOTIFY_TYPE.removeAdmin.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_remove_admin);
            } else if (MessageConstants.NOTIFY_TYPE.groupPrivate.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_private);
            } else if (MessageConstants.NOTIFY_TYPE.groupPublic.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_public);
            } else if (MessageConstants.NOTIFY_TYPE.changeAvatar.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_img);
            } else if (MessageConstants.NOTIFY_TYPE.leaveMusic.name().equals(notificationType)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_listen_music);
            } else {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default);
            }
        }
    }

    /**
     * New listeners are attached on every bind, replacing the previous ones.
     */
    private void setListener() {
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button's action follows the same type branches as its label in
                // setLayoutContent; other types open the left deep-link action.
                if (mEntry.getMessageType() == ReengMessageConstant.MessageType.notification_fake_mo) {
                    getMessageInteractionListener().onFakeMoClick(mEntry);
                } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.poll_action) {
                    getMessageInteractionListener().onPollDetail(mEntry, false);
                } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.lixi) {
                    getMessageInteractionListener().retryClickCallBack(mEntry);
                } else {
                    getMessageInteractionListener().onDeepLinkClick(mEntry, mEntry.getDeepLinkLeftAction());
                }
            }
        });

        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button always sends the right deep-link action; it is only shown when
                // drawDeepLinkDetail found one.
                getMessageInteractionListener().onDeepLinkClick(mEntry, mEntry.getDeepLinkRightAction());
            }
        });
    }

    private void drawDeepLinkDetail() {
        // When initDeeplink() returns false, initDeepLinkInfo(true) runs first so the action and
        // label getters below are filled from the entry.
        if (!mEntry.initDeeplink()) {
            mEntry.initDeepLinkInfo(true);
        }
        // Buttons appear only when a left action exists; the right button is shown only alongside
        // it. Without a left action only the button layout is hidden, and the buttons keep their
        // current visibility.
        if (!TextUtils.isEmpty(mEntry.getDeepLinkLeftAction())) {
            mLlButton.setVisibility(View.GONE);
            mTvwContent.setGravity(Gravity.LEFT);
            if (!TextUtils.isEmpty(mEntry.getDeepLinkRightAction())) {
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnLeft.setText(mEntry.getDeepLinkLeftLabel());
                mBtnRight.setText(mEntry.getDeepLinkRightLabel());
            } else {
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnRight.setVisibility(View.GONE);
                mBtnLeft.setText(mEntry.getDeepLinkLeftLabel());
            }
        } else {
            mLlButton.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a message to a short summary. Fixed labels come from resources, text messages get their
     * tags expanded by TagHelper, and a notification with null content returns "". Types not
     * listed fall through to the raw content. The inviteShareMusic branch uses the holder's
     * mApplication and mRes rather than the parameters.
     */
    public String getContentOfMessage(ReengMessage entryTemp, Resources res, ApplicationController
            application) {
        ReengMessageConstant.MessageType type = entryTemp.getMessageType();
        if (type == ReengMessageConstant.MessageType.text) {
            ArrayList<TagMocha> listTags = entryTemp.getListTagContent();
            String message = TagHelper.getTextTagCopy(entryTemp.getContent(), listTags, application);
            return message;
        } else if (type == ReengMessageConstant.MessageType.notification) {
            if (entryTemp.getContent() == null)
                return "";
            return entryTemp.getContent();
        } else if (type == ReengMessageConstant.MessageType.file) {
            return res.getString(R.string.file_message);
        } else if (type == ReengMessageConstant.MessageType.image) {
            return res.getString(R.string.image_message);
        } else if (type == ReengMessageConstant.MessageType.voicemail) {
            return res.getString(R.string.voice_message);
        } else if (type == ReengMessageConstant.MessageType.shareContact) {
            return res.getString(R.string.person_chat_share_contact);
        } else if (type == ReengMessageConstant.MessageType.shareVideo) {
            return res.getString(R.string.person_chat_share_video);
        } else if (type == ReengMessageConstant.MessageType.voiceSticker) {
            return res.getString(R.string.voice_sticker_message);
        } else if (type == ReengMessageConstant.MessageType.suggestShareMusic) {
            return res.getString(R.string.msg_suggest_share_music);
        } else if (type == ReengMessageConstant.MessageType.inviteShareMusic) {
            // Only music state 4 builds the summary from the song name; when no song model is
            // found, or in any other state, the raw content is returned.
            if (entryTemp.getMusicState() == 4) {
                MediaModel song = entryTemp.getSongModel(mApplication.getMusicBusiness());
                if (song == null) {
                    return entryTemp.getContent();
                }
                String lastContent;
                lastContent = song.getName();
                lastContent = String.format(mRes.getString(R.string.invite_share_music_last_content), lastContent);
                return lastContent;
            }
            return entryTemp.getContent();
        } else if (type == ReengMessageConstant.MessageType.shareLocation) {
            return res.getString(R.string.msg_share_location);
        } else if (type == ReengMessageConstant.MessageType.restore) {
            return res.getString(R.string.message_restored);
        } else if (type == ReengMessageConstant.MessageType.transferMoney) {
            return res.getString(R.string.msg_transfer_money);
        } else if (type == ReengMessageConstant.MessageType.image_link) {
            return res.getString(R.string.image_message);
        } else if (type == ReengMessageConstant.MessageType.bank_plus) {
            return entryTemp.getContent();
        } else if (type == ReengMessageConstant.MessageType.lixi) {
            return res.getString(R.string.last_msg_lixi);
        } else if (type == ReengMessageConstant.MessageType.pin_message) {
            return res.getString(R.string.message_pin);
        } else if (type == ReengMessageConstant.MessageType.call) {
            // Outgoing calls with zero duration use the out-call string and otherwise the content.
            // Incoming calls read getSongId as a state code: 6L gives the rejected string, 3L the
            // missed string, and anything else the content.
            if (entryTemp.getDirection() == ReengMessageConstant.Direction.send) {
                if (entryTemp.getDuration() == 0) {
                    return res.getString(R.string.call_state_out_call);
                }
                return entryTemp.getContent();
            } else {
                if (entryTemp.getSongId() == 6L) {
                    return res.getString(R.string.call_state_rejected);
                } else if (entryTemp.getSongId() == 3L) {
                    return res.getString(R.string.call_state_miss_call);
                } else {
                    return entryTemp.getContent();
                }
            }
        } else if (type == ReengMessageConstant.MessageType.update_app) {
            return res.getString(R.string.message_content_update_app);
        }
        return entryTemp.getContent();
    }
}
