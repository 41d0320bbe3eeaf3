/*
 * Holds the SQL and column names for the chat thread table, plus integer codes for thread state,
 * thread type and group type, and sentinel values for the last message id. CREATE_STATEMENT lists
 * every column that the ALTER statements add, so the ALTERs serve only a table that lacks those
 * columns. SQLite would reject one run against a table that already has its column. The by-id
 * select and delete statements end with " = " and expect the caller to append a thread id.
 */
package com.jalrolix.mocha.database.constant;

public class ThreadMessageConstant {
    public static final String ID_MSG = "id_msg";

    /**
     * These codes pair up: 0 and 1 are show and hide, 2 and 3 are the private show and hide, and
     * -1 lies outside both pairs.
     */
    public static final int STATE_SHOW = 0;
    public static final int STATE_HIDE = 1;
    public static final int STATE_PRIVATE_SHOW = 2;
    public static final int STATE_PRIVATE_HIDE = 3;
    public static final int STATE_NEED_GET_INFO = -1;

    /**
     * THREAD_ENCRYPT is 2, the same number as STATE_PRIVATE_SHOW and TYPE_THREAD_OFFICER_CHAT, so
     * a bare 2 cannot be read without knowing which field it came from.
     */
    public static final int THREAD_ENCRYPT = 2;

    //TYPE
    public static final int TYPE_THREAD_PERSON_CHAT = 0;
    /**
     * Thread type codes run from 0 to 6 with no gaps; COMMENT_POST takes 6 even though it lacks
     * the TYPE_THREAD_ prefix.
     */
    public static final int TYPE_THREAD_GROUP_CHAT = 1;
    public static final int TYPE_THREAD_OFFICER_CHAT = 2;
    public static final int TYPE_THREAD_ROOM_CHAT = 3;
    public static final int TYPE_THREAD_BROADCAST_CHAT = 4;
    public static final int TYPE_THREAD_STORAGE = 5;
    public static final int COMMENT_POST = 6;
    public static final String THREAD_NAME = "name";
    public static final String THREAD_ID = "id";
    public static final String THREAD_SERVER_ID = "thread_chat_room_id";
    /**
     * THREAD_SELECT_ONE_PERSON_QUERY writes this column name out literally, so renaming this
     * constant alone would not update that query.
     */
    public static final String THREAD_IS_GROUP = "THREAD_IS_GROUP";
    public static final String THREAD_NUMBERS = "numbers";
    public static final String THREAD_BACKGROUND = "background";
    public static final String THREAD_IS_JOINED = "thread_is_joined";
    public static final String THREAD_NUMBER_OF_UNREAD_MESSAGES = "num_unread_msg";
    /**
     * This column is declared TEXT in the CREATE statement, so ordering by it in SQL compares
     * text: "9" sorts after "10".
     */
    public static final String THREAD_TIME_LAST_CHANGE = "time_last_change";
    public static final String THREAD_LAST_MESSAGE_ID = "last_message_id";
    public static final String THREAD_LAST_TIME_SHARE_MUSIC = "last_time_share_music";
    public static final String THREAD_LAST_TIME_SAVE_DRAFT = "last_time_save_draft";
    public static final String THREAD_STATE = "thread_state";

    public static final String THREAD_DRAFT_MESSAGE = "draft_msg";
    public static final String THREAD_TABLE = "thread";
    /**
     * The constant's name does not match the column it maps to, which is time_last_show_invite, so
     * code should always use the constant.
     */
    public static final String THREAD_GROUP_AVATAR = "time_last_show_invite";
    public static final String THREAD_GROUP_CLASS = "group_class";
    public static final String THREAD_ADMIN_NUMBERS = "admin_numbers";
    public static final String THREAD_DATA_JSON = "DATA_JSON";

    public static final String THREAD_PIN_MESSAGE_JSON = "pin_message";
    public static final String THREAD_LAST_TIME_PIN_THREAD = "last_time_pin";
    public static final String THREAD_HIDDEN = "thread_hidden";

    public static final String THREAD_PERMISSION_GROUP = "thread_permission_group";
    /**
     * id is INTEGER PRIMARY KEY, SQLite's rowid, assigned on insert when omitted. last_message_id
     * has no default here, so a row inserted without it holds NULL, not LAST_MESSAGE_ID_DEFAULT.
     */
    public static final String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS "
            + THREAD_TABLE
            + "(" + THREAD_ID + " INTEGER PRIMARY KEY, "
            + THREAD_NAME + " TEXT, "
            + THREAD_IS_GROUP + " INTEGER, "
            + THREAD_NUMBERS + " TEXT, "
            + THREAD_SERVER_ID + " TEXT, "
            + THREAD_IS_JOINED + " INTEGER, "
            + THREAD_NUMBER_OF_UNREAD_MESSAGES + " INTEGER, "
            + THREAD_TIME_LAST_CHANGE + " TEXT, "
            + THREAD_DRAFT_MESSAGE + " TEXT, "
            + THREAD_BACKGROUND + " TEXT, "
            + THREAD_LAST_TIME_SHARE_MUSIC + " INTEGER, "
            + THREAD_LAST_TIME_SAVE_DRAFT + " INTEGER, "
            + THREAD_STATE + " INTEGER, "
            + THREAD_GROUP_AVATAR + " TEXT, "
            + THREAD_LAST_MESSAGE_ID + " INTEGER, "
            + THREAD_ADMIN_NUMBERS + " TEXT, "
            + THREAD_GROUP_CLASS + " INTEGER, "
            + THREAD_PIN_MESSAGE_JSON + " TEXT, "
            + THREAD_LAST_TIME_PIN_THREAD + " TEXT, "
            + THREAD_HIDDEN + " INTEGER, "
            + THREAD_DATA_JSON + " TEXT, "
            + THREAD_PERMISSION_GROUP + " TEXT"
            + ");";

    public static final String DELETE_ALL_STATEMENT = "DELETE FROM "
            + THREAD_TABLE;

    public static final String DROP_STATEMENT = "DROP TABLE IF EXISTS "
            + THREAD_TABLE;
    /**
     * This text is the same as DELETE_ALL_STATEMENT; either one empties the table without dropping
     * it.
     */
    public static final String THREAD_TRUNCATE_QUERY = "DELETE FROM " + THREAD_TABLE;
    /**
     * Picks one-to-one threads by THREAD_IS_GROUP = 0. Rows whose flag is NULL are not matched,
     * since NULL = 0 is not true in SQL.
     */
    public static final String THREAD_SELECT_ONE_PERSON_QUERY = "SELECT * FROM " + THREAD_TABLE + " WHERE THREAD_IS_GROUP = 0";
    /**
     * Ends with " = " for the caller to append the id; appending 42 gives SELECT * FROM thread
     * WHERE id = 42. The delete query below is built the same way.
     */
    public static final String THREAD_SELECT_BY_ID_QUERY = "SELECT * FROM " + THREAD_TABLE + " WHERE " + THREAD_ID + " = ";
    public static final String THREAD_DELETE_QUERY = "DELETE FROM " + THREAD_TABLE + " WHERE " + THREAD_ID + " = ";
    public static final String THREAD_SELECT_ALL_QUERY = "SELECT * FROM " + THREAD_TABLE;

    /**
     * All three sentinels are negative, so none of them equals an id that SQLite assigns by
     * itself, since those start at 1.
     */
    public static final int LAST_MESSAGE_ID_TIMED_MESSAGE_EXPIRED = -100;
    public static final int LAST_MESSAGE_ID_NOT_SYNC = -2;
    public static final int LAST_MESSAGE_ID_DEFAULT = -1;
    public static final int GROUP_TYPE_CLASS = 1;
    public static final int GROUP_TYPE_NORMAL = 0;
    //add column
    public static final String ALTER_COLUMN_DRAFT = "ALTER TABLE "
            + THREAD_TABLE
            + " ADD COLUMN " + THREAD_DRAFT_MESSAGE
            + " TEXT;";
    public static final String ALTER_COLUMN_BACKGROUND = "ALTER TABLE "
            + THREAD_TABLE
            + " ADD COLUMN " + THREAD_BACKGROUND
            + " TEXT;";
    public static final String ALTER_COLUMN_LAST_TIME_SHARE_MUSTIC = "ALTER TABLE "
            + THREAD_TABLE + " ADD COLUMN " + THREAD_LAST_TIME_SHARE_MUSIC
            + " INTEGER;";

    public static final String ALTER_COLUMN_LAST_TIME_SAVE_DRAFT = "ALTER TABLE "
            + THREAD_TABLE + " ADD COLUMN " + THREAD_LAST_TIME_SAVE_DRAFT
            + " INTEGER;";

    /**
     * Expands to INTEGER DEFAULT -2, so threads present when the column is added read
     * LAST_MESSAGE_ID_NOT_SYNC. That keeps them apart from -1, LAST_MESSAGE_ID_DEFAULT.
     */
    public static final String ALTER_COLUMN_LAST_MESSAGE_ID = "ALTER TABLE "
            + THREAD_TABLE + " ADD COLUMN " + THREAD_LAST_MESSAGE_ID
            + " INTEGER DEFAULT " + LAST_MESSAGE_ID_NOT_SYNC + ";";


    /**
     * With DEFAULT 0, threads already in the table get STATE_SHOW.
     */
    public static final String ALTER_COLUMN_THREAD_STATE = "ALTER TABLE "
            + THREAD_TABLE +
            " ADD COLUMN " + THREAD_STATE
            + " INTEGER DEFAULT 0;";


    public static final String ALTER_COLUMN_THREAD_GROUP_AVATAR = "ALTER TABLE "
            + THREAD_TABLE +
            " ADD COLUMN " + THREAD_GROUP_AVATAR
            + " TEXT;";

    /**
     * This column has no default, so rows present when it is added read NULL, which is neither
     * GROUP_TYPE_NORMAL 0 nor GROUP_TYPE_CLASS 1.
     */
    public static final String ALTER_COLUMN_GROUP_CLASS = "ALTER TABLE "
            + THREAD_TABLE +
            " ADD COLUMN " + THREAD_GROUP_CLASS
            + " INTEGER;";

    public static final String ALTER_COLUMN_ADMIN_NUMBERS = "ALTER TABLE "
            + THREAD_TABLE +
            " ADD COLUMN " + THREAD_ADMIN_NUMBERS
            + " TEXT;";

    public static final String ALTER_COLUMN_THREAD_DATA_JSON = "ALTER TABLE "
            + THREAD_TABLE +
            " ADD COLUMN " + THREAD_DATA_JSON
            + " TEXT;";

    public static final String ALTER_COLUMN_THREAD_PIN_MESSAGE_JSON = "ALTER TABLE "
            + THREAD_TABLE +
            " ADD COLUMN " + THREAD_PIN_MESSAGE_JSON
            + " TEXT;";

    public static final String ALTER_COLUMN_THREAD_LAST_TIME_PIN_THREAD = "ALTER TABLE "
            + THREAD_TABLE +
            " ADD COLUMN " + THREAD_LAST_TIME_PIN_THREAD
            + " TEXT;";

    /**
     * No default is set here either, so existing rows read NULL rather than 0 in the hidden
     * column.
     */
    public static final String ALTER_COLUMN_THREAD_HIDDEN = "ALTER TABLE "
            + THREAD_TABLE + " ADD COLUMN " + THREAD_HIDDEN
            + " INTEGER;";

    public static final String ALTER_COLUMN_THREAD_PERMISSION_GROUP = "ALTER TABLE "
            + THREAD_TABLE + " ADD COLUMN " + THREAD_PERMISSION_GROUP
            + " TEXT;";
}
