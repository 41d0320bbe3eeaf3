package com.jalrolix.mocha.database.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.jalrolix.mocha.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** A new install builds the chat store: the tables that the data sources read and write, with their defaults. */
@RunWith(AppTestRunner.class)
public class ReengSQLiteHelperTest {

    @Test
    public void newInstallCreatesTheChatTables() {
        SQLiteDatabase db = new ReengSQLiteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        Set<String> tables = new HashSet<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        assertTrue(tables.toString(), tables.containsAll(java.util.Arrays.asList(
                "message", "thread", "my_account", "phone_number", "call_history", "sticker_table")));

        ContentValues values = new ContentValues();
        values.put("content", "hello");
        values.put("thread_id", 7);
        long id = db.insert("message", null, values);
        try (Cursor c = db.rawQuery("SELECT content, MY_REACTION FROM message WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            assertEquals("hello", c.getString(0));
            // A message that nobody reacted to stores -1.
            assertEquals("-1", c.getString(1));
        }
        assertEquals(72, db.getVersion());
    }
}
