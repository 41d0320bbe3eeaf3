/*
 * Stores and loads chat messages in one SQLite table and tracks the media backup state on the same
 * rows. Writes go through setValues, which maps a message to ContentValues; reads go through
 * query, which maps each row back with getMessageFromCursor. Lookups by thread, id range, packet
 * id, text and image type all reuse query. Backup methods first call ensureBRStateColumn, which
 * adds the br_state and br_file_id columns, then select media rows and set their state by packet
 * id. Both database handles are fetched once in the private constructor and shared by every caller
 * of the singleton.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.module.backup_restore.MediaBackupModel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton over the message table (columns in ReengMessageConstant). Every public method catches
 * and logs its own exceptions, so a database failure gives null, an empty list or no change.
 */
public class ReengMessageDataSource {
    private static final String TAG = ReengMessageDataSource.class.getSimpleName();
    /**
     * Created on the first getInstance call; the application passed to later calls is ignored.
     */
    private static ReengMessageDataSource mInstance;
    /**
     * Both handles are taken once at construction; every method checks its handle for null and
     * then does nothing or returns an empty result.
     */
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;
    /** drive file id of a backed-up media message; added with br_state */
    private static final String MESSAGE_BR_FILE_ID = "br_file_id";
    /**
     * Set to true only after both backup columns are found or added; a failure leaves it false so
     * the next backup call tries again.
     */
    private boolean brStateChecked;

    private ReengMessageDataSource(ApplicationController application) {
        databaseWrite = application.getReengSQLiteHelper().getMyWritableDatabase();
        databaseRead = application.getReengSQLiteHelper().getMyReadableDatabase();
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances with
     * separate handles.
     */
    public static synchronized ReengMessageDataSource getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new ReengMessageDataSource(application);
        }
        return mInstance;
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) cursor.close();
    }

    // ---------------------------------------------------------------- write

    private ContentValues setValues(ReengMessage message) {
        // The id column is never put, so insert lets the database assign it and update leaves the
        // stored id unchanged.
        ContentValues values = new ContentValues();
        values.put(ReengMessageConstant.MESSAGE_CONTENT, message.getContent());
        values.put(ReengMessageConstant.MESSAGE_IS_READ, message.getReadState());
        values.put(ReengMessageConstant.MESSAGE_SENDER, message.getSender());
        values.put(ReengMessageConstant.MESSAGE_RECEIVER, message.getReceiver());
        // Time is stored as the text form of a long; getMessageFromCursor parses it back, and the
        // backup queries CAST it to INTEGER before comparing.
        values.put(ReengMessageConstant.MESSAGE_TIME, String.valueOf(message.getTime()));
        values.put(ReengMessageConstant.MESSAGE_THREAD_ID, message.getThreadId());
        // Derived from the status: 0 only for STATUS_NOT_SEND, 1 for every other status.
        values.put(ReengMessageConstant.MESSAGE_IS_SENT,
                message.getStatus() == ReengMessageConstant.STATUS_NOT_SEND ? 0 : 1);
        values.put(ReengMessageConstant.MESSAGE_FILE_TYPE, message.getFileType());
        values.put(ReengMessageConstant.MESSAGE_PACKET_ID, message.getPacketId());
        values.put(ReengMessageConstant.MESSAGE_STATUS, message.getStatus());
        values.put(ReengMessageConstant.MESSAGE_DURATION, message.getDuration());
        values.put(ReengMessageConstant.MESSAGE_LOCAL_FILE_PATH, message.getFilePath());
        // A null type is stored as "text" and a null direction as "send", the same defaults
        // getMessageFromCursor uses when reading.
        values.put(ReengMessageConstant.MESSAGE_TYPE, message.getMessageType() == null
                ? ReengMessageConstant.MessageType.text.name() : message.getMessageType().name());
        values.put(ReengMessageConstant.MESSAGE_SONG_ID, message.getSongId());
        values.put(ReengMessageConstant.MESSAGE_CHAT_MODE, message.getChatMode());
        values.put(ReengMessageConstant.MESSAGE_FILE_NAME, message.getFileName());
        values.put(ReengMessageConstant.MESSAGE_FILE_SIZE, message.getSize());
        values.put(ReengMessageConstant.MESSAGE_VIDEO_CONTENT_URI, message.getVideoContentUri());
        values.put(ReengMessageConstant.MESSAGE_DIRECTION, message.getDirection() == null
                ? ReengMessageConstant.Direction.send.name() : message.getDirection().name());
        values.put(ReengMessageConstant.MESSAGE_MUSIC_STATE, message.getMusicState());
        values.put(ReengMessageConstant.MESSAGE_IMAGE_URL, message.getImageUrl());
        values.put(ReengMessageConstant.MESSAGE_DIRECT_LINK_MEDIA, message.getDirectLinkMedia());
        values.put(ReengMessageConstant.MESSAGE_FILE_ID_NEW, message.getFileId());
        values.put(ReengMessageConstant.MESSAGE_REPLY_DETAIL, message.getReplyDetail());
        values.put(ReengMessageConstant.MESSAGE_EXPIRED, message.getTimedMessExpiredTime());
        values.put(ReengMessageConstant.MESSAGE_TAG_CONTENT, message.getTagContent());
        values.put(ReengMessageConstant.MESSAGE_REACTION, message.getReaction());
        values.put(ReengMessageConstant.MESSAGE_TARGET_ID_E2E, message.getTargetPacketIdE2E());
        // Stored as a string; reading parses it back and falls back to -1 when it is empty or not
        // a number.
        values.put(ReengMessageConstant.MESSAGE_STATE_MY_REACTION, String.valueOf(message.getStateMyReaction()));
        values.put(ReengMessageConstant.MESSAGE_DATA_JSON, message.getDataJson());
        return values;
    }

    /**
     * Inserts the message and sets its new row id on it.
     */
    public void insertReengMessage(ReengMessage message) {
        try {
            if (databaseWrite == null) return;
            // insert returns -1 on failure, so the id is set only for a real row, for example row
            // 42 gives setId(42); the long is narrowed to int.
            long id = databaseWrite.insert(ReengMessageConstant.MESSAGE_TABLE, null, setValues(message));
            if (id >= 0) message.setId((int) id);
        } catch (Exception e) {
            Log.e(TAG, "insertReengMessage", e);
        }
    }

    public void updateAllFieldsOfMessage(ReengMessage message) {
        try {
            if (databaseWrite == null) return;
            // Rewrites every column built by setValues, matched by id; null string fields are
            // written as NULL, overwriting what was stored.
            databaseWrite.update(ReengMessageConstant.MESSAGE_TABLE, setValues(message),
                    ReengMessageConstant.MESSAGE_ID + " = ?", new String[]{String.valueOf(message.getId())});
        } catch (Exception e) {
            Log.e(TAG, "updateAllFieldsOfMessage", e);
        }
    }

    public void deleteAMessage(ReengMessage message) {
        try {
            if (databaseWrite == null) return;
            // Deletes by id alone, so the message must carry the id assigned at insert or read
            // time.
            databaseWrite.delete(ReengMessageConstant.MESSAGE_TABLE, ReengMessageConstant.MESSAGE_ID + " = ?",
                    new String[]{String.valueOf(message.getId())});
        } catch (Exception e) {
            Log.e(TAG, "deleteAMessage", e);
        }
    }

    public void deleteAllMessageOfThread(int threadId) {
        try {
            if (databaseWrite == null) return;
            // Removes every message row with this thread id in one statement.
            databaseWrite.delete(ReengMessageConstant.MESSAGE_TABLE, ReengMessageConstant.MESSAGE_THREAD_ID + " = ?",
                    new String[]{String.valueOf(threadId)});
        } catch (Exception e) {
            Log.e(TAG, "deleteAllMessageOfThread", e);
        }
    }

    // ---------------------------------------------------------------- read

    /**
     * Maps the current row by column name.
     */
    public ReengMessage getMessageFromCursor(Cursor cursor) {
        // Columns are looked up by name, so any projection works; a column that is missing or NULL
        // gets the default passed to the helper, such as 0, -1 or null.
        ReengMessage message = new ReengMessage();
        message.setId(getInt(cursor, ReengMessageConstant.MESSAGE_ID, 0));
        message.setThreadId(getInt(cursor, ReengMessageConstant.MESSAGE_THREAD_ID, 0));
        message.setContent(getString(cursor, ReengMessageConstant.MESSAGE_CONTENT));
        message.setReadState(getInt(cursor, ReengMessageConstant.MESSAGE_IS_READ, 0));
        message.setSender(getString(cursor, ReengMessageConstant.MESSAGE_SENDER));
        message.setReceiver(getString(cursor, ReengMessageConstant.MESSAGE_RECEIVER));
        String time = getString(cursor, ReengMessageConstant.MESSAGE_TIME);
        try {
            // An empty or unparsable time becomes 0 instead of failing the whole row.
            message.setTime(TextUtils.isEmpty(time) ? 0 : Long.parseLong(time));
        } catch (NumberFormatException e) {
            message.setTime(0);
        }
        message.setFileType(getString(cursor, ReengMessageConstant.MESSAGE_FILE_TYPE));
        message.setPacketId(getString(cursor, ReengMessageConstant.MESSAGE_PACKET_ID));
        message.setStatus(getInt(cursor, ReengMessageConstant.MESSAGE_STATUS, 0));
        message.setDuration(getInt(cursor, ReengMessageConstant.MESSAGE_DURATION, 0));
        message.setFilePath(getString(cursor, ReengMessageConstant.MESSAGE_LOCAL_FILE_PATH));
        String type = getString(cursor, ReengMessageConstant.MESSAGE_TYPE);
        // A NULL type is read as "text" before it is converted.
        message.setMessageType(ReengMessageConstant.MessageType.fromString(type == null ? "text" : type));
        // A missing song id reads as -1, not 0.
        message.setSongId(getInt(cursor, ReengMessageConstant.MESSAGE_SONG_ID, -1));
        message.setChatMode(getInt(cursor, ReengMessageConstant.MESSAGE_CHAT_MODE, 0));
        message.setFileName(getString(cursor, ReengMessageConstant.MESSAGE_FILE_NAME));
        message.setSize(getInt(cursor, ReengMessageConstant.MESSAGE_FILE_SIZE, 0));
        message.setVideoContentUri(getString(cursor, ReengMessageConstant.MESSAGE_VIDEO_CONTENT_URI));
        String direction = getString(cursor, ReengMessageConstant.MESSAGE_DIRECTION);
        try {
            // An empty direction gives send, and an IllegalArgumentException from fromString also
            // falls back to send.
            message.setDirection(TextUtils.isEmpty(direction) ? ReengMessageConstant.Direction.send
                    : ReengMessageConstant.Direction.fromString(direction));
        } catch (IllegalArgumentException e) {
            message.setDirection(ReengMessageConstant.Direction.send);
        }
        message.setMusicState(getInt(cursor, ReengMessageConstant.MESSAGE_MUSIC_STATE, 0));
        message.setImageUrl(getString(cursor, ReengMessageConstant.MESSAGE_IMAGE_URL));
        message.setDirectLinkMedia(getString(cursor, ReengMessageConstant.MESSAGE_DIRECT_LINK_MEDIA));
        message.setFileId(getString(cursor, ReengMessageConstant.MESSAGE_FILE_ID_NEW));
        message.setReplyDetail(getString(cursor, ReengMessageConstant.MESSAGE_REPLY_DETAIL));
        // A missing expiry reads as -1.
        message.setTimedMessExpiredTime(getLong(cursor, ReengMessageConstant.MESSAGE_EXPIRED, -1));
        message.setTagContent(getString(cursor, ReengMessageConstant.MESSAGE_TAG_CONTENT));
        message.setReaction(getString(cursor, ReengMessageConstant.MESSAGE_REACTION));
        message.setTargetPacketIdE2E(getString(cursor, ReengMessageConstant.MESSAGE_TARGET_ID_E2E));
        String myReaction = getString(cursor, ReengMessageConstant.MESSAGE_STATE_MY_REACTION);
        try {
            // Empty or non-numeric values give -1, matching the string that setValues writes.
            message.setStateMyReaction(TextUtils.isEmpty(myReaction) ? -1 : Integer.parseInt(myReaction));
        } catch (NumberFormatException e) {
            message.setStateMyReaction(-1);
        }
        message.setDataJson(getString(cursor, ReengMessageConstant.MESSAGE_DATA_JSON));
        return message;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for a column the cursor lacks, which is treated like NULL.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int getInt(Cursor cursor, String column, int defaultValue) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getInt(index);
    }

    private static long getLong(Cursor cursor, String column, long defaultValue) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getLong(index);
    }

    /**
     * Always returns a list, never null. It selects all columns, closes the cursor in finally, and
     * on an exception returns the rows mapped before the failure.
     */
    private ArrayList<ReengMessage> query(String selection, String[] args, String orderBy, String limit) {
        ArrayList<ReengMessage> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return list;
            cursor = databaseRead.query(ReengMessageConstant.MESSAGE_TABLE, null, selection, args,
                    null, null, orderBy, limit);
            // moveToFirst is false for an empty result, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(getMessageFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "query", e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * The newest {@code limit} messages of the thread, oldest first.
     */
    public CopyOnWriteArrayList<ReengMessage> getLimitMessagesOfThread(int threadId, int limit) {
        // Descending order with the limit picks the highest ids: ids 1 to 10 with a limit of 3
        // give 10, 9, 8, which the reverse turns into 8, 9, 10.
        ArrayList<ReengMessage> list = query(ReengMessageConstant.MESSAGE_THREAD_ID + " = ?",
                new String[]{String.valueOf(threadId)}, ReengMessageConstant.MESSAGE_ID + " DESC", String.valueOf(limit));
        Collections.reverse(list);
        // The result is copied into a CopyOnWriteArrayList.
        return new CopyOnWriteArrayList<>(list);
    }

    /**
     * Ids of all messages of the thread, newest first.
     */
    public ArrayList<Integer> getAllMessageIdsOfThread(int threadId) {
        ArrayList<Integer> ids = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return ids;
            // Only the id column is projected, which is why the loop reads column 0.
            cursor = databaseRead.query(ReengMessageConstant.MESSAGE_TABLE, new String[]{ReengMessageConstant.MESSAGE_ID},
                    ReengMessageConstant.MESSAGE_THREAD_ID + " = ?", new String[]{String.valueOf(threadId)},
                    null, null, ReengMessageConstant.MESSAGE_ID + " DESC");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ids.add(cursor.getInt(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getAllMessageIdsOfThread", e);
        } finally {
            closeCursor(cursor);
        }
        return ids;
    }

    /**
     * Messages of the thread with ids from startId to endId (both included), oldest first.
     */
    public CopyOnWriteArrayList<ReengMessage> getMessagesWithinIds(int threadId, int startId, int endId) {
        // Bounds may come in either order: (9, 5) becomes BETWEEN 5 AND 9.
        int low = Math.min(startId, endId);
        int high = Math.max(startId, endId);
        return new CopyOnWriteArrayList<>(query(ReengMessageConstant.MESSAGE_THREAD_ID + " = ? AND "
                        + ReengMessageConstant.MESSAGE_ID + " BETWEEN ? AND ?",
                new String[]{String.valueOf(threadId), String.valueOf(low), String.valueOf(high)},
                ReengMessageConstant.MESSAGE_ID + " ASC", null));
    }

    /**
     * Text messages of the thread whose content contains the given text, oldest first.
     */
    public CopyOnWriteArrayList<ReengMessage> searchMessagesByTag(int threadId, String tag) {
        // A null or empty tag returns an empty list without a query.
        if (TextUtils.isEmpty(tag)) return new CopyOnWriteArrayList<>();
        // Backslashes are escaped first so the backslashes added for % and _ are not doubled. For
        // example, 50%_off becomes %50\%\_off%, which with ESCAPE '\' matches those characters
        // literally anywhere in the content.
        String pattern = "%" + tag.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
        return new CopyOnWriteArrayList<>(query(ReengMessageConstant.MESSAGE_THREAD_ID + " = ? AND "
                        + ReengMessageConstant.MESSAGE_TYPE + " = ? AND "
                        + ReengMessageConstant.MESSAGE_CONTENT + " LIKE ? ESCAPE '\\'",
                new String[]{String.valueOf(threadId), ReengMessageConstant.MessageType.text.name(), pattern},
                ReengMessageConstant.MESSAGE_ID + " ASC", null));
    }

    public long getMessageCount() {
        Cursor cursor = null;
        try {
            if (databaseRead == null) return 0;
            // A null handle or a failure also gives 0, which callers cannot tell apart from an
            // empty table.
            cursor = databaseRead.rawQuery("SELECT COUNT(*) FROM " + ReengMessageConstant.MESSAGE_TABLE, null);
            if (cursor != null && cursor.moveToFirst()) return cursor.getLong(0);
        } catch (Exception e) {
            Log.e(TAG, "getMessageCount", e);
        } finally {
            closeCursor(cursor);
        }
        return 0;
    }

    public ReengMessage getMessageById(int messageId) {
        ArrayList<ReengMessage> list = query(ReengMessageConstant.MESSAGE_ID + " = ?",
                new String[]{String.valueOf(messageId)}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public ReengMessage findMessageByPacketId(int threadId, String packetId) {
        // A null packet id returns null without a query.
        if (packetId == null) return null;
        ArrayList<ReengMessage> list = query(ReengMessageConstant.MESSAGE_THREAD_ID + " = ? AND "
                        + ReengMessageConstant.MESSAGE_PACKET_ID + " = ?",
                new String[]{String.valueOf(threadId), packetId}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public ReengMessage findMessageInDBByPacketId(String packetId) {
        if (packetId == null) return null;
        // Searches all threads and returns the first match in the table's default order.
        ArrayList<ReengMessage> list = query(ReengMessageConstant.MESSAGE_PACKET_ID + " = ?",
                new String[]{packetId}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Image messages of the thread that have a local file, oldest first.
     */
    public ArrayList<ReengMessage> getImageMessagesOfThread(int threadId) {
        // Only image rows with a non-NULL local path are returned, in ascending id order.
        return query(ReengMessageConstant.MESSAGE_THREAD_ID + " = ? AND "
                        + ReengMessageConstant.MESSAGE_LOCAL_FILE_PATH + " IS NOT NULL AND "
                        + ReengMessageConstant.MESSAGE_TYPE + " = ?",
                new String[]{String.valueOf(threadId), ReengMessageConstant.MessageType.image.name()},
                ReengMessageConstant.MESSAGE_ID + " ASC", null);
    }

    // ---------------------------------------------------------------- media backup

    /**
     * The message table has no backup columns in its create statement; they are added here the
     * first time the backup code needs them.
     */
    private synchronized void ensureBRStateColumn() {
        if (brStateChecked || databaseWrite == null) return;
        Cursor cursor = null;
        boolean exists = false;
        boolean fileIdExists = false;
        try {
            cursor = databaseWrite.rawQuery("PRAGMA table_info(" + ReengMessageConstant.MESSAGE_TABLE + ")", null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex("name");
                do {
                    String name = cursor.getString(nameIndex);
                    if (ReengMessageConstant.MESSAGE_BR_STATE.equals(name)) exists = true;
                    if (MESSAGE_BR_FILE_ID.equals(name)) fileIdExists = true;
                } while (cursor.moveToNext());
            }
            // The cursor is closed and set to null before the ALTER statements, so the finally
            // block does not close it a second time.
            closeCursor(cursor);
            cursor = null;
            if (!exists) {
                // ADD COLUMN with DEFAULT 0 gives every existing row the state 0.
                databaseWrite.execSQL("ALTER TABLE " + ReengMessageConstant.MESSAGE_TABLE + " ADD COLUMN "
                        + ReengMessageConstant.MESSAGE_BR_STATE + " INTEGER DEFAULT 0;");
            }
            if (!fileIdExists) {
                databaseWrite.execSQL("ALTER TABLE " + ReengMessageConstant.MESSAGE_TABLE + " ADD COLUMN "
                        + MESSAGE_BR_FILE_ID + " TEXT;");
            }
            // Reached only when both ALTER statements succeed; an exception skips it, so the
            // columns are checked again on the next call.
            brStateChecked = true;
        } catch (Exception e) {
            Log.e(TAG, "ensureBRStateColumn", e);
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * The four values are bound to the four placeholders in IN (?,?,?,?), so their count must
     * match the placeholders.
     */
    private static final String[] MEDIA_TYPES = {
            ReengMessageConstant.MessageType.image.name(),
            ReengMessageConstant.MessageType.voicemail.name(),
            ReengMessageConstant.MessageType.shareVideo.name(),
            ReengMessageConstant.MessageType.file.name()};

    /**
     * Every model starts as BACKUP_TYPE; the size is read as a long, and the id reads -1 when the
     * column is missing.
     */
    private MediaBackupModel getMediaBackupFromCursor(Cursor cursor) {
        MediaBackupModel model = new MediaBackupModel();
        model.type = MediaBackupModel.BACKUP_TYPE;
        model.id = getInt(cursor, ReengMessageConstant.MESSAGE_ID, -1);
        model.packId = getString(cursor, ReengMessageConstant.MESSAGE_PACKET_ID);
        model.path = getString(cursor, ReengMessageConstant.MESSAGE_LOCAL_FILE_PATH);
        model.fileSize = getLong(cursor, ReengMessageConstant.MESSAGE_FILE_SIZE, 0);
        model.fileNameMessage = getString(cursor, ReengMessageConstant.MESSAGE_FILE_NAME);
        model.threadId = getInt(cursor, ReengMessageConstant.MESSAGE_THREAD_ID, 0);
        return model;
    }

    private List<MediaBackupModel> queryMedia(String selection, String[] args, String limit) {
        // The columns are added before the caller's selection, which may reference br_state.
        ensureBRStateColumn();
        List<MediaBackupModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return list;
            // The IN clause comes before the caller's selection, so MEDIA_TYPES are concatenated
            // before the caller's arguments to keep the bind order.
            cursor = databaseRead.query(ReengMessageConstant.MESSAGE_TABLE, null,
                    ReengMessageConstant.MESSAGE_TYPE + " IN (?,?,?,?) AND "
                            + ReengMessageConstant.MESSAGE_LOCAL_FILE_PATH + " IS NOT NULL AND " + selection,
                    concat(MEDIA_TYPES, args), null, null, ReengMessageConstant.MESSAGE_ID + " ASC", limit);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(getMediaBackupFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "queryMedia", e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * Copies a then b into one array; callers must order them as their placeholders appear.
     */
    private static String[] concat(String[] a, String[] b) {
        String[] result = new String[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * One page of media messages (ids from {@code offset} on, ascending) not yet backed up and
     * newer than lastTime; null when there are none.
     */
    public List<MediaBackupModel> getListMessageForSync(int offset, int limit, long lastTime) {
        // For example, offset 100, limit 50 and lastTime T return up to 50 media rows with id >=
        // 100, a time after T and a br_state other than 2, in ascending id order.
        List<MediaBackupModel> list = queryMedia(ReengMessageConstant.MESSAGE_ID + " >= ? AND CAST("
                        + ReengMessageConstant.MESSAGE_TIME + " AS INTEGER) > ? AND "
                        + ReengMessageConstant.MESSAGE_BR_STATE + " != 2",
                new String[]{String.valueOf(offset), String.valueOf(lastTime)}, String.valueOf(limit));
        // Returns null instead of an empty list, so callers must check for null.
        return list.isEmpty() ? null : list;
    }

    /**
     * Media messages of the thread older than lastTime (those may have a copy on the drive), with
     * their drive file id.
     */
    public List<MediaBackupModel> getListPackIdBackup(int threadId, long lastTime) {
        // Unlike queryMedia, this query has no local-path filter, so media rows without a file are
        // included.
        ensureBRStateColumn();
        List<MediaBackupModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            if (databaseRead == null) return list;
            cursor = databaseRead.query(ReengMessageConstant.MESSAGE_TABLE, null,
                    ReengMessageConstant.MESSAGE_THREAD_ID + " = ? AND CAST(" + ReengMessageConstant.MESSAGE_TIME
                            + " AS INTEGER) <= ? AND " + ReengMessageConstant.MESSAGE_TYPE + " IN (?,?,?,?)",
                    concat(new String[]{String.valueOf(threadId), String.valueOf(lastTime)}, MEDIA_TYPES),
                    null, null, ReengMessageConstant.MESSAGE_ID + " ASC");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MediaBackupModel model = getMediaBackupFromCursor(cursor);
                    // Every returned model is marked DELETE_TYPE, replacing the BACKUP_TYPE set by
                    // getMediaBackupFromCursor.
                    model.type = MediaBackupModel.DELETE_TYPE;
                    // fileId is read only for rows in state 2 and is left unset for the others.
                    if (getInt(cursor, ReengMessageConstant.MESSAGE_BR_STATE, 0) == 2) {
                        model.fileId = getString(cursor, MESSAGE_BR_FILE_ID);
                    }
                    list.add(model);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getListPackIdBackup", e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * Sets the backup state (1 backing up, 2 backed up) of the messages of the given models.
     */
    public void updateBRStates(int state, List<MediaBackupModel> list) {
        // A null or empty list returns before the column check and before any transaction starts.
        if (list == null || list.isEmpty() || databaseWrite == null) return;
        ensureBRStateColumn();
        try {
            // One transaction covers all updates; endTransaction commits only after
            // setTransactionSuccessful, so an exception in the loop rolls back every update.
            databaseWrite.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put(ReengMessageConstant.MESSAGE_BR_STATE, state);
                for (MediaBackupModel model : list) {
                    // Models without a packet id are skipped; each update sets the state on every
                    // row with that packet id.
                    if (model.packId == null) continue;
                    databaseWrite.update(ReengMessageConstant.MESSAGE_TABLE, values,
                            ReengMessageConstant.MESSAGE_PACKET_ID + " = ?", new String[]{model.packId});
                }
                databaseWrite.setTransactionSuccessful();
            } finally {
                databaseWrite.endTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, "updateBRStates", e);
        }
    }

    /**
     * Marks one message as backed up (state) to the drive file fileId.
     */
    public void updateBRStateFileID(String fileId, int state, String packId) {
        // A null packet id returns without writing; a null fileId is written as NULL.
        if (packId == null || databaseWrite == null) return;
        ensureBRStateColumn();
        try {
            ContentValues values = new ContentValues();
            values.put(ReengMessageConstant.MESSAGE_BR_STATE, state);
            values.put(MESSAGE_BR_FILE_ID, fileId);
            databaseWrite.update(ReengMessageConstant.MESSAGE_TABLE, values,
                    ReengMessageConstant.MESSAGE_PACKET_ID + " = ?", new String[]{packId});
        } catch (Exception e) {
            Log.e(TAG, "updateBRStateFileID", e);
        }
    }
}
