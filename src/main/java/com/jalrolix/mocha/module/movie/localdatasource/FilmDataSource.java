/*
 * Stores downloaded movies in one SQLite table, each row holding a movie id and the whole Movie
 * serialized by Gson. getInstance() builds one shared object that opens read and write handles
 * from ReengSQLiteHelper and runs the table's create statement once per process. Every method is
 * synchronized on that object, so reads and writes from different threads take turns. Failures are
 * logged and swallowed, so callers get an empty or partial list, or a write that had no effect.
 */
package com.jalrolix.mocha.module.movie.localdatasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.ReengSQLiteHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.movie.DatabaseConstants;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Downloaded movies, kept as JSON rows of the Movie table keyed by movie id.
 */
public final class FilmDataSource {
    private static final String TAG = "FilmDataSource";
    private static FilmDataSource mInstance;

    private final SQLiteDatabase databaseRead;
    private final SQLiteDatabase databaseWrite;
    private final Gson gson = new Gson();

    public static synchronized FilmDataSource getInstance() {
        if (mInstance == null) {
            mInstance = new FilmDataSource(ApplicationController.self());
        }
        return mInstance;
    }

    private FilmDataSource(ApplicationController application) {
        // The returned helper is not kept; the call only comes before the static getters below
        // read their databases.
        application.getReengSQLiteHelper();
        databaseRead = ReengSQLiteHelper.getMyReadableDatabase();
        databaseWrite = ReengSQLiteHelper.getMyWritableDatabase();
        databaseWrite.execSQL(DatabaseConstants.CREATE_STATEMENT);
    }

    public synchronized ArrayList<Movie> getAllMovieDownload() {
        ArrayList<Movie> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only the JSON column is read, and rows come back sorted by the ID column, largest
            // first.
            cursor = databaseRead.query(DatabaseConstants.TABLE_NAME, new String[]{DatabaseConstants.Column.MOVIE},
                    null, null, null, null, DatabaseConstants.Column.ID + " DESC");
            while (cursor.moveToNext()) {
                Movie movie = gson.fromJson(cursor.getString(0), Movie.class);
                // Rows whose JSON decodes to null are skipped; an exception stops the loop, and
                // the rows read so far are returned.
                if (movie != null) list.add(movie);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    public synchronized void insertMovieDownload(Movie movie) {
        try {
            ContentValues values = new ContentValues();
            values.put(DatabaseConstants.Column.MOVIE_ID, movie.getId());
            values.put(DatabaseConstants.Column.MOVIE, gson.toJson(movie));
            // Changes to a movie that is already stored go through updateMovieDownload, which
            // matches rows by MOVIE_ID.
            databaseWrite.insert(DatabaseConstants.TABLE_NAME, null, values);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    public synchronized void updateMovieDownload(Movie movie) {
        try {
            ContentValues values = new ContentValues();
            values.put(DatabaseConstants.Column.MOVIE, gson.toJson(movie));
            // Rewrites the JSON of every row with this movie id and inserts nothing when none
            // match. A null id cannot be bound as an argument and ends in the catch below.
            databaseWrite.update(DatabaseConstants.TABLE_NAME, values,
                    DatabaseConstants.Column.MOVIE_ID + " = ?", new String[]{movie.getId()});
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    public synchronized void deleteMovie(String movieId) {
        try {
            // Removes every row with this id; an unknown id deletes nothing.
            databaseWrite.delete(DatabaseConstants.TABLE_NAME, DatabaseConstants.Column.MOVIE_ID + " = ?", new String[]{movieId});
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }
}
