/*
 * Navigation requests from a contact list to its host: open a thread, edit, invite or add
 * contacts, or add favorites.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.ThreadMessage;

public interface ContactListInterface {
    void navigateToThreadDetail(ThreadMessage threadMessage);
    void editContactActivity(String friendNumber);
    void navigateToInviteFriendActivity(String friendNumber);
    void addNewContactActivity();
    void navigateToAddFavarite();
}
