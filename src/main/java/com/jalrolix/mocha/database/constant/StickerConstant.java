/*
 * Holds the SQL text and column names for three sticker tables in an SQLite database: a collection
 * table, a per-sticker item table and a recently used table. Each CREATE statement already lists
 * every column that the ALTER statements at the end add. A fresh database therefore gets the full
 * schema at once, while the ALTERs bring an older table that lacks those columns up to date.
 * Column names are defined once here and reused inside the statements, so changing one constant
 * changes both the schema and every statement built from it.
 */
package com.jalrolix.mocha.database.constant;

public class StickerConstant {
    public static final String COLLECTION_TABLE = "STICKER_COLLECTION";
    public static final String STICKER_TABLE = "sticker_table";
    public static final String RECENT_TABLE = "sticker_recent_table";
    /**
     * Each DROP uses IF EXISTS, so it does nothing when the table is absent and can run on a
     * database that never created it.
     */
    public static final String DROP_COLLECTION_STATEMENT = "DROP TABLE IF EXISTS " + COLLECTION_TABLE;
    public static final String DROP_STICKER_ITEM_STATEMENT = "DROP TABLE IF EXISTS " + STICKER_TABLE;
    /**
     * Targets STICKER_ITEM_TABLE, a name that none of the CREATE statements in this class make;
     * the item table that is created here is sticker_table, which the statement above drops.
     */
    public static final String DROP_ITEM_STATEMENT = "DROP TABLE IF EXISTS " + "STICKER_ITEM_TABLE";
    public static final String DROP_RECENT_STATEMENT = "DROP TABLE IF EXISTS " + RECENT_TABLE;
    public static final String COLLECTION_SERVER_ID = "COLLECTION_SERVER_ID";
    public static final String COLLECTION_NAME = "COLLECTION_NAME";
    public static final String COLLECTION_ICON_PATH = "COLLECTION_ICON_PATH";
    public static final String COLLECTION_ID = "COLLECTION_ID";
    public static final String COLLECTION_TYPE = "COLLECTION_TYPE";
    public static final String COLLECTION_NUMBER = "COLLECTION_NUMBER";
    public static final String COLLECTION_DOWNLOADED = "COLLECTION_DOWNLOADED";
    /**
     * The stored column name is COLLECTION_COLUMN_10, not the constant's name, so queries should
     * go through this constant rather than a written-out name.
     */
    public static final String COLLECTION_STATE = "COLLECTION_COLUMN_10";
    public static final String COLLECTION_IMAGE_PREVIEW = "COLLECTION_IMAGE_PREVIEW";
    /**
     * The stored column is just IS_NEW, without the COLLECTION_ prefix the constant's name has.
     */
    public static final String COLLECTION_IS_NEW = "IS_NEW";
    public static final String COLLECTION_IS_DEFAULT = "COLLECTION_IS_DEFAULT";
    public static final String COLLECTION_IS_STICKY = "COLLECTION_IS_STICKY";
    public static final String COLLECTION_PREFIX = "COLLECTION_PREFIX";
    public static final String COLLECTION_LAST_SERVER_UPDATE = "COLLECTION_LAST_SERVER_UPDATE";
    public static final String COLLECTION_LAST_LOCAL_UPDATE = "COLLECTION_LAST_LOCAL_UPDATE";
    public static final String COLLECTION_LAST_ITEM_UPDATE = "COLLECTION_LAST_ITEM_UPDATE";
    public static final String COLLECTION_ORDER = "COLLECTION_ORDER";
    /**
     * Ends with " = " so the caller appends the server id; appending 5 gives SELECT * FROM
     * STICKER_COLLECTION WHERE COLLECTION_SERVER_ID = 5.
     */
    public static final String COLLECTION_SELLECT_QUERY = "SELECT * FROM " + COLLECTION_TABLE + " WHERE "
            + COLLECTION_SERVER_ID + " = ";

    /**
     * COLLECTION_LAST_STICKY : nhan dang: la sticker dt nay dang su dung cuoi cung
     */
    public static final String COLLECTION_LAST_STICKY = "COLLECTION_COLUMN_9";
    public static final String COLLECTION_STICKY = "";
    public static final String COLLECTION_NOT_STICKY = "collection_not_sticky";
    /**
     * Deleted is -2 and disabled is -1, both below enabled at 0, so a test state >=
     * COLLECTION_STATE_ENABLE accepts only the enabled code of these three. The CREATE statement
     * gives the state column no default, so a row inserted without it holds NULL, which matches
     * none of them.
     */
    public static final int COLLECTION_STATE_DELETED = -2;
    public static final int COLLECTION_STATE_DISABLE = -1;
    public static final int COLLECTION_STATE_ENABLE = 0;
    public static final String SELECT_RECENT_ALL_QUERY = "SELECT * FROM " + RECENT_TABLE;
    public static final String COLLECTION_SELECT_ALL_QUERY = "SELECT * FROM " + COLLECTION_TABLE;
    public static final String DELETE_ALL_COLLECTION_STATEMENT = "DELETE FROM " + COLLECTION_TABLE;
    /**
     * COLLECTION_ID is INTEGER PRIMARY KEY, which SQLite treats as the rowid and fills in on
     * insert when no value is given. SQLite gives the LONG columns NUMERIC affinity, because the
     * type name contains no INT, so whole numbers written to them are still stored as integers.
     */
    public static final String CREATE_COLLECTION_STATEMENT = "CREATE TABLE IF NOT EXISTS "
            + COLLECTION_TABLE
            + "(" + COLLECTION_ID + " INTEGER PRIMARY KEY, "
            + COLLECTION_SERVER_ID + " INTEGER, "
            + COLLECTION_NUMBER + " INTEGER, "
            + COLLECTION_DOWNLOADED + " INTEGER, "
            + COLLECTION_ICON_PATH + " TEXT, "
            + COLLECTION_NAME + " TEXT, "
            + COLLECTION_TYPE + " INTEGER, "
            + COLLECTION_IMAGE_PREVIEW + " TEXT, "
            + COLLECTION_LAST_STICKY + " TEXT, "
            + COLLECTION_STATE + " INTEGER, "
            + COLLECTION_IS_NEW + " INTEGER, "
            + COLLECTION_IS_DEFAULT + " INTEGER, "
            + COLLECTION_LAST_LOCAL_UPDATE + " LONG, "
            + COLLECTION_PREFIX + " TEXT, "
            + COLLECTION_IS_STICKY + " INTEGER, "
            + COLLECTION_LAST_SERVER_UPDATE + " LONG, "
            + COLLECTION_LAST_ITEM_UPDATE + " LONG, "
            + COLLECTION_ORDER + " INTEGER"
            + ")";

    public static final String DELETE_ALL_RECENT_STATEMENT = "DELETE FROM "
            + RECENT_TABLE;
    /*
    * item sticker*/
    public static final String STICKER_ID = "sticker_id";
    public static final String STICKER_ITEM_ID = "item_id";
    public static final String STICKER_COLLECTION_ID = "collection_id";
    public static final String STICKER_TYPE = "type";
    /**
     * The type column is declared TEXT, and each type comes as a digit string paired with a word
     * name: "1" with normal, "2" with gif.
     */
    public static final String STICKER_TYPE_NORMAL_VALUE = "1";
    public static final String STICKER_TYPE_NORMAL = "normal";
    public static final String STICKER_TYPE_GIF_VALUE = "2";
    public static final String STICKER_TYPE_GIF = "gif";
    public static final String STICKER_COLUMN_8 = "sticker_column_8";
    /**
     * The stored column name is sticer_column_9, which differs from the constant's name; the
     * CREATE statement below uses the constant, so the schema and the constant stay in step.
     */
    public static final String STCIKER_COLUMS_9 = "sticer_column_9";
    public static final String STICKER_VOICE_PATH = "voice_path";
    /*
    * use download and pend sticker*/
    public static final String STICKER_IS_DOWNLOAD_IMAGE = "is_download_image";
    public static final String STICKER_IS_DOWNLOAD_VOICE = "is_download_voice";
    public static final String STICKER_IMAGE_PATH = "image_path";
    public static final String SELECT_STICKER_ITEM_ALL_QUERY = "SELECT * FROM " + STICKER_TABLE;
    public static final String DELETE_ALL_STICKER_ITEM_STATEMENT = "DELETE FROM "
            + STICKER_TABLE;
    public static final String RECENT_ID = "id";
    public static final String RECENT_ITEM_ID = "recent_item_id";
    public static final String RECENT_COLLECTION_ID = "recent_collection_id";
    public static final String RECENT_SERVER_ID = "recent_server_id";

    public static final String RECENT_TIME = "recent_time";

    /**
     * sticker_id is the rowid alias. item_id and collection_id are plain integers with no unique
     * or foreign key constraint, so the same item id may appear in several rows.
     */
    public static final String CREATE_STICKER_STATEMENT = "CREATE TABLE IF NOT EXISTS "
            + STICKER_TABLE
            + "(" + STICKER_ID + " INTEGER PRIMARY KEY, "
            +                     STICKER_ITEM_ID + " INTEGER, "
            +                     STICKER_COLLECTION_ID + " INTEGER, "
            +                     STICKER_TYPE + " TEXT, "
            +                     STICKER_IMAGE_PATH + " TEXT, "
            +                     STICKER_VOICE_PATH + " TEXT, "
            +                     STICKER_IS_DOWNLOAD_IMAGE + " INTEGER, "
            +                     STICKER_IS_DOWNLOAD_VOICE + " INTEGER, "
            +                     STICKER_COLUMN_8 + " TEXT, "
            +                     STCIKER_COLUMS_9 + " INTEGER"
            + ")";
    /**
     * The recent table stores only ids plus recent_time as an INTEGER. Nothing in the schema
     * limits the row count or makes recent_item_id unique.
     */
    public static final String CREATE_RECENT_STATEMENT = "CREATE TABLE IF NOT EXISTS "
            + RECENT_TABLE
            + "(" + RECENT_ID + " INTEGER PRIMARY KEY, "
            +                     RECENT_ITEM_ID + " INTEGER, "
            +                     RECENT_SERVER_ID + " INTEGER, "
            +                     RECENT_COLLECTION_ID + " INTEGER, "
            +                     RECENT_TIME + " INTEGER "
            + ");";

    /*add column*/
    public static final String ALTER_COLUMN_DEFAULT = "ALTER TABLE "
            + COLLECTION_TABLE
            + " ADD COLUMN " + COLLECTION_IS_DEFAULT
            + " INTEGER;";
    /**
     * SQLite rejects ADD COLUMN for a column that already exists. These ALTERs, starting with the
     * one above, therefore fit only a collection table that lacks the column. Running one on a
     * table made by CREATE_COLLECTION_STATEMENT fails with a duplicate column error, because that
     * statement already includes every one of these columns.
     */
    public static final String ALTER_COLUMN_IS_NEW = "ALTER TABLE "
            + COLLECTION_TABLE
            + " ADD COLUMN " + COLLECTION_IS_NEW
            + " INTEGER;";
    public static final String ALTER_COLUMN_STICKY = "ALTER TABLE "
            + COLLECTION_TABLE
            + " ADD COLUMN " + COLLECTION_IS_STICKY
            + " INTEGER;";
    public static final String ALTER_COLUMN_PREFIX = "ALTER TABLE "
            + COLLECTION_TABLE
            + " ADD COLUMN " + COLLECTION_PREFIX
            + " TEXT;";

    /**
     * The three update columns are added as LONG with no default, so rows already in the table
     * read NULL in them until they are written.
     */
    public static final String ALTER_COLUMN_SERVER_UPDATE = "ALTER TABLE "
            + COLLECTION_TABLE
            + " ADD COLUMN " + COLLECTION_LAST_SERVER_UPDATE
            + " LONG;";
    public static final String ALTER_COLUMN_ITEM_UPDATE = "ALTER TABLE "
            + COLLECTION_TABLE
            + " ADD COLUMN " + COLLECTION_LAST_ITEM_UPDATE
            + " LONG;";
    public static final String ALTER_COLUMN_UPDATE = "ALTER TABLE "
            + COLLECTION_TABLE
            + " ADD COLUMN " + COLLECTION_LAST_LOCAL_UPDATE
            + " LONG;";
    /**
     * Only this ALTER carries a default, so SQLite fills every existing row with 0 here. The other
     * added columns come back as NULL for those rows.
     */
    public static final String ALTER_COLUMN_COLLECTION_ORDER = "ALTER TABLE "
            + COLLECTION_TABLE
            + " ADD COLUMN " + COLLECTION_ORDER
            + " INTEGER DEFAULT 0;";
}
