/*
 * Stores videos and movies as JSON text in a single SQLite table named VIDEO. Each row is tagged
 * with a type string that separates saved videos, watch-later videos and movie downloads. The save
 * and watch-later methods decide from the video's own flag whether to insert or delete, and before
 * inserting they trim the oldest row of that type so each list stays near LIMIT_DATA entries.
 * Reads decode the content column with Gson and return the newest row first by ordering on id.
 * Database errors are caught and dropped without logging, so failures show only as a null, empty
 * or unchanged result.
 */
package com.jalrolix.mocha.database.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.VideoConstant;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

public final class VideoDataSource {

    /**
     * Per-type cap checked by deleteVideoLast before each saved or watch-later insert; downloads
     * are not capped.
     */
    private final static int LIMIT_DATA = 50;
    private static VideoDataSource mInstance;
    private SQLiteDatabase databaseRead;
    private SQLiteDatabase databaseWrite;
    /**
     * One Gson instance serializes and parses every content column.
     */
    private Gson gson;

    public static synchronized VideoDataSource getInstance(ApplicationController applicationController) {
        if (mInstance == null) {
            mInstance = new VideoDataSource(applicationController);
        }
        return mInstance;
    }

    private VideoDataSource(ApplicationController applicationController) {
        gson = new Gson();
        applicationController.getReengSQLiteHelper();
        databaseRead = ReengSQLiteHelper.getMyReadableDatabase();
        applicationController.getReengSQLiteHelper();
        databaseWrite = ReengSQLiteHelper.getMyWritableDatabase();
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    public void saveOrUnSaveVideo(Video video) {
        //true = save, false = unSave
        if (video.isSave()) {
            deleteVideoLast(VideoConstant.Type.SAVED.VALUE);
            insertVideoSave(video);
        } else {
            // Unsaving removes every SAVED row with this video's id, duplicates included.
            deleteVideoSave(video);
        }
    }

    public void addOrRemoveWatchLater(Video video) {
        //true = add, false = remove
        if (video.isWatchLater()) {
            // Same trim-then-insert order as saveOrUnSaveVideo, applied to the watch-later list.
            deleteVideoLast(VideoConstant.Type.LATER.VALUE);
            insertVideoWatchLater(video);
        } else {
            deleteVideoWatchLater(video);
        }
    }

    /**
     * Answers from stored rows, so it can differ from video.isSave() until saveOrUnSaveVideo has
     * been called.
     */
    public boolean isSave(Video video) {
        return getVideoSave(video) != null;
    }

    public boolean isWatchLater(Video video) {
        return getVideoWatchLater(video) != null;
    }

    /**
     * Before reading, this also purges rows with an empty videoId across all types; see
     * getVideosByType.
     */
    public ArrayList<Video> getAllVideoByType(String type) {
        return getVideosByType(type);
    }

    public void insertMovieDownload(Movie movie) {
        try {
            if (databaseWrite == null) return;
            ContentValues values = new ContentValues();
            values.put("type", VideoConstant.Type.DOWNLOAD.VALUE);
            values.put("content", gson.toJson(movie));
            // Downloads carry no videoId, so the row is found later only by its auto id. insert
            // returns that id, or -1 on failure, and it is copied onto the movie for
            // updateMovieDownload. The JSON stored here was built before setId, so it holds the
            // movie's earlier id until the next update rewrites it.
            long idInsert = databaseWrite.insert("VIDEO", null, values);
            movie.setId(String.valueOf(idInsert));
        } catch (Exception e) {
        }
    }

    public void updateMovieDownload(Movie movie) {
        try {
            if (databaseWrite == null) return;
            ContentValues values = new ContentValues();
            values.put("content", gson.toJson(movie));
            // Rewrites only the content column of the row whose id insertMovieDownload set; if
            // that insert failed, the id is -1 and no row matches.
            databaseWrite.update("VIDEO", values, "id = ?", new String[]{movie.getId()});
        } catch (Exception e) {
        }
    }

    private void insertVideoWatchLater(Video video) {
        insertVideo(video, VideoConstant.Type.LATER);
    }

    private void insertVideoSave(Video video) {
        insertVideo(video, VideoConstant.Type.SAVED);
    }

    private void insertVideo(Video video, VideoConstant.Type type) {
        insertVideo(video, type.VALUE);
    }

    private void deleteVideoSave(Video video) {
        deleteVideo(video, VideoConstant.Type.SAVED);
    }

    private void deleteVideoWatchLater(Video video) {
        deleteVideo(video, VideoConstant.Type.LATER);
    }

    private void deleteVideo(Video video, VideoConstant.Type type) {
        deleteVideo(video, type.VALUE);
    }

    private Video getVideoSave(Video video) {
        return getVideo(video, VideoConstant.Type.SAVED);
    }

    private Video getVideoWatchLater(Video video) {
        return getVideo(video, VideoConstant.Type.LATER);
    }

    private Video getVideo(Video video, VideoConstant.Type type) {
        return getVideo(video, type.VALUE);
    }

    private void insertVideo(Video video, String type) {
        try {
            if (databaseWrite == null) return;
            ContentValues values = new ContentValues();
            values.put("videoId", video.getId());
            values.put("type", type);
            values.put("content", gson.toJson(video));
            databaseWrite.insert("VIDEO", null, values);
        } catch (Exception e) {
        }
    }

    private void deleteVideo(Video video, String type) {
        try {
            if (databaseWrite == null) return;
            // Matches on both videoId and type, so removing a saved video leaves its watch-later
            // row, and all duplicates of the pair go at once.
            String where = "videoId = ?" + " AND " + "type = ?";
            String[] whereArgs = {video.getId(), type};
            databaseWrite.delete("VIDEO", where, whereArgs);
        } catch (Exception e) {
        }
    }

    private Video getVideo(Video video, String type) {
        Video videoData = null;
        Cursor cursor = null;
        try {
            if (databaseRead == null) return null;
            // Descending id puts the most recently inserted duplicate first, and only that first
            // row is decoded.
            String query = "SELECT * FROM VIDEO WHERE videoId = ? AND type = ? ORDER BY ID DESC";
            cursor = databaseRead.rawQuery(query, new String[]{video.getId(), type});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                String content = cursor.getString(cursor.getColumnIndex("content"));
                videoData = gson.fromJson(content, Video.class);
            }
        } catch (Exception e) {
        } finally {
            closeCursor(cursor);
        }
        return videoData;
    }

    private ArrayList<Video> getVideosByType(String type) {
        // Deletes rows stored with an empty videoId in every type before reading this type.
        deleteAllVideoEmpty();
        ArrayList<Video> videos = new ArrayList<>();
        Cursor cursor = null;
        try {
            // A null read handle returns null here, while any later failure returns the list built
            // so far, possibly empty.
            if (databaseRead == null) return null;
            String query = "SELECT * FROM VIDEO WHERE type = ? ORDER BY ID DESC";
            cursor = databaseRead.rawQuery(query, new String[]{type});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    String content = cursor.getString(cursor.getColumnIndex("content"));
                    Video videoData = gson.fromJson(content, Video.class);
                    // Rows whose decoded video has an empty or null id are deleted. Rows that
                    // decode to null are skipped but left in place. All others are returned newest
                    // first.
                    if (!(videoData != null && TextUtils.isEmpty(videoData.getId()))) {
                        if (videoData != null)
                            videos.add(videoData);
                    } else {
                        deleteVideo(videoData, type);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            closeCursor(cursor);
        }
        return videos;
    }

    private void deleteVideoLast(String type) {
        try {
            if (databaseWrite == null) return;
            // Removes the oldest entry of this type once the limit is reached
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE FROM ");
            builder.append("VIDEO");
            builder.append(" WHERE ");
            builder.append("id");
            builder.append(" = ");
            builder.append("(SELECT MIN(id) FROM VIDEO WHERE type = ? )");
            builder.append(" AND ");
            builder.append("(SELECT COUNT(id) FROM VIDEO WHERE type = ?)");
            builder.append(" >= ");
            builder.append("?");
            builder.append(" ;");
            // The three arguments bind in order to the two type placeholders and the limit. With
            // 50 rows of a type, the smallest id is removed, leaving 49 before the caller's insert
            // brings the count back to 50. With 52 rows, only one is removed, so a list already
            // above the cap stays above it.
            databaseWrite.execSQL(builder.toString(), new Object[]{type, type, LIMIT_DATA});
        } catch (Exception e) {
        }
    }

    private void deleteAllVideoEmpty() {
        try {
            if (databaseWrite == null) return;
            String where = "videoId = ? ";
            // Matches rows of every type whose videoId is the empty string.
            databaseWrite.delete("VIDEO", where, new String[]{""});
        } catch (Exception e) {
        }
    }
}
