/*
 * Shows a shared-contact card, where the shared phone number is carried in the message's file
 * name. The display name comes from a saved contact first, then a non-contact nickname, and
 * otherwise the raw number is shown. The avatar comes from the contact or the bare number. The
 * call and message actions are hidden when the number is the user's own jid. The message action
 * opens, or first creates, a chat thread with that number. The call action passes the number to
 * onSmartTextClick with code 5.
 */
package com.jalrolix.mocha.holder.message;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class ReceivedShareContactHolder extends BaseMessageHolder {

    private String TAG = ReceivedShareContactHolder.class.getSimpleName();
    private TextView mTvwContent;
    private TextView mTvwContactNumber;
    private LinearLayout layoutMessage;
    private LinearLayout layoutCall;
    private RoundedImageView ivAvatar;
    private ReengMessage message;
    private ApplicationController mApplication;

    /**
     * Sets no MessageInteractionListener; the call action uses whatever the base holder returns.
     */
    public ReceivedShareContactHolder(ApplicationController app) {
        setContext(app);
        mApplication = app;
    }

    public ReceivedShareContactHolder(ApplicationController app, boolean is) {
        isQuickReply = is;
        setContext(app);
        mApplication = app;
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        View holderView = inflater.inflate(R.layout.holder_share_contact_received, parent, false);
        initBaseHolder(holderView);

        mTvwContent = (TextView) holderView.findViewById(R.id.message_text_content);
        mTvwContactNumber = (TextView) holderView.findViewById(R.id.tvw_contact_number);
        layoutMessage = (LinearLayout) holderView.findViewById(R.id.layout_message);
        layoutCall = (LinearLayout) holderView.findViewById(R.id.layout_call);
        ivAvatar = (RoundedImageView) holderView.findViewById(R.id.share_contact_thumb);

        holderView.setTag(this);
        setConvertView(holderView);
    }

    @Override
    public void setElemnts(Object bindObject) {
        message = (ReengMessage) bindObject;
        setBaseElements(bindObject);

        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwContactNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        // Looked up once before the emptiness check and used again below to choose the avatar.
        PhoneNumber contact = mApplication.getContactBusiness().getPhoneNumberFromNumber(message.getFileName());
        mTvwContent.setVisibility(View.VISIBLE);
        // Example: a saved contact shows its name over the number line. A non-contact with a
        // nickname shows the nickname over the number. Otherwise the number is shown alone and the
        // number line is hidden.
        if (!TextUtils.isEmpty(message.getFileName())) {
            if (contact != null) {
                mTvwContent.setText(contact.getName());

                mTvwContactNumber.setVisibility(View.VISIBLE);
                mTvwContactNumber.setText(message.getFileName());
            } else {
                NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(message.getFileName());
                if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) {
                    mTvwContent.setText(nonContact.getNickName());

                    mTvwContactNumber.setVisibility(View.VISIBLE);
                    mTvwContactNumber.setText(message.getFileName());
                } else {
                    mTvwContent.setText(message.getFileName());
                    mTvwContactNumber.setVisibility(View.GONE);
                }
            }
        } else {
            // With no number, the message content is shown, and the number line keeps its previous
            // visibility.
            mTvwContent.setText(message.getContent());
        }

        if (mApplication != null) {
            // Avatar size comes from the 37dp dimension. A saved contact gets its contact avatar;
            // otherwise the avatar is set from the bare number.
            int avSize = (int) mApplication.getResources().getDimension(R.dimen.dimen_37dp);
            if (contact != null) {
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, null, contact, avSize);
            } else {
                mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivAvatar, null, message.getFileName(), avSize);
            }
        }
        // Both actions are hidden for the user's own number; otherwise both are shown, since
        // recycled views may carry either state.
        if (message.getFileName().equals(mApplication.getReengAccountBusiness().getJidNumber())) {
            layoutCall.setVisibility(View.GONE);
            layoutMessage.setVisibility(View.GONE);
        } else {
            layoutCall.setVisibility(View.VISIBLE);
            layoutMessage.setVisibility(View.VISIBLE);
        }
        layoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mApplication != null) {
                    // Reuses the thread for this number or creates one, then opens chat detail
                    // from the current activity.
                    ThreadMessage threadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(
                            message.getFileName());
                    NavigateActivityHelper.navigateToChatDetail(
                            mApplication.getCurrentActivity(), threadMessage);
                }
            }
        });

        layoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks again for the user's own number at click time; a match shows a toast
                // instead of starting a call.
                if (!message.getFileName().equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                    getMessageInteractionListener().onSmartTextClick(message.getFileName(), 5);
                } else {
                    mApplication.getCurrentActivity()
                            .showToast(R.string.toast_call_to_my_self);
                }
            }
        });
    }
}
