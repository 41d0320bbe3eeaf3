/*
 * Holds the SQL and column names for the top song table, allmodel, with statements to create,
 * read, clear and drop it and to add the two crbt columns. The table has no primary key, so
 * several rows may share one id, and WHERE_ID can match more than one row.
 */
package com.jalrolix.mocha.database.constant;

public class TopSongConstant {
    /*
    * top song: allmodel
    * */
    public static final String TABLE = "allmodel";
    public static final String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE + " (" +
            "id TEXT, " +
            "name TEXT, singer TEXT, image TEXT, media_url TEXT, url TEXT, " +
            "type INTEGER, crbt_code TEXT, crbt_price TEXT)";
    /**
     * top song
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String SINGER = "singer";
    public static final String IMAGE = "image";
    public static final String MEDIA_URL = "media_url";
    public static final String URL = "url";
    public static final String TYPE = "type";
    public static final String DROP_STATEMENT = "DROP TABLE IF EXISTS " + TABLE;
    public static final String SELECT_ALL_STATEMENT = "SELECT * FROM "
            + TABLE;
    public static final String SELECT_BY_ALLMODEL_ID_STATEMENT = "SELECT * FROM "
            + TABLE + " WHERE " + ID + " = ";
    /**
     * A selection with a ? placeholder, so the id is bound as an argument rather than appended to
     * the string as SELECT_BY_ALLMODEL_ID_STATEMENT above expects.
     */
    public static final String WHERE_ID = ID + " = ?";
    public static final String DELETE_ALL_STATEMENT = "DELETE FROM "
            + TABLE;
    public static final String CRBT_PRICE = "crbt_price";
    /**
     * Both ALTERs add columns that the CREATE statement already has, so they fit only an older
     * table lacking them; old rows read NULL in both.
     */
    public static final String ALTER_COLUMN_CRBT_PRICE = "ALTER TABLE "
            + TABLE +
            " ADD COLUMN " + CRBT_PRICE
            + " TEXT;";

    public static final String CRBT_CODE = "crbt_code";
    public static final String ALTER_COLUMN_CRBT_CODE = "ALTER TABLE "
            + TABLE +
            " ADD COLUMN " + CRBT_CODE
            + " TEXT;";
}
