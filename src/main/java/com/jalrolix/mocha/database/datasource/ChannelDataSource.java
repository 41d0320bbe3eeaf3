/*
 * Caches video channels as Gson JSON in two tables. Channel is keyed by channelId and stores a
 * timeNew value as text, while Channel_Follow holds a list that addListChannel replaces wholesale.
 * The singleton takes its handles from static ReengSQLiteHelper methods only when
 * ApplicationController.self() is non-null at first use. Otherwise the handles stay null, and the
 * methods that check for null do nothing. Several catch blocks drop exceptions without logging.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ChannelDataConstants;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public final class ChannelDataSource implements ChannelDataConstants {
    private static final String TAG = "ChannelDataSource";
    private static ChannelDataSource mInstance;
    private Gson gson;
    private SQLiteDatabase databaseWrite;
    private SQLiteDatabase databaseRead;

    public static synchronized ChannelDataSource getInstance() {
        if (mInstance == null) {
            mInstance = new ChannelDataSource();
        }
        return mInstance;
    }

    private ChannelDataSource() {
        if (ApplicationController.self() != null) {
            gson = new Gson();
            databaseRead = ReengSQLiteHelper.getMyReadableDatabase();
            databaseWrite = ReengSQLiteHelper.getMyWritableDatabase();
        }
    }

    /**
     * timeNew is stored as text and parsed back with Long.valueOf. The result is 0 when there is
     * no handle, no row, or the value cannot be parsed.
     */
    public long getTimeNewChannel(String channelId) {
        Cursor cursor = null;
        long timeNew = 0;
        try {
            if (databaseRead == null)
                return timeNew;
            cursor = databaseRead.rawQuery("SELECT * FROM Channel WHERE channelId = ?", new String[]{channelId});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    timeNew = Long.valueOf(cursor.getString(cursor.getColumnIndex("timeNew")));
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return timeNew;
    }

    /**
     * An unfollowed channel is skipped when its last publish time is older than the stored one;
     * for example, publish time 100 against stored 200 leaves the row unchanged. Followed channels
     * always overwrite, and a missing row reads as 0.
     */
    public void saveTimeNewChannel(Channel channel) {
        try {
            if (channel == null || databaseWrite == null)
                return;
            long timeNewDatabase = getTimeNewChannel(channel.getId());
            if (!channel.isFollow() && channel.getLastPublishVideo() < timeNewDatabase) {
                return;
            }
            // Replaces the row by deleting and then inserting, outside any transaction. If the
            // insert fails after the delete, the channel has no row at all.
            deleteChannel(channel.getId());
            final ContentValues values = new ContentValues();
            values.put("channelId", channel.getId());
            values.put("content", gson.toJson(channel));
            values.put("timeNew", "" + channel.getLastPublishVideo());
            databaseWrite.insert("Channel", null, values);
        } catch (Exception e) {
        }
    }

    public void deleteChannel(String id) {
        try {
            if (databaseWrite == null)
                return;
            databaseWrite.delete("Channel", "channelId" + " = ?", new String[]{id});
        } catch (Exception e) {
        }
    }

    /**
     * Clears Channel_Follow and then inserts the list, as two separate steps. A null or empty list
     * still clears the table, and a failed insert leaves it empty.
     */
    public void addListChannel(ArrayList<Channel> listChannel) {
        deleteAllTable();
        insertListChannel(listChannel);
    }

    /**
     * Appends to Channel_Follow without clearing it first. A throw from any insert rolls back the
     * whole batch.
     */
    public void insertListChannel(ArrayList<Channel> listChannel) {
        if (listChannel != null && !listChannel.isEmpty()) {
            try {
                databaseWrite.beginTransaction();
                try {
                    for (Channel channel : listChannel) {
                        final ContentValues values = new ContentValues();
                        values.put("channelId", channel.getId());
                        values.put("content", gson.toJson(channel));
                        databaseWrite.insert("Channel_Follow", null, values);
                    }
                    databaseWrite.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.e(TAG, "Transaction", e);
                } finally {
                    databaseWrite.endTransaction();
                }
            } catch (Exception e) {
                Log.e(TAG, "insertListChannel", e);
            }
        }
    }

    /**
     * Clears Channel_Follow only; rows in the Channel table are kept.
     */
    public void deleteAllTable() {
        try {
            databaseWrite.execSQL("DELETE FROM Channel_Follow");
        } catch (Exception e) {
            Log.e(TAG, "deleteAllTable", e);
        }
    }
}
