package com.jalrolix.mocha.helper.message;

/**
 * Constants of chat messages.
 */
public class MessageConstants {
    private static final String TAG = "MessageConstants";

    private MessageConstants() {
    }

    /**
     * Kinds of group and music notices. A notice message keeps the name of its kind in its file
     * name field, and the message holders pick the notice's icon by that name.
     */
    public enum NOTIFY_TYPE {
        create,
        invite,
        join,
        leave,
        kick,
        rename,
        changeAvatar,
        makeAdmin,
        removeAdmin,
        groupPrivate,
        groupPublic,
        leaveMusic
    }
}
