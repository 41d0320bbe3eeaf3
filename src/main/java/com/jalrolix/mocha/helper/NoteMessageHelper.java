/*
 * Keeps the user's notes through NoteMessageDataSource, which is fetched from the application on
 * each call rather than held. saveNoteMessage builds a NoteMessageItem from the message's content
 * and time plus the source chat's id, name and picture, chosen by threadType, then inserts it; the
 * other methods pass items straight to the data source.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.datasource.NoteMessageDataSource;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.NoteMessageItem;
import com.jalrolix.mocha.helper.images.ImageHelper;

import java.util.ArrayList;

/**
 * The user's saved notes: messages copied out of chats with where they came from.
 */
public class NoteMessageHelper {
    private static final String TAG = NoteMessageHelper.class.getSimpleName();
    private static NoteMessageHelper mInstance;
    /**
     * Comes from the first getInstance call; the argument of later calls is ignored.
     */
    private final ApplicationController mApplication;

    private NoteMessageHelper(ApplicationController application) {
        mApplication = application;
    }

    public static synchronized NoteMessageHelper getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new NoteMessageHelper(application);
        }
        return mInstance;
    }

    private NoteMessageDataSource dataSource() {
        return NoteMessageDataSource.getInstance(mApplication);
    }

    /** One page (15 notes, newest first); pages start at 1. */
    public ArrayList<NoteMessageItem> getListNote(int page) {
        return dataSource().getListNote(page);
    }

    public void updateNoteMessage(NoteMessageItem item) {
        dataSource().updateNoteMessageItem(item);
    }

    public void deleteNoteMessage(NoteMessageItem item) {
        dataSource().deleteNoteMessage(item);
    }

    /**
     * Saves the message's text as a note, with the chat it came from: for a 1-1 chat the friend's
     * number, name and picture; for a group its id, name and picture (the drawn avatar file when
     * the group has no picture); for other chats their id and name.
     */
    public void saveNoteMessage(Context context, ReengMessage message, ThreadMessage thread,
                                ContactBusiness contactBusiness, AvatarBusiness avatarBusiness,
                                int threadType, String friendPhoneNumber, String userNumber, String strangerId) {
        // A null message saves nothing.
        if (message == null) return;
        NoteMessageItem item = new NoteMessageItem();
        item.setThread_type(threadType);
        item.setContent(message.getContent());
        item.setTimestamp(message.getTime());
        item.setStranger_id(strangerId);
        // Start empty so that a non-zero thread type with a null thread is still saved, with empty
        // id, name and avatar.
        String jid = "";
        String name = "";
        String avatar = "";
        // Type 0 takes its identity from friendPhoneNumber, not from the thread.
        if (threadType == 0) {
            jid = friendPhoneNumber;
            // A null ContactBusiness is treated like a number with no saved contact.
            PhoneNumber phone = contactBusiness == null ? null : contactBusiness.getPhoneNumberFromNumber(jid);
            if (phone != null) {
                name = phone.getName();
                // An avatar URL is built only when the contact has a last-change avatar value,
                // sized by GroupAvatarHelper.
                if (avatarBusiness != null && !TextUtils.isEmpty(phone.getLastChangeAvatar())) {
                    avatar = avatarBusiness.getAvatarUrl(phone.getLastChangeAvatar(), jid,
                            GroupAvatarHelper.getInstance(mApplication).getSize());
                }
            } else if (thread != null) {
                name = thread.getThreadName();
            }
            // For example, a number with no contact and an unnamed thread is saved with the number
            // itself as its name.
            if (TextUtils.isEmpty(name)) name = jid;
        } else if (thread != null) {
            jid = thread.getServerId();
            name = thread.getThreadName();
            // Only type 1 gets an avatar: the remote URL when the group has a picture and
            // avatarBusiness is given, otherwise a local file path built from the thread's local
            // id.
            if (threadType == 1) {
                avatar = !TextUtils.isEmpty(thread.getGroupAvatar()) && avatarBusiness != null
                        ? avatarBusiness.getGroupAvatarUrl(thread, thread.getGroupAvatar())
                        : ImageHelper.getAvatarGroupFilePath(thread.getId());
            }
        }
        item.setThread_jid(jid);
        item.setThread_name(name);
        item.setThread_avatar(avatar);
        // Insert happens after all fields are set, so the stored row always holds the resolved id,
        // name and avatar.
        dataSource().insertNoteMessageItem(item);
    }
}
