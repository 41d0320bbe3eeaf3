/*
 * Binds one notification to a list row. The sender's name falls back to the phone number, and the
 * body is rendered from HTML. The age is computed from the notification time together with the
 * feed's server time delta. The avatar is either loaded from the user's URL with Glide or replaced
 * by a default colour with the upper-cased first letter of the name. Each bind installs a fresh
 * click listener that reports the bound position and notification.
 */
package com.jalrolix.mocha.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.listeners.OnClickNotification;

/**
 * Row of the notification list: the sender's avatar and name (or the initial of the name when
 * there is no avatar), the body and how long ago it came. A click goes to the listener.
 */
public class ItemNotificationHolder extends BaseAdapter.ViewHolder {
    private static final String TAG = ItemNotificationHolder.class.getSimpleName();

    private final OnClickNotification mListener;
    private final ImageView mIvAvatar;
    private final TextView mTvwAvatar;
    private final TextView mTvTitle;
    private final TextView mTvDesc;
    private final TextView mTvTime;

    public ItemNotificationHolder(View itemView, OnClickNotification listener) {
        super(itemView);
        this.mListener = listener;
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mTvwAvatar = itemView.findViewById(R.id.tvw_notify_avatar);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvDesc = itemView.findViewById(R.id.tv_desc);
        mTvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public void bindData(Object item, final int position) {
        // Items of any other type return at once, so the row keeps whatever it showed for its
        // previous item.
        if (!(item instanceof NotificationModel)) return;
        final NotificationModel notification = (NotificationModel) item;
        UserInfo user = notification.getUserInfo();
        // With no user the title is empty. An empty name falls back to the msisdn, so the initial
        // drawn below may be a digit.
        String name = user == null ? "" : user.getName();
        if (TextUtils.isEmpty(name) && user != null) name = user.getMsisdn();
        mTvTitle.setText(name);
        mTvDesc.setText(TextHelper.fromHtml(notification.getBody()));
        ApplicationController app = ApplicationController.self();
        // The feed's server time delta goes in with the timestamp, so the "time ago" text is not
        // based on the device clock alone.
        mTvTime.setText(TimeHelper.caculateTimeFeed(app, notification.getTime(),
                app.getFeedBusiness().getDeltaTimeServer()));
        String avatar = user == null ? null : user.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            mIvAvatar.setImageResource(R.color.v5_avatar_default);
            mTvwAvatar.setVisibility(View.VISIBLE);
            // A name such as "an" gives the label "A". An empty name leaves the label blank, which
            // also keeps substring off an empty string.
            mTvwAvatar.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
        } else {
            mTvwAvatar.setVisibility(View.GONE);
            Glide.with(itemView).load(avatar).into(mIvAvatar);
        }
        // The listener is replaced on every bind, so it reports the position captured at this
        // bind. A null listener makes clicks do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) mListener.onClickItem(view, position, notification);
            }
        });
    }
}
