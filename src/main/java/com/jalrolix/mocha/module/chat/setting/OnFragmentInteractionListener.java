/*
 * Callback contract that the chat settings screens call on their host. Through it they ask the
 * host to open other screens: invite, contact or non-contact details, official or stranger
 * details, a friend picker, a document picker and polls. They also ask it to reload a thread's
 * messages, to take a thread's member list, to add a contact, and to start a camera shot or
 * gallery pick for a new group avatar.
 */
package com.jalrolix.mocha.module.chat.setting;

import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.ArrayList;

public interface OnFragmentInteractionListener {

    void navigateToInvite(String permission);
    void navigateToContactDetailActivity(String number);
    void navigateToNonContactDetailActiviy(String number);
    void navigateToOfficialDetail(String friendNumber);
    void navigateToStrangerDetail(StrangerPhoneNumber friend, String threadName, String threadAvatar);
    void navigateToChooseFriendsActivity(ArrayList<String> currentMembers, ThreadMessage mThreadMessage);
    void navigateToChooseDocument(ThreadMessage mThreadMessage);
    void navigateToPollActivity(ThreadMessage threadMessage, ReengMessage pollMessage, String pollId, int type, boolean allowedCreatePoll);

    void notifyReloadMessage(ThreadMessage mThreadMessage);

    void notifyGetListMemberThread(ArrayList<PhoneNumber> phoneNumbers);

    void addNewContact(String name, String number);


    void takePhotoChangeGroupAvatar();

    void openGalleryChangeGroupAvatar();
}
