/*
 * Add and cancel actions on a friend request entry, each given the SocialFriendInfo.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;

public interface OnFriendRequestListener {
    void onClickAdd(SocialFriendInfo friendInfo);
    void onClickCancel(SocialFriendInfo friendInfo);
}
