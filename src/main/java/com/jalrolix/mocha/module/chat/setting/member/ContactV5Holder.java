/*
 * Shows one group member, given as a PhoneNumber, as a list row. It picks a display name, loads
 * the avatar, and labels the member as admin or member of the thread passed to the constructor.
 * Clicks on the avatar or on the row go to the MembersListener. The view fields are assigned from
 * outside, by ContactV5Holder_ViewBinding.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class ContactV5Holder extends BaseAdapter.ViewHolder {

    @BindView(R.id.tv_avatar)
    AppCompatTextView tvAvatar;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_status)
    EllipsisTextView tvStatus;
    @BindView(R.id.layout_root)
    RelativeLayout itemView;
    @BindView(R.id.button_option)
    AppCompatImageView ivMore;
    private Activity activity;

    private ChildMembersAdapter.MembersListener membersListener;
    /**
     * Thread whose admin check decides the status label; bindData uses it with no null check, so
     * it must be non-null.
     */
    private ThreadMessage mThreadMessage;

    public ContactV5Holder(View view, Activity activity, ChildMembersAdapter.MembersListener listener, ThreadMessage threadMessage) {
        super(view);
        this.membersListener = listener;
        this.activity = activity;
        this.mThreadMessage = threadMessage;

    }

    /**
     * Item from the latest bindData call; the click listeners read it when clicked, so they act on
     * the member this row currently shows.
     */
    private PhoneNumber currentPhoneNumber;

    @Override
    public void bindData(Object item, int position) {
        // item must be a PhoneNumber; any other type throws ClassCastException here.
        currentPhoneNumber = (PhoneNumber) item;
        String phoneName = currentPhoneNumber.getName();
        String friendName;
        // The name falls back in three steps: the contact's own name, then a non-empty nickname of
        // a stored non-contact, then the raw jid number. For example, an unsaved number with no
        // nickname shows as its jid number.
        if (TextUtils.isEmpty(phoneName)) {
            NonContact mNonContact = ApplicationController.self().getContactBusiness().getExistNonContact(((PhoneNumber) item).getJidNumber());
            if (mNonContact != null && !TextUtils.isEmpty(mNonContact.getNickName())) {
                friendName = mNonContact.getNickName();
            } else {
                friendName = ((PhoneNumber) item).getJidNumber();
            }
        } else {
            friendName = phoneName;
        }
        // The signed-in user's own row gets the localized "you" suffix and the account's avatar,
        // and the text avatar is hidden. Other rows get an avatar sized from avatar_small_size,
        // truncated to int.
        if (((PhoneNumber) item).getJidNumber().equals(ApplicationController.self().getReengAccountBusiness().getJidNumber())) {
            tvName.setText(friendName + " (" + activity.getString(R.string.you) + ")");
            tvAvatar.setVisibility(View.GONE);
            ApplicationController.self().getAvatarBusiness().setMyAvatar(ivAvatar, ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        } else {
            tvName.setText(friendName);
            int avatarSize = (int) activity.getResources().getDimension(R.dimen.avatar_small_size);
            ApplicationController.self().getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvAvatar, (PhoneNumber) item, avatarSize);
        }
        if(mThreadMessage.checkNumberOtherIsAdmin(currentPhoneNumber.getJidNumber())) {
            tvStatus.setText(activity.getString(R.string.admin));
        }else {
            tvStatus.setText(activity.getString(R.string.member));
        }

        // The avatar and the whole row raise the same onClickMore event with the position captured
        // at this bind. A null listener makes clicks do nothing.
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (membersListener != null) membersListener.onClickMore(currentPhoneNumber, position);
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (membersListener != null) membersListener.onClickMore(currentPhoneNumber, position);
            }
        });


    }
}
