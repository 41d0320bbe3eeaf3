/*
 * Binds notification-style chat messages to a row with a content text, an optional one- or
 * two-button bar and a type icon. The types handled are pin and unpin notices, lixi, end-to-end
 * encryption changes, polls, fake-MO prompts and group events. setElemnts stores the message in
 * mEntry and runs drawDetail, which sets the text in setContentText, sets visibility and buttons
 * in setLayoutContent and picks the icon in setImageThumbNotify, and then setListener attaches the
 * handlers. Each decision checks the message type first, then reused fields such as size, song id,
 * file path and file name. The handlers read mEntry when they fire, so they act on the message
 * bound most recently.
 */
package com.jalrolix.mocha.holder.message;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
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
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.PinMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.message.MessageConstants;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

public class MessageNotificationHolder extends BaseMessageHolder {
    private ApplicationController mApplication;
    private Resources mRes;
    private SmartTextClickListener mSmartTextListener;
    private ReengMessage mEntry;
    private TextView mTvwTime;
    private TextView mBtnLeft;
    private TextView mBtnRight;
    private EmoTextViewListChat mTvwContent;
    private LinearLayout mLlButton;
    private CircleImageView mImgNotificationThumb;
    private ImageView ivThumbNotify;
    private String TAG = "MessageNotificationHolder";

    /**
     * Passed to the content text setters so that a long press on the text reaches the same
     * background callback; returning false leaves the event unconsumed.
     */
    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (getMessageInteractionListener() != null)
                getMessageInteractionListener().longClickBgrCallback(mEntry, view);
            return false;
        }
    };

    /**
     * No interaction listener is passed in here; the handlers in setListener call
     * getMessageInteractionListener() without a null check, so one must be set before any click
     * arrives.
     */
    public MessageNotificationHolder(ApplicationController application, SmartTextClickListener smartTextClickListener) {
        mSmartTextListener = smartTextClickListener;
        this.setContext(application);
        mApplication = application;
        mRes = application.getResources();
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater) {

        convertView = layoutInflater.inflate(R.layout.holder_message_notifi, parent, false);
        // Runs the base-class setup on the new view before the lookups specific to this holder.
        initBaseHolder(convertView);
        mImgNotificationThumb = (CircleImageView) convertView.findViewById(R.id.message_notification_image_thumb);
        mTvwContent = (EmoTextViewListChat) convertView.findViewById(R.id.message_text_content);
        ivThumbNotify = (ImageView) convertView.findViewById(R.id.ivThumbNotify);
        mTvwTime = (TextView) convertView.findViewById(R.id.message_time);
        mLlButton = (LinearLayout) convertView.findViewById(R.id.btn_deep_link_layout);
        mBtnLeft = (TextView) convertView.findViewById(R.id.btn_deep_link_left);
        mBtnRight = (TextView) convertView.findViewById(R.id.btn_deep_link_right);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object entry) {
        mEntry = (ReengMessage) entry;
        setBaseElements(entry);
        // The text size is set again on every bind so a reused row takes the current chat size;
        // the content uses argument 3 and the buttons use argument 4.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        drawDetail();
        setListener();
    }

    private void setContentText() {
        // Pin notices name the actor in this order: the "you" string for sent messages, then the
        // contact name, then a non-contact's nickname if it is non-empty, and last the raw sender
        // value.
        if (mEntry.getMessageType() == ReengMessageConstant.MessageType.pin_message || mEntry.getMessageType() == ReengMessageConstant.MessageType.new_pin) {
            String userName;
            if (mEntry.getDirection() == ReengMessageConstant.Direction.send) {
                userName = mRes.getString(R.string.you);
            } else {
                PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(mEntry.getSender());
                if (phoneNumber != null) {
                    userName = phoneNumber.getName();
                } else {
                    NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(mEntry.getSender());
                    if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) {
                        userName = nonContact.getNickName();
                    } else {
                        userName = mEntry.getSender();
                    }
                }
            }
            String content;

            // For pin notices the size field holds the pin action and the song id holds what was
            // pinned; an unrecognised pin type falls back to the image wording.
            if (mEntry.getSize() == PinMessage.ActionPin.ACTION_PIN.VALUE) {
                if (mEntry.getSongId() == PinMessage.TypePin.TYPE_MESSAGE.VALUE) { //pin messge
                    content = String.format(mRes.getString(R.string.pin_msg_notify), userName);
                } else if (mEntry.getSongId() == PinMessage.TypePin.TYPE_IMAGE.VALUE) {
                    content = String.format(mRes.getString(R.string.pin_image_msg_notify), userName);
                } else if (mEntry.getSongId() == PinMessage.TypePin.TYPE_VOTE.VALUE) {
                    content = String.format(mRes.getString(R.string.pin_vote_msg_notify), userName);
                } else {
                    content = String.format(mRes.getString(R.string.pin_image_msg_notify), userName);
                }
                // Html.fromHtml with flags needs API 24 (N); older devices use the one-argument
                // form. Either way the pin strings are parsed as HTML markup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTvwContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mTvwContent.setText(Html.fromHtml(content));
                }
            } else {
                // Any size other than ACTION_PIN is treated as an unpin and shown as normal text
                // with smart-text and long-click handling.
                content = String.format(mRes.getString(R.string.unpin_msg_notify), userName);
                mTvwContent.setNormalText(content, mSmartTextListener, longClickListener);
            }
        } else {
            if (mEntry.getMessageType() == ReengMessageConstant.MessageType.lixi) {
                // The thread name fills the first format slot, or an empty string if no thread is
                // found. The image URL field, passed through formatTextDecember, fills the second
                // slot.
                ThreadMessage thread = mApplication.getMessageBusiness().getThreadById(mEntry.getThreadId());
                String content;
                if (thread != null) {
                    String senderName = thread.getThreadName();
                    content = String.format(mRes.getString(R.string.content_notify_send_lixi),
                            senderName,
                            TextHelper.formatTextDecember(mEntry.getImageUrl()));
                } else {
                    content = String.format(mRes.getString(R.string.content_notify_send_lixi),
                            "",
                            TextHelper.formatTextDecember(mEntry.getImageUrl()));
                }
                mTvwContent.setNormalText(content, mSmartTextListener, longClickListener);
                Log.i(TAG, "setNormalText: " + content);
            } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.enable_e2e) {
                String result;
                // A state of 1 shows one fixed enabled string. Other states insert the thread name
                // and are worded by direction. getThreadMessage() is dereferenced without a check,
                // so a thread must be set for these notices.
                if (mEntry.getStateEnableE2E() == 1) {
                    result = mRes.getString(R.string.e2e_enable_new);
                } else {
                    if (mEntry.getDirection() == ReengMessageConstant.Direction.received) {
                        result = String.format(mRes.getString(R.string.e2e_disable_received), getThreadMessage().getThreadName());
                    } else {
                        result = String.format(mRes.getString(R.string.e2e_disable_send), getThreadMessage().getThreadName());
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTvwContent.setText(Html.fromHtml(result, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mTvwContent.setText(Html.fromHtml(result));
                }
            } else {
                // A file path of "1" marks a QR-code hyperlink notice: the detail label is
                // appended and the whole text is rendered as HTML. The content click handler
                // checks the same value.
                if ("1".equals(mEntry.getFilePath())) { //Hyperlink QR-code
                    String content = mEntry.getContent() + mRes.getString(R.string.btn_detail);
                    mTvwContent.setTextHtml(content, mSmartTextListener, longClickListener);
                } else {
                    // Other notices use emoticon rendering keyed by the message id, with the same
                    // smart-text and long-click listeners.
                    mTvwContent.setEmoticon(
                            mEntry.getContent(),
                            mEntry.getId(),
                            mSmartTextListener, longClickListener, mEntry);
                }
                Log.i(TAG, "setEmotion: " + mEntry.getContent());
            }
        }
    }

    private void setLayoutContent() {
        // The time view is hidden for every type and no later branch shows it, but its text is
        // still refreshed with the hour.
        mTvwTime.setVisibility(View.GONE);
        mTvwTime.setText(mEntry.getHour());
        // Each branch sets visibility itself, since a reused row still carries whatever the
        // previous message set.
        if (mEntry.getMessageType() == ReengMessageConstant.MessageType.notification_fake_mo) { //fake mo
            mLlButton.setVisibility(View.VISIBLE);
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnRight.setVisibility(View.GONE);
            mTvwContent.setGravity(Gravity.LEFT);
            mImgNotificationThumb.setVisibility(View.GONE);
            // The fake-MO button label comes from the image URL field when present, else from the
            // default accept string.
            if (TextUtils.isEmpty(mEntry.getImageUrl())) {
                mBtnLeft.setText(mRes.getString(R.string.accept));
            } else {
                mBtnLeft.setText(mEntry.getImageUrl());
            }
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.poll_action) { // poll
            mLlButton.setVisibility(View.VISIBLE);
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnRight.setVisibility(View.GONE);
            mTvwContent.setGravity(Gravity.LEFT);
            mImgNotificationThumb.setVisibility(View.GONE);
            mBtnLeft.setText(mRes.getString(R.string.poll_show_vote_detail));
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.lixi) {
            // Status 2 shows a single retry button, which setListener wires to retryClickCallBack;
            // any other status hides the whole button bar.
            if (mEntry.getStatus() == 2) {
                mLlButton.setVisibility(View.VISIBLE);
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnLeft.setText(mRes.getString(R.string.retry));
            } else {
                mLlButton.setVisibility(View.GONE);
                mBtnLeft.setVisibility(View.GONE);
            }
            mBtnRight.setVisibility(View.GONE);
            mTvwContent.setGravity(Gravity.CENTER);
            mImgNotificationThumb.setVisibility(View.GONE);
            mTvwTime.setVisibility(View.GONE);
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.enable_e2e) {
            mLlButton.setVisibility(View.GONE);
            mImgNotificationThumb.setVisibility(View.GONE);
            mTvwContent.setGravity(Gravity.LEFT);
        } else {
            // For all remaining types the thumbnail ends up hidden, and the buttons come from the
            // message's deep-link data.
            if (mEntry.getMessageType() == ReengMessageConstant.MessageType.pin_message || mEntry.getMessageType() == ReengMessageConstant.MessageType.new_pin) {
                // khong set avtar
                mImgNotificationThumb.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(mEntry.getImageUrl())) {
                    mImgNotificationThumb.setVisibility(View.GONE);
                } else {
                    mImgNotificationThumb.setVisibility(View.GONE);
                }
            }
            drawDeepLinkDetail();
        }
    }

    private void drawDetail() {
        // Both button sizes are set before anything else, so each button is already sized when a
        // later branch shows it.
        mBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mBtnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // Content text first, then layout and buttons, then the type icon; the layout step only
        // sets gravity and visibility, so it does not replace the text set here.
        setContentText();
        setLayoutContent();
        setImageThumbNotify();
    }

    private void setImageThumbNotify() {
        // The four dedicated types get fixed icons. All other types compare the file name with
        // NOTIFY_TYPE constant names, and an empty or unknown name gets the default icon.
        if (mEntry.getMessageType() == ReengMessageConstant.MessageType.notification_fake_mo) {
            ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default_v5);
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.poll_action) { // poll
            ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_vote_v5);
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.lixi) {
            ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default_v5);
        } else if (mEntry.getMessageType() == ReengMessageConstant.MessageType.enable_e2e) {
            ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_e2e_v5);
        } else {
            String fileName = mEntry.getFileName();
            if (TextUtils.isEmpty(fileName)) {
                ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default_v5);
            } else {
                // An exact, case-sensitive string match is needed here, so a file name that
                // differs only in case falls through to the default icon.
                if (MessageConstants.NOTIFY_TYPE.create.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default_v5);
                } else if (MessageConstants.NOTIFY_TYPE.invite.name().equals(fileName)) {
                    //1: hyperlink
                    if ("1".equals(mEntry.getFilePath())) {
                        // For invites, file path "1" tells a QR-link invite apart from a direct
                        // add; a join shares the add-member icon.
                        ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_invite_by_qr_v5);
                    } else {
                        ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_add_member_v5);
                    }
                } else if (MessageConstants.NOTIFY_TYPE.join.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_add_member_v5);
                } else if (MessageConstants.NOTIFY_TYPE.rename.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_change_name_v5);
                } else if (MessageConstants.NOTIFY_TYPE.leave.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_leave_v5);
                } else if (MessageConstants.NOTIFY_TYPE.kick.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_kick_v5);
                } else if (MessageConstants.NOTIFY_TYPE.makeAdmin.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_set_admin_v5);
                } else if (MessageConstants.NOTIFY_TYPE.removeAdmin.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_remove_admin_v5);
                } else if (MessageConstants.NOTIFY_TYPE.groupPrivate.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_private_v5);
                } else if (MessageConstants.NOTIFY_TYPE.groupPublic.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_group_public_v5);
                } else if (MessageConstants.NOTIFY_TYPE.changeAvatar.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_img_v5);
                } else if (MessageConstants.NOTIFY_TYPE.leaveMusic.name().equals(fileName)) {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_listen_music_v5);
                } else {
                    ivThumbNotify.setImageResource(R.drawable.ic_notify_msg_default_v5);
                }
            }
        }
    }

    private void setListener() {
        // The left button's action follows the same type order as setLayoutContent: fake-MO click,
        // poll detail with false, lixi retry, else the deep-link left action.
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                // The right button is shown only by drawDeepLinkDetail, so it always dispatches
                // the deep-link right action.
                getMessageInteractionListener().onDeepLinkClick(mEntry, mEntry.getDeepLinkRightAction());
            }
        });

        mTvwContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The checks run in order: an E2E state of 1 takes priority over a pin action,
                // which takes priority over the QR hyperlink. A tap matching none of them does
                // nothing.
                if (mEntry.getStateEnableE2E() == 1) {
                    // Opens a fixed security page through the listener's openLink.
                    getMessageInteractionListener().openLink("http://messenger.example/security.html");
                } else if (mEntry.getSize() == PinMessage.ActionPin.ACTION_PIN.VALUE) {
                    // The pin click passes the file path field to onClickPinMessage.
                    getMessageInteractionListener().onClickPinMessage(mEntry.getFilePath());

                } else if (!TextUtils.isEmpty(mEntry.getFilePath()) && mEntry.getFilePath().equals("1")) { //hyperlink qrcode
                    // QR hyperlinks open only when the config enables QR group chat; otherwise a
                    // not-supported toast is shown on the current activity.
                    if (mApplication.getConfigBusiness().isEnableQRGroupChat()) {
                        getMessageInteractionListener().onClickHyperLink("");
                    } else {
                        mApplication.getCurrentActivity().showToast(R.string.e666_not_support_function);
                    }
                }
            }
        });
    }

    private void drawDeepLinkDetail() {
        // Deep-link fields are filled lazily: if initDeeplink() returns false,
        // initDeepLinkInfo(true) runs before the labels and actions below are read.
        if (!mEntry.initDeeplink()) {
            mEntry.initDeepLinkInfo(true);
        }
        // A non-empty left action shows the bar with left-aligned text, and a right action adds
        // the second button. With no left action the bar is hidden and the text centred, even if a
        // right action exists.
        if (!TextUtils.isEmpty(mEntry.getDeepLinkLeftAction())) {
            mLlButton.setVisibility(View.VISIBLE);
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
            mTvwContent.setGravity(Gravity.CENTER);
            mLlButton.setVisibility(View.GONE);
        }
    }
}
