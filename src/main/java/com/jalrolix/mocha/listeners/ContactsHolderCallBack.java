/*
 * Actions on a contact list item, each passing the bound item as an untyped Object that
 * implementers must cast.
 */
package com.jalrolix.mocha.listeners;

public interface ContactsHolderCallBack {

    void onAvatarClick(Object obj);

    void onItemClick(Object obj);

    void onItemLongClick(Object obj);

    void onAudioCall(Object obj);

    void onVideoCall(Object obj);

    void onActionLabel(Object obj);

    void onSectionClick(Object obj);

    void onSocialCancel(Object obj);
}
