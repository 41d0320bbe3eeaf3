/*
 * Holds the SQL and column names for the stranger table. Several constants map to stored columns
 * under other names, for example STRANGER_JID_NUMBER to STRANGER_PHONE_NUMBER and
 * STRANGER_FRIEND_AVATAR to STRANGER_UNKNOWN_COLUMN_1, so reads and writes should go through these
 * constants.
 */
package com.jalrolix.mocha.database.constant;

public class StrangerConstant {
    public static final String STRANGER_TABLE = "STRANGER_TABLE";
    public static final String CREATE_STRANGER_STATEMENT = "CREATE TABLE IF NOT EXISTS STRANGER_TABLE (STRANGER_TABLE INTEGER PRIMARY KEY, " +
            "STRANGER_PHONE_NUMBER TEXT, STRANGER_PHONE_MY_NAME TEXT, STRANGER_PHONE_FRIEND_NAME TEXT," +
            " STRANGER_APP_ID TEXT, STRANGER_UNKNOWN_COLUMN_1 TEXT, STRANGER_UNKNOWN_COLUMN_2 TEXT, STRANGER_CREATE_DATE INTEGER, " +
            "data_plan TEXT)";
    //column
    public static final String STRANGER_APP_ID = "STRANGER_APP_ID";
    public static final String STRANGER_JID_NUMBER = "STRANGER_PHONE_NUMBER";
    public static final String STRANGER_FRIEND_NAME = "STRANGER_PHONE_FRIEND_NAME";
    public static final String STRANGER_FRIEND_AVATAR = "STRANGER_UNKNOWN_COLUMN_1";
    /**
     * The primary key column has the same name as the table, STRANGER_TABLE; because it is
     * declared INTEGER PRIMARY KEY, it is SQLite's rowid.
     */
    public static final String STRANGER_ID = STRANGER_TABLE;
    public static final String STRANGER_STATE = "STRANGER_UNKNOWN_COLUMN_2";
    public static final String STRANGER_MY_NAME = "STRANGER_PHONE_MY_NAME";
    public static final String SELECT_ALL_STRANGER_QUERY = "SELECT * FROM " + STRANGER_TABLE + "";
    public static final String STRANGER_CREATE_DATE = "STRANGER_CREATE_DATE";
    public static final String DELETE_ALL_STATEMENT = "DELETE FROM " + STRANGER_TABLE;
    //alter table
    public static final String ALTER_COLUMN_CREATE_DATE = "ALTER TABLE " + STRANGER_TABLE + " ADD COLUMN " + STRANGER_CREATE_DATE
            + " INTEGER DEFAULT 0;";

    public static final String DATA_PLAN = "data_plan";
    /**
     * Both ALTERs add columns that the CREATE statement already has, so they apply only to an
     * older table. Existing rows get 0 for the create date and NULL for data_plan.
     */
    public static final String ALTER_COLUMN_DATA_PLAN = "ALTER TABLE " + STRANGER_TABLE +" ADD COLUMN " + DATA_PLAN +" TEXT;";
}
