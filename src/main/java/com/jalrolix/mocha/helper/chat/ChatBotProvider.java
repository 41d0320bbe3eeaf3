/*
 * Keeps two lists of strings in SharedPrefs: chat bot numbers under key_chat_bot and invited group
 * ids under key_invited_group. Each save or delete reads the stored object, tests membership
 * through the matching check method (which reads the store a second time), edits the list and
 * writes the whole object back. The check methods return false when nothing is stored, the list is
 * null or the list is empty.
 */
package com.jalrolix.mocha.helper.chat;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.SharedPrefs;

import java.util.ArrayList;

public class ChatBotProvider {
    private ApplicationController mApplication;

    public ChatBotProvider(ApplicationController mApplication) {
        this.mApplication = mApplication;
    }

    public void saveChatBot(String number) {
        ChatBotSharedPref data = SharedPrefs.getInstance().get("key_chat_bot", ChatBotSharedPref.class);
        if (data == null) {
            data = new ChatBotSharedPref();
        }

        // Duplicates are skipped, so saving "123" twice leaves one entry, and the object is only
        // written back when a number was actually added.
        if (!checkChatBot(number)) {
            data.getListChatBot().add(number);
            SharedPrefs.getInstance().put("key_chat_bot", data);
        }

    }

    public boolean checkChatBot(String number) {
        ChatBotSharedPref data = SharedPrefs.getInstance().get("key_chat_bot", ChatBotSharedPref.class);

        if (data != null && data.getListChatBot() != null && data.getListChatBot().size() > 0) {
            // Matching uses equals, so a number must be identical, character for character, to
            // count as present.
            for (String a : data.getListChatBot())
                if (a.equals(number)) {
                    return true;
                }
            return false;
        } else return false;
    }

    public void saveInvitedGroup(String groupId) {

        ChatJoinGroup model = SharedPrefs.getInstance().get("key_invited_group", ChatJoinGroup.class);
        if (model == null) {
            model = new ChatJoinGroup();
        }

        if (!checkInvitedGroup(groupId)) {
            model.getListInvitedGroup().add(groupId);
            SharedPrefs.getInstance().put("key_invited_group", model);
        }

    }

    public boolean checkInvitedGroup(String number) {
        ChatJoinGroup model = SharedPrefs.getInstance().get("key_invited_group", ChatJoinGroup.class);

        if (model != null && model.getListInvitedGroup() != null && model.getListInvitedGroup().size() > 0) {
            for (String a : model.getListInvitedGroup())
                if (a.equals(number)) {
                    return true;
                }
            return false;
        } else return false;
    }

    public void deleteJoinGroup(String groupId) {
        ChatJoinGroup model = SharedPrefs.getInstance().get("key_invited_group", ChatJoinGroup.class);
        if (model == null) {
            model = new ChatJoinGroup();
        }

        // When nothing is stored yet, this check fails and the freshly created empty model is
        // never written.
        if (checkInvitedGroup(groupId)) {
            // remove(Object) drops only the first equal entry; saveInvitedGroup never adds
            // duplicates, so that is the only one.
            model.getListInvitedGroup().remove(groupId);
            SharedPrefs.getInstance().put("key_invited_group", model);
        }
    }

    /**
     * Stored form of the invited group ids; setListChatBot replaces listInvitedGroup despite its
     * name.
     */
    public class ChatJoinGroup {
        private ArrayList<String> listInvitedGroup = new ArrayList<String>();

        public ArrayList<String> getListInvitedGroup() {
            return listInvitedGroup;
        }

        public void setListChatBot(ArrayList<String> listInvitedGroup) {
            this.listInvitedGroup = listInvitedGroup;
        }
    }
}
