/*
 * Name, creation SQL and column names for the SQLite movie table.
 */
package com.jalrolix.mocha.module.movie;

public interface DatabaseConstants {

    String TABLE_NAME = "Movie";

    String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            Column.ID + " INTEGER PRIMARY KEY, " +
            Column.MOVIE_ID + " INTEGER, " +
            Column.MOVIE + " TEXT" +
            ")";

    interface Column {
        String ID = "id";
        String MOVIE_ID = "movie_id";
        String MOVIE = "movie";

        /**
         * These columns are not in CREATE_STATEMENT, which only creates id, movie_id and movie.
         */
        String URL = "url";
        String NAME = "name";
        String POSTER_PATH = "poster_path";
        String FILE_PATH = "file_path";
        String TOTAL_VIEW = "total_view";
        String DOWNLOADED_STATE = "downloaded_state";
    }

}
