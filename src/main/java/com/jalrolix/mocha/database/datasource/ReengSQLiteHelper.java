/*
 * Creates and migrates the local SQLite database MOCHA.db at schema version 72 and hands out
 * cached connections to it. SQLiteOpenHelper calls onCreate for a new file, which builds every
 * table in its current shape. For an older file it calls onUpgrade, which walks numbered steps in
 * ascending order so each change between the stored version and 72 runs once. Most later steps
 * probe the live schema with checkExistColumnInTable before an ALTER, so a column that an earlier
 * step's CREATE already made is skipped. getInstance must run before either static connection
 * getter, since both read the instance it stores.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalrolix.mocha.util.Log;

/**
 * The three static fields are shared by the whole process, so every caller of the static getters
 * works on the same helper and the same two cached connections.
 */
public class ReengSQLiteHelper extends SQLiteOpenHelper {

    private static final String TAG = "ReengSQLiteHelper";
    private static SQLiteDatabase mWritableDb; // write data in database
    private static SQLiteDatabase mReadableDb; // read data from database
    /**
     * Set only by getInstance. getMyWritableDatabase and getMyReadableDatabase call through it, so
     * they throw NullPointerException if getInstance has never run. The constructor is public, so
     * other helpers can exist, but they are never stored here.
     */
    private static ReengSQLiteHelper mInstance;

    public ReengSQLiteHelper(Context context) {
        // The version given here reaches onUpgrade as newVersion. A change for version 73 would
        // follow the same pattern: a block guarded by oldVersion <= 72 && newVersion > 72, the
        // same shape in createAllTable, and 73 here.
        super(context, "MOCHA.db", null, 72);
    }

    /**
     * Synchronized so two threads can't both see null and build two helpers. Only the context from
     * the first call is kept; contexts passed on later calls are ignored.
     */
    public static synchronized ReengSQLiteHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ReengSQLiteHelper(context);
        }
        return mInstance;
    }

    /**
     * SQLiteOpenHelper calls this only when the file has no schema version yet. It then records
     * version 72, so a fresh file never goes through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createAllTable(sqLiteDatabase);
    }

    /**
     * Builds every table in its final shape, because fresh installs skip onUpgrade entirely. A
     * column added in a new upgrade step must also be added to the matching CREATE here, or fresh
     * and upgraded files will differ.
     */
    private void createAllTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS allmodel (id TEXT, name TEXT, singer TEXT, image TEXT, media_url TEXT, url TEXT, type INTEGER, crbt_code TEXT, crbt_price TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS contact (contact_id TEXT, name TEXT, favorite INTEGER, name_unicode TEXT)");
        // Already holds every column the upgrade steps add to message, from MESSAGE_MUSIC_STATE
        // (step 16) and ROOM_INFO (step 38) through MY_REACTION (step 65) and DATA_JSON (step 66).
        db.execSQL("CREATE TABLE IF NOT EXISTS message(id INTEGER PRIMARY KEY, content TEXT, is_read INTEGER, sender TEXT, receiver TEXT, time TEXT, thread_id INTEGER, is_send INTEGER, file_type TEXT, packet_id TEXT, status INTEGER, duration INTEGER, file_path TEXT, type TEXT, server_file_id INTEGER, chat_mode INTEGER, file_name TEXT, file_size INTEGER, delivered_members TEXT, MESSAGE_DIRECTION TEXT, MESSAGE_MUSIC_STATE INTEGER, IMAGE_URL TEXT, DIRECT_LINK_MEDIA TEXT, ROOM_INFO TEXT, MESSAGE_FILE_ID_NEW TEXT, MESSAGE_REPLY_DETAIL TEXT, MESSAGE_EXPIRED INTEGER, TAG_CONTENT TEXT, REACTION TEXT, MESSAGE_TARGET_ID_E2E TEXT, MY_REACTION TEXT DEFAULT '-1', DATA_JSON TEXT );");
        db.execSQL("CREATE TABLE IF NOT EXISTS my_account (id INTEGER PRIMARY KEY, is_active INTEGER, phone_number TEXT, name TEXT, token TEXT, avatar_last_change TEXT, status TEXT, gender INTEGER, birthday TEXT, region_code TEXT, birthday_string TEXT, avatar_path TEXT, need_upload INTEGER, permission INTEGER, avno_number TEXT, ic_front TEXT, ic_back TEXT, bio_metric_token TEXT, access_token TEXT, refresh_token TEXT, prekey TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS phone_number (number_id TEXT, number TEXT, status TEXT, lc_avatar TEXT, state INTEGER, is_new INTEGER, contact_id TEXT, name TEXT, add_roster INTEGER, name_unicode TEXT, favorite INTEGER, gender INTEGER, birthday TEXT, number_format_e164 TEXT, birthday_string TEXT, cover TEXT, albums TEXT, permission INTEGER, operator TEXT, data_plan TEXT, prekey TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS thread(id INTEGER PRIMARY KEY, name TEXT, THREAD_IS_GROUP INTEGER, numbers TEXT, thread_chat_room_id TEXT, thread_is_joined INTEGER, num_unread_msg INTEGER, time_last_change TEXT, draft_msg TEXT, background TEXT, last_time_share_music INTEGER, last_time_save_draft INTEGER, thread_state INTEGER, time_last_show_invite TEXT, last_message_id INTEGER, admin_numbers TEXT, group_class INTEGER, pin_message TEXT, last_time_pin TEXT, thread_hidden INTEGER, DATA_JSON TEXT, thread_permission_group TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS offical(id INTEGER PRIMARY KEY, offical_id TEXT, name TEXT, avatar_url TEXT, state INTEGER, officer_type INTEGER, room_state INTEGER, service_action TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS block_number (number TEXT, type TEXT, name TEXT, rank_code TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS STICKER_COLLECTION(COLLECTION_ID INTEGER PRIMARY KEY, COLLECTION_SERVER_ID INTEGER, COLLECTION_NUMBER INTEGER, COLLECTION_DOWNLOADED INTEGER, COLLECTION_ICON_PATH TEXT, COLLECTION_NAME TEXT, COLLECTION_TYPE INTEGER, COLLECTION_IMAGE_PREVIEW TEXT, COLLECTION_COLUMN_9 TEXT, COLLECTION_COLUMN_10 INTEGER, IS_NEW INTEGER, COLLECTION_IS_DEFAULT INTEGER, COLLECTION_LAST_LOCAL_UPDATE LONG, COLLECTION_PREFIX TEXT, COLLECTION_IS_STICKY INTEGER, COLLECTION_LAST_SERVER_UPDATE LONG, COLLECTION_LAST_ITEM_UPDATE LONG, COLLECTION_ORDER INTEGER)");
        // The column is spelled mesage_id here, in step 13, in step 18 and in the step 68 index.
        // Queries must use that spelling exactly as written.
        db.execSQL("CREATE TABLE IF NOT EXISTS event_message(id INTEGER PRIMARY KEY, mesage_id INTEGER, sender TEXT, time INTEGER, state INTEGER, packet_id TEXT, thread_id INTEGER, reaction INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS media_table (song_id INTEGER, name TEXT, singer TEXT, image_url TEXT, media_url TEXT, url TEXT, type INTEGER, crbt_code TEXT, crbt_price TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sticker_recent_table(id INTEGER PRIMARY KEY, recent_item_id INTEGER, recent_server_id INTEGER, recent_collection_id INTEGER, recent_time INTEGER );");
        db.execSQL("CREATE TABLE IF NOT EXISTS STRANGER_TABLE (STRANGER_TABLE INTEGER PRIMARY KEY, STRANGER_PHONE_NUMBER TEXT, STRANGER_PHONE_MY_NAME TEXT, STRANGER_PHONE_FRIEND_NAME TEXT, STRANGER_APP_ID TEXT, STRANGER_UNKNOWN_COLUMN_1 TEXT, STRANGER_UNKNOWN_COLUMN_2 TEXT, STRANGER_CREATE_DATE INTEGER, data_plan TEXT)");
        // Unlike the step 17 version of this statement, this one includes non_contact_prekey,
        // which older files only get from step 64.
        db.execSQL("CREATE TABLE IF NOT EXISTS non_contact_table (non_contact_id INTEGER PRIMARY KEY, non_contact_number TEXT, non_contact_state INTEGER, non_contact_status TEXT, non_contact_last_avatar TEXT, non_contact_gender INTEGER, non_contact_birthday TEXT, non_contact_unknown_column_1 TEXT, non_contact_unknown_column_2 TEXT, non_contact_birthday_string TEXT, non_contact_cover TEXT, non_contact_albums TEXT, non_contact_permission INTEGER, non_contact_operator TEXT, data_plan TEXT, non_contact_prekey TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sticker_table(sticker_id INTEGER PRIMARY KEY, item_id INTEGER, collection_id INTEGER, type TEXT, image_path TEXT, voice_path TEXT, is_download_image INTEGER, is_download_voice INTEGER, sticker_column_8 TEXT, sticer_column_9 INTEGER)");
        // Same index that step 30 creates for older files. It has no IF NOT EXISTS, which is fine
        // here because onCreate only runs on a new file. It must come after the message table
        // exists, or the statement fails.
        db.execSQL("CREATE INDEX thread_idx ON message(thread_id);");
        db.execSQL("CREATE TABLE IF NOT EXISTS TABLE_IMAGE_PROFILE (ID_IMAGE INTEGER PRIMARY KEY, TYPE_IMAGE INTEGER, IMAGE_PATH TEXT, IMAGE_URL TEXT, IS_UPLOADED INTEGER, TIME TEXT, ID_SERVER INTEGER, ID_SERVER_STRING TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS call_history(id INTEGER PRIMARY KEY, friend_number TEXT, owner_number TEXT, direction INTEGER, state INTEGER, call_out INTEGER, time INTEGER, duration INTEGER, count INTEGER, column_1 TEXT );");
        db.execSQL("CREATE TABLE IF NOT EXISTS call_history_detail(id INTEGER PRIMARY KEY, history_id INTEGER, friend_number TEXT, owner_number TEXT, direction INTEGER, state INTEGER, call_out INTEGER, time INTEGER, duration INTEGER, column_1 TEXT );");
        db.execSQL("CREATE TABLE IF NOT EXISTS note_message (id INTEGER PRIMARY KEY AUTOINCREMENT, thread_type INTEGER, thread_jid TEXT, thread_name TEXT, thread_avatar TEXT, content TEXT, stranger_id INTEGER, timestamp INTEGER)");
        // These shared constants are the same statements the upgrade steps run (config 52, log 55,
        // video 53, poll 60, movie 71, media backup 67), so both paths create identical tables.
        db.execSQL(CONFIG_DATABASE);
        db.execSQL(LOG_DATABASE);
        db.execSQL(CREATE_VIDEO_DATABASE);
        db.execSQL("CREATE TABLE IF NOT EXISTS Channel (id INTEGER PRIMARY KEY, channelId TEXT, content TEXT, timeNew TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS MessageImage (id INTEGER PRIMARY KEY, path_ori TEXT, path_new TEXT, data_response TEXT, ratio TEXT, time_upload TEXT, digit TEXT)");
        db.execSQL(POLL_DATABASE);
        db.execSQL(MOVIE_DATABASE);
        db.execSQL(MEDIA_BACKUP_DATABASE);
        // Must follow MEDIA_BACKUP_DATABASE, since the index needs media_backup_model to exist.
        db.execSQL(MEDIA_BACKUP_INDEX);
        Log.i("sql", "on create table");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The block tested with N applies the change that moved the schema from N to N+1, and the
        // test oldVersion <= N && newVersion > N selects it. For example, upgrading from 60 to 72
        // runs the blocks for 60, 61 and so on through 71, in file order, while the block for 59
        // fails oldVersion <= 59 and is skipped. Numbers with no block, such as 25, 26, 35, 42, 48
        // and 54, change nothing here.
        Log.d(TAG, "onUpgrade oldVersion = " + oldVersion + " newVersion = " + newVersion);

        // The ALTERs in steps 6, 7, 14, 16, 18 and 20 have no column check. They expect the column
        // to be absent at that stored version, since SQLite rejects adding a column name a table
        // already has.
        if (oldVersion <= 6 && newVersion > 6) {
            String alterThreadDraft = "ALTER TABLE thread ADD COLUMN draft_msg TEXT;";
            db.execSQL(alterThreadDraft);
        }

        if (oldVersion <= 7 && newVersion > 7) {
            String alterThreadDraft = "ALTER TABLE thread ADD COLUMN background TEXT;";
            db.execSQL(alterThreadDraft);
        }

        // Drops STICKER_COLLECTION together with its rows and recreates it in its final shape. For
        // a file at 12 or below, steps 24, 32 and 37 then find IS_NEW, COLLECTION_IS_DEFAULT and
        // COLLECTION_ORDER already present and skip their ALTERs.
        if (oldVersion <= 12 && newVersion > 12) {
            Log.i(TAG, "drop and re-create sticker");
            db.execSQL("DROP TABLE IF EXISTS STICKER_COLLECTION");
            db.execSQL("DROP TABLE IF EXISTS STICKER_ITEM_TABLE");
            db.execSQL("CREATE TABLE IF NOT EXISTS STICKER_COLLECTION(COLLECTION_ID INTEGER PRIMARY KEY, COLLECTION_SERVER_ID INTEGER, COLLECTION_NUMBER INTEGER, COLLECTION_DOWNLOADED INTEGER, COLLECTION_ICON_PATH TEXT, COLLECTION_NAME TEXT, COLLECTION_TYPE INTEGER, COLLECTION_IMAGE_PREVIEW TEXT, COLLECTION_COLUMN_9 TEXT, COLLECTION_COLUMN_10 INTEGER, IS_NEW INTEGER, COLLECTION_IS_DEFAULT INTEGER, COLLECTION_LAST_LOCAL_UPDATE LONG, COLLECTION_PREFIX TEXT, COLLECTION_IS_STICKY INTEGER, COLLECTION_LAST_SERVER_UPDATE LONG, COLLECTION_LAST_ITEM_UPDATE LONG, COLLECTION_ORDER INTEGER)");
        }

        if (oldVersion <= 13 && newVersion > 13) {
            Log.d(TAG, "create table event_message");
            db.execSQL("CREATE TABLE IF NOT EXISTS event_message(id INTEGER PRIMARY KEY, mesage_id INTEGER, sender TEXT, time INTEGER, state INTEGER, packet_id TEXT, thread_id INTEGER, reaction INTEGER);");
        }

        if (oldVersion <= 14 && newVersion > 14) {
            Log.d(TAG, "alter table thread");
            String sql = "ALTER TABLE thread ADD COLUMN last_time_share_music INTEGER;";
            db.execSQL(sql);
        }
        if (oldVersion <= 15 && newVersion > 15) {
            Log.d(TAG, "create media_table");
            db.execSQL("CREATE TABLE IF NOT EXISTS media_table (song_id INTEGER, name TEXT, singer TEXT, image_url TEXT, media_url TEXT, url TEXT, type INTEGER, crbt_code TEXT, crbt_price TEXT)");
        }

        // Besides the sticker change named in the log, this step adds MESSAGE_MUSIC_STATE to
        // message. Dropping STICKER_ITEM_TABLE again is harmless for files that step 12 already
        // cleared, because of IF EXISTS.
        if (oldVersion <= 16 && newVersion > 16) {
            Log.d(TAG, "create recent_sticker_table, drop STICKER_ITEM_TABLE");
            String sql2 = "ALTER TABLE message ADD COLUMN MESSAGE_MUSIC_STATE INTEGER;";
            db.execSQL(sql2);
            db.execSQL("CREATE TABLE IF NOT EXISTS sticker_recent_table(id INTEGER PRIMARY KEY, recent_item_id INTEGER, recent_server_id INTEGER, recent_collection_id INTEGER, recent_time INTEGER );");
            db.execSQL("DROP TABLE IF EXISTS STICKER_ITEM_TABLE");
        }

        // STRANGER_TABLE is created here with STRANGER_CREATE_DATE and data_plan, so steps 39 and
        // 71 find those columns and skip. non_contact_table already has birthday_string, cover,
        // albums, permission, operator and data_plan, so steps 22, 34, 36, 59 and 71 skip too.
        // Only non_contact_prekey is left for step 64.
        if (oldVersion <= 17 && newVersion > 17) {
            Log.d(TAG, "create CREATE_STRANGER_STATEMENT, create CREATE_STATEMENT");
            db.execSQL("CREATE TABLE IF NOT EXISTS STRANGER_TABLE (STRANGER_TABLE INTEGER PRIMARY KEY, STRANGER_PHONE_NUMBER TEXT, STRANGER_PHONE_MY_NAME TEXT, STRANGER_PHONE_FRIEND_NAME TEXT, STRANGER_APP_ID TEXT, STRANGER_UNKNOWN_COLUMN_1 TEXT, STRANGER_UNKNOWN_COLUMN_2 TEXT, STRANGER_CREATE_DATE INTEGER, data_plan TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS non_contact_table (non_contact_id INTEGER PRIMARY KEY, non_contact_number TEXT, non_contact_state INTEGER, non_contact_status TEXT, non_contact_last_avatar TEXT, non_contact_gender INTEGER, non_contact_birthday TEXT, non_contact_unknown_column_1 TEXT, non_contact_unknown_column_2 TEXT, non_contact_birthday_string TEXT, non_contact_cover TEXT, non_contact_albums TEXT, non_contact_permission INTEGER, non_contact_operator TEXT, data_plan TEXT)");
        }

        if (oldVersion <= 18 && newVersion > 18) {
            //ALTER_COLUMN_MESSAGE_IMAGE_URL
            Log.d(TAG, "ALTER_COLUMN_MESSAGE_IMAGE_URL");
            String sql18 = "ALTER TABLE message ADD COLUMN IMAGE_URL TEXT;";
            db.execSQL(sql18);
            // Dropping event_message discards all its rows before the recreate. The new table
            // already has reaction, so step 61's check finds it.
            db.execSQL("DROP TABLE IF EXISTS event_message");
            db.execSQL("CREATE TABLE IF NOT EXISTS event_message(id INTEGER PRIMARY KEY, mesage_id INTEGER, sender TEXT, time INTEGER, state INTEGER, packet_id TEXT, thread_id INTEGER, reaction INTEGER);");
        }

        if (oldVersion <= 19 && newVersion > 19) {
            Log.d(TAG, "create item sticker");
            db.execSQL("CREATE TABLE IF NOT EXISTS sticker_table(sticker_id INTEGER PRIMARY KEY, item_id INTEGER, collection_id INTEGER, type TEXT, image_path TEXT, voice_path TEXT, is_download_image INTEGER, is_download_voice INTEGER, sticker_column_8 TEXT, sticer_column_9 INTEGER)");
        }

        if (oldVersion <= 20 && newVersion > 20) {
            Log.d(TAG, "alter draft time, alter account region code, alter number e164");
            // draft time
            String sqlDraftTime = "ALTER TABLE thread ADD COLUMN last_time_save_draft INTEGER;";
            db.execSQL(sqlDraftTime);
            // region code
            String sqlRegionCode = "ALTER TABLE my_account ADD COLUMN region_code TEXT;";
            db.execSQL(sqlRegionCode);
            // number e164
            String sqlNumberE164 = "ALTER TABLE phone_number ADD COLUMN number_format_e164 TEXT;";
            db.execSQL(sqlNumberE164);
        }
        // This step only logs and changes no schema.
        if (oldVersion <= 21 && newVersion > 21) {
            Log.d(TAG, "create table keeng");
        }
        // From here on, each ALTER is guarded by checkExistColumnInTable. A column that an earlier
        // step's CREATE already built, such as birthday_string in non_contact_table from step 17,
        // is then not added a second time.
        if (oldVersion <= 22 && newVersion > 22) {
            String sql;
            if (!checkExistColumnInTable(db, "my_account", "birthday_string")) {
                Log.i(TAG, "alter birthday string table reengAccount");
                sql = "ALTER TABLE my_account ADD COLUMN birthday_string TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "phone_number", "birthday_string")) {
                Log.i(TAG, "alter birthday string table number");
                sql = "ALTER TABLE phone_number ADD COLUMN birthday_string TEXT;";
                db.execSQL(sql);
            }

            if (!checkExistColumnInTable(db, "non_contact_table", "non_contact_birthday_string")) {
                Log.i(TAG, "alter birthday string table nonContact");
                sql = "ALTER TABLE non_contact_table ADD COLUMN non_contact_birthday_string TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 23 && newVersion > 23) {
            String sql;
            if (!checkExistColumnInTable(db, "my_account", "avatar_path")) {
                Log.i(TAG, "alter avatar path table reengAccount");
                sql = "ALTER TABLE my_account ADD COLUMN avatar_path TEXT;";
                db.execSQL(sql);
            }

            if (!checkExistColumnInTable(db, "my_account", "need_upload")) {
                Log.i(TAG, "alter ALTER_COLUMN_NEED_UPLOAD table reengAccount");
                sql = "ALTER TABLE my_account ADD COLUMN need_upload INTEGER;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 24 && newVersion > 24) {
            String sql;
            if (!checkExistColumnInTable(db, "STICKER_COLLECTION", "IS_NEW")) {
                Log.i(TAG, "alter is new table sticker collection");
                sql = "ALTER TABLE STICKER_COLLECTION ADD COLUMN IS_NEW INTEGER;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 27 && newVersion > 27) {
            String sql;
            if (!checkExistColumnInTable(db, "offical", "officer_type")) {
                Log.i(TAG, "alter officer_type  table officer_table");
                // ALTER ... ADD COLUMN with DEFAULT gives every existing row that value, so
                // offices already stored read 0 for officer_type and room_state.
                sql = "ALTER TABLE offical ADD COLUMN officer_type INTEGER DEFAULT 0;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "offical", "room_state")) {
                Log.i(TAG, "alter room_state  table officer_table");
                sql = "ALTER TABLE offical ADD COLUMN room_state INTEGER DEFAULT 0;";
                db.execSQL(sql);
            }

            if (!checkExistColumnInTable(db, "thread", "thread_state")) {
                Log.i(TAG, "alter thread_state  table thread_message");
                sql = "ALTER TABLE thread ADD COLUMN thread_state INTEGER DEFAULT 0;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 28 && newVersion > 28) {
            if (!checkExistColumnInTable(db, "message", "DIRECT_LINK_MEDIA")) {
                Log.i(TAG, "alter message directlink to message table");
                String sql = "ALTER TABLE message ADD COLUMN DIRECT_LINK_MEDIA TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 29 && newVersion > 29) {
            if (!checkExistColumnInTable(db, "thread", "time_last_show_invite")) {
                String sql = "ALTER TABLE thread ADD COLUMN time_last_show_invite TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 30 && newVersion > 30) {
            //index messages by thread
            db.execSQL("CREATE INDEX thread_idx ON message(thread_id);");
        }
        if (oldVersion <= 31 && newVersion > 31) {
            //alter_table_thread_message
            if (!checkExistColumnInTable(db, "thread", "last_message_id")) {
                Log.d(TAG, "alter last_message_id to thread table");
                // Existing thread rows receive -2 through the DEFAULT, which sets them apart from
                // rows that store a real message id.
                String sql = "ALTER TABLE thread ADD COLUMN last_message_id INTEGER DEFAULT -2;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 32 && newVersion > 32) {
            //alter_table_stickerColection
            if (!checkExistColumnInTable(db, "STICKER_COLLECTION", "COLLECTION_IS_DEFAULT")) {
                Log.i(TAG, "alter is default table sticker collection");
                String sql = "ALTER TABLE STICKER_COLLECTION ADD COLUMN COLLECTION_IS_DEFAULT INTEGER;";
                db.execSQL(sql);

                sql = "ALTER TABLE STICKER_COLLECTION ADD COLUMN COLLECTION_LAST_LOCAL_UPDATE LONG;";
                db.execSQL(sql);

                sql = "ALTER TABLE STICKER_COLLECTION ADD COLUMN COLLECTION_PREFIX TEXT;";
                db.execSQL(sql);

                sql = "ALTER TABLE STICKER_COLLECTION ADD COLUMN COLLECTION_IS_STICKY INTEGER;";
                db.execSQL(sql);

                sql = "ALTER TABLE STICKER_COLLECTION ADD COLUMN COLLECTION_LAST_SERVER_UPDATE LONG;";
                db.execSQL(sql);

                sql = "ALTER TABLE STICKER_COLLECTION ADD COLUMN COLLECTION_LAST_ITEM_UPDATE LONG;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 33 && newVersion > 33) {
            //alter admin numbers to thread table
            if (!checkExistColumnInTable(db, "thread", "admin_numbers")) {
                Log.d(TAG, "alter admin numbers to thread table");
                String sql = "ALTER TABLE thread ADD COLUMN admin_numbers TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 34 && newVersion > 34) {
            Log.i(TAG, "create table image profile");
            //create table
            db.execSQL("CREATE TABLE IF NOT EXISTS TABLE_IMAGE_PROFILE (ID_IMAGE INTEGER PRIMARY KEY, TYPE_IMAGE INTEGER, IMAGE_PATH TEXT, IMAGE_URL TEXT, IS_UPLOADED INTEGER, TIME TEXT, ID_SERVER INTEGER, ID_SERVER_STRING TEXT )");
            //alter table non contact
            String sql;
            if (!checkExistColumnInTable(db, "non_contact_table", "non_contact_cover")) {
                Log.i(TAG, "alter cover string table nonContact");
                sql = "ALTER TABLE non_contact_table ADD COLUMN non_contact_cover TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "non_contact_table", "non_contact_albums")) {
                Log.i(TAG, "alter nickname string table nonContact");
                sql = "ALTER TABLE non_contact_table ADD COLUMN non_contact_albums TEXT;";
                db.execSQL(sql);
            }
            //alter table phone number
            if (!checkExistColumnInTable(db, "phone_number", "cover")) {
                Log.i(TAG, "alter cover table number");
                sql = "ALTER TABLE phone_number ADD COLUMN cover TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "phone_number", "albums")) {
                Log.i(TAG, "alter albums table number");
                sql = "ALTER TABLE phone_number ADD COLUMN albums TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 36 && newVersion > 36) {
            if (!checkExistColumnInTable(db, "phone_number", "permission")) {
                // Existing rows in all three tables start with permission -1 through the DEFAULT.
                String sql = "ALTER TABLE phone_number ADD COLUMN permission INTEGER DEFAULT -1;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "non_contact_table", "non_contact_permission")) {
                String sql = "ALTER TABLE non_contact_table ADD COLUMN non_contact_permission INTEGER DEFAULT -1;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "my_account", "permission")) {
                String sql = "ALTER TABLE my_account ADD COLUMN permission INTEGER DEFAULT -1;";
                db.execSQL(sql);
            }
        }

        if (oldVersion <= 37 && newVersion > 37) {
            if (!checkExistColumnInTable(db, "STICKER_COLLECTION", "COLLECTION_ORDER")) {
                String sql = "ALTER TABLE STICKER_COLLECTION ADD COLUMN COLLECTION_ORDER INTEGER DEFAULT 0;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 38 && newVersion > 38) {
            if (!checkExistColumnInTable(db, "message", "ROOM_INFO")) {
                String sql = "ALTER TABLE message ADD COLUMN ROOM_INFO TEXT;";
                db.execSQL(sql);
            }
        }

        if (oldVersion <= 39 && newVersion > 39) {
            if (!checkExistColumnInTable(db, "STRANGER_TABLE", "STRANGER_CREATE_DATE")) {
                String sql = "ALTER TABLE STRANGER_TABLE ADD COLUMN STRANGER_CREATE_DATE INTEGER DEFAULT 0;";
                db.execSQL(sql);
            }
        }

        if (oldVersion <= 40 && newVersion > 40) {
            if (!checkExistColumnInTable(db, "message", "MESSAGE_FILE_ID_NEW")) {
                String sql = "ALTER TABLE message ADD COLUMN MESSAGE_FILE_ID_NEW TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "TABLE_IMAGE_PROFILE", "ID_SERVER_STRING")) {
                String sql = "ALTER TABLE TABLE_IMAGE_PROFILE ADD COLUMN ID_SERVER_STRING TEXT;";
                db.execSQL(sql);
            }
        }

        if (oldVersion <= 41 && newVersion > 41) {
            // One check on crbt_code covers crbt_price as well. media_table from step 15 already
            // has both columns, so for files at 15 or below the block does nothing.
            if (!checkExistColumnInTable(db, "media_table", "crbt_code")) {
                String sql = "ALTER TABLE media_table ADD COLUMN crbt_code TEXT;";
                db.execSQL(sql);
                sql = "ALTER TABLE media_table ADD COLUMN crbt_price TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "allmodel", "crbt_code")) {
                String sql = "ALTER TABLE allmodel ADD COLUMN crbt_code TEXT;";
                db.execSQL(sql);
                sql = "ALTER TABLE allmodel ADD COLUMN crbt_price TEXT;";
                db.execSQL(sql);
            }
        }

        if (oldVersion <= 43 && newVersion > 43) {
            if (!checkExistColumnInTable(db, "message", "MESSAGE_REPLY_DETAIL")) {
                String sql = "ALTER TABLE message ADD COLUMN MESSAGE_REPLY_DETAIL TEXT;";
                db.execSQL(sql);
            }
        }

        if (oldVersion <= 44 && newVersion > 44) {
            if (!checkExistColumnInTable(db, "message", "MESSAGE_EXPIRED")) {
                String sql = "ALTER TABLE message ADD COLUMN MESSAGE_EXPIRED INTEGER DEFAULT -1;";
                db.execSQL(sql);
            }
        }

        if (oldVersion <= 45 && newVersion > 45) {
            db.execSQL("CREATE TABLE IF NOT EXISTS call_history(id INTEGER PRIMARY KEY, friend_number TEXT, owner_number TEXT, direction INTEGER, state INTEGER, call_out INTEGER, time INTEGER, duration INTEGER, count INTEGER, column_1 TEXT );");
            db.execSQL("CREATE TABLE IF NOT EXISTS call_history_detail(id INTEGER PRIMARY KEY, history_id INTEGER, friend_number TEXT, owner_number TEXT, direction INTEGER, state INTEGER, call_out INTEGER, time INTEGER, duration INTEGER, column_1 TEXT );");
        }

        if (oldVersion <= 46 && newVersion > 46) {
            //alter thread table
            if (!checkExistColumnInTable(db, "thread", "group_class")) {
                Log.d(TAG, "alter group class to thread table");
                String sql = "ALTER TABLE thread ADD COLUMN group_class INTEGER;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 47 && newVersion > 47) {
            db.execSQL("CREATE TABLE IF NOT EXISTS note_message (id INTEGER PRIMARY KEY AUTOINCREMENT, thread_type INTEGER, thread_jid TEXT, thread_name TEXT, thread_avatar TEXT, content TEXT, stranger_id INTEGER, timestamp INTEGER)");
        }
        if (oldVersion <= 49 && newVersion > 49) {
            //alter message table
            if (!checkExistColumnInTable(db, "message", "TAG_CONTENT")) {
                String sql = "ALTER TABLE message ADD COLUMN TAG_CONTENT TEXT;";
                db.execSQL(sql);
            }
        }

        if (oldVersion <= 50 && newVersion > 50) {
            //alter acount table
            if (!checkExistColumnInTable(db, "my_account", "avno_number")) {
                String sql = "ALTER TABLE my_account ADD COLUMN avno_number TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 51 && newVersion > 51) {
            //alter thread table
            if (!checkExistColumnInTable(db, "thread", "pin_message")) {
                String sql = "ALTER TABLE thread ADD COLUMN pin_message TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 52 && newVersion > 52) {
            // Creates config_user. Within the same step, the ic_front check also covers ic_back,
            // since both columns are added together.
            db.execSQL(CONFIG_DATABASE);
            //alter acount table
            if (!checkExistColumnInTable(db, "my_account", "ic_front")) {
                String sql = "ALTER TABLE my_account ADD COLUMN ic_front TEXT;";
                db.execSQL(sql);
                sql = "ALTER TABLE my_account ADD COLUMN ic_back TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 53 && newVersion > 53) {
            db.execSQL(CREATE_VIDEO_DATABASE);
        }
        if (oldVersion <= 55 && newVersion > 55) {
            // Drops a table named LOG, then creates LOGKQI through LOG_DATABASE. The two names
            // differ, so the drop does not touch LOGKQI.
            db.execSQL("DROP TABLE IF EXISTS LOG");
            db.execSQL(LOG_DATABASE);
        }
        if (oldVersion <= 56 && newVersion > 56) {
            db.execSQL("CREATE TABLE IF NOT EXISTS Channel (id INTEGER PRIMARY KEY, channelId TEXT, content TEXT, timeNew TEXT)");
        }
        if (oldVersion <= 57 && newVersion > 57) {
           db.execSQL("CREATE TABLE IF NOT EXISTS MessageImage (id INTEGER PRIMARY KEY, path_ori TEXT, path_new TEXT, data_response TEXT, ratio TEXT, time_upload TEXT, digit TEXT)");
        }
        if (oldVersion <= 58 && newVersion > 58) {
            // MessageImage from step 57 already has digit, so only a file stored at exactly
            // version 58 gets this ALTER. For example, a file at 57 runs step 57, finds digit here
            // and skips.
            if (!checkExistColumnInTable(db, "MessageImage", "digit")) {
                String sql = "ALTER TABLE MessageImage ADD COLUMN digit TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 59 && newVersion > 59) {
            //alter non contact and phone number tables
            if (!checkExistColumnInTable(db, "non_contact_table", "non_contact_operator")) {
                String sql = "ALTER TABLE non_contact_table ADD COLUMN non_contact_operator TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "phone_number", "operator")) {
                String sql = "ALTER TABLE phone_number ADD COLUMN operator TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 60 && newVersion > 60) {
            // Creates the POLL table, then adds last_time_pin to thread.
            db.execSQL(POLL_DATABASE);
            if (!checkExistColumnInTable(db, "thread", "last_time_pin")) {
                String sql = "ALTER TABLE thread ADD COLUMN last_time_pin TEXT;";
                db.execSQL(sql);
            }
        }
        // Each table is checked for its own reaction column before the ALTER runs.
        if (oldVersion <= 61 && newVersion > 61) {
            //check tag reaction
            if (!checkExistColumnInTable(db, "message", "REACTION")) {
                String sql = "ALTER TABLE message ADD COLUMN REACTION TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "event_message", "reaction")) {
                String sql = "ALTER TABLE event_message ADD COLUMN reaction INTEGER;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 62 && newVersion > 62) {
            //alter offical table
            if (!checkExistColumnInTable(db, "offical", "service_action")) {
                String sql = "ALTER TABLE offical ADD COLUMN service_action TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 63 && newVersion > 63) {
            //alter thread table
            if (!checkExistColumnInTable(db, "thread", "thread_hidden")) {
                String sql = "ALTER TABLE thread ADD COLUMN thread_hidden INTEGER;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 64 && newVersion > 64) {
            //alter account, phone number, non contact and message tables
            if (!checkExistColumnInTable(db, "my_account", "prekey")) {
                String sql = "ALTER TABLE my_account ADD COLUMN prekey TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "phone_number", "prekey")) {
                String sql = "ALTER TABLE phone_number ADD COLUMN prekey TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "non_contact_table", "non_contact_prekey")) {
                String sql = "ALTER TABLE non_contact_table ADD COLUMN non_contact_prekey TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "message", "MESSAGE_TARGET_ID_E2E")) {
                String sql = "ALTER TABLE message ADD COLUMN MESSAGE_TARGET_ID_E2E TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 65 && newVersion > 65) {
            //alter message table
            if (!checkExistColumnInTable(db, "message", "MY_REACTION")) {
                // The default is the text '-1', not a number, and existing message rows receive
                // it.
                String sql = "ALTER TABLE message ADD COLUMN MY_REACTION TEXT DEFAULT '-1';";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 66 && newVersion > 66) {
            //alter message table
            if (!checkExistColumnInTable(db, "message", "DATA_JSON")) {
                String sql = "ALTER TABLE message ADD COLUMN DATA_JSON TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "thread", "DATA_JSON")) {
                String sql = "ALTER TABLE thread ADD COLUMN DATA_JSON TEXT;";
                db.execSQL(sql);
            }
            // add type for block friend
            if (!checkExistColumnInTable(db, "block_number", "type")) {
                // Existing block_number rows get type '2' through the DEFAULT.
                String sql = "ALTER TABLE block_number ADD COLUMN type TEXT DEFAULT '2';";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 67 && newVersion > 67) {
           db.execSQL(MEDIA_BACKUP_DATABASE);
           db.execSQL(MEDIA_BACKUP_INDEX);
        }
        if (oldVersion <= 68 && newVersion > 68) {
            //create indexes
            String sql = "CREATE INDEX IF NOT EXISTS packetid_index ON message(packet_id);";
            db.execSQL(sql);
            String event = "CREATE INDEX IF NOT EXISTS event_msg_index ON event_message(mesage_id,packet_id,sender,state);";
            db.execSQL(event);
        }
        if (oldVersion <= 69 && newVersion > 69) {
            //alter thread table
            if (!checkExistColumnInTable(db, "thread", "thread_permission_group")) {
                String sql = "ALTER TABLE thread ADD COLUMN thread_permission_group TEXT;";
                db.execSQL(sql);
            }
        }
        if (oldVersion <= 70 && newVersion > 70) {
            // Adds the three token columns to my_account one at a time, each behind its own check,
            // so a file that already has some of them only gets the missing ones.
            if (!checkExistColumnInTable(db, "my_account", "bio_metric_token")) {
                String sql = "ALTER TABLE my_account ADD COLUMN bio_metric_token TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "my_account", "access_token")) {
                String sql = "ALTER TABLE my_account ADD COLUMN access_token TEXT;";
                db.execSQL(sql);
            }
            if (!checkExistColumnInTable(db, "my_account", "refresh_token")) {
                String sql = "ALTER TABLE my_account ADD COLUMN refresh_token TEXT;";
                db.execSQL(sql);
            }

        }
        if (oldVersion <= 71 && newVersion > 71) {
            // Adds data_plan to all three contact-like tables. Files that ran step 17 already have
            // it in STRANGER_TABLE and non_contact_table.
            if (!checkExistColumnInTable(db, "phone_number", "data_plan")) {
                String sql = "ALTER TABLE phone_number ADD COLUMN data_plan TEXT;";
                db.execSQL(sql);
            }

            if(!checkExistColumnInTable(db, "non_contact_table", "data_plan")){
                String sql = "ALTER TABLE non_contact_table ADD COLUMN data_plan TEXT;";
                db.execSQL(sql);
            }

            if (!checkExistColumnInTable(db, "STRANGER_TABLE", "data_plan")) {
                String sql = "ALTER TABLE STRANGER_TABLE ADD COLUMN data_plan TEXT;";
                db.execSQL(sql);
            }
            // This step also creates the Movie table.
            db.execSQL(MOVIE_DATABASE);

        }

        Log.i("sql", "on create table");
    }

    /**
     * Closing a connection that a static getter cached leaves it not open. The next getter call
     * sees isOpen() false and opens a new one. Null is ignored, and close errors are logged and
     * swallowed.
     */
    public void closeDatabaseConnection(SQLiteDatabase sqLiteDatabase) {
        try {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "closeDatabaseConnection", e);
        }
    }

    /**
     * Opens the connection lazily and opens it again if it was closed, under the class lock so two
     * threads don't open it at once. The first call is where SQLiteOpenHelper runs onCreate or
     * onUpgrade. Throws NullPointerException if getInstance has not run yet.
     */
    public static synchronized SQLiteDatabase getMyWritableDatabase() {
        if (mWritableDb == null || !mWritableDb.isOpen()) {
            mWritableDb = mInstance.getWritableDatabase();
        }
        return mWritableDb;
    }

    /**
     * Works the same way as getMyWritableDatabase but caches its own connection in mReadableDb,
     * with the same getInstance precondition.
     */
    public static synchronized SQLiteDatabase getMyReadableDatabase() {
        if (mReadableDb == null || !mReadableDb.isOpen()) {
            mReadableDb = mInstance.getReadableDatabase();
        }
        return mReadableDb;
    }


    private boolean checkExistColumnInTable(SQLiteDatabase db, String tableName, String columnName) {
        boolean existFlag = false;
        Cursor cursor = null;
        try {
            // The table name is joined straight into the SQL. A table that doesn't exist gives an
            // empty result rather than an error, so the method returns false.
            cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // column 1 of table_info is the column name
                        String name = cursor.getString(1);
                        // The comparison is exact and case-sensitive. For example, checking
                        // "Reaction" against a column declared REACTION returns false, so callers
                        // pass names exactly as they were declared. A null columnName never
                        // matches.
                        if (columnName != null && columnName.equals(name)) {
                            existFlag = true;
                            break;
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // A failed query is logged and reads as "column absent", so the caller goes on to run
            // its ALTER.
            Log.e(TAG, "Exception", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return existFlag;
    }

    /**
     * Shared by createAllTable and step 52. It holds key and value text pairs under an
     * auto-incremented id.
     */
    private static final String CONFIG_DATABASE = "CREATE TABLE IF NOT EXISTS config_user (" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "key TEXT, " +
            "value TEXT)";

    /**
     * Shared by createAllTable and step 55, which drops LOG before running it.
     */
    private static final String LOG_DATABASE = "CREATE TABLE IF NOT EXISTS LOGKQI (" +
            "id INTEGER PRIMARY KEY, " +
            "content TEXT, " +
            "type TEXT, " +
            "info TEXT, " +
            "comment TEXT)";
    /**
     * Shared by createAllTable and step 53, so the VIDEO table has the same columns in fresh and
     * upgraded files.
     */
    private static final String CREATE_VIDEO_DATABASE = "CREATE TABLE IF NOT EXISTS VIDEO (" +
            "id INTEGER PRIMARY KEY, " +
            "videoId TEXT, " +
            "type TEXT, " +
            "content TEXT)";

    /**
     * Shared by createAllTable and step 60, so the POLL table has the same columns in fresh and
     * upgraded files.
     */
    private static final String POLL_DATABASE = "CREATE TABLE IF NOT EXISTS POLL (" +
            "id INTEGER PRIMARY KEY, " +
            "serverId TEXT, " +
            "content TEXT)";

    /**
     * Shared by createAllTable and the version 71 step. IF NOT EXISTS makes the second run do
     * nothing.
     */
    private static final String MOVIE_DATABASE =
            "CREATE TABLE IF NOT EXISTS Movie (id INTEGER PRIMARY KEY, movie_id INTEGER, movie TEXT)";

    /**
     * Shared by createAllTable and the version 67 step, so the media_backup_model table has the
     * same layout in fresh and upgraded databases.
     */
    private static final String MEDIA_BACKUP_DATABASE =
            "CREATE TABLE IF NOT EXISTS media_backup_model( id INTEGER PRIMARY KEY, package_id TEXT UNIQUE,file_id TEXT ,path TEXT ,type INTEGER ,size INTEGER ,thread_id INTEGER );";

    /**
     * Run after MEDIA_BACKUP_DATABASE in createAllTable and in the version 67 step. It has no IF
     * NOT EXISTS, so it fails if the index already exists.
     */
    private static final String MEDIA_BACKUP_INDEX =
            "CREATE UNIQUE INDEX index_package_id ON media_backup_model (package_id);";

}
