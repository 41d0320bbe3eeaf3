/*
 * Gathers the fixed values shared by the message store and its callers: integer state codes, the
 * message table and column names, SQL strings that create, index, drop, query and upgrade that
 * table, and enums that turn stored text or numbers back into typed values. Most query strings are
 * either prefixes that a caller completes by appending a value, or String.format templates with
 * positional %n$ placeholders whose argument order must match. Most statements splice in the table
 * and column constants. The ALTER statements spell the table name "message" literally, so changing
 * MESSAGE_TABLE alone does not change them.
 */
package com.jalrolix.mocha.database.constant;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

public class ReengMessageConstant {
    /**
     * Used as the log tag when MessageType.fromString cannot parse a name.
     */
    private static final String TAG = ReengMessageConstant.class.getSimpleName();
    public static final int MODE_IP_IP = 1;
    public static final int MODE_GSM = 2;
    public static final int MODE_VIDEO_CALL = 3;

    /**
     * The STATUS_ codes here plus STATUS_SENT below take the distinct values 1 through 9. The
     * STATUS_PAY_ codes reuse 0 to 2, so they form a separate space and must not be compared with
     * these.
     */
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_DELIVERED = 3;
    public static final int STATUS_NOT_SEND = 7;
    public static final int STATUS_RECEIVED = 4;
    public static final int STATUS_SEEN = 8;

    public static final int STATUS_SEND_OUT_FAIL = 9;
    public static final int STATUS_NOT_LOAD = 5;
    public static final int STATUS_LOADING = 6;


    public static final int SEEN_FLAG_LIST = 1;
    public static final int SEEN_FLAG_SEEING = 0;
    public static final int SEEN_FLAG_NOT_SEEING = -1;

    public static final int STATUS_PAY_DEFAULT = 0;
    public static final int STATUS_PAY_ACCEPT = 1;
    public static final int STATUS_PAY_REJECT = 2;

    public static final String BPLUS_PAY = "pay";
    public static final String BPLUS_CLAIM = "claim";

    public static final int STATUS_CHANGE_SONG = -1;

    public static final int STATUS_SENT = 1;

    public static final int MUSIC_STATE_NONE = 0;
    public static final int MUSIC_STATE_ACCEPTED = 1;
    public static final int MUSIC_STATE_CANCEL = 2;
    public static final int MUSIC_STATE_TIME_OUT = 3;
    public static final int MUSIC_STATE_WAITING = 4;
    public static final int MUSIC_STATE_GROUP = 5;
    public static final int MUSIC_STATE_ROOM = 6;
    public static final int MUSIC_STATE_REQUEST_CHANGE = 7;


    //distinguish between is_read and seen
    public static final int READ_STATE_UNREAD = 0;
    public static final int READ_STATE_READ = 1;
    public static final int READ_STATE_SENT_SEEN = 2;

    public static final int BACKING_UP = 1;
    public static final int BACKUP_SUCCESS = 2;
    public static final int RESTORING = 3;
    public static final int RESTORE_SUCCESS = 4;
    public static final int NOT_FOUND_IN_DRIVE = 5;


    // table
    public static final String MESSAGE_TABLE = "message";
    // columns
    public static final String MESSAGE_ID = "id";
    public static final String MESSAGE_CONTENT = "content";
    public static final String MESSAGE_IS_READ = "is_read";
    public static final String MESSAGE_SENDER = "sender";
    public static final String MESSAGE_RECEIVER = "receiver";
    public static final String MESSAGE_TIME = "time";
    public static final String MESSAGE_THREAD_ID = "thread_id";
    public static final String MESSAGE_IS_SENT = "is_send";
    public static final String MESSAGE_ENCRYPTED = "encrypt";
    public static final String MESSAGE_FILE_TYPE = "file_type";
    public static final String MESSAGE_STATUS = "status";
    public static final String MESSAGE_DURATION = "duration";
    public static final String MESSAGE_LOCAL_FILE_PATH = "file_path";
    public static final String MESSAGE_TYPE = "type";
    public static final String MESSAGE_PACKET_ID = "packet_id";
    /**
     * Resolves to the column server_file_id, which CREATE_STATEMENT declares INTEGER.
     */
    public static final String MESSAGE_SONG_ID = "server_file_id";
    public static final String MESSAGE_CHAT_MODE = "chat_mode";
    public static final String MESSAGE_FILE_NAME = "file_name";
    public static final String MESSAGE_FILE_SIZE = "file_size";
    /**
     * Resolves to the column delivered_members, so reads and writes through this constant use that
     * column.
     */
    public static final String MESSAGE_VIDEO_CONTENT_URI = "delivered_members";

    public static final String MESSAGE_BR_STATE = "br_state";
    /**
     * SQLite matches identifiers case-insensitively, so upper-case names such as DATA_JSON still
     * match however callers spell them. DATA_JSON is the last column in CREATE_STATEMENT and the
     * only one without a trailing comma, so a column added after it needs that comma.
     */
    public static final String MESSAGE_DATA_JSON = "DATA_JSON";


    public static final String MESSAGE_DIRECTION = "MESSAGE_DIRECTION";
    public static final String MESSAGE_MUSIC_STATE = "MESSAGE_MUSIC_STATE";
    public static final String MESSAGE_IMAGE_URL = "IMAGE_URL";
    public static final String MESSAGE_DIRECT_LINK_MEDIA = "DIRECT_LINK_MEDIA";
    public static final String MESSAGE_ROOM_INFO = "ROOM_INFO";
    public static final String MESSAGE_FILE_ID_NEW = "MESSAGE_FILE_ID_NEW";
    public static final String MESSAGE_REPLY_DETAIL = "MESSAGE_REPLY_DETAIL";
    public static final String MESSAGE_EXPIRED = "MESSAGE_EXPIRED";
    public static final String MESSAGE_TAG_CONTENT = "TAG_CONTENT";
    public static final String MESSAGE_REACTION = "REACTION";
    /**
     * Declared TEXT DEFAULT '-1' both in CREATE_STATEMENT and in its ALTER statement, so rows that
     * never set it read back the string "-1".
     */
    public static final String MESSAGE_STATE_MY_REACTION = "MY_REACTION";
    public static final String MESSAGE_TARGET_ID_E2E = "MESSAGE_TARGET_ID_E2E";

    // unique index on packet id
    public static final String CREATE_PACK_ID_INDEX = "CREATE UNIQUE INDEX packet_idx ON " + MESSAGE_TABLE + "(" + MESSAGE_PACKET_ID + ");";

    // create table statement
    public static final String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS "
            + MESSAGE_TABLE + "(" + MESSAGE_ID + " INTEGER PRIMARY KEY, "
            + MESSAGE_CONTENT + " TEXT, " + MESSAGE_IS_READ + " INTEGER, "
            + MESSAGE_SENDER + " TEXT, " + MESSAGE_RECEIVER + " TEXT, "
            + MESSAGE_TIME + " TEXT, " + MESSAGE_THREAD_ID + " INTEGER, "
            + MESSAGE_IS_SENT + " INTEGER, "
            + MESSAGE_FILE_TYPE + " TEXT, "
            + MESSAGE_PACKET_ID + " TEXT, "
            + MESSAGE_STATUS + " INTEGER, "
            + MESSAGE_DURATION + " INTEGER, "
            + MESSAGE_LOCAL_FILE_PATH + " TEXT, "
            + MESSAGE_TYPE + " TEXT, "
            + MESSAGE_SONG_ID + " INTEGER, "
            + MESSAGE_CHAT_MODE + " INTEGER, "
            + MESSAGE_FILE_NAME + " TEXT, "
            + MESSAGE_FILE_SIZE + " INTEGER, "
            + MESSAGE_VIDEO_CONTENT_URI + " TEXT, "
            + MESSAGE_DIRECTION + " TEXT, "
            + MESSAGE_MUSIC_STATE + " INTEGER, "
            + MESSAGE_IMAGE_URL + " TEXT, "
            + MESSAGE_DIRECT_LINK_MEDIA + " TEXT, "
            + MESSAGE_ROOM_INFO + " TEXT, "
            + MESSAGE_FILE_ID_NEW + " TEXT, "
            + MESSAGE_REPLY_DETAIL + " TEXT, "
            + MESSAGE_EXPIRED + " INTEGER, "
            + MESSAGE_TAG_CONTENT + " TEXT, "
            + MESSAGE_REACTION + " TEXT, "
            + MESSAGE_TARGET_ID_E2E + " TEXT, "
            + MESSAGE_STATE_MY_REACTION + " TEXT DEFAULT '-1', "
            + MESSAGE_DATA_JSON + " TEXT "
            + ");";

    /**
     * Has no IF NOT EXISTS, so SQLite raises an error if thread_idx already exists; it can run
     * only once per database.
     */
    public static final String CREATE_INDEX = "CREATE INDEX thread_idx" +
            " ON " + ReengMessageConstant.MESSAGE_TABLE + "(" + MESSAGE_THREAD_ID + ");";

    /**
     * IF NOT EXISTS makes repeated execution a no-op.
     */
    public static final String CREATE_INDEX_PACKET_ID = "CREATE INDEX IF NOT EXISTS packetid_index" +
            " ON " + ReengMessageConstant.MESSAGE_TABLE + "(" + MESSAGE_PACKET_ID + ");";
    // drop table statement
    public static final String DROP_STATEMENT = "DROP TABLE IF EXISTS " + MESSAGE_TABLE;

    // queries constants
    public static final String MESSAGE_DELETE_QUERY = "DELETE FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_ID + " = ";
    /**
     * Prefix: appending a thread id such as 7 gives "SELECT * FROM message WHERE thread_id = 7".
     */
    public static final String MESSAGE_SELECT_OF_THREAD_QUERY = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = ";
    /**
     * The %s sits inside LIKE without quotes, so the caller's string must carry its own quotes and
     * wildcards; %d takes the thread id.
     */
    public static final String QUERY_ALL_NUMBER_OLD = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_SENDER + " LIKE %s" + " AND " + MESSAGE_THREAD_ID + " = %d";
    /**
     * Unread means is_read = 0, the same value as READ_STATE_UNREAD.
     */
    public static final String MESSAGE_SELECT_UNREAD_QUERY_BY_THREAD = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_IS_READ + " = 0 AND " + MESSAGE_THREAD_ID + " = ";
    /**
     * The caller appends the pattern, including its quotes.
     */
    public static final String MESSAGE_SELECT_BY_LOCAL_FILE_PATH_QUERY = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_LOCAL_FILE_PATH + " LIKE ";
    /**
     * packet_id is a TEXT column, so the appended value must be a quoted literal.
     */
    public static final String MESSAGE_SELECT_BY_PACKET_ID_QUERY = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_PACKET_ID + " = ";
    public static final String MESSAGE_DELETE_OF_THREAD_QUERY = "DELETE FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = ";
    /**
     * Rows with is_send = 0 are the unsent ones; MESSAGE_UPDATE_QUERY sets that flag to 1 for the
     * id appended to it.
     */
    public static final String MESSAGE_SELECT_NOT_SENT_QUERY = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_IS_SENT + " = 0";
    public static final String MESSAGE_SELECT_ALL_QUERY = "SELECT * FROM " + MESSAGE_TABLE;
    public static final String MESSAGE_UPDATE_QUERY = "UPDATE " + MESSAGE_TABLE + " SET " + MESSAGE_IS_SENT + " = 1 " + "WHERE " + MESSAGE_ID + " = ";
    /**
     * Holds the same SQL as TRUNCATE_MESSAGE_QUERY: it empties the table but keeps its schema.
     */
    public static final String DELETE_ALL_STATEMENT = "DELETE FROM " + MESSAGE_TABLE;
    /**
     * Neither %s is quoted, so a text path must arrive already wrapped in quotes.
     */
    public static final String VOICEMAIL_UPDATE_FILEPATH_QUERY = "UPDATE " + MESSAGE_TABLE + " SET " + MESSAGE_LOCAL_FILE_PATH + " = %s WHERE " + MESSAGE_ID + " = %s";
    /**
     * Loads the page older than the first message on screen. For example, String.format(this, 5,
     * 100, "id", 20) returns at most 20 rows of thread 5 with id below 100, newest first.
     */
    public static final String MESSAGE_SELECT_MORE_BY_FIRST_MSG_ID_QUERY_STATEMENT = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %1$d" + " AND " + MESSAGE_ID + " < %2$d" + " ORDER BY %3$s DESC LIMIT %4$d";
    /**
     * Direction.received concatenates as its enum name, giving the filter = 'received'. The query
     * returns the packet ids of the newest received messages, capped by the %d limit.
     */
    public static final String MESSAGE_SELECT_LIMIT_PACKETID_QUERY_STATEMENT = "SELECT " + MESSAGE_PACKET_ID + " FROM " + MESSAGE_TABLE +
            " WHERE " + MESSAGE_DIRECTION + " = '"
            + Direction.received + "'" + " ORDER BY " + MESSAGE_ID + " DESC LIMIT %d";
    /**
     * For example, String.format(this, 12, "id", 20) gives "SELECT * FROM message WHERE thread_id
     * = 12 ORDER BY id DESC LIMIT 20".
     */
    public static final String MESSAGE_SELECT_LIMIT_QUERY_STATEMENT = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %1$d" + " ORDER BY %2$s DESC LIMIT %3$d";
    public static final String TRUNCATE_MESSAGE_QUERY = "DELETE FROM " + MESSAGE_TABLE;
    /**
     * The search pattern enters as a format argument, so % wildcards inside it are not read as
     * format specifiers. The caller supplies any wildcards, and results run oldest first by the
     * given column.
     */
    public static final String MESSAGE_SEARCH_QUERY_STATEMENT = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %1$d" + " AND " + MESSAGE_TYPE + " = 'text' AND " + MESSAGE_CONTENT + " LIKE '%2$s" + "'" + " ORDER BY %3$s ASC";
    /**
     * BETWEEN includes both ends: ids 40 and 60 select up to 21 rows. A lower bound above the
     * upper bound selects nothing.
     */
    public static final String MESSAGE_SELECT_NEAREST_QUERY_STATEMENT = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %1$d" + " AND (" + MESSAGE_ID + " BETWEEN %2$d AND %3$d) ORDER BY %4$s DESC";
    /**
     * %1$s is the column list to return; the rest matches MESSAGE_BACKUP_NEAREST_QUERY_STATEMENT
     * with the placeholders shifted by one.
     */
    public static final String MESSAGE_BACKUP_NEAREST_QUERY_PROJECTION_STATEMENT = "SELECT %1$s FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %2$d AND " + MESSAGE_TYPE + " = 'text' AND (" + MESSAGE_ID + " BETWEEN %3$d AND %4$d)" + " ORDER BY %5$s DESC";
    /**
     * Returns only ids, ordered by the column given in %2$s.
     */
    public static final String MESSAGE_SELECT_ALL_IDS_QUERY_STATEMENT = "SELECT " + MESSAGE_ID + " FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %1$d" + " ORDER BY %2$s DESC";
    public static final String MESSAGE_BACKUP_NEAREST_QUERY_STATEMENT = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %1$d AND " + MESSAGE_TYPE + " = 'text' AND (" + MESSAGE_ID + " BETWEEN %2$d AND %3$d)" + " ORDER BY %4$s DESC";
    /**
     * The caller appends a parenthesised list such as ('a','b').
     */
    public static final String LIST_MESSAGE_SELECT_BY_PACKET_ID_QUERY = "SELECT * FROM " + MESSAGE_TABLE +
            " WHERE " + MESSAGE_PACKET_ID + " IN ";
    /**
     * Selects banner rows whose file_path holds the literal 'lixi'.
     */
    public static final String MESSAGE_BANNER_LIXI_SELECT_LIMIT_QUERY_STATEMENT = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %1$d" +
            " AND " + MESSAGE_TYPE + " = 'message_banner'" + " AND " + MESSAGE_LOCAL_FILE_PATH + " = 'lixi'" + " ORDER BY %2$s DESC LIMIT %3$d";
    /**
     * Returns images that have a local path, oldest first.
     * IMAGE_MESSAGE_SELECT_BY_THREAD_ID_SORT_DESC is the same query in newest-first order.
     */
    public static final String IMAGE_MESSAGE_SELECT_BY_THREAD_ID = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %s AND " + MESSAGE_LOCAL_FILE_PATH + " IS NOT NULL" + " AND " + MESSAGE_TYPE + " = 'image' ORDER BY " + MESSAGE_ID + " ASC";
    /**
     * %2$s is already inside quotes, so the caller passes a bare type name such as image.
     */
    public static final String QUERY_ALL_IMAGE_FILE = "SELECT * FROM " + ReengMessageConstant.MESSAGE_TABLE +
            " WHERE " + ReengMessageConstant.MESSAGE_THREAD_ID + " = %1$d" + " AND " + MESSAGE_TYPE + " = '%2$s'";
    /**
     * Same filter as QUERY_ALL_IMAGE_FILE, but also requires a non-null file_path.
     */
    public static final String QUERY_ALL_LINK = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + ReengMessageConstant.MESSAGE_THREAD_ID + " = %1$d" + " AND " + MESSAGE_LOCAL_FILE_PATH + " IS NOT NULL" + " AND " + ReengMessageConstant.MESSAGE_TYPE + " = '%2$s'";
    /**
     * Pinned-message rows in id order, oldest first.
     */
    public static final String PIN_MESSAGE_SELECT_BY_THREAD_ID = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID + " = %s" +
            " AND " + MESSAGE_TYPE + " = 'pin_message' ORDER BY " + MESSAGE_ID + " ASC";
    /**
     * An enum's toString returns its name, so this matches rows whose type is 'update_app'.
     */
    public static final String QUERY_ALL_UNKNOWN_MESSAGE = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_TYPE + " = '" + MessageType.update_app.toString() + "'";
    /**
     * The subquery limits the update to the newest rows of one thread. For example,
     * String.format(this, 1, 9, 50) sets is_read = 1 on the 50 highest ids of thread 9, or on all
     * of them if the thread has fewer.
     */
    public static final String MESSAGE_UPDATE_SEEN_STATE_MESSAGE_BY_THREAD_ID = "UPDATE " + MESSAGE_TABLE + " SET " + MESSAGE_IS_READ + " = %d" + " WHERE " + MESSAGE_ID + " IN (SELECT " + MESSAGE_ID + " FROM " + MESSAGE_TABLE +
            " WHERE " + MESSAGE_THREAD_ID + " = %d" + " ORDER BY " + MESSAGE_ID + " DESC" + " LIMIT %d" + ")";
    /**
     * Both %s values go in unquoted, so the caller quotes them. Only rows of the given thread
     * whose sender matches exactly are rewritten.
     */
    public static final String UPDATE_PREFIX_NUMBER = "UPDATE " + MESSAGE_TABLE +
            " SET " + MESSAGE_SENDER + " = %s " +
            " WHERE " + MESSAGE_THREAD_ID + " = %d" + " AND " + MESSAGE_SENDER + " = %s";
    public static final String IMAGE_MESSAGE_SELECT_BY_THREAD_ID_SORT_DESC = "SELECT * FROM " + MESSAGE_TABLE + " WHERE " + MESSAGE_THREAD_ID +
            " = %s AND " + MESSAGE_LOCAL_FILE_PATH + " IS NOT NULL" + " AND " + MESSAGE_TYPE + " = 'image' ORDER BY " + MESSAGE_ID + " DESC";


    //update database
    public static final String ALTER_COLUMN_MESSAGE_IMAGE_URL = "ALTER TABLE message ADD COLUMN " + MESSAGE_IMAGE_URL + " TEXT;";
    /**
     * Each ALTER fails in SQLite if the column already exists, so it must run once, during the
     * upgrade that introduces its column. CREATE TABLE IF NOT EXISTS does nothing to an existing
     * table, so older databases get new columns only this way.
     */
    public static final String ALTER_COLUMN_MESSAGE_DATA_JSON = "ALTER TABLE message ADD COLUMN " + MESSAGE_DATA_JSON + " TEXT;";
    public static final String ALTER_COLUMN_MESSAGE_TAG_CONTENT = "ALTER TABLE message ADD COLUMN " + MESSAGE_TAG_CONTENT + " TEXT;";
    public static final String ALTER_COLUMN_MESSAGE_REPLY_DETAIL = "ALTER TABLE message ADD COLUMN " + MESSAGE_REPLY_DETAIL + " TEXT;";
    public static final String ALTER_COLUMN_MESSAGE_REACTION = "ALTER TABLE message ADD COLUMN " + MESSAGE_REACTION + " TEXT;";
    public static final String ALTER_COLUMN_MESSAGE_MY_REACTION = "ALTER TABLE message ADD COLUMN " + MESSAGE_STATE_MY_REACTION + " TEXT DEFAULT '-1';";
    public static final String ALTER_COLUMN_MESSAGE_TARGET_ID_E2E = "ALTER TABLE message ADD COLUMN " + MESSAGE_TARGET_ID_E2E + " TEXT;";
    /**
     * Existing rows receive -1 when this column is added.
     */
    public static final String ALTER_COLUMN_MESSAGE_EXPIRED = "ALTER TABLE message ADD COLUMN " + MESSAGE_EXPIRED + " INTEGER DEFAULT -1;";
    public static final String ALTER_COLUMN_ROOM_INFO = "ALTER TABLE message ADD COLUMN " + MESSAGE_ROOM_INFO + " TEXT;";
    public static final String ALTER_COLUMN_FILE_ID_NEW = "ALTER TABLE message ADD COLUMN " + MESSAGE_FILE_ID_NEW + " TEXT;";
    public static final String ALTER_COLUMN_DIRECT_LINK_MEDIA = "ALTER TABLE message ADD COLUMN " + MESSAGE_DIRECT_LINK_MEDIA + " TEXT;";
    public static final String ALTER_COLUMN_STATE_MUSIC = "ALTER TABLE message ADD COLUMN " + MESSAGE_MUSIC_STATE + " INTEGER;";

    /**
     * fromString is plain valueOf, so it is case-sensitive. It throws IllegalArgumentException for
     * an unknown name and NullPointerException for null, with no fallback, unlike
     * MessageType.fromString.
     */
    public enum Direction {
        send, received;

        public static Direction fromString(String text) {
            return Direction.valueOf(text);
        }
    }

    public enum FileType {
        doc, xls, ppt, pdf, txt;

        /**
         * Comparisons are exact and lower-case. "xlsx" gives xls, while "DOCX", null or any
         * unmatched text falls to txt.
         */
        public static FileType fromString(String text) {
            if ("doc".equals(text) || "docx".equals(text))
                return doc;
            else if ("xls".equals(text) || "xlsx".equals(text))
                return xls;
            else if ("ppt".equals(text) || "pptx".equals(text))
                return ppt;
            else if ("pdf".equals(text))
                return pdf;
            else
                return txt;
        }

        public static boolean isSupported(String fileName) {
            return true;
        }
    }

    /**
     * Several query strings above compare the type column with literal enum names such as 'text',
     * 'image' and 'pin_message'. Renaming a constant therefore breaks those queries and the
     * parsing of rows already stored under the old name.
     */
    public enum MessageType {
        text, file, image, voicemail, notification,
        shareContact,
        shareVideo,
        voiceSticker,
        greeting_voicesticker,
        shareLocation,
        restore,
        watch_video,
        suggestShareMusic,
        inviteShareMusic,
        actionShareMusic,
        transferMoney,
        event_follow_room,
        crbt_gift,
        deep_link,
        gift,
        fake_mo,
        notification_fake_mo,
        image_link,
        advertise,
        poll_create,
        poll_action,
        call,
        talk_stranger,
        luckywheel_help,
        bank_plus,
        lixi,
        message_banner,
        pin_message,
        suggest_voice_sticker,
        update_app,
        enable_e2e,
        chatbot_cskh,
        new_pin,
        mytelpay,
        callgroup;
        // unknown types fall back to text
        public static MessageType fromString(String text) {
            // valueOf also throws for null and for a name in the wrong case, such as "Image". Both
            // exceptions are caught and logged, so those inputs end at text too.
            try {
                return MessageType.valueOf(text);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            return MessageType.text;
        }

        /**
         * The sets tested by containsNormal, containsFile and containsNotification share no type,
         * and each returns false for null. Many types, such as call, lixi and poll_create, belong
         * to none of them.
         */
        public static boolean containsNormal(MessageType type) {
            return type == text
                    || type == shareContact
                    || type == MessageType.transferMoney
                    || type == MessageType.voiceSticker
                    || type == MessageType.shareLocation
                    || type == MessageType.gift
                    || type == MessageType.image_link
                    || type == MessageType.bank_plus;
        }

        public static boolean containsFile(MessageType type) {
            return type == file
                    || type == image
                    || type == voicemail
                    || type == shareVideo;
        }

        public static boolean containsNotification(MessageType type) {
            return type == notification
                    || type == MessageType.notification_fake_mo || type == poll_action
                    || type == pin_message || type == enable_e2e;
        }

        /**
         * A null type throws NullPointerException at the switch. Types without a case, such as
         * file, notification or call, keep message_text.
         */
        public static int toStringResource(MessageType type) {
            int res = R.string.message_text;
            switch (type) {
                case image:
                    res = R.string.message_image;
                    break;
                case voicemail:
                    res = R.string.message_voice_mail;
                    break;
                case voiceSticker:
                    res = R.string.message_voice_sticker;
                    break;
                case shareContact:
                    res = R.string.message_share_contact;
                    break;
                case shareVideo:
                    res = R.string.message_share_video;
                    break;
                case shareLocation:
                    res = R.string.message_share_location;
                    break;
                case transferMoney:
                    res = R.string.message_transfer_money;
                    break;

                case event_follow_room:
                    res = R.string.message_event_follow_room;
                    break;
            }

            return res;
        }
    }

    public enum ActionChangeNumber {
        saveContact, createChat, syncChat
    }

    /**
     * Each constant's VALUE equals its declaration position, from LIKE at 0 to DEFAULT at 6.
     */
    public enum Reaction {
        LIKE(0),
        LOVE(1),
        SMILE(2),
        SURPRISE(3),
        SAD(4),
        HUH(5),
        DEFAULT(6);

        private Reaction(int value) {
            this.VALUE = value;
        }

        public int VALUE;

        /**
         * Only 0 to 5 map to a specific reaction; 6 and any other number, such as -1 or 99, give
         * DEFAULT.
         */
        public static Reaction fromInteger(int x) {
            switch (x) {
                case 0:
                    return LIKE;
                case 1:
                    return LOVE;
                case 2:
                    return SMILE;
                case 3:
                    return SURPRISE;
                case 4:
                    return SAD;
                case 5:
                    return HUH;
            }
            return DEFAULT;
        }
    }

}
