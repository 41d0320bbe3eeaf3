/*
 * Checks the app's SQLite schema helper and the data sources built on it. One test opens the
 * helper's writable database and reads sqlite_master to confirm the core tables, a column default
 * and the schema version. Another builds a minimal old-version store by hand and runs onUpgrade
 * from 61 to 72 over it. The two others go through the backup-media and message data sources and
 * read back what they wrote.
 */
package com.jalrolix.mocha.database.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.backup_restore.MediaBackupModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A new install builds the chat store: the tables that the data sources read and write, with their defaults; a message saved again keeps what was changed. */
@RunWith(AppTestRunner.class)
public class ReengSQLiteHelperTest {

    @Test
    public void newInstallCreatesTheChatTables() {
        // SQLiteOpenHelper creates the schema when no database exists yet and upgrades it
        // otherwise; the assertions below expect the created schema.
        SQLiteDatabase db = new ReengSQLiteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        Set<String> tables = new HashSet<>();
        // sqlite_master lists every schema object; filtering on type "table" leaves out indexes,
        // views and triggers.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // containsAll only requires these six, so other tables may exist as well. The set's text
        // is the failure message, which shows the tables that were found when one is missing.
        assertTrue(tables.toString(), tables.containsAll(java.util.Arrays.asList(
                "message", "thread", "my_account", "phone_number", "call_history", "sticker_table")));

        ContentValues values = new ContentValues();
        values.put("content", "hello");
        values.put("thread_id", 7);
        // Only content and thread_id are given, so every other column takes its declared default.
        // insert returns the rowid, and the query looks that row up by its id column.
        long id = db.insert("message", null, values);
        try (Cursor c = db.rawQuery("SELECT content, MY_REACTION FROM message WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            assertEquals("hello", c.getString(0));
            // A message that nobody reacted to stores -1.
            assertEquals("-1", c.getString(1));
        }
        // The version the helper stamps on the database; the upgrade test below targets this same
        // 72.
        assertEquals(72, db.getVersion());
    }

    @Test
    public void aNewInstallKeepsTheListOfBackedUpMedia() {
        MediaBackupDataSource store = MediaBackupDataSource.getInstance(ApplicationController.self());
        MediaBackupModel photo = new MediaBackupModel("/sdcard/Mocha/photo-1.jpg", "pack-1");
        photo.threadId = 7;
        // The test treats any result above zero as a saved row.
        assertTrue("saved", store.addMediaBackupModel(photo) > 0);

        List<MediaBackupModel> saved = store.loadMediaBackupData();
        // Exactly one row is expected, so the store must hold no other backed-up media at this
        // point.
        assertEquals(1, saved.size());
        assertEquals("pack-1", saved.get(0).packId);
        assertEquals("/sdcard/Mocha/photo-1.jpg", saved.get(0).path);
    }

    @Test
    public void aStoreFromVersion61IsUpgradedWithItsMessages() {
        // SQLiteDatabase.create(null) gives an in-memory database with no helper attached, so
        // onUpgrade can run on a hand-built schema without onCreate ever running.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // the tables that the later steps change, as a version 61 store has them; event_message
        // as the version 18 step made it
        db.execSQL("CREATE TABLE message(id INTEGER PRIMARY KEY, content TEXT, thread_id INTEGER, packet_id TEXT)");
        db.execSQL("CREATE TABLE event_message(id INTEGER PRIMARY KEY, mesage_id INTEGER, sender TEXT, time INTEGER, state INTEGER, packet_id TEXT, thread_id INTEGER, reaction INTEGER)");
        db.execSQL("CREATE TABLE thread(id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE offical(id INTEGER PRIMARY KEY, offical_id TEXT)");
        db.execSQL("CREATE TABLE my_account(id INTEGER PRIMARY KEY, phone_number TEXT)");
        db.execSQL("CREATE TABLE phone_number(number_id TEXT, number TEXT)");
        db.execSQL("CREATE TABLE non_contact_table(non_contact_id INTEGER PRIMARY KEY, non_contact_number TEXT)");
        db.execSQL("CREATE TABLE block_number(number TEXT)");
        db.execSQL("CREATE TABLE STRANGER_TABLE(STRANGER_TABLE INTEGER PRIMARY KEY, STRANGER_PHONE_NUMBER TEXT)");
        ContentValues values = new ContentValues();
        values.put("content", "hello");
        values.put("thread_id", 7);
        // A row that exists before the upgrade, to show the upgrade steps keep existing data.
        long id = db.insert("message", null, values);

        // Runs every step from 61 to 72 on this one connection; each step must find the tables and
        // columns it alters, which is why the setup creates them.
        new ReengSQLiteHelper(RuntimeEnvironment.getApplication()).onUpgrade(db, 61, 72);

        // REACTION is selected only so the query fails if the upgrade did not add it. MY_REACTION
        // must hold -1 for a row that existed before that column was added.
        try (Cursor c = db.rawQuery("SELECT content, REACTION, MY_REACTION FROM message WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            assertEquals("hello", c.getString(0));
            assertEquals("-1", c.getString(2));
        }
        // The in-memory store is discarded once closed.
        db.close();
    }

    @Test
    public void aMessageValueClearedAndSavedAgainStaysClearedWhenReadBack() {
        ReengMessageDataSource rows = ReengMessageDataSource.getInstance(ApplicationController.self());
        ReengMessage message = new ReengMessage();
        message.setThreadId(7);
        message.setContent("hello");
        message.setCState(1);
        // The test reads the id from the same object after the insert, so insertion is expected to
        // set it.
        rows.insertReengMessage(message);
        ReengMessage stored = rows.getMessageById(message.getId());
        assertEquals(1, stored.getCState());

        // resent without a contact state (-1), as the chat's resend does, and saved again
        stored.setCState(-1);
        // Every field is written back, so the -1 has to be stored as given; reading back 1 would
        // mean the old value survived the update.
        rows.updateAllFieldsOfMessage(stored);
        assertEquals(-1, rows.getMessageById(message.getId()).getCState());
    }
}
