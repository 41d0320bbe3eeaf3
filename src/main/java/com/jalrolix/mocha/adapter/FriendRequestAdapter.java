/*
 * Lists friend requests on top of BaseAdapter, which stores the SocialFriendInfo list and calls
 * bindData for each row. Each bind fills the name, the status line and the avatar, and sets new
 * Add and Delete handlers that capture that row's request, so a recycled row acts on the request
 * it now shows.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.listeners.OnFriendRequestListener;

/**
 * Friend requests to the user: avatar, name and status of who asks, with Add and Delete buttons
 * that go to the listener.
 */
public class FriendRequestAdapter extends BaseAdapter<BaseAdapter.ViewHolder, SocialFriendInfo> {

    private final OnFriendRequestListener mListener;

    public FriendRequestAdapter(Activity activity, OnFriendRequestListener listener) {
        super(activity);
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater made by the activity constructor, so the activity passed in must not
        // be null.
        return new RequestHolder(layoutInflater.inflate(R.layout.layout_holder_friend_request, parent, false));
    }

    private class RequestHolder extends ViewHolder {
        private final ImageView mIvAvatar;
        private final TextView mTvAvatar;
        private final TextView mTvName;
        private final TextView mTvDate;
        private final View mBtnAdd;
        private final View mBtnDelete;
        private final int mSize;

        RequestHolder(View itemView) {
            super(itemView);
            mIvAvatar = itemView.findViewById(R.id.iv_avatar);
            mTvAvatar = itemView.findViewById(R.id.tv_avatar);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mBtnAdd = itemView.findViewById(R.id.btn_add);
            mBtnDelete = itemView.findViewById(R.id.btn_delete);
            // The avatar size is read once per holder, as a pixel dimension cut down to int.
            mSize = (int) itemView.getResources().getDimension(R.dimen.avatar_small_size);
        }

        @Override
        public void bindData(Object item, int position) {
            final SocialFriendInfo friendInfo = (SocialFriendInfo) item;
            // A null item, which getItem returns for an out-of-range position, leaves the row
            // showing whatever it was last bound to.
            if (friendInfo == null) return;
            String name = friendInfo.getUserName();
            // Falls back to the getUserFriendJid value when the name is null or empty.
            mTvName.setText(TextUtils.isEmpty(name) ? friendInfo.getUserFriendJid() : name);
            mTvDate.setText(friendInfo.getUserStatus());
            // Both the image view and the text view go to the avatar call, along with the Jid, the
            // avatar value and the pixel size.
            ApplicationController.self().getAvatarBusiness().setUnknownNumberAvatarGroup(mIvAvatar, mTvAvatar,
                    friendInfo.getUserFriendJid(), friendInfo.getUserAvatar(), mSize);
            mBtnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Add goes to onClickAdd and Delete to onClickCancel; with a null listener
                    // both buttons do nothing.
                    if (mListener != null) mListener.onClickAdd(friendInfo);
                }
            });
            mBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onClickCancel(friendInfo);
                }
            });
        }
    }
}
