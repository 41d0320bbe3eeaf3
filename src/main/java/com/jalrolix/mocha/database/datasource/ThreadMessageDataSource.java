/*
 * Persists chat threads in the thread table as ThreadMessage objects, through one shared instance
 * holding writable and readable handles from the application's SQLite helper. setContentValues
 * turns a thread into a full row, and getThreadFromCursor reads one back mostly by column
 * position. Phone and admin number lists are stored as comma-joined strings by the two converters
 * at the end. Single-row methods match on the numeric id, while the batch methods wrap their
 * updates or deletes in one transaction, so a failure part way leaves no row changed. Most methods
 * log exceptions and return normally, but deleteThreadMessage lets them propagate.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThreadMessageDataSource {
    private static ThreadMessageDataSource threadMessageDataSource;
    private static String TAG = "ThreadMessageDataSource";
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;
    private ArrayList<ThreadMessage> allThreadMessage;

    private ThreadMessageDataSource(ApplicationController mApplication) {
        databaseWrite = mApplication.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = mApplication.getReengSQLiteHelper().getMyReadableDatabase();
    }

    /**
     * Synchronized lazy creation; only the app passed on the first call is used to open the
     * handles.
     */
    public synchronized static ThreadMessageDataSource getInstance(ApplicationController app) {
        if (threadMessageDataSource == null) {
            threadMessageDataSource = new ThreadMessageDataSource(app);
        }
        return threadMessageDataSource;
    }

    /**
     * Positions 0 to 18 must match the table's column order. If any read throws, the remaining
     * fields keep their defaults, and the partly filled entry is still returned rather than null.
     */
    private ThreadMessage getThreadFromCursor(Cursor cursor) {
        ThreadMessage entry = new ThreadMessage();
        try {
            entry.setId(cursor.getInt(0));
            entry.setName(cursor.getString(1));
            entry.setThreadType(cursor.getInt(2));
            String phoneNumbers = cursor.getString(3);
            entry.setServerId(cursor.getString(4));
            entry.setPhoneNumbers(convertStringToArray(phoneNumbers));
            // Stored as an integer, so any nonzero value counts as joined.
            entry.setJoined(cursor.getInt(5) != 0);
            entry.setNumOfUnreadMessage(cursor.getInt(6));
            entry.setTimeOfLast(cursor.getLong(7));
            entry.setDraftMessage(cursor.getString(8));
            entry.setBackground(cursor.getString(9));
            entry.setDhVtt(cursor.getLong(10));
            entry.setLastTimeSaveDraft(cursor.getLong(11));
            entry.setState(cursor.getInt(12));
            entry.setGroupAvatar(cursor.getString(13));
            entry.setLastMessageId(cursor.getInt(14));
            entry.setAdminNumbers(convertStringToArray(cursor.getString(15)));
            entry.setGroupClass(cursor.getInt(16));
            entry.setPinMessage(cursor.getString(17));
            entry.setLastTimePinThread(cursor.getLong(18));
            // Looked up by name, unlike the other columns, so its position in the table does not
            // matter here.
            int index = cursor.getColumnIndex("thread_permission_group");
            entry.setPermissionsGroup(cursor.getString(index));
        } catch (Exception e) {
            Log.e(TAG, "getThreadFromCursor", e);
        }
        return entry;
    }

    /**
     * Returns an empty list when the table is empty or the query fails. The copy-on-write list
     * lets callers iterate while other threads change it.
     */
    public CopyOnWriteArrayList<ThreadMessage> getAllThreadMessages() {
        CopyOnWriteArrayList<ThreadMessage> threadMessages = new CopyOnWriteArrayList<ThreadMessage>();
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM thread";
            cursor = databaseRead.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    threadMessages.add(getThreadFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
        } finally {
            closeCursor(cursor);
        }
        return threadMessages;
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Holds every column except id, so the same values serve inserts and full updates. A null pin
     * message is stored as an empty string, otherwise as its JSON text.
     */
    private ContentValues setContentValues(ThreadMessage threadMessage) {
        ContentValues value = new ContentValues();
        value.put("name", threadMessage.getThreadName());
        value.put("THREAD_IS_GROUP", threadMessage.getThreadType());
        String strArray = convertArrayToString(threadMessage.getPhoneNumbers());
        value.put("numbers", strArray);
        value.put("thread_chat_room_id", threadMessage.getServerId());
        // SQLite stores the boolean as 1 or 0, which the reader turns back into a boolean with !=
        // 0.
        value.put("thread_is_joined", threadMessage.isJoined());
        value.put("num_unread_msg", threadMessage.getNumOfUnreadMessage());
        value.put("time_last_change", threadMessage.getTimeOfLast());
        value.put("draft_msg", threadMessage.getDraftMessage());
        value.put("background", threadMessage.getBackground());
        value.put("last_time_share_music", threadMessage.getDhVtt());
        value.put("last_time_save_draft", threadMessage.getLastTimeSaveDraft());
        value.put("thread_state", threadMessage.getState());
        value.put("time_last_show_invite", threadMessage.getGroupAvatar());
        value.put("last_message_id", threadMessage.getLastMessageId());
        value.put("admin_numbers", convertArrayToString(threadMessage.getAdminNumbers()));
        value.put("group_class", threadMessage.getGroupClass());
        value.put("pin_message", threadMessage.getPinMessage() == null ? "" : threadMessage.getPinMessage().toJson());
        value.put("last_time_pin", threadMessage.getLastTimePinThread());
        value.put("thread_permission_group", threadMessage.getPermissionsGroup());

        return value;
    }

    /**
     * insert returns -1 when the row cannot be added, and the narrowing cast keeps that value as
     * the thread id; row ids above Integer.MAX_VALUE would wrap.
     */
    public void insertNewThreadMessage(ThreadMessage threadMessage) {
        try {
            ContentValues value = setContentValues(threadMessage);
            long id = databaseWrite.insert("thread",
                    null, value);
            threadMessage.setId(((int) id));
        } catch (Exception e) {
            Log.e(TAG, "createThread", e);
        }
    }

    /**
     * Rewrites every column of the row with this id; if no row has that id, nothing changes.
     */
    public void updateThreadMessage(ThreadMessage threadMessage) {
        String where = "id = " + threadMessage.getId();
        try {
            ContentValues value = setContentValues(threadMessage);
            databaseWrite.update("thread", value, where, null);
        } catch (Exception e) {
            Log.e(TAG, "createThread", e);
        }
    }

    /**
     * The last element of the in-memory list is taken as the newest message. With no messages
     * left, the id becomes -100 when isLastMessage is true and -1 otherwise. For example, deleting
     * the only message with isLastMessage set stores -100. Only last_message_id is written to the
     * database.
     */
    public void updateThreadMessageAfterDeleteMessage(ThreadMessage threadMessage, boolean isLastMessage) {
        CopyOnWriteArrayList<ReengMessage> messages = threadMessage.getAllMessages();
        if (messages != null && !messages.isEmpty()) {
            int lastMessageId = messages.get(messages.size() - 1).getId();
            threadMessage.setLastMessageId(lastMessageId);
        } else {
            // no messages left: mark with a default id
            int lastDefaultMessageId = isLastMessage ? -100 : -1;
            threadMessage.setLastMessageId(lastDefaultMessageId);
        }
        updateThreadMessageAfterChangeLastId(threadMessage);
    }

    /**
     * Writes just this one column, leaving the unread count, draft and other fields in the row
     * untouched.
     */
    public void updateThreadMessageAfterChangeLastId(ThreadMessage threadMessage) {
        String where = "id = " + threadMessage.getId();
        try {
            ContentValues value = new ContentValues();
            value.put("last_message_id", threadMessage.getLastMessageId());
            databaseWrite.update("thread", value, where, null);
        } catch (Exception e) {
            Log.e(TAG, "createThread", e);
        }
    }

    /**
     * All rows are updated inside one transaction. If any update throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back every earlier update in the loop. The outer catch
     * covers a failure to begin the transaction, and null or empty input returns before a
     * transaction starts.
     */
    public void updateListThreadMessageAfterChangeLastId(ArrayList<ThreadMessage> listThreads) {
        if (listThreads == null || listThreads.isEmpty()) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (ThreadMessage threadMessage : listThreads) {
                    String where = "id = " + threadMessage.getId();
                    ContentValues value = new ContentValues();
                    value.put("last_message_id", threadMessage.getLastMessageId());
                    value.put("num_unread_msg", threadMessage.getNumOfUnreadMessage());
                    databaseWrite.update("thread", value, where, null);
                }
                // Must come after the loop and before endTransaction; without it, the finally
                // block discards all the updates.
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction updateListMessage", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e1) {
            Log.e(TAG, "updateListMessage", e1);
        }
    }

    /**
     * Same transaction pattern as the last-id batch, but only the background column is written for
     * each thread.
     */
    public void updateListThreadMessageAfterChangeBackground(ArrayList<ThreadMessage> listThreads) {
        if (listThreads == null || listThreads.isEmpty()) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (ThreadMessage threadMessage : listThreads) {
                    String where = "id = " + threadMessage.getId();
                    ContentValues value = new ContentValues();
                    value.put("background", threadMessage.getBackground());
                    databaseWrite.update("thread", value, where, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction updateListMessage", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e1) {
            Log.e(TAG, "updateListMessage", e1);
        }
    }

    /**
     * Full-row version of the batch update, building each row with setContentValues inside one
     * transaction.
     */
    public void updateListThreadMessage(ArrayList<ThreadMessage> listThreads) {
        if (listThreads == null || listThreads.isEmpty()) return;
        try {
            databaseWrite.beginTransaction();
            try {
                for (ThreadMessage threadMessage : listThreads) {
                    String where = "id = " + threadMessage.getId();
                    ContentValues value = setContentValues(threadMessage);
                    databaseWrite.update("thread", value, where, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "transaction updateListMessage", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e1) {
            Log.e(TAG, "updateListMessage", e1);
        }
    }

    /**
     * Has no try block, so an SQLite error reaches the caller instead of being logged.
     */
    public void deleteThreadMessage(int threadId) {
        String where = "id = " + threadId;
        databaseWrite.delete("thread", where, null);
    }

    /**
     * There is no null check here: a null list throws inside the transaction, the exception is
     * logged and no row is deleted.
     */
    public void deleteListThreadMessage(ArrayList<ThreadMessage> listThreads) {
        try {
            databaseWrite.beginTransaction();
            try {
                for (ThreadMessage threadMessage : listThreads) {
                    String where = "id = "
                            + threadMessage.getId();
                    databaseWrite.delete("thread", where, null);
                }
                databaseWrite.setTransactionSuccessful();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e1) {
            Log.e(TAG, "Exception", e1);
        }
    }

    /**
     * Returns null when no row matches or the query fails. The loop keeps the last row it reads,
     * so if ids repeat, the last one wins.
     */
    public ThreadMessage findThreadById(int threadId) {
        ThreadMessage threadMessage = null;
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM thread"
                    + " WHERE id = " + threadId;
            cursor = databaseRead.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    threadMessage = getThreadFromCursor(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "findMessageInDBByPacketId", e);
        } finally {
            closeCursor(cursor);
        }
        return threadMessage;
    }

    /**
     * Deletes every thread row but keeps the table itself.
     */
    public void deleteAllTable() {
        try {
            String q = "DELETE FROM thread";
            databaseWrite.execSQL(q);
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }

    /**
     * Joins the values with commas and then drops the trailing one, so ["111","222"] gives
     * "111,222", and a null or empty list gives "". A value that itself contains a comma would
     * split into extra entries when read back.
     */
    private String convertArrayToString(ArrayList<String> arrayNumber) {
        if (arrayNumber != null && arrayNumber.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String str : arrayNumber) {
                sb.append(str);
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } else return "";
    }

    /**
     * Reverses convertArrayToString and skips empty pieces, so "111,,222" gives ["111","222"], and
     * null or empty input gives an empty list.
     */
    private ArrayList<String> convertStringToArray(String strArray) {
        ArrayList<String> listNumber = new ArrayList<String>();
        if (!TextUtils.isEmpty(strArray)) {
            String[] phone = strArray.split(",");
            for (String p : phone) {
                if (p.length() > 0) listNumber.add(p);
            }
        }
        return listNumber;
    }
}
