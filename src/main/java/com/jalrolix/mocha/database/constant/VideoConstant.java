/*
 * Holds the SQL for the VIDEO table, where each row pairs a videoId with a type string and
 * content, and the Type enum supplies three type strings. The select, count and delete statements
 * take ? placeholders, which the caller binds in order.
 */
package com.jalrolix.mocha.database.constant;

public final class VideoConstant {

    public static final String TABLE = "VIDEO";

    public static final String ID = "id";
    public static final String VIDEO_ID = "videoId";
    public static final String TYPE = "type";
    public static final String CONTENT = "content";
    public static final String COUNT = "count";

    public static final String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS "
            + TABLE
            + " (" + ID + " INTEGER PRIMARY KEY, "
            + VIDEO_ID + " TEXT, "
            + TYPE + " TEXT, "
            + CONTENT + " TEXT"
            + ")";

    public static final String SELECT_ALL_STATEMENT = "SELECT * FROM "
            + TABLE;

    /**
     * ORDER BY ID matches the id column because SQLite names are case-insensitive, so the rows
     * come back newest rowid first.
     */
    public static final String SELECT_STATEMENT_BY_TYPE = "SELECT * FROM "
            + TABLE + " WHERE "
            + TYPE + " = ?"
            + " ORDER BY ID DESC";

    public static final String SELECT_STATEMENT_BY_ID_AND_TYPE = "SELECT * FROM "
            + TABLE + " WHERE " + VIDEO_ID + " = ?"
            + " AND "
            + TYPE + " = ?"
            + " ORDER BY ID DESC";

    /**
     * count is only an alias in the result; the table has no column by that name.
     */
    public static final String SELECT_STATEMENT_COUNT_BY_TYPE= "SELECT COUNT("
            + VIDEO_ID + ") AS "
            + COUNT
            + " FROM "
            + TABLE + " WHERE "
            + TYPE + " = ? ";

    public static final String DROP_STATEMENT = "DROP TABLE IF EXISTS "
            + TABLE;

    public static final String DELETE_ALL_STATEMENT = "DELETE FROM "
            + TABLE;

    /**
     * Takes three arguments in order: the type, the type again, and a limit. With a limit of 20
     * and 20 rows of type "Later", it deletes the "Later" row with the smallest id; with 19 rows
     * the count test fails and nothing is deleted.
     */
    public static final String DELETE_LAST_STATEMENT_BY_TYPE = "DELETE FROM "
            + TABLE + " WHERE "
            + ID + " = (SELECT MIN("
            + ID + ")"
            + " FROM " + TABLE
            + " WHERE "
            + TYPE + " = ? ) AND"
            + " (SELECT COUNT("
            + ID + ")"
            + " FROM "
            + TABLE + " WHERE "
            + TYPE + " = ?) >= ? ;";

    /**
     * VALUE differs from name(): SAVED carries "Save" and DOWNLOAD carries "download", so the two
     * cannot be swapped when matching the type column.
     */
    public enum Type {
        LATER("Later"),
        SAVED("Save"),
        DOWNLOAD("download");

        public String VALUE;

        Type(String value) {
            VALUE = value;
        }
    }

}
