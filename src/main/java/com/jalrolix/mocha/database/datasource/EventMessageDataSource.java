/*
 * Stores and queries event_message rows that record states and reactions attached to chat
 * messages, through one shared instance. The instance holds the read and write database handles
 * taken from the application's SQLite helper at construction. Writes go through setValues, which
 * maps an EventMessage to named columns. Reads go through getValuesFromCursor, which maps a full
 * row back by column position, so both must agree with the table layout. The insert, query and
 * delete methods catch and log exceptions, handing back an empty list, null or -1 instead of
 * throwing.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class EventMessageDataSource {
    private static String TAG = EventMessageDataSource.class.getSimpleName();
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static EventMessageDataSource mInstance;

    /**
     * Synchronized so that concurrent first calls build only one instance; the app argument is
     * used only on that first call and ignored later.
     */
    public static synchronized EventMessageDataSource getInstance(ApplicationController app) {
        if (mInstance == null)
            mInstance = new EventMessageDataSource(app);
        return mInstance;
    }

    /**
     * Both handles come from the same helper; several write methods return early without writing
     * if the write handle is null.
     */
    private EventMessageDataSource(ApplicationController mApplication) {
        databaseRead = mApplication.getReengSQLiteHelper().getMyReadableDatabase();
        databaseWrite = mApplication.getReengSQLiteHelper().getMyWritableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }

    /**
     * The row id is not put, so inserts leave it to SQLite and updates leave it unchanged.
     */
    public ContentValues setValues(EventMessage message) {
        ContentValues values = new ContentValues();
        values.put("mesage_id", message.getMessageId());
        values.put("sender", message.getSender());
        values.put("time", message.getTime());
        values.put("state", message.getStatus());
        values.put("packet_id", message.getPacketId());
        values.put("thread_id", message.getThreadId());
        values.put("reaction", message.getReaction());

        return values;
    }

    /**
     * Inserts all items in one transaction and writes each new row id back into its EventMessage.
     * SQLiteDatabase.insert returns -1 rather than throwing when a row fails, so such an item gets
     * id -1 while the rest still commit; only a thrown exception skips setTransactionSuccessful
     * and rolls the batch back.
     */
    public void insertListEventMessage(ArrayList<EventMessage> list) {
        if (list == null || list.isEmpty())
            return;
        try {
            if (databaseWrite == null)
                return;
            databaseWrite.beginTransaction();
            try {
                for (EventMessage eventMessage : list) {
                    ContentValues values = setValues(eventMessage);
                    long id = databaseWrite.insert("event_message", null, values);
                    eventMessage.setId(id);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction insertListEventMessage", e);
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached, otherwise
                // it rolls back.
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "insertListEventMessage", e);
        }
    }

    /**
     * Single-row insert without a transaction; the new row id, or -1 on failure, is stored on the
     * message.
     */
    public void insertEventMessage(EventMessage message) {
        try {
            if (databaseWrite == null)
                return;
            ContentValues values = setValues(message);
            long id = databaseWrite.insert("event_message", null, values);
            message.setId(id);
        } catch (Exception e) {
            Log.e(TAG, "insertEventMessage", e);
        }
    }

    /**
     * Reads by position, so it expects SELECT * to return id, mesage_id, sender, time, state,
     * packet_id, thread_id, reaction in that order; it does not move the cursor.
     */
    public EventMessage getValuesFromCursor(Cursor cursor) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.setId(cursor.getLong(0));
        eventMessage.setMessageId(cursor.getLong(1));
        eventMessage.setSender(cursor.getString(2));
        eventMessage.setTime(cursor.getLong(3));
        eventMessage.setStatus(cursor.getInt(4));
        eventMessage.setPacketId(cursor.getString(5));
        eventMessage.setThreadId(cursor.getInt(6));
        eventMessage.setReaction(cursor.getInt(7));

        return eventMessage;
    }

    /**
     * Returns every event row for the message whose packet_id contains packetId anywhere, since
     * the bound argument is wrapped in % wildcards; for packetId "ab12" a stored "xab12y" also
     * matches. Returns an empty list when nothing matches or the query fails.
     */
    public ArrayList<EventMessage> getListEventMessageFromMessageId(long messageId, String packetId) {
        ArrayList<EventMessage> eventMessages = new ArrayList<>();
        String query = "SELECT * FROM event_message"
                + " WHERE "
                + "mesage_id = " + messageId
                + " AND "
                + "packet_id LIKE ?";

        Cursor cursor = null;

        try {
            cursor = databaseRead.rawQuery(query, new String[] {"%" + packetId + "%"});
            if (cursor.moveToFirst()) {
                do {
                    eventMessages.add(getValuesFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getListEventMessageFromMessageId", e);
        } finally {
            closeCursor(cursor);
        }

        return eventMessages;
    }

    /**
     * Unlike the list queries, all four conditions are exact matches, and only state -1 rows are
     * considered. Returns the first matching row, or null when none match or the query fails.
     */
    public EventMessage getListEventMessageReaction(long messageId, String packetId, String sender) {
        String query = "SELECT * FROM event_message"
                + " WHERE "
                + "mesage_id = ?"
                + " AND "
                + "packet_id = ?"
                + " AND "
                + "sender = ?"
                + " AND "
                + "state = ?";

        Cursor cursor = null;

        EventMessage eventMessage = null;

        try {
            cursor = databaseRead.rawQuery(query, new String[] {String.valueOf(messageId),
                    packetId, sender, "-1"});
            if (cursor != null && cursor.moveToFirst()) {
                eventMessage = getValuesFromCursor(cursor);
            }
        } catch (Exception e) {
            Log.e(TAG, "getListEventMessageReaction", e);
        } finally {
            closeCursor(cursor);
        }

        return eventMessage;
    }

    /**
     * Same substring match on packet_id as getListEventMessageFromMessageId, narrowed to rows with
     * state -1.
     */
    public ArrayList<EventMessage> getListEventMessageReactionFromMessageId(long messageId, String packetId) {
        ArrayList<EventMessage> eventMessages = new ArrayList<>();
        String query = "SELECT * FROM event_message"
                + " WHERE "
                + "mesage_id = " + messageId
                + " AND "
                + "packet_id LIKE ?"
                + " AND "
                + "state = -1";

        Cursor cursor = null;

        try {
            cursor = databaseRead.rawQuery(query, new String[] {"%" + packetId + "%"});
            if (cursor.moveToFirst()) {
                do {
                    eventMessages.add(getValuesFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getListEventMessageReactionFromMessageId", e);
        } finally {
            closeCursor(cursor);
        }

        return eventMessages;
    }

    /**
     * Collects only the sender column of state -1 rows with the given reaction value, one entry
     * per row, so a sender with two matching rows appears twice.
     */
    public ArrayList<String> getListReactionSenderFromMessageId(long messageId, String packetId, int reaction) {
        ArrayList<String> result = new ArrayList<>();
        String query = "SELECT sender"
                + " FROM event_message"
                + " WHERE "
                + "mesage_id = " + messageId
                + " AND "
                + "packet_id LIKE ?"
                + " AND "
                + "state = -1"
                + " AND "
                + "reaction = " + reaction;

        Cursor cursor = null;

        try {
            cursor = databaseRead.rawQuery(query, new String[] {"%" + packetId + "%"});
            if (cursor.moveToFirst()) {
                do {
                    result.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getListEventMessageReactionFromMessageId", e);
        } finally {
            closeCursor(cursor);
        }

        return result;
    }

    /**
     * Both packet_id and sender match as substrings, so a sender "12" would also match "9123";
     * when several rows match, the first one the cursor returns decides the result. Returns -1
     * when nothing matches or on failure, and the finally block still closes the cursor after the
     * early return.
     */
    public int getReactionByNumber(long messageId, String packetId, String sender) {
        String query = "SELECT reaction"
                + " FROM event_message"
                + " WHERE "
                + "mesage_id = " + messageId
                + " AND "
                + "packet_id LIKE ?"
                + " AND "
                + "state = -1"
                + " AND "
                + "sender LIKE ?";

        Cursor cursor = null;

        try {
            cursor = databaseRead.rawQuery(query, new String[] {"%" + packetId + "%", "%" + sender + "%"});
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "getReactionByNumber", e);
        } finally {
            closeCursor(cursor);
        }
        return -1;
    }

    /**
     * Rewrites every mapped column of the row whose id equals the object's id; exceptions from
     * update are not caught here and reach the caller.
     */
    public void updateEventMessage(EventMessage eventMessage) {
        ContentValues values = setValues(eventMessage);
        String whereclause = "id = " + eventMessage.getId();
        databaseWrite.update("event_message", values, whereclause, null);
    }

    /**
     * Removes every event row of one message, with no transaction.
     */
    public void deleteEventMessageByMessageId(long messageId) {
        if (databaseWrite == null) return;
        try {
            String whereClause = "mesage_id = " + messageId;
            databaseWrite.delete("event_message", whereClause, null);
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
    }

    public void deleteEventMessageByThreadId(int threadId) {
        if (databaseWrite == null) return;
        try {
            String whereClause = "thread_id = " + threadId;
            databaseWrite.delete("event_message", whereClause, null);
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
    }

    /**
     * Deletes event rows thread by thread inside one transaction, so either all deletions commit
     * or, if one throws, none do; a null list throws inside the transaction and is rolled back and
     * logged.
     */
    public void deleteEventMessageOfListThread(ArrayList<ThreadMessage> msgList) {
        try {
            databaseWrite.beginTransaction();
            try {
                for (ThreadMessage msg : msgList) {
                    String whereClause = "thread_id = " + msg.getId();
                    databaseWrite.delete("event_message", whereClause, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
    }

    /**
     * Deletes by row id, so items must carry the id assigned on insert; all deletions share one
     * transaction.
     */
    public void deleteListEventMessage(ArrayList<EventMessage> list) {
        if (list == null || list.isEmpty())
            return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (EventMessage eventMessage : list) {
                    String whereClause = "id = " + eventMessage.getId();
                    databaseWrite.delete("event_message", whereClause, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction deleteListEventMessage", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "deleteListEventMessage", e);
        }
    }

    public void deleteEventMessage(EventMessage eventMessage) {
        if (eventMessage == null) return;
        try {
            databaseWrite.beginTransaction();
            try {
                String whereClause = "id = " + eventMessage.getId();
                databaseWrite.delete("event_message", whereClause, null);
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction deleteListEventMessage", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "deleteListEventMessage", e);
        }
    }

    /**
     * Clears every row of event_message but keeps the table.
     */
    public void deleteAllTable() {
        try {
            databaseWrite.execSQL("DELETE FROM event_message");
        } catch (Exception e) {
            Log.e(TAG, "deleteAllContact", e);
        }
    }
}
