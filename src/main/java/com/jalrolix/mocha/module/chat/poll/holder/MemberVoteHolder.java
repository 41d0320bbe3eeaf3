/*
 * Fills one member row: the avatar view and its text view go to the avatar business, and the name
 * shown is the one the message business resolves for the member's jid number within a group.
 */
package com.jalrolix.mocha.module.chat.poll.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class MemberVoteHolder extends BaseAdapter.ViewHolder {
    RoundedImageView ivAvatar;
    AppCompatTextView tvName;

    AppCompatTextView tvPhone;

    public MemberVoteHolder(View view) {
        super(view);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        // The field named tvPhone holds the avatar text view, which setPhoneNumberAvatar fills
        // alongside ivAvatar.
        tvPhone = view.findViewById(R.id.contact_avatar_text);
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        if(item instanceof PhoneNumber){
            PhoneNumber phoneNumber = (PhoneNumber) item;
            ApplicationController.self().getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvPhone, phoneNumber, 32);
            tvName.setText(ApplicationController.self().getMessageBusiness().getFriendNameOfGroup(phoneNumber.getJidNumber()));
        }
    }
}
