/*
 * No-op implementation of ContactsHolderCallBack in which every method has an empty body. A caller
 * can subclass it and override only the contact-row events it needs, such as item clicks.
 */
package com.jalrolix.mocha.listeners;

public class SimpleContactsHolderListener implements ContactsHolderCallBack {

    @Override
    public void onAvatarClick(Object item) {

    }

    @Override
    public void onVideoCall(Object item) {

    }

    @Override
    public void onAudioCall(Object item) {

    }

    @Override
    public void onActionLabel(Object item) {

    }

    @Override
    public void onItemClick(Object item) {

    }

    @Override
    public void onItemLongClick(Object item) {

    }

    @Override
    public void onSocialCancel(Object item) {

    }

    @Override
    public void onSectionClick(Object item) {

    }
}
