/*
 * Renders a sent shared-contact bubble with the contact's name (the message content), the
 * contact's number (kept in the message's fileName), an avatar, and message and call actions.
 * setElemnts does all the binding and attaches fresh click handlers every time. Both actions are
 * hidden when the shared number equals the account's own number.
 */
package com.jalrolix.mocha.holder.message;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class SendShareContactHolder extends BaseMessageHolder {
    private ApplicationController mApplication;
    private ReengMessage message;
    private TextView mTvwContent;
    private TextView mTvwContactNumber;
    private LinearLayout layoutMessage;
    private LinearLayout layoutCall;
    private RoundedImageView ivAvatar;

    public SendShareContactHolder(ApplicationController app) {
        setContext(app);
        mApplication = app;
    }

    @Override
    public void initHolder(ViewGroup parent, View baseView, int position, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.holder_share_contact_send, parent, false);
        initBaseHolder(convertView);
        mTvwContent = (TextView) convertView.findViewById(R.id.message_text_content);
        mTvwContactNumber = (TextView) convertView.findViewById(R.id.tvw_contact_number);
        layoutMessage = convertView.findViewById(R.id.layout_message);
        layoutCall = convertView.findViewById(R.id.layout_call);
        ivAvatar = convertView.findViewById(R.id.imageView);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object contentObject) {
        message = (ReengMessage) contentObject;
        setBaseElements(contentObject);
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwContactNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        mTvwContent.setText(message.getContent());
        mTvwContactNumber.setText(message.getFileName());
        // The number is looked up through ApplicationController.self() rather than mApplication. A
        // null result means the number is not a known contact.
        PhoneNumber phoneNumber = ApplicationController.self().getContactBusiness().getPhoneNumberFromNumber(message.getFileName());
        if(mApplication != null) {
            // The dimension resource is returned in pixels as a float and truncated to an int size
            // for the avatar loader.
            int sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.dimen_37dp);
            if (phoneNumber != null) {
                // A known contact gets its contact avatar. An unknown number falls back to an
                // avatar built from the raw number string.
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, null, phoneNumber, sizeAvatar);
            } else {
                mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivAvatar, null, message.getFileName(), sizeAvatar);
            }
        }

        // getFileName must not be null here, since equals is called on it. A match with the
        // account's own number hides both the chat and call actions.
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
                if(mApplication != null){
                    // The thread is looked up by number or created if none exists, so the tap
                    // always opens a chat detail screen, started from the current activity.
                    ThreadMessage threadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(message.getFileName());
                    NavigateActivityHelper.navigateToChatDetail(mApplication.getCurrentActivity(), threadMessage);
                }
            }
        });
        layoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The own-number test is repeated when the tap happens, and it uses the account
                // number at that moment.
                if (message.getFileName().equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                    mApplication.getCurrentActivity().showToast(R.string.toast_call_to_my_self);
                } else {
                    // 5: phone number smart text
                    getMessageInteractionListener().onSmartTextClick(message.getFileName(), 5);
                }
            }
        });
    }
}
